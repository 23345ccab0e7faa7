/*
 * Lists event action kinds, each carrying the lowercase string that goes out as its value; Error
 * sends errors, in the plural.
 */
package com.bradavel.analytics.types

enum class EventAction(val value: String) {

    Touch("touch"),
    Error("errors"),
    PopupDialog("popupdialog"),
    AppService("appservice"),
    PushNotify("push-notify"),
    PushClick("push-click"),
    PushAction("push-action"),
    PushPending("push-pending"),
    PushRecieved("push-recieved"),
    PushError("push-error"),
    View("view"),
    Swipe("swipe");
}
