package com.solbetor.platform.sso;

import android.annotation.TargetApi;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.solbetor.platform.CIMPActionActivity;
import com.solbetor.platform.CIMPActionFragment;
import com.solbetor.platform.CIMPBaseFragment;
import com.solbetor.platform.R;
import com.solbetor.platform.login.LoginStateManager;
import com.solbetor.platform.utils.UrlUtils;
import com.solbetor.sdk.ServeSdk;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

/**
 * A fragment that hosts a web view for users to make a SSO call on
 */
public class SsoFragment extends CIMPActionFragment<SsoFragment.SsoFragmentListener>
{
    /**
     * Fragment tag is the simple class name, so it stays unique only while no other fragment class
     * shares that simple name.
     */
    public static final String FRAGMENT_TAG = SsoFragment.class.getSimpleName();
    public static final String SSO_TOKEN_PARAMETER_KEY = "serve-token";
    public static final String SSO_JAVASCRIPT_OBJECT_NAME = "Serve";
    public static final String WEB_LOGIN_PATH = "/";
    public static final String SSO_ERROR_ABOUT_BLANK = "about:blank";

    public static final String EXTRA_RETURN_URL = "EXTRA_RETURN_URL";
    public static final String EXTRA_TITLE = "EXTRA_TITLE";
    public static final String EXTRA_SSO_END_URL = "EXTRA_SSO_END_URL";

    /**
     * A base handler to allow running tasks on the UI Thread as javascript callbacks need to
     * (have to?) be performed on the Ui thread
     */
    public Handler mHandler;
    public WebView mWebView;
    public String mInitialUrl;
    public String mSsoEndUrl;
    public CIMPActionActivity mActivity;
    public String mCurrentUrl;

    // A boolean indicating if the page is guaranteed to have a max brightness
    public boolean mIsFullBrightnessSet;

    // A boolean indicating if the OCR confirmation page was reached and we should now
    // finish the WebView instead of navigating back
    public boolean enableBackToFinishWeb;

