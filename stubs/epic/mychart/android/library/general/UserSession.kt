// Stand-in for the Epic MyChart SDK (session): the signed-in MyChart user, null while no one is signed in.
package epic.mychart.android.library.general

class UserSession private constructor() {
    class User(val fullname: String, val isProxySubject: Boolean)

    companion object {
        private var currentUser: User? = null

        @JvmStatic
        fun getCurrentUser(): User? = currentUser

        @JvmStatic
        fun setCurrentUser(user: User?) {
            currentUser = user
        }
    }
}
