// Stand-in for the Epic MyChart SDK (MyChart web): decides what a MyChart web workflow's events do; a subclass changes single steps.
package com.brivitra.patientengagement.core.mychartweb

open class MyChartWebViewFragmentManager {
    open fun onBackNavigationStarted(fragment: MyChartWebViewFragment) {}

    open fun onPageStarted(fragment: MyChartWebViewFragment, url: String?) {}

    open fun onPageFinished(fragment: MyChartWebViewFragment) {}

    open fun onMyChartError(fragment: MyChartWebViewFragment) {}

    open fun onCloseWindow(fragment: MyChartWebViewFragment) = onMyChartRequestsClose(fragment)

    /** The session ended on the server: the workflow's screen closes. */
    open fun onForcedLogout(fragment: MyChartWebViewFragment) {
        fragment.activity?.finish()
    }

    /** Closing asks onWebViewWillClose first, then leaves the workflow. */
    open fun onMyChartRequestsClose(fragment: MyChartWebViewFragment) {
        onWebViewWillClose(fragment) {
            val manager = fragment.parentFragmentManager
            if (manager.backStackEntryCount > 0) manager.popBackStack() else fragment.activity?.finish()
        }
    }

    open fun onWebViewWillClose(fragment: MyChartWebViewFragment, listener: MyChartWebViewFragment.OnAsyncActionCompleteListener?) {
        listener?.onComplete()
    }

    open fun supportsH2GLaunchContext(): Boolean = true
}
