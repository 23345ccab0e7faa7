package org.prilenex.messagedeflectionmodule

/**
 * The commands that can be sent to the Flutter flow, by name.
 */
internal enum class FlutterCommand(val flutterCommandName: String) {
    /**
     * flutterCommandName must match the command name the Flutter flow expects.
     */
    Close("close"),

    ShowAuthenticatedMyChartLink("showAuthenticatedMyChartLink"),

    Restart("restart"),
}
