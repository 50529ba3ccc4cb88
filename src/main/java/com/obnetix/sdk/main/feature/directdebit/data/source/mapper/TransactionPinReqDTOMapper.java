/*
 * Maps the domain PIN verification request to its DTO, the opposite direction from the response
 * mappers, copying the PIN and UUID in that order. It extends the plain Mapper and needs no Gson.
 */
package com.obnetix.sdk.main.feature.directdebit.data.source.mapper;

import com.obnetix.sdk.main.domain.entity.Mapper;
import com.obnetix.sdk.main.feature.directdebit.data.source.model.request.VerifyPinDirectDebitReqDTO;
import com.obnetix.sdk.main.feature.directdebit.domain.model.request.VerifyPinDirectDebitReq;

public final class TransactionPinReqDTOMapper extends Mapper<VerifyPinDirectDebitReq, VerifyPinDirectDebitReqDTO> {
    @Override
    public VerifyPinDirectDebitReqDTO map(VerifyPinDirectDebitReq dataModel) {
        return new VerifyPinDirectDebitReqDTO(
                dataModel.getPin(),
                dataModel.getUuid()
        );
    }
}
