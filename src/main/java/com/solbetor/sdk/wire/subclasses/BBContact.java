/*
 * Immutable Wire message holding a contact record of ten optional fields: eight strings and two
 * Integers. It can be built with the nested Builder, compared and hashed by value, and passed
 * between Android components as a Parcelable. Objects come from the public field constructor, from
 * Builder.build() through the private constructor, or from a Parcel through CREATOR. writeToParcel
 * and the Parcel constructor must handle fields in the same order with the same null markers. The
 * hash is computed on first use and stored in the inherited hashCode field.
 */
package com.solbetor.sdk.wire.subclasses;

import android.os.Parcel;
import android.os.Parcelable;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * Wire object that represent a bb contact
 */
public final class BBContact extends Message implements Parcelable {

	public static final long serialVersionUID = 0L;

	/**
	 * Android calls CREATOR to rebuild objects from a Parcel; createFromParcel delegates to the
	 * Parcel constructor, and newArray only allocates a null-filled array of the requested size.
	 */
	public static final Creator<BBContact> CREATOR = new Creator<BBContact>() {
		public BBContact createFromParcel(Parcel in) {
			return new BBContact(in);
		}

		public BBContact[] newArray(int size) {
			return new BBContact[size];
		}
	};

	/**
	 * No constructor here applies these defaults, so a field left unset stays null rather than
	 * taking one of these values.
	 */
	public static final String DEFAULT_USERNAME = "";
	public static final Integer DEFAULT_STARTERCARDNUMBER = 0;
	public static final String DEFAULT_ENCRYPTEDCSC = "";
	/**
	 * Reuses the value of DEFAULT_STARTERCARDNUMBER, so both Integer defaults are 0.
	 */
	public static final Integer DEFAULT_EMAILID = DEFAULT_STARTERCARDNUMBER;
	public static final String DEFAULT_FIRSTNAME = "";
	public static final String DEFAULT_LASTNAME = "";
	public static final String DEFAULT_EMAIL = "";
	public static final String DEFAULT_MATCH = "";
	public static final String DEFAULT_NICKNAME = "";
	public static final String DEFAULT_USERID = "";

	/**
	 * Username
	 */
	@ProtoField(tag = 1, type = Message.Datatype.STRING)
	public final String UserName;

	/**
	 * StarterCardNumber
	 */
	@ProtoField(tag = 2, type = Message.Datatype.INT32)
	public final Integer StarterCardNumber;

	/**
	 * EncryptedCSC
	 */
	@ProtoField(tag = 3, type = Message.Datatype.STRING)
	public final String EncryptedCSC;

	/**
	 * Emailid
	 */
	@ProtoField(tag = 4, type = Message.Datatype.INT32)
	public final Integer Emailid;

	/**
	 * First Name
	 */
	@ProtoField(tag = 5, type = Message.Datatype.STRING)
	public final String FirstName;

	/**
	 * Last Name
	 */
	@ProtoField(tag = 6, type = Message.Datatype.STRING)
	public final String LastName;

	/**
	 * Email
	 */
	@ProtoField(tag = 7, type = Message.Datatype.STRING)
	public final String Email;

	/**
	 * Match
	 */
	@ProtoField(tag = 8, type = Message.Datatype.STRING)
	public final String Match;

	/**
	 * Nickname
	 */
	@ProtoField(tag = 9, type = Message.Datatype.STRING)
	public final String Nickname;

	/**
	 * User Id
	 */
	@ProtoField(tag = 10, type = Message.Datatype.STRING)
	public final String UserID;

	/**
	 * Default Constructor
	 */
	public BBContact(String UserName, Integer StarterCardNumber, String EncryptedCSC, Integer Emailid, String FirstName, String LastName, String Email, String Match, String Nickname, String UserID) {
		// Values are stored exactly as given, with no checks, so any field may be null.
		this.UserName = UserName;
		this.StarterCardNumber = StarterCardNumber;
		this.EncryptedCSC = EncryptedCSC;
		this.Emailid = Emailid;
		this.FirstName = FirstName;
		this.LastName = LastName;
		this.Email = Email;
		this.Match = Match;
		this.Nickname = Nickname;
		this.UserID = UserID;
	}

