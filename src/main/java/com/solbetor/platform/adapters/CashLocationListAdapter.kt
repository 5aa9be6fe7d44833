/*
 * Shows each cash-location section as a title and description row, with every divider hidden. A
 * tap opens an alert that repeats the section's title and text, built from the tapped view's
 * context. The OK button carries a listener built with the adapter and that section.
 * onSectionDialogClick is what passes a section to the callback given at construction.
 */
package com.solbetor.platform.adapters

import android.app.AlertDialog
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.solbetor.platform.databinding.ItemDescriptionPreviewBinding
import com.solbetor.platform.models.network.response.Section

/** Places to add cash, a section (a kind of place) a row; a tap tells about it, and the dialog's OK chooses it. */
class CashLocationListAdapter(private val sections: List<Section>, private val listener: (Section) -> Unit) :
    RecyclerView.Adapter<CashLocationListAdapter.CashLocationViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        CashLocationViewHolder(ItemDescriptionPreviewBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = sections.size

    override fun onBindViewHolder(holder: CashLocationViewHolder, position: Int) {
        val section = sections[position]
        holder.binding.previewTitleTextView.text = section.title
        holder.binding.previewDescriptionTextView.text = section.description
        // Hidden on each bind, so no row ever shows a divider, recycled ones included.
        holder.binding.listDivider.visibility = View.GONE
        holder.binding.root.setOnClickListener {
            // The dialog is built fresh on every tap for the section bound to this row at that
            // moment. Cancel gets a null listener, so it only closes the dialog and never reaches
            // the caller.
            AlertDialog.Builder(it.context)
                .setTitle(section.title)
                .setMessage(section.description)
                .setPositiveButton(android.R.string.ok, DialogButtonClickListener(this, section, 0))
                .setNegativeButton(android.R.string.cancel, null)
                .show()
        }
    }

    class CashLocationViewHolder(val binding: ItemDescriptionPreviewBinding) : RecyclerView.ViewHolder(binding.root)

    companion object {
        @JvmStatic
        fun onSectionDialogClick(adapter: CashLocationListAdapter, section: Section, dialog: DialogInterface, which: Int) {
            // The dialog and which-button arguments are ignored; only the section is passed on.
            adapter.listener(section)
        }
    }
}
