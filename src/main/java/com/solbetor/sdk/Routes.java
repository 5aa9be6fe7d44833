/*
 * Holds the relative request paths for the service API as string constants, grouped loosely by
 * feature. Paths use one of three prefixes: API/V1, OpenAPI/V1, or a bare version segment such as
 * V1, V2 or V3. Each is a static final String literal, so the compiler inlines its value into
 * every class that uses it, and changing a path means recompiling those callers, not just this
 * class.
 */
package com.solbetor.sdk;

public class Routes
{
	/**
	 * These use the API/V1 prefix rather than a bare version segment; the prefix is part of the
	 * value itself.
	 */
	public final static String	AUTHENTICATE_USER_REQUEST_URL  = "API/V1/validateUser";
	public final static String	LOGOUT_REQUEST_URL  = "API/V1/LogOutMobileUser";
	public final static String	REGISTER_USER_REQUEST_URL                 = "V2/User/Register";
    /**
     * This constant and REGISTER_USER_WITH_SSN_REQUEST on the next line hold the same string, so
     * either name gives the same path.
     */
    public final static String  REGISTER_USER_WITH_SSN_REQUEST_URL 			  = "V2/User/RegisterWithSSN";
    public final static String  REGISTER_USER_WITH_SSN_REQUEST				  = "V2/User/RegisterWithSSN";
    
    public final static String	GET_SECURITY_QUESTION_URL   = "V1/SecurityQuestion/Get";
	/**
	 * Same string as AUTHENTICATE_USER_WITH_EMAIL_ADDRESS two lines down.
	 */
	public final static String 	AUTHENTICATE_USER_WITH_EMAIL_REQUEST_URL = "V1/User/AuthenticateWithEmail";
    public final static String 	AUTHENTICATE_USER_WITH_SECURITY_ANS_REQUEST_URL = "V2/User/AuthenticateWithSecurityAnswer";
	public final static String 	AUTHENTICATE_USER_WITH_EMAIL_ADDRESS = "V1/User/AuthenticateWithEmail";
	public final static String	UPDATE_PIN_URL   = "V1/UpdatePin";
	public final static String 	GET_PUBLIC_KEY_REQUEST_URL= "V1/PublicKey/Get";
    /**
     * This add-money route is V3, while the other add-money routes further down are all V2.
     */
    public final static String 	ADD_MONEY_REQUEST_URL 	= "V3/Funds/Add";
	public final static String  FORGOT_PASSWORD_WITH_EMAIL_URL  = "API/V1/ForgotPasswordWithEmail";
    public final static String ADD_OFFERS_REQUEST_URL  = "V1/AmexOffer/Add";
    public final static String AMEX_OFFER_GETHISTORY_URL  = "V1/AmexOffer/GetHistory";
    public final static String FORGOT_SECURITY_ANSWER_WITH_EMAIL_URL =  "API/V1/ForgotSecurityAnswerWithEmail";
    public final static String SELF_SERVICE_REQUEST_URL =  "V1/User/SelfService";
    public static final String VALIDATE_PARTIAL_AUTH_TOKEN_AND_SQA = "API/V1/ValidatePartialAuthTokenAndSqa";
    public final static String LINK_PHONE_EMAIL_REQUEST_URL =  "V1/PhoneOrEmail/Link";
    public final static String 	AMEX_OFFER_GET_CONTENT = "V1/AmexOffer/GetContent";
    /**
     * The send, request, accept, negotiate and transfer routes are V3; only the basic send stays
     * on V2.
     */
    public final static String 	SEND_MONEY_REQUEST_URL     = "V3/Money/Send";
    public final static String 	REQUEST_MONEY_URL     = "V3/Money/Request";
    public final static String 	SEND_MONEY_BASIC_REQUEST_URL     = "V2/Money/SendBasic";
    public final static String 	ACCEPT_TRANSACTIONS_URL     = "V3/PendingTransaction/Accept";
    public final static String 	NEGOTIATE_TRANSACTIONS_URL     = "V3/PendingTransaction/Negotiate";
    public final static String 	TRANSFER_MONEY_REQUEST_URL = "V3/Money/Transfer";
    public final static String  ACTIVATE_CARD_REQUEST_URL = "V1/ActivateCard";
    /**
     * CHECK_WRITING_AUTHORIZE_CHECK and CHECK_WRITING_URL on the next line hold the same value.
     */
    public final static String  CHECK_WRITING_AUTHORIZE_CHECK = "V1/AuthorizeCheck";
    public static final String CHECK_WRITING_URL = "V1/AuthorizeCheck";
    public final static String RDC_DEPOSIT_CHECK = "V1/RemoteDepositCapture/DepositCheck";
    
