package com.obnetix.sdk.main.feature.pinscreen.presentation.mapper;

import com.obnetix.sdk.main.domain.entity.Mapper;
import com.obnetix.sdk.main.feature.pinscreen.domain.dto.VerifyPinResponse;
import com.obnetix.sdk.main.feature.pinscreen.presentation.dto.VerifyPinResponseUI;

import kotlin.text.StringsKt;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.Minutes;

public final class VerifyPinResUIMapper extends Mapper<VerifyPinResponse, VerifyPinResponseUI> {
    // Minutes left of a 30-minute block counted from blockedAt
    private int calculateTimeRemaining(long blockedAt) {
        DateTimeZone dateTimeZone = DateTimeZone.UTC;
        DateTime blockedAtDate = new DateTime(blockedAt, dateTimeZone);
        DateTime now = DateTime.now(dateTimeZone);
        Minutes diff = Minutes.minutesBetween(blockedAtDate, now);
        // The whole minutes that have passed are subtracted from 30. For example, a block set 12
        // minutes 40 seconds ago gives 18. After 30 minutes the result stays at 0.
        return Math.max(0, 30 - diff.getMinutes());
    }

    @Override
    public VerifyPinResponseUI map(VerifyPinResponse dataModel) {
        boolean isBlocked = dataModel.isBlocked();
        // The match ignores case, so "Temporary" and "TEMPORARY" both count as temporary.
        boolean isTemporaryBlocked = StringsKt.equals(dataModel.getBlockType(), "temporary", true);
        // A blockedAt of 0 means there is no block time, so the result is 0 rather than the
        // epoch-based subtraction.
        int blockTime = dataModel.getBlockedAt() == 0 ? 0 : calculateTimeRemaining(dataModel.getBlockedAt());
        return new VerifyPinResponseUI(
                isBlocked,
                isTemporaryBlocked,
                blockTime,
                dataModel.isPinMatch(),
                dataModel.getWrongAttemptCount());
    }
}
