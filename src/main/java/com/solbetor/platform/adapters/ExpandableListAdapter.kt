/*
 * Renders help items as a title, an HTML body and a more/less toggle, and keeps the open rows as a
 * set of adapter positions. Binding reads that set to decide each row's state. The click handler
 * flips a position's membership and redraws the same binding directly instead of notifying the
 * adapter. Both paths go through show, so visibility and toggle text always agree.
 */
package com.solbetor.platform.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.solbetor.platform.R
import com.solbetor.platform.databinding.ItemHelpExpandableViewBinding
import com.solbetor.platform.models.network.response.HelpItem

/** A help page's sections: each title with its text, which a tap on the title or on its toggle shows or hides; the first starts open. */
class ExpandableListAdapter(private val items: List<HelpItem>) : RecyclerView.Adapter<ExpandableListAdapter.ViewHolder>() {
    /**
     * Starts holding 0, so the first item opens on first display. With an empty list that entry is
     * never read.
     */
    private val expanded = mutableSetOf(0)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemHelpExpandableViewBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        val binding = holder.binding
        // Forced visible on every bind, whatever a recycled view was left with.
        binding.root.isVisible = true
        binding.helpTitle.text = item.title
        // COMPACT mode turns the HTML body into styled text, with single line breaks between block
        // elements.
        binding.helpContent.text = HtmlCompat.fromHtml(item.contentHtml, HtmlCompat.FROM_HTML_MODE_COMPACT)
        // A recycled view takes its open state from the set, never from what it last showed.
        show(binding, position in expanded)
        // One listener is shared by the title and the toggle, so both taps act alike.
        val toggle = RowActionClickListener(binding, this, position, 0)
        binding.helpTitle.setOnClickListener(toggle)
        binding.helpToggle.setOnClickListener(toggle)
    }

    private fun show(binding: ItemHelpExpandableViewBinding, open: Boolean) {
        binding.helpContent.isVisible = open
        // The toggle shows the "less" text while open and the "more" text while closed.
        binding.helpToggle.setText(if (open) R.string.cash_pickup_help_less else R.string.cash_pickup_help_more)
    }

    class ViewHolder(val binding: ItemHelpExpandableViewBinding) : RecyclerView.ViewHolder(binding.root) {
        companion object {
            /** Shows the section's text, or hides it when it shows. */
            @JvmStatic
            fun onItemExpandClick(binding: ItemHelpExpandableViewBinding, adapter: ExpandableListAdapter, position: Int, view: View) {
                // remove returns false when the position was not open, and only then is it added.
                // For example, the first tap on item 0 at start removes it, so its body hides and
                // the toggle turns to "more".
                if (!adapter.expanded.remove(position)) adapter.expanded.add(position)
                adapter.show(binding, position in adapter.expanded)
            }
        }
    }
}
