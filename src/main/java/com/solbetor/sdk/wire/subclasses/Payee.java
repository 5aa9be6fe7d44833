/*
 * Holds one payee record as a Wire protobuf message that can also be passed between Android
 * components as a Parcelable. Instances come from the thirteen-argument constructor, from the
 * nested Builder whose build call goes through the private constructor, or from the Parcel
 * constructor that CREATOR calls when Android unmarshals. writeToParcel and the Parcel constructor
 * are a pair: they must handle the same thirteen fields in the same order, because a Parcel
 * carries no field names. Fields are public and mutable through plain setters, and both equals and
 * hashCode read all of them, so changing any field changes how an instance compares and hashes.
 */
package com.solbetor.sdk.wire.subclasses;

import android.os.Parcel;
import android.os.Parcelable;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * Subclass:Payee
 * Properties represent the capability profile of the Payee.
 * StatusCode represents the status of the Payee.
 * PaymentDeliveryDetails holds the payment delivery details of the Payee.
 * LastPaymentDetails gives the details of the last payment made to this payee.
 */
public final class Payee extends Message implements Parcelable {

  public static final long serialVersionUID = 0L;
  /**
   * None of these defaults is applied by the constructors or the Builder shown here, so a field
   * that is never set stays null rather than taking its DEFAULT_ value.
   */
  public static final String DEFAULT_SUBSCRIPTIONACCOUNTNUMBER = "";
  public static final String DEFAULT_CATEGORY = "";
  public static final String DEFAULT_ID = "";
  public static final String DEFAULT_MERCHANTID = "";
  public static final String DEFAULT_FULLNAME = "";
  public static final String DEFAULT_NICKNAME = "";
  public static final String DEFAULT_PHONENUMBER = "";
  public static final PaymentStatusEnum DEFAULT_STATUSCODE = PaymentStatusEnum.UnApproved;
  public static final String DEFAULT_LOCALMERCHANTZIP = "";
  /**
   * Tag numbers identify each field in the protobuf encoding. Renumbering or reusing a tag makes
   * previously encoded Payee bytes decode into the wrong field.
   */
  @ProtoField(tag = 1, type = Datatype.STRING)
  public String SubscriptionAccountNumber;
  @ProtoField(tag = 2, type = Datatype.STRING)
  public String Category;
  @ProtoField(tag = 3, type = Datatype.STRING)
  public String ID;
  @ProtoField(tag = 4, type = Datatype.STRING)
  public String MerchantID;
  @ProtoField(tag = 5, type = Datatype.STRING)
  public String FullName;
  @ProtoField(tag = 6, type = Datatype.STRING)
  public String NickName;
  @ProtoField(tag = 7)
  public Address Address;
  @ProtoField(tag = 8, type = Datatype.STRING)
  public String PhoneNumber;
  @ProtoField(tag = 9)
  public PayeeProperties Properties;
  @ProtoField(tag = 10)
  public PaymentDeliveryDetails PaymentDeliveryDetails;
  @ProtoField(tag = 11)
  public LastPaymentDetails LastPaymentDetails;
  @ProtoField(tag = 12, type = Datatype.ENUM)
  public PaymentStatusEnum StatusCode;
  @ProtoField(tag = 13, type = Datatype.STRING)
  public String LocalMerchantZip;

  /**
   * Leaves every field null, so a Payee made this way has to be filled in through the setters or
   * the public fields.
   */
  public Payee() {
  }

  /**
   * Only build() reaches this constructor. It copies the Builder's field references, so nested
   * objects such as Address are shared with the Builder. It then calls setBuilder so the Message
   * base receives the builder once the fields are in place.
   */
  private Payee(Payee.Builder builder) {
    this(builder.SubscriptionAccountNumber, builder.Category, builder.ID, builder.MerchantID, builder.FullName, builder.NickName,
        builder.Address, builder.PhoneNumber, builder.Properties, builder.PaymentDeliveryDetails, builder.LastPaymentDetails,
        builder.StatusCode, builder.LocalMerchantZip);
    setBuilder(builder);
  }

