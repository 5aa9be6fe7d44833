/*
 * Declares a shared static type value and an abstract UI type.
 */
package com.solbetor.platform;

public abstract class Params {

    public static int BLUEBIRD_TYPE;

	public abstract int UIType();
}
