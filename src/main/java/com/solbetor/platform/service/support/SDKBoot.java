/*
 * Empty class with no fields or methods, so it holds no state.
 */
package com.solbetor.platform.service.support;

public class SDKBoot {
}