	/**
	 * Private Constructor to create object using the builder
	 */
	private BBContact(Builder builder) {
		// Delegates to the field constructor so both creation paths fill the same fields; the
		// builder's public fields are read as they stand when build() runs.
		this(builder.UserName, builder.StarterCardNumber, builder.EncryptedCSC, builder.Emailid, builder.FirstName, builder.LastName, builder.Email, builder.Match, builder.Nickname, builder.UserID);
		// setBuilder hands the builder to the Wire Message base, which can carry over any unknown
		// fields the builder collected while parsing.
		setBuilder(builder);
	}

	/**
	 * Create a BBContact object with a Parcel
	 * @param in Parcel
	 */
	public BBContact(Parcel in) {
		// Reads must follow the exact order of writeToParcel; reading one field out of turn shifts
		// every later value.
		this.UserName = in.readString();
		// A leading byte marks null: 0x00 means the Integer was null and no int follows, while any
		// other byte means an int follows. For example, StarterCardNumber 42 is read as 0x01 and
		// then 42.
		this.StarterCardNumber = in.readByte() == 0x00 ? null : in.readInt();
		this.EncryptedCSC = in.readString();
		this.Emailid = in.readByte() == 0x00 ? null : in.readInt();
		this.FirstName = in.readString();
		this.LastName = in.readString();
		this.Email = in.readString();
		this.Match = in.readString();
		this.Nickname = in.readString();
		this.UserID = in.readString();
	}

	@Override
	public boolean equals(Object other) {
		if (other == this) {
			return true;
		}
		if (!(other instanceof BBContact)) {
			return false;
		}
		// A null or non-BBContact argument has already returned false through instanceof; fields
		// are then compared in declaration order, stopping at the first mismatch.
		BBContact o = (BBContact) other;
		return equals(UserName, o.UserName)
				&& equals(StarterCardNumber, o.StarterCardNumber)
				&& equals(EncryptedCSC, o.EncryptedCSC)
				&& equals(Emailid, o.Emailid)
				&& equals(FirstName, o.FirstName)
				&& equals(LastName, o.LastName)
				&& equals(Email, o.Email)
				&& equals(Match, o.Match)
				&& equals(Nickname, o.Nickname)
				&& equals(UserID, o.UserID);
	}

	@Override
	public int hashCode() {
		// The inherited hashCode field caches the result, and 0 means not yet computed, so an
		// object whose hash really is 0, such as one with every field null, recomputes it on each
		// call.
		int result = hashCode;
		if (result == 0) {
			int hash = 0;
			// Each step multiplies the running value by 37 and adds the next field's hash, with
			// null counting as 0, so field order matters. With only UserID set to "a", every
			// earlier step stays 0 and the result is 97.
			hash = hash * 37 + (UserName != null ? UserName.hashCode() : 0);
			hash = hash * 37 + (StarterCardNumber != null ? StarterCardNumber.hashCode() : 0);
			hash = hash * 37 + (EncryptedCSC != null ? EncryptedCSC.hashCode() : 0);
			hash = hash * 37 + (Emailid != null ? Emailid.hashCode() : 0);
			hash = hash * 37 + (FirstName != null ? FirstName.hashCode() : 0);
			hash = hash * 37 + (LastName != null ? LastName.hashCode() : 0);
			hash = hash * 37 + (Email != null ? Email.hashCode() : 0);
			hash = hash * 37 + (Match != null ? Match.hashCode() : 0);
			hash = hash * 37 + (Nickname != null ? Nickname.hashCode() : 0);
			hash = hash * 37 + (UserID != null ? UserID.hashCode() : 0);
			hashCode = hash;
			result = hash;
		}
		return result;
	}

	/**
	 * Get username as string
	 * @return Username
	 */
	public String getUserName() {
		return UserName;
	}

	/**
	 * Get starter card number
	 * @return Starter card number
	 */
	public Integer getStarterCardNumber() {
		return StarterCardNumber;
	}

	/**
	 * Get encrypted csc
	 * @return Encrypted csc
	 */
	public String getEncryptedCSC() {
		return EncryptedCSC;
	}

