/*
 * Click listener tied to one LoginActivity, where classId picks which of its two static
 * setupInteractions handlers gets the clicked view.
 */
package com.obnetix.sdk.main.feature.login.presentation.activity;

import android.view.View;

public final class LoginClickListener implements View.OnClickListener {
    public final int classId;
    public final LoginActivity target;

    public LoginClickListener(LoginActivity loginActivity, int i) {
        classId = i;
        target = loginActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (classId) {
            case 0:
                LoginActivity.setupInteractions$lambda$0(this.target, view);
                return;
            // Every id other than 0, not just 1, ends up here.
            default:
                LoginActivity.setupInteractions$lambda$1(this.target, view);
                return;
        }
    }
}
