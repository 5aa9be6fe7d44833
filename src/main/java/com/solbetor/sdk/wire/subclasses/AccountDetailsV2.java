/*
 * Holds one account's details as a Wire protobuf message with fields tagged 1 to 30, and lets
 * Android pass it between components as a Parcelable. Instances come from three paths: the
 * 30-argument constructor, the nested Builder (whose build() calls the private constructor and
 * then setBuilder), and the Parcel constructor reached through CREATOR. A Parcel carries no field
 * names, so writeToParcel and the Parcel constructor must visit the fields in the same order with
 * the same encodings. In that encoding each list is preceded by a presence byte, and
 * CardExpiryDate travels as a bare long. The fields are public and also have setters, so equals
 * and hashCode read the current values on every call, and the getters for numeric and boolean
 * fields turn null into 0 or false.
 */
package com.solbetor.sdk.wire.subclasses;

import android.os.Parcel;
import android.os.Parcelable;

import com.solbetor.sdk.wire.bcl.Decimal;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Message containing account specific information
 */
public final class AccountDetailsV2 extends com.squareup.wire.Message implements Parcelable {

  /**
   * Default values for the proto fields. The constructors never apply them, so a field left unset
   * stays null. Within this class only getHasMultipleAccounts falls back on one of these
   * constants; the other getters use literals such as 0, 0L and false.
   */
  public static final Integer DEFAULT_ACCOUNTID = 0;
  public static final Integer DEFAULT_ACCOUNTLEVEL = 0;
  public static final AccountStatusV2 DEFAULT_ACCOUNTSTATUS = AccountStatusV2.New;
  /**
   * Collections.emptyList() returns a shared immutable list, so adding to DEFAULT_FUNDINGSOURCES
   * or any other list default throws UnsupportedOperationException.
   */
  public static final List<FundingSourceV2> DEFAULT_FUNDINGSOURCES = Collections.emptyList();
  public static final Boolean DEFAULT_HASSSN = false;
  public static final Boolean DEFAULT_ISPRIMARYEMAILVERIFIED = false;
  public static final Boolean DEFAULT_ISSUBACCOUNT = false;
  public static final List<KBAQuestion> DEFAULT_KBAQUESTIONS = Collections.emptyList();
  public static final Integer DEFAULT_KBAREFERENCENUMBER = 0;
  public static final Integer DEFAULT_PARENTACCOUNTID = 0;
  public static final Integer DEFAULT_PENDINGINCOMINGTRANSACTIONCOUNT = 0;
  public static final List<String> DEFAULT_SECURITYFUNCTIONS = Collections.emptyList();
  public static final List<AccountDetailsV2> DEFAULT_SUBACCOUNTS = Collections.emptyList();
  public static final String DEFAULT_TRANSACTIONDESCRIPTION = "";
  public static final CardStatus DEFAULT_CARDSTATUS = com.solbetor.sdk.wire.subclasses.CardStatus.UNKNOWN;
  public static final List<PDADetails> DEFAULT_PDADETAILS = Collections.emptyList();
  public static final String DEFAULT_IDENTIFIER = "";
  public static final String DEFAULT_CARDLAST4DIGITS = "";
  public static final Boolean DEFAULT_HASACCOUNTSOFTCARDENABLED = false;
  /**
   * CardExpiryDate is an INT64 on the wire (tag 28), hence a Long default of 0L; the Parcel code
   * also maps a null date to this same 0.
   */
  public static final Long DEFAULT_CARDEXPIRYDATE = 0L;
  public static final Integer DEFAULT_BRANDID = 0;
  public static final Boolean DEFAULT_HASMULTIPLEACCOUNTS = false;

  /**
   * Available Balance of the user
   */
  @ProtoField(tag = 1)
  public Decimal AvailableBalance;

  /**
   * Account ID
   */
  @ProtoField(tag = 2, type = Message.Datatype.INT32)
  public Integer AccountId;

  /**
   * User's account level
   */
  @ProtoField(tag = 3, type = Message.Datatype.INT32)
  public Integer AccountLevel;

  /**
   * Information of the user's account
   */
  @ProtoField(tag = 4)
  public Contact AccountOwner;

  /**
   * Status of the account
   */
  @ProtoField(tag = 5, type = Message.Datatype.ENUM)
  public AccountStatusV2 AccountStatus;

  /**
   * Account holder information for BB accounts
   */
  @ProtoField(tag = 6)
  public BBContact BBAccountOwner;

  /**
   * Funding Sources associated the account
   */
  @ProtoField(label = Message.Label.REPEATED, messageType = FundingSourceV2.class, tag = 7)
  public List<FundingSourceV2> FundingSources;

  /**
   * SSN attached with account
   */
  @ProtoField(tag = 8, type = Message.Datatype.BOOL)
  public Boolean HasSSN;

  /**
   * Primary Email Verified Status
   */
  @ProtoField(tag = 9, type = Message.Datatype.BOOL)
  public Boolean IsPrimaryEmailVerified;

  /**
   * SubAccount flag
   */
  @ProtoField(tag = 10, type = Message.Datatype.BOOL)
  public Boolean IsSubaccount;

  /**
   * List of Questions for KBA verification
   */
  @ProtoField(label = Message.Label.REPEATED, messageType = KBAQuestion.class, tag = 11)
  public List<KBAQuestion> KBAQuestions;

  /**
   * Knowledge Based Authentication reference number
   */
  @ProtoField(tag = 12, type = Message.Datatype.INT32)
  public Integer KBAReferenceNumber;

  /**
   * Parent Account id
   */
  @ProtoField(tag = 13, type = Message.Datatype.INT32)
  public Integer ParentAccountId;

  /**
   * Pending balance associated with the account
   */
  @ProtoField(tag = 14)
  public Decimal PendingBalance;

  /**
   * total pending transaction count associated with the account
   */
  @ProtoField(tag = 15, type = Message.Datatype.INT32)
  public Integer PendingIncomingTransactionCount;