	/**
	 * Get email id
	 * @return email id
	 */
	public Integer getEmailid() {
		return Emailid;
	}

	/**
	 * Get first name
	 * @return First name
	 */
	public String getFirstName() {
		return FirstName;
	}

	/**
	 * Get last name
	 * @return Last name
	 */
	public String getLastName() {
		return LastName;
	}

	/**
	 * Get email
	 * @return email
	 */
	public String getEmail() {
		return Email;
	}

	/**
	 * Get match
	 * @return match
	 */
	public String getMatch() {
		return Match;
	}

	/**
	 * Get nickname
	 * @return nickname
	 */
	public String getNickname() {
		return Nickname;
	}

	/**
	 * Get user id
	 * @return user id
	 */
	public String getUserID() {
		return UserID;
	}

	/**
	 * Writes fields in the order the Parcel constructor reads them; each Integer gets a presence
	 * byte first, while strings go through writeString, which readString restores including null.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.UserName);
		if (this.StarterCardNumber == null) {
			dest.writeByte((byte) (0x00));
		} else {
			dest.writeByte((byte) (0x01));
			dest.writeInt(this.StarterCardNumber);
		}
		dest.writeString(this.EncryptedCSC);
		if (this.Emailid == null) {
			dest.writeByte((byte) (0x00));
		} else {
			dest.writeByte((byte) (0x01));
			dest.writeInt(this.Emailid);
		}
		dest.writeString(this.FirstName);
		dest.writeString(this.LastName);
		dest.writeString(this.Email);
		dest.writeString(this.Match);
		dest.writeString(this.Nickname);
		dest.writeString(this.UserID);
	}

	/**
	 * 0 declares that the parcel carries no file descriptors.
	 */
	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Mutable builder whose public fields start null; each setter assigns one field and returns
	 * the builder for chaining, and build() takes the current values into a new BBContact.
	 */
	public static final class Builder extends Message.Builder<BBContact> {

		public String UserName;

		public Integer StarterCardNumber;

		public String EncryptedCSC;

		public Integer Emailid;

		public String FirstName;

		public String LastName;

		public String Email;

		public String Match;

		public String Nickname;

		public String UserID;

		public Builder(){
			super();
		}

		public BBContact.Builder UserName(String UserName) {
			this.UserName = UserName;
			return this;
		}

		public BBContact.Builder StarterCardNumber(Integer StarterCardNumber) {
			this.StarterCardNumber = StarterCardNumber;
			return this;
		}

		public BBContact.Builder EncryptedCSC(String EncryptedCSC) {
			this.EncryptedCSC = EncryptedCSC;
			return this;
		}

		public BBContact.Builder Emailid(Integer Emailid) {
			this.Emailid = Emailid;
			return this;
		}

		public BBContact.Builder FirstName(String FirstName) {
			this.FirstName = FirstName;
			return this;
		}

		public BBContact.Builder LastName(String LastName) {
			this.LastName = LastName;
			return this;
		}

		public BBContact.Builder Email(String Email) {
			this.Email = Email;
			return this;
		}

		public BBContact.Builder Match(String Match) {
			this.Match = Match;
			return this;
		}

		public BBContact.Builder Nickname(String Nickname) {
			this.Nickname = Nickname;
			return this;
		}

		public BBContact.Builder UserID(String UserID) {
			this.UserID = UserID;
			return this;
		}

		/**
		 * Starts a builder from an existing message so a copy can be changed field by field; Java
		 * requires super(message) before the null check.
		 */
		public Builder(BBContact message) {
			super(message);
			// A null message leaves every field null, the same as the no-argument builder.
			if(message == null){
				return;
			}
			this.UserName = message.UserName;
			this.StarterCardNumber = message.StarterCardNumber;
			this.EncryptedCSC = message.EncryptedCSC;
			this.Emailid = message.Emailid;
			this.FirstName = message.FirstName;
			this.LastName = message.LastName;
			this.Email = message.Email;
			this.Match = message.Match;
			this.Nickname = message.Nickname;
			this.UserID = message.UserID;
		}

		@Override
		public BBContact build() {
			return new BBContact(this);
		}
	}
}
