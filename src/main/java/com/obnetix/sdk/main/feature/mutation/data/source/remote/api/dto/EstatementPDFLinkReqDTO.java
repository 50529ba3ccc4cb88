/*
 * Immutable request body holding one non-null period string; @Keep stops code shrinkers from
 * removing or renaming it.
 */
package com.obnetix.sdk.main.feature.mutation.data.source.remote.api.dto;

import androidx.annotation.Keep;

import kotlin.jvm.internal.Intrinsics;

@Keep
public final class EstatementPDFLinkReqDTO {
    private final String period;

    public final String getPeriod() {
        return this.period;
    }

    public EstatementPDFLinkReqDTO(final String period) {
        Intrinsics.checkNotNullParameter(period, "period");
        this.period = period;
    }
}
