/*
 * Holds two Koin string qualifiers, created once when the class loads, that tell apart two HTTP
 * client definitions in the Koin graph. The static getters return the same shared instances as the
 * public fields, so either route yields an identical qualifier.
 */
package com.bradavel.praia_sdk_android.dal;

import org.koin.core.qualifier.QualifierKt;
import org.koin.core.qualifier.StringQualifier;

public abstract class HttpClientQualifiers {
    public static final StringQualifier mainHttpClientQualifier = QualifierKt.named("mainHttpClient");
    public static final StringQualifier simpleHttpClientQualifier = QualifierKt.named("simpleHttpClient");

    public static final StringQualifier getMainHttpClientQualifier() {
        return mainHttpClientQualifier;
    }

    public static final StringQualifier getSimpleHttpClientQualifier() {
        return simpleHttpClientQualifier;
    }
}
