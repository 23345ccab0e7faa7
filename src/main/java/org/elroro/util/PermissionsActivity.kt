/*
 * Requests runtime permissions in a short-lived activity and reports the outcome as its activity
 * result. startForResult puts the permission names in the intent and launches it through the
 * caller's launcher. onCreate reads them back and hands them to the multiple-permissions launcher.
 * That launcher's callback sets the result and finishes.
 */
package org.elroro.util

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity

/**
 * Simple dedicated activity to handle platform runtime permissions outside of a Fragment.
 */
@InternalElroRoSDK
internal class PermissionsActivity : AppCompatActivity() {

    companion object {
        private const val EXTRA_PERMISSIONS = "extra_permissions"

        fun startForResult(
            launcher: ActivityResultLauncher<Intent>,
            context: Context,
            permissions: Array<String>
        ) {
            val intent = Intent(context, PermissionsActivity::class.java)
            intent.putExtra(EXTRA_PERMISSIONS, permissions)
            launcher.launch(intent)
        }
    }

    /**
     * Registered in a property initializer so that registration happens before the activity
     * reaches STARTED, as the Activity Result API requires.
     */
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
            // An empty result map counts as granted, the same as all entries being true; a single
            // denial gives RESULT_CANCELED.
            if (it.isEmpty() || it.values.all { granted -> granted }) {
                setResult(RESULT_OK)
            } else {
                setResult(RESULT_CANCELED)
            }
            finish()
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestPermissions()
    }

    private fun requestPermissions() {
        val permissionsToCheck = intent.getStringArrayExtra(EXTRA_PERMISSIONS) ?: arrayOf()

        // Finishing here without setResult leaves the default result, RESULT_CANCELED.
        if (permissionsToCheck.isEmpty()) {
            finish()
            return
        }
        permissionLauncher.launch(permissionsToCheck)
    }
}