  /**
   * Primary Address associated with the account
   */
  @ProtoField(tag = 16)
  public Address PrimaryAddress;

  /**
   * Security functions associated with account
   */
  @ProtoField(label = Message.Label.REPEATED, tag = 17, type = Message.Datatype.STRING)
  public List<String> SecurityFunctions;

  /**
   * Subaccounts associated with account
   */
  @ProtoField(label = Message.Label.REPEATED, messageType = AccountDetailsV2.class, tag = 18)
  public List<AccountDetailsV2> SubAccounts;

  /**
   * Description to be used in the transaction error
   */
  @ProtoField(tag = 19, type = Message.Datatype.STRING)
  public String TransactionDescription;

  /**
   * The status of the card. Could be null if account does not have a card
   */
  @ProtoField(tag = 20, type = Message.Datatype.ENUM)
  public CardStatus CardStatus;

  /**
   * SDK Configuration Parameters for Accounts API
   */
  @ProtoField(tag = 21)
  public ProgramDetails ProgramDetails;

  /**
   * Details about the user's payment distribution methods
   */
  @ProtoField(label = Message.Label.REPEATED, messageType = PDADetails.class, tag = 22)
  public List<PDADetails> PDADetails;

  /**
   * Account level Smart Purse Details
   */
  @ProtoField(tag = 23)
  public SmartPurseDetails SmartPurseDetails;

  /**
   * Parent Account level information
   */
  @ProtoField(tag = 24)
  public Contact ParentInfo;

  /**
   * Identifies the affiliation of this agent to a corporate account
   */
  @ProtoField(tag = 25, type = Message.Datatype.STRING)
  public String Identifier;
  /**
   * The last 4 digits of the consumer's Reloadable Card. Cards that have expired are not included.
   */
  @ProtoField(tag = 26, type = Message.Datatype.STRING)
  public String CardLast4Digits;

  /**
   * Identfies whether the account holder has account softcard enabled on his account.
   */
  @ProtoField(tag = 27, type = Message.Datatype.BOOL)
  public Boolean HasAccountSoftcardEnabled;

  /**
   * Consumer card expire date.
   */
  @ProtoField(tag = 28, type = Message.Datatype.INT64)
  public Long CardExpiryDate;

  /**
   * Participant BrandID.
   */
  @ProtoField(tag = 29, type = Message.Datatype.INT32)
  public Integer BrandID;

  /**
   * Flag to know whether consumer has Multiple accounts.
   */
  @ProtoField(tag = 30, type = Message.Datatype.BOOL)
  public Boolean HasMultipleAccounts;

  /**
   * All-fields constructor, also the target of the Builder path. Scalars and nested messages are
   * stored by reference. Each of the five repeated fields is stored as whatever
   * Message.immutableCopyOf returns for the argument.
   */
  public AccountDetailsV2(Decimal AvailableBalance, Integer AccountId, Integer AccountLevel,
      Contact AccountOwner, AccountStatusV2 AccountStatus, BBContact BBAccountOwner,
      List<FundingSourceV2> FundingSources, Boolean HasSSN, Boolean IsPrimaryEmailVerified,
      Boolean IsSubaccount, List<KBAQuestion> KBAQuestions, Integer KBAReferenceNumber,
      Integer ParentAccountId, Decimal PendingBalance, Integer PendingIncomingTransactionCount,
      Address PrimaryAddress, List<String> SecurityFunctions, List<AccountDetailsV2> SubAccounts,
      String TransactionDescription, CardStatus CardStatus, ProgramDetails ProgramDetails,
      List<PDADetails> PDADetails, SmartPurseDetails SmartPurseDetails, Contact ParentInfo,
      String Identifier, String CardLast4Digits, Boolean HasAccountSoftcardEnabled,
      Long CardExpiryDate, Integer BrandID, Boolean HasMultipleAccounts) {
    super();
    this.AvailableBalance = AvailableBalance;
    this.AccountId = AccountId;
    this.AccountLevel = AccountLevel;
    this.AccountOwner = AccountOwner;
    this.AccountStatus = AccountStatus;
    this.BBAccountOwner = BBAccountOwner;
    // Only the repeated fields (tags 7, 11, 17, 18 and 22) are wrapped here; a later setter such
    // as setFundingSources can replace the list with a plain mutable one.
    this.FundingSources = Message.immutableCopyOf(FundingSources);
    this.HasSSN = HasSSN;
    this.IsPrimaryEmailVerified = IsPrimaryEmailVerified;
    this.IsSubaccount = IsSubaccount;
    this.KBAQuestions = Message.immutableCopyOf(KBAQuestions);
    this.KBAReferenceNumber = KBAReferenceNumber;
    this.ParentAccountId = ParentAccountId;
    this.PendingBalance = PendingBalance;
    this.PendingIncomingTransactionCount = PendingIncomingTransactionCount;
    this.PrimaryAddress = PrimaryAddress;
    this.SecurityFunctions = Message.immutableCopyOf(SecurityFunctions);
    // SubAccounts holds nested AccountDetailsV2 messages, so the structure is recursive: equals,
    // hashCode and writeToParcel each descend into every sub-account in turn.
    this.SubAccounts = Message.immutableCopyOf(SubAccounts);
    this.TransactionDescription = TransactionDescription;
    this.CardStatus = CardStatus;
    this.ProgramDetails = ProgramDetails;
    this.PDADetails = Message.immutableCopyOf(PDADetails);
    this.SmartPurseDetails = SmartPurseDetails;
    this.ParentInfo = ParentInfo;
    this.Identifier = Identifier;
    this.CardLast4Digits = CardLast4Digits;
    this.HasAccountSoftcardEnabled = HasAccountSoftcardEnabled;
    this.CardExpiryDate = CardExpiryDate;
    this.BrandID = BrandID;
    this.HasMultipleAccounts = HasMultipleAccounts;
  }

