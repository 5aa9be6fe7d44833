/*
 * Shows a single page in a WebView, taking the address from the arguments and the title from an
 * optional string resource. onInitFragment loads the URL with JavaScript on and clears the cache
 * before loading and again on each page start and finish. Links tapped inside the page load in the
 * same view instead of leaving the app. A progress bar is made visible only when the URL starts
 * with "http" and is hidden once a page finishes.
 */
package com.solbetor.platform.common;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.solbetor.platform.CIMPActionFragment;
import com.solbetor.platform.R;
import com.solbetor.platform.utils.BundleUtils;

public class CommonWebViewFragment extends CIMPActionFragment<CommonWebViewFragment.CommonWebViewFragmentListner> {

    public static String FRAGMENT_TAG = "CommonWebViewFragment";
    public static final String EXTRA_URL = "extra_url";
    public static final String EXTRA_TITLE = "extra_title";


    public WebView mWebview;
    public String mUrl;


    public static CommonWebViewFragment newInstance(Bundle args) {
        CommonWebViewFragment f = new CommonWebViewFragment();
        f.setArguments(args);
        return f;
    }

    @Override
    public String getFragmentTag() {
        return FRAGMENT_TAG;
    }

    @Override
    public int getLayout() {
        return R.layout.common_webview_fragment;
    }

    @Override
    public int getFragmentTitleResource() {
        // Uses the caller's title resource when given, otherwise a default title.
        if (getArguments().containsKey(EXTRA_TITLE))
            return getArguments().getInt(EXTRA_TITLE);
        else
            return R.string.legal_end_user_agreement_fragment_title;
    }


    @Override
    public View onInitFragment(View view, Bundle savedInstanceState) {
        if (getArguments().containsKey(EXTRA_URL)) {
            // An empty string is used when the key is present but holds no string.
            mUrl = BundleUtils.getBundleString(getArguments(), EXTRA_URL, "");
        }

        mWebview = (WebView) view.findViewById(R.id.webview_webView);

        final ProgressBar progressBar = (ProgressBar) view.findViewById(R.id.common_loading_display);
        // The prefix test matches both http and https addresses; the controller's constructor
        // makes the progress bar visible.
        if (mUrl.startsWith("http")) {
            mWebview.setWebViewClient(new WebViewController(progressBar));
        }

        mWebview.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        // Passing true clears disk-cached files as well as memory.
        mWebview.clearCache(true);

        mWebview.getSettings().setJavaScriptEnabled(true);

        mWebview.loadUrl(mUrl);

        WebViewClient client = new WebViewClient() {


            @Override
            public void onPageFinished(WebView view, String url) {
                view.clearCache(true);
                progressBar.setVisibility(View.GONE);
            }


            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                view.clearCache(true);
                super.onPageStarted(view, url, favicon);
            }

            // Loading the URL here and returning true keeps navigation inside this WebView.
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        };

        mWebview.setWebViewClient(client);
        return view;
    }

    public interface CommonWebViewFragmentListner extends CIMPBaseActionFragmentListener {
    }

    /**
     * Shows its progress bar as soon as it is constructed, keeps links in the same view, and hides
     * the bar when a page finishes.
     */
    public class WebViewController extends WebViewClient {

        public ProgressBar progressBar;

        public WebViewController(ProgressBar progressBar) {
            this.progressBar = progressBar;
            progressBar.setVisibility(View.VISIBLE);
        }

        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }

        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            progressBar.setVisibility(View.GONE);
        }
    }
}
