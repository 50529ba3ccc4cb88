/*
 * Reads and changes inbox messages stored behind the message content provider, going through the
 * Context's ContentResolver on every call. fetchAllMessages hands the queried cursor to
 * MarshallingHelper for conversion. The count, delete and mark-clicked calls work on the
 * msgclicked column or on a single row URI. Every method catches its own exceptions, logs them
 * with the class tag and returns an empty list, zero or nothing instead of throwing.
 */
package com.moengage.addon.inbox.internal.repository.local;

import android.content.ContentValues;
import android.content.Context;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;

import com.moe.pushlibrary.providers.MoEDataContract;
import com.moengage.addon.inbox.model.InboxMessage;
import com.moengage.core.Logger;

import java.util.List;

import o.AppUtils;

public final class LocalRepositoryImpl implements LocalRepository {

    public LocalRepositoryImpl(Context context) {
        this.context = context;
        tag = "LocalRepositoryImpl";
        marshallingHelper = new MarshallingHelper();
        // Resolved once here; every query, delete and update below builds on this base URI.
        authority = MoEDataContract.MessageEntity.getContentUri(context);

    }

    private final String tag;

    private final Context context;

    private final MarshallingHelper marshallingHelper;

    private final Uri authority;

    @Override
    public final List<InboxMessage> fetchAllMessages() {
        Cursor cursor = null;

        List<InboxMessage> messages;
        try {
            // Newest first: rows are sorted by gtime descending, and the projection fixes the
            // column order that MarshallingHelper reads by index.
            cursor = this.context.getContentResolver()
                    .query(this.authority, LocalRepositoryImplKt.projection, (String) null, (String[]) null, "gtime DESC");
            // A null cursor or one with no rows gives an empty list; moveToFirst also leaves the
            // cursor on its first row, which cursorToMessages requires.
            if (cursor == null || !cursor.moveToFirst()) {
                messages = AppUtils.emptyList();
                return messages;
            }

            messages = this.marshallingHelper.cursorToMessages(cursor);
        } catch (Exception e) {
            StringBuilder message = new StringBuilder();

            Logger.e(message.append(this.tag).append(" getAllMessages() : ").toString(), e);
            messages = AppUtils.emptyList();
            return messages;
        } finally {
            // Runs on every path, including both early returns, so the cursor is closed whether
            // the query succeeded, was empty or threw.
            if (cursor != null) {
                cursor.close();
            }

        }

        return messages;
    }

    @Override
    public final int getUnClickedMessageCount() {
        Cursor cursor = null;

        try {
            // Counts rows whose msgclicked value is 0, with the selection argument passed as the
            // string "0". A null cursor or an exception gives 0.
            cursor = this.context.getContentResolver()
                    .query(this.authority, new String[]{"msgclicked"}, "msgclicked = ? ", new String[]{"0"}, (String) null);
            if (cursor != null) {
                return cursor.getCount();
            }
        } catch (Exception e) {
            StringBuilder message = new StringBuilder();

            Logger.e(message.append(this.tag).append(" getUnreadMessageCount() : ").toString(), e);
            return 0;
        } finally {
            if (cursor != null) {
                cursor.close();
            }

        }

        return 0;
    }

    @Override
    public final void deleteMessage(com.moengage.addon.inbox.model.InboxMessage message) {
        try {
            // Targets one row by appending the message id to the base URI; for example, id 42
            // gives the base URI followed by /42. Failures are logged and swallowed.
            Uri messageUri = this.authority.buildUpon().appendPath(String.valueOf(message.getId())).build();
            this.context.getContentResolver().delete(messageUri, (String) null, (String[]) null);
        } catch (Exception e) {
            StringBuilder logMessage = new StringBuilder();

            Logger.e(logMessage.append(this.tag).append(" deleteMessage() : ").toString(), e);
        }

    }

    @Override
    public final int markMessageClicked(com.moengage.addon.inbox.model.InboxMessage message) {
        try {
            Uri messageUri = this.authority.buildUpon().appendPath(String.valueOf(message.getId())).build();
            ContentValues values = new ContentValues();
            values.put("msgclicked", 1);
            // Returns the number of rows the provider reports as updated.
            int updated = this.context.getContentResolver().update(messageUri, values, (String) null, (String[]) null);
            // Tells observers registered on this message's URI that the row changed, so anything
            // listening can reload it.
            this.context.getContentResolver().notifyChange(messageUri, (ContentObserver) null);
            return updated;
        } catch (Exception e) {
            StringBuilder logMessage = new StringBuilder();

            Logger.e(logMessage.append(this.tag).append(" markMessageClicked() : ").toString(), e);
            return 0;
        }
    }
}
