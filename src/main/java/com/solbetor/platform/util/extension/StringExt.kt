/*
 * Validates and reformats user-entered text for forms, using boolean checks built on regexes,
 * length bounds and Android's TextUtils, Patterns and PhoneNumberUtils. Separate reformatters
 * insert separators into partly typed dates and phone numbers, and other helpers wrap or strip
 * HTML. Every function is an independent extension with no shared state apart from the precompiled
 * host regex. The regex checks use matches, so each pattern must cover the whole string, while
 * hasHTMLTags uses find and succeeds on any substring.
 */
package com.solbetor.platform.util.extension

import android.content.Context
import android.telephony.PhoneNumberUtils
import android.text.TextUtils
import android.util.Patterns
import java.text.NumberFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.regex.Pattern
import kotlin.text.Regex
import kotlin.text.RegexOption

internal fun String.containsLowercase(): Boolean {
    return this.matches(".*[a-z]+.*".toRegex())
}

internal fun String.containsUppercase(): Boolean {
    return this.matches(".*[A-Z]+.*".toRegex())
}

internal fun String.containsNumber(): Boolean {
    return this.matches(".*[0-9]+.*".toRegex())
}

internal fun String.containsSpaces(): Boolean {
    return this.contains(" ")
}

internal fun String.isValidEmail(): Boolean {
    return !TextUtils.isEmpty(this) && length > 2 && length < 320 && Patterns.EMAIL_ADDRESS.matcher(this).matches()
}

internal fun String.isValidPassword(): Boolean {
    // Contains only numeric and alpha letters, and is between 8 and 32 characters long and has lower case and upper letters and a digit
    return this.matches("^[0-9a-zA-Z]*(?=.{8,32})(?=.*\\d)(?=.*[A-Z])(?=.*[a-z])[0-9a-zA-Z]*$".toRegex())
}

internal fun String.isValidPhone(): Boolean {
    // normalizeNumber strips separators first, so "(555) 123-4567" normalizes to ten digits and
    // passes.
    return PhoneNumberUtils.normalizeNumber(this).length == 10
}

internal fun String.isValidUsername(): Boolean {
    // Contains only numeric and alpha letters, and is between 5 and 20 characters long, at least one alpha
    return this.matches("^[0-9a-zA-Z]*(?=.{5,20})(?=.*[a-zA-Z])[0-9a-zA-Z]*$".toRegex())
}

@Throws(ParseException::class)
internal fun String.removeDollarSign(): CharSequence {
    // The currency format follows the default locale, so a "$"-prefixed string that this locale
    // cannot parse throws ParseException.
    val format: NumberFormat = NumberFormat.getCurrencyInstance()
    return if (this.isNotEmpty() && this.startsWith("$")) {
        // Returns the parsed Number's text; in a dollar locale "$12.50" parses to 12.5 and yields
        // "12.5".
        format.parse(this).toString()
    } else {
        this
    }
}

internal fun String.isValidCvv(): Boolean {
    return !TextUtils.isEmpty(this) && length >= 3 && length < 5
}

internal fun String.isValidCardNumber(): Boolean {
    return !TextUtils.isEmpty(this) && length >= 15 && length < 20
}

internal fun String.isValidExpirationDate(): Boolean {
    // The month must be two digits from 01 to 12, then an optional slash and a four-digit year, so
    // "07/2027" and "072027" pass but "7/2027" fails.
    val regex = "^(0[1-9]|1[0-2])/?([0-9]{4})$".toRegex()
    return this.matches(regex)
}

internal fun String.isValidFirstLastName(): Boolean {
    // Requires at least two letters or spaces, optionally followed by letters with single hyphens
    // (the lookahead blocks "--"), then at least two letters or spaces.
    val regex: Regex = "^([a-zA-Z ]){2,}(([a-zA-Z]|(-(?!-)))+([a-zA-Z ]){2,})?$".toRegex()
    return this.matches(regex)
}

internal fun String.isAlphanumeric(): Boolean {
    return this.matches("^[a-zA-Z0-9]+$".toRegex())
}

internal fun String.isValidZipcode(): Boolean {
    return !TextUtils.isEmpty(this) && length == 5 || length == 10
}

private val internalHostRegex = "^(www\\.)?(brand-one\\.example|brand-two\\.example|brand-three\\.example|brand-four\\.example|brand-five\\.example)$".toRegex(RegexOption.IGNORE_CASE)
internal fun String.isInternalHost(): Boolean {
    return this.matches(internalHostRegex)
}

internal fun String.isValidEmailAddress(): Boolean {
    return this.matches("[A-Z0-9a-z._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,64}".toRegex())
}

internal fun String.getDate(): String {
    if (this.isEmpty()) {
        return ""
    }
    // A one- or two-character input gets a trailing slash, so "12" becomes "12/".
    if (this.length in 1..2) {
        return "$this/"
    }
    // Splits after the first two digits, so "1225" becomes "12/25".
    return this.replace("(\\d{2})(\\d+)".toRegex()) { matchResult ->
        "${matchResult.groupValues[1]}/${matchResult.groupValues[2]}"
    }
}

internal fun String.hasHTMLTags(): Boolean {
    // Matches one tag-like span; quoted attribute values may contain ">" without ending the match.
    val regex = "<(\"[^\"]*\"|'[^']*'|[^'\">])*>"
    val pattern = Pattern.compile(regex)
    val matcher = pattern.matcher(this)
    return matcher.find()
}

internal fun String.formatHtml(context: Context): String {
    return buildString {
        append(
            """<html lang="en"><head><style> html { font-size: 16px } """,
        )
        // Reads html_styles.css from assets on every call, and the reader is closed by use.
        append(context.assets.open("html_styles.css").bufferedReader().use { it.readText() })
        append("</style></head><body class='content'>")
        append(this@formatHtml)
        append("</body>")
    }
}

internal fun String.removeHTMLLink(): String {
    // Keeps only the link text, and only for anchors whose body holds no nested tag.
    return this.replace("<a[^>]*>([^<]*)</a>".toRegex(), "$1")
}

internal fun String.getPhoneNumber(): String {
    if (this.isEmpty()) {
        return ""
    }
    if (this.length in 1..3) {
        return "(${this})"
    }
    // "55512" becomes "(555) 12", and "5551234567" becomes "(555) 123-4567" in the branch below.
    return if (this.length <= 6) {
        this.replace("(\\d{3})(\\d+)".toRegex()) { matchResult ->
            "(${matchResult.groupValues[1]}) ${matchResult.groupValues[2]}"
        }
    } else {
        this.replace("(\\d{3})(\\d{3})(\\d+)".toRegex()) { matchResult ->
            "(${matchResult.groupValues[1]}) ${matchResult.groupValues[2]}-${matchResult.groupValues[3]}"
        }
    }
}

internal fun String.isValidOTP(): Boolean {
    return !TextUtils.isEmpty(this) && length == 6
}

internal fun String.isValidName(): Boolean {
    val regex = "^[a-zA-Z]+(?:[-'\\s]+[a-zA-Z]+)*\$".toRegex()
    return this.matches(regex)
}

internal fun String.convertDateFormat(fromFormat: String, toFormat: String): String {
    // Both formats use the default locale, and parse throws ParseException when the input does not
    // fit fromFormat.
    val originalDateFormat = SimpleDateFormat(fromFormat)
    val originalDate = originalDateFormat.parse(this) as Date
    val targetDateFormat = SimpleDateFormat(toFormat)
    return targetDateFormat.format(originalDate)
}

internal fun String.convertToSnakeCase(): String {
    return lowercase(Locale.ROOT).replace(" ", "_")
}
