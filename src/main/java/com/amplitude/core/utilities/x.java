/*
 * Result for a timed-out response; a() reports TIMEOUT.
 */
package com.amplitude.core.utilities;

public final class x implements u {

    public final HttpStatus a = HttpStatus.TIMEOUT;

    public HttpStatus a() {
        return this.a;
    }
}
