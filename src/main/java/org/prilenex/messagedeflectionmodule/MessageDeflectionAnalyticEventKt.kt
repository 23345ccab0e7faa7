/*
 * Tags an event's dataMap with message_menu_view: header or provider_card, by launch source.
 */
@file:JvmName("MessageDeflectionAnalyticEventKt")

package org.prilenex.messagedeflectionmodule

fun MessageDeflectionAnalyticEvent.getMessageAssistDataMap(
    isLaunchedFromHeader: Boolean
) {
    dataMap["message_menu_view"] = if (isLaunchedFromHeader) "header" else "provider_card"
}
