/*
 * Bundles the collaborators the banking widget feature needs into one holder that does not change:
 * a coroutine context provider, the analytics, logout, finance-check, email-check and
 * register-email-flag use cases, the widget's own use case, and three mappers that turn results or
 * errors into UI events. All of them are supplied once through the constructor and checked for
 * null there. After that they are only read through getters, so the object can be handed around
 * and shared without further setup.
 */
package com.obnetix.sdk.main.feature.bankingwidget.domain.dependencies;

import com.obnetix.sdk.main.data.CoreErrorResponse;
import com.obnetix.sdk.main.domain.entity.Mapper;
import com.obnetix.sdk.main.domain.entity.Result;
import com.obnetix.sdk.main.domain.usecase.AnalyticsUseCase;
import com.obnetix.sdk.main.domain.usecase.LogoutUseCase;
import com.obnetix.sdk.main.domain.usecase.configuration.CheckIsFinanceUseCase;
import com.obnetix.sdk.main.external.Event;
import com.obnetix.sdk.main.external.coroutine.CoroutineContextProvider;
import com.obnetix.sdk.main.feature.bankingwidget.domain.dto.BankingPinRes;
import com.obnetix.sdk.main.feature.bankingwidget.domain.usecase.GetIsRegisterEmailClickedUseCase;
import com.obnetix.sdk.main.feature.bankingwidget.domain.usecase.SetIsRegisterEmailClickedUseCase;
import com.obnetix.sdk.main.feature.bankingwidget.domain.usecase.entity.usecase.BankingWidgetUseCase;
import com.obnetix.sdk.main.feature.bankingwidget.presentation.dto.BankingPinResUI;
import com.obnetix.sdk.main.feature.login.domain.usecase.CheckEmailUseCase;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class BankingWidgetDependencies {
    private final CoroutineContextProvider coroutine;
    private final AnalyticsUseCase analyticsUseCase;
    private final BankingWidgetUseCase useCase;
    private final LogoutUseCase logoutUseCase;
    private final CheckIsFinanceUseCase checkIsFinanceUseCase;
    private final CheckEmailUseCase checkEmailUseCase;
    private final SetIsRegisterEmailClickedUseCase setIsRegisterEmailUseCase;
    private final GetIsRegisterEmailClickedUseCase getIsRegisterEmailUseCase;
    /**
     * Maps a general Result.Error to a UI error event; it has the same type as
     * bankingPinErrorResUIMapper, so the two are told apart only by position and name.
     */
    private final Mapper<Result.Error, Event<CoreErrorResponse>> generalErrorResUIMapper;
    /**
     * Takes a pair of a string and a BankingPinRes and returns the PIN result as an event of type
     * BankingPinResUI.
     */
    private final Mapper<Pair<String, BankingPinRes>, Event<BankingPinResUI>> bankingPinResUIMapper;
    /**
     * Error mapper for the banking PIN flow, held apart from the general one so callers choose, by
     * getter, which mapping a failure goes through.
     */
    private final Mapper<Result.Error, Event<CoreErrorResponse>> bankingPinErrorResUIMapper;

    /**
     * Getters do no work beyond returning the field, and none can return null because the
     * constructor rejects null arguments.
     */
    @NotNull
    public final AnalyticsUseCase getAnalyticsUseCase() {
        return this.analyticsUseCase;
    }

    @NotNull
    public final Mapper<Result.Error, Event<CoreErrorResponse>> getBankingPinErrorResUIMapper() {
        return this.bankingPinErrorResUIMapper;
    }

    @NotNull
    public final Mapper<Pair<String, BankingPinRes>, Event<BankingPinResUI>> getBankingPinResUIMapper() {
        return this.bankingPinResUIMapper;
    }

    @NotNull
    public final CheckEmailUseCase getCheckEmailUseCase() {
        return this.checkEmailUseCase;
    }

    @NotNull
    public final CheckIsFinanceUseCase getCheckIsFinanceUseCase() {
        return this.checkIsFinanceUseCase;
    }

    @NotNull
    public final CoroutineContextProvider getCoroutine() {
        return this.coroutine;
    }

    @NotNull
    public final Mapper<Result.Error, Event<CoreErrorResponse>> getGeneralErrorResUIMapper() {
        return this.generalErrorResUIMapper;
    }

    @NotNull
    public final GetIsRegisterEmailClickedUseCase getGetIsRegisterEmailUseCase() {
        return this.getIsRegisterEmailUseCase;
    }

    @NotNull
    public final LogoutUseCase getLogoutUseCase() {
        return this.logoutUseCase;
    }

    @NotNull
    public final SetIsRegisterEmailClickedUseCase getSetIsRegisterEmailUseCase() {
        return this.setIsRegisterEmailUseCase;
    }

    @NotNull
    public final BankingWidgetUseCase getUseCase() {
        return this.useCase;
    }

    /**
     * The ninth and eleventh parameters share one type, so swapping generalErrorResUIMapper and
     * bankingPinErrorResUIMapper at the call site compiles and sends errors through the other
     * mapper without any warning.
     */
    public BankingWidgetDependencies(@NotNull CoroutineContextProvider coroutine, @NotNull AnalyticsUseCase analyticsUseCase, @NotNull BankingWidgetUseCase useCase, @NotNull LogoutUseCase logoutUseCase, @NotNull CheckIsFinanceUseCase checkIsFinanceUseCase, @NotNull CheckEmailUseCase checkEmailUseCase, @NotNull SetIsRegisterEmailClickedUseCase setIsRegisterEmailUseCase, @NotNull GetIsRegisterEmailClickedUseCase getIsRegisterEmailUseCase, @NotNull Mapper<Result.Error, Event<CoreErrorResponse>> generalErrorResUIMapper, @NotNull Mapper<Pair<String, BankingPinRes>, Event<BankingPinResUI>> bankingPinResUIMapper, @NotNull Mapper<Result.Error, Event<CoreErrorResponse>> bankingPinErrorResUIMapper) {
        // Each argument is checked before any field is set, so a null dependency stops
        // construction at once with the parameter's name in the message, and no half-filled
        // instance is ever created.
        Intrinsics.checkNotNullParameter(coroutine, "coroutine");
        Intrinsics.checkNotNullParameter(analyticsUseCase, "analyticsUseCase");
        Intrinsics.checkNotNullParameter(useCase, "useCase");
        Intrinsics.checkNotNullParameter(logoutUseCase, "logoutUseCase");
        Intrinsics.checkNotNullParameter(checkIsFinanceUseCase, "checkIsFinanceUseCase");
        Intrinsics.checkNotNullParameter(checkEmailUseCase, "checkEmailUseCase");
        Intrinsics.checkNotNullParameter(setIsRegisterEmailUseCase, "setIsRegisterEmailUseCase");
        Intrinsics.checkNotNullParameter(getIsRegisterEmailUseCase, "getIsRegisterEmailUseCase");
        Intrinsics.checkNotNullParameter(generalErrorResUIMapper, "generalErrorResUIMapper");
        Intrinsics.checkNotNullParameter(bankingPinResUIMapper, "bankingPinResUIMapper");
        Intrinsics.checkNotNullParameter(bankingPinErrorResUIMapper, "bankingPinErrorResUIMapper");
        // Fields are final and assigned exactly once, so each getter returns the instance passed
        // in here for the object's whole life.
        this.coroutine = coroutine;
        this.analyticsUseCase = analyticsUseCase;
        this.useCase = useCase;
        this.logoutUseCase = logoutUseCase;
        this.checkIsFinanceUseCase = checkIsFinanceUseCase;
        this.checkEmailUseCase = checkEmailUseCase;
        this.setIsRegisterEmailUseCase = setIsRegisterEmailUseCase;
        this.getIsRegisterEmailUseCase = getIsRegisterEmailUseCase;
        this.generalErrorResUIMapper = generalErrorResUIMapper;
        this.bankingPinResUIMapper = bankingPinResUIMapper;
        this.bankingPinErrorResUIMapper = bankingPinErrorResUIMapper;
    }
}
