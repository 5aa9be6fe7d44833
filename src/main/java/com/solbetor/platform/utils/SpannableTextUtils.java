/*
 * Turns HTML or plain text into spanned text for text views, with clickable links. The HTML
 * helpers parse the markup, then hand each link span to a caller-supplied dressing that may
 * restyle or replace it. makeLinkClickable is one such replacement: it swaps a URL span for an
 * underline-free span that runs a callback. setTextViewInternalLink builds that kind of link
 * directly over a substring of plain text.
 */
package com.solbetor.platform.utils;

import android.content.Context;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.TextView;

import com.solbetor.platform.widget.TypefaceTextView;

public class SpannableTextUtils {
    /**
     * Html.fromHtml turns anchor tags into URLSpans. getSpans returns an array copy, so a dressing
     * may remove or replace spans in strBuilder while the loop runs.
     */
    public static void setTextViewHTML(Context context, TextView text, String html, SpanDressing dressing) {
        CharSequence sequence = Html.fromHtml(html);

        SpannableStringBuilder strBuilder = new SpannableStringBuilder(sequence);
        URLSpan[] urls = strBuilder.getSpans(0, sequence.length(), URLSpan.class);
        for (URLSpan span : urls) {
            dressing.dressSpan(context, strBuilder, span);
        }
        text.setText(strBuilder);
    }

    /**
     * Same steps as the TextView overload, typed for TypefaceTextView.
     */
    public static void setTextViewHTML(Context context, TypefaceTextView text, String html, SpanDressing dressing) {
        CharSequence sequence = Html.fromHtml(html);

        SpannableStringBuilder strBuilder = new SpannableStringBuilder(sequence);
        URLSpan[] urls = strBuilder.getSpans(0, sequence.length(), URLSpan.class);
        for (URLSpan span : urls) {
            dressing.dressSpan(context, strBuilder, span);
        }
        text.setText(strBuilder);
    }

    /**
     * Each URL span is passed to the exit dressing together with the product sku, name and path.
     */
    public static void setTextViewHTML(Context context, TypefaceTextView text, String html, String skuNumber, String productName,
                                       String path, ExitSpanDressing exitSpanDressing) {
        CharSequence sequence = Html.fromHtml(html);

        SpannableStringBuilder strBuilder = new SpannableStringBuilder(sequence);
        URLSpan[] urls = strBuilder.getSpans(0, sequence.length(), URLSpan.class);
        for (URLSpan span : urls) {
            exitSpanDressing.dressSpan(context, strBuilder, skuNumber, productName, path, span);
        }
        text.setText(strBuilder);
    }

    /**
     * Clickable span drawn without an underline. Its private constructor means only anonymous
     * subclasses in this class create it, and its own onClick does nothing.
     */
    public static class URLSpanNoUnderline extends ClickableSpan {
        private URLSpanNoUnderline() {
        }

        @Override
        public void updateDrawState(TextPaint paint) {
            // super applies the link color and underline; the underline is then switched off.
            super.updateDrawState(paint);
            paint.setUnderlineText(false);
        }

        @Override
        public void onClick(View textview) {
        }

    }

    /**
     * The new clickable span copies the URL span's start, end and flags, so the link keeps its
     * range and a click runs callback instead of the URL.
     */
    public static void makeLinkClickable(Context context, SpannableStringBuilder strBuilder, URLSpan span, final ClickableLinkCallback callback) {
        int start = strBuilder.getSpanStart(span);
        int end = strBuilder.getSpanEnd(span);
        int flags = strBuilder.getSpanFlags(span);
        ClickableSpan clickable = new URLSpanNoUnderline() {
            public void onClick(View view) {
                callback.onClick();
            }

        };
        strBuilder.setSpan(clickable, start, end, flags);
        // Removing the URLSpan leaves only the callback span on that range.
        strBuilder.removeSpan(span);
    }

    public static void setTextViewInternalLink(TypefaceTextView text, String plainText, String result, final ClickableLinkCallback callback) {
        SpannableStringBuilder sb = new SpannableStringBuilder(plainText);
        // result must occur in plainText; otherwise start is -1 and setSpan throws. Only the first
        // occurrence is linked.
        int start = plainText.indexOf(result);
        int end = start + result.length();
        sb.setSpan(new URLSpanNoUnderline() {
            public void onClick(View view) {
                callback.onClick();
            }

        }, start, end, 0);

        // Without LinkMovementMethod, taps would not reach the clickable span.
        text.setMovementMethod(LinkMovementMethod.getInstance());
        // BufferType.SPANNABLE keeps the text spannable with the click span attached.
        text.setText(sb, TextView.BufferType.SPANNABLE);
    }

    /**
     * Hook for styling or replacing each link found in parsed HTML.
     */
    public interface SpanDressing {
        void dressSpan(Context context, SpannableStringBuilder stringBuilder, URLSpan span);
    }

    /**
     * Link hook that also receives product details and a path.
     */
    public interface ExitSpanDressing {
        void dressSpan(Context context, SpannableStringBuilder stringBuilder,
                       String skuNumber, String productName, String URL, URLSpan span);
    }

    /**
     * Action run when a callback link is tapped.
     */
    public interface ClickableLinkCallback {
        void onClick();
    }
}
