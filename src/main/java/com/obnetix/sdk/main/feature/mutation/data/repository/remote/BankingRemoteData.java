package com.obnetix.sdk.main.feature.mutation.data.repository.remote;

import com.obnetix.sdk.main.domain.entity.Result;
import com.obnetix.sdk.main.feature.mutation.data.source.remote.api.dto.EstatementPDFLinkReqDTO;
import com.obnetix.sdk.main.feature.mutation.domain.dto.BankingTrxPagingResponse;
import com.obnetix.sdk.main.feature.mutation.domain.dto.MutationPeriodRes;

import java.util.List;

import kotlin.coroutines.Continuation;

/**
 * Remote source for transaction pages, e-statement periods and e-statement PDF links, each
 * delivered as a Result.
 */
public interface BankingRemoteData {
    Object getMutation(String p0, String p1, String p2, int p3, int p4, Continuation<? super Result<BankingTrxPagingResponse>> p5);

    Object getEstatementMutationPeriod(String p0, Continuation<? super Result<? extends List<MutationPeriodRes>>> p1);

    /**
     * The PDF link comes back as a plain String.
     */
    Object getEstatementPdfLink(String p0, EstatementPDFLinkReqDTO p1, Continuation<? super Result<String>> p2);
}
