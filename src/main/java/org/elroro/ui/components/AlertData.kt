/*
 * Alert title, message and button labels; dismissText defaults to null.
 */
package org.elroro.ui.components

data class AlertData(val title: String, val message: String, val confirmText: String, val dismissText: String? = null)
