/*
 * Holds the signed-in user's account state in one object. This covers capability flags, account
 * details, stored sub-accounts, balances, several cached service results, feature lists and a
 * brand number. Getters hand back the live fields rather than copies, so callers change shared
 * state directly. getAccountDetails creates an empty AccountDetailsV2 on first use, and
 * setPdaDetails, setFundingSources and isAccountLocked go through it. setAccountDetails keeps the
 * earlier PDA list across a replace. The username lives in Preferences rather than a field, and
 * the object travels as a Parcel, with writeToParcel and the Parcel constructor sharing one field
 * order.
 */
package com.solbetor.platform;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import com.solbetor.platform.home.Account;
import com.solbetor.platform.home.HomeActivity;
import com.solbetor.platform.service.BaseService;
import com.solbetor.platform.service.support.maintained.CashBackGetAccountBalancesMaintained;
import com.solbetor.platform.service.support.maintained.CheckCapabilitiesMaintained;
import com.solbetor.platform.service.support.maintained.GetContactsMaintained;
import com.solbetor.platform.service.support.maintained.SavedAmexOffersMaintained;
import com.solbetor.platform.service.support.maintained.SmartPurseAccountMaintained;
import com.solbetor.platform.utils.BrandID;
import com.solbetor.platform.utils.CurrencyUtils;
import com.solbetor.platform.utils.Preferences;
import com.solbetor.platform.utils.StringPool;
import com.solbetor.sdk.Logger;
import com.solbetor.sdk.wire.LogErrorRequestV2;
import com.solbetor.sdk.wire.subclasses.AccountDetailsV2;
import com.solbetor.sdk.wire.subclasses.AccountStatusV2;
import com.solbetor.sdk.wire.subclasses.AmexOffer;
import com.solbetor.sdk.wire.subclasses.Feature;
import com.solbetor.sdk.wire.subclasses.FundingSourceV2;
import com.solbetor.sdk.wire.subclasses.PDADetails;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

@SuppressWarnings("unused")
public class ServeStateData implements Parcelable {

    /**
     * Static, so one pool is shared by every instance and by getUsernameStatic; both username
     * getters return the pool's canonical version of the saved name.
     */
    public static StringPool mStringPool = new StringPool();

    public String identifier;

    /**
     * Permission flags, each packed as one byte in the parcel.
     */
    public boolean canAddMoney, canSendMoney, canRequestMoney, canTransferMoney, canCreateSubAccount;

    public String mAccessSubscriptionId;

    /**
     * Starts as an empty string rather than null.
     */
    public String mSecurityQuestion = "";

    public boolean canCreateReserveAccount;

    /**
     * May be null until set; reading through getAccountDetails gives the lazily created empty
     * instance instead.
     */
    public AccountDetailsV2 accountDetails = null;

    /**
     * Copy-on-write list, so updateAccount can iterate while other code adds or replaces entries
     * without a ConcurrentModificationException.
     */
    public CopyOnWriteArrayList<Account> mAccounts = new CopyOnWriteArrayList<>();

    /**
     * Starts at zero and is tracked separately from the main balance held in accountDetails.
     */
    public BigDecimal mActiveAccountBalance = CurrencyUtils.getBigDecimalFromString("0.00");

    public CheckCapabilitiesMaintained mCheckCapabilities = new CheckCapabilitiesMaintained();

    @SuppressWarnings("deprecation")
    public SmartPurseAccountMaintained mSmartPurseAccountDetails = new SmartPurseAccountMaintained();

    public GetContactsMaintained mGetContactsMaintained = new GetContactsMaintained();

    public SavedAmexOffersMaintained mSavedAmexOffersMaintained = new SavedAmexOffersMaintained();

    public CashBackGetAccountBalancesMaintained mGetAccountBalancesCashBackMaintained = new CashBackGetAccountBalancesMaintained();

    public List<Feature> mFeatureList = new ArrayList<>();

    public List<Feature> mSubFeatureList = new ArrayList<>();

    /**
     * Raw brand number; getBrandID maps it through BrandID.valueOf, and setBrandID stores 0 for
     * null.
     */
    public int brandID;

    /**
     * If your activity relies on the account details falling back or changing
     * you can implement this interface and then it will be notified.
     *
     */
    public interface OnServeStateDataChangeListener {
        void onServeStateDataChanged();
    }

    public ServeStateData() {

    }

    /**
     * Static form of getUserName for callers with no instance; both read Preferences through the
     * shared pool.
     */
    public static String getUsernameStatic() {
        return mStringPool.getCanonicalVersion(Preferences.sInstance.getSavedUserName());
    }

    /**
     * Inserts at index 0, so the most recently added saved offer comes first.
     */
    public void addSavedAmexOffer(AmexOffer offer) {
        getmAmexGetOffersSaved().getSavedAmexOffers().add(0, offer);
    }