  /**
   * Builder path: passes every builder field through the public constructor, so the list wrapping
   * applies here too, then hands the builder itself to the Wire base class.
   */
  private AccountDetailsV2(Builder builder) {
    this(builder.AvailableBalance, builder.AccountId, builder.AccountLevel, builder.AccountOwner,
        builder.AccountStatus, builder.BBAccountOwner, builder.FundingSources, builder.HasSSN,
        builder.IsPrimaryEmailVerified, builder.IsSubaccount, builder.KBAQuestions,
        builder.KBAReferenceNumber, builder.ParentAccountId, builder.PendingBalance,
        builder.PendingIncomingTransactionCount, builder.PrimaryAddress, builder.SecurityFunctions,
        builder.SubAccounts, builder.TransactionDescription, builder.CardStatus,
        builder.ProgramDetails, builder.PDADetails, builder.SmartPurseDetails, builder.ParentInfo,
        builder.Identifier, builder.CardLast4Digits, builder.HasAccountSoftcardEnabled,
        builder.CardExpiryDate, builder.BrandID, builder.HasMultipleAccounts);
    // Must follow this(...), since Java requires the delegating call first; setBuilder gives the
    // base class the builder object, which the field-by-field call above does not pass along.
    setBuilder(builder);
  }

  /**
   * Rebuilds an instance from a Parcel filled by writeToParcel. The reads mirror the writes one
   * for one, and inserting, removing or reordering a field on only one side shifts every later
   * read, giving wrong values or a cast failure. This path skips immutableCopyOf and setBuilder,
   * so restored lists are plain mutable ArrayLists.
   */
  public AccountDetailsV2(Parcel in) {
    // readValue decodes the type tag that writeValue stored, so a null written by writeToParcel
    // comes back as null; the class loader is used to resolve nested Parcelable or Serializable
    // classes.
    AvailableBalance = (Decimal) in.readValue(Decimal.class.getClassLoader());
    AccountId = (Integer) in.readValue(Integer.class.getClassLoader());
    AccountLevel = (Integer) in.readValue(Integer.class.getClassLoader());
    // writeValue accepts a nested object only if its class is Parcelable, Serializable or another
    // supported type, and otherwise throws RuntimeException while writing; the read here uses the
    // class loader given to locate that class.
    AccountOwner = (Contact) in.readValue(Contact.class.getClassLoader());
    AccountStatus = (AccountStatusV2) in.readValue(AccountStatusV2.class.getClassLoader());
    BBAccountOwner = (BBContact) in.readValue(BBContact.class.getClassLoader());
    // Presence byte from writeToParcel: 0x01 means a list follows, any other value means the field
    // was null. A null list therefore comes back as null instead of empty.
    if (in.readByte() == 0x01) {
      FundingSources = new ArrayList<FundingSourceV2>();
      // readList appends into the list it is given, which is why a fresh ArrayList is created
      // first.
      in.readList(FundingSources, FundingSourceV2.class.getClassLoader());
    } else {
      FundingSources = null;
    }
    HasSSN = (Boolean) in.readValue(Boolean.class.getClassLoader());
    IsPrimaryEmailVerified = (Boolean) in.readValue(Boolean.class.getClassLoader());
    IsSubaccount = (Boolean) in.readValue(Boolean.class.getClassLoader());
    if (in.readByte() == 0x01) {
      KBAQuestions = new ArrayList<KBAQuestion>();
      in.readList(KBAQuestions, KBAQuestion.class.getClassLoader());
    } else {
      KBAQuestions = null;
    }
    KBAReferenceNumber = (Integer) in.readValue(Integer.class.getClassLoader());
    ParentAccountId = (Integer) in.readValue(Integer.class.getClassLoader());
    PendingBalance = (Decimal) in.readValue(Decimal.class.getClassLoader());
    PendingIncomingTransactionCount = (Integer) in.readValue(Integer.class.getClassLoader());
    PrimaryAddress = (Address) in.readValue(Address.class.getClassLoader());
    // Strings are decoded from their own type tag, so the class loader passed here plays no part
    // for them; the presence-byte rule still applies.
    if (in.readByte() == 0x01) {
      SecurityFunctions = new ArrayList<String>();
      in.readList(SecurityFunctions, String.class.getClassLoader());
    } else {
      SecurityFunctions = null;
    }
    // Each element is itself a Parcelable AccountDetailsV2, so readList resolves it through
    // CREATOR and this constructor runs again for every nested level.
    if (in.readByte() == 0x01) {
      SubAccounts = new ArrayList<AccountDetailsV2>();
      in.readList(SubAccounts, AccountDetailsV2.class.getClassLoader());
    } else {
      SubAccounts = null;
    }
    // Strings use readString and writeString rather than readValue, and there is no type tag to
    // catch a mismatch, so both sides must agree on which form each string uses.
    TransactionDescription = in.readString();
    CardStatus = (CardStatus) in.readValue(CardStatus.class.getClassLoader());
    ProgramDetails = (ProgramDetails) in.readValue(ProgramDetails.class.getClassLoader());
    if (in.readByte() == 0x01) {
      PDADetails = new ArrayList<PDADetails>();
      in.readList(PDADetails, PDADetails.class.getClassLoader());
    } else {
      PDADetails = null;
    }
    SmartPurseDetails = (SmartPurseDetails) in.readValue(SmartPurseDetails.class.getClassLoader());
    ParentInfo = (Contact) in.readValue(Contact.class.getClassLoader());
    Identifier = in.readString();
    CardLast4Digits = in.readString();
    HasAccountSoftcardEnabled = (Boolean) in.readValue(Boolean.class.getClassLoader());
    // Read as a primitive long with no presence marker, so CardExpiryDate is never null after
    // unparceling; a date that was null before writing arrives as 0.
    CardExpiryDate = in.readLong();
    BrandID = (Integer) in.readValue(Integer.class.getClassLoader());
    HasMultipleAccounts = (Boolean) in.readValue(Boolean.class.getClassLoader());
  }

