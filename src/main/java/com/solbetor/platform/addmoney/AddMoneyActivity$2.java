/*
 * Builds four static int tables, one per enum type, that turn an enum constant's ordinal into a
 * small case number starting at 1. Each table is sized to its enum's values() length, so any
 * constant not listed keeps the default 0. Each store sits in its own try block. If a constant is
 * absent at run time, the NoSuchFieldError is swallowed, that slot stays 0, and the later entries
 * are still filled.
 */
package com.solbetor.platform.addmoney;

import com.solbetor.sdk.wire.subclasses.LinkedCardSubStatus;

/**
 * Lookup tables mapping enum ordinals to switch case indices for AddMoneyActivity.
 */
public class AddMoneyActivity$2 {

	/**
	 * This table is allocated where it is declared, unlike the other three, which are allocated
	 * inside the static block just before their entries are filled.
	 */
	public static final int[]	$SwitchMap$com$serve$platform$addmoney$CustomDialogPayload$Type	= new int[CustomDialogPayload.Type
																											.values().length];
	public static final int[]	$SwitchMap$com$serve$platform$addmoney$SourceItem$Type;
	public static final int[]	$SwitchMap$com$serve$sdk$wire$subclasses$LinkedCardSubStatus;
	public static final int[]	$SwitchMap$com$serve$platform$addmoney$AddMoneyInstruction$ExternalLaunchSequence;

	static {
		try {
			// Example: if CAMERA_DIALOG had ordinal 0, slot 0 would become 1, so a lookup with
			// that constant yields case 1 whatever its position in the enum.
			$SwitchMap$com$serve$platform$addmoney$CustomDialogPayload$Type[CustomDialogPayload.Type.CAMERA_DIALOG.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$com$serve$platform$addmoney$CustomDialogPayload$Type[CustomDialogPayload.Type.NULL_EXCEPTION.ordinal()] = 2;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$com$serve$platform$addmoney$CustomDialogPayload$Type[CustomDialogPayload.Type.RCC_DIALOG.ordinal()] = 3;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$com$serve$platform$addmoney$CustomDialogPayload$Type[CustomDialogPayload.Type.RCC_NW_DIALOG.ordinal()] = 4;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$com$serve$platform$addmoney$CustomDialogPayload$Type[CustomDialogPayload.Type.ENABLE_LOCATION.ordinal()] = 5;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$com$serve$platform$addmoney$CustomDialogPayload$Type[CustomDialogPayload.Type.NO_FUNCTION.ordinal()] = 6;
		} catch (NoSuchFieldError e) {}

		// Each table must be allocated before its stores. Otherwise the first store would throw
		// NullPointerException, which none of these catch blocks handles, and class initialisation
		// would fail.
		$SwitchMap$com$serve$platform$addmoney$SourceItem$Type = new int[SourceItem.Type.values().length];
		try {
			$SwitchMap$com$serve$platform$addmoney$SourceItem$Type[SourceItem.Type.BANK.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$com$serve$platform$addmoney$SourceItem$Type[SourceItem.Type.CREDIT.ordinal()] = 2;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$com$serve$platform$addmoney$SourceItem$Type[SourceItem.Type.DEBIT.ordinal()] = 3;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$com$serve$platform$addmoney$SourceItem$Type[SourceItem.Type.CHECK.ordinal()] = 4;
		} catch (NoSuchFieldError e) {}

		// Only these four sub-statuses map to cases 1 through 4, and every other
		// LinkedCardSubStatus constant reads as 0.
		$SwitchMap$com$serve$sdk$wire$subclasses$LinkedCardSubStatus = new int[LinkedCardSubStatus.values().length];
		try {
			$SwitchMap$com$serve$sdk$wire$subclasses$LinkedCardSubStatus[LinkedCardSubStatus.DMA_INITIATED.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$com$serve$sdk$wire$subclasses$LinkedCardSubStatus[LinkedCardSubStatus.DMA_VERIFIED.ordinal()] = 2;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$com$serve$sdk$wire$subclasses$LinkedCardSubStatus[LinkedCardSubStatus.UNKNOWN.ordinal()] = 3;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$com$serve$sdk$wire$subclasses$LinkedCardSubStatus[LinkedCardSubStatus.DMA_ATTEMPTEXCEEDED.ordinal()] = 4;
		} catch (NoSuchFieldError e) {}

		// The six launch sequences get cases 1 to 6 in the order written here, which need not
		// match the order in which the enum declares them.
		$SwitchMap$com$serve$platform$addmoney$AddMoneyInstruction$ExternalLaunchSequence = new int[AddMoneyInstruction.ExternalLaunchSequence
				.values().length];
		try {
			$SwitchMap$com$serve$platform$addmoney$AddMoneyInstruction$ExternalLaunchSequence[AddMoneyInstruction.ExternalLaunchSequence.LINK_BANK.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$com$serve$platform$addmoney$AddMoneyInstruction$ExternalLaunchSequence[AddMoneyInstruction.ExternalLaunchSequence.LINK_CREDIT_CARD.ordinal()] = 2;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$com$serve$platform$addmoney$AddMoneyInstruction$ExternalLaunchSequence[AddMoneyInstruction.ExternalLaunchSequence.LINK_DEBIT_CARD.ordinal()] = 3;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$com$serve$platform$addmoney$AddMoneyInstruction$ExternalLaunchSequence[AddMoneyInstruction.ExternalLaunchSequence.VERIFY_DEPOSITS.ordinal()] = 4;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$com$serve$platform$addmoney$AddMoneyInstruction$ExternalLaunchSequence[AddMoneyInstruction.ExternalLaunchSequence.VERIFY_DMA.ordinal()] = 5;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$com$serve$platform$addmoney$AddMoneyInstruction$ExternalLaunchSequence[AddMoneyInstruction.ExternalLaunchSequence.INGO_PERMISSION_LAUNCH.ordinal()] = 6;
		} catch (NoSuchFieldError e) {}
	}
}
