/*
 * Lets the user type an e-mail address or phone number for a new contact, or pick one from the
 * device's contacts, and passes a valid entry to the host. Continue stays disabled while the field
 * is empty. On press, valid text goes into RequestDetails.mEmail through onNewContactEntered;
 * invalid text triggers onInvalidEmail. The contact icon opens the system picker if contacts
 * permission is granted, and otherwise requests it. The pick result is read on a background
 * executor and the UI update is posted back to the main looper.
 */
package com.solbetor.platform.sendrequestmoney;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;

import com.solbetor.platform.CIMPActionFragment;
import com.solbetor.platform.R;
import com.solbetor.platform.utils.ExecutorUtils;
import com.solbetor.platform.utils.PermissionUtil;
import com.solbetor.platform.utils.dialogutils.DialogHelper;
import com.solbetor.platform.widget.TypefaceButton;
import com.solbetor.platform.widget.TypefaceEditText;

import java.util.ArrayList;
import java.util.List;

public class SendRequestNewContactFragment extends CIMPActionFragment<SendRequestNewContactFragment.NewContactFragmentListener> {
    public static final String EXTRA_BUTTON_NAME = "extra_button_name";
    public static final String EXTRA_CALLBACK = "extra_callback";
    public static final String EXTRA_ENABLE_QUICK_ADD_BUTTONS = "extra_enable_quick_buttons";
    public static final String EXTRA_SUB_DESCRIPTION_RESOURCE = "extra_sub_description_resource";
    /**
     * Optional string resource id that overrides the title; see getFragmentTitleResource.
     */
    public static final String EXTRA_TITLE_RESOURCE = "extra_title_resource";
    public static String FRAGMENT_TAG = "SendRequestMoneyNewContactFragment";
    /**
     * Request code for the contact picker; onActivityResult acts only on results carrying it.
     */
    public static final int PICK_CONTACT = 10;
    public TypefaceButton mContinue;
    public TypefaceEditText mNewContact;
    public ImageView mAddContactPhone;
    public SendRequestMoneyActivity mActivity;
    public RequestDetails mRequestDetails;
    /**
     * Kept so onDetach can dismiss the choice dialog if it is still showing.
     */
    public AlertDialog selectContactDialog;


    /**
     * Uses the caller's bundle as is; onCreate still expects a serialized RequestDetails under
     * "sendrequest_details" in it.
     */
    public static SendRequestNewContactFragment newInstance(Bundle bundle) {
        SendRequestNewContactFragment newContactFragment = new SendRequestNewContactFragment();
        newContactFragment.setArguments(bundle);
        return newContactFragment;
    }

    public String getFragmentTag() {
        return FRAGMENT_TAG;
    }

    /**
     * Falls back to the default title when the arguments carry no EXTRA_TITLE_RESOURCE.
     */
    public int getFragmentTitleResource() {
        if (getArguments().containsKey(EXTRA_TITLE_RESOURCE)) {
            return getArguments().getInt(EXTRA_TITLE_RESOURCE);
        }
        return R.string.fragment_new_contact_title;
    }

    /**
     * The phone pattern takes exactly ten digits with no separators, with the first and fourth
     * digits in 2 to 9. It rejects a 555 in digits four to six, and ten repeats of one digit.
     * Example: 3124567890 passes, 3125557890 fails on the 555, and 1124567890 fails on its leading
     * 1.
     */
    public boolean isValidEmailAddress(String email) {

        final String regex = "^([a-zA-Z0-9_\\.\\-])+\\@(([a-zA-Z0-9_\\-]+\\.)+)(?:[a-zA-Z]{2,4}|com|aol.in|co.in|co.uk|org|net|gov|biz|info|name|aero|biz|info|jobs|museum|edu|travel|int|mil|coop|pro|cat|mobi|aol|arpa|fr|us|me)+$";
        final String regexPhone = "^(?!2{10}|3{10}|4{10}|5{10}|6{10}|7{10}|8{10}|9{10})[2-9][0-9]{2}(?!555)[2-9][0-9]{2}[0-9]{4}$";

        // accepts either an e-mail address or a ten-digit phone number
        return email.matches(regex) && email.length() > 0
                || email.length() > 0 && email.matches(regexPhone);
    }

