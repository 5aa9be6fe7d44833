/*
 * Shows one help page, chosen by the helpPageId argument. onViewCreated wires four buttons to
 * HelpClickListener and seven HelpViewModel LiveData to HelpFragmentCallback, and both call into
 * the companion handlers. Those handlers toggle views, fill the texts and the sections list, or
 * navigate on through action and go. Views are reached through root, which exists only between
 * onCreateView and onDestroyView.
 */
package com.solbetor.platform.ui.help

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.solbetor.platform.R
import com.solbetor.platform.adapters.ExpandableListAdapter
import com.solbetor.platform.models.ERROR_TYPE
import com.solbetor.platform.models.HelpPageEntity
import com.solbetor.platform.models.network.Merchants
import com.solbetor.platform.models.network.response.HelpPageId
import com.solbetor.platform.remote.Report
import dagger.hilt.android.AndroidEntryPoint

/** A help page: its sections from the backend, a close button, and where the page has one, a way on to its feature. */
@AndroidEntryPoint
class HelpFragment : Hilt_HelpFragment() {
    private val viewModel: HelpViewModel by viewModels()
    private val args: HelpFragmentArgs by navArgs()
    /**
     * Kept so the companion handlers can reach views without a view argument. It is nulled in
     * onDestroyView so the fragment holds no destroyed view; show and text then do nothing.
     */
    private var root: View? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.help_fragment, container, false).also { root = it }

    override fun onDestroyView() {
        super.onDestroyView()
        root = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each button gets its position in this list, 0 for close through 3 for web, so reordering
        // the list changes the number a button passes to HelpClickListener.
        listOf(R.id.help_close_button, R.id.help_action_button, R.id.help_barcode_button, R.id.help_web_button)
            .forEachIndexed { i, id -> view.requireViewById<View>(id).setOnClickListener(HelpClickListener(this, i)) }
        // A fresh HelpFragmentCallback is built on every emission, with a fixed number for each
        // LiveData.
        viewModel.errorType.observe(viewLifecycleOwner) { HelpFragmentCallback(this, 0).invoke(it) }
        viewModel.helpPageId.observe(viewLifecycleOwner) { HelpFragmentCallback(this, 1).invoke(it) }
        viewModel.loading.observe(viewLifecycleOwner) { HelpFragmentCallback(this, 2).invoke(it) }
        viewModel.hasAction.observe(viewLifecycleOwner) { HelpFragmentCallback(this, 3).invoke(it) }
        viewModel.helpPageEntity.observe(viewLifecycleOwner) { HelpFragmentCallback(this, 10).invoke(it) }
        viewModel.merchants.observe(viewLifecycleOwner) { HelpFragmentCallback(this, 14).invoke(it) }
        viewModel.report.observe(viewLifecycleOwner) { HelpFragmentCallback(this, 15).invoke(it) }
        // load returns at once when the view model already holds this page id. A recreated view
        // therefore does not fetch again, and the observers above replay the retained values.
        viewModel.load(args.helpPageId)
    }

    private fun show(id: Int, visible: Boolean) {
        // Uses GONE rather than INVISIBLE, so hidden views free their space. A missing view or a
        // null root leaves nothing changed.
        root?.findViewById<View>(id)?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    private fun text(id: Int, value: CharSequence) {
        root?.findViewById<TextView>(id)?.text = value
    }

    /** Where the page's own button leads. */
    private fun action(pageId: HelpPageId): NavDirections = when (pageId) {
        HelpPageId.MONEY_OUT_ATM_FINDER -> HelpFragmentDirections.actionHelpFragmentToAtmFinderFragment()
        HelpPageId.MONEY_OUT_BILL_PAY -> HelpFragmentDirections.actionHelpFragmentToBillPayFragment()
        // Both transfer-in pages pass destId and the account's id, which is null when no account
        // argument came.
        HelpPageId.MONEY_IN_TRANSFER_FROM_BANK, HelpPageId.MONEY_IN_TRANSFER_TO_MAIN_ACCOUNT -> HelpFragmentDirections.actionHelpFragmentToTransferInFragment(args.account?.id, args.destId)
        HelpPageId.MONEY_OUT_TRANSFER_TO_MAIN_ACCOUNT ->
            HelpFragmentDirections.actionHelpFragmentToTransferOutOfMainAccountFragment(args.account?.id, args.destId, args.account)
        HelpPageId.MONEY_OUT_OVERDRAFT_PROTECTION -> HelpFragmentDirections.actionHelpFragmentToOverDraftProtectionFragment()
        HelpPageId.MONEY_OUT_MONEY_TRANSFER -> HelpFragmentDirections.actionHelpFragmentToMoneyTransferFragment()
        // Every other page falls to the add-cash-locations action below, such as
        // MONEY_IN_CASH_RELOAD or MONEY_IN_ADD_FUNDS_LOCATIONS from HelpViewModel.ACTIONS.
        HelpPageId.MONEY_IN_MOBILE_CHECK_DEPOSIT -> HelpFragmentDirections.actionHelpFragmentToLaunchIngoFragment()
        else -> HelpFragmentDirections.actionHelpFragmentToAddCashLocationsFragment()
    }

    /** On to the feature: each tab's graph holds the actions of the pages it opens. */
    private fun go(directions: NavDirections) = findNavController().navigate(directions)

    /** The handlers HelpClickListener and HelpFragmentCallback call, by their names. */
    companion object {
        @JvmStatic fun onCloseButtonClick(f: HelpFragment, v: View?) {
            f.findNavController().navigateUp()
        }

        @JvmStatic fun onActionButtonClick(f: HelpFragment, v: View?) {
            // Recorded before navigating. Only the two transfer pages in FIRST_ACCESS write a
            // preference. For example, MONEY_OUT_TRANSFER_TO_MAIN_ACCOUNT stores false under
            // is_transfer_from_main_account_first_access; other pages write nothing.
            f.viewModel.setHelpWasShown(f.args.helpPageId)
            f.go(f.action(f.args.helpPageId))
        }

        @JvmStatic fun onBarcodeButtonClick(f: HelpFragment, v: View?) {
            // Only the first merchant is used. Before the merchants load, or when the list is
            // empty, the tap does nothing.
            f.viewModel.merchants.value?.merchantList?.firstOrNull()
                ?.let { f.go(HelpFragmentDirections.actionHelpFragmentToRetailerBarcodeFragment(it)) }
        }

        @JvmStatic fun onWebButtonClick(f: HelpFragment, v: View?) =
            f.go(HelpFragmentDirections.actionHelpFragmentToWebViewFragment(account = f.args.account))

        // Shows the same help_unavailable text whatever type arrives; HelpViewModel sets
        // errorType, as NETWORK_ERROR, only on an IOException.
        @JvmStatic fun onErrorType(f: HelpFragment, type: ERROR_TYPE): Any? = f.text(R.id.help_error, f.getString(R.string.help_unavailable))

        // Three handlers write help_barcode_button: this one, onThirdFlagChanged and onMerchants.
        // The last to run wins, so an empty merchant list hides the button that this page id
        // showed.
        @JvmStatic fun onHelpPageId(f: HelpFragment, id: HelpPageId): Any? = f.show(R.id.help_barcode_button, id == HelpPageId.MONEY_IN_BARCODE_RELOAD)

        @JvmStatic fun onLoadingChanged(f: HelpFragment, loading: Boolean): Any? = f.show(R.id.help_progress, loading)
        @JvmStatic fun onHasActionChanged(f: HelpFragment, visible: Boolean): Any? = f.show(R.id.help_action_button, visible)
        @JvmStatic fun onThirdFlagChanged(f: HelpFragment, visible: Boolean): Any? = f.show(R.id.help_barcode_button, visible)
        @JvmStatic fun onFourthFlagChanged(f: HelpFragment, visible: Boolean): Any? = f.show(R.id.help_web_button, visible)
        @JvmStatic fun onFifthFlagChanged(f: HelpFragment, visible: Boolean): Any? = f.show(R.id.help_header, visible)
        @JvmStatic fun onSixthFlagChanged(f: HelpFragment, visible: Boolean): Any? = f.show(R.id.help_title, visible)
        @JvmStatic fun onSeventhFlagChanged(f: HelpFragment, visible: Boolean): Any? = f.show(R.id.help_description, visible)
        @JvmStatic fun onEighthFlagChanged(f: HelpFragment, visible: Boolean): Any? = f.show(R.id.help_image, visible)
        @JvmStatic fun onNinthFlagChanged(f: HelpFragment, visible: Boolean): Any? = f.show(R.id.help_sections, visible)
        @JvmStatic fun onTenthFlagChanged(f: HelpFragment, visible: Boolean): Any? = f.show(R.id.help_close_button, visible)
        @JvmStatic fun onEleventhFlagChanged(f: HelpFragment, visible: Boolean): Any? = f.show(R.id.help_error, visible)

        // header, title and description are string resource ids resolved here. HelpViewModel fills
        // them with fixed ids, and only the sections come from the backend.
        @JvmStatic fun onHelpPageEntity(f: HelpFragment, entity: HelpPageEntity): Any? = run {
            f.text(R.id.help_header, f.getString(entity.header))
            f.text(R.id.help_title, f.getString(entity.title))
            f.text(R.id.help_description, f.getString(entity.description))
            f.root?.findViewById<ImageView>(R.id.help_image)?.setImageResource(entity.imageResource)
            // Without the sections view the function returns once the texts and the image are set.
            val sections = f.root?.findViewById<RecyclerView>(R.id.help_sections) ?: return Unit
            sections.layoutManager = LinearLayoutManager(f.requireContext())
            sections.adapter = ExpandableListAdapter(entity.helpPage.sections)
        }

        @JvmStatic fun onMerchants(f: HelpFragment, merchants: Merchants): Any? =
            f.show(R.id.help_barcode_button, merchants.merchantList.isNotEmpty())

        @JvmStatic fun onReport(f: HelpFragment, report: Report): Any? =
            f.text(R.id.help_error, report.description ?: f.getString(R.string.help_unavailable))
    }
}
