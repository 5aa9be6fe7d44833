/*
 * Collects, as string constants, the relative request paths of server endpoints; getRoute in
 * RegisterSubaccountRequest returns REGISTER_SUBACCOUNT_REQUEST, and the one in
 * RequestMoneyRequest returns REQUEST_MONEY_URL. Each value is a version segment such as V1, V2 or
 * V3, sometimes behind an API or OpenAPI prefix, followed by resource and action segments, and
 * none begins with a slash. The class holds no state and no methods. Constants are grouped by
 * feature under block comments, and several names share one path.
 */
package com.solbetor.sdk.wire;

/**
 * Holds only compile-time string constants, so a path changes only by editing its literal.
 */
public class Routes {

  /* User URL Constants */
  public static final String REGISTER_USER_REQUEST_URL = "V2/User/Register";
  /**
   * Paths under API/V1 carry a different prefix from the bare V1, V2 and V3 paths around them, and
   * the prefix is part of the value callers receive.
   */
  public static final String AUTHENTICATE_USER_REQUEST_URL = "API/V1/validateUser";
  /**
   * Holds the same path as AUTHENTICATE_USER_WITH_EMAIL_ADDRESS, so both names reach one endpoint,
   * and editing one does not change the other.
   */
  public static final String AUTHENTICATE_USER_WITH_EMAIL_REQUEST_URL
      = "V1/User/AuthenticateWithEmail";
  /**
   * Uses V2, while the email-based authentication paths use V1.
   */
  public static final String AUTHENTICATE_USER_WITH_SECURITY_ANS_REQUEST_URL
      = "V2/User/AuthenticateWithSecurityAnswer";
  public static final String AUTHENTICATE_USER_WITH_EMAIL_ADDRESS
      = "V1/User/AuthenticateWithEmail";
  public static final String VALIDATE_ADDRESS_REQUEST_URL = "V2/User/ValidateAddress";
  public static final String GET_SECURITY_QUESTION_URL = "V1/SecurityQuestion/Get";
  public static final String LOGOUT_REQUEST_URL = "API/V1/LogOutMobileUser";
  public static final String SELF_SERVICE_REQUEST_URL = "V1/User/SelfService";
  /**
   * REGISTER_USER_WITH_SSN_REQUEST on the next line holds this same path.
   */
  public static final String REGISTER_USER_WITH_SSN_REQUEST_URL = "V2/User/RegisterWithSSN";
  public static final String REGISTER_USER_WITH_SSN_REQUEST = "V2/User/RegisterWithSSN";
  public static final String UPGRADE_WITH_SSN_REQUEST = "V2/User/UpgradeWithSSN";
  /**
   * The enroll and validate fingerprint paths share the API/V1/User/FingerPrint prefix and differ
   * only in the last segment.
   */
  public static final String ENROLL_FINGERPRINT_URL = "API/V1/User/FingerPrint/Enroll";
  public static final String VALIDATE_FINGERPRINT_URL = "API/V1/User/FingerPrint/Validate";
  public static final String GET_CONTACT_URL = "V1/User/GetContacts";
  /**
   * Locking is at V1, while sub-account registration, in REGISTER_SUBACCOUNT_REQUEST further down,
   * is at V3.
   */
  public static final String LOCK_SUBACCOUNT_REQUEST_URL = "V1/Subaccount/Lock";

  /* Remote Deposit Capture URL Constants */
  public static final String RDC_CHECK_DETAIL = "V1/RemoteDepositCapture/GetRDCCheckDetail";
  public static final String RDC_DEPOSIT_CHECK = "V1/RemoteDepositCapture/DepositCheck";
  public static final String RDC_CHECK_ELIGIBILITY = "V1/RemoteDepositCapture/CheckEligibility";
  public static final String RDC_SUBSCRIBE = "V1/RemoteDepositCapture/Subscribe";
  /**
   * Sits among the deposit-capture routes but uses an API/V1 path rather than the
   * RemoteDepositCapture resource.
   */
  public static final String VALIDATE_PARTIAL_AUTH_TOKEN_AND_SQA =
                                        "API/V1/ValidatePartialAuthTokenAndSqa";

  /**
   * The only RemoteDepositCapture path at V2; the others in the group are V1.
   */
  public static final String RDC_VELOCITY_CHECK = "V2/RemoteDepositCapture/VelocityCheck";


