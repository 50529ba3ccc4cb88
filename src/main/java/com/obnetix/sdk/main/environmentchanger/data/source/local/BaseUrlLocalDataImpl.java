/*
 * Implements the empty BaseUrlLocalData by extending BaseSharedPreferences and adding nothing, so
 * all behavior comes from the base class.
 */
package com.obnetix.sdk.main.environmentchanger.data.source.local;

import android.content.Context;

import com.obnetix.sdk.main.data.session.BaseSharedPreferences;
import com.obnetix.sdk.main.environmentchanger.data.repository.source.BaseUrlLocalData;
import kotlin.jvm.internal.Intrinsics;


public final class BaseUrlLocalDataImpl extends BaseSharedPreferences implements BaseUrlLocalData {
    public BaseUrlLocalDataImpl(Context context) {
        super(context);
        // Java requires super(...) first, so a null context reaches the base constructor before
        // this check runs.
        Intrinsics.checkNotNullParameter(context, "context");
    }
}
