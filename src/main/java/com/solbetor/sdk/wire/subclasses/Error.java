package com.solbetor.sdk.wire.subclasses;

import android.os.Parcel;
import android.os.Parcelable;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * This object contains the error type, error code, and error message.
 * 
 */
public final class Error extends Message implements Parcelable {
	public static final long serialVersionUID = 0L;
	/**
	 * Wire uses these defaults when a field is absent, and the type falls back to Info.
	 */
	public static final com.solbetor.sdk.wire.subclasses.ErrorType DEFAULT_TYPE = com.solbetor.sdk.wire.subclasses.ErrorType.Info;
	public static final String DEFAULT_CODE = "";
	public static final String DEFAULT_MESSAGE = "";
	public static final Parcelable.Creator<Error> CREATOR = new Parcelable.Creator<Error>() {
		public Error createFromParcel(Parcel in) {
			return new Error(in);
		}

        @Override
        public Error[] newArray(int size) {
            return new Error[size];
        }
    };

	/**
	 * Type of the error.</p>
	 */
	@ProtoField(tag = 1, type = Datatype.ENUM)
	public final com.solbetor.sdk.wire.subclasses.ErrorType Type;

	/**
	 * The code id for the error.</p>
	 */
	@ProtoField(tag = 2, type = Datatype.STRING)
	public final String Code;

	/**
	 * This field can be used to specify the error message.</p>
	 */
	@ProtoField(tag = 3, type = Datatype.STRING)
	public final String Message;

	/**
	 * Called only from Builder.build(). Field values are copied here, so later builder changes do
	 * not reach the message.
	 */
	private Error(com.solbetor.sdk.wire.subclasses.Error.Builder builder) {
		this(builder.Type, builder.Code, builder.Message);
		this.setBuilder(builder);
	}

    public Error(ErrorType type, String code, String message) {
        Type = type;
        Code = code;
        Message = message;
    }

	public Error(Parcel in) {
		// Reads Type, Code, Message in the order writeToParcel writes them. Type goes through
		// writeValue/readValue so a null Type survives the round trip, and the class loader lets
		// the enum be resolved.
		this.Type = (ErrorType) in.readValue(ErrorType.class.getClassLoader());
		this.Code = in.readString();
		this.Message = in.readString();
	}

	@Override
	public int hashCode() {
		int result = this.hashCode;
		if (result == 0) {
			// Cached in the inherited field, with 0 meaning not yet computed. Type contributes the
			// enum's identity hash, which differs between processes, so this value must not be
			// persisted.
			result = 37
					* (this.Type != null ? this.Type.hashCode() : 0)
					+ (this.Code != null ? this.Code.hashCode() : 0);
			result = 37 * result
					+ (this.Message != null ? this.Message.hashCode() : 0);
			this.hashCode = result;
		}

		return result;
	}

	/**
	 * Parcelling part
	 */
	
	public int describeContents() {
		return 0;
	}

	public void writeToParcel(Parcel dest, int flags) {
		dest.writeValue(Type);
		dest.writeString(Code);
		dest.writeString(Message);
	}

	/**
	 * Getters.
	 */

	/**
	 * Get Type.
	 */
	public ErrorType getType() {
		return Type;
	}

	/**
	 * Get Code.
	 */
	public String getCode() {
		return Code;
	}

	/**
	 * Get Error Message.
	 */
	public String getMessage() {
		return Message;
	}

	@Override
	public boolean equals(Object p_other) {
		if (p_other == this) {
			return true;
		} else {
			if (!(p_other instanceof com.solbetor.sdk.wire.subclasses.Error)) {
				return false;
			} else {
                Error other = (Error)p_other;
				// True only when Type, Code and Message all match.
				return !this.equals(this.Type, other.Type)
						|| !this.equals(this.Code, other.Code)
						|| !this.equals(this.Message, other.Message) ? false
						: true;
			}
		}
	}

	public static final class Builder extends
			Message.Builder<Error> {
		public ErrorType Type;

		public String Code;

		public String Message;

		public Builder() {
		}

		/**
		 * Type of the error.</p>
		 * 
		 * @param type
		 *            the type of error response
		 */
		public com.solbetor.sdk.wire.subclasses.Error.Builder Type(
				ErrorType type) {
			this.Type = type;
			return this;
		}

		/**
		 * The code id for the error.</p>
		 * 
		 * @param code
		 *            the code id for the error
		 */
		public com.solbetor.sdk.wire.subclasses.Error.Builder Code(
				String code) {
			this.Code = code;
			return this;
		}

		/**
		 * This field can be used to specify the error message.</p>
		 * 
		 * @param message
		 *            the reply message
		 */
		public com.solbetor.sdk.wire.subclasses.Error.Builder Message(
				String message) {
			this.Message = message;
			return this;
		}

		public Builder(com.solbetor.sdk.wire.subclasses.Error message) {
			super(message);
			if (message != null) {
				this.Type = message.Type;
				this.Code = message.Code;
				this.Message = message.Message;
			}

		}

		/**
		 * No field is required. Unset fields stay null.
		 */
		public com.solbetor.sdk.wire.subclasses.Error build() {
			return new com.solbetor.sdk.wire.subclasses.Error(
					this);
		}
	}
}
