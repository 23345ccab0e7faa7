package providence.nassau.mobile.swedishhealth.mvvm.ui.account

/**
 * Class for different sign-in related navigation events.
 */
sealed class SignInEvent {

    /**
     * Event triggered when sign-in was successful.
     */
    data object SignInSuccessEvent : SignInEvent() {
        /**
         * Explicit names drop the "Event" suffix that the data object default toString would give,
         * e.g. "SignInSuccess".
         */
        override fun toString(): String = "SignInSuccess"
    }

    /**
     * Event triggered when sign-in failed.
     */
    data object SignInErrorEvent : SignInEvent() {
        override fun toString(): String = "SignInError"
    }

    /**
     * Event triggered to enable password sign-in.
     */
    data object SignInWithPasswordEvent : SignInEvent() {
        override fun toString(): String = "SignInWithPassword"
    }

    data object SignOutEvent : SignInEvent() {
        override fun toString(): String = "SignOut"
    }
}
