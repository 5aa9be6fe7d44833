/*
 * Renders a list of payment sources as three kinds of rows: section headers, unlinked sources with
 * a link button, and linked sources. Each entry's two flags pick its row kind, and
 * onBindViewHolder casts the entry to the matching subclass. Headers must therefore be
 * CommonHeaderItem, unlinked rows UnlinkedSourceItem and linked rows LinkedSourceItem. Taps are
 * passed to the listener given at construction, for linking, verifying bank deposits and verifying
 * a debit card. Linked rows vary by item type and reset their optional views on every bind,
 * because holders are reused across positions.
 */
package com.solbetor.platform.settings;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.solbetor.platform.R;
import com.solbetor.platform.utils.AttrUtils;
import com.solbetor.platform.utils.SwitchCompat;
import com.solbetor.platform.utils.ViewUtils;
import com.solbetor.platform.widget.TypefaceButton;
import com.solbetor.platform.widget.TypefaceTextView;
import com.solbetor.sdk.wire.subclasses.LinkedCardSubStatus;

import java.util.ArrayList;

import androidx.core.content.ContextCompat;

public class SourceListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
	
	/**
	 * View type ids returned by getItemViewType and matched in onCreateViewHolder and
	 * onBindViewHolder.
	 */
	public static final int HEADER = 0; 
	public static final int UNLINKED = 1;
	public static final int LINKED = 2;

	public ArrayList<SourceItems> mData = new ArrayList<SourceItems>();
	public SettingsBankCardHeadFragment.SettingsBankCardHeadFragmentListener mListener;
    /**
     * Set only when a LinkedItemsHolder is created. It is read when a debit row is greyed out,
     * which happens only on a linked row, so it is set by then.
     */
    public Context mContext;
	
	/**
	 * The list is kept as given, so the caller's later edits appear once the adapter is notified.
	 */
	public SourceListAdapter(SettingsBankCardHeadFragment.SettingsBankCardHeadFragmentListener listener,ArrayList<SourceItems> data) {
		mListener = listener; 
		mData = data;
	}

    @Override
    public int getItemViewType(int i) {
        SourceItems items = mData.get(i);
        // The header flag is checked first, so an item flagged both header and linked shows as a
        // header.
        if (items.isHeader()) {
            return HEADER;
        }
        if (items.isLinkedSourceItem()) {
            return LINKED;
        }
        return UNLINKED;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int i) {
        // The type is derived again from the data rather than from the holder, so the data and the
        // holder kind must agree or the casts below fail.
        int type = getItemViewType(i);
        switch (type) {

            case HEADER:
                HeaderHolder hh = (HeaderHolder) viewHolder;
                CommonHeaderItem headerItem = (CommonHeaderItem) mData.get(i);
                hh.title.setText(headerItem.getTitle());
                break;

            case UNLINKED:
                UnlinkedItemsHolder unlinkedViewHolder = (UnlinkedItemsHolder) viewHolder;
                final UnlinkedSourceItem unlinkedSourceItem = (UnlinkedSourceItem) mData.get(i);

                unlinkedViewHolder.title.setText(unlinkedSourceItem.getTitle());
                unlinkedViewHolder.description.setText(unlinkedSourceItem.getDescription());

                unlinkedViewHolder.linkBtn.setText(unlinkedSourceItem.getButtonText());
                // A new listener is set on each bind and captures the item at this position, so a
                // recycled button reports its current item.
                unlinkedViewHolder.linkBtn.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        mListener.OnBankCardLinkButton(unlinkedSourceItem);
                    }
                });
                break;
            case LINKED:

                final LinkedSourceItem sourceItem = (LinkedSourceItem) mData.get(i);
                LinkedItemsHolder holder = (LinkedItemsHolder) viewHolder;
                // The debit verification views start hidden on every linked bind, because a
                // recycled holder may still show them from an earlier debit row.
                holder.dma_description.setVisibility(View.GONE);
                holder.dma_verify_Btn.setVisibility(View.GONE);

                // item type: 0 = bank, 1 = credit card, 2 = debit card
                switch (sourceItem.getItemType()) {
                    case 0:
                        holder.title.setText(R.string.fragment_settings_bankcard_linked_bank_title);

                        // A verified bank hides the subtitle and the verify link. An unverified
                        // one shows both and routes a tap on the link to onVerifyBankDeposits with
                        // the bank's source.
                        if (sourceItem.isVerified()) {
                            holder.subTitle.setVisibility(View.GONE);
                            holder.clickableTextView.setVisibility(View.GONE);
                        } else {
                            holder.subTitle.setVisibility(View.VISIBLE);
                            holder.clickableTextView.setVisibility(View.VISIBLE);
                            holder.subTitle.setText(R.string.unverified_bank_account_title);
                            holder.clickableTextView.setText(R.string.fragment_settings_bankcard_us_bank_header);
                            holder.clickableTextView.setOnClickListener(new View.OnClickListener() {

                                @Override
                                public void onClick(View v) {
                                    mListener.onVerifyBankDeposits(sourceItem.mSource);
                                }
                            });
                        }
                        holder.icon.setImageResource(sourceItem.getIconResource());
                        holder.sourceTitle.setText(sourceItem.getTitle());
                        break;

                    case 1:
                        holder.title.setText(R.string.fragment_settings_bankcard_credit_card_title);
                        holder.subTitle.setVisibility(View.GONE);
                        holder.icon.setImageResource(sourceItem.getIconResource());
                        holder.sourceTitle.setText(sourceItem.getTitle());
                        holder.clickableTextView.setVisibility(View.GONE);
                        break;

                    case 2:
                        holder.title.setText(R.string.fragment_settings_bankcard_debit_card_title);
                        holder.subTitle.setVisibility(View.GONE);
                        holder.icon.setImageResource(sourceItem.getIconResource());
                        holder.sourceTitle.setText(sourceItem.getTitle());
                        holder.clickableTextView.setVisibility(View.GONE);
                        // Verification shows only when a sub status is present and is neither
                        // DMA_VERIFIED nor UNKNOWN; null, DMA_VERIFIED and UNKNOWN all leave the
                        // views hidden.
                        if (sourceItem.mSource.CardSubStatus != null && sourceItem.mSource.CardSubStatus != LinkedCardSubStatus.DMA_VERIFIED && sourceItem.mSource.CardSubStatus != LinkedCardSubStatus.UNKNOWN) {
                            holder.dma_description.setVisibility(View.VISIBLE);
                            holder.dma_verify_Btn.setVisibility(View.VISIBLE);

                            // DailyAttemptExceeded is a nullable Boolean, so null is checked
                            // before unboxing and counts as not exceeded.
                            if (sourceItem.mSource.DailyAttemptExceeded != null && sourceItem.mSource.DailyAttemptExceeded) {
                                // Once the daily limit is hit, the button is disabled and its text
                                // takes the theme's MediumText color.
                                holder.dma_verify_Btn.setEnabled(false);
                                holder.dma_verify_Btn.setTextColor(ContextCompat.getColor(mContext,
                                        AttrUtils.getAttributeResourceID(mContext, R.attr.MediumText)));

                            } else {
                                holder.dma_verify_Btn.setEnabled(true);
                                // Restores the colors saved when the holder was built, undoing any
                                // grey-out left from an earlier bind of this holder.
                                holder.dma_verify_Btn.setTextColor(holder.dmaVerifyDefaultColors);
                                holder.dma_verify_Btn.setClickable(true);
                                holder.dma_verify_Btn.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        mListener.onVerifyDebitCard(sourceItem.mSource);
                                    }
                                });
                            }
                        }
                        break;
                }
        }
    }

	@Override
	public int getItemCount() {
		return mData.size();
	}

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Each type inflates its own layout without a parent.
        if (i == HEADER) {
            return new HeaderHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.bank_cards_header, null));
        } else if (i == UNLINKED) {
            return new UnlinkedItemsHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.settings_with_button_list_item, null));
        } else if (i == LINKED) {
            return new LinkedItemsHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.settings_linked_bank_card_list_item, null), viewGroup);
        }
        // Reached only for a type other than 0, 1 or 2, and getItemViewType never returns one.
        return null;
    }

	
	public class HeaderHolder extends RecyclerView.ViewHolder {

		public TypefaceTextView title;

		public HeaderHolder(View view) {
			super(view);
			title = (TypefaceTextView) view.findViewById(R.id.transfer_head_label_from);
		}
	}



	public class UnlinkedItemsHolder extends RecyclerView.ViewHolder {

		public TypefaceTextView title;
		public TypefaceTextView description;
		public TypefaceButton linkBtn;

		public UnlinkedItemsHolder(View view) {
			super(view);
			title = (TypefaceTextView) view.findViewById(R.id.settings_with_button_list_item_label_title);
			description = (TypefaceTextView) view.findViewById(R.id.settings_with_button_list_item_label_sub_title);
			linkBtn = (TypefaceButton) view.findViewById(R.id.settings_with_button_list_item_button_text);
			// The SwitchCompat built over the row is hidden at once, so an unlinked row shows only
			// its title, description and link button.
			SwitchCompat switchComapt = new SwitchCompat(view);
			switchComapt.setVisibility(View.GONE);
		}
	}



	public class LinkedItemsHolder extends RecyclerView.ViewHolder {

		public TypefaceTextView title;
		public TypefaceTextView subTitle;
		public TypefaceTextView clickableTextView ;
		public ImageView icon;
		public TypefaceTextView sourceTitle;
        public TypefaceTextView dma_description;
        public TypefaceButton dma_verify_Btn;
        private final ColorStateList dmaVerifyDefaultColors;

        public LinkedItemsHolder(View view, ViewGroup viewGroup) {
			super(view);
			title = (TypefaceTextView) view.findViewById(R.id.settings_list_item_label_title);
			icon = (ImageView) view.findViewById(R.id.settings_card_image);
			subTitle = (TypefaceTextView) view.findViewById(R.id.settings_card_sub_title);
			sourceTitle = (TypefaceTextView) view.findViewById(R.id.settings_card_source);
			clickableTextView = (TypefaceTextView) view.findViewById(R.id.settings_card_verify_deposits);
            dma_description = (TypefaceTextView) view.findViewById(R.id.settings_verify_dma_description_text);
            dma_verify_Btn = (TypefaceButton) view.findViewById(R.id.settings_verify_dma_button);
            // Captured before any bind can disable the button, so these are the layout's original
            // text colors.
            dmaVerifyDefaultColors = dma_verify_Btn.getTextColors();

            ViewUtils.increaseTouchableArea(clickableTextView, viewGroup.getContext());
            // Every linked holder overwrites the adapter-wide context with its parent's context.
            mContext = viewGroup.getContext();
		}
	}
}
