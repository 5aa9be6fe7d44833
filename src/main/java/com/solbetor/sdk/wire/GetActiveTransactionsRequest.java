/*
 * Holds the six fields of a request for the active-transactions route and moves them three ways.
 * Builder.build() passes the builder's public fields to the private constructor, callers can use
 * the six-argument constructor directly, and Android Parcel goes through writeToParcel and the
 * Parcel constructor, which must agree on field order and null markers. equals and hashCode cover
 * all six fields, and hashCode caches its result in the inherited hashCode field. getRoute and
 * getResponseMessageClass tie the request to its path string and to GetActiveTransactionsResponse.
 * Any field may be null, and nothing in this class fills in the DEFAULT_ values.
 */
package com.solbetor.sdk.wire;

import android.os.Parcel;
import android.os.Parcelable;

import com.solbetor.sdk.wire.subclasses.AccountType;
import com.solbetor.sdk.wire.subclasses.ClientProfile;
import com.solbetor.sdk.wire.subclasses.GetActiveTransactionsResponse;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * Body of request to the API/V1/ActiveTransactions/Get API.
 * @see AccountType
 */
public final class GetActiveTransactionsRequest extends ServeRequestMessage implements Parcelable {

  public static final String DEFAULT_SUBACCOUNTEMAIL = "";
  public static final Long DEFAULT_DATEREQUESTED = 0L;
  public static final Integer DEFAULT_CURRENTOFFSET = 0;
  public static final AccountType DEFAULT_ACCOUNTTYPE = com.solbetor.sdk.wire.subclasses.AccountType.UnKnown;
  public static final Long DEFAULT_STARTDATE = 0L;

    /**
     * Wire encodes each field under its ProtoField tag, so tags 1 to 6 must stay unique and
     * unchanged for already-encoded messages to stay readable.
     */
    @ProtoField(tag = 1, type = Message.Datatype.INT64)
  public final Long DateRequested;

    @ProtoField(tag = 2)
  public final ClientProfile ClientProfile;

    @ProtoField(tag = 3, type = Message.Datatype.STRING)
  public final String SubAccountEmail;

    @ProtoField(tag = 4, type = Message.Datatype.INT32)
  public final Integer CurrentOffset;

    @ProtoField(tag = 5, type = Message.Datatype.ENUM)
  public final AccountType AccountType;

    @ProtoField(tag = 6, type = Message.Datatype.INT64)
  public final Long StartDate;

  public GetActiveTransactionsRequest(Long DateRequested, ClientProfile ClientProfile, String SubAccountEmail, Integer CurrentOffset, AccountType AccountType, Long StartDate) {
    this.DateRequested = DateRequested;
    this.ClientProfile = ClientProfile;
    this.SubAccountEmail = SubAccountEmail;
    this.CurrentOffset = CurrentOffset;
    this.AccountType = AccountType;
    this.StartDate = StartDate;
  }

