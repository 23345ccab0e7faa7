/*
 * Empty marker type for the results built from status codes.
 */
package com.amplitude.core.utilities;

public interface u {
}
