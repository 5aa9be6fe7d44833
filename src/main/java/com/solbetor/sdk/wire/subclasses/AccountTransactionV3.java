/*
 * Holds one account transaction as a Wire protobuf message with 35 tagged fields, and lets it move
 * between Android components as a Parcelable. There are three ways to create an instance. The
 * nested Builder's build() passes every builder field into the full-argument constructor, that
 * constructor can be called directly, or the Parcel constructor used by CREATOR reads values back
 * in exactly the order writeToParcel wrote them. Three mutable fields, mIsHeader,
 * mPendingTransaction and mLame, sit beside the proto fields; they travel through a Parcel but
 * take no part in equals, hashCode or the Builder. Many getters turn a null field into a default,
 * or return a freshly built Amount, Address or TransactionStatus instead of the stored object.
 */
package com.solbetor.sdk.wire.subclasses;

import android.os.Parcel;
import android.os.Parcelable;

import com.solbetor.sdk.wire.subclasses.transactions.TransactionDirectionAPI;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;
import com.squareup.wire.Wire;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static com.squareup.wire.Message.Datatype.BOOL;
import static com.squareup.wire.Message.Datatype.ENUM;
import static com.squareup.wire.Message.Datatype.INT32;
import static com.squareup.wire.Message.Datatype.INT64;
import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Label.REPEATED;

/**
 * The final proto fields sit next to public mutable flags, so two instances that compare equal can
 * still differ in their header, pending and bill-pay detail state.
 */
