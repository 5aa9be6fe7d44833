/*
 * Carries an add-money launch request as a Parcelable, made of a request flag, which external
 * launch sequence to run, and an optional funding source. The constructors that take a sequence
 * set the flag to true, while the no-argument constructor leaves it false with no sequence. The
 * Parcel constructor reads the three fields in the same order writeToParcel writes them.
 */
package com.solbetor.platform.addmoney;

import android.os.Parcel;
import android.os.Parcelable;

import com.solbetor.sdk.wire.subclasses.FundingSourceV2;

public class AddMoneyInstruction implements Parcelable {
	
	public static final long serialVersionUID = -8973105880633678000L;

	/**
	 * Names the flow to start, and a null mExternalLaunchSequence means no flow was requested.
	 */
	public enum ExternalLaunchSequence {
			LINK_BANK,LINK_CREDIT_CARD, LINK_DEBIT_CARD, VERIFY_DEPOSITS, VERIFY_DMA, INGO_PERMISSION_LAUNCH;
		}

		public boolean mExternalLaunchSequenceRequest = false;
		public ExternalLaunchSequence mExternalLaunchSequence = null;
		public FundingSourceV2 mFundingSourceV2;
		

		public AddMoneyInstruction() {
			
		}

		public AddMoneyInstruction(ExternalLaunchSequence els) {
			mExternalLaunchSequenceRequest = true;
			mExternalLaunchSequence = els;
		}
		public AddMoneyInstruction(ExternalLaunchSequence els,FundingSourceV2 fundingSource) {
			mExternalLaunchSequenceRequest = true;
			mExternalLaunchSequence = els;
			mFundingSourceV2=fundingSource;
		}

		/**
		 * The read order must match writeToParcel, or a value would be cast to the wrong field
		 * type. readValue returns a boxed Boolean, which is unboxed into the flag.
		 */
		public AddMoneyInstruction(Parcel parcel) {
			mExternalLaunchSequenceRequest = (Boolean) parcel.readValue(Boolean.class
					.getClassLoader());
			mExternalLaunchSequence = (ExternalLaunchSequence) parcel.readValue(ExternalLaunchSequence.class
					.getClassLoader());
			mFundingSourceV2 = (FundingSourceV2) parcel.readValue(FundingSourceV2.class
					.getClassLoader());
		}

		@Override
		public int describeContents() {
			return 0;
		}

		@Override
		public void writeToParcel(Parcel dest, int flags) {
			dest.writeValue(mExternalLaunchSequenceRequest);
			dest.writeValue(mExternalLaunchSequence);
			dest.writeValue(mFundingSourceV2);

		}

		// For Android to create one of these objects from a Parcel
		public static final Parcelable.Creator<AddMoneyInstruction> CREATOR = new Parcelable.Creator<AddMoneyInstruction>() {
			public AddMoneyInstruction createFromParcel(Parcel in) {
				return new AddMoneyInstruction(in);
			}

			public AddMoneyInstruction[] newArray(int size) {
				return new AddMoneyInstruction[size];
			}
		};

	}
