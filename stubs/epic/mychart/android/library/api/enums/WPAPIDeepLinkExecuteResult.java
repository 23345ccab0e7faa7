// Stand-in for the Epic MyChart SDK (WPAPIDeepLinkExecuteResult): the outcome of running a MyChart deep link.
package epic.mychart.android.library.api.enums;

public enum WPAPIDeepLinkExecuteResult {
    ExecuteSuccess, ExecutePendingRetrievingData, ExecuteFailedH2GUnsupported, ExecuteFailedMismatchedOrganization, ExecuteFailedInvalidDeepLink, ExecuteFailedNotAuthenticated
}
