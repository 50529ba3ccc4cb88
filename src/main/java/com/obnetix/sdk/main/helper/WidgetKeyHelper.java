/*
 * Singleton that maps one of two known widget keys to a finance flag and rejects any other key.
 */
package com.obnetix.sdk.main.helper;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;


public final class WidgetKeyHelper {
    public static final WidgetKeyHelper INSTANCE = new WidgetKeyHelper();

    public final boolean checkIsFinance(String widgetKey) {
        Intrinsics.checkNotNullParameter(widgetKey, "widgetKey");
        // ignoreCase is false, so only an exact, case-sensitive match returns true, and the second
        // constant returns false.
        if (StringsKt.equals(widgetKey, "rwidonTH59", false)) {
            return true;
        }
        if (StringsKt.equals(widgetKey, "1gZWQYd3Ci", false)) {
            return false;
        }
        // Any other key, including an empty one, throws instead of defaulting.
        throw new IllegalStateException("Wrong widget key, please insert the right widget key");
    }
}
