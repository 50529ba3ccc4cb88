/*
 * Contract for inbox messages kept on the device: reading all of them, counting unclicked ones,
 * deleting one and marking one clicked.
 */
package com.moengage.addon.inbox.internal.repository.local;

import com.moengage.addon.inbox.model.InboxMessage;

import java.util.List;

public interface LocalRepository {
    List<com.moengage.addon.inbox.model.InboxMessage> fetchAllMessages();

    public abstract int getUnClickedMessageCount();

    public abstract void deleteMessage(com.moengage.addon.inbox.model.InboxMessage message);

    public abstract int markMessageClicked(com.moengage.addon.inbox.model.InboxMessage message);
}
