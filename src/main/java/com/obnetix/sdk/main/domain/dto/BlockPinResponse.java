/*
 * Immutable block state made of a non-null type string, a blockedAt long and an isBlocked flag,
 * with value equality, hashing and toString over all three fields.
 */
package com.obnetix.sdk.main.domain.dto;

import kotlin.jvm.internal.Intrinsics;


public final class BlockPinResponse {
    public final String blockType;
    public final long blockedAt;

    public final boolean isBlocked;

    public final String getBlockType() {
        return blockType;
    }

    public final long getBlockedAt() {
        return blockedAt;
    }

    public final boolean isBlocked() {
        return isBlocked;
    }

    public BlockPinResponse(
            String blockType,
            long blockedAt,
            boolean isBlocked
    ) {
        Intrinsics.checkNotNullParameter(blockType, "blockType");
        this.blockType = blockType;
        this.blockedAt = blockedAt;
        this.isBlocked = isBlocked;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof BlockPinResponse)) return false;
        BlockPinResponse other_ = (BlockPinResponse) other;
        if (!Intrinsics.areEqual((Object) blockType, (Object) other_.blockType)) return false;
        // The primitive fields compare with != because they can't be null, and only blockType goes
        // through the null-safe areEqual.
        if (blockedAt != other_.blockedAt) return false;
        if (isBlocked != other_.isBlocked) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Long.hashCode folds the high and low 32 bits together (value ^ value >>> 32), so a
        // blockedAt beyond the int range still affects the hash.
        int result = blockType.hashCode() * 31 + Long.hashCode(blockedAt);
        result = result * 31 + (isBlocked ? 1 : 0);
        return result;
    }

    @Override
    public final String toString() {
        return "BlockPinResponse(blockType=" + blockType + ", blockedAt=" + blockedAt + ", isBlocked=" + isBlocked + ')';
    }
}
