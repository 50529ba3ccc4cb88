/*
 * Bundles what the banking use cases need: credentials, analytics, the banking repository, and a
 * mapper from String to the e-statement PDF link request DTO.
 */
package com.obnetix.sdk.main.feature.mutation.domain.dependencies

import com.obnetix.sdk.main.domain.entity.Mapper
import com.obnetix.sdk.main.domain.usecase.AnalyticsUseCase
import com.obnetix.sdk.main.domain.usecase.CredentialUseCase
import com.obnetix.sdk.main.feature.mutation.data.source.remote.api.dto.EstatementPDFLinkReqDTO
import com.obnetix.sdk.main.feature.mutation.domain.usecase.repository.BankingRepository

/**
 * As a data class, two instances are equal when all four members are equal.
 */
data class BankingUseCaseDependencies(
    val credentialUseCase: CredentialUseCase,
    val analyticsUseCase: AnalyticsUseCase,
    val repository: BankingRepository,
    val pdfLinkReqMapper: Mapper<String, EstatementPDFLinkReqDTO>,
)
