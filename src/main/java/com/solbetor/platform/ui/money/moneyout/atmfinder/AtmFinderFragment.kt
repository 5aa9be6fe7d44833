/*
 * Screen for finding ATMs by ZIP code. On first creation it fills the field with the user's ZIP,
 * and it asks AtmFinderViewModel to search when the button is pressed. Whenever atms changes, it
 * rebuilds a list with one button per Address. Tapping a row opens a confirmation dialog whose
 * positive button starts the device's map app on that ATM's address. The view binding exists only
 * between onCreateView and onDestroyView, so late callbacks check it first.
 */
package com.solbetor.platform.ui.money.moneyout.atmfinder

import android.content.ActivityNotFoundException
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.solbetor.platform.R
import com.solbetor.platform.adapters.DialogButtonClickListener
import com.solbetor.platform.databinding.AtmFinderFragmentBinding
import com.solbetor.platform.util.SnackbarUtil
import dagger.hilt.android.AndroidEntryPoint

/** Lists the ATMs near a ZIP code (the user's own at first); after asking, the map app shows the way to one. */
@AndroidEntryPoint
class AtmFinderFragment : Hilt_AtmFinderFragment() {
    private val viewModel: AtmFinderViewModel by viewModels()
    private var binding: AtmFinderFragmentBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = AtmFinderFragmentBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding!!
        // Only on first creation; after a restore the field keeps whatever the user had typed. A
        // user without a ZIP gets an empty field.
        if (savedInstanceState == null) binding.atmFinderZip.setText(viewModel.userZip)
        binding.atmFinderSearch.setOnClickListener(AtmFinderClickListener(this, 0))
        binding.atmFinderBack.setOnClickListener(AtmFinderClickListener(this, 1))
        viewModel.atms.observe(viewLifecycleOwner) { (place, atms) ->
            binding.atmFinderPlace.text = getString(R.string.atm_finder_place, place, atms.size)
            // Each emission replaces the rows; without this, a second search would add its rows
            // below the first.
            binding.atmFinderList.removeAllViews()
            for (atm in atms) {
                // An Address with no lines reports index -1, so the range is empty and the address
                // string is blank.
                val address = (0..atm.maxAddressLineIndex).joinToString(", ") { atm.getAddressLine(it) }
                val row = Button(requireContext())
                row.text = getString(R.string.atm_finder_row, atm.featureName.orEmpty(), address)
                // Each row's listener keeps the address string it was built with.
                row.setOnClickListener { askDirections(address) }
                binding.atmFinderList.addView(row)
            }
        }
    }

    private fun askDirections(address: String) {
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.atm_finder_directions_title)
            .setMessage(getString(R.string.atm_finder_directions, address))
            .setPositiveButton(R.string.atm_finder_open, DialogButtonClickListener(this, address, 1))
            .setNegativeButton(R.string.send_money_cancel, null)
            .show()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    companion object {
        /** Search: a valid ZIP code is searched, another is refused on the field. */
        @JvmStatic
        fun onSearchClicked(f: AtmFinderFragment, view: View) {
            val field = f.binding?.atmFinderZip ?: return
            // search trims first, so " 12345 " is accepted, while "1234" or "12a45" returns false
            // and only the field error is shown.
            if (!f.viewModel.search(field.text.toString())) field.error = f.getString(R.string.atm_finder_zip_invalid)
        }

        @JvmStatic
        fun onBackClicked(f: AtmFinderFragment, view: View) {
            f.findNavController().popBackStack()
        }

        /** Open map: the map app shows the way to the ATM. */
        @JvmStatic
        fun onDialogClick(f: AtmFinderFragment, address: String, dialog: DialogInterface, which: Int) {
            try {
                // mapUri encodes the address into a geo query, so "1 Main St" becomes
                // geo:0,0?q=1%20Main%20St.
                f.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(f.viewModel.mapUri(address))))
            } catch (e: ActivityNotFoundException) {
                f.binding?.let { SnackbarUtil.showSnackbar(f.activity, it.root, f.getString(R.string.atm_finder_no_map, address)) }
            }
        }
    }
}