public final class AccountTransactionV3 extends Message implements Parcelable
{
    /**
     * Per-field defaults. Only some getters fall back to them: getDate, isCheckImage, getType,
     * getTransactionType, getMemoIconType and the two template getters. Most string getters return
     * the raw field, null included.
     */
    public static final String DEFAULT_TITLE = "";
    public static final String DEFAULT_SUBTITLE = "";
    public static final String DEFAULT_THIRDTITLE = "";
    public static final String DEFAULT_FOURTHTITLE = "";
    public static final String DEFAULT_TRANSACTIONID = "";
    public static final String DEFAULT_PRIMARYDETAILS = "";
    public static final String DEFAULT_SECONDARYDETAILS = "";
    public static final String DEFAULT_TERTIARYDETAILS = "";
    public static final String DEFAULT_MEMO = "";
    public static final String DEFAULT_RECIPIENTEMAIL = "";
    public static final String DEFAULT_DEPOSITID = "";
    public static final String DEFAULT_MESSAGE = "";
    public static final String DEFAULT_CONFIRMATIONCODE = "";
    public static final SummaryTemplates DEFAULT_SUMMARYTEMPLATEID = SummaryTemplates.Default;
    public static final DetailTemplates DEFAULT_DETAILTEMPLATEID = DetailTemplates.Default;
    public static final Integer DEFAULT_NEGOTIATIONID = 0;
    public static final Long DEFAULT_DATE = 0L;
    public static final Long DEFAULT_OTHERDATE = 0L;
    /**
     * Collections.emptyList() is an immutable shared instance, so it must never be handed to code
     * that adds to the list.
     */
    public static final List<Actions> DEFAULT_ACTIONS = Collections.emptyList();
    public static final TransactionDirection DEFAULT_DIRECTION = TransactionDirection.Outgoing;
    public static final Boolean DEFAULT_CHECKIMAGE = false;
    public static final TransactionType DEFAULT_TYPE = TransactionType.SendMoney;
    public static final IconType DEFAULT_MEMOICONTYPE = IconType.None;
    public static final String DEFAULT_NEGOTIATIONGUID = "";
    public static final String DEFAULT_TERMINALIDENTIFICATIONCODE = "";
    public static final String DEFAULT_TERMINALLOCATION = "";
    public static final String DEFAULT_TERMINALCITY = "";
    public static final String DEFAULT_TERMINALSTATE = "";
    public static final String DEFAULT_INGOTRANSACTIONID = "";
    /**
     * Each tag number fixes the field's identity in the encoded bytes. Changing or reusing a tag
     * breaks decoding of data written under the old number, while the Java name can change freely.
     */
    @ProtoField(
            tag = 1,
            type = ENUM
    )
    public final SummaryTemplates SummaryTemplateID;
    @ProtoField(
            tag = 2,
            type = ENUM
    )
    public final DetailTemplates DetailTemplateID;
    @ProtoField(
            tag = 3,
            type = STRING
    )
    public final String Title;
    @ProtoField(
            tag = 4,
            type = STRING
    )
    public final String Subtitle;
    @ProtoField(
            tag = 5,
            type = STRING
    )
    public final String ThirdTitle;
    @ProtoField(
            tag = 6,
            type = STRING
    )
    public final String FourthTitle;
    @ProtoField(
            tag = 7,
            type = STRING
    )
    public final String TransactionID;
    @ProtoField(
            tag = 8,
            type = INT32
    )
    public final Integer NegotiationID;
    @ProtoField(
            tag = 9,
            type = STRING
    )
    public final String PrimaryDetails;
    @ProtoField(
            tag = 10,
            type = STRING
    )
    public final String SecondaryDetails;
    @ProtoField(
            tag = 11,
            type = STRING
    )
    public final String TertiaryDetails;
    /**
     * Held as a 64-bit integer. getDate turns null into 0, so callers cannot tell a missing date
     * from a zero one.
     */
    @ProtoField(tag = 12, type = INT64)
    public final Long Date;
    @ProtoField(
            tag = 13,
            type = INT64
    )
    public final Long OtherDate;
    /**
     * Fields with no type attribute are nested messages, and Wire works out their message type
     * from the field's Java type.
     */
    @ProtoField(tag = 14)
    public final Amount Amount;
    @ProtoField(tag = 15)
    public final Amount ConvertedAmount;
    @ProtoField(tag = 16)
    public final Address Address;
    /**
     * A repeated message field needs messageType spelled out, because the element type is erased
     * from List<Actions> at runtime.
     */
    @ProtoField(
            tag = 17,
            label = REPEATED,
            messageType = Actions.class
    )
    public final List<Actions> Actions;
    @ProtoField (
            tag = 18,
            type = STRING
    )
    public final String Memo;
    /**
     * getDirection returns this as stored with no default applied, so callers can receive null.
     */
    @ProtoField(
            tag = 19,
            type = ENUM
    )
    public final TransactionDirectionAPI Direction;
    /**
     * getStatus never hands out this object itself. It builds a new TransactionStatus from this
     * one's Type and Description.
     */
    @ProtoField(tag = 20)
    public final TransactionStatus Status;
    /**
     * All three states matter here: null, true and false. writeToParcel encodes them as bytes 2, 1
     * and 0 so that a null survives a Parcel round trip.
     */
    @ProtoField(
            tag = 21,
            type = BOOL
    )
    public final Boolean CheckImage;
    @ProtoField(
            tag = 22,
            type = STRING
    )
    public final String RecipientEmail;
    @ProtoField(
            tag = 23,
            type = ENUM
    )
    public final TransactionType Type;
    @ProtoField(
            tag = 24,
            type = STRING
    )
    public final String DepositId;
    @ProtoField(
            tag = 25,
            type = ENUM
    )
    public final IconType MemoIconType;
    @ProtoField (
            tag = 26,
            type = STRING
    )
    public final String Message;
    @ProtoField (
            tag = 27,
            type = STRING
    )
    public final String ConfirmationCode;
    @ProtoField (
            tag = 28,
            type = STRING
    )
    public final String NegotiationGuid;
    @ProtoField (
            tag = 29,
            type = STRING
    )
    public final String TerminalIdentificationCode;
    @ProtoField (
            tag = 30,
            type = STRING
    )
    public final String TerminalLocation;
    @ProtoField (
            tag = 31,
            type = STRING
    )
    public final String TerminalCity;
    @ProtoField (
            tag = 32,
            type = STRING
    )
    public final String TerminalState;
    @ProtoField(tag = 33)
    public final Amount CheckAmount;
    @ProtoField(tag = 34)
    public final Amount Fee;
    @ProtoField (
            tag = 35,
            type = STRING
    )
    public final String IngoTransactionId;

    /**
     * These are not proto fields. They are absent from the Builder, equals and hashCode, so a
     * message rebuilt through new Builder(tx).build() starts with both flags false and mLame null.
     * Only the Parcel path carries them across.
     */
    public boolean mIsHeader = false;
    public boolean mPendingTransaction = false;
    /**
     * Set after construction through setBillPayTransactionDetailsResponse and written with
     * Parcel.writeValue, so its runtime class must be a kind that writeValue can store.
     */
    public BillPayTransactionDetailsResponse mLame;

    /**
     * Only build() calls this. The argument list must match the public constructor's parameter
     * order exactly: most parameters are Strings, so a swap would compile and silently move values
     * between fields. setBuilder then hands the builder to the Wire Message base class once every
     * field is set.
     */
    private AccountTransactionV3(Builder builder) {
        this(builder.SummaryTemplateID, builder.DetailTemplateID, builder.Title, builder.Subtitle, builder.ThirdTitle, builder.FourthTitle,
                builder.TransactionID, builder.NegotiationID, builder.PrimaryDetails, builder.SecondaryDetails, builder.TertiaryDetails,
                builder.Date, builder.OtherDate, builder.Amount, builder.ConvertedAmount, builder.Address, builder.Actions, builder.Memo,
                builder.Direction, builder.Status, builder.CheckImage, builder.RecipientEmail, builder.Type, builder.DepositId,
                builder.MemoIconType, builder.Message, builder.ConfirmationCode, builder.NegotiationGuid, builder.TerminalIdentificationCode,
                builder.TerminalLocation, builder.TerminalCity, builder.TerminalState, builder.CheckAmount, builder.Fee, builder.IngoTransactionId);
        setBuilder(builder);
    }