    public String getAccessSubscriptionId() {
        return mAccessSubscriptionId;
    }

    public boolean getCanAddMoney() {
        return canAddMoney;
    }

    public boolean getCanCreateReserveAccount() {
        return canCreateReserveAccount;
    }

    public boolean getCanCreateSubAccount() {
        return canCreateSubAccount;
    }

    public boolean getCanRequestMoney() {
        return canRequestMoney;
    }

    public boolean getCanSendMoney() {
        return canSendMoney;
    }

    public boolean getCanTransferMoney() {
        return canTransferMoney;
    }

    public CashBackGetAccountBalancesMaintained getCashBackAccountBalances() {
        return mGetAccountBalancesCashBackMaintained;
    }

    public CheckCapabilitiesMaintained getCheckCapabilities() {
        return mCheckCapabilities;
    }

    public GetContactsMaintained getContactsMaintained() {
        return mGetContactsMaintained;
    }

    public List<Feature> getFeatureList() {
        return mFeatureList;
    }

    //used to access AccountDetailsV2 ArrayList<FundingSources>
    public List<FundingSourceV2> getFundingSources() {
        return accountDetails.getFundingSources();
    }

    public CopyOnWriteArrayList<Account> getStoredAccounts() {
        return mAccounts;
    }

    public void setStoredAccounts(CopyOnWriteArrayList<Account> accounts) {
        mAccounts = accounts;
    }

    /**
     * Return {@link AccountDetailsV2} if the {@link AccountDetailsV2} is null then it is guaranteed
     * that this method will return a non null instance of {@link AccountDetailsV2}
     * @return a non null instance of {@link AccountDetailsV2}
     */
    public AccountDetailsV2 getAccountDetails() {
        // The created instance is stored, so later calls and the setters that use this getter all
        // share it.
        if (accountDetails == null) {
            accountDetails = new AccountDetailsV2.Builder().build();
        }
        return accountDetails;
    }

    public SmartPurseAccountMaintained getSmartPurseAccountDetails() {
        return mSmartPurseAccountDetails;
    }

    public String getSecurityQuestion() {
        return mSecurityQuestion;
    }

    /**
     * Shouldn't be null but if it is we'll use this to fall back on
     * @param homeActivity the activity used to log the error and reset the action bar
     * @return the first {@link PDADetails}, or an empty one if none are available
     */
    public PDADetails getPdaDetails(HomeActivity homeActivity) {
        // getAccountDetails never returns null, so the fallback is taken only when the PDA list is
        // null or empty.
        boolean fallBack = (this.getAccountDetails() == null
                || this.getAccountDetails().PDADetails == null
                || this.getAccountDetails().PDADetails.size() == 0);
        PDADetails pdaDetails = null;
        if (!fallBack) {
            // Only the first PDA entry is returned; any others are ignored here.
            pdaDetails = this.getAccountDetails().PDADetails.get(0);
        } else {
            // This should never happen
            Exception exception = new IllegalStateException("PDA Details unavailable for some reason, going back to main account");
            // The fallback reports a built IllegalStateException stack trace through
            // BaseService.simpleAPI, with the logger's device properties.
            BaseService.simpleAPI(homeActivity, new LogErrorRequestV2.Builder()
                    .ExceptionLogs(Arrays.asList(Logger.getInstance().convertStackTraceToExceptionLog(Log.getStackTraceString(exception))))
                    .DeviceProperties(Logger.getInstance().getDeviceProperties())
                    .build());
            // Selects navigation item 0 of the home action bar before returning an empty
            // PDADetails from its builder.
            homeActivity.mActionBar.setSelectedNavigationItem(0);
            pdaDetails = new PDADetails.Builder().build();
        }
        return pdaDetails;
    }

    /**
     * @return the saved user name from the preferences
     */
    public String getUserName() {
        return mStringPool.getCanonicalVersion(Preferences.sInstance.getSavedUserName());
    }

    public List<Feature> getSubFeatureList() {
        return mSubFeatureList;
    }

    public BrandID getBrandID() {
        return BrandID.valueOf(brandID);
    }

    public SavedAmexOffersMaintained getmAmexGetOffersSaved() {
        return mSavedAmexOffersMaintained;
    }

    /**
     * This method will update the stored account equal to the given one
     *
     * @param account The account holding the new values
     * @return The updated stored {@link Account}, or null if none matches
     */
    public Account updateAccount(Account account) {
        // Matching uses Account.equals and stops at the first hit. The stored object is updated in
        // place and returned, so callers get the instance others already hold. With no match
        // nothing is added and null comes back.
        for (Account account1 : mAccounts) {
            if (account1.equals(account)) {
                account1.update(account);
                return account1;
            }
        }
        return null;
    }

