package providence.nassau.mobile.swedishhealth

import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.material.button.MaterialButton
import org.junit.Assert.assertTrue

/** A screen (a window's root view, after layout) draws no view over a text and shows a word on every button (or tappable text) that has no icon. */
fun assertLaidOut(root: View) {
    val shown = drawn(root)
    val faults = mutableListOf<String>()
    shown.forEachIndexed { i, view ->
        texts(view).forEach { (text, box) -> shown.drop(i + 1).filter { paints(it) && overlap(box, frame(it)) }
            .forEach { faults += "${name(it)} is drawn over \"$text\" (${name(view)})" } }
    }
    shown.filter { it !is CompoundButton && (it is Button || it is TextView && it !is EditText && it.hasOnClickListeners()) && read(it as TextView).isBlank() && (it as? MaterialButton)?.icon == null }
        .forEach { faults += "${name(it)} has no word" }
    assertTrue(faults.joinToString("\n"), faults.isEmpty())
}

/** No text that a screen shows only says back its own resource name. */
fun assertWorded(root: View) {
    val names = resourceNames(root)
    val faults = drawn(root).flatMap { texts(it) }.map { it.first.trim() }.filter { it in names }
    assertTrue("texts that are their resource names: $faults", faults.isEmpty())
}

/** A map is one picture under its controls: what its fragment draws inside (here Play services' stand-in message) is not looked into. */
private fun drawn(view: View): List<View> = if (!view.isShown || view.width == 0 || view.height == 0) emptyList()
    else listOf(view) + ((view as? ViewGroup)?.takeIf { it.getTag(androidx.fragment.R.id.fragment_container_view_tag) !is SupportMapFragment }?.let { g -> (0 until g.childCount).flatMap { drawn(g.getChildAt(it)) } } ?: emptyList())

private fun read(view: TextView) = view.text?.takeIf { it.isNotBlank() }?.toString() ?: view.hint?.toString().orEmpty()

private fun paints(view: View) = view !is ProgressBar && when {
    view is TextView && read(view).isNotBlank() -> true
    view is ImageView && view.drawable != null -> true
    else -> view.background.let { it != null && (it as? ColorDrawable)?.alpha != 0 }
}

/** The part of [view] that its parents leave visible (a scroll view shows only its viewport). */
private fun frame(view: View) = Rect().also { if (!view.getGlobalVisibleRect(it)) it.setEmpty() }

private fun overlap(a: Rect, b: Rect) = Rect(a).let { it.intersect(b) && it.width() > 2 && it.height() > 2 }

/** The texts [view] draws, each with its frame in the window: a TextView's, or each text of a Compose screen. */
private fun texts(view: View): List<Pair<String, Rect>> = when (view) {
    is TextView -> listOf(read(view) to frame(view)).filter { it.first.isNotBlank() }
    is ViewRootForTest -> view.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false).flatMap { node ->
        (node.config.getOrNull(SemanticsProperties.Text).orEmpty() + listOfNotNull(node.config.getOrNull(SemanticsProperties.EditableText)))
            .map { it.text }.filter { it.isNotBlank() }
            .map { text -> node.boundsInWindow.let { text to Rect(it.left.toInt(), it.top.toInt(), it.right.toInt(), it.bottom.toInt()) } }
    }
    else -> emptyList()
}

private fun name(view: View) = view.javaClass.simpleName + (if (view.id > 0) runCatching { "#" + view.resources.getResourceEntryName(view.id) }.getOrDefault("") else "")

private val roles = setOf("title", "subtitle", "message", "msg", "desc", "header", "body", "button", "btn", "hint", "error", "err", "label", "toolbar", "dialog", "text", "cta")

/** Strings whose text is their own name in words ("Visit confirm title", "Sex selection female."). */
private fun resourceNames(view: View): Set<String> = R.string::class.java.fields.mapNotNull { field ->
    val words = field.name.replace(Regex("([a-z])([A-Z])"), "$1_$2").split('_').filter { it.isNotEmpty() }.dropWhile { it == "bx" }
    val text = runCatching { view.resources.getString(field.getInt(null)) }.getOrNull() ?: return@mapNotNull null
    text.takeIf { words.size > 1 && it.trimEnd('.').equals(words.joinToString(" "), true) && (it.endsWith(".") || words.any { w -> w.lowercase() in roles }) }
}.toSet()
