/*
 * Base inbox action holding a type fixed at construction; NavigationAction instances are stored as
 * Actions.
 */
package com.moengage.addon.inbox.model;

public class Action {

    public ActionType getActionType() {
        return this.actionType;
    }


    public Action(ActionType actionType) {
        this.actionType = actionType;
    }

    private final ActionType actionType;
}