    /**
     * This method will get the main balance of the user account
     *
     * @return big decimal
     */
    public BigDecimal getMainAccountBalance() {
        // Converts accountDetails.AvailableBalance with CurrencyUtils; setMainAccountBalance
        // performs the reverse conversion.
        return CurrencyUtils.covertDecimalToBigDec(accountDetails.AvailableBalance);
    }

    /**
     * Same as above for active account
     * @return big decimal
     */
    public BigDecimal getActiveAccountBalance() {
        return mActiveAccountBalance;
    }

    /**
     * This method will get the assigned identifier
     *
     * @return string identifier
     */
    public String getIdentifier() {
        return identifier;
    }

    // Returns whether the account status is locked.
    public boolean isAccountLocked() {

        // Uses the lazy getter, so with no details set the status of a freshly built empty
        // AccountDetailsV2 is compared.
        AccountDetailsV2 details = getAccountDetails();

        return details.getAccountStatus() == AccountStatusV2.Locked;

    }

    public void setAccessSubscrionId(String accessSubscrionId) {
        this.mAccessSubscriptionId = accessSubscrionId;
    }

    public void setAccountDetails(AccountDetailsV2 details) {
        //----------------Work Around For PDA-------------------
        ArrayList<PDADetails> currentPDADetails = null;

        // Copies the current PDA list before the details are replaced, so the entries outlive the
        // old object.
        if (getAccountDetails().getPDADetails() != null && getAccountDetails().getPDADetails().size() > 0) {
            currentPDADetails = new ArrayList<>(getAccountDetails().getPDADetails());
        }
        this.accountDetails = details;

        // When the old list had entries, it overwrites whatever PDA list the new details carried.
        // Example: old details with 2 entries and new with 3 leave the old 2; old with none leaves
        // the new 3 untouched. If details is null, setPdaDetails goes through getAccountDetails,
        // which creates an empty object to hold the kept entries.
        if (currentPDADetails != null) {
            this.setPdaDetails(currentPDADetails);
        }
        //----------------End work around-----------------------
    }

    public void setActiveAccountBalanced(BigDecimal active) {
        this.mActiveAccountBalance = active;
    }

    /**
     * Null is stored as 0.
     */
    public void setBrandID(Integer brandID) {
        if (brandID == null) {
            this.brandID = 0;
        } else {
            this.brandID = brandID;
        }
    }

    public void setCanAddMoney(boolean canAddMoney) {
        this.canAddMoney = canAddMoney;
    }

    public void setCanCreateReserveAccount(boolean canCreateReserveAccount) {
        this.canCreateReserveAccount = canCreateReserveAccount;
    }

    public void setCanCreateSubAccount(boolean canCreateSubAccount) {
        this.canCreateSubAccount = canCreateSubAccount;
    }

    public void setCanRequestMoney(boolean canRequestMoney) {
        this.canRequestMoney = canRequestMoney;
    }

    public void setCanSendMoney(boolean canSendMoney) {
        this.canSendMoney = canSendMoney;
    }

    public void setCanTransferMoney(boolean canTransferMoney) {
        this.canTransferMoney = canTransferMoney;
    }

    public void setCashBackAccountBalances(CashBackGetAccountBalancesMaintained mGetAccountBalancesCashBackMaintained) {
        this.mGetAccountBalancesCashBackMaintained = mGetAccountBalancesCashBackMaintained;
    }

    public void setFeatureList(Context context, List<Feature> mFeatureList) {
        this.mFeatureList = mFeatureList;
    }