    /* RDC-DMA URL Constants */
  public static final String DMA_START_MICROAUTHORIZTION = "API/V1/MicroAuthorization/Start";
  /**
   * Start and verify share the MicroAuthorization resource and differ only in the action segment.
   */
  public static final String DMA_VERIFY_MICROAUTHORIZTION = "API/V1/MicroAuthorization/Verify";

  /* Amex Offer URL Constants */
  public static final String ADD_OFFERS_REQUEST_URL = "V1/AmexOffer/Add";
  /**
   * The four offer paths share one V1 resource and differ by action: Add, Get, GetHistory and
   * GetContent.
   */
  public static final String GET_OFFERS_REQUEST_URL = "V1/AmexOffer/Get";
  public static final String AMEX_OFFER_GETHISTORY_URL = "V1/AmexOffer/GetHistory";
  public static final String AMEX_OFFER_GET_CONTENT = "V1/AmexOffer/GetContent";

  /* Check Write URL Constants */
  public static final String CHECK_WRITING_URL = "V1/AuthorizeCheck";
  /**
   * Same value as CHECK_WRITING_URL; both names point at V1/AuthorizeCheck.
   */
  public static final String CHECK_WRITING_AUTHORIZE_CHECK = "V1/AuthorizeCheck";
  /**
   * A V3 funds path placed in the check-writing group.
   */
  public static final String ADD_MONEY_REQUEST_URL = "V3/Funds/Add";

  /* Feature URL Constants */
  public static final String GET_FEATURE_REQUEST_URL = "V1/Features/Get";
  /**
   * The V1 and V2 feature lookups are both defined, so a caller picks the version by constant
   * name.
   */
  public static final String GET_FEATURE_REQUEST_V2_URL = "V2/Features/Get";

  /* Direct Deposit URL Constants */
  public static final String DIRECT_DEPOSIT_REQUEST_URL = "V1/DirectDepositDetail/Get";

  /* Money Transfer URL Constants */
  public static final String TRANSFER_MONEY_REQUEST_URL = "V3/Money/Transfer";

  /* PDA URL Constants */
  public static final String PDA_MANAGE_PDA_REQUEST = "V1/PDAccount/Manage";
  /**
   * Same path as SMART_PURSE_TRANSACTIONS further down.
   */
  public static final String PDA_GET_CHILD_TRANSACTION = "V1/ChildTransactions/Get";

  /* Other URL Constants */
  public static final String UPDATE_PIN_URL = "V1/UpdatePin";
  public static final String FORGOT_PASSWORD_WITH_EMAIL_URL = "API/V1/ForgotPasswordWithEmail";
  public static final String FORGOT_SECURITY_ANSWER_WITH_EMAIL_URL
      = "API/V1/ForgotSecurityAnswerWithEmail";
  public static final String GET_FEE_SUMMARY_URL = "API/V1/GetFeeSummary";
  /**
   * The V2 form of the AccountDetails path; SMART_PURSE_GET_ACCOUNT_DETAILS holds the V1 form.
   */
  public static final String GET_ALL_ACCOUNTS = "V2/AccountDetails/Get";
  public static final String GLOBAL_EXCEPTION_BASIC_REQUEST_URL = "V2/Error/Log";
  public static final String CASH_BACK_GET_ACCOUNT_BAL_URL = "V1/AccountBalances/Get";
  // Register sub-accounts
  public static final String REGISTER_SUBACCOUNT_REQUEST = "V3/Subaccount/Register";

  /* Bill Pay  SDK  Service URLS*/
  public static final String BILL_PAY_ACCESS_REQUEST_URL = "V1/BillPay/Access";
  /**
   * The bill-pay paths all sit under V1/BillPay and differ only in the final segment.
   */
  public static final String BILL_PAY_ADD_PAYEE_REQUEST_URL = "V1/BillPay/Add";
  public static final String BILL_PAY_MAKE_PAYMENT_REQUEST_URL = "V1/BillPay/Pay";
  public static final String BILL_PAY_TRANSACTION_DETAILS_URL
      = "V1/BillPay/GetBillPayTransactionDetails";
  public static final String BILL_PAY_SEARCH_BY_NAME_URL = "V1/BillPay/SearchByName";


