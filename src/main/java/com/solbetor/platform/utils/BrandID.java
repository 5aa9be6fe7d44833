package com.solbetor.platform.utils;

/**
 * BrandID will be used to check brand specific actions like displaying tax partner PIN screen on login,
 * checking the BrandID exceptions for custom verify identify etc.
 */
public enum BrandID {

	/**
	 * Numbers are the brand values the SDK reports; each new constant also needs a case in
	 * valueOf(int).
	 */
	SKU0(0),
	DEFAULT_SERVE(34),
	DEFAULT_BB(40),
	SKU1(56),
	SKU2(57),
	SKU3(58),
	JH(60),
	TAX_ACT(61),
	TAX_SLR(67),
	CASH_BACK_2017(69),
	JH_EA(71),
	CK(72);

	public final int value;

	private BrandID(int value) {
		this.value = value;
	}

	public int getValue() {
		return value;
	}

	/**
	 * Just pass the int value that returns the SDK with and BrandID enum will be retrieved
	 * @param value
	 * @return
	 */
	public static BrandID valueOf(int value) {
		// Any unknown number falls back to SKU0. This int overload leaves the built-in
		// valueOf(String) in place.
		switch (value) {
			case 56:
				return BrandID.SKU1;
			case 57:
				return BrandID.SKU2;
			case 58:
				return BrandID.SKU3;
			case 60:
				return BrandID.JH;
			case 61:
				return BrandID.TAX_ACT;
			case 67:
				return BrandID.TAX_SLR;
			case 69:
				return BrandID.CASH_BACK_2017;
			case 71:
				return BrandID.JH_EA;
			case 72:
				return BrandID.CK;
			case 40:
				return BrandID.DEFAULT_BB;
			case 34:
				return BrandID.DEFAULT_SERVE;
			case 0:
			default:
				return BrandID.SKU0;
		}
	}

	/**
	 * To check is it tax partner brand or Bluebird program
	 * <p>
	 * Returns true if the brand is either DEFAULT_BB, JH, TAX_ACT, TAX_SLR, JH_EA or CK
	 *
	 * @param brandID
	 * @return
	 */
	public static boolean isItATaxPartnerOrBBProgram(BrandID brandID) {
		boolean taxorbb;
		// A null brandID throws NullPointerException here. Constants not listed in the true group
		// return false.
		switch (brandID) {
			case DEFAULT_BB:
			case JH:
			case TAX_ACT:
			case TAX_SLR:
			case JH_EA:
			case CK:
				taxorbb = true;
				break;
			case SKU0:
			case DEFAULT_SERVE:
			case SKU1:
			case SKU2:
			case SKU3:
			case CASH_BACK_2017:
				// regular brands
			default:
				taxorbb = false;
				break;
		}
		return taxorbb;
	}

}
