package providence.nassau.mobile.swedishhealth

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

/**
 * Base class for activities that apply the edge-to-edge appearance when they are created.
 */
open class EdgeToEdgeThemedActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs on every creation, including recreation after a configuration change.
        enableEdgeToEdge()
    }
}