  /**
   * Compares all 30 fields, nested messages and lists included, through the Wire base class's
   * equals(a, b) helpers. The fields are mutable, so two instances that are equal now can stop
   * being equal after a setter call.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    // instanceof is false for null, so equals(null) returns false without a separate check.
    if (!(other instanceof AccountDetailsV2)) return false;
    AccountDetailsV2 o = (AccountDetailsV2) other;
    // The && chain stops at the first field that differs; sub-accounts are compared recursively
    // through their own equals.
    return equals(AvailableBalance, o.AvailableBalance) &&
        equals(AccountId, o.AccountId) &&
        equals(AccountLevel, o.AccountLevel) &&
        equals(AccountOwner, o.AccountOwner) &&
        equals(AccountStatus, o.AccountStatus) &&
        equals(BBAccountOwner, o.BBAccountOwner) &&
        equals(FundingSources, o.FundingSources) &&
        equals(HasSSN, o.HasSSN) &&
        equals(IsPrimaryEmailVerified, o.IsPrimaryEmailVerified) &&
        equals(IsSubaccount, o.IsSubaccount) &&
        equals(KBAQuestions, o.KBAQuestions) &&
        equals(KBAReferenceNumber, o.KBAReferenceNumber) &&
        equals(ParentAccountId, o.ParentAccountId) &&
        equals(PendingBalance, o.PendingBalance) &&
        equals(PendingIncomingTransactionCount, o.PendingIncomingTransactionCount) &&
        equals(PrimaryAddress, o.PrimaryAddress) &&
        equals(SecurityFunctions, o.SecurityFunctions) &&
        equals(SubAccounts, o.SubAccounts) &&
        equals(TransactionDescription, o.TransactionDescription) &&
        equals(CardStatus, o.CardStatus) &&
        equals(ProgramDetails, o.ProgramDetails) &&
        equals(PDADetails, o.PDADetails) &&
        equals(SmartPurseDetails, o.SmartPurseDetails) &&
        equals(ParentInfo, o.ParentInfo) &&
        equals(Identifier, o.Identifier) &&
        equals(CardLast4Digits, o.CardLast4Digits) &&
        equals(HasAccountSoftcardEnabled, o.HasAccountSoftcardEnabled) &&
        equals(CardExpiryDate, o.CardExpiryDate) &&
        equals(BrandID, o.BrandID) &&
        equals(HasMultipleAccounts, o.HasMultipleAccounts);
  }

  /**
   * Unboxes AccountId and turns an unset (null) value into 0, so a caller cannot tell an absent id
   * from an id of 0.
   */
  public int getAccountId() {
    return AccountId == null ? 0 : AccountId;
  }

  public int getAccountLevel() {
    return AccountLevel == null ? 0 : AccountLevel;
  }

  public Contact getAccountOwner() {
    return AccountOwner;
  }

  public AccountStatusV2 getAccountStatus() {
    return AccountStatus;
  }

  public Decimal getAvailableBalance() {
    return AvailableBalance;
  }

  public BBContact getBBAccountOwner() {
    return BBAccountOwner;
  }

  /**
   * Unlike the other numeric getters, returns the boxed value. A missing BrandID comes back as
   * null, and unboxing it at the call site throws NullPointerException.
   */
  public Integer getBrandID() {
    return BrandID;
  }

  /**
   * Returns 0 for a null date. After writeToParcel, or in an unparceled copy, the field already
   * holds 0L, so both paths give the same answer.
   */
  public long getCardExpiryDate() {
    return CardExpiryDate == null ? 0L : CardExpiryDate;
  }

  public String getCardLast4Digits() {
    return CardLast4Digits;
  }

  public CardStatus getCardStatus() {
    return CardStatus;
  }

  /**
   * Returns the stored list itself. Depending on how the instance was made, that is the list from
   * immutableCopyOf, a mutable ArrayList from a Parcel or setter, or null from a Parcel whose list
   * was absent.
   */
  public List<FundingSourceV2> getFundingSources() {
    return FundingSources;
  }

  /**
   * Boxed return type, but never null: a missing flag falls back to DEFAULT_HASMULTIPLEACCOUNTS,
   * which is false.
   */
  public Boolean getHasMultipleAccounts() {
    return HasMultipleAccounts != null ? HasMultipleAccounts : DEFAULT_HASMULTIPLEACCOUNTS;
  }

  public String getIdentifier() {
    return Identifier;
  }

  public List<KBAQuestion> getKBAQuestions() {
    return KBAQuestions;
  }

  public int getKBAReferenceNumber() {
    return KBAReferenceNumber == null ? 0 : KBAReferenceNumber;
  }

  public List<PDADetails> getPDADetails() {
    return PDADetails;
  }

  /**
   * 0 here can mean no parent or an explicit 0; the separate IsSubaccount flag is not consulted.
   */
  public int getParentAccountId() {
    return ParentAccountId == null ? 0 : ParentAccountId;
  }

  public Contact getParentInfo() {
    return ParentInfo;
  }

  public Decimal getPendingBalance() {
    return PendingBalance;
  }

  public int getPendingIncomingTransactionCount() {
    return PendingIncomingTransactionCount == null ? 0 : PendingIncomingTransactionCount;
  }

  public Address getPrimaryAddress() {
    return PrimaryAddress;
  }

  public ProgramDetails getProgramDetails() {
    return ProgramDetails;
  }

  /**
   * Returned as stored and possibly null, because setSecurityFunctions keeps null rather than
   * substituting an empty list.
   */
  public List<String> getSecurityFunctions() {
    return SecurityFunctions;
  }

  public SmartPurseDetails getSmartPurseDetails() {
    return SmartPurseDetails;
  }

  /**
   * Returns the same list and the same sub-account objects this instance holds. Changing a
   * returned sub-account through its setters also changes what this instance's equals and hashCode
   * see.
   */
  public List<AccountDetailsV2> getSubAccounts() {
    return SubAccounts;
  }

