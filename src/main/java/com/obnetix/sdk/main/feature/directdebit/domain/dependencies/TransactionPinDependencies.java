/*
 * Groups the collaborators of the direct-debit transaction PIN flow into one holder that is filled
 * once by its constructor and read back through getters; it does no work of its own. The mapper
 * types trace the data path: a UI verify request is mapped to a domain request, verify and
 * block-PIN responses are mapped to UI models, and a failed Result is mapped to an event carrying
 * a core error response. Alongside these sit a coroutine context provider, an analytics use case,
 * the PIN use case and a direct-debit type API.
 */
package com.obnetix.sdk.main.feature.directdebit.domain.dependencies;

import com.obnetix.sdk.main.builder.DirectDebitTypeApi;
import com.obnetix.sdk.main.data.CoreErrorResponse;
import com.obnetix.sdk.main.domain.dto.BlockPinResponse;
import com.obnetix.sdk.main.domain.entity.Mapper;
import com.obnetix.sdk.main.domain.entity.Result;
import com.obnetix.sdk.main.domain.usecase.AnalyticsUseCase;
import com.obnetix.sdk.main.external.Event;
import com.obnetix.sdk.main.external.coroutine.CoroutineContextProvider;
import com.obnetix.sdk.main.feature.directdebit.domain.model.request.VerifyPinDirectDebitReq;
import com.obnetix.sdk.main.feature.directdebit.domain.model.response.VerifyPinDirectDebitRes;
import com.obnetix.sdk.main.feature.directdebit.domain.usecase.TransactionPinUseCase;
import com.obnetix.sdk.main.feature.directdebit.presentation.model.BlockPinResponseUI;
import com.obnetix.sdk.main.feature.directdebit.presentation.model.VerifyPinDirectDebitReqUI;
import com.obnetix.sdk.main.feature.directdebit.presentation.model.VerifyPinDirectDebitResUI;

/**
 * Every field is final and assigned only in the constructor, so an instance cannot change after
 * creation. No argument is checked, so a null passed in comes back unchanged from its getter.
 */
public final class TransactionPinDependencies {
    private final CoroutineContextProvider coroutine;
    private final AnalyticsUseCase analyticsUseCase;
    private final TransactionPinUseCase useCase;
    /**
     * Converts a domain block-PIN response into its UI model.
     */
    private final Mapper<BlockPinResponse, BlockPinResponseUI> pinBlockResUIMapper;
    /**
     * Unlike the other mappers, this one goes from UI to domain: it turns the screen-level verify
     * request into the request model the domain layer uses.
     */
    private final Mapper<VerifyPinDirectDebitReqUI, VerifyPinDirectDebitReq> verifyPinReqMapper;
    private final Mapper<VerifyPinDirectDebitRes, VerifyPinDirectDebitResUI> verifyPinResUIMapper;
    /**
     * Turns a failed Result into an Event wrapping a CoreErrorResponse, the form in which an error
     * is handed on.
     */
    private final Mapper<Result.Error, Event<CoreErrorResponse>> generalErrorResUIMapper;
    private final DirectDebitTypeApi directDebitTypeApi;

    /**
     * All eight collaborators must be supplied here because there are no setters. Several
     * parameters share the Mapper type with different type arguments, so each must be passed in
     * its own position.
     */
    public TransactionPinDependencies(CoroutineContextProvider coroutine, AnalyticsUseCase analyticsUseCase, TransactionPinUseCase useCase, Mapper<BlockPinResponse, BlockPinResponseUI> pinBlockResUIMapper, Mapper<VerifyPinDirectDebitReqUI, VerifyPinDirectDebitReq> verifyPinReqMapper, Mapper<VerifyPinDirectDebitRes, VerifyPinDirectDebitResUI> verifyPinResUIMapper, Mapper<Result.Error, Event<CoreErrorResponse>> generalErrorResUIMapper, DirectDebitTypeApi directDebitTypeApi) {
        super();
        this.coroutine = coroutine;
        this.analyticsUseCase = analyticsUseCase;
        this.useCase = useCase;
        this.pinBlockResUIMapper = pinBlockResUIMapper;
        this.verifyPinReqMapper = verifyPinReqMapper;
        this.verifyPinResUIMapper = verifyPinResUIMapper;
        this.generalErrorResUIMapper = generalErrorResUIMapper;
        this.directDebitTypeApi = directDebitTypeApi;
    }

    /**
     * Each getter returns the stored reference itself, not a copy.
     */
    public final CoroutineContextProvider getCoroutine() {
        return this.coroutine;
    }

    public final AnalyticsUseCase getAnalyticsUseCase() {
        return this.analyticsUseCase;
    }

    public final TransactionPinUseCase getUseCase() {
        return this.useCase;
    }

    public final Mapper<BlockPinResponse, BlockPinResponseUI> getPinBlockResUIMapper() {
        return this.pinBlockResUIMapper;
    }

    public final Mapper<VerifyPinDirectDebitReqUI, VerifyPinDirectDebitReq> getVerifyPinReqMapper() {
        return this.verifyPinReqMapper;
    }

    public final Mapper<VerifyPinDirectDebitRes, VerifyPinDirectDebitResUI> getVerifyPinResUIMapper() {
        return this.verifyPinResUIMapper;
    }

    public final Mapper<Result.Error, Event<CoreErrorResponse>> getGeneralErrorResUIMapper() {
        return this.generalErrorResUIMapper;
    }

    public final DirectDebitTypeApi getDirectDebitTypeApi() {
        return this.directDebitTypeApi;
    }
}
