/*
 * Small text and error helpers: parsing an error body into a Report, copying text to the
 * clipboard, turning "*" or "-" lines into bullets and removing link underlines.
 */
package com.solbetor.platform.util

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.URLSpan
import android.widget.TextView
import androidx.core.text.HtmlCompat
import com.solbetor.platform.remote.Report
import com.solbetor.platform.remote.ReportJsonAdapter
import com.squareup.moshi.Moshi

object CommonUtil {
    /** The server's error body as its report; an empty report when there is none or it is no report. */
    fun convertErrorBody(errorBody: String?): Report =
        errorBody?.let { runCatching { ReportJsonAdapter(Moshi.Builder().build()).fromJson(it) }.getOrNull() } ?: Report()

    fun copyToClipboard(context: Context, text: String) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // Replaces whatever clip the clipboard held before.
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text))
    }

    /** Lines that start with "*" or "-" are shown as centred-dot bullets. */
    fun processTextWithCenteredBullets(text: String, context: Context): CharSequence {
        // Lines become HTML joined by <br/>: "  - No fee" turns into "&#8226; No fee", while other
        // lines keep their text; any HTML in a line is interpreted as well.
        val html = text.lines().joinToString("<br/>") { line ->
            val trimmed = line.trimStart()
            // drop(1) removes only the marker, then trim removes the spaces around the rest.
            if (trimmed.startsWith("*") || trimmed.startsWith("-")) "&#8226; " + trimmed.drop(1).trim() else line
        }
        return HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY)
    }

    fun stripUnderlines(textView: TextView) {
        val spannable = SpannableString(textView.text)
        for (span in spannable.getSpans(0, spannable.length, URLSpan::class.java)) {
            val start = spannable.getSpanStart(span)
            val end = spannable.getSpanEnd(span)
            spannable.removeSpan(span)
            // Swaps each link span for one at the same range that keeps its URL and click
            // behaviour but turns the underline off.
            spannable.setSpan(object : URLSpan(span.url) {
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = false
                }
            }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        // The changes were made on a new SpannableString, so it must be set back for them to show.
        textView.text = spannable
    }
}
