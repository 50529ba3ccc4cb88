/*
 * Callback that receives a list of inbox messages once they are available.
 */
package com.moengage.addon.inbox.listener;

import com.moengage.addon.inbox.model.InboxMessage;

import java.util.List;

public interface OnMessagesAvailableListener {
    public void onMessagesAvailable(List<InboxMessage> messages);
}