    public SsoFragment() {
        // Bound to the main looper so that work posted from the JavaScript bridge always runs on
        // the UI thread, whichever thread builds the fragment.
        mHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * Create a new instance of this Fragment for the input parameters
     * @param arguments An argument bundle with configuration details for the Fragment
     * @return A new SsoFragment
     */
    public static SsoFragment newInstance(Bundle arguments)
    {
        SsoFragment fragment = new SsoFragment();
        fragment.setArguments(arguments);

        return fragment;
    }

    /**
     * A facilitating method which programmatically sets the screen brightness to full
     */
    private void setFullBrightness()
    {
        mIsFullBrightnessSet = true;
        WindowManager.LayoutParams layoutParams = mActivity.getWindow().getAttributes();
        // A window brightness override of 1 is the maximum of the 0 to 1 range.
        layoutParams.screenBrightness = 1;
        mActivity.getWindow().setAttributes(layoutParams);
    }

    /**
     * A facilitating method which sets the screen brightness setting back to its preferred state
     */
    private void setPreferredBrightness()
    {
        mIsFullBrightnessSet = false;
        WindowManager.LayoutParams layoutParams = mActivity.getWindow().getAttributes();
        // -1 is BRIGHTNESS_OVERRIDE_NONE, which hands brightness back to the user's system
        // setting.
        layoutParams.screenBrightness = -1;
        mActivity.getWindow().setAttributes(layoutParams);
    }

    /**
     * Update the ActionBar with the correct title
     * @param title The fragments title
     */
    private void updateActionBarTitle(String title) {
        // Empty titles and titles that UrlUtils treats as URLs are ignored, so the action bar
        // keeps its previous title rather than showing an address.
        if (!TextUtils.isEmpty(title) && !UrlUtils.isUrl(title)) {
            getCallback().onRequestTitleUpdate(title);
        }
    }

    @Override
    public String getFragmentTag()
    {
        return FRAGMENT_TAG;
    }

    /**
     * Get the title to be used in the ActionBar. Implementing classes should return their ActionBar
     * title in this method.
     *
     * @return The integer resource id of the title to be used, -1 if no title display should be
     * performed
     */
    @Override
    public int getFragmentTitleResource() {
        // EXTRA_TITLE holds a string resource id; -1 tells the base class to show no title.
        return getArguments().containsKey(EXTRA_TITLE) ? getArguments().getInt(EXTRA_TITLE) : -1;
    }

    @Override
    public void onBackClicked() {
        // Back walks the WebView history until the OCR confirmation page is reached, then leaves
        // the fragment. Full brightness belongs to the current page, so it is dropped before going
        // back.
        if (mWebView.canGoBack() && !enableBackToFinishWeb) {
            if (mIsFullBrightnessSet) {
                setPreferredBrightness();
            }
            mWebView.goBack();
        } else {
            getCallback().onFragmentActionBack();
        }
    }

    @Override
    public void onHomeLogoClick() {
        // Same rule as onBackClicked; keep the two in step.
        if (mWebView.canGoBack() && !enableBackToFinishWeb) {
            if (mIsFullBrightnessSet) {
                setPreferredBrightness();
            }
            mWebView.goBack();
        } else {
            super.onHomeLogoClick();
        }
    }

    @Override
    public View onInitFragment(View rootView, Bundle savedInstanceState)
    {

        // The hosting callback must be a CIMPActionActivity, or this cast throws.
        mActivity = (CIMPActionActivity) getCallback();
        mWebView = (WebView) rootView.findViewById(R.id.sso_webView);

        // Reset here because the view can be rebuilt for the same fragment instance.
        enableBackToFinishWeb = false;
        mIsFullBrightnessSet = false;
        String encodedReturnUrlString = "";
        try
        {
            encodedReturnUrlString = URLEncoder.encode(getArguments().getString(EXTRA_RETURN_URL), "UTF-8");
        }
        catch(UnsupportedEncodingException error)
        {
            // a supported machine is required for production, will never happen
        }

        // Base URL first, encoded return URL second; this order must match the placeholders in
        // sso_url.
        mInitialUrl = getString(R.string.sso_url, ServeSdk.sInstance.getSdkConfiguration().getSsoBaseUrl(), encodedReturnUrlString);

        // Default end marker; EXTRA_SSO_END_URL replaces it. URLs are lowercased before matching,
        // so this value must be lowercase to ever match.
        mSsoEndUrl = getString(R.string.sso_default_end_url_substring);
        if(getArguments().containsKey(EXTRA_SSO_END_URL))
        {
            mSsoEndUrl = getArguments().getString(EXTRA_SSO_END_URL);
        }

        // Page script reaches the @JavascriptInterface methods as window.Serve. Those calls arrive
        // off the UI thread, hence mHandler.
        mWebView.addJavascriptInterface(new SsoJsInterface(), SSO_JAVASCRIPT_OBJECT_NAME);
        mWebView.setWebViewClient(new SsoWebViewClient());
        mWebView.setWebChromeClient(new SsoWebChromeClient());
        mWebView.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
        mWebView.clearCache(true);

        WebSettings webSettings = mWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // Required for SsoWebChromeClient.onCreateWindow to be called; without it, target="_blank"
        // links load in this same view.
        webSettings.setSupportMultipleWindows(true);

        // Detect touch events on the Web View
        mWebView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                LoginStateManager.sInstance.onTouchEvent(event); //called when the screen is touched
                // Returning false leaves the touch to the WebView; LoginStateManager only observes
                // it.
                return false;
            }
        });

        Map<String, String> headers = new HashMap<>();
        // The token header is sent with this first request only; later navigations inside the
        // WebView do not carry it.
        headers.put(SSO_TOKEN_PARAMETER_KEY, ServeSdk.sInstance.fullAuthToken);
        mWebView.loadUrl(mInitialUrl, headers);
        return rootView;
    }

    @Override
    public int getLayout()
    {
        return R.layout.sso_fragment;
    }

    /**
     * A listener for events that are performed on this Fragment
     */
    public interface SsoFragmentListener extends CIMPActionFragment.CIMPBaseActionFragmentListener
    {
        /**
         * This enum defines the different types of SsoCancelType
         */
        enum SsoCancelType
        {
            /**
             * Add money
             */
            AddMoney,

            /**
             * Dashboard
             */
            Dashboard,

            /**
             * Reset pin
             */
            ResetPIN;

            /**
             * values() allocates a new array on each call, so it is cached once.
             */
            public static final SsoCancelType[] copyOfValues = SsoCancelType.values();

            /**
             * Case-insensitive, so "addmoney" gives AddMoney; null or an unknown name returns
             * null.
             */
            public static SsoCancelType fromString(String sourceString)
            {
                for (SsoCancelType ssoCancelType : copyOfValues) {
                    if (ssoCancelType.name().equalsIgnoreCase(sourceString)) {
                        return ssoCancelType;
                    }
                }

                return null;
            }
        }

        /**
         * Sso Cancel is called when SSO is prematurely going to end
         */
        void onSsoCancel(SsoCancelType type);

        /**
         * The Sso End will complete the CIMP Flow
         */
        void onSsoEnd();

        /**
         * Called when the SSO page reports an error or fails to load
         */
        void onSsoError();
    }

    /**
     * The javascript connection object which will send callback messages back to the Java layer
     */
    public class SsoJsInterface
    {
        /**
         * Replaces the Sso loading page with the loaded page
         */
        @JavascriptInterface
        public void hideLoadingDisplay()
        {
            // Window and activity views may only be touched on the UI thread, and bridge calls
            // never arrive there.
            mHandler.post(new Runnable()
            {
                @Override
                public void run()
                {
                    mActivity.hideLoadingDisplay();
                }
            });
        }

        /*
        Update the title of the fragment with the dynamically set value.
         */
        @JavascriptInterface
        public void updateTitle(final String title) {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    updateActionBarTitle(title);
                }
            });
        }

        /**
         * Set the screen brightness to max
         */
        @JavascriptInterface
        public void setMaxScreenBrightness()
        {
            mHandler.post(new Runnable()
            {
                @Override
                public void run()
                {
                    setFullBrightness();
                }
            });
        }

    }

    /**
     * A WebViewClient with additional methods including ErrorReceived callbacks and additional
     * SslErrors
     */
    public class SsoWebViewClient extends WebViewClient
    {
        /**
         * Clears out the cache on the WebView as well as pop out the loading view
         *
         * @param view The WebView that is initiating the callback.
         * @param url The url of the page.
         */
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon)
        {
            view.clearCache(true);
            // Only main-frame loads reach onPageStarted, so the error handlers compare against
            // this to ignore failed sub-resources.
            mCurrentUrl = url;
            mActivity.showLoadingDisplay();
            super.onPageStarted(view, url, favicon);
        }

        /**
         * Intercepts the page load in order to handle the SSO flow urls and update screen brightness
         *
         * @param view The WebView that is initiating the callback.
         * @param url The url to be loaded.
         *
         * @return True if the host application wants to leave the current page and handle
         *         loading the URL or run any additional code, False otherwise
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url)
        {
            // The whole URL is lowercased first, so every substring resource checked below must be
            // lowercase. The checks run in order: error, login or unauthorized, end, cancel. A
            // path matching several is handled by the first. Returning true stops the WebView from
            // loading the URL.
            Uri urlUri = Uri.parse(url.toLowerCase());
            if (urlUri.getPath() == null)
            {
                return false;
            }
            if(urlUri.getPath().contains(getString(R.string.sso_error_url_substring)))
            {
                getCallback().onSsoError();
                return true;
            }
            else if(urlUri.getPath().equals(WEB_LOGIN_PATH)
                    || urlUri.getPath().contains(getString(R.string.sso_unauthorized_url_substring)))
            {
                LoginStateManager.sInstance.SsoExit();
                return true;
            }
            else if(urlUri.getPath().contains(mSsoEndUrl))
            {
                getCallback().onSsoEnd();
                return true;
            }
            else if (urlUri.getPath().contains(getString(R.string.sso_cancel_url_substring)))
            {
                // There is no return here. Control falls through, brightness is reset, and false
                // is returned, so the cancel URL still loads.
                getCallback().onSsoCancel(getSsoCancelTypeFromUrl(urlUri));
            }

            // Full brightness lasts for one page only; any navigation the WebView carries out
            // resets it.
            if(mIsFullBrightnessSet)
            {
                setPreferredBrightness();
            }

            // onPageFinished then clears history and resets the flag, so canGoBack() is false and
            // back leaves the fragment.
            if (urlUri.getPath().contains(getString(R.string.sso_ocr_confirm_url_substring))) {
                enableBackToFinishWeb = true;
            }
            return false;
        }

        /**
         * Determines which SsoCancel was performed based on the input url
         * @param inputUrl The input url carrying the cancel type as a query parameter
         * @return The type of SsoCancel, returns SsoCancelType.Dashboard by default
         */
        private SsoFragmentListener.SsoCancelType getSsoCancelTypeFromUrl(Uri inputUrl)
        {
            // The query is read from the lowercased URI, so the parameter name resource must be
            // lowercase. A missing parameter gives null, which becomes Dashboard below.
            String ssoCancel = inputUrl.getQueryParameter(getString(R.string.sso_cancel_query_string_param));

            // Dashboard inferred when SsoCancel type is not covered by SsoCancelType enum
            SsoFragmentListener.SsoCancelType cancelType =
                    SsoFragmentListener.SsoCancelType.fromString(ssoCancel);

            // E.g. a value of "resetpin" gives ResetPIN; a value of "foo" or no value gives
            // Dashboard.
            cancelType = (cancelType == null) ? SsoFragmentListener.SsoCancelType.Dashboard
                                              : cancelType;

            return cancelType;
        }

        /**
         * Records when an error occurred with the requested url in the WebView
         *
         * @param view The WebView that is initiating the callback.
         * @param errorCode The error code corresponding to an ERROR_* value.
         * @param description A String describing the error
         * @param failingUrl The url which failed to load
         */
        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl)
        {
            // Only a failure of the page itself counts. Images or scripts that fail to load go
            // straight to super.
            if(failingUrl.equalsIgnoreCase(mCurrentUrl))
            {
                // The failed page is replaced with a blank one before the error is reported.
                view.loadUrl(SSO_ERROR_ABOUT_BLANK);
                getCallback().onSsoError();
            }

            super.onReceivedError(view, errorCode, description, failingUrl);
        }

        /**
         * Report web resource loading error to the host application. These errors usually indicate
         * inability to connect to the server.
         *
         * @param view The WebView that is initiating the callback.
         * @param request The originating request.
         * @param error Information about the error occurred.
         */
        @Override
        @TargetApi(Build.VERSION_CODES.M)
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error)
        {
            // Forwards to the older overload so both API levels share one check.
            this.onReceivedError(view, error.getErrorCode(), error.getDescription().toString(), request.getUrl().toString());
        }

        /**
         * Give the host application a chance to handle HTTP errors returned by the server.
         *
         * @param view The WebView that is initiating the callback.
         * @param request The originating request.
         * @param errorResponse The response from the server.
         */
        @Override
        @TargetApi(Build.VERSION_CODES.M)
        public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse)
        {
            // Only a 500 on the current page counts as an SSO error; other statuses such as 404
            // leave the server's page shown.
            if(request.getUrl().toString().equalsIgnoreCase(mCurrentUrl) && errorResponse.getStatusCode() == 500)
            {
                view.loadUrl(SSO_ERROR_ABOUT_BLANK);
                getCallback().onSsoError();
            }

            super.onReceivedHttpError(view, request, errorResponse);
        }

        /**
         * Notify the host application that an SSL error occurred while loading a resource. The
         * host application must call either handler.cancel() or handler.proceed(). Note that the
         * decision may be retained for use in response to future SSL errors. The default behavior
         * is to cancel the load.
         *
         * @param view The WebView that is initiating the callback.
         * @param handler An SslErrorHandler object that will handle the user's response.
         * @param error The SSL error object
         */
        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error)
        {
            if(Build.VERSION.SDK_INT < Build.VERSION_CODES.N)
            {
                CIMPBaseFragment.Log.d("SSL Error Code:", " " + error.getPrimaryError());
                handler.cancel();
                getCallback().onSsoError();
            }
            else
            {
                handler.cancel();
                getCallback().onSsoError();
            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // History is cleared only after the OCR confirmation page has loaded, so that page
            // itself stays as the current entry.
            view.clearCache(true);
            if (enableBackToFinishWeb) {
                view.clearHistory();
                enableBackToFinishWeb = false;
            }
            // This runs alongside onReceivedTitle; both go through the same filter.
            updateActionBarTitle(view.getTitle());
        }
    }

    public class SsoWebChromeClient extends WebChromeClient
    {
        /**
         * Called when the page requests a new window, e.g. through a link with target="_blank".
         * The link is opened in an external browser outside the current web view.
         *
         * @param view The WebView from which the request for a new window
         * @param isDialog A boolean indicating if the new WebView should be a dialog, rather
         * than a full-size window.
         * @param isUserGesture A boolean indicating if the request was
         * triggered by the user. If false, it is recommended that any popup
         * window remain hidden until the URL value is
         * set.
         * @param resultMsg The message to send when once a new WebView has
         * been created. resultMsg.obj is a
         * {@link android.webkit.WebView.WebViewTransport} object. This should
         * be used to transport the new WebView, by calling
         * {@link android.webkit.WebView.WebViewTransport#setWebView(WebView).}
         * @return True if the host application wants to handle the
         * creation of a new window and will do so within this method,
         * False otherwise
         */
        @Override
        public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg)
        {
            // The URL comes from the tapped link's hit test and opens in an external browser.
            // Returning false means no new window was created, so resultMsg is never sent.
            WebView.HitTestResult result = view.getHitTestResult();
            String data = result.getExtra();
            if (data == null)
            {
                return false;
            }

            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(data));
            getContext().startActivity(browserIntent);

            // Do not extract the link to the WebView and open it in the current view
            return false;
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // The loading overlay is hidden at full progress even if the page never calls
            // hideLoadingDisplay through the bridge.
            if (newProgress == 100) {
                mActivity.hideLoadingDisplay();
            }
            super.onProgressChanged(view, newProgress);
        }

        /**
         * Update the ActionBar title
         */
        @Override
        public void onReceivedTitle(WebView view, String title) {
            updateActionBarTitle(title);
        }
    }
}
