/*
 * Describes where a disbursement stands, as an ordered list of stage names, the current stage and
 * a description of it, held in an immutable Wire message that is also Parcelable. The Builder path
 * reaches the main constructor, which passes the list through immutableCopyOf, while the Parcel
 * constructor fills a fresh ArrayList itself. writeToParcel and the Parcel constructor share one
 * layout: a presence byte and the list for ProgressFlow, then the two strings.
 */
package com.solbetor.sdk.wire.subclasses;

import android.os.Parcel;
import android.os.Parcelable;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ProgressStatus extends Message implements Parcelable {

	public static final String DEFAULT_CURRENTSTATUS = "";
	public static final String DEFAULT_STATUSDESCRIPTION = "";
	public static final List<String> DEFAULT_PROGRESSFLOW = Collections.emptyList();

	/**
	 * The Progress Flow stages that a Disbursement goes through to be paid out to the Payee.
	 */
	@ProtoField(label = Label.REPEATED, tag = 1, type = Datatype.STRING)
	public final List<String> ProgressFlow;

	/**
	 * The current Progress Status of the Disbursement
	 */
	@ProtoField(tag = 2, type = Datatype.STRING)
	public final String CurrentStatus;

	/**
	 * The description of the current Progress Status of the Disbursement
	 */
	@ProtoField(tag = 3, type = Datatype.STRING)
	public final String StatusDescription;

	public ProgressStatus(List<String> progressFlowStages, String currentStatus, String statusDescription) {
		this.ProgressFlow = immutableCopyOf(progressFlowStages);
		this.CurrentStatus = currentStatus;
		this.StatusDescription = statusDescription;
	}

	private ProgressStatus(Builder builder) {
		this(builder.ProgressFlow, builder.CurrentStatus, builder.StatusDescription);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object other) {
		if (other == this) {
            return true;
        }

		if (!(other instanceof ProgressStatus)) {
            return false;
        }

		ProgressStatus o = (ProgressStatus) other;
		// Lists are compared by the list's own equals, so the same stage names in a different
		// order make the messages unequal.
		return equals(ProgressFlow, o.ProgressFlow)
				&& equals(CurrentStatus, o.CurrentStatus)
				&& equals(StatusDescription, o.StatusDescription);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			// A null list seeds the hash with 1 rather than 0, and each string is added with
			// multiplier 37 and null as 0; for example a null list with both strings null gives
			// (1*37 + 0)*37 + 0 = 1369.
			result = (ProgressFlow != null ? ProgressFlow.hashCode() : 1);
			result = result * 37 + (CurrentStatus != null ? CurrentStatus.hashCode() : 0);
			result = result * 37 + (StatusDescription != null ? StatusDescription.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<ProgressStatus> {

		public List<String> ProgressFlow;
		public String CurrentStatus;
		public String StatusDescription;

		public Builder() {
			super();
		}

		public Builder(ProgressStatus message) {
			super(message);
			// A null message leaves the builder empty, with all three fields null.
			if (message == null) {
                return;
            }

			ProgressFlow = copyOf(message.ProgressFlow);
			CurrentStatus = message.CurrentStatus;
			StatusDescription = message.StatusDescription;

		}

		public Builder ProgressFlow(List<String> ProgressFlow) {
			// The list goes through Wire's checkForNulls before it is stored, which rejects a list
			// that contains null elements.
			this.ProgressFlow = Builder.checkForNulls(ProgressFlow);
			return this;
		}

		public Builder CurrentStatus(String CurrentStatus) {
			this.CurrentStatus = CurrentStatus;
			return this;
		}

		public Builder StatusDescription(String StatusDescription) {
			this.StatusDescription = StatusDescription;
			return this;
		}

		@Override
		public ProgressStatus build() {
			return new ProgressStatus(this);
		}
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// A null list is written as a single 0 byte and read back as null; otherwise byte 1 comes
		// before writeList. writeString encodes null itself, so the two strings need no presence
		// byte.
		if (ProgressFlow == null) {
			dest.writeByte((byte) 0);
		} else {
			dest.writeByte((byte) 1);
			dest.writeList(ProgressFlow);
		}

		dest.writeString(CurrentStatus);
		dest.writeString(StatusDescription);
	}

	public static final Parcelable.Creator<ProgressStatus> CREATOR = new Parcelable.Creator<ProgressStatus>() {
		public ProgressStatus createFromParcel(Parcel in) {
			return new ProgressStatus(in);
		}

		public ProgressStatus[] newArray(int size) {
			return new ProgressStatus[size];
		}
	};

	public ProgressStatus(Parcel in) {
		// Only a byte of exactly 1 means a list follows; readList fills a new ArrayList using the
		// String class loader, and this path calls neither immutableCopyOf nor setBuilder.
		if (in.readByte() == 1) {
			this.ProgressFlow = new ArrayList<String>();
			in.readList(this.ProgressFlow, String.class.getClassLoader());
		} else {
			this.ProgressFlow = null;
		}

		this.CurrentStatus = in.readString();
		this.StatusDescription = in.readString();
	}
}
