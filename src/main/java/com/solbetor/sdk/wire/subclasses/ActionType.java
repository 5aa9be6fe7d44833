/*
 * Wire enum of the actions an Actions message can carry; the protobuf numbers 0 through 10 follow
 * declaration order, so each value equals its constant's ordinal.
 */
package com.solbetor.sdk.wire.subclasses;

import com.squareup.wire.ProtoEnum;

public enum ActionType
    implements ProtoEnum
{

    Send(0), Accept(1), NegotiateWithPin(2), NegotiateWithoutPin(3), CancelRequestMoney(4), DeclineReceiveMoney(5), CancelSendMoney(6), DeclineSendMoney(7), CancelRiaCashWithdraw(8), AddVoidCheck(9), CancelRiaCashTransfer(10);
    public final int value;

    private ActionType(final int value) {
        this.value = value;
    }

    /**
     * @return The value of the enumerated constant.
     */
    @Override
    public int getValue() {
        return value;
    }

}
