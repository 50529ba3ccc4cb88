/*
 * Click handler that opens the live-chat page: each tap calls the owning activity's static contact
 * handler with a fixed chat URL and the tapped view.
 */
package com.obnetix.sdk.main.feature.register.presentation.activity;

import android.view.View;

public final class LiveChatClickListener implements View.OnClickListener {
    public final FailedPreparingRegisterActivity activity;

    public LiveChatClickListener(FailedPreparingRegisterActivity activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The URL is fixed here, so each instance opens the same chat page.
        FailedPreparingRegisterActivity.onContactClicked(this.activity, "https://static.zdassets.com/web_widget/latest/liveChat.html?v=10#key=helpdesk.example", view);
    }
}
