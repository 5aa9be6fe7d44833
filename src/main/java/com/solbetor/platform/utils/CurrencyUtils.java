package com.solbetor.platform.utils;

import com.solbetor.platform.Constants;
import com.solbetor.sdk.wire.bcl.Decimal;

import java.math.BigDecimal;
import java.math.MathContext;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.Currency;

/**
 * Static helpers that parse, convert and format money amounts. Display output uses the locale in
 * Constants.APP_FORCED_CURRENCY_LOCALE.
 */
public class CurrencyUtils {
    /**
     * Use to get decimal value when a BigDecimal value has no leading digits
     * and has decimals (example 0.13); Do not use for values 1 or greater, result
     * will be incorrect.
     */
    public static NumberFormat mOnlyDecimalFormat = new DecimalFormat(".00");

    /**
     * It filters out numbers not in the range of [0-9,-,","] and is used to
     * input USD currency -5,123.45
     *
     * @param amount The string to clean-up
     * @return The clean up string
     */
    public static String cleanNumbers(String amount) {
        // Keeps only digits, '-', '.' and ','. For example "$-5,123.45" becomes "-5,123.45". A
        // null amount throws NullPointerException.
        return amount.replaceAll("[^0-9-.,]+", "");
    }

    /**
     * This will convert the big deciminal to a Decimal number that the Serve Platform uses to store the currency
     */
    public static Decimal convertBigDecimalToDecimal(BigDecimal bd) {
        // The wire Decimal stores the absolute amount in cents in lo. The sign goes in signScale:
        // 2 for zero or positive, -3 for negative. For example -12.34 becomes lo 1234, signScale
        // -3. Moving the point two places right and calling longValue drops anything past cents,
        // so 46.009 becomes 4600. A null bd throws.
        Decimal.Builder decimalBuilder = new Decimal.Builder();
        // This converts the big decimal (ie. 46.00) to 4600 and makes the value positive
        decimalBuilder.lo(Math.abs(bd.movePointLeft(-2).longValue()));

        if (bd.signum() == -1) {
            // -3 stands for negative with scale 2. covertDecimalToBigDec reads it back as
            // -(signScale + 1) = 2, so both methods must change together.
            decimalBuilder.signScale(-3);
        } else {
            decimalBuilder.signScale(2);
        }
        return decimalBuilder.build();
    }

    /**
     * Converts a Serve Platform Decimal object to a BigDecimal value
     *
     * @param decimal The Decimal
     * @return The converted BigDecimal
     */
    public static BigDecimal covertDecimalToBigDec(Decimal decimal) {
        // A null decimal gives zero. A missing signScale treats lo as whole units.
        double value;
        if (decimal != null) {
            // Decimal values are used to store money in platform. If a scale is provided it is
            // using -3 for negative and 2 or the case for positive. The value set by -3 is irregular
            // so this needs to be accounted for.
            if (decimal.getSignScale() != null) {
                if (decimal.getSignScale() < 0) {
                    // Negative case: lo 1234 with signScale -3 gives 1234 / 10^2 * -1 = -12.34.
                    value = (decimal.getLo().longValue() / Math.pow(10, -(decimal.getSignScale() + 1))) * -1;
                } else {
                    // Positive case: lo 4600 with signScale 2 gives 46.0.
                    value = decimal.getLo().longValue() / Math.pow(10, decimal.getSignScale());
                }
            } else {
                value = decimal.getLo().longValue();
            }
        } else { // Default value
            value = 0;
        }
        // The value passes through a double, so the result is that double rounded to 16
        // significant digits.
        return new BigDecimal(value, MathContext.DECIMAL64);
    }

    /**
     * Strips everything except digits and '.', including any minus sign. "-$1,234.50" becomes
     * 1234.50, so the result is never negative. Input with no digits left throws
     * NumberFormatException.
     */
    public static BigDecimal getBigDecimalFromString(String value) {
        String string = value.replaceAll("[^\\d.]", "");
        return new BigDecimal(string.trim(), MathContext.DECIMAL64);
    }

    /**
     * Shows decimals.
     */
    public static String getCurrencyDisplay(String displayValue) {
        return getCurrencyDisplay(displayValue, false);
    }

    /**
     * Shows decimals.
     */
    public static String getCurrencySignWithSymbol(BigDecimal displayValue) {
        return getCurrencySignWithSymbol(displayValue, false);
    }