  /**
   * Two requests are equal only when all six fields match under the inherited null-aware equals
   * helper. The instanceof check means a message of any other type never matches.
   */
  @Override public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetActiveTransactionsRequest)) return false;
    GetActiveTransactionsRequest o = (GetActiveTransactionsRequest) other;
    return equals(DateRequested, o.DateRequested)
        && equals(ClientProfile, o.ClientProfile)
        && equals(SubAccountEmail, o.SubAccountEmail)
        && equals(CurrentOffset, o.CurrentOffset)
        && equals(AccountType, o.AccountType)
        && equals(StartDate, o.StartDate);
  }

  /**
   * Folds the field hashes as result*37+next, using 0 for null. Example: with only
   * DateRequested=5L set, the start is 5, and five more multiplications by 37 give 5*69343957 =
   * 346719785. The cache uses 0 to mean "not yet computed", so a message whose real hash is 0 is
   * rehashed on every call.
   */
  @Override public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = DateRequested != null ? DateRequested.hashCode() : 0;
      result = result * 37 + (ClientProfile != null ? ClientProfile.hashCode() : 0);
      result = result * 37 + (SubAccountEmail != null ? SubAccountEmail.hashCode() : 0);
      result = result * 37 + (CurrentOffset != null ? CurrentOffset.hashCode() : 0);
      result = result * 37 + (AccountType != null ? AccountType.hashCode() : 0);
      result = result * 37 + (StartDate != null ? StartDate.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

    @Override
    public Class<?> getResponseMessageClass() {
        return GetActiveTransactionsResponse.class;
    }

    @Override
    public String getRoute() {
        return "API/V1/ActiveTransactions/Get";
    }


    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Each nullable Long or Integer gets a presence byte (0 absent, 1 present) before its value so
     * that null survives the round trip. ClientProfile and AccountType go through writeValue,
     * which writes its own type tag and null marker.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {

        if (DateRequested == null) {
            parcel.writeByte((byte) 0x00); // 0 = false
        } else {
            parcel.writeByte((byte) 0x01); // 1 = true
            parcel.writeLong(DateRequested);
        }


        parcel.writeValue(ClientProfile);
        parcel.writeString(SubAccountEmail);

        if (CurrentOffset == null) {
            parcel.writeByte((byte) 0x00); // 0 = false
        } else {
            parcel.writeByte((byte) 0x01); // 1 = true
            parcel.writeInt(CurrentOffset);
        }


        parcel.writeValue(AccountType);

        if (StartDate == null) {
            parcel.writeByte((byte) 0x00); // 0 = false
        } else {
            parcel.writeByte((byte) 0x01); // 1 = true
            parcel.writeLong(StartDate);
        }
    }

    public GetActiveTransactionsRequest(Parcel in) {
        // Java evaluates these arguments left to right, which is what makes each presence byte get
        // read just before its value. Example: a null DateRequested was written as byte 0 with no
        // long, so the first ternary reads 0, yields null and consumes no long. Reordering either
        // this list or writeToParcel puts every later field out of step.
        this( in.readByte() == (byte)0 ? null : in.readLong(),
                (ClientProfile)in.readValue(ClientProfile.class.getClassLoader()),
                in.readString() ,
                in.readByte() == (byte)0 ? null : in.readInt(),
                (AccountType)in.readValue(AccountType.class.getClassLoader()),
                in.readByte() == (byte)0 ? null : in.readLong()

        );


    }

    /**
     * Android looks up this static CREATOR by name when unparceling, and it delegates to the
     * Parcel constructor.
     */
    public static final Creator<GetActiveTransactionsRequest > CREATOR = new Creator<GetActiveTransactionsRequest >() {
        @Override
        public GetActiveTransactionsRequest createFromParcel(Parcel in) {
            return new GetActiveTransactionsRequest(in);
        }

        @Override
        public GetActiveTransactionsRequest [] newArray(int size) {
            return new GetActiveTransactionsRequest[size];
        }
    };

  /**
   * Reached only through build(). Builder fields are taken as they are, so any field left unset
   * stays null, and the builder is then passed to setBuilder in the Message base.
   */
  private GetActiveTransactionsRequest(Builder builder) {
    this(builder.DateRequested, builder.ClientProfile, builder.SubAccountEmail, builder.CurrentOffset, builder.AccountType, builder.StartDate);
    setBuilder(builder);
  }



  public static final class Builder extends Message.Builder<GetActiveTransactionsRequest> {

    public Long DateRequested;

    public ClientProfile ClientProfile;

    public String SubAccountEmail;

    public Integer CurrentOffset;

    public AccountType AccountType;

    public Long StartDate;

    public Builder() {
    }

    /**
     * Starts a builder from an existing message's values. A null message leaves every field null
     * after the super call.
     */
    public Builder(GetActiveTransactionsRequest message) {
      super(message);
      if (message == null) return;
      this.DateRequested = message.DateRequested;
      this.ClientProfile = message.ClientProfile;
      this.SubAccountEmail = message.SubAccountEmail;
      this.CurrentOffset = message.CurrentOffset;
      this.AccountType = message.AccountType;
      this.StartDate = message.StartDate;
    }

    /**
     * These setters store values without validation and return this so calls can be chained.
     */
    public Builder DateRequested(Long DateRequested) {
      this.DateRequested = DateRequested;
      return this;
    }

    public Builder ClientProfile(ClientProfile ClientProfile) {
      this.ClientProfile = ClientProfile;
      return this;
    }

    public Builder SubAccountEmail(String SubAccountEmail) {
      this.SubAccountEmail = SubAccountEmail;
      return this;
    }

    public Builder CurrentOffset(Integer CurrentOffset) {
      this.CurrentOffset = CurrentOffset;
      return this;
    }

    public Builder AccountType(AccountType AccountType) {
      this.AccountType = AccountType;
      return this;
    }

    public Builder StartDate(Long StartDate) {
      this.StartDate = StartDate;
      return this;
    }

    @Override
    public GetActiveTransactionsRequest build() {
      return new GetActiveTransactionsRequest(this);
    }


  }
}
