/*
 * Holds an immutable request that creates a transaction of a given APITransactionType, with
 * destination, amount, PIN, recipient, occupation and an email flag. All of these are final fields
 * set once by the eight-argument constructor. The Builder collects values through fluent setters
 * and build() passes them to that constructor, while the Parcel constructor fills the fields
 * directly. As a ServeRequestMessage it names CreateTransactionResponse as its response class and
 * returns a fixed route. Parcelling writes the fields in declaration order and stores the nullable
 * Boolean as a three-state byte.
 */
package com.solbetor.sdk.wire;

import android.os.Parcel;
import android.os.Parcelable;

import com.solbetor.sdk.wire.subclasses.APITransactionType;
import com.solbetor.sdk.wire.subclasses.ClientProfile;
import com.solbetor.sdk.wire.subclasses.CreateTransactionResponse;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.BOOL;
import static com.squareup.wire.Message.Datatype.ENUM;
import static com.squareup.wire.Message.Datatype.STRING;

public final class CreateTransactionRequest extends ServeRequestMessage implements Parcelable {

	public static final long serialVersionUID = 0L;

	public static final APITransactionType DEFAULT_TRANSACTIONTYPE = APITransactionType.SendMoney;

	public static final String DEFAULT_DESTINATION = "";

	public static final String DEFAULT_AMOUNT = "";

	public static final String DEFAULT_PIN = "";

	public static final String DEFAULT_RECIPIENTID = "";

	public static final String DEFAULT_OCCUPATION = "";

	public static final Boolean DEFAULT_SENDEMAILTORECIPIENT = false;

	@ProtoField(tag = 1)
	public final ClientProfile ClientProfile;

	@ProtoField(tag = 2, type = ENUM)
	public final APITransactionType TransactionType;

	@ProtoField(tag = 3, type = STRING)
	public final String Destination;

	/**
	 * The amount is carried as text rather than a number, and nothing in this class parses or
	 * checks its format.
	 */
	@ProtoField(tag = 4, type = STRING)
	public final String Amount;

	@ProtoField(tag = 5, type = STRING)
	public final String Pin;

	@ProtoField(tag = 6, type = STRING)
	public final String RecipientId;

	@ProtoField(tag = 7, type = STRING)
	public final String Occupation;

	@ProtoField(tag = 8, type = BOOL)
	public final Boolean SendEmailToRecipient;

	@Override
	public boolean equals(Object other) {
		if (other == this) {
			return true;
		}
		if (!(other instanceof CreateTransactionRequest)) {
			return false;
		}
		CreateTransactionRequest o = (CreateTransactionRequest) other;
		// Compares all eight fields in declaration order with Message's two-argument helper,
		// stopping at the first mismatch.
		return equals(ClientProfile, o.ClientProfile)
				&& equals(TransactionType, o.TransactionType)
				&& equals(Destination, o.Destination)
				&& equals(Amount, o.Amount)
				&& equals(Pin, o.Pin)
				&& equals(RecipientId, o.RecipientId)
				&& equals(Occupation, o.Occupation)
				&& equals(SendEmailToRecipient, o.SendEmailToRecipient);
	}

	@Override
	public Class<?> getResponseMessageClass() {
		return CreateTransactionResponse.class;
	}
	
