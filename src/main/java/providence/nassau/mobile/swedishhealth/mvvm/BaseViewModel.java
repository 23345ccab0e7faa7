/*
 * Abstract base type with no members, so extending it adds no behaviour.
 */
package providence.nassau.mobile.swedishhealth.mvvm;

public abstract class BaseViewModel {
}
