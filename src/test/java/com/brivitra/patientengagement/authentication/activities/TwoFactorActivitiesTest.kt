/*
 * Checks what the two-factor authentication and enrollment activities report to their caller. Each
 * test builds the activity from that activity's own createIntent, using an organization context
 * and a masked address, and calls setup() on it. It then either presses back or reports
 * completion, and reads the result code and extras from the activity's shadow. Backing out must
 * give RESULT_CANCELED with the user-canceled extra set. Completion must give the result code
 * 10000 with the workflow-complete extra set. In both cases the activity must finish.
 */
package com.brivitra.patientengagement.authentication.activities

import android.app.Activity
import android.content.Context

import com.brivitra.patientengagement.authentication.R
import com.brivitra.patientengagement.authentication.models.TwoFactorInformation
import com.brivitra.patientengagement.core.session.UserContext

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TwoFactorActivitiesTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * The same masked contact information goes to both activities.
     */
    private val information = TwoFactorInformation("p***@example.org")

    @Test
    fun authenticationShowsItsStepAndReportsBackAsCancel() {
        val intent = TwoFactorAuthenticationActivity.createIntent(context, UserContext("ORG1"), information)
        val activity = Robolectric.buildActivity(TwoFactorAuthenticationActivity::class.java, intent).setup().get()
        // After setup the activity has already placed its step fragment in the fragment frame.
        assertNotNull(activity.supportFragmentManager.findFragmentById(R.id.wp_fragment_frame))

        // Presses back through the dispatcher, so any callbacks the activity has registered handle
        // it.
        activity.onBackPressedDispatcher.onBackPressed()

        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).resultCode)
        // The extra is read with a false default, so the assertion holds only if the activity put
        // it as true.
        assertTrue(shadowOf(activity).resultIntent.getBooleanExtra("IAuthenticationComponentAPI#EXTRA_TWO_FACTOR_USER_CANCELED", false))
        // Setting the result is not enough: the activity must also have finished itself.
        assertTrue(activity.isFinishing)
    }

    @Test
    fun enrollmentReportsBackAsCancelAfterRecreation() {
        val intent = TwoFactorEnrollmentActivity.createIntent(context, UserContext("ORG1"), information)
        // recreate() destroys the activity and builds a new one from its saved state; get()
        // returns the new instance, so the back-press handling is checked after restoration.
        val activity = Robolectric.buildActivity(TwoFactorEnrollmentActivity::class.java, intent).setup().recreate().get()

        activity.onBackPressedDispatcher.onBackPressed()

        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).resultCode)
        assertTrue(shadowOf(activity).resultIntent.getBooleanExtra("IAuthenticationComponentAPI#EXTRA_TWO_FACTOR_USER_CANCELED", false))
    }

    @Test
    fun enrollmentReportsCompletion() {
        val intent = TwoFactorEnrollmentActivity.createIntent(context, UserContext("ORG1"), information)
        val activity = Robolectric.buildActivity(TwoFactorEnrollmentActivity::class.java, intent).setup().get()
        // The enrollment fragment is in place before completion is reported.
        assertNotNull(activity.supportFragmentManager.findFragmentById(R.id.wp_fragment_frame))

        // Reports completion directly with the arguments true and false, without going through the
        // fragment's UI.
        activity.onTwoFactorComplete(true, false)

        // Completion uses the custom result code 10000, not RESULT_OK.
        assertEquals(10000, shadowOf(activity).resultCode)
        assertTrue(shadowOf(activity).resultIntent.getBooleanExtra("IAuthenticationComponentAPI#EXTRA_TWO_FACTOR_WORKFLOW_COMPLETE", false))
        assertTrue(activity.isFinishing)
    }
}
