/*
 * Answers the configuration repository's finance check by asking InitSdkLocalData and wrapping its
 * Boolean in Result.Success, all inside suspendTryCatch.
 */
package com.obnetix.sdk.main.data.source.local

import com.obnetix.sdk.main.data.repository.source.local.ConfigurationLocalDataSource
import com.obnetix.sdk.main.domain.entity.Result
import com.obnetix.sdk.main.domain.entity.suspendTryCatch
import com.obnetix.sdk.main.feature.general.InitSdkLocalData

class ConfigurationLocalDataSourceImpl(
    private val initSdkLocalData: InitSdkLocalData
): ConfigurationLocalDataSource {


    override suspend fun checkIsFinance(): Result<Boolean> {
        return suspendTryCatch {
            // The labelled return hands the Success back from the suspendTryCatch block, not
            // directly from checkIsFinance.
            return@suspendTryCatch Result.Success(
                data = initSdkLocalData.checkIsFinance()
            )
        }
    }


}
