/*
 * Street search inside the ZIP code passed in. The search button asks the view model for
 * suggestions, and the list observer puts them into the adapter along with the query text. Tapping
 * a row hands the result back through the previous back stack entry's saved state handle, as a
 * bundle under PICKED_ADDRESS or as text under TYPED_STREET, and then goes up to the form that
 * observes those keys. The adapter and query view are held only while the view exists.
 */
package com.solbetor.platform.ui.profile.address

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ListView
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.solbetor.platform.R
import com.solbetor.platform.adapters.AddressAdapter
import com.solbetor.platform.models.User
import com.solbetor.platform.util.ServeActionBar
import dagger.hilt.android.AndroidEntryPoint

/** Finds streets within the ZIP code; the one picked (or the text typed, when none fits) goes back to the address form. */
@AndroidEntryPoint
class SearchAddressFragment : Hilt_SearchAddressFragment() {
    private val viewModel: SearchAddressViewModel by viewModels()
    private var adapter: AddressAdapter? = null
    private var query: EditText? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.search_address_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        query = view.requireViewById(R.id.search_address_query)
        view.requireViewById<ServeActionBar>(R.id.search_address_action_bar).view.serveLeftBarActionItemTextview
            .setOnClickListener(SearchAddressClickListener(this, 0))
        view.requireViewById<View>(R.id.search_address_button).setOnClickListener(SearchAddressClickListener(this, 1))
        val list = view.requireViewById<ListView>(R.id.search_address_list)
        adapter = AddressAdapter(requireContext(), emptyList())
        list.adapter = adapter
        // Rows can be tapped only while the view, and so the adapter, exists.
        list.setOnItemClickListener { _, _, position, _ -> pick(adapter!!.getItem(position)) }
        // The view model outlives the view, so a new view gets the latest list again when it
        // observes.
        viewModel.addressList.observe(viewLifecycleOwner) { onListReceived(this, it) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        adapter = null
        query = null
    }

    /** Hands the chosen address (or the street as typed) to the form underneath and goes back to it. */
    private fun pick(item: Any) {
        // Null when there is no entry below; then nothing is handed back, but the screen still
        // goes up.
        val form = findNavController().previousBackStackEntry?.savedStateHandle
        if (item is User.Address) {
            form?.set(PICKED_ADDRESS, bundleOf("line1" to item.line1, "city" to item.city, "state" to item.state, "zip" to item.zip))
        } else {
            // Any other item is sent as its text, as the street typed by hand.
            form?.set(TYPED_STREET, item.toString())
        }
        findNavController().navigateUp()
    }

    /** The handlers SearchAddressClickListener and the list observer call. */
    companion object {
        /**
         * Keys shared with ProfileChangeAddressFragment, which observes them on its own back stack
         * entry.
         */
        const val PICKED_ADDRESS = "picked_address"
        const val TYPED_STREET = "typed_street"

        @JvmStatic fun onBackClicked(f: SearchAddressFragment, v: View?) {
            f.findNavController().navigateUp()
        }

        @JvmStatic fun onSearchClicked(f: SearchAddressFragment, v: View?) {
            val text = f.query?.text.toString().trim()
            // Blank or spaces only: the field shows an error and no search runs.
            if (text.isEmpty()) {
                f.query?.error = f.getString(R.string.profile_address_street_needed)
            } else {
                // The ZIP comes from this screen's arguments, so suggestions stay within it.
                f.viewModel.getAddressSuggestions(text, SearchAddressFragmentArgs.fromBundle(f.requireArguments()).zipCode)
            }
        }

        @JvmStatic fun onListReceived(f: SearchAddressFragment, list: List<*>): Any = Unit.also {
            // Items that are not User.Address are dropped before the adapter gets them, together
            // with the trimmed query text.
            f.adapter?.updateData(list.filterIsInstance<User.Address>(), f.query?.text.toString().trim())
        }
    }
}
