/*
 * Turns a string and a BankingPinRes into PIN status for the banking widget, wrapped in a one-shot
 * Event. Nullable fields get defaults, and the block time becomes the minutes left.
 */
package com.obnetix.sdk.main.feature.bankingwidget.presentation.mapper;

import com.obnetix.sdk.main.domain.entity.Mapper;
import com.obnetix.sdk.main.external.Event;
import com.obnetix.sdk.main.feature.bankingwidget.domain.dto.BankingPinRes;
import com.obnetix.sdk.main.feature.bankingwidget.presentation.dto.BankingPinResUI;

import kotlin.Pair;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.Minutes;

public final class BankingPinResUIMapper extends Mapper<Pair<String, BankingPinRes>, Event<BankingPinResUI>> {
    // Minutes left of the 30-minute block, counted from the block time in UTC
    private final int calculateTimeRemaining(long blockedAtMillis) {
        // Partial minutes are dropped: a block 12 min 50 s ago gives 30 - 12 = 18, and one 45 min
        // ago gives -15, which is clamped to 0.
        return Math.max(0, 30 - Minutes.minutesBetween(new DateTime(blockedAtMillis, DateTimeZone.UTC), DateTime.now(DateTimeZone.UTC)).getMinutes());
    }

    public final Event<BankingPinResUI> map(Pair<String, BankingPinRes> pair) {
        Boolean blocked = pair.getSecond().isBlocked();
        Number blockedAt = pair.getSecond().getBlockedAt();
        // A null blocked flag means not blocked, and a null block time becomes epoch 0, so 0
        // minutes are left. A null block type is not temporary.
        BankingPinResUI bankingPinResUI = new BankingPinResUI(pair.getFirst(), pair.getSecond().isSet(), blocked != null ? blocked.booleanValue() : false, "temporary".equalsIgnoreCase(pair.getSecond().getBlockType()), calculateTimeRemaining(blockedAt != null ? blockedAt.longValue() : 0L));
        return new Event<>(bankingPinResUI);
    }
}
