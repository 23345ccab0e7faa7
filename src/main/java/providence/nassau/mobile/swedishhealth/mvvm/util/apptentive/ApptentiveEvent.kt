/*
 * Pairs each Apptentive engagement code with the screen label that selects it and the category
 * logged when a survey shows. The mapper matches entries by screen, and the tracker engages by
 * value.
 */
package providence.nassau.mobile.swedishhealth.mvvm.util.apptentive

/**
 * Keep screen values distinct, because lookups return the first entry whose screen matches.
 */
enum class ApptentiveEvent(
    val value: String,
    val screen: String,
    val category: String
) {
    SignInSuccess("HC-Event1", "SignIn - Success", "SignIn"),
    BooksRetailVisit(
        "HC-Event2",
        "Retail Visit - Visit Confirmed - Back to Homepage",
        "Retail Visit"
    ),
    SuccessfulVirtualVisit(
        "HC-Event3",
        "Virtual Visit - Visit Completed - Back to Homepage",
        "Virtual Visit"
    ),
    MyChart("HC-Event4", "MyChart - Homepage", "MyChart - Homepage"),
    VirtualVisitConfirm(
        "HC-Event11",
        "Virtual Visit - Visit Confirmed",
        "Virtual Visit"
    ),
    LabVisit("HC-Event12", "Lab Visit - Confirm Success", "Lab Visit"),
    MychartMessage(
        "HC-Event13",
        "Message Provider - New message - Send success",
        "Messages"
    )
}