  public String getTransactionDescription() {
    return TransactionDescription;
  }

  /**
   * Combines every field's hash with multiplier 37 in declaration order, so any field change,
   * including one made through a setter, gives a new value on the next call. An instance used as a
   * HashMap key or HashSet element must not be changed while stored, or lookups will miss it.
   */
  @Override
  public int hashCode() {
    // Recomputed on every call, since the setters can change the fields.
    int result = 0;
    // result was set to 0 just above, so this block runs on every call.
    if (result == 0) {
      // Example: with only AccountId set to 5 and every other field null, the chain goes 0, then
      // 0*37+5 = 5, then 5*37+0 = 185 for AccountLevel, and each list position later mixes in 1.
      result = AvailableBalance != null ? AvailableBalance.hashCode() : 0;
      result = result * 37 + (AccountId != null ? AccountId.hashCode() : 0);
      result = result * 37 + (AccountLevel != null ? AccountLevel.hashCode() : 0);
      result = result * 37 + (AccountOwner != null ? AccountOwner.hashCode() : 0);
      result = result * 37 + (AccountStatus != null ? AccountStatus.hashCode() : 0);
      result = result * 37 + (BBAccountOwner != null ? BBAccountOwner.hashCode() : 0);
      // A null list contributes 1, the same value the List contract gives an empty list, so null
      // and empty lists hash alike.
      result = result * 37 + (FundingSources != null ? FundingSources.hashCode() : 1);
      result = result * 37 + (HasSSN != null ? HasSSN.hashCode() : 0);
      result = result * 37 + (IsPrimaryEmailVerified != null ? IsPrimaryEmailVerified.hashCode() : 0);
      result = result * 37 + (IsSubaccount != null ? IsSubaccount.hashCode() : 0);
      result = result * 37 + (KBAQuestions != null ? KBAQuestions.hashCode() : 1);
      result = result * 37 + (KBAReferenceNumber != null ? KBAReferenceNumber.hashCode() : 0);
      result = result * 37 + (ParentAccountId != null ? ParentAccountId.hashCode() : 0);
      result = result * 37 + (PendingBalance != null ? PendingBalance.hashCode() : 0);
      result = result * 37 + (PendingIncomingTransactionCount != null ? PendingIncomingTransactionCount.hashCode() : 0);
      result = result * 37 + (PrimaryAddress != null ? PrimaryAddress.hashCode() : 0);
      result = result * 37 + (SecurityFunctions != null ? SecurityFunctions.hashCode() : 1);
      result = result * 37 + (SubAccounts != null ? SubAccounts.hashCode() : 1);
      result = result * 37 + (TransactionDescription != null ? TransactionDescription.hashCode() : 0);
      result = result * 37 + (CardStatus != null ? CardStatus.hashCode() : 0);
      result = result * 37 + (ProgramDetails != null ? ProgramDetails.hashCode() : 0);
      result = result * 37 + (PDADetails != null ? PDADetails.hashCode() : 1);
      result = result * 37 + (SmartPurseDetails != null ? SmartPurseDetails.hashCode() : 0);
      result = result * 37 + (ParentInfo != null ? ParentInfo.hashCode() : 0);
      result = result * 37 + (Identifier != null ? Identifier.hashCode() : 0);
      result = result * 37 + (CardLast4Digits != null ? CardLast4Digits.hashCode() : 0);
      result = result * 37 + (HasAccountSoftcardEnabled != null ? HasAccountSoftcardEnabled.hashCode() : 0);
      result = result * 37 + (CardExpiryDate != null ? CardExpiryDate.hashCode() : 0);
      result = result * 37 + (BrandID != null ? BrandID.hashCode() : 0);
      result = result * 37 + (HasMultipleAccounts != null ? HasMultipleAccounts.hashCode() : 0);
      // Stores the result in the hashCode field inherited from the Wire base class; the method
      // still returns the freshly computed local value.
      hashCode = result;
    }
    return result;
  }

  /**
   * Null-safe unboxing: an unset flag reads as false, the same as an explicit false.
   */
  public boolean isHasAccountSoftcardEnabled() {
    return HasAccountSoftcardEnabled == null ? false : HasAccountSoftcardEnabled;
  }

  public boolean isHasSSN() {
    return HasSSN == null ? false : HasSSN;
  }

  public boolean isIsPrimaryEmailVerified() {
    return IsPrimaryEmailVerified == null ? false : IsPrimaryEmailVerified;
  }

  public boolean isIsSubaccount() {
    return IsSubaccount == null ? false : IsSubaccount;
  }

  /**
   * Takes a primitive int, so this setter cannot put AccountId back to null; to get a null id,
   * build the instance without one.
   */
  public void setAccountId(int AccountId) {
    this.AccountId = AccountId;
  }

  public void setAccountLevel(int AccountLevel) {
    this.AccountLevel = AccountLevel;
  }

  public void setAccountOwner(Contact AccountOwner) {
    this.AccountOwner = AccountOwner;
  }

  public void setAccountStatus(AccountStatusV2 AccountStatus) {
    this.AccountStatus = AccountStatus;
  }

  public void setAvailableBalance(Decimal AvailableBalance) {
    this.AvailableBalance = AvailableBalance;
  }

  public void setBBAccountOwner(BBContact BBAccountOwner) {
    this.BBAccountOwner = BBAccountOwner;
  }

  /**
   * Writes BrandID from a boxed Integer, so passing null clears the field, and getBrandID then
   * returns null.
   */
  public void setBrandId(Integer brandId) {
    this.BrandID = brandId;
  }

  public void setCardLast4Digits(String CardLast4Digits) {
    this.CardLast4Digits = CardLast4Digits;
  }

  public void setCardStatus(CardStatus CardStatus) {
    this.CardStatus = CardStatus;
  }

