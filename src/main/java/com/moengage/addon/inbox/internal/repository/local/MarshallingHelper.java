/*
 * Turns rows from the message content provider into InboxMessage objects. cursorToMessages walks a
 * cursor that is already on its first row and calls cursorToMessage for each row. Each row's JSON
 * payload is parsed, actionFromPayload derives one navigation action from it, and mediaFromPayload
 * derives an optional image. A row that fails to parse is logged and dropped without ending the
 * loop.
 */
package com.moengage.addon.inbox.internal.repository.local;

import android.database.Cursor;

import com.moengage.addon.inbox.model.Action;
import com.moengage.addon.inbox.model.ActionType;
import com.moengage.addon.inbox.model.InboxMessage;
import com.moengage.addon.inbox.model.MediaContent;
import com.moengage.addon.inbox.model.MediaType;
import com.moengage.addon.inbox.model.NavigationAction;
import com.moengage.addon.inbox.model.NavigationType;
import com.moengage.addon.inbox.model.TextContent;
import com.moengage.core.ISO8601Utils;
import com.moengage.core.Logger;
import com.moengage.core.MoEUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import o.AppUtils;

import org.json.JSONException;
import org.json.JSONObject;

public final class MarshallingHelper {


    public MarshallingHelper() {
        this.tag = "MarshallingHelper";
    }

    private final String tag;

    /**
     * A gcm_webNotification type gives DEEP_LINK, with moe_webUrl as the target or else
     * gcm_webUrl. Any other type gives RICH_LANDING with gcm_webUrl when that key is present, and
     * SCREEN_NAME with gcm_activityName when it is not. A missing key throws JSONException, which
     * makes cursorToMessage skip the row.
     */
    private final List<Action> actionFromPayload(JSONObject payload) throws JSONException {

        String target;
        NavigationType navigationType;
        if (!"gcm_webNotification".equals(payload.getString("gcm_notificationType"))) {
            if (payload.has("gcm_webUrl")) {
                navigationType = NavigationType.RICH_LANDING;
            } else {
                navigationType = NavigationType.SCREEN_NAME;
            }
        } else {
            navigationType = NavigationType.DEEP_LINK;
        }

        switch (navigationType) {
            case DEEP_LINK:
                if (payload.has("moe_webUrl")) {
                    target = payload.getString("moe_webUrl");
                } else {
                    target = payload.getString("gcm_webUrl");
                }
                break;
            case SCREEN_NAME:
                target = payload.getString("gcm_activityName");
                break;
            default:
                target = payload.getString("gcm_webUrl");
        }

        // The whole payload travels with the action as a map, not just the target.
        Map payloadMap = MoEUtils.jsonToMap(payload);

        return AppUtils.listOf(new Action[]{
                new NavigationAction(ActionType.NAVIGATION, navigationType, target, payloadMap)
        });
    }

    private final MediaContent mediaFromPayload(JSONObject payload) throws JSONException {

        // Only images are supported; without gcm_image_url the message has no media and this
        // returns null.
        return !payload.has("gcm_image_url") ? null : new MediaContent(
                MediaType.IMAGE, payload.getString("gcm_image_url")
        );
    }

    /**
     * The do-while reads before it moves, so the cursor must already be on a row and an empty
     * cursor must not reach here. Null results are skipped, so the list can be shorter than the
     * row count.
     */
    public final List<InboxMessage> cursorToMessages(Cursor cursor) {
        List<InboxMessage> messages = new ArrayList<>(cursor.getCount());

        do {
            com.moengage.addon.inbox.model.InboxMessage message = this.cursorToMessage(cursor);
            if (message != null) {
                messages.add(message);
            }
        } while (cursor.moveToNext());

        return messages;
    }

    private final com.moengage.addon.inbox.model.InboxMessage cursorToMessage(Cursor cursor) {
        try {
            // Columns are read by index and must match the projection order: 0 id, 1 delivered
            // time, 2 JSON payload, 3 clicked flag, 4 expiry, 5 tag, 6 campaign id.
            String s = cursor.getString(2);

            JSONObject messageJson = new JSONObject(s);
            String campaignId = cursor.getString(6);

            // An empty campaign id column falls back to gcm_campaign_id in the payload.
            if (MoEUtils.isEmptyString(campaignId)) {
                campaignId = messageJson.getString("gcm_campaign_id");
            }

            long id = cursor.getLong(0);

            String title = messageJson.getString("gcm_title");
            String body = messageJson.getString("gcm_alert");
            s = messageJson.optString("gcm_subtext", "");

            TextContent content = new TextContent(title, body, s);

            List<Action> actions = this.actionFromPayload(messageJson);
            // Only the value 1 counts as clicked; 0 or any other number maps to false.
            boolean read = cursor.getInt(3) == 1;
            String tag = cursor.getString(5);
            // Both times are read as epoch milliseconds and returned as ISO 8601 strings.
            String deliveredTime = ISO8601Utils.format(new Date(cursor.getLong(1)));
            String expiryTime = ISO8601Utils.format(new Date(cursor.getLong(4)));
            MediaContent media = this.mediaFromPayload(messageJson);

            return new InboxMessage(
                    id, campaignId, content, actions, read, tag, deliveredTime, expiryTime, media, messageJson
            );
        } catch (Exception e) {
            StringBuilder message = new StringBuilder();

            Logger.e(message.append(this.tag).append(" cursorToMessage() : ").toString(), e);
            return null;
        }
    }
}
