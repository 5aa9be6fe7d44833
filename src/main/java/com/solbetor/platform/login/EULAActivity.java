/*
 * Shows the end-user license agreement from a bundled HTML asset and waits for the user's choice.
 * Accept records in Preferences that the agreement was read and starts the launcher activity in a
 * fresh task. Cancel and the action bar's up button both raise a confirmation dialog whose
 * positive answer finishes this activity without recording anything. Links tapped inside the
 * agreement are not followed in the WebView but are handed to an external-link dialog.
 */
package com.solbetor.platform.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;

import androidx.appcompat.app.ActionBar;

import com.solbetor.platform.CIMPActionActivity;
import com.solbetor.platform.ClassReferenceInterface;
import com.solbetor.platform.R;
import com.solbetor.platform.utils.AttrUtils;
import com.solbetor.platform.utils.Preferences;
import com.solbetor.platform.utils.dialogutils.DialogHelper;
import com.solbetor.platform.utils.dialogutils.DialogPositiveNegativeInterface;

import java.io.Serializable;

/**
 * Abstract, so it is only used through a subclass; it declares no abstract methods itself.
 */
public abstract class EULAActivity extends CIMPActionActivity implements View.OnClickListener, DialogPositiveNegativeInterface
{
    public WebView mWebView;
    public Button mCancel;
    public Button mAccept;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.login__eula);
        ActionBar ab = getSupportActionBar();
        ab.setDisplayUseLogoEnabled(true);
        ab.setDisplayHomeAsUpEnabled(true);
        ab.setDisplayShowHomeEnabled(false);
        ab.setTitle(R.string.end_user_license_agreement);
        ab.setIcon(R.drawable.transparent);

        //INITIALIZE UI ELEMENTS
        mWebView = (WebView) findViewById(R.id.eula_web_view);
        mCancel = (Button) findViewById(R.id.eula_cancel);
        mCancel.setOnClickListener(this);
        mAccept = (Button) findViewById(R.id.eula_accept);
        mAccept.setOnClickListener(this);

        //LOAD THE WEB VIEW

        //Showing loading overlay while URL is loading
        showLoadingDisplay();

        mWebView.loadUrl("file:///android_asset/legal-eula-android.html");

        // Hide loading screen when URL has finished loading
        mWebView.setWebViewClient(new WebViewClient()
        {
            // Hides the overlay shown before loadUrl once the page has finished loading.
            @Override
            public void onPageFinished(WebView view, String url)
            {
                super.onPageFinished(view, url);
                hideLoadingDisplay();
            }

            // Returning true stops the WebView from loading the link itself, so the agreement
            // stays on screen while the dialog offers the URL.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url)
            {            
                DialogHelper.showExternalLinkModalAlert(
                        EULAActivity.this,
                        null,
                        getString(AttrUtils.getAttributeResourceID(EULAActivity.this, R.attr.StringGenericExitPopupMessage)),
                        url,
                        -1);

                return true;
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        if (item.getItemId() == android.R.id.home)
        {
           showDialog();
        }
        // Returns false whether or not the item was home, so the item is reported as not consumed.
        return false;
    }

    @Override
    public void onClick(View v)
    {
        int id = v.getId();

        if (id == R.id.eula_cancel)
        {
            showDialog();
        }
        else if (id == R.id.eula_accept)
        {
            // The read flag is written before the launch, so the accepted state is in place when
            // the launcher activity starts.
            Preferences.sInstance.setEULARead();
            launchLoginActivity();
        }
    }

    /**
     * Starts the launcher activity in a new, cleared task.
     */
    public void launchLoginActivity()
    {
        Class<?> launcherClass = ClassReferenceInterface.getLauncherClass();
        Intent data = new Intent(EULAActivity.this, launcherClass);
        // NEW_TASK with CLEAR_TASK removes the existing task, this activity included, so back
        // cannot return to the agreement.
        data.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(data);
    }

    private void showDialog()
    {
        DialogHelper.showCustomDialog(this,
                getString(R.string.eula_dialog_title),
                getString(AttrUtils.getAttributeResourceID(this, R.attr.StringEULAExitWarnings)),
                getString(R.string.ok),
                getString(AttrUtils.getAttributeResourceID(this, R.attr.StringStandardCancel)));
    }

    @Override
    public void positiveButton(Serializable serializable, int requestCode)
    {
        // A confirmed exit closes the agreement without setting the read flag.
        finish();
    }

    @Override
    public void negativeButton(Serializable serializable, int requestCode)
    {

    }
}
