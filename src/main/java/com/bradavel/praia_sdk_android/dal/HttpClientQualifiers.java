package com.bradavel.praia_sdk_android.dal;

import org.koin.core.qualifier.b;
import org.koin.core.qualifier.c;

public abstract class HttpClientQualifiers {
    /**
     * Built once when the class loads. The getters below return these same two instances.
     */
    public static final c mainHttpClientQualifier = b.b("mainHttpClient");
    public static final c simpleHttpClientQualifier = b.b("simpleHttpClient");

    public static final c getMainHttpClientQualifier() {
        return mainHttpClientQualifier;
    }

    public static final c getSimpleHttpClientQualifier() {
        return simpleHttpClientQualifier;
    }
}
