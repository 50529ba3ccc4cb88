/*
 * Maps a failed result to a one-shot UI error event for the pin screen. map reads the error's
 * string code, picks a message with a switch over the code constants, and wraps the code and
 * message in a CoreErrorResponse that asks for a snack bar. General messages come from string
 * resources through the Context given at construction. Pin and password codes use the message
 * carried by the error itself.
 */
package com.obnetix.sdk.main.feature.pinscreen.presentation.mapper;

import android.content.Context;

import com.obnetix.sdk.main.R;
import com.obnetix.sdk.main.data.CoreErrorResponse;
import com.obnetix.sdk.main.data.ErrorResponseType;
import com.obnetix.sdk.main.domain.entity.Mapper;
import com.obnetix.sdk.main.domain.entity.Result;
import com.obnetix.sdk.main.external.Event;

public final class PinErrorResUIMapper extends Mapper<Result.Error, Event<? extends CoreErrorResponse>> {
    /**
     * Codes are matched as exact strings, and each one falls into one of three message groups in
     * map.
     */
    private static final String BAD_REQUEST_CODE = "2";
    private static final String INTERNAL_SERVER_ERROR_CODE = "1";
    private static final String INVALID_PIN_CODE = "36";
    private static final String INVALID_PIN_LENGTH_CODE = "32";
    private static final String PASSWORD_REQUIRED_CODE = "30";
    private static final String PIN_ALREADY_SET_CODE = "33";
    private static final String PIN_NOT_SET_CODE = "35";
    private static final String PIN_REQUIRED_CODE = "31";
    private static final String UNAUTHORIZED_CODE = "3";
    private static final String USER_BLOCKED_CODE = "38";
    private static final String WRONG_PASSWORD_CODE = "29";
    public static final Companion Companion = new Companion();
    /**
     * Used only to look up the general error message strings.
     */
    private final Context context;

    @Override
    public Event<CoreErrorResponse> map(Result.Error dataModel) {
        String code = dataModel.getCode();
        String message;
        switch (code) {
            // For example, code "1" gives the server-side general message, while "2" or "3" gives
            // the client-side one.
            case INTERNAL_SERVER_ERROR_CODE:
                message = context.getString(R.string.server_side_general_error_message);
                break;
            case BAD_REQUEST_CODE:
            case UNAUTHORIZED_CODE:
                message = context.getString(R.string.client_side_general_error_message);
                break;
            case WRONG_PASSWORD_CODE:
            case PASSWORD_REQUIRED_CODE:
            case PIN_REQUIRED_CODE:
            case INVALID_PIN_LENGTH_CODE:
            case PIN_ALREADY_SET_CODE:
            case INVALID_PIN_CODE:
            case PIN_NOT_SET_CODE:
            case USER_BLOCKED_CODE:
                // Pin and password errors show the server's message when there is one
                message = dataModel.getError().getMessage();
                // When the error carries no text, the client-side general message is used instead.
                if (message == null) {
                    message = context.getString(R.string.client_side_general_error_message);
                    break;
                }
                break;
            // Any code not listed, such as "99", also gets the client-side general message.
            default:
                message = context.getString(R.string.client_side_general_error_message);
                break;
        }
        // The original code is kept, so callers can still tell errors apart after the message is
        // chosen.
        return new Event<>(new CoreErrorResponse(
                dataModel.getCode(),
                message,
                ErrorResponseType.SHOW_SNACK_BAR
        ));
    }

    public PinErrorResUIMapper(Context context) {
        this.context = context;
    }

    public final Context getContext() {
        return this.context;
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
