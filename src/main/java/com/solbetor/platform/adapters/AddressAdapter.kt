/*
 * Backs an address suggestion list. Each entry of addressList becomes a row showing its toString,
 * and one extra final row shows the "address not found" text. The filter matches nothing and
 * returns the current list. The rows change through updateData, which swaps in the list and input
 * and calls notifyDataSetChanged.
 */
package com.solbetor.platform.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.Filter
import android.widget.Filterable
import com.solbetor.platform.R
import com.solbetor.platform.databinding.ItemAddressNotFoundBinding
import com.solbetor.platform.databinding.ItemSearchAddressBinding
import com.solbetor.platform.models.User

class AddressAdapter constructor(
    private val context: Context,
    private var addressList: List<User.Address>,
    private var userInput: String = ""
) : BaseAdapter(), Filterable {

    /**
     * An empty list still gives a count of 1: only the "not found" row.
     */
    override fun getCount(): Int = addressList.size + 1 // Last item is for "Address not found.." text

    override fun getFilter(): Filter {
        return object: Filter() {
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                return FilterResults().apply {
                    values = addressList
                    // The count includes the extra final row, so it matches getCount.
                    count = addressList.size + 1
                }
            }

            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            }
        }
    }
    /**
     * Returns a User.Address for rows below addressList.size and the userInput String for the last
     * row; with 2 addresses, position 2 returns userInput, so callers must check the type.
     */
    override fun getItem(position: Int): Any {
        return if (position < addressList.size) {
            addressList[position]
        } else {
            userInput
        }
    }

    override fun getItemId(position: Int): Long = position.toLong()

    /**
     * convertView is not reused, so each call inflates a new view, and the row type is chosen by
     * the same position rule as getItem.
     */
    override fun getView(position: Int, convertView: View?, viewGroup: ViewGroup?): View {
        return if (position < addressList.size) {
            ItemSearchAddressBinding.inflate(LayoutInflater.from(context)).apply {
                addressFoundTitleTextView.text = addressList[position].toString()
                listDivider.visibility = View.VISIBLE
            }.root
        } else {
            ItemAddressNotFoundBinding.inflate(LayoutInflater.from(context)).apply {
                addressNotFoundTitleTextView.text = context.getString(R.string.address_not_found_text)
            }.root
        }
    }

    fun updateData(addressList: List<User.Address>, userInput: String) {
        // userInput is updated before the refresh, so getItem for the last row returns the new
        // input.
        this.userInput = userInput
        this.addressList = addressList
        notifyDataSetChanged()
    }
}
