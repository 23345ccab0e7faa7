package providence.nassau.mobile.swedishhealth

import android.view.LayoutInflater
import android.widget.TextView
import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The R that aapt makes: an app layout inflates, an app string resolves under the number the hand-written R gives it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ResourcesTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    @Test
    fun layoutInflatesAndStringKeepsItsNumber() {
        val title = LayoutInflater.from(context).inflate(R.layout.custom_title_dialog, null) as TextView
        assertEquals(context.getString(R.string.delete_account_dialog_title), title.text.toString())
        assertEquals(0x7f140182, R.string.bx_mychart_activation_failed_message)
        assertEquals("MyChart could not be activated. Please try again.", context.getString(0x7f140182))
    }
}