    /**
     * Currency.getInstance needs a locale with a country that has a currency; otherwise it throws
     * IllegalArgumentException.
     */
    public static String getCurrencySymbol() {
        return Currency.getInstance(Constants.APP_FORCED_CURRENCY_LOCALE).getSymbol(Constants.APP_FORCED_CURRENCY_LOCALE);
    }

    /**
     * Returns the decimal portion of a BigDecimal number
     *
     * @param displayValue These are the value to convert
     * @return The string of the decimal number
     */
    public static String getDecimalValueAsString(BigDecimal displayValue) {
        // A null input gives "".
        String decimal = "";
        if (displayValue != null) {
            // The fractional part is taken with doubles and made positive. For example 46.13 gives
            // about 0.13, and -3.5 gives 0.5.
            double value = Math.abs((displayValue.doubleValue() - displayValue.toBigInteger().doubleValue()));
            // ".00" forces two places and no leading zero: 0.5 becomes ".50", and then "50" once
            // the point is removed.
            decimal = mOnlyDecimalFormat.format(Math.abs(value));
            // Clean up the "."
            decimal = decimal.replace(".", "");
        }
        return decimal;
    }

    /**
     * This will take the ENUM constant fundingSourceType and return its display name
     *
     * @param fundingSourceType The CIMPFundingResource.getFundingSourceType string, not nullable
     * @return The translated fundingSourceType
     */
    public static String getFundingSourceDisplayName(String fundingSourceType) {
        // Unknown types give "". A null type throws. matches() tests the whole string as a regex,
        // and none of these literals holds a metacharacter, so each test is an exact match and at
        // most one applies.
        String fundingSourceDisplayName = "";

        if (fundingSourceType.matches("REVOLUTIONCARD")) {
            fundingSourceDisplayName = "Revolution";
        }
        if (fundingSourceType.matches("AMEX_CREDIT")) {
            fundingSourceDisplayName = "American Express";
        }
        if (fundingSourceType.matches("AMEX_DEBIT")) {
            fundingSourceDisplayName = "American Express";
        }
        if (fundingSourceType.matches("VISA_CREDIT")) {
            fundingSourceDisplayName = "Visa";
        }
        if (fundingSourceType.matches("VISA_DEBIT")) {
            fundingSourceDisplayName = "Visa";
        }
        if (fundingSourceType.matches("MASTERCARD_CREDIT")) {
            fundingSourceDisplayName = "MasterCard";
        }
        if (fundingSourceType.matches("MASTERCARD_DEBIT")) {
            fundingSourceDisplayName = "MasterCard";
        }
        if (fundingSourceType.matches("DISCOVER_CREDIT")) {
            fundingSourceDisplayName = "Discover";
        }
        if (fundingSourceType.matches("DISCOVER_DEBIT")) {
            fundingSourceDisplayName = "Discover";
        }
        if (fundingSourceType.matches("BANK_ACCOUNT")) {
            fundingSourceDisplayName = "Bank";
        }

        return fundingSourceDisplayName;
    }

    /**
     * Provides the string to display when associated with the funding source.
     * For example "Visa-1234"
     *
     * @param fundingSourceType The CIMPFundingResource.getFundingSourceType, not nullable
     * @param lastFour          The CIMPFundingResource.getFundingTypeLast4, nullable
     * @return The Display Name + "-" + the last four digits
     */
    public static String getFundingSourceShortDisplay(String fundingSourceType, String lastFour) {
        // An unknown type gives "-1234". A null lastFour shows as the text "null".
        return getFundingSourceDisplayName(fundingSourceType) + "-" + lastFour;
    }

    public static String getNumberDisplay(BigDecimal number) {
        return NumberFormat.getNumberInstance(Constants.APP_FORCED_CURRENCY_LOCALE).format(number);
    }

    /**
     * Returns a number string with no decimal values
     *
     * @param value The BigDecimal value to display
     * @return The String of the number
     */
    public static String getNumberDisplayNoDecimal(BigDecimal value) {
        // A null value gives "".
        if (value == null) {
            return "";
        }
        if (value.compareTo(BigDecimal.ZERO) < 0) { // Negative
            // toBigInteger truncates toward zero, and the sign is dropped. For example -12.9 gives
            // "12", and 12.9 gives "12".
            BigDecimal positiveBd = new BigDecimal(value.doubleValue() * -1);
            return "" + positiveBd.toBigInteger();
        } else { // Positive
            return "" + value.toBigInteger();
        }
    }