  /**
   * Stores each argument as given, with no null checks and no copying. Any argument may be null.
   */
  public Payee(String SubscriptionAccountNumber, String Category, String ID, String MerchantID, String FullName, String NickName, Address Address,
               String PhoneNumber, PayeeProperties Properties, PaymentDeliveryDetails PaymentDeliveryDetails, LastPaymentDetails LastPaymentDetails, PaymentStatusEnum StatusCode, String LocalMerchantZip) {
    this.SubscriptionAccountNumber = SubscriptionAccountNumber;
    this.Category = Category;
    this.ID = ID;
    this.MerchantID = MerchantID;
    this.FullName = FullName;
    this.NickName = NickName;
    this.Address = Address;
    this.PhoneNumber = PhoneNumber;
    this.Properties = Properties;
    this.PaymentDeliveryDetails = PaymentDeliveryDetails;
    this.LastPaymentDetails = LastPaymentDetails;
    this.StatusCode = StatusCode;
    this.LocalMerchantZip = LocalMerchantZip;
  }

  @Override
  public boolean equals(Object obj) {
    // Identity comparison returns early. The instanceof test that follows also rejects null.
    if (obj == this) return true;
    if (!(obj instanceof Payee)) return false;
    Payee that = (Payee) obj;
    // Each pair is compared through the inherited two-argument equals helper. The same thirteen
    // fields are read here as in hashCode, which keeps equal payees hashing alike.
    return equals(SubscriptionAccountNumber, that.SubscriptionAccountNumber)
        && equals(Category, that.Category) && equals(ID, that.ID)
        && equals(MerchantID, that.MerchantID) && equals(FullName, that.FullName)
        && equals(NickName, that.NickName) && equals(Address, that.Address)
        && equals(PhoneNumber, that.PhoneNumber) && equals(Properties, that.Properties)
        && equals(PaymentDeliveryDetails, that.PaymentDeliveryDetails) && equals(LastPaymentDetails, that.LastPaymentDetails)
        && equals(StatusCode, that.StatusCode) && equals(LocalMerchantZip, that.LocalMerchantZip);
  }

  public Address getAddress() {
    return Address;
  }

  public String getCategory() {
    return Category;
  }

  public String getFullName() {
    return FullName;
  }

  public String getID() {
    return ID;
  }

  public LastPaymentDetails getLastPaymentDetails() {
    return LastPaymentDetails;
  }

  public String getLocalMerchantZip() {
    return LocalMerchantZip;
  }

  public String getMerchantID() {
    return MerchantID;
  }

  public String getNickName() {
    return NickName;
  }

  public PaymentDeliveryDetails getPaymentDeliveryDetails() {
    return PaymentDeliveryDetails;
  }

  public String getPhoneNumber() {
    return PhoneNumber;
  }

  public PayeeProperties getProperties() {
    return Properties;
  }

  public PaymentStatusEnum getStatusCode() {
    return StatusCode;
  }

  public String getSubscriptionAccountNumber() {
    return SubscriptionAccountNumber;
  }

