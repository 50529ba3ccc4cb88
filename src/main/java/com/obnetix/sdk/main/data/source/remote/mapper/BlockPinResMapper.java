/*
 * Maps a PIN block response DTO to the domain BlockPinResponse, and hands its Gson instance to the
 * error-response parent mapper.
 */
package com.obnetix.sdk.main.data.source.remote.mapper;

import com.google.gson.Gson;
import com.obnetix.sdk.main.data.source.api.mapper.ErrorResRetrofitResMapper;
import com.obnetix.sdk.main.data.source.remote.api.dto.BlockPinResponseDTO;
import com.obnetix.sdk.main.domain.dto.BlockPinResponse;

public final class BlockPinResMapper extends ErrorResRetrofitResMapper<BlockPinResponseDTO, BlockPinResponse> {
    @Override
    public final BlockPinResponse map(BlockPinResponseDTO dataModel) {
        String blockType = dataModel.getBlockType();
        // A missing block type becomes an empty string, while blockedAt and the blocked flag pass
        // through unchanged.
        if (blockType == null) {
            blockType = "";
        }

        return new BlockPinResponse(blockType, dataModel.getBlockedAt(), dataModel.isBlocked());
    }

    public BlockPinResMapper(Gson gson) {
        super(gson);
    }
}
