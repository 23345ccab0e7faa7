/*
 * Full-screen startup view that draws the app logo with a themed progress spinner placed below its
 * centre.
 */
package providence.nassau.mobile.swedishhealth.mvvm.ui.init

import android.content.Context
import android.widget.ImageView

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView

import org.prilenex.coreui.theme.AppTheme

import providence.nassau.mobile.swedishhealth.R

@Composable
fun AppInitScreen() {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        // The logo is an ImageView hosted through AndroidView and loaded from a mipmap resource.
        AndroidView(
            factory = ::createLogoView,
            modifier = Modifier.fillMaxSize()
        )

        // Box centres the padded indicator, so a 180 dp top padding puts the spinner about 90 dp
        // below the centre.
        CircularProgressIndicator(
            modifier = Modifier.padding(top = 180.dp),
            color = AppTheme.colors.primary
        )
    }
}

/**
 * CENTER_CROP scales the logo to cover the whole view and trims whatever overflows.
 */
private fun createLogoView(context: Context) = ImageView(context).apply {
    setImageResource(R.mipmap.logo)
    scaleType = ImageView.ScaleType.CENTER_CROP
}
