/*
 * Verifies a direct-debit transaction PIN with the remote service. The domain request is mapped to
 * a DTO and sent with the token through the network service. The response is then mapped back and
 * unwrapped into the domain result.
 */
package com.obnetix.sdk.main.feature.directdebit.data.source.remote

import com.obnetix.sdk.main.data.source.api.mapper.TransactionPinRetrofitResMapper
import com.obnetix.sdk.main.domain.entity.Mapper
import com.obnetix.sdk.main.domain.entity.getData
import com.obnetix.sdk.main.feature.directdebit.data.repository.remote.TransactionPinRemoteData
import com.obnetix.sdk.main.feature.directdebit.data.source.model.request.VerifyPinDirectDebitReqDTO
import com.obnetix.sdk.main.feature.directdebit.data.source.model.response.VerifyPinDirectDebitResDTO
import com.obnetix.sdk.main.feature.directdebit.domain.model.request.VerifyPinDirectDebitReq
import com.obnetix.sdk.main.feature.directdebit.domain.model.response.VerifyPinDirectDebitRes

class TransactionPinRemoteDataImpl(
    private val networkService: TransactionPinNetworkService,
    private val verifyPinReqMapper: Mapper<VerifyPinDirectDebitReq, VerifyPinDirectDebitReqDTO>,
    private val verifyPinResMapper: TransactionPinRetrofitResMapper<VerifyPinDirectDebitResDTO, VerifyPinDirectDebitRes>
) : TransactionPinRemoteData {

    override suspend fun verifyPin(
        token: String,
        req: VerifyPinDirectDebitReq
    ): VerifyPinDirectDebitRes {
        // The request mapper runs before the suspending network call. The raw response goes to
        // mapResponse, and getData then pulls the domain value out of whatever mapResponse wraps
        // it in.
        return verifyPinResMapper
            .mapResponse(networkService.verifyPin(token, verifyPinReqMapper.map(req)))
            .getData()
    }
}