    /**
     * Stores each argument as given, with no null checks and no defaults. Nulls stay null, and
     * each getter decides how to read them.
     */
    public AccountTransactionV3(
            SummaryTemplates summaryTemplateID, DetailTemplates detailTemplateID, String title,
            String subtitle, String thirdTitle, String fourthTitle, String transactionID,
            Integer negotiationID, String primaryDetails, String secondaryDetails,
            String tertiaryDetails, Long date, Long otherDate, Amount amount,
            Amount convertedAmount, Address address, List<Actions> actions, String memo,
            TransactionDirectionAPI direction, TransactionStatus status, Boolean checkImage,
            String recipientEmail, TransactionType type, String depositId,
            IconType memoIconType, String message, String confirmationCode,
            String negotiationGuid, String terminalIdentificationCode,
            String terminalLocation, String terminalCity, String terminalState,
            Amount checkAmount, Amount fee, String ingoTransactionId) {
        this.SummaryTemplateID = summaryTemplateID;
        this.DetailTemplateID = detailTemplateID;
        this.Title = title;
        this.Subtitle = subtitle;
        this.ThirdTitle = thirdTitle;
        this.FourthTitle = fourthTitle;
        this.TransactionID = transactionID;
        this.NegotiationID = negotiationID;
        this.PrimaryDetails = primaryDetails;
        this.SecondaryDetails = secondaryDetails;
        this.TertiaryDetails = tertiaryDetails;
        this.Date = date;
        this.OtherDate = otherDate;
        this.Amount = amount;
        this.ConvertedAmount = convertedAmount;
        this.Address = address;
        // Only Actions goes through the base class's immutableCopyOf helper; every other field
        // keeps the exact reference it was given.
        this.Actions = immutableCopyOf(actions);
        this.Memo = memo;
        this.Direction = direction;
        this.Status = status;
        this.CheckImage = checkImage;
        this.RecipientEmail = recipientEmail;
        this.Type = type;
        this.DepositId = depositId;
        this.MemoIconType = memoIconType;
        this.Message = message;
        this.ConfirmationCode = confirmationCode;
        this.NegotiationGuid = negotiationGuid;
        this.TerminalIdentificationCode = terminalIdentificationCode;
        this.TerminalLocation = terminalLocation;
        this.TerminalCity = terminalCity;
        this.TerminalState = terminalState;
        this.CheckAmount = checkAmount;
        this.Fee = fee;
        this.IngoTransactionId = ingoTransactionId;
    }

