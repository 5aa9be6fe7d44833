/*
 * Shows a web host page that the view model resolves for a navigation event. onViewCreated hooks
 * each view model LiveData to a WebViewFragmentInvoker with a selector number. The invoker calls
 * back into the static handlers below. Those handlers write the title or refusal text, toggle
 * views, set the sign-on cookie or load the page HTML into the WebView. Every handler reaches its
 * views through root, so it does nothing before the view exists or after it is destroyed.
 */
package com.solbetor.platform.ui.webviews

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebView
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.navigation.fragment.findNavController
import com.solbetor.platform.R
import com.solbetor.platform.models.WebViewEventType
import dagger.hilt.android.AndroidEntryPoint

/** A page of the web host (registration, register card, the account pages) in a web view. */
@AndroidEntryPoint
class WebViewFragment : Hilt_WebViewFragment() {
    private val viewModel: WebViewViewModel by viewModels()
    /**
     * Holds the inflated layout only between onCreateView and onDestroyView.
     */
    private var root: View? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.webview_fragment, container, false).also { root = it }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the layout here makes late LiveData deliveries fall through the null checks
        // instead of touching a destroyed view.
        root = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each LiveData gets its own selector number, and WebViewFragmentInvoker picks the handler
        // from it.
        observe(viewModel.title, 0)
        observe(viewModel.ssoToken, 2)
        observe(viewModel.content, 1)
        observe(viewModel.refusal, 3)
        observe(viewModel.helpPage, 4)
        view.requireViewById<View>(R.id.webview_help_button).setOnClickListener {
            // Navigates only when helpPage names a known HelpPageId; with an empty or unknown id
            // the tap has no effect.
            viewModel.helpPageId()?.let { findNavController().navigate(WebViewFragmentDirections.actionWebViewFragmentToHelpFragment(it)) }
        }
        observe(viewModel.loading, 9)
        // Without a "WebNavigation" argument, the account page is loaded.
        val event = arguments?.getSerializable("WebNavigation") as WebViewEventType? ?: WebViewEventType.GOTO_ACCOUNT
        // load returns at once when the view model already has a page address, so recreating the
        // view does not fetch the page again.
        viewModel.load(event)
    }

    private fun observe(data: LiveData<out Any>, selector: Int) {
        val invoker = WebViewFragmentInvoker(this, selector)
        // Observing with viewLifecycleOwner stops deliveries once the view is destroyed, while the
        // view model keeps its values for the next view.
        data.observe(viewLifecycleOwner) { invoker.invoke(it) }
    }

    /**
     * Null when the view is gone, so callers chain with the safe-call operator.
     */
    private fun webView() = root?.findViewById<WebView>(R.id.webview)

    private fun text(id: Int, value: String?) {
        root?.findViewById<TextView>(id)?.text = value
    }

    private fun show(id: Int, visible: Boolean) {
        root?.findViewById<View>(id)?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /** Opens an address in the web view. */
    private fun open(address: String?) {
        address?.let { webView()?.loadUrl(it) }
    }

    /** The handlers WebViewFragmentInvoker calls, by their names. */
    companion object {
        @JvmStatic fun onTitleChanged(f: WebViewFragment, title: String?): Any? = f.text(R.id.webview_title, title)

        @JvmStatic fun onContentChanged(f: WebViewFragment, html: String?): Any? = run {
            // Loads the HTML with the page's address as its base URL, so relative links resolve
            // against the web host; null HTML loads an empty page.
            f.webView()?.loadDataWithBaseURL(f.viewModel.url.value, html.orEmpty(), "text/html", "utf-8", null)
        }

        @JvmStatic fun onSsoTokenChanged(f: WebViewFragment, token: String?): Any? = run {
            // The token goes into the shared cookie store under the page's address, so the
            // WebView's requests to that address carry it.
            CookieManager.getInstance().setCookie(f.viewModel.url.value, "sso=$token")
        }

        @JvmStatic fun onRefusalChanged(f: WebViewFragment, refusal: String?): Any? = f.text(R.id.webview_error, refusal)

        /**
         * The help button is shown only for a non-empty help page id.
         */
        @JvmStatic fun onHelpPageChanged(f: WebViewFragment, helpPage: String?): Any? = f.show(R.id.webview_help_button, !helpPage.isNullOrEmpty())
        @JvmStatic fun onTextUpdate5(f: WebViewFragment, address: String?): Any? = f.open(address)
        @JvmStatic fun onTextUpdate6(f: WebViewFragment, address: String?): Any? = f.open(address)
        @JvmStatic fun onTextUpdate7(f: WebViewFragment, address: String?): Any? = f.open(address)
        @JvmStatic fun onTextUpdate8(f: WebViewFragment, address: String?): Any? = f.open(address)

        /**
         * The progress view follows loading, which the view model sets true before the request and
         * false after it ends.
         */
        @JvmStatic fun onLoadingChanged(f: WebViewFragment, loading: Boolean): Any? = f.show(R.id.webview_progress, loading)
        @JvmStatic fun onFlagUpdate10(f: WebViewFragment, visible: Boolean): Any? = f.show(R.id.webview_title, visible)
        @JvmStatic fun onFlagUpdate11(f: WebViewFragment, visible: Boolean): Any? = f.show(R.id.webview_error, visible)
        @JvmStatic fun onFlagUpdate12(f: WebViewFragment, visible: Boolean): Any? = f.show(R.id.webview, visible)

        @JvmStatic fun onTextUpdate13(f: WebViewFragment, address: String?): Any? = f.open(address)
        @JvmStatic fun onTextUpdate14(f: WebViewFragment, address: String?): Any? = f.open(address)
        @JvmStatic fun onTextUpdate15(f: WebViewFragment, address: String?): Any? = f.open(address)
        @JvmStatic fun onTextUpdate16(f: WebViewFragment, address: String?): Any? = f.open(address)
        @JvmStatic fun onTextUpdate17(f: WebViewFragment, address: String?): Any? = f.open(address)
        @JvmStatic fun onTextUpdate18(f: WebViewFragment, address: String?): Any? = f.open(address)
        @JvmStatic fun onTextUpdate19(f: WebViewFragment, address: String?): Any? = f.open(address)
        @JvmStatic fun onTextUpdate20(f: WebViewFragment, address: String?): Any? = f.open(address)
        @JvmStatic fun onTextUpdate21(f: WebViewFragment, address: String?): Any? = f.open(address)
        @JvmStatic fun onTextUpdate22(f: WebViewFragment, address: String?): Any? = f.open(address)
        @JvmStatic fun onTextUpdate23(f: WebViewFragment, address: String?): Any? = f.open(address)
    }
}