  /**
   * Null is replaced with a new, empty, mutable ArrayList. A non-null list is stored by reference,
   * so later changes the caller makes to that list show up in this message, in equals and in
   * hashCode.
   */
  public void setFundingSources(List<FundingSourceV2> fundingSources) {
    if (fundingSources == null) {
      this.FundingSources = new ArrayList<FundingSourceV2>();
    } else {
      this.FundingSources = fundingSources;
    }
  }

  public void setHasAccountSoftcardEnabled(boolean hasAccountSoftcardEnabled) {
    this.HasAccountSoftcardEnabled = hasAccountSoftcardEnabled;
  }

  public void setHasSSN(boolean HasSSN) {
    this.HasSSN = HasSSN;
  }

  public void setIdentifier(String identifier) {
    this.Identifier = identifier;
  }

  public void setIsPrimaryEmailVerified(boolean IsPrimaryEmailVerified) {
    this.IsPrimaryEmailVerified = IsPrimaryEmailVerified;
  }

  public void setIsSubaccount(boolean IsSubaccount) {
    this.IsSubaccount = IsSubaccount;
  }

  public void setKBAReferenceNumber(int KBAReferenceNumber) {
    this.KBAReferenceNumber = KBAReferenceNumber;
  }

  public void setParentAccountId(int ParentAccountId) {
    this.ParentAccountId = ParentAccountId;
  }

  public void setPendingBalance(Decimal PendingBalance) {
    this.PendingBalance = PendingBalance;
  }

  public void setPendingIncomingTransactionCount(int PendingIncomingTransactionCount) {
    this.PendingIncomingTransactionCount = PendingIncomingTransactionCount;
  }

  public void setPrimaryAddress(Address PrimaryAddress) {
    this.PrimaryAddress = PrimaryAddress;
  }

  public void setProgramDetails(ProgramDetails ProgramDetails) {
    this.ProgramDetails = ProgramDetails;
  }

  /**
   * Stores the argument as is, null included; writeToParcel then writes the 0x00 marker, and the
   * unparceled copy reads back null.
   */
  public void setSecurityFunctions(List<String> SecurityFunctions) {
    this.SecurityFunctions = SecurityFunctions;
  }

  public void setTransactionDescription(String TransactionDescription) {
    this.TransactionDescription = TransactionDescription;
  }

  /**
   * Same null rule as setFundingSources: null becomes a new empty ArrayList, and any other list is
   * kept by reference.
   */
  public void setpDADetails(List<PDADetails> pdaDetails) {
    if (pdaDetails == null) {
      this.PDADetails = new ArrayList<PDADetails>();
    } else {
      this.PDADetails = pdaDetails;
    }
  }

  /**
   * Entry point Android uses to unparcel this type, also reached through readList for the
   * SubAccounts elements; createFromParcel delegates to the Parcel constructor.
   */
  public static final Parcelable.Creator<AccountDetailsV2> CREATOR = new Parcelable.Creator<AccountDetailsV2>() {
    public AccountDetailsV2 createFromParcel(Parcel in) {
      return new AccountDetailsV2(in);
    }

    // Only allocates a typed array of nulls of the requested size; the caller fills it.
    public AccountDetailsV2[] newArray(int size) {
      return new AccountDetailsV2[size];
    }
  };

  @Override
  public int describeContents() {
    // 0 declares that no file descriptors are written into the Parcel.
    return 0;
  }

  /**
   * Writes the fields in the exact order the Parcel constructor reads them. Most go through
   * writeValue, which prefixes a type tag and so can carry null. Lists get a presence byte,
   * strings use writeString, and CardExpiryDate is a bare long. The flag argument is not
   * consulted.
   */
  @Override
  public void writeToParcel(Parcel dest, int flag) {
    dest.writeValue(AvailableBalance);
    dest.writeValue(AccountId);
    dest.writeValue(AccountLevel);
    dest.writeValue(AccountOwner);
    dest.writeValue(AccountStatus);
    dest.writeValue(BBAccountOwner);
    // 0x00 marks a null list so the reader can restore null. An empty list writes 0x01 followed by
    // a zero-length list, so null and empty stay distinct through the Parcel.
    if (FundingSources == null) {
      dest.writeByte((byte) (0x00));
    } else {
      dest.writeByte((byte) (0x01));
      dest.writeList(FundingSources);
    }
    dest.writeValue(HasSSN);
    dest.writeValue(IsPrimaryEmailVerified);
    dest.writeValue(IsSubaccount);
    if (KBAQuestions == null) {
      dest.writeByte((byte) (0x00));
    } else {
      dest.writeByte((byte) (0x01));
      dest.writeList(KBAQuestions);
    }
    dest.writeValue(KBAReferenceNumber);
    dest.writeValue(ParentAccountId);
    dest.writeValue(PendingBalance);
    dest.writeValue(PendingIncomingTransactionCount);
    dest.writeValue(PrimaryAddress);
    if (SecurityFunctions == null) {
      dest.writeByte((byte) (0x00));
    } else {
      dest.writeByte((byte) (0x01));
      dest.writeList(SecurityFunctions);
    }
    if (SubAccounts == null) {
      dest.writeByte((byte) (0x00));
    } else {
      dest.writeByte((byte) (0x01));
      dest.writeList(SubAccounts);
    }
    dest.writeString(TransactionDescription);
    dest.writeValue(CardStatus);
    dest.writeValue(ProgramDetails);
    if (PDADetails == null) {
      dest.writeByte((byte) (0x00));
    } else {
      dest.writeByte((byte) (0x01));
      dest.writeList(PDADetails);
    }
    dest.writeValue(SmartPurseDetails);
    dest.writeValue(ParentInfo);
    dest.writeString(Identifier);
    dest.writeString(CardLast4Digits);
    dest.writeValue(HasAccountSoftcardEnabled);
    // A bare long cannot express null, so a null date is first set to 0L on this instance and then
    // written; writing therefore changes the sender's own field. hashCode is unaffected because
    // null and 0L both hash to 0, but equals against an instance whose date is still null now
    // returns false.
    if (CardExpiryDate == null) {
      CardExpiryDate = 0L;
      dest.writeLong(CardExpiryDate);
    } else {
      dest.writeLong(CardExpiryDate);
    }

    // BrandID and HasMultipleAccounts are written last. A field added to this class must be
    // written here and read in the Parcel constructor at the same position.
    dest.writeValue(BrandID);
    dest.writeValue(HasMultipleAccounts);
  }

