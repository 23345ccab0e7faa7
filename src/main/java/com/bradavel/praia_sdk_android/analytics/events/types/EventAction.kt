package com.bradavel.praia_sdk_android.analytics.events.types

/**
 * The event action describing the type of action we performed on an element in the application.
 */
internal enum class EventAction(val value: String){

    /** Event that occurs when a user touches or presses an element in the application. */
    Touch ("touch"),

    /** Event that occurs when error occur in the application. */
    Error ("errors"),

    /** Event that occurs when a popup dialog was shown and closed. */
    PopupDialog ("popupdialog"),

    /**
     * These strings are reported as they stand; touch, popupdialog, appservice, view and swipe
     * equal the matching AnalyticsType action strings.
     */
    AppService ("appservice"),

    /* Event that occurs when the the push notification received in the app */
    PushNotify ("push-notify"),

    /** Event that occurs when the user tap on the push notification*/
    PushClick ("push-click"),

    /** Event that occurs when the user tap on of the push notification's action buttons */
    PushAction ("push-action"),

    /** Event that occurs when the user tap on the push notification so as to open the app.*/
    PushPending ("push-pending"),
    PushRecieved ("push-recieved"),
    /**
     * The push actions here use hyphenated strings, unlike the unhyphenated push strings in
     * AnalyticsType.
     */
    PushError ("push-error"),
    View ("view"),
    Swipe ("swipe"),
}
