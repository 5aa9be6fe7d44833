/*
 * Shows the URL passed as the intent's data in a WebView and titles the action bar with the string
 * resource id in EXTRA_TITLE. Links followed inside the page load in the same WebView, except tel:
 * links, which open the phone dialer. The cache is cleared when the screen opens and again at
 * every page start and finish. A progress bar is hidden once a page finishes.
 */
package com.solbetor.platform.legal;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.solbetor.platform.CIMPActionActivity;
import com.solbetor.platform.R;

public class DisclaimerActivity extends CIMPActionActivity {

	public static final String EXTRA_TITLE = "extra_title";
	public WebView mWebview;
	public ProgressBar progressBar;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.common_webview_fragment);

		String url = getIntent().getData().toString();
		mWebview = (WebView) findViewById(R.id.webview_webView);
		progressBar = (ProgressBar) findViewById(R.id.common_loading_display);
		// URLs starting with http, which covers https, show the progress bar until onPageFinished
		// hides it.
		if(url.startsWith("http")) {
			mWebview.setWebViewClient(new WebViewController());
			progressBar.setVisibility(View.VISIBLE);
		}

		// EXTRA_TITLE carries a string resource id, not text, so setTitle resolves it through
		// resources.
		getSupportActionBar().setTitle(getIntent().getIntExtra(EXTRA_TITLE, 0));
		mWebview.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
		mWebview.clearCache(true);
		mWebview.getSettings().setJavaScriptEnabled(true);
		mWebview.loadUrl(url);
		android.webkit.WebViewClient mWebViewClient = new android.webkit.WebViewClient() {
			@Override
			public void onPageFinished(WebView view, String url) {
				view.clearCache(true);
				progressBar.setVisibility(View.GONE);
			};

			@Override
			public void onPageStarted(WebView view, String url,
					Bitmap favicon) {
				view.clearCache(true);
				super.onPageStarted(view, url, favicon);
			}

			// Returns true in both branches so navigation stays in this WebView: tel: URLs go to
			// the dialer instead of loading, and all others are loaded explicitly here.
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				if(url.startsWith("tel:")) {
					Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
					startActivity(intent);
					return true;
				}

				view.loadUrl(url);
				return true; // then it is not handled by default action
			}
		};

		mWebview.setWebViewClient(mWebViewClient);
	}

	public class WebViewController extends WebViewClient {
		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			view.loadUrl(url);
			return true;
		}
	}
}
