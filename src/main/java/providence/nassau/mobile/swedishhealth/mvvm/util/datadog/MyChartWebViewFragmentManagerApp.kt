/*
 * Replaces the stock manager on each MyChart web view fragment that the predicate names. Every
 * override calls super first and then only writes to the log. onMyChartError builds either an
 * organization-specific deep-link error message or a generic server error. It logs that message
 * only when the fragment still has a webView, and it catches and logs any exception thrown while
 * doing so.
 */
package providence.nassau.mobile.swedishhealth.mvvm.util.datadog

import com.brivitra.patientengagement.core.mychartweb.MyChartWebViewFragment
import com.brivitra.patientengagement.core.mychartweb.MyChartWebViewFragmentManager
import com.brivitra.patientengagement.core.utilities.StringUtils
import com.brivitra.patientengagement.todo.R
import org.prilenex.logging.LogManager

class MyChartWebViewFragmentManagerApp : MyChartWebViewFragmentManager() {
    override fun onCloseWindow(fragment: MyChartWebViewFragment) {
        super.onCloseWindow(fragment)
        LogManager.getInstance().info("MyChartWebViewFragmentManagerApp : onCloseWindow")
    }

    override fun onMyChartError(fragment: MyChartWebViewFragment) {
        super.onMyChartError(fragment)
        try {
            val context = fragment.context
            // A detached fragment returns here with nothing logged. The context is read first but
            // is only used further down.
            val activity = fragment.activity ?: return
            var isInvitationCodeVerifyErrorAndHasExternalOrgName = false
            // Just validate we have some external org information
            if ((fragment.organization != null) && (fragment.args != null) && (fragment.args.patientContext != null)) {
                if (fragment.args.patientContext.organization != null) {
                    isInvitationCodeVerifyErrorAndHasExternalOrgName = true
                }
            }

            if (context != null) {
                // The deep-link message is used only when the fragment came from that deep link
                // and the organization data checked above is present; every other case gets the
                // generic message.
                if (fragment.isFromH2GDeepLink && isInvitationCodeVerifyErrorAndHasExternalOrgName) {
                    val externalOrgName = fragment.organization.organizationName
                    val myChartBrandName =
                        fragment.args.patientContext.organization.myChartBrandName
                    val message: String?
                    if (StringUtils.isNullOrWhiteSpace(externalOrgName)) {
                        message = context.getString(
                            R.string.wp_community_deeplink_error_message_no_org_name,
                            myChartBrandName
                        )
                    } else {
                        message =
                            context.getString(
                                R.string.wp_community_deeplink_error_message,
                                myChartBrandName,
                                externalOrgName
                            )
                    }

                    // The message is logged only while a webView exists; otherwise it is built and
                    // then dropped.
                    if (fragment.webView != null) {
                        LogManager.getInstance().error(null, "MyChartWebViewFragmentManagerApp: MyChart Webview Error:" + message)
                    }
                } else {
                    val errorMessage =
                        context.getString(com.brivitra.patientengagement.requests.R.string.wp_generic_servererror)
                    if (fragment.webView != null) {
                        LogManager.getInstance().error(null, "MyChartWebViewFragmentManagerApp: MyChart Webview Error:" + errorMessage)
                    }
                }
            }
        } catch (e: Exception) {
            // This catch covers any failure while building the message, such as a missing string
            // resource, so an error report never throws out of the callback.
            LogManager.getInstance().error(e, "MyChartWebViewFragmentManagerApp: onMyChartError")
        }
    }

    override fun onPageFinished(fragment: MyChartWebViewFragment) {
        super.onPageFinished(fragment)
        LogManager.getInstance().info("MyChartWebViewFragmentManagerApp : onPageFinished")
    }

    override fun onPageStarted(fragment: MyChartWebViewFragment, url: String?) {
        super.onPageStarted(fragment, url)
        LogManager.getInstance().info("MyChartWebViewFragmentManagerApp : onPageStarted")
    }
}