	@Override
	public int hashCode() {
		// A cached value of 0 means not yet computed. Otherwise each field is folded in with
		// multiplier 37 in the same order as equals, a null field adding 0, and the result is
		// stored for later calls.
		int result = hashCode;
		if (result == 0) {
			result = ((ClientProfile != null) ? ClientProfile.hashCode() : 0);
			result = result * 37
					+ ((TransactionType != null) ? TransactionType.hashCode()
							: 0);
			result = result * 37
					+ ((Destination != null) ? Destination.hashCode() : 0);
			result = result * 37
					+ ((Amount != null) ? Amount.hashCode() : 0);
			result = result * 37 + ((Pin != null) ? Pin.hashCode() : 0);
			result = result * 37
					+ ((RecipientId != null) ? RecipientId.hashCode() : 0);
			result = result * 37
					+ ((Occupation != null) ? Occupation.hashCode() : 0);
			result = result * 37
					+ ((SendEmailToRecipient != null) ? SendEmailToRecipient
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
		dest.writeValue(ClientProfile);
		// Goes through writeValue, which records the value's type, so readValue can restore the
		// enum with its class loader.
		dest.writeValue(TransactionType);
		dest.writeString(Destination);
		dest.writeString(Amount);
		dest.writeString(Pin);
		dest.writeString(RecipientId);
		dest.writeString(Occupation);
		// The Boolean takes one byte with three states: 2 for null, 1 for true, 0 for false. For
		// example, Boolean.FALSE writes 0 and reads back as false, and null writes 2 and reads
		// back as null.
		if (SendEmailToRecipient == null) {
			dest.writeByte((byte)2);
		} else {
			dest.writeByte((byte) (SendEmailToRecipient ? 1 : 0));
		}
	}

	public CreateTransactionRequest(ClientProfile clientProfile,
			APITransactionType transactionType, String destination,
			String amount, String pin, String recipientId, String occupation,
			Boolean sendEmailToRecipient) {
		this.ClientProfile = clientProfile;
		this.TransactionType = transactionType;
		this.Destination = destination;
		this.Amount = amount;
		this.Pin = pin;
		this.RecipientId = recipientId;
		this.Occupation = occupation;
		this.SendEmailToRecipient = sendEmailToRecipient;
	}

	private CreateTransactionRequest(Builder builder) {
		// The builder's values are passed in the constructor's parameter order; setBuilder from
		// Message runs only after every final field is set.
		this(builder.ClientProfile, builder.TransactionType,
				builder.Destination, builder.Amount, builder.Pin,
				builder.RecipientId, builder.Occupation,
				builder.SendEmailToRecipient);
		setBuilder(builder);
	}

	public static final class Builder extends Message.Builder<CreateTransactionRequest> {

		public ClientProfile ClientProfile;
		public APITransactionType TransactionType;
		public String Destination;
		public String Amount;
		public String Pin;
		public String RecipientId;
		public String Occupation;
		public Boolean SendEmailToRecipient;

		public Builder() {
		}

		public Builder(CreateTransactionRequest message) {
			super(message);
			// A null message leaves every builder field null after super(message) has run.
			if (message == null) {
				return;
			}
			this.ClientProfile = message.ClientProfile;
			this.TransactionType = message.TransactionType;
			this.Destination = message.Destination;
			this.Amount = message.Amount;
			this.Pin = message.Pin;
			this.RecipientId = message.RecipientId;
			this.Occupation = message.Occupation;
			this.SendEmailToRecipient = message.SendEmailToRecipient;
		}

		public Builder Amount(String amount) {
			this.Amount = amount;
			return this;
		}

		public Builder ClientProfile(ClientProfile clientProfile) {
			this.ClientProfile = clientProfile;
			return this;
		}

		public Builder Destination(String destination) {
			this.Destination = destination;
			return this;
		}

		public Builder Occupation(String occupation) {
			this.Occupation = occupation;
			return this;
		}

		public Builder Pin(String pin) {
			this.Pin = pin;
			return this;
		}

		public Builder RecipientId(String recipientId) {
			this.RecipientId = recipientId;
			return this;
		}

		public Builder SendEmailToRecipient(Boolean sendEmailToRecipient) {
			this.SendEmailToRecipient = sendEmailToRecipient;
			return this;
		}

		public Builder TransactionType(APITransactionType transactionType) {
			this.TransactionType = transactionType;
			return this;
		}

		@Override
		public CreateTransactionRequest build() {
			// Each call makes a new immutable request from the builder's current values; fields
			// left unset stay null rather than taking the DEFAULT_ constants.
			return new CreateTransactionRequest(this);
		}

	}

	@Override
	public String getRoute() {
		return "API/V1/Transaction/Create";
	}

	public static final Parcelable.Creator<CreateTransactionRequest> CREATOR = new Parcelable.Creator<CreateTransactionRequest>() {

		@Override
		public CreateTransactionRequest createFromParcel(Parcel source) {
			return new CreateTransactionRequest(source);
		}

		@Override
		public CreateTransactionRequest[] newArray(int size) {
			return new CreateTransactionRequest[size];
		}

	};

	public CreateTransactionRequest(Parcel source) {
		// The reads must follow writeToParcel's order exactly; the profile and the enum are
		// restored through readValue with their own class loaders, and the rest are strings that
		// may be null.
		this.ClientProfile = (ClientProfile) source.readValue(ClientProfile.class.getClassLoader());
		this.TransactionType = (APITransactionType) source.readValue(APITransactionType.class.getClassLoader());
		this.Destination = source.readString();
		this.Amount = source.readString();
		this.Pin = source.readString();
		this.RecipientId = source.readString();
		this.Occupation = source.readString();
		// 2 marks a null value, otherwise 1/0 for true/false
		byte sendEmailToRecipient = source.readByte(); 
		// Any byte other than 0 and 2 reads as true, so only 0 maps to false.
		this.SendEmailToRecipient = sendEmailToRecipient == (byte) 2 ? null : sendEmailToRecipient != (byte) 0;
	}
}
