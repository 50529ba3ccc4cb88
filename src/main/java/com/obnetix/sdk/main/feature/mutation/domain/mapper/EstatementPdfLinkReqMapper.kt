package com.obnetix.sdk.main.feature.mutation.domain.mapper

import com.obnetix.sdk.main.domain.entity.Mapper
import com.obnetix.sdk.main.feature.mutation.data.source.remote.api.dto.EstatementPDFLinkReqDTO

/**
 * Written from its callers (mapperModule, BankingUseCaseDependencies.pdfLinkReqMapper): the
 * e-statement link request carries the chosen period alone.
 */
class EstatementPdfLinkReqMapper : Mapper<String, EstatementPDFLinkReqDTO>() {
    override fun map(data: String): EstatementPDFLinkReqDTO = EstatementPDFLinkReqDTO(data)
}
