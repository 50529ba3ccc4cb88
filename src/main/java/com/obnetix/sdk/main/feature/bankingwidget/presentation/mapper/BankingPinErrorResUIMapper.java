/*
 * Turns a failed banking PIN result into a one-shot UI event carrying a CoreErrorResponse shown as
 * a snack bar. The error code chooses which localized general message is read from the Context's
 * resources, and the code itself is passed through unchanged.
 */
package com.obnetix.sdk.main.feature.bankingwidget.presentation.mapper;

import android.content.Context;

import com.obnetix.sdk.main.R;
import com.obnetix.sdk.main.data.CoreErrorResponse;
import com.obnetix.sdk.main.data.ErrorResponseType;
import com.obnetix.sdk.main.domain.entity.Mapper;
import com.obnetix.sdk.main.domain.entity.Result;
import com.obnetix.sdk.main.external.Event;

import java.util.Objects;

public final class BankingPinErrorResUIMapper extends Mapper<Result.Error, Event<? extends CoreErrorResponse>> {
    public static final Companion Companion = new Companion();
    private static final String INTERNAL_SERVER_ERROR_CODE = "1";
    private static final String UNAUTHORIZED_CODE = "3";
    private final Context context;

    public static final class Companion {
        private Companion() {
        }
    }

    public BankingPinErrorResUIMapper(Context context) {
        this.context = context;
    }

    @Override
    public final Event<CoreErrorResponse> map(Result.Error error) {
        String message;
        String code = error.getCode();
        // Objects.equals accepts a null code, which then takes the client-side branch; only the
        // exact string "1" selects the server-side message, so " 1" or "01" would not.
        boolean asInterface = Objects.equals(code, INTERNAL_SERVER_ERROR_CODE);
        if (asInterface) {
            message = this.context.getString(R.string.server_side_general_error_message);
        } else {
            // Unauthorized and every other code get the client-side message
            message = this.context.getString(R.string.client_side_general_error_message);
        }
        // The display type is fixed to SHOW_SNACK_BAR whatever the code.
        Event<CoreErrorResponse> event = new Event<>(new CoreErrorResponse(error.getCode(), message, ErrorResponseType.SHOW_SNACK_BAR));
        return event;
    }
}
