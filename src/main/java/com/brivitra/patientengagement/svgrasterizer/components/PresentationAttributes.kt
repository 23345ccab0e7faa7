package com.brivitra.patientengagement.svgrasterizer.components

import android.graphics.Color
import android.graphics.Paint

/**
 * The presentation attributes an element sets (as attributes or in style="name:value;..."). Unset values are
 * inherited from the enclosing element; transforms accumulate, outer first.
 */
data class PresentationAttributes(
    val fill: String? = null,
    val stroke: String? = null,
    val strokeWidth: Float? = null,
    val opacity: Float? = null,
    val transform: String? = null
) {
    /** The fill paint, or null for fill="none"; SVG fills black when nothing sets a fill. */
    fun fillPaint(): Paint? = paint(fill ?: "black", Paint.Style.FILL)

    /** The stroke paint, or null when no stroke is set. */
    fun strokePaint(): Paint? = paint(stroke ?: "none", Paint.Style.STROKE)?.apply { strokeWidth = this@PresentationAttributes.strokeWidth ?: 1f }

    private fun paint(color: String, style: Paint.Style): Paint? {
        val parsed = parseColor(color) ?: return null
        return Paint(Paint.ANTI_ALIAS_FLAG).apply {
            this.style = style
            this.color = parsed
            alpha = (Color.alpha(parsed) * (opacity ?: 1f)).toInt()
        }
    }

    companion object {
        fun from(attrs: Map<String, String>): PresentationAttributes {
            val style = attrs["style"]?.split(";")?.mapNotNull { entry ->
                entry.split(":", limit = 2).takeIf { it.size == 2 }?.let { it[0].trim() to it[1].trim() }
            }?.toMap() ?: emptyMap()
            val all = attrs + style
            return PresentationAttributes(
                all["fill"], all["stroke"], all["stroke-width"]?.removeSuffix("px")?.toFloatOrNull(),
                all["opacity"]?.toFloatOrNull(), attrs["transform"]
            )
        }

        /** The element's own values over the inherited ones; the inherited transform goes first. */
        fun join(attributes: PresentationAttributes, inherited: PresentationAttributes?): PresentationAttributes {
            if (inherited == null) return attributes
            return PresentationAttributes(
                attributes.fill ?: inherited.fill,
                attributes.stroke ?: inherited.stroke,
                attributes.strokeWidth ?: inherited.strokeWidth,
                attributes.opacity ?: inherited.opacity,
                listOfNotNull(inherited.transform, attributes.transform).joinToString(" ").ifEmpty { null }
            )
        }

        private fun parseColor(value: String): Int? {
            val color = value.trim()
            if (color == "none" || color.startsWith("url(")) return null
            // #rgb is shorthand for #rrggbb.
            val expanded = if (color.length == 4 && color.startsWith("#")) "#" + color.drop(1).map { "$it$it" }.joinToString("") else color
            return try { Color.parseColor(expanded) } catch (e: IllegalArgumentException) { null }
        }
    }
}