    /**
     * Compares the 35 proto fields using the base class's two-argument equals helper, and ignores
     * mIsHeader, mPendingTransaction and mLame. Amount, Address, TransactionStatus and the list
     * are compared through their own equals.
     */
    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof AccountTransactionV3)) return false;
        AccountTransactionV3 o = (AccountTransactionV3) other;
        // The && chain stops at the first field that differs, so a cheap mismatch early in the
        // list ends the comparison.
        return equals(SummaryTemplateID, o.SummaryTemplateID)
                && equals(DetailTemplateID, o.DetailTemplateID)
                && equals(Title, o.Title)
                && equals(Subtitle, o.Subtitle)
                && equals(ThirdTitle, o.ThirdTitle)
                && equals(FourthTitle, o.FourthTitle)
                && equals(TransactionID, o.TransactionID)
                && equals(NegotiationID, o.NegotiationID)
                && equals(PrimaryDetails, o.PrimaryDetails)
                && equals(SecondaryDetails, o.SecondaryDetails)
                && equals(TertiaryDetails, o.TertiaryDetails)
                && equals(Date, o.Date)
                && equals(OtherDate, o.OtherDate)
                && equals(Amount, o.Amount)
                && equals(ConvertedAmount, o.ConvertedAmount)
                && equals(Address, o.Address)
                && equals(Actions, o.Actions)
                && equals(Memo, o.Memo)
                && equals(Direction, o.Direction)
                && equals(Status, o.Status)
                && equals(CheckImage, o.CheckImage)
                && equals(RecipientEmail, o.RecipientEmail)
                && equals(Type, o.Type)
                && equals(DepositId, o.DepositId)
                && equals(MemoIconType, o.MemoIconType)
                && equals(Message, o.Message)
                && equals(ConfirmationCode, o.ConfirmationCode)
                && equals(NegotiationGuid, o.NegotiationGuid)
                && equals(TerminalIdentificationCode, o.TerminalIdentificationCode)
                && equals(TerminalLocation, o.TerminalLocation)
                && equals(TerminalCity, o.TerminalCity)
                && equals(TerminalState, o.TerminalState)
                && equals(CheckAmount, o.CheckAmount)
                && equals(Fee, o.Fee)
                && equals(IngoTransactionId, o.IngoTransactionId);
    }

    /**
     * Arrays.hashCode folds each element's hash in array order and counts a null element as 0.
     * Leaving out the three non-proto fields keeps hashCode consistent with equals.
     */
    @Override
    public int hashCode() {
        // Uses the same 35 proto fields as equals. A null action list hashes like an empty one.
        return Arrays.hashCode(new Object[] {SummaryTemplateID, DetailTemplateID, Title, Subtitle, ThirdTitle,
                FourthTitle, TransactionID, NegotiationID, PrimaryDetails, SecondaryDetails, TertiaryDetails,
                Date, OtherDate, Amount, ConvertedAmount, Address, Actions != null ? Actions : DEFAULT_ACTIONS,
                Memo, Direction, Status, CheckImage, RecipientEmail, Type, DepositId, MemoIconType, Message,
                ConfirmationCode, NegotiationGuid, TerminalIdentificationCode, TerminalLocation, TerminalCity,
                TerminalState, CheckAmount, Fee, IngoTransactionId});
    }

    /**
     * Attaches detail data fetched separately. The value is neither compared nor hashed, and it is
     * lost if the message is rebuilt through the Builder.
     */
    public void setBillPayTransactionDetailsResponse(BillPayTransactionDetailsResponse response) {
        mLame = response;
    }

    public BillPayTransactionDetailsResponse getBillPayTransactionDetails() {
        return mLame;
    }

    /**
     * A null field reads as DEFAULT_SUMMARYTEMPLATEID. Default maps to itself, and any other
     * constant falls to the default branch and comes back as null.
     */
    public SummaryTemplates getSummaryTemplateID() {
        if (SummaryTemplateID == null)
            return DEFAULT_SUMMARYTEMPLATEID;
        switch(SummaryTemplateID) {
            case Default:
                return SummaryTemplates.Default;
            default:
                return null;
        }
    }

    // Templates without a case here come back as null.
    public DetailTemplates getDetailTemplateID() {
        // A null field reads as DetailTemplates.Default through DEFAULT_DETAILTEMPLATEID. Each
        // listed constant maps to itself, so a new DetailTemplates constant needs its own case
        // here.
        if (DetailTemplateID == null)
            return DEFAULT_DETAILTEMPLATEID;
        switch (DetailTemplateID) {
            case Default:
                return DetailTemplates.Default;
            case P2PActive:
                return DetailTemplates.P2PActive;
            case BillPay:
                return DetailTemplates.BillPay;
            case RCC:
                return DetailTemplates.RCC;
            case CheckWriting:
                return DetailTemplates.CheckWriting;
            case Remittance:
                return DetailTemplates.Remittance;
            case SmartPurse:
                return DetailTemplates.SmartPurse;
            case CheckbookOrder:
                return DetailTemplates.CheckbookOrder;
            case Sku:
                return DetailTemplates.Sku;
            case AchPos:
                return DetailTemplates.AchPos;
            case Ingo:
                return DetailTemplates.Ingo;
            default:
                return null;
        }
    }

    /**
     * String getters from here on return the raw field, so a null stays null. getNegotiationGuid
     * is the only one that substitutes a value.
     */
    public String getTitle() {
        return Title;
    }

    public String getSubtitle() {
        return Subtitle;
    }

    public String getThirdTitle() {
        return ThirdTitle;
    }

    public String getFourthTitle() {
        return FourthTitle;
    }

    public String getTransactionID() {
        return TransactionID;
    }

    /**
     * A null guid reads as the string "0", not as DEFAULT_NEGOTIATIONGUID.
     */
    public String getNegotiationGuid() {
        if (NegotiationGuid == null)
            return "0";
        return NegotiationGuid;
    }

    /**
     * Unboxes with 0 for null, so a stored 0 and an absent id look the same to callers.
     */
    public int getNegotiationID() {
        if (NegotiationID == null)
            return 0;
        return NegotiationID;
    }

    public String getPrimaryDetails() {
        return PrimaryDetails;
    }

    public String getSecondaryDetails() {
        return SecondaryDetails;
    }

    public String getTertiaryDetails() {
        return TertiaryDetails;
    }

    /**
     * Example: a message built without calling Date(...) returns 0L here, the value of
     * DEFAULT_DATE.
     */
    public long getDate() {
        return Date == null ? DEFAULT_DATE : Date;
    }

    /**
     * Wraps the raw long in a new OtherDate tagged CREDITEDON. Unlike getDate there is no zero
     * fallback: a null field gives null.
     */
    public OtherDate getOtherDate() {
        OtherDate otherDate = new OtherDate();

        if (OtherDate == null)
            return null;
        otherDate.setDate(OtherDate);
        otherDate.setDateType(OtherDateTypes.CREDITEDON);

        return otherDate;
    }

    /**
     * Returns a new Amount built from the stored currency and value. With no stored Amount, the
     * result comes from an empty builder rather than being null, so callers can read it without a
     * null check.
     */
    public Amount getAmount() {
        Amount.Builder builder = new Amount.Builder();
        if (Amount != null) {
            builder.Currency(Amount.getCurrency());
            builder.Value(Amount.getValue());
        }
        return builder.build();
    }

    /**
     * Same rebuild as getAmount, applied to ConvertedAmount. A missing converted amount also
     * yields an Amount from an empty builder, never null.
     */
    public Amount getConvertedAmount() {
        Amount.Builder builder = new Amount.Builder();
        if (ConvertedAmount != null) {
            builder.Currency(ConvertedAmount.getCurrency());
            builder.Value(ConvertedAmount.getValue());
        }
        return builder.build();
    }

    /**
     * Returns a new Address holding AddressLine1, AddressLine2, City, State and Zip taken from the
     * stored one. A null stored Address gives an Address built from an empty builder.
     */
    public Address getAddress() {
        Address.Builder builder = new Address.Builder();
        if (Address != null) {
            builder.AddressLine1(Address.AddressLine1);
            builder.AddressLine2(Address.AddressLine2);
            builder.City(Address.City);
            builder.State(Address.State);
            builder.Zip(Address.Zip);
        }
        return builder.build();
    }

    /**
     * Builds a new ArrayList of fresh Actions objects. Each one is created from a newly obtained
     * Parcel and given the label and type of the stored action, so changes to the returned list or
     * its items do not reach this message. The field is iterated directly, so it must be non-null
     * when this is called.
     */
    public ArrayList<Actions> getActions() {
        ArrayList<Actions> array = new ArrayList<>();
        for (Actions action : Actions) {
            Actions actions = new Actions(android.os.Parcel.obtain());
            actions.setLabel(action.getLabel());
            actions.setType(action.getType());
            array.add(actions);
        }
        return array;
    }

    public String getMemo() {
        return Memo;
    }

    public TransactionDirectionAPI getDirection() {
        return Direction;
    }

    public String getRecipientEmail() {
        return RecipientEmail;
    }

    public String getDepositId() {
        return DepositId;
    }

    /**
     * Wire.get returns DEFAULT_MEMOICONTYPE, which is IconType.None, whenever the field is null.
     */
    public IconType getMemoIconType() {
        return Wire.get(MemoIconType, DEFAULT_MEMOICONTYPE);
    }

    public String getMessage() {
        return Message;
    }

    public String getConfirmationCode() {
        return ConfirmationCode;
    }

    /**
     * Returns a new TransactionStatus. Type and Description are each copied only when both Status
     * and that part are non-null, so a missing status yields one built from an empty builder.
     */
    public TransactionStatus getStatus() {
        TransactionStatus.Builder builder = new TransactionStatus.Builder();
        if (Status != null && Status.Type != null)
            builder.Type(Status.getType());
        if (Status != null && Status.Description != null)
            builder.Description(Status.getDescription());
        return builder.build();
    }

    /**
     * Null reads as false through DEFAULT_CHECKIMAGE. The null/true/false distinction is kept only
     * in the raw field.
     */
    public boolean isCheckImage() {
        return CheckImage == null ? DEFAULT_CHECKIMAGE : CheckImage;
    }

    /**
     * Both type getters apply the same default, turning null into TransactionType.SendMoney, and
     * return identical results.
     */
    public TransactionType getTransactionType() {
        return Type == null ? DEFAULT_TYPE : Type;
    }

    public TransactionType getType() {
        return Type == null ? DEFAULT_TYPE : Type;
    }

    public boolean isHeader() {
        return mIsHeader;
    }

    /**
     * A fluent setter that shares its name with the getter. Returning this lets a caller mark a
     * row while adding it, for example list.add(tx.isHeader(true)).
     */
    public AccountTransactionV3 isHeader(boolean isHeader) {
        mIsHeader = isHeader;
        return this;
    }

    public void setPendingTransaction(boolean isPending) {
        mPendingTransaction = isPending;
    }

    public boolean isPendingTransaction() {
        return mPendingTransaction;
    }

    /**
     * Returns 0, declaring that the flattened form holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the fields in a fixed order that the Parcel constructor reads back one by one. Parcel
     * data carries no field names, so any change here must be mirrored there, or every later field
     * is read from the wrong bytes. Each nullable boxed number is preceded by a presence byte, 0
     * for null and 1 for a value, because writeInt and writeLong cannot carry null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue stores a type marker along with the value, so readValue can rebuild it as an
        // Object that the reader then casts back.
        dest.writeValue(SummaryTemplateID);
        dest.writeValue(DetailTemplateID);
        dest.writeString(Title);
        dest.writeString(Subtitle);
        dest.writeString(ThirdTitle);
        dest.writeString(FourthTitle);
        dest.writeString(TransactionID);
        // Example: NegotiationID 42 writes byte 1 followed by int 42. A null writes only byte 0,
        // and the reader skips readInt when it sees that 0.
        if (NegotiationID == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeInt(NegotiationID);
        }
        dest.writeString(PrimaryDetails);
        dest.writeString(SecondaryDetails);
        dest.writeString(TertiaryDetails);
        if (Date == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeLong(Date);
        }
        if (OtherDate == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeLong(OtherDate);
        }
        dest.writeValue(Amount);
        dest.writeValue(ConvertedAmount);
        dest.writeValue(Address);
        // For Actions, presence byte 1 comes before writeList. The reader tests for 1 here, while
        // for the numeric fields it tests for 0.
        if (Actions == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(Actions);
        }
        dest.writeString(Memo);
        dest.writeValue(Direction);
        dest.writeValue(Status);
        // Example: null writes 2, true writes 1 and false writes 0.
        if (CheckImage == null) {
            dest.writeByte((byte) (0x02));
        } else {
            dest.writeByte((byte) (CheckImage ? 0x01 : 0x00));
        }
        dest.writeString(RecipientEmail);
        dest.writeValue(Type);
        dest.writeString(DepositId);
        dest.writeValue(MemoIconType);
        dest.writeString(Message);
        dest.writeString(ConfirmationCode);
        // The three non-proto fields sit between ConfirmationCode and NegotiationGuid, so the
        // Parcel order differs from tag order. Fields added later must stay after them on both the
        // write and read sides.
        dest.writeByte((byte)(mIsHeader ? 0x01 : 0x00));
        dest.writeByte((byte) (mPendingTransaction ? 0x01 : 0x00));
        dest.writeValue(mLame);
        dest.writeString(NegotiationGuid);
        dest.writeString(TerminalIdentificationCode);
        dest.writeString(TerminalLocation);
        dest.writeString(TerminalCity);
        dest.writeString(TerminalState);
        dest.writeValue(CheckAmount);
        dest.writeValue(Fee);
        dest.writeString(IngoTransactionId);
    }

    /**
     * Android finds this public static field by name when unparcelling. createFromParcel delegates
     * to the Parcel constructor, and newArray only allocates an array filled with nulls.
     */
    public static final Parcelable.Creator<AccountTransactionV3> CREATOR = new Parcelable.Creator<AccountTransactionV3>() {
        @Override
        public AccountTransactionV3 createFromParcel(Parcel source) {
            return new AccountTransactionV3(source);
        }

        @Override
        public AccountTransactionV3[] newArray(int size) {
            return new AccountTransactionV3[size];
        }
    };

    /**
     * Reads in exactly the order writeToParcel writes. It bypasses the Builder, so Actions comes
     * back as a plain ArrayList or null without passing through immutableCopyOf.
     */
    public AccountTransactionV3(Parcel in) {
        // Each readValue gets the class loader of the expected type so that Parcel can resolve
        // that class, and the result is then cast. If the value read has a different type, the
        // cast throws ClassCastException.
        SummaryTemplateID = (SummaryTemplates) in.readValue(SummaryTemplates.class.getClassLoader());
        DetailTemplateID = (DetailTemplates) in.readValue(DetailTemplates.class.getClassLoader());
        Title = in.readString();
        Subtitle = in.readString();
        ThirdTitle = in.readString();
        FourthTitle = in.readString();
        TransactionID = in.readString();
        // Byte 0 means the writer stored null; any other byte means an int follows.
        if (in.readByte() == 0x00) {
            NegotiationID = null;
        } else {
            NegotiationID = in.readInt();
        }
        PrimaryDetails = in.readString();
        SecondaryDetails = in.readString();
        TertiaryDetails = in.readString();
        if (in.readByte() == 0x00) {
            Date = null;
        } else {
            Date = in.readLong();
        }
        if (in.readByte() == 0x00) {
            OtherDate = null;
        } else {
            OtherDate = in.readLong();
        }
        Amount = (Amount) in.readValue(Amount.class.getClassLoader());
        ConvertedAmount = (Amount) in.readValue(Amount.class.getClassLoader());
        Address = (Address) in.readValue(Address.class.getClassLoader());
        // Only byte 1 means a list follows. readList appends into the new ArrayList and uses the
        // Actions class loader to rebuild each element.
        if (in.readByte() == 0x01) {
            Actions = new ArrayList<>();
            in.readList(Actions, Actions.class.getClassLoader());
        } else {
            Actions = null;
        }
        Memo = in.readString();
        Direction = (TransactionDirectionAPI) in.readValue(TransactionDirectionAPI.class.getClassLoader());
        Status = (TransactionStatus) in.readValue(TransactionStatus.class.getClassLoader());
        // Example: byte 2 gives null, byte 0 gives false, and byte 1, like any other value, gives
        // true.
        byte visBool = in.readByte();
        CheckImage = visBool == 0x02 ? null : visBool != 0x00;
        RecipientEmail = in.readString();
        Type = (TransactionType) in.readValue(TransactionType.class.getClassLoader());
        DepositId = in.readString();
        MemoIconType = (IconType) in.readValue(IconType.class.getClassLoader());
        Message = in.readString();
        ConfirmationCode = in.readString();
        // Any nonzero byte reads as true, which matches the 1 or 0 that writeToParcel stores for
        // each flag.
        mIsHeader = in.readByte() != 0x00;
        mPendingTransaction = in.readByte() != 0x00;
        mLame = (BillPayTransactionDetailsResponse) in.readValue(BillPayTransactionDetailsResponse.class.getClassLoader());
        NegotiationGuid = in.readString();
        TerminalIdentificationCode = in.readString();
        TerminalLocation = in.readString();
        TerminalCity = in.readString();
        TerminalState = in.readString();
        CheckAmount = (Amount) in.readValue(Amount.class.getClassLoader());
        Fee = (Amount) in.readValue(Amount.class.getClassLoader());
        IngoTransactionId = in.readString();
    }


    /**
     * A mutable staging area for one message. Set fields with the fluent setters or directly
     * through the public fields, then call build(). Unset fields stay null, and the message's
     * getters apply defaults later. Each build() makes a new message from the builder's current
     * values, so one builder can produce several messages.
     */
    public static final class Builder extends Message.Builder<AccountTransactionV3> {
        public SummaryTemplates SummaryTemplateID;
        public DetailTemplates DetailTemplateID;
        public String Title;
        public String Subtitle;
        public String ThirdTitle;
        public String FourthTitle;
        public String TransactionID;
        public Integer NegotiationID;
        public String PrimaryDetails;
        public String SecondaryDetails;
        public String TertiaryDetails;
        public Long Date;
        public Long OtherDate;
        public Amount Amount;
        public Amount ConvertedAmount;
        public Address Address;
        public List<Actions> Actions;
        public String Memo;
        public TransactionDirectionAPI Direction;
        public TransactionStatus Status;
        public Boolean CheckImage;
        public String RecipientEmail;
        public TransactionType Type;
        public String DepositId;
        public IconType MemoIconType;
        public String Message;
        public String ConfirmationCode;
        public String NegotiationGuid;
        public String TerminalIdentificationCode;
        public String TerminalLocation;
        public String TerminalCity;
        public String TerminalState;
        public Amount CheckAmount;
        public Amount Fee;
        public String IngoTransactionId;

        public Builder() {}

        /**
         * Starts from an existing message so a caller can change a few fields and build a new one;
         * a null message gives an empty builder. Only proto fields are taken, so header, pending
         * and mLame state are not carried over. Actions goes through Wire's copyOf helper, and
         * every other field shares the message's references.
         */
        public Builder(AccountTransactionV3 message) {
            super(message);
            if (message == null) return;
            this.SummaryTemplateID = message.SummaryTemplateID;
            this.DetailTemplateID = message.DetailTemplateID;
            this.Title = message.Title;
            this.Subtitle = message.Subtitle;
            this.ThirdTitle = message.ThirdTitle;
            this.FourthTitle = message.FourthTitle;
            this.TransactionID = message.TransactionID;
            this.NegotiationID = message.NegotiationID;
            this.PrimaryDetails = message.PrimaryDetails;
            this.SecondaryDetails = message.SecondaryDetails;
            this.TertiaryDetails = message.TertiaryDetails;
            this.Date = message.Date;
            this.OtherDate = message.OtherDate;
            this.Amount = message.Amount;
            this.ConvertedAmount = message.ConvertedAmount;
            this.Address = message.Address;
            this.Actions = copyOf(message.Actions);
            this.Memo = message.Memo;
            this.Direction = message.Direction;
            this.Status = message.Status;
            this.CheckImage = message.CheckImage;
            this.RecipientEmail = message.RecipientEmail;
            this.Type = message.Type;
            this.DepositId = message.DepositId;
            this.MemoIconType = message.MemoIconType;
            this.Message = message.Message;
            this.ConfirmationCode = message.ConfirmationCode;
            this.NegotiationGuid = message.NegotiationGuid;
            this.TerminalIdentificationCode = message.TerminalIdentificationCode;
            this.TerminalLocation = message.TerminalLocation;
            this.TerminalCity = message.TerminalCity;
            this.TerminalState = message.TerminalState;
            this.CheckAmount = message.CheckAmount;
            this.Fee = message.Fee;
            this.IngoTransactionId = message.IngoTransactionId;
        }

        public Builder SummaryTemplateID(SummaryTemplates SummaryTemplateID) {
            this.SummaryTemplateID = SummaryTemplateID;
            return this;
        }

        public Builder DetailTemplateID(DetailTemplates DetailTemplateID) {
            this.DetailTemplateID = DetailTemplateID;
            return this;
        }

        public Builder Title(String Title) {
            this.Title = Title;
            return this;
        }

        public Builder Subtitle(String Subtitle) {
            this.Subtitle = Subtitle;
            return this;
        }

        public Builder ThirdTitle(String ThirdTitle) {
            this.ThirdTitle = ThirdTitle;
            return this;
        }

        public Builder FourthTitle(String FourthTitle) {
            this.FourthTitle = FourthTitle;
            return this;
        }

        public Builder TransactionID(String TransactionID) {
            this.TransactionID = TransactionID;
            return this;
        }

        public Builder NegotiationID(Integer NegotiationID) {
            this.NegotiationID = NegotiationID;
            return this;
        }

        public Builder PrimaryDetails(String PrimaryDetails) {
            this.PrimaryDetails = PrimaryDetails;
            return this;
        }

        public Builder SecondaryDetails(String SecondaryDetails) {
            this.SecondaryDetails = SecondaryDetails;
            return this;
        }

        public Builder TertiaryDetails(String TertiaryDetails) {
            this.TertiaryDetails = TertiaryDetails;
            return this;
        }

        public Builder Date(Long Date) {
            this.Date = Date;
            return this;
        }

        public Builder OtherDate(Long OtherDate) {
            this.OtherDate = OtherDate;
            return this;
        }

        public Builder Amount(Amount Amount) {
            this.Amount = Amount;
            return this;
        }

        public Builder ConvertedAmount(Amount ConvertedAmount) {
            this.ConvertedAmount = ConvertedAmount;
            return this;
        }

        public Builder Address(Address Address) {
            this.Address = Address;
            return this;
        }

        /**
         * The list passes through checkForNulls from Wire's builder base class before it is
         * stored. Every other setter stores its value unchecked.
         */
        public Builder Actions(List<Actions> Actions) {
            this.Actions = checkForNulls(Actions);
            return this;
        }

        public Builder Memo(String Memo) {
            this.Memo = Memo;
            return this;
        }

        public Builder Direction(TransactionDirectionAPI Direction) {
            this.Direction = Direction;
            return this;
        }

        public Builder Status(TransactionStatus Status) {
            this.Status = Status;
            return this;
        }

        public Builder CheckImage(Boolean CheckImage) {
            this.CheckImage = CheckImage;
            return this;
        }

        public Builder RecipientEmail(String RecipientEmail) {
            this.RecipientEmail = RecipientEmail;
            return this;
        }

        public Builder Type(TransactionType Type) {
            this.Type = Type;
            return this;
        }

        public Builder DepositId(String DepositId) {
            this.DepositId = DepositId;
            return this;
        }

        public Builder MemoIconType(IconType MemoIconType) {
            this.MemoIconType = MemoIconType;
            return this;
        }

        public Builder Message(String Message) {
            this.Message = Message;
            return this;
        }

        public Builder ConfirmationCode(String ConfirmationCode) {
            this.ConfirmationCode = ConfirmationCode;
            return this;
        }

        public Builder NegotiationGuid(String NegotiationGuid) {
            this.NegotiationGuid = NegotiationGuid;
            return this;
        }

        public Builder TerminalIdentificationCode(String TerminalIdentificationCode) {
            this.TerminalIdentificationCode = TerminalIdentificationCode;
            return this;
        }

        public Builder TerminalLocation(String TerminalLocation) {
            this.TerminalLocation = TerminalLocation;
            return this;
        }

        public Builder TerminalCity(String TerminalCity) {
            this.TerminalCity = TerminalCity;
            return this;
        }

        public Builder TerminalState(String TerminalState) {
            this.TerminalState = TerminalState;
            return this;
        }

        public Builder CheckAmount(Amount CheckAmount) {
            this.CheckAmount = CheckAmount;
            return this;
        }

        public Builder Fee(Amount Fee) {
            this.Fee = Fee;
            return this;
        }

        public Builder IngoTransactionId(String IngoTransactionId) {
            this.IngoTransactionId = IngoTransactionId;
            return this;
        }

        /**
         * No required-field check runs here: any mix of nulls is accepted and passed straight to
         * the constructor.
         */
        @Override
        public AccountTransactionV3 build() {
            return new AccountTransactionV3(this);
        }
    }
}
