package com.solbetor.platform.utils;

import com.solbetor.platform.payabill.PayeeDetails;
import com.solbetor.sdk.wire.bcl.Decimal;
import com.solbetor.sdk.wire.subclasses.AmountType;
import com.solbetor.sdk.wire.subclasses.AmountUnitEnum;
import com.solbetor.sdk.wire.subclasses.Payee;
import com.solbetor.sdk.wire.subclasses.PaymentDef;
import com.solbetor.sdk.wire.subclasses.PaymentDeliveryDetails;

import java.math.BigDecimal;
import java.util.Date;

/**
 * Holds only static helpers; being abstract, it cannot be instantiated.
 */
public abstract class BillPayUtils {

    /**
     * Calculate earliest payment delivery that can
     * be performed given the current time and cutoff
     * times.
     *
     * @param paymentToAdd
     * @return
     */
    public static String calculateDelivaryDate(Payee paymentToAdd){
        // Times are compared in epoch seconds. Before CutOffDate the earliest date is shown,
        // otherwise the next payment date.
        long NOW = new Date().getTime()/1000;
        if(paymentToAdd.PaymentDeliveryDetails.CutOffDate > NOW)
            return DateTimeUtils.formatDateSeconds(paymentToAdd.PaymentDeliveryDetails.EarliestPaymentDate, "MMM dd yyyy");
        else
            return DateTimeUtils.formatDateSeconds(paymentToAdd.PaymentDeliveryDetails.NextPaymentDate, "MMM dd yyyy");
    }

	/**
	 * Masks the account number making the number display appear as ****XXXX or N/A if null.
	 * 
	 * @return		Masked Account Number
	 * 
	 */
	public static String getAccountInfo(PayeeDetails payeeDetails){
		String accountInfo 		= "N/A";
		String accountNumberRaw	= payeeDetails.getPayee().SubscriptionAccountNumber;

		if(accountNumberRaw != null) {
			String lastFour;
			// Short numbers are shown whole, e.g. "123" gives "****123"; "123456789" gives
			// "****6789".
			if(accountNumberRaw.length() <= 4) {
				lastFour = accountNumberRaw;
			}
			else {
				int start = accountNumberRaw.length() - 4;
				lastFour = (start >= 0) ? accountNumberRaw.substring(start) : "";
			}

			accountInfo = "****" + lastFour;
		}
		return accountInfo;
	}

    public static PaymentDef getPayment(BigDecimal amount, Payee payee){
        AmountType paymentAmount = new AmountType();
        AmountType feeAmount = new AmountType();

        paymentAmount.setValue(CurrencyUtils.convertBigDecimalToDecimal(amount));
		paymentAmount.setUnit(AmountUnitEnum.USD);

		// The fee is always zero, in USD.
		Decimal.Builder builder = new Decimal.Builder().lo(0L).signScale(2);
		feeAmount.setValue(builder.build());
		feeAmount.setUnit(AmountUnitEnum.USD);

        PaymentDef paymentDef = new PaymentDef();
        // The epoch-second date is narrowed to int for PaymentDef.
        paymentDef.setPaymentDate((int) BillPayUtils.getEarliestPaymentDateInSeconds(payee));
        paymentDef.setPaymentAmount(paymentAmount);
        paymentDef.setFeeAmount(feeAmount);

        return paymentDef;
    }

	/**
	 * Returns epoch seconds, or the current time when there are no delivery details.
	 * EarliestPaymentDate is chosen when now is before CutOffDate, otherwise NextPaymentDate.
	 */
	public static long getEarliestPaymentDateInSeconds(Payee payee)
	{
		long dueDate = (new Date().getTime())/1000;
		long payeeDueDate = System.currentTimeMillis()/1000;
		PaymentDeliveryDetails paymentDeliveryDetail = payee.PaymentDeliveryDetails;

		if(paymentDeliveryDetail!=null)
		{
			payeeDueDate=(paymentDeliveryDetail.CutOffDate > dueDate)?
					paymentDeliveryDetail.EarliestPaymentDate:paymentDeliveryDetail.NextPaymentDate;
		}

		return payeeDueDate;
	}

}