  /**
   * Mutable builder for the Wire construction path. Each fluent method sets one field and returns
   * this for chaining, and build() passes the whole builder to the private constructor. The fields
   * are public, so they can also be assigned directly, which skips the checkForNulls call the list
   * methods make.
   */
  public static final class Builder extends com.squareup.wire.Message.Builder<AccountDetailsV2> {

    /**
     * Available Balance of the user
     */
    public Decimal AvailableBalance;

    /**
     * Account ID
     */
    public Integer AccountId;

    /**
     * User's account level
     */
    public Integer AccountLevel;

    /**
     * Information of the user's account
     */
    public Contact AccountOwner;

    /**
     * Status of the account
     */
    public AccountStatusV2 AccountStatus;

    /**
     * Account holder information for BB accounts
     */
    public BBContact BBAccountOwner;

    /**
     * Funding Sources associated the account
     */
    public List<FundingSourceV2> FundingSources;

    /**
     * SSN attached with account
     */
    public Boolean HasSSN;

    /**
     * Primary Email Verified Status
     */
    public Boolean IsPrimaryEmailVerified;

    /**
     * SubAccount flag
     */
    public Boolean IsSubaccount;

    /**
     * List of Questions for KBA verification
     */
    public List<KBAQuestion> KBAQuestions;

    /**
     * Knowledge Based Authentication reference number
     */
    public Integer KBAReferenceNumber;

    /**
     * Parent Account id
     */
    public Integer ParentAccountId;

    /**
     * Pending balance associated with the account
     */
    public Decimal PendingBalance;

    /**
     * total pending transaction count associated with the account
     */
    public Integer PendingIncomingTransactionCount;

    /**
     * Primary Address associated with the account
     */
    public Address PrimaryAddress;

    /**
     * Security functions associated with account
     */
    public List<String> SecurityFunctions;

    /**
     * Subaccounts associated with account
     */
    public List<AccountDetailsV2> SubAccounts;

    /**
     * Description to be used in the transaction error
     */
    public String TransactionDescription;

    /**
     * The status of the card. Could be null if account does not have a card
     */
    public CardStatus CardStatus;

    /**
     * SDK Configuration Parameters for Accounts API
     */
    public ProgramDetails ProgramDetails;

    /**
     * Details about the user's payment distribution methods
     */
    public List<PDADetails> PDADetails;

    /**
     * Account level Smart Purse Details
     */
    public SmartPurseDetails SmartPurseDetails;

    /**
     * Parent Account level information
     */
    public Contact ParentInfo;

    /**
     *Identifies the affiliation of this agent to a corporate account
     */
    public String Identifier;

    /**
     * The last 4 digits of the consumer's Reloadable Card. Cards that have expired are not included.
     */
    public String CardLast4Digits;

    /**
     * Identfies whether the account holder has account softcard enabled on his account.
     */
    public Boolean HasAccountSoftcardEnabled;

    /**
     * Consumer card expire date.
     */
    public Long CardExpiryDate;

    /**
     * This a BrandId that define the BRand of a particular Agent
     */
    public Integer BrandID;

    /**
     * flag to know whether an Agent has single or multiple accounts.
     */
    public Boolean HasMultipleAccounts;

    /**
     * Empty builder: every field starts null.
     */
    public Builder() {
      super();
    }

    /**
     * Seeds the builder from an existing message so a few fields can be changed before building a
     * new instance. Scalars and nested messages are shared by reference with the source, and lists
     * go through the base class's copyOf.
     */
    public Builder(AccountDetailsV2 message) {
      super(message);
      // super(message) has already run; returning here leaves every field null, whereas the copies
      // below would throw NullPointerException on a null message.
      if (message == null) return;
      AvailableBalance = message.AvailableBalance;
      AccountId = message.AccountId;
      AccountLevel = message.AccountLevel;
      AccountOwner = message.AccountOwner;
      AccountStatus = message.AccountStatus;
      BBAccountOwner = message.BBAccountOwner;
      FundingSources = copyOf(message.FundingSources);
      HasSSN = message.HasSSN;
      IsPrimaryEmailVerified = message.IsPrimaryEmailVerified;
      IsSubaccount = message.IsSubaccount;
      KBAQuestions = copyOf(message.KBAQuestions);
      KBAReferenceNumber = message.KBAReferenceNumber;
      ParentAccountId = message.ParentAccountId;
      PendingBalance = message.PendingBalance;
      PendingIncomingTransactionCount = message.PendingIncomingTransactionCount;
      PrimaryAddress = message.PrimaryAddress;
      SecurityFunctions = copyOf(message.SecurityFunctions);
      // The sub-account messages are shared, not cloned, so editing one through its setters
      // affects both the source message and anything built from this builder.
      SubAccounts = copyOf(message.SubAccounts);
      TransactionDescription = message.TransactionDescription;
      CardStatus = message.CardStatus;
      ProgramDetails = message.ProgramDetails;
      PDADetails = copyOf(message.PDADetails);
      SmartPurseDetails = message.SmartPurseDetails;
      ParentInfo = message.ParentInfo;
      Identifier = message.Identifier;
      CardLast4Digits = message.CardLast4Digits;
      HasAccountSoftcardEnabled = message.HasAccountSoftcardEnabled;
      CardExpiryDate = message.CardExpiryDate;
      BrandID = message.BrandID;
      HasMultipleAccounts = message.HasMultipleAccounts;
    }