    /**
     * Determines if the datum is a negative value by testing for a - character in the string.
     *
     * @param datum The string value.
     * @return True if the character - is contained within the string, false otherwise.
     */
    public static boolean isValueNegative(String datum) {
        // Any '-' anywhere counts, so "-$5.00" and "$-5.00" are both negative. A null datum
        // throws.
        return datum.contains("-");
    }

    /**
     * Determines if the datum is a positive value by testing for a + character in the string.
     *
     * Note this should not be used as + may be inserted to indicate the string is one of a series of positive values
     * without formalizing the string.
     *
     * @param datum The string value.
     * @return True if the character + is contained within the string, false otherwise.
     */
    public static boolean isValuePositive(String datum) {
        // Any '+' anywhere counts. A null datum throws.
        return datum.contains("+");
    }

    /**
     * Returns a currency display, optionally with no decimals.
     *
     * @param displayValue The currency value
     * @param noDecimals   - Sets a flag to display the current with no decimals
     * @return The formatted String value of the currency, with $ sign or name prepended.
     */
    public static String getCurrencyDisplay(String displayValue, boolean noDecimals) {
        // Once cleaned and stripped of the grouping separator, the text must parse as a BigDecimal.
        // Otherwise NumberFormatException is thrown.
        String grouping = String.valueOf(DecimalFormatSymbols.getInstance(Constants.APP_FORCED_CURRENCY_LOCALE).getGroupingSeparator());
        return getCurrencyDisplay(new BigDecimal(cleanNumbers(displayValue).replace(grouping, ""), MathContext.DECIMAL64), noDecimals);
    }

    public static String getCurrencySignWithSymbol(BigDecimal displayValue, boolean noDecimals) {
        // A null value gives "".
        if (displayValue == null) {
            return "";
        }

        DecimalFormat formatter = (DecimalFormat) NumberFormat.getCurrencyInstance(Constants.APP_FORCED_CURRENCY_LOCALE);
        // Negatives become minus, then symbol, then amount: -5 gives "-" + symbol + "5.00".
        // Clearing the suffix drops any trailing part of the locale's own negative pattern, such
        // as a closing parenthesis.
        formatter.setNegativePrefix("-" + formatter.getCurrency().getSymbol(Constants.APP_FORCED_CURRENCY_LOCALE));
        formatter.setNegativeSuffix("");
        if (noDecimals) {
            // DecimalFormat rounds half-even, so with no fraction digits 2.5 shows as 2 and 3.5
            // shows as 4.
            formatter.setMaximumFractionDigits(0);
        }
        return formatter.format(displayValue);
    }

    /**
     * This is an overloaded method of getCurrencyDisplay that defaults to showing the decimals
     *
     * @param displayValue The double currency value
     * @return The formatted String value for the double currency
     */
    public static String getCurrencyDisplay(double displayValue) {
        // Rounding to 16 digits hides binary noise in the double, so 0.1 formats as 0.10 with the
        // currency symbol.
        return getCurrencySignWithSymbol(new BigDecimal(displayValue, MathContext.DECIMAL64));
    }

    /**
     * This is an overloaded method that defaults to showing the decimals
     *
     * @param displayValue The BigDecimal currency value to display
     * @return The formatted String value for the BigDecimal currency
     */
    public static String getCurrencyDisplay(BigDecimal displayValue) {
        // Shows decimals.
        return getCurrencyDisplay(displayValue, false);
    }

    /**
     * Returns a string for display by getting the locale specific string that includes currency symbol and value of BigDecimal to display
     */
    public static String getCurrencyDisplay(BigDecimal displayValue, boolean noDecimals) {
        return getCurrencySignWithSymbol(displayValue, noDecimals);
    }

    /**
     * Determines whether value is between a minimum and a maximum value.
     *
     * @param value   The value to validate.
     * @param minimum The minimum value
     * @param maximum The maximum value..
     * @return True if value between minimum and maximum, false otherwise.
     */
    public static boolean validateRange(double value, double minimum, double maximum) {
        // Both bounds are inclusive. If minimum > maximum, or any argument is NaN, the result is
        // false.
        return (value >= minimum && value <= maximum);
    }

}