  /* Send Money URL Constants */
  public static final String REQUEST_MONEY_URL = "API/V1/Negotiation/RequestMoney";
  public static final String GET_ACTIVE_TRANSACTIONS_URL = "API/V1/ActiveTransactions/Get";
  public static final String GET_COMPLETED_TRANSACTIONS_URL = "API/V1/CompletedTransactions/Get";
  public static final String SEND_MONEY_REQUEST_URL = "API/V1/Negotiation/SendMoney";
  /**
   * Negotiation is a V3 PendingTransaction path, while cancel and accept use API/V1/Negotiation.
   */
  public static final String NEGOTIATE_TRANSACTIONS_URL = "V3/PendingTransaction/Negotiate";
  public static final String CANCEL_TRANSACTIONS_URL = "API/V1/Negotiation/Cancel";
  public static final String ACCEPT_TRANSACTIONS_URL = "API/V1/Negotiation/Accept";
  public static final String GET_PUBLIC_KEY_REQUEST_URL = "V1/PublicKey/Get";
  public static final String ACTIVATE_CARD_REQUEST_URL = "V1/ActivateCard";
  public static final String ENROLL_INGO_URL = "API/V1/Ingo/Enroll";
  public static final String REDEEM_SKU_REQUEST_URL = "V1/MultiSku/Redeem";
  public static final String LINK_PHONE_EMAIL_REQUEST_URL = "V1/PhoneOrEmail/Link";
  /**
   * SendBasic is under V2/Money, unlike SEND_MONEY_REQUEST_URL, which is under API/V1/Negotiation.
   */
  public static final String SEND_MONEY_BASIC_REQUEST_URL = "V2/Money/SendBasic";
  public static final String GET_TRANSACTIONS_URL = "V1/AccountTransactions/Get";
  /**
   * The V3 form of GET_TRANSACTIONS_URL; both versions stay available.
   */
  public static final String GET_TRANSACTIONS_V3_URL = "V3/AccountTransactions/Get";

  /* SmartPurse Routes */
  public static final String SMART_PURSE_GET_ACCOUNT_DETAILS = "V1/AccountDetails/Get";
  public static final String SMART_PURSE_TRANSACTIONS = "V1/ChildTransactions/Get";

  public static final String ADD_MONEY_GET_ACCOUNT_INFO_URL = "V2/AccountInfo/Get";
  public static final String ADD_MONEY_VALIDATE_BANK_ACCOUNT_URL = "V2/BankAccount/Validate";
  public static final String ADD_MONEY_BANK_ACCOUNT_LINK_URL = "V2/BankAccount/Link";
  public static final String ADD_MONEY_CONFIRM_TRANSACTION_URL = "V2/Money/Confirm";
  public static final String ADD_MONEY_DELETE_BANK_ACCOUNT_URL = "V2/BankAccount/Delete";

  public static final String ADD_MONEY_CREDIT_CARD_LINK_URL = "V2/CreditCard/Link";
  public static final String ADD_MONEY_GET_FEE_URL = "V2/Fee/Get";

  /**
   * Debit-card linking uses API/V1, while the other add-money paths above use V2.
   */
  public static final String ADD_MONEY_LINK_DEBIT_CARD_URL = "API/V1/DebitCard/Link";

  /* RIA Open Api Constants */
  public static final String RIA_GET_FEE_URL = "API/V1/GetFee";
  /**
   * All paths in this group use the API/V1 prefix.
   */
  public static final String RIA_GET_RECIPIENTS_OPEN_API = "API/V1/Recipients/Get";
  public static final String RIA_GET_TRANSACTIONS_OPEN_API = "API/V1/GetAccountTransactions";
  public static final String RIA_CSC_VALIDATE_ACCOUNT = "API/V1/Account/CSC/Validate";
  public static final String RIA_CREATE_TRANSACTION = "API/V1/Transaction/Create";
  public static final String RIA_GET_CASH_TRANSFER_ELIGIBILITY = "API/V1/Eligibility/Get";
  public static final String RIA_SUBMIT_IDENTIFICATION = "API/V1/Identification/Submit";

  //Transaction Limit API Constants
  public static final String TRANSACTION_LIMITS_GET = "API/V1/Transaction/Limit/Get";
  /**
   * Shares the API/V1/Transaction resource with TRANSACTION_LIMITS_GET and RIA_CREATE_TRANSACTION.
   */
  public static final String TRANSACTION_CANCEL = "API/V1/Transaction/Cancel";

    /* Quick Balance URL Constants */
  public static final String QB_SUBSCRIBE = "OpenAPI/V1/ManageQuickBalance";
  /**
   * The quick-balance paths are the only ones with the OpenAPI prefix, and this one ends at the
   * Account resource with no action segment.
   */
  public static final String QB_GET_BALANCE = "OpenAPI/V1/Account";

  //KBA Answer
  public static final String SUBMIT_KBA_ANSWER_REQUEST = "V2/KBAAnswers/Submit";

}
