package com.bradavel.praia_sdk_android.flutter

import android.app.Activity
import io.flutter.embedding.android.FlutterView
import io.flutter.embedding.engine.FlutterEngine

/**
 * A running dashboard engine and what it is shown in: the FlutterView it draws into and the
 * activity hosting it.
 */
class FlutterEngineHandle(val engine: FlutterEngine) {
    private var view: FlutterView? = null
    var activity: Activity? = null
        private set

    fun viewBinder(): FlutterEngineHandle = this

    fun attachToView(flutterView: FlutterView) {
        view = flutterView
        flutterView.attachToFlutterEngine(engine)
    }

    fun attachToActivity(hostActivity: Activity) {
        activity = hostActivity
    }

    fun detachFromActivity() {
        view?.detachFromFlutterEngine()
        view = null
        activity = null
    }
}
