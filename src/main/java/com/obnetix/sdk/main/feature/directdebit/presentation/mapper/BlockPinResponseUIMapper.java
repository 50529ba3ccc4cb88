/*
 * Converts a PIN block response into its UI model, replacing the raw block timestamp with the
 * whole minutes left in a 30-minute window and passing block type and blocked flag through
 * unchanged.
 */
package com.obnetix.sdk.main.feature.directdebit.presentation.mapper;

import com.obnetix.sdk.main.domain.dto.BlockPinResponse;
import com.obnetix.sdk.main.domain.entity.Mapper;
import com.obnetix.sdk.main.feature.directdebit.presentation.model.BlockPinResponseUI;

import kotlin.jvm.internal.Intrinsics;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.Minutes;

public final class BlockPinResponseUIMapper extends Mapper<BlockPinResponse, BlockPinResponseUI> {
    private final int calculateTimeRemaining(long blockedAt) {
        DateTimeZone dateTimeZone = DateTimeZone.UTC;
        // Treats blockedAt as epoch milliseconds in UTC, counts whole minutes since then up to
        // now, subtracts that from 30 and clamps at zero: blocked 12 minutes ago gives 18, blocked
        // 45 minutes ago gives 0.
        return Math.max(0, 30 - Minutes.minutesBetween(new DateTime(blockedAt, dateTimeZone), DateTime.now(dateTimeZone)).getMinutes());
    }

    @Override
    public BlockPinResponseUI map(BlockPinResponse dataModel) {
        Intrinsics.checkParameterIsNotNull(dataModel, "dataModel");
        // A zero blockedAt yields 0 remaining without reading the clock at all.
        return new BlockPinResponseUI(
                dataModel.getBlockType(),
                dataModel.getBlockedAt() == 0L ? 0 : calculateTimeRemaining(dataModel.getBlockedAt()),
                dataModel.isBlocked()
        );
    }
}
