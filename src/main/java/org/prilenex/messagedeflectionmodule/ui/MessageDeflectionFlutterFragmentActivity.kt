/*
 * Hosts a Flutter UI in a FragmentActivity, using an engine cached under a fixed ID. onCreate
 * inflates the layout, then reuses the fragment already attached under a tag or creates and adds a
 * new one. It then collects SDK events in the activity's main scope so that OnClose finishes the
 * activity. Lifecycle, permission, result, intent and memory callbacks are passed on to the
 * fragment. onDestroy cancels the scope, which ends the event collection.
 */
package org.prilenex.messagedeflectionmodule.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import io.flutter.embedding.android.FlutterFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.android.ext.android.inject
import org.prilenex.messagedeflectionmodule.MessageDeflectionEvent
import org.prilenex.messagedeflectionmodule.MessageDeflectionSDK
import org.prilenex.messagedeflectionmodule.R

class MessageDeflectionFlutterFragmentActivity :
    FragmentActivity(),
    MessageDeflectionActivity,
    BottomNavigationActivity,
    CoroutineScope by MainScope() {

    /**
     * Assigned in onCreate; most forwarding callbacks dereference it with !!, so they depend on
     * onCreate having run.
     */
    private var flutterFragment: FlutterFragment? = null

    /**
     * Koin's inject is lazy, so the SDK is resolved on first access in onCreate.
     */
    private val messageDeflectionSDK: MessageDeflectionSDK by this.inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_message_deflection_flutter_fragment)

        // Lookup the FlutterFragment (or create one and add it) using the "flutter_fragment" ID.
        val fragmentManager: FragmentManager = supportFragmentManager
        // After recreation the FragmentManager restores the fragment under its tag, and this
        // lookup keeps a second one from being added.
        flutterFragment = fragmentManager.findFragmentByTag(TAG_FLUTTER_FRAGMENT) as FlutterFragment?
        if (flutterFragment == null) {
            // Create a new FlutterFragment to be placed in the activity layout
            flutterFragment = FlutterFragment.withCachedEngine("messageDeflectionCachedEngineId").build()

            // Add the FlutterFragment to the fragment container using a transaction.
            fragmentManager.beginTransaction()
                .add(R.id.fragment_container, flutterFragment!!, TAG_FLUTTER_FRAGMENT)
                .commit()
        }

        // Launched in this activity's MainScope, so events are handled on the main thread until
        // onDestroy cancels the scope.
        messageDeflectionSDK.events.onEach { event ->
            when (event) {
                is MessageDeflectionEvent.OnClose -> {
                    finish()
                }
                else -> {
                }
            }
        }.launchIn(this)
    }

    override fun addBottomNavigation(view: View) {
        // Requires the layout set in onCreate to contain a FrameLayout with the footer ID.
        this.findViewById<FrameLayout>(R.id.footer).addView(view)
    }

    override fun onPostResume() {
        super.onPostResume()
        flutterFragment!!.onPostResume()
    }

    override fun onNewIntent(intent: Intent) {
        // The fragment receives the intent before the activity's own handling runs.
        flutterFragment!!.onNewIntent(intent)
        super.onNewIntent(intent)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forward the Activity's onRequestPermissionsResult() method to the FlutterFragment.
        flutterFragment!!.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Forward the Activity's onActivityResult() method to the FlutterFragment.
        super.onActivityResult(requestCode, resultCode, data)
        // The ?. skips forwarding when no fragment is set.
        flutterFragment?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onUserLeaveHint() {
        flutterFragment!!.onUserLeaveHint()
        super.onUserLeaveHint()
    }

    override fun onTrimMemory(level: Int) {
        // Forward the Activity's onTrimMemory() method to the FlutterFragment.
        flutterFragment!!.onTrimMemory(level)
        super.onTrimMemory(level)
    }

    override fun onDestroy() {
        // Cancelling first stops the event collector, so finish() is not called after teardown
        // begins.
        cancel()
        super.onDestroy()
    }

    companion object {
        /**
         * The same tag is used to add the fragment and to find it again; both uses must match for
         * reuse to work.
         */
        private const val TAG_FLUTTER_FRAGMENT = "flutter_fragment"
    }
}