    /**
     * Only a successful pick with PICK_CONTACT is handled; super runs for every result, so other
     * request codes still reach the base class.
     */
    @Override
    public void onActivityResult(final int reqCode, int resultCode, final Intent data) {
        if (reqCode == PICK_CONTACT && resultCode == Activity.RESULT_OK) {
            // The queries run off the main thread on the shared executor; the list filled here is
            // read only after the post to mMainLooperHandler, so views are touched only on the
            // main thread.
            ExecutorUtils.mExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    Uri contactData = data.getData();
                    Cursor c = mActivity.getContentResolver().query(contactData, null, null, null, null);
                    final List phoneNumbers = new ArrayList();

                    // Gathers from every row the picked URI returns, not just the first.
                    while (c.moveToNext()) {
                        String id = c.getString(c.getColumnIndex(ContactsContract.Contacts._ID));

                        // Phone numbers and e-mail addresses go into the same list: each contact's
                        // numbers first, then its e-mails.
                        Cursor phones = mActivity.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null,
                                ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = " + id, null, null);
                        while (phones.moveToNext()) {
                            String phoneNumber = phones.getString(phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                            phoneNumbers.add(phoneNumber);
                        }
                        phones.close();

                        Cursor em = mActivity.getContentResolver().query(ContactsContract.CommonDataKinds.Email.CONTENT_URI, null,
                                ContactsContract.CommonDataKinds.Email.CONTACT_ID + " = " + id, null, null);
                        while (em.moveToNext()) {
                            String email = em.getString(em.getColumnIndex(ContactsContract.CommonDataKinds.Email.ADDRESS));
                            phoneNumbers.add(email);
                        }
                        em.close();
                    }
                    c.close();

                    mMainLooperHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            // The array keeps the collection order above and feeds the dialog's
                            // single-choice items.
                            final CharSequence[] mArray = (CharSequence[]) phoneNumbers.toArray(new String[phoneNumbers.size()]);

                            // Example: one number and no e-mail fills the field directly; one
                            // number plus one e-mail opens the dialog with two entries; neither
                            // clears the field and shows the error toast.
                            if (phoneNumbers.size() == 1) {
                                mNewContact.setText(mArray[0].toString());
                            } else if (phoneNumbers.size() > 0) {
                                // -1 preselects no item; choosing one fills the field and closes
                                // the dialog.
                                AlertDialog.Builder builder = DialogHelper.onCreateCustomDialog(getString(R.string.request_money_new_contact_dialog_title), mActivity).setSingleChoiceItems(mArray, -1, new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int item) {
                                        mNewContact.setText(mArray[item].toString());
                                        dialog.dismiss();
                                    }
                                });

                                selectContactDialog = builder.create();
                                selectContactDialog.show();
                            } else {
                                showToast(getString(R.string.request_money_new_contact_dialog_error));
                                mNewContact.setText("");
                            }
                        }
                    });
                }
            });
        }
        super.onActivityResult(reqCode, resultCode, data);
    }

    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // This cast means only a SendRequestMoneyActivity can host the fragment.
        this.mActivity = (SendRequestMoneyActivity) activity;
    }

    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.mRequestDetails = (RequestDetails) getArguments().getSerializable("sendrequest_details");
    }

    public void onDetach() {
        super.onDetach();
        // Closes a still-open choice dialog so it does not outlive the fragment's host.
        if (selectContactDialog != null) {
            selectContactDialog.dismiss();
        }
    }

    public View onInitFragment(View view, Bundle savedInstanceState) {
        this.mContinue = (TypefaceButton) view.findViewById(R.id.common_new_contact_button_continue);
        this.mAddContactPhone = (ImageView) view.findViewById(R.id.common_new_contact_textfield_newcontact_image);
        this.mNewContact = (TypefaceEditText) view.findViewById(R.id.common_new_contact_textfield_newcontact);
        // Starts disabled because the field starts empty; the watcher below enables it as soon as
        // any character is entered.
        mContinue.setEnabled(false);
        mNewContact.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
                String text = s.toString();
                if ((text != null) && (text.length() > 0)) {
                    mContinue.setEnabled(true);
                    return;
                }
                mContinue.setEnabled(false);
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });
        this.mContinue.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The keyboard goes down before validation, whether or not the input passes.
                SendRequestNewContactFragment.this.dismissKeyboard(mNewContact);
                String emailString = mNewContact.getText().toString();
                if (isValidEmailAddress(emailString)) {
                    mRequestDetails.mEmail = emailString;
                    getCallback().onNewContactEntered(mRequestDetails, -1);
                    return;
                }
                getCallback().onInvalidEmail();
            }
        });
        this.mAddContactPhone.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                // With permission already granted the picker starts at once; otherwise only the
                // permission request is made, and this tap does not open the picker.
                if (PermissionUtil.checkPermissions(mActivity, PermissionUtil.REQUEST_CONTACTS_PERMISSION)) {
                    PermissionUtil.launchPickContacts(mActivity, PICK_CONTACT);
                } else {
                    PermissionUtil.requestPermission(mActivity, PermissionUtil.REQUEST_CONTACTS_PERMISSION, PermissionUtil.CONTACTS_REQUEST);
                }

            }
        });

        return view;
    }

    /**
     * Stores the details under the key that onCreate reads.
     */
    public static SendRequestNewContactFragment newInstance(RequestDetails requestDetails) {
        SendRequestNewContactFragment sendRequestNewContactFragment = new SendRequestNewContactFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("sendrequest_details", requestDetails);
        sendRequestNewContactFragment.setArguments(bundle);
        return sendRequestNewContactFragment;
    }

    public int getLayout() {
        return R.layout.common__new_contact_fragment;
    }

    public boolean showAvailableBalance() {
        return true;
    }

    /**
     * onInvalidEmail fires when the text matches neither pattern; onNewContactEntered receives
     * details whose mEmail holds the accepted text.
     */
    public interface NewContactFragmentListener
            extends CIMPActionFragment.CIMPBaseActionFragmentListener {
        void onInvalidEmail();

        void onNewContactEntered(RequestDetails requestDetails, int index);
    }

}