    public void setFundingSources(List<FundingSourceV2> fundingSources) {
        // Goes through getAccountDetails, so it works even before any details are set.
        getAccountDetails().setFundingSources(fundingSources);
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    /**
     * This method will set the user's main account balance.
     *
     * @param mainAccountBalance The balance to set.
     */
    public void setMainAccountBalance(BigDecimal mainAccountBalance) {
        // Writes into accountDetails directly, converting the BigDecimal back with CurrencyUtils.
        accountDetails.setAvailableBalance(CurrencyUtils.convertBigDecimalToDecimal(mainAccountBalance));
    }

    public void setPdaDetails(List<PDADetails> pdaDetails) {
        getAccountDetails().setpDADetails(pdaDetails);
    }


    public void setSecurityQuestion(String mySecurityQuestion) {
        this.mSecurityQuestion = mySecurityQuestion;
    }

    public void setSubFeatureList(List<Feature> mSubFeatureList) {
        this.mSubFeatureList = mSubFeatureList;
    }

    /**
     * Stored only in Preferences; getUserName and getUsernameStatic read it back.
     */
    public void setUserName(CharSequence userName) {
        Preferences.sInstance.saveUserName(userName.toString());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Field order must match the Parcel constructor exactly; booleans are written as single
        // bytes, 1 for true and 0 for false.
        dest.writeString(identifier);
        dest.writeByte((byte) (canAddMoney ? 1 : 0));
        dest.writeByte((byte) (canSendMoney ? 1 : 0));
        dest.writeByte((byte) (canRequestMoney ? 1 : 0));
        dest.writeByte((byte) (canTransferMoney ? 1 : 0));
        dest.writeByte((byte) (canCreateSubAccount ? 1 : 0));
        dest.writeString(mAccessSubscriptionId);
        dest.writeString(mSecurityQuestion);
        dest.writeByte((byte) (canCreateReserveAccount ? 1 : 0));
        dest.writeValue(accountDetails);

        // Each list gets a presence byte first, 0x00 for null or 0x01 followed by the list, so the
        // reader can restore a null field.
        if (mAccounts == null) {
            dest.writeByte((byte) 0x00);
        } else {
            dest.writeByte((byte) 0x01);
            dest.writeList(mAccounts);
        }
        dest.writeValue(mActiveAccountBalance);
        dest.writeValue(mCheckCapabilities);
        //noinspection deprecation
        dest.writeValue(mSmartPurseAccountDetails);
        dest.writeValue(mGetContactsMaintained);
        dest.writeValue(mSavedAmexOffersMaintained);
        dest.writeValue(mGetAccountBalancesCashBackMaintained);
        if (mFeatureList == null) {
            dest.writeByte((byte) 0x00);
        } else {
            dest.writeByte((byte) 0x01);
            dest.writeList(mFeatureList);
        }
        if (mSubFeatureList == null) {
            dest.writeByte((byte) 0x00);
        } else {
            dest.writeByte((byte) 0x01);
            dest.writeList(mSubFeatureList);
        }
        // brandID is written last and must stay the last read.
        dest.writeInt(brandID);
    }

    @SuppressWarnings({"unchecked", "deprecation"})
    public ServeStateData(Parcel in) {
        // Reads mirror writeToParcel field by field. A new field must be inserted at the same
        // position in both, or every later read shifts.
        identifier = in.readString();
        canAddMoney = (in.readByte() != 0x00);
        canSendMoney = (in.readByte() != 0x00);
        canRequestMoney = (in.readByte() != 0x00);
        canTransferMoney = (in.readByte() != 0x00);
        canCreateSubAccount = (in.readByte() != 0x00);
        mAccessSubscriptionId = in.readString();
        mSecurityQuestion = in.readString();
        canCreateReserveAccount = (in.readByte() != 0x00);
        // readValue needs the class loader of the stored type to rebuild it.
        accountDetails = (AccountDetailsV2) in.readValue(AccountDetailsV2.class.getClassLoader());

        // Example: a null mAccounts was written as the single byte 0x00, so it comes back null
        // here rather than as an empty list.
        if (in.readByte() == 0x01) {
            mAccounts = new CopyOnWriteArrayList<>();
            in.readList(mAccounts, Account.class.getClassLoader());
        } else {
            mAccounts = null;
        }
        mActiveAccountBalance = (BigDecimal) in.readValue(BigDecimal.class.getClassLoader());
        mCheckCapabilities = (CheckCapabilitiesMaintained) in.readValue(CheckCapabilitiesMaintained.class.getClassLoader());
        mSmartPurseAccountDetails = (SmartPurseAccountMaintained) in.readValue(SmartPurseAccountMaintained.class.getClassLoader());
        mGetContactsMaintained = (GetContactsMaintained) in.readValue(GetContactsMaintained.class.getClassLoader());
        mSavedAmexOffersMaintained = (SavedAmexOffersMaintained) in.readValue(SavedAmexOffersMaintained.class.getClassLoader());
        mGetAccountBalancesCashBackMaintained = (CashBackGetAccountBalancesMaintained) in.readValue(CashBackGetAccountBalancesMaintained.class.getClassLoader());
        if (in.readByte() == 0x01) {
            mFeatureList = new ArrayList<>();
            in.readList(mFeatureList, Feature.class.getClassLoader());
        } else {
            mFeatureList = null;
        }
        if (in.readByte() == 0x01) {
            mSubFeatureList = new ArrayList<>();
            in.readList(mSubFeatureList, Feature.class.getClassLoader());
        } else {
            mSubFeatureList = null;
        }
        brandID = in.readInt();
    }

    /**
     * Android uses this creator to rebuild instances from a Parcel through the constructor above.
     */
    public static final Parcelable.Creator<ServeStateData> CREATOR = new Parcelable.Creator<ServeStateData>() {
        @Override
        public ServeStateData createFromParcel(Parcel in) {
            return new ServeStateData(in);
        }

        @Override
        public ServeStateData[] newArray(int size) {
            return new ServeStateData[size];
        }
    };

}