  @Override
  public int hashCode() {
    // The result is recomputed on each call and stored in the inherited hashCode field, so a setter
    // that changes a field afterwards changes the returned value. A Payee with every field null
    // hashes to 0.
    int result = 0;
    if (result == 0) {
      // Example: with only LocalMerchantZip set, every earlier term is 0 and the result is just
      // LocalMerchantZip.hashCode(). With only StatusCode set, the result is StatusCode.hashCode()
      // × 37. Overflow wraps silently. An enum's hashCode is identity-based, so the result can
      // differ between processes.
      result = SubscriptionAccountNumber != null ? SubscriptionAccountNumber.hashCode() : 0;
      result = result * 37 + (Category != null ? Category.hashCode() : 0);
      result = result * 37 + (ID != null ? ID.hashCode() : 0);
      result = result * 37 + (MerchantID != null ? MerchantID.hashCode() : 0);
      result = result * 37 + (FullName != null ? FullName.hashCode() : 0);
      result = result * 37 + (NickName != null ? NickName.hashCode() : 0);
      result = result * 37 + (Address != null ? Address.hashCode() : 0);
      result = result * 37 + (PhoneNumber != null ? PhoneNumber.hashCode() : 0);
      result = result * 37 + (Properties != null ? Properties.hashCode() : 0);
      result = result * 37 + (PaymentDeliveryDetails != null ? PaymentDeliveryDetails.hashCode() : 0);
      result = result * 37 + (LastPaymentDetails != null ? LastPaymentDetails.hashCode() : 0);
      result = result * 37 + (StatusCode != null ? StatusCode.hashCode() : 0);
      result = result * 37 + (LocalMerchantZip != null ? LocalMerchantZip.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  /**
   * Assigns without validation. Because hashCode reads this field, a Payee already stored as a key
   * in a hash-based collection will no longer be found after any setter changes a field.
   */
  public void setAddress(Address address) {
    this.Address = address;
  }

  public void setCategory(String category) {
    this.Category = category;
  }

  public void setFullName(String fullName) {
    this.FullName = fullName;
  }

  public void setID(String ID) {
    this.ID = ID;
  }

  public void setLastPaymentDetails(LastPaymentDetails lastPaymentDetails) {
    this.LastPaymentDetails = lastPaymentDetails;
  }

  public void setLocalMerchantZip(String localMerchantZip) {
    this.LocalMerchantZip = localMerchantZip;
  }

  public void setMerchantID(String merchantID) {
    this.MerchantID = merchantID;
  }

  public void setNickName(String nickName) {
    this.NickName = nickName;
  }

  public void setPaymentDeliveryDetails(PaymentDeliveryDetails paymentDeliveryDetails) {
    this.PaymentDeliveryDetails = paymentDeliveryDetails;
  }

  public void setPhoneNumber(String phoneNumber) {
    this.PhoneNumber = phoneNumber;
  }

  public void setProperties(PayeeProperties properties) {
    this.Properties = properties;
  }

  public void setStatusCode(PaymentStatusEnum statusCode) {
    this.StatusCode = statusCode;
  }

  public void setSubscriptionAccountNumber(String subscriptionAccountNumber) {
    this.SubscriptionAccountNumber = subscriptionAccountNumber;
  }

  /**
   * A mutable staging copy of the thirteen fields. build() wraps whatever values are current and
   * does not check that any field has been set.
   */
  public static final class Builder extends Message.Builder<Payee> {

    public String SubscriptionAccountNumber;
    public String Category;
    public String ID;
    public String MerchantID;
    public String FullName;
    public String NickName;
    public Address Address;
    public String PhoneNumber;
    public PayeeProperties Properties;
    public PaymentDeliveryDetails PaymentDeliveryDetails;
    public LastPaymentDetails LastPaymentDetails;
    public PaymentStatusEnum StatusCode;
    public String LocalMerchantZip;

    public Builder() {
      super();
    }

    /**
     * Calls super(message) first, then copies field references from message. A null message leaves
     * every field null.
     */
    public Builder(Payee message) {
      super(message);
      if (message == null) return;
      this.SubscriptionAccountNumber = message.SubscriptionAccountNumber;
      this.Category = message.Category;
      this.ID = message.ID;
      this.MerchantID = message.MerchantID;
      this.FullName = message.FullName;
      this.NickName = message.NickName;
      this.Address = message.Address;
      this.PhoneNumber = message.PhoneNumber;
      this.Properties = message.Properties;
      this.PaymentDeliveryDetails = message.PaymentDeliveryDetails;
      this.LastPaymentDetails = message.LastPaymentDetails;
      this.StatusCode = message.StatusCode;
      this.LocalMerchantZip = message.LocalMerchantZip;
    }

    /**
     * Each of these fluent methods overwrites one field and returns this, so calls can be chained
     * and a later call for the same field wins.
     */
    public Payee.Builder Address(Address Address) {
      this.Address = Address;
      return this;
    }

    public Payee.Builder Category(String Category) {
      this.Category = Category;
      return this;
    }

    public Payee.Builder FullName(String FullName) {
      this.FullName = FullName;
      return this;
    }

    public Payee.Builder ID(String ID) {
      this.ID = ID;
      return this;
    }

    public Payee.Builder LastPaymentDetails(LastPaymentDetails LastPaymentDetails) {
      this.LastPaymentDetails = LastPaymentDetails;
      return this;
    }

    public Payee.Builder LocalMerchantZip(String LocalMerchantZip) {
      this.LocalMerchantZip = LocalMerchantZip;
      return this;
    }

    public Payee.Builder MerchantID(String MerchantID) {
      this.MerchantID = MerchantID;
      return this;
    }

    public Payee.Builder NickName(String NickName) {
      this.NickName = NickName;
      return this;
    }

    public Payee.Builder PaymentDeliveryDetails(PaymentDeliveryDetails PaymentDeliveryDetails) {
      this.PaymentDeliveryDetails = PaymentDeliveryDetails;
      return this;
    }

    public Payee.Builder PhoneNumber(String PhoneNumber) {
      this.PhoneNumber = PhoneNumber;
      return this;
    }

    public Payee.Builder Properties(PayeeProperties Properties) {
      this.Properties = Properties;
      return this;
    }

    public Payee.Builder StatusCode(PaymentStatusEnum StatusCode) {
      this.StatusCode = StatusCode;
      return this;
    }

    public Payee.Builder SubscriptionAccountNumber(String SubscriptionAccountNumber) {
      this.SubscriptionAccountNumber = SubscriptionAccountNumber;
      return this;
    }

    @Override
    public Payee build() {
      // Each call creates a new Payee, and the Builder stays usable afterwards. Payees built from
      // the same Builder share nested objects by reference.
      return new Payee(this);
    }
  }

  /**
   * Read data from parcel and put back to Equivalent Proto Data Type
   * @param aParcel the parcel to read from
   */
  public Payee(Parcel aParcel) {
    // Reads must follow the write order in writeToParcel exactly. Strings use readString, which
    // returns null for a string that was written as null, and object fields use readValue. For
    // example, the seventh read is Address because writeToParcel writes Address seventh, after six
    // strings.
    this.SubscriptionAccountNumber = aParcel.readString();
    this.Category = aParcel.readString();
    this.ID = aParcel.readString();
    this.MerchantID = aParcel.readString();
    this.FullName = aParcel.readString();
    this.NickName = aParcel.readString();
    // readValue needs a class loader that can load the stored value's class, so the loader of the
    // expected type is passed. The cast throws ClassCastException if the parcel holds a different
    // type at this position.
    this.Address = (Address) aParcel.readValue(Address.class.getClassLoader());
    this.PhoneNumber = aParcel.readString();
    this.Properties = (PayeeProperties) aParcel.readValue(PayeeProperties.class.getClassLoader());
    this.PaymentDeliveryDetails = (PaymentDeliveryDetails) aParcel.readValue(PaymentDeliveryDetails.class.getClassLoader());
    this.LastPaymentDetails = (LastPaymentDetails) aParcel.readValue(LastPaymentDetails.class.getClassLoader());
    this.StatusCode = (PaymentStatusEnum) aParcel.readValue(PaymentStatusEnum.class.getClassLoader());
    this.LocalMerchantZip = aParcel.readString();
  }
  /**
   * Describe the kinds of special objects contained in this Parcelable's
   * marshalled representation.
   *
   * @return 0
   */
  @Override
  public int describeContents() {
    // Returning 0 means no file descriptors are flattened into the parcel.
    return 0;
  }

  /**
   * Flatten this object in to a Parcel.
   *
   * @param aParcel The Parcel in which the object should be written.
   * @param flags   Additional flags about how the object should be written.
   *                May be 0 or {@link #PARCELABLE_WRITE_RETURN_VALUE}.
   */
  @Override
  public void writeToParcel(Parcel aParcel, int flags) {
    // The order of these writes is the contract with the Parcel constructor. Adding a field means
    // writing it here and reading it there at the same position.
    aParcel.writeString(SubscriptionAccountNumber);
    aParcel.writeString(Category);
    aParcel.writeString(ID);
    aParcel.writeString(MerchantID);
    aParcel.writeString(FullName);
    aParcel.writeString(NickName);
    // writeValue records a type tag before the value, so readValue can rebuild it and a null
    // survives the round trip. Parcel.writeValue throws at run time if it receives a type it does
    // not support.
    aParcel.writeValue(Address);
    aParcel.writeString(PhoneNumber);
    aParcel.writeValue(Properties);
    aParcel.writeValue(PaymentDeliveryDetails);
    aParcel.writeValue(LastPaymentDetails);
    aParcel.writeValue(StatusCode);
    aParcel.writeString(LocalMerchantZip);
  }

  /**
   * Android looks up this public static field named CREATOR to unmarshal a Payee. createFromParcel
   * delegates to the Parcel constructor, and newArray returns an array whose slots are all null.
   */
  public static final Creator<Payee> CREATOR = new Creator<Payee>() {
    @Override
    public Payee createFromParcel(Parcel source) {
      return new Payee(source);
    }

    @Override
    public Payee[] newArray(int size) {
      return new Payee[size];
    }
  };
}
