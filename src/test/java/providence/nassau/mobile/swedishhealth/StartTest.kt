package providence.nassau.mobile.swedishhealth

import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import providence.nassau.mobile.swedishhealth.mvvm.MainActivity

/**
 * The program's start: the manifest's application, then the launcher activity, driven to its first
 * screen. Also the README's start command: it prints the texts of the screen reached and, with
 * -Dstart.png=FILE, writes a PNG of it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = SwedishHealthApplication::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun prepare() = AppStart.prepare()
    }

    @After
    fun tearDown() = AppStart.reset()

    @Test
    fun appStartsOnTheWelcomeScreenWhenNoOneIsSignedIn() {
        // the splash waits for the upgrade flag, then the main view model routes
        val activity = AppStart.main()

        assertEquals(R.id.welcomeFragment, activity.getNavController().currentDestination?.id)
        show(activity)
    }

    private fun show(activity: MainActivity) {
        val root = activity.window.decorView
        println("Screen: " + activity.resources.getResourceEntryName(activity.getNavController().currentDestination!!.id))
        texts(root).forEach { println("  " + it) }
        System.getProperty("start.png")?.takeIf { it.isNotEmpty() }?.let { path ->
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(android.graphics.Canvas(bitmap))
            File(path).absoluteFile.also { it.parentFile?.mkdirs() }.outputStream().use {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, it)
            }
            println("PNG written: $path")
        }
    }

    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() }
            ?: view.hint?.toString()?.takeIf { it.isNotBlank() }?.let { "[$it]" })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
