/*
 * Checks email addresses against a pattern and returns either a boolean or an error resource id.
 */
package com.solbetor.platform.utils;

import com.solbetor.platform.R;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class InputValidationUtils {
	public static boolean isValidEmailAddress(final String emailAddress) {
		if (emailAddress == null || emailAddress.length() == 0)
			return false;
		else {
			final String rawEmail = "^([a-zA-Z0-9_\\.\\-])+@(([a-zA-Z0-9_\\-]+\\.)+)(?:[a-zA-Z]{2,})$";

			final Matcher emailMatcher = Pattern.compile(rawEmail, Pattern.CASE_INSENSITIVE).matcher(emailAddress);
			return emailMatcher.matches();
		}
	}

	/**
	 * Returns -1 for a valid address, otherwise the attribute id of the error string.
	 */
	public static int validateEmailAddress(final String emailAddress) {
		if (!InputValidationUtils.isValidEmailAddress(emailAddress))
			return R.attr.StringInvaildEmailAddress;
		else
			return -1;
	}
}
