/*
 * Turns a pair of a boolean flag and an optional block-PIN response into a BankingPinRes. The flag
 * is copied as is, and the block type, blocked time and blocked state are taken from the response.
 */
package com.obnetix.sdk.main.feature.bankingwidget.domain.mapper;

import com.obnetix.sdk.main.domain.dto.BlockPinResponse;
import com.obnetix.sdk.main.domain.entity.Mapper;
import com.obnetix.sdk.main.feature.bankingwidget.domain.dto.BankingPinRes;

import kotlin.Pair;

import kotlin.jvm.internal.Intrinsics;

public final class BankingPinResMapper extends Mapper<Pair<? extends Boolean, ? extends BlockPinResponse>, BankingPinRes> {
    @Override
    public final BankingPinRes map(Pair<? extends Boolean, ? extends BlockPinResponse> pair) {
        Pair<? extends Boolean, ? extends BlockPinResponse> pair2 = pair;
        Intrinsics.checkNotNullParameter(pair2, "dataModel");
        // The first element is unboxed, so a pair whose first element is null throws a
        // NullPointerException here.
        boolean booleanValue = pair2.getFirst().booleanValue();
        BlockPinResponse blockPinResponse = pair2.getSecond();
        // When the second element is null, the block type, blocked time and blocked state all
        // become null, but the flag is still kept; the second element is read again before each of
        // them.
        String blockType = blockPinResponse != null ? blockPinResponse.getBlockType() : null;
        BlockPinResponse blockPinResponse2 = pair2.getSecond();
        Long blockedAt = blockPinResponse2 != null ? Long.valueOf(blockPinResponse2.getBlockedAt()) : null;
        BlockPinResponse blockPinResponse3 = pair2.getSecond();
        return new BankingPinRes(booleanValue, blockType, blockedAt, blockPinResponse3 != null ? Boolean.valueOf(blockPinResponse3.isBlocked()) : null);
    }
}
