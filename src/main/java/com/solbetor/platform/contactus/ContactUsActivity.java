/*
 * Shows the contact text from a string resource in a TextView built in code, with no layout file.
 */
package com.solbetor.platform.contactus;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.solbetor.platform.R;

/**
 * The contact details the home menu's "Contact us" shows.
 */
public class ContactUsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The activity lifecycle requires super.onCreate to run first. The TextView made after it
        // becomes the whole content of the screen.
        super.onCreate(savedInstanceState);
        TextView contact = new TextView(this);
        contact.setText(R.string.contact_us_text);
        setContentView(contact);
    }
}
