/*
 * Wraps the Actions attached to one transaction and answers, by ActionType, whether one is present
 * and what its label is.
 */
package com.solbetor.platform.home;

import com.solbetor.sdk.wire.subclasses.ActionType;
import com.solbetor.sdk.wire.subclasses.Actions;

import java.util.List;

/**
 * The actions the server offers on one transaction, looked up by type.
 */
public class ActionsList {

    private final List<Actions> mActions;

    public ActionsList(List<Actions> actions) {
        mActions = actions;
    }

    /**
     * A linear search returns the first match, so with duplicate types the earlier entry wins. A
     * null list behaves as empty and yields null.
     */
    private Actions find(ActionType type) {
        if (mActions != null) {
            for (Actions action : mActions) {
                if (action.getType() == type) {
                    return action;
                }
            }
        }
        return null;
    }

    public boolean contains(ActionType type) {
        return find(type) != null;
    }

    public String getLabel(ActionType type) {
        Actions action = find(type);
        return action == null ? null : action.getLabel();
    }
}
