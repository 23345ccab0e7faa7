/*
 * Declares one no-argument reset operation that implementers define for themselves.
 */
package providence.nassau.mobile.swedishhealth.mvvm.util;

public interface Resettable
{
    void reset();
}
