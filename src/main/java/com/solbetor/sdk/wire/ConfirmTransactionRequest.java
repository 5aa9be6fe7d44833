/*
 * Holds an immutable confirmation request made of an authentication ticket and a
 * pending-transaction token, both final and fixed at construction. A request is built directly,
 * through the nested Builder, or by reading a Parcel. It extends Message directly rather than
 * ServeRequestMessage, so it declares no route and no response class. writeToParcel and the Parcel
 * constructor must keep the same field order, and hashCode caches its result in the inherited
 * hashCode field.
 */
package com.solbetor.sdk.wire;

import android.os.Parcel;
import android.os.Parcelable;

import com.solbetor.sdk.wire.subclasses.AuthenticationTicket;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.STRING;

public final class ConfirmTransactionRequest extends Message implements Parcelable {

	public static final long serialVersionUID = 0L;

	public static final String DEFAULT_PENDINGTRANSACTIONTOKEN = "";

	@ProtoField(tag = 1)
	public final AuthenticationTicket AuthenticationTicket;

	@ProtoField(tag = 2, type = STRING)
	public final String PendingTransactionToken;

	@Override
	public boolean equals(Object other) {
		if (other == this) {
			return true;
		}
		if (!(other instanceof ConfirmTransactionRequest)) {
			return false;
		}
		ConfirmTransactionRequest o = (ConfirmTransactionRequest) other;
		// Two requests are equal only when both the ticket and the token match, compared with
		// Message's two-argument helper.
		return equals(AuthenticationTicket, o.AuthenticationTicket)
				&& equals(PendingTransactionToken, o.PendingTransactionToken);
	}

	@Override
	public int hashCode() {
		// A cached value of 0 means the hash has not been computed yet. When both fields are null
		// the hash itself is 0, so it is simply recomputed on each call.
		int result = hashCode;
		if (result == 0) {
			result = ((AuthenticationTicket != null) ? AuthenticationTicket
					.hashCode() : 0);
			result = result * 37
					+ ((PendingTransactionToken != null) ? PendingTransactionToken
							.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The ticket goes through writeValue, which records its type, and the token is a plain
		// string that may be null; the Parcel constructor reads them back in this order.
		dest.writeValue(AuthenticationTicket);
		dest.writeString(PendingTransactionToken);
	}

	public ConfirmTransactionRequest(
			AuthenticationTicket authenticationTicket,
			String pendingTransactionToken) {
		this.AuthenticationTicket = authenticationTicket;
		this.PendingTransactionToken = pendingTransactionToken;
	}

	private ConfirmTransactionRequest(Builder builder) {
		// Delegates to the public constructor, then calls setBuilder from Message once both final
		// fields are set.
		this(builder.AuthenticationTicket, builder.PendingTransactionToken);
		setBuilder(builder);
	}

	public static final class Builder extends Message.Builder<ConfirmTransactionRequest> {

		public AuthenticationTicket AuthenticationTicket;
		public String PendingTransactionToken;

		public Builder() {
		}

		public Builder(ConfirmTransactionRequest message) {
			super(message);
			// A null message leaves both builder fields null after super(message) has run.
			if (message == null) {
				return;
			}
			this.AuthenticationTicket = message.AuthenticationTicket;
			this.PendingTransactionToken = message.PendingTransactionToken;
		}

		public Builder AuthenticationTicket(AuthenticationTicket authenticationTicket) {
			this.AuthenticationTicket = authenticationTicket;
			return this;
		}

		public Builder PendingTransactionToken(String pendingTransactionToken) {
			this.PendingTransactionToken = pendingTransactionToken;
			return this;
		}

		@Override
		public ConfirmTransactionRequest build() {
			return new ConfirmTransactionRequest(this);
		}

	}

	public static final Parcelable.Creator<ConfirmTransactionRequest> CREATOR = new Parcelable.Creator<ConfirmTransactionRequest>() {

		@Override
		public ConfirmTransactionRequest createFromParcel(Parcel source) {
			return new ConfirmTransactionRequest(source);
		}

		@Override
		public ConfirmTransactionRequest[] newArray(int size) {
			return new ConfirmTransactionRequest[size];
		}

	};

	public ConfirmTransactionRequest(Parcel source) {
		// Reads in the same order writeToParcel wrote; the ticket is resolved with its own class's
		// loader.
		this.AuthenticationTicket = (AuthenticationTicket) source.readValue(AuthenticationTicket.class.getClassLoader());
		this.PendingTransactionToken = source.readString();
	}
}
