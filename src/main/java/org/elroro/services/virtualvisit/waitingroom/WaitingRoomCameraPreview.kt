/*
 * Shows a small live front-camera preview in the bottom-start corner of a BoxScope, or a dark gray
 * placeholder box in inspection mode. The composable wraps a CameraX PreviewView in an
 * AndroidView. Once the process camera provider future completes, a listener on the main executor
 * calls bindCameraUseCases. That function connects a Preview use case to the view's surface and
 * binds it to the current lifecycle owner. Any exception during binding is logged and not
 * rethrown.
 */
package org.elroro.services.virtualvisit.waitingroom

import android.view.ViewGroup
import androidx.camera.core.CameraSelector
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.google.common.util.concurrent.ListenableFuture
import org.elroro.ui.Dimens
import timber.log.Timber

@Composable
@Suppress("LongMethod")
fun BoxScope.WaitingRoomCameraPreview(modifier: Modifier = Modifier) {
    if (LocalInspectionMode.current) {
        // Placeholder box, since no camera is available in inspection mode
        Box(
            modifier
                .align(Alignment.BottomStart)
                .padding(Dimens.Spacing.Large)
                .size(200.dp)
                .background(Color.DarkGray)
        )
    } else {
        val lifecycleOwner = LocalLifecycleOwner.current
        val context = LocalContext.current
        // remember keeps one provider future across recompositions, so getInstance is not called
        // again on each recomposition.
        val cameraProviderFuture = remember { ProcessCameraProvider.getInstance(context) }

        Box(
            modifier = modifier
                .align(Alignment.BottomStart)
                .padding(start = Dimens.Spacing.Large, bottom = 50.dp)
        ) {
              // The factory lambda runs only when the view is created, so the listener is attached
              // once per created view rather than on every recomposition.
              AndroidView(
                {
                  PreviewView(it).apply {
                    scaleType = PreviewView.ScaleType.FILL_CENTER
                    layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    implementationMode = PreviewView.ImplementationMode.PERFORMANCE
                  }.also { previewView ->
                    cameraProviderFuture.addListener(
                      {
                        // The listener fires only after the future has completed, so the get()
                        // call inside bindCameraUseCases returns without waiting.
                        bindCameraUseCases(
                          cameraProviderFuture,
                          lifecycleOwner,
                          previewView
                        )
                   }, ContextCompat.getMainExecutor(it)
                  )
              }
            },
                modifier = Modifier
                    .heightIn(max = 150.dp)
                    .widthIn(max = 150.dp)
          )
        }
    }
}

// Binds the front camera preview to the given lifecycle
private fun bindCameraUseCases(
  cameraProviderFuture: ListenableFuture<ProcessCameraProvider>,
  lifecycleOwner: LifecycleOwner,
  previewView: PreviewView
) {
  val preview = Preview.Builder().build()
  preview.setSurfaceProvider(previewView.surfaceProvider)
  // If the device has no front camera, bindToLifecycle throws and the catch below logs the
  // exception.
  val cameraSelector = CameraSelector.Builder().requireLensFacing(CameraSelector.LENS_FACING_FRONT).build()

  try {
    // If the future completed with an error, get() throws here and the error is logged below.
    val cameraProvider = cameraProviderFuture.get()
    // Clearing earlier bindings on the shared provider first means that binding again from a newly
    // created view replaces the old preview rather than adding to it.
    cameraProvider.unbindAll()
    // CameraX then opens and closes the camera as the lifecycle owner starts and stops.
    cameraProvider.bindToLifecycle(lifecycleOwner, cameraSelector, preview)
  } catch (exc: Exception) {
    Timber.e(exc)
  }
}
