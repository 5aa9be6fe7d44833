/*
 * Protobuf enum of request origins, numbered 0 through 21 in declaration order with Unknown as 0;
 * getValue returns each constant's number.
 */
package com.solbetor.sdk.wire.subclasses;

import com.squareup.wire.ProtoEnum;

public enum RequestOrigin implements ProtoEnum {
	Unknown(0),
	P2P(1),
	Greendot(2),
	Checkout(3),
	Incomm(4),
	Facebook(5),
	Zynga(6),
	LinkedIn(7),
	OpenAPI(8),
	FeederPack(9),
	VanillaPack(10),
	BillPayAmex(11),
	RDCAmex(12),
	CarrierData(13),
	QuickTransact(14),
	MailedCheck(15),
	CheckWrite(16),
	CheckBookOrder(17),
	Riot(18),
	DirectDeposit(19),
	Federal(20),
	FederalTax(21);

    public final int value;

    private RequestOrigin(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }
}
