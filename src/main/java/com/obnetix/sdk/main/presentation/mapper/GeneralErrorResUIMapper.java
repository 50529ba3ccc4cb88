/*
 * Turns a failed Result into an Event that holds a CoreErrorResponse with the original code, a
 * localized message and the SHOW_SNACK_BAR type. The HttpStatusCode helpers choose the message
 * text.
 */
package com.obnetix.sdk.main.presentation.mapper;

import android.content.Context;

import com.obnetix.sdk.main.R;
import com.obnetix.sdk.main.data.CoreErrorResponse;
import com.obnetix.sdk.main.data.ErrorResponseType;
import com.obnetix.sdk.main.domain.constant.HttpStatusCode;
import com.obnetix.sdk.main.domain.entity.Mapper;
import com.obnetix.sdk.main.domain.entity.Result;
import com.obnetix.sdk.main.external.Event;

/**
 * Maps an error result to a snack bar error event with a general server-side message for
 * server errors and a general client-side message otherwise.
 */
public final class GeneralErrorResUIMapper extends Mapper<Result.Error, Event<? extends CoreErrorResponse>> {
    public final Context context;

    @Override
    public final Event<CoreErrorResponse> map(Result.Error dataModel) {
        String message;
        // A client error takes the outer else branch. A code that HttpStatusCode classes as
        // neither client nor server error falls to the inner else branch. Both branches yield the
        // client-side text, so only a server-error code gets the server-side message.
        if (!HttpStatusCode.INSTANCE.isClientError(dataModel.getCode())) {
            if (HttpStatusCode.INSTANCE.isServerError(dataModel.getCode())) {
                message = this.context.getString(R.string.server_side_general_error_message);
            } else {
                message = this.context.getString(R.string.client_side_general_error_message);
            }
        } else {
            message = this.context.getString(R.string.client_side_general_error_message);
        }

        // The code is passed through unchanged, so the UI can still tell errors apart when the
        // messages are the same.
        return new Event<CoreErrorResponse>(new CoreErrorResponse(
                dataModel.getCode(),
                message, ErrorResponseType.SHOW_SNACK_BAR));
    }

    public GeneralErrorResUIMapper(Context context) {
        this.context = context;
    }
}
