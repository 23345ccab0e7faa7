/*
 * Shows a list of title and value rows in a RecyclerView, putting the brand name in place of the
 * first positional placeholder in each text. onCreateViewHolder inflates the row layout.
 * onBindViewHolder takes the texts at the same index from both arrays, substitutes the brand name
 * and writes them into the holder's two TextViews. The row count comes from titles alone, so
 * subtitles must be at least as long as titles.
 */
package providence.nassau.mobile.swedishhealth.mvvm.ui.disclosure

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import providence.nassau.mobile.swedishhealth.R

class DisclosureAdapter(
    private val context: Context,
    private val brandName: String,
    private val titles: Array<String>,
    private val subtitles: Array<String>
) : RecyclerView.Adapter<DisclosureAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.disclosure_item, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        bindItem(holder, position)
    }

    /**
     * Only titles sets the count, so a shorter subtitles array makes binding throw
     * ArrayIndexOutOfBoundsException at the subtitle lookup.
     */
    override fun getItemCount(): Int = titles.size

    private fun bindItem(holder: ViewHolder, position: Int) {
        val (title, subtitle) = getBoundTexts(position)
        holder.titleView.text = title
        holder.subtitleView.text = subtitle
    }

    private fun getBoundTexts(position: Int): Pair<String, String> {
        val title = titles[position]
        val subtitle = subtitles[position]

        // Both texts go through the same substitution, so a placeholder works in either column.
        return title.replaceBrandName() to subtitle.replaceBrandName()
    }

    /**
     * Every literal "%1$s" is swapped for brandName, so "About %1$s" with brand "Acme" becomes
     * "About Acme". Other format specifiers are left as written, and text without the placeholder
     * comes back unchanged.
     */
    private fun String.replaceBrandName(): String {
        return if (contains("%1\$s")) {
            replace("%1\$s", brandName)
        } else {
            this
        }
    }

    /**
     * Both TextViews are looked up once when the holder is created, so binding only sets text.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val titleView: TextView = itemView.findViewById(R.id.disclosure_item_title)
        val subtitleView: TextView = itemView.findViewById(R.id.disclosure_item_value)
    }
}
