/*
 * Result for a successful response; a() reports SUCCESS.
 */
package com.amplitude.core.utilities;

public final class w implements u {

    public final HttpStatus a = HttpStatus.SUCCESS;

    public HttpStatus a() {
        return this.a;
    }
}