    /**
     * Takes a boxed Integer, so unlike setAccountId on the message, null is accepted and leaves
     * the field unset.
     */
    public AccountDetailsV2.Builder AccountId(Integer AccountId) {
      this.AccountId = AccountId;
      return this;
    }

    public AccountDetailsV2.Builder AccountLevel(Integer AccountLevel) {
      this.AccountLevel = AccountLevel;
      return this;
    }

    public AccountDetailsV2.Builder AccountOwner(Contact AccountOwner) {
      this.AccountOwner = AccountOwner;
      return this;
    }

    public AccountDetailsV2.Builder AccountStatus(AccountStatusV2 AccountStatus) {
      this.AccountStatus = AccountStatus;
      return this;
    }

    public AccountDetailsV2.Builder AvailableBalance(Decimal AvailableBalance) {
      this.AvailableBalance = AvailableBalance;
      return this;
    }

    public AccountDetailsV2.Builder BBAccountOwner(BBContact BBAccountOwner) {
      this.BBAccountOwner = BBAccountOwner;
      return this;
    }

    public AccountDetailsV2.Builder BrandID(Integer BrandID) {
      this.BrandID = BrandID;
      return this;
    }

    /**
     * Boxed Long: null is allowed here and becomes 0 only when the built message is written to a
     * Parcel.
     */
    public AccountDetailsV2.Builder CardExpiryDate(Long CardExpiryDate) {
      this.CardExpiryDate = CardExpiryDate;
      return this;
    }

    public AccountDetailsV2.Builder CardLast4Digits(String CardLast4Digits) {
      this.CardLast4Digits = CardLast4Digits;
      return this;
    }

    public AccountDetailsV2.Builder CardStatus(CardStatus CardStatus) {
      this.CardStatus = CardStatus;
      return this;
    }

    public AccountDetailsV2.Builder FundingSources(List<FundingSourceV2> FundingSources) {
      // The list goes through the base builder's checkForNulls before it is stored; assigning the
      // public FundingSources field directly skips that step.
      this.FundingSources = checkForNulls(FundingSources);
      return this;
    }

    public AccountDetailsV2.Builder HasAccountSoftcardEnabled(Boolean HasAccountSoftcardEnabled) {
      this.HasAccountSoftcardEnabled = HasAccountSoftcardEnabled;
      return this;
    }

    public AccountDetailsV2.Builder HasMultipleAccounts(Boolean HasMultipleAccounts) {
      this.HasMultipleAccounts = HasMultipleAccounts;
      return this;
    }

    public AccountDetailsV2.Builder HasSSN(Boolean HasSSN) {
      this.HasSSN = HasSSN;
      return this;
    }

    public AccountDetailsV2.Builder Identifier(String Identifier) {
      this.Identifier = Identifier;
      return this;
    }

    public AccountDetailsV2.Builder IsPrimaryEmailVerified(Boolean IsPrimaryEmailVerified) {
      this.IsPrimaryEmailVerified = IsPrimaryEmailVerified;
      return this;
    }

    public AccountDetailsV2.Builder IsSubaccount(Boolean IsSubaccount) {
      this.IsSubaccount = IsSubaccount;
      return this;
    }

    public AccountDetailsV2.Builder KBAQuestions(List<KBAQuestion> KBAQuestions) {
      this.KBAQuestions = checkForNulls(KBAQuestions);
      return this;
    }

    public AccountDetailsV2.Builder KBAReferenceNumber(Integer KBAReferenceNumber) {
      this.KBAReferenceNumber = KBAReferenceNumber;
      return this;
    }

    public AccountDetailsV2.Builder PDADetails(List<PDADetails> PDADetails) {
      this.PDADetails = checkForNulls(PDADetails);
      return this;
    }

    public AccountDetailsV2.Builder ParentAccountId(Integer ParentAccountId) {
      this.ParentAccountId = ParentAccountId;
      return this;
    }

    public AccountDetailsV2.Builder ParentInfo(Contact ParentInfo) {
      this.ParentInfo = ParentInfo;
      return this;
    }

    public AccountDetailsV2.Builder PendingBalance(Decimal PendingBalance) {
      this.PendingBalance = PendingBalance;
      return this;
    }

    public AccountDetailsV2.Builder PendingIncomingTransactionCount(Integer PendingIncomingTransactionCount) {
      this.PendingIncomingTransactionCount = PendingIncomingTransactionCount;
      return this;
    }

    public AccountDetailsV2.Builder PrimaryAddress(Address PrimaryAddress) {
      this.PrimaryAddress = PrimaryAddress;
      return this;
    }

    public AccountDetailsV2.Builder ProgramDetails(ProgramDetails ProgramDetails) {
      this.ProgramDetails = ProgramDetails;
      return this;
    }

    public AccountDetailsV2.Builder SecurityFunctions(List<String> SecurityFunctions) {
      this.SecurityFunctions = checkForNulls(SecurityFunctions);
      return this;
    }

    public AccountDetailsV2.Builder SmartPurseDetails(SmartPurseDetails SmartPurseDetails) {
      this.SmartPurseDetails = SmartPurseDetails;
      return this;
    }

    public AccountDetailsV2.Builder SubAccounts(List<AccountDetailsV2> SubAccounts) {
      // Same checkForNulls step as the other repeated fields; each element is a complete
      // AccountDetailsV2, so nesting can go several levels deep.
      this.SubAccounts = checkForNulls(SubAccounts);
      return this;
    }

    public AccountDetailsV2.Builder TransactionDescription(String TransactionDescription) {
      this.TransactionDescription = TransactionDescription;
      return this;
    }

    /**
     * Creates the message through the private Builder constructor, which also calls setBuilder.
     * The builder is not reset, so it can be reused. Reassigning its fields afterwards does not
     * change an already built message, although nested objects both of them reference are still
     * shared.
     */
    @Override
    public AccountDetailsV2 build() {
      return new AccountDetailsV2(this);
    }
  }
}
