/*
 * Declares an empty utility class with no fields or methods.
 */
package com.solbetor.platform.utils;

public class ConfigurationUtils {
}