    public final static String 	RDC_SUBSCRIBE =  "V1/RemoteDepositCapture/Subscribe";
    public final static String  RDC_CHECK_ELIGIBILITY = "V1/RemoteDepositCapture/CheckEligibility";
    public final static String  RDC_CHECK_DETAIL = "V1/RemoteDepositCapture/GetRDCCheckDetail";
    public final static String  RDC_VELOCITY_CHECK = "V2/RemoteDepositCapture/VelocityCheck";
    /**
     * V3 form of the transactions path, whose V1 form is GET_TRANSACTIONS_URL near the end of the
     * class.
     */
    public final static String GET_TRANSACTIONS_V3_URL= "V3/AccountTransactions/Get";
	public final static String BILL_PAY_SEARCH_BY_NAME_URL = "V1/BillPay/SearchByName";
	public final static String BILL_PAY_ADD_PAYEE_REQUEST_URL = "V1/BillPay/Add";
	public final static String BILL_PAY_ACCESS_REQUEST_URL = "V1/BillPay/Access";
	public final static String BILL_PAY_MAKE_PAYMENT_REQUEST_URL = "V1/BillPay/Pay";
	public final static String BILL_PAY_TRANSACTION_DETAILS_URL = "V1/BillPay/GetBillPayTransactionDetails";
	/**
	 * Every route in this add-money block is V2.
	 */
	public final static String ADD_MONEY_GET_ACCOUNT_INFO_URL = "V2/AccountInfo/Get";
	public final static String ADD_MONEY_GET_FEE_URL = "V2/Fee/Get";
	public final static String ADD_MONEY_BANK_ACCOUNT_LINK_URL = "V2/BankAccount/Link";
	public final static String ADD_MONEY_VALIDATE_BANK_ACCOUNT_URL = "V2/BankAccount/Validate";
	public final static String ADD_MONEY_CREDIT_CARD_LINK_URL = "V2/CreditCard/Link";
	public final static String ADD_MONEY_CONFIRM_TRANSACTION_URL = "V2/Money/Confirm";
	public final static String ADD_MONEY_DELETE_BANK_ACCOUNT_URL = "V2/BankAccount/Delete";
	
	
    public final static String PDA_MANAGE_PDA_REQUEST =  "V1/PDAccount/Manage";
    /**
     * Same string as SMART_PURSE_TRANSACTIONS further down.
     */
    public final static String PDA_GET_CHILD_TRANSACTION = "V1/ChildTransactions/Get";
    public static final String SUBMIT_KBA_ANSWER_REQUEST = "V2/KBAAnswers/Submit";
    public static final String VALIDATE_ADDRESS_REQUEST_URL = "V2/User/ValidateAddress";
	public static final String GLOBAL_EXCEPTION_BASIC_REQUEST_URL= "V2/Error/Log";
	public static final String DIRECT_DEPOSIT_REQUEST_URL= "V1/DirectDepositDetail/Get";
	/**
	 * QB_SUBSCRIBE and QB_GET_BALANCE are the only routes under the OpenAPI/V1 prefix.
	 */
	public static final String QB_SUBSCRIBE = "OpenAPI/V1/ManageQuickBalance";
	public static final String QB_GET_BALANCE = "OpenAPI/V1/Account";
	public static final String CASH_BACK_GET_ACCOUNT_BAL_URL = "V1/AccountBalances/Get";
	/**
	 * Shares the AccountDetails/Get path with GET_ALL_ACCOUNTS, but at V1 rather than V2.
	 */
	public static final String SMART_PURSE_GET_ACCOUNT_DETAILS = "V1/AccountDetails/Get";
	public static final String SMART_PURSE_TRANSACTIONS = "V1/ChildTransactions/Get";
	public static final String GET_ALL_ACCOUNTS = "V2/AccountDetails/Get";
	public static final String LOCK_SUBACCOUNT_REQUEST_URL = "V1/Subaccount/Lock";
    public static final String REGISTER_SUBACCOUNT_REQUEST = "V3/Subaccount/Register";
    public static final String REDEEM_SKU_REQUEST_URL = "V1/MultiSku/Redeem";
	/**
	 * V1 and V2 forms of the same features path sit side by side, and the caller chooses which one
	 * to send.
	 */
	public static final String GET_FEATURE_REQUEST_URL  = "V1/Features/Get";
	public static final String GET_FEATURE_REQUEST_V2_URL  = "V2/Features/Get";
	public static final String GET_OFFERS_REQUEST_URL  = "V1/AmexOffer/Get";
	public static final String GET_CONTACT_URL  = "V1/User/GetContacts";
	public static final String GET_TRANSACTIONS_URL  =  "V1/AccountTransactions/Get";
	public static final String UPGRADE_WITH_SSN_REQUEST = "V2/User/UpgradeWithSSN";
}
