/*
 * Runtime-retained annotation with a required boolean element named generateAdapter.
 */
package com.squareup.moshi;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface d {
    boolean generateAdapter();
}
