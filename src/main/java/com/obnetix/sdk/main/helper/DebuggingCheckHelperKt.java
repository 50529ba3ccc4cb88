/*
 * Kotlin extension functions on IntegrationEnv, compiled to static methods that take the receiver
 * as their first parameter. Each reports a device condition only when the environment is LIVE.
 */
package com.obnetix.sdk.main.helper;

import com.obnetix.sdk.main.external.enum_.IntegrationEnv;
import com.obnetix.sdk.main.external.security.DeviceRootChecker;
import com.obnetix.sdk.main.external.security.UsbDebuggingChecker;
import kotlin.jvm.internal.Intrinsics;


public final class DebuggingCheckHelperKt {
    public static final boolean isLiveDebug(IntegrationEnv $this$isLiveDebug, UsbDebuggingChecker usbDebuggingChecker) {
        Intrinsics.checkNotNullParameter($this$isLiveDebug, "<this>");
        Intrinsics.checkNotNullParameter(usbDebuggingChecker, "usbDebuggingChecker");
        // && short-circuits, so for a non-LIVE environment the checker is never queried and the
        // result is false.
        return $this$isLiveDebug == IntegrationEnv.LIVE && usbDebuggingChecker.isActive();
    }

    public static final boolean isLiveRooted(IntegrationEnv $this$isLiveRooted, DeviceRootChecker deviceRootChecker) {
        Intrinsics.checkNotNullParameter($this$isLiveRooted, "<this>");
        Intrinsics.checkNotNullParameter(deviceRootChecker, "deviceRootChecker");
        // Gives the same result pattern as isLiveDebug: true only for LIVE combined with a rooted
        // device.
        return $this$isLiveRooted == IntegrationEnv.LIVE && deviceRootChecker.isRooted();
    }
}
