/*
 * Verifies that PinTransferVM turns a failed password check into a customer state rather than an
 * ordinary error. Each test builds the view model over an unconfined dispatcher, an analytics use
 * case that always succeeds, and a PinUseCase whose two verify calls fail with a given message.
 * Idling the main looper lets posted LiveData values arrive before the assertions read
 * customerState, state and the errors the mapper recorded.
 */
package com.obnetix.sdk.main.feature.pinscreen

import android.os.Looper
import com.obnetix.sdk.main.data.CoreErrorResponse
import com.obnetix.sdk.main.data.enums.CustomerState
import com.obnetix.sdk.main.domain.entity.Mapper
import com.obnetix.sdk.main.domain.entity.Result
import com.obnetix.sdk.main.domain.usecase.AnalyticsUseCase
import com.obnetix.sdk.main.external.Event
import com.obnetix.sdk.main.external.coroutine.CoroutineContextProvider
import com.obnetix.sdk.main.feature.pinscreen.domain.dto.VerifyPinResponse
import com.obnetix.sdk.main.feature.pinscreen.domain.usecase.entity.usecase.PinUseCase
import com.obnetix.sdk.main.feature.pinscreen.presentation.viewmodel.PinTransferVM
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PinTransferVMTest {
    // MelsanoApp starts Koin for every test's Application.
    @After
    fun stopDi() = stopKoin()

    /**
     * Unconfined runs launched work on the calling thread, so verifyPassword has reached its use
     * case before the looper is idled.
     */
    private val coroutine = object : CoroutineContextProvider {
        override fun backgroundDispatcher() = Dispatchers.Unconfined
        override fun defaultDispatcher() = Dispatchers.Unconfined
    }
    private val analytics = object : AnalyticsUseCase {
        override suspend fun postEvent(eventName: String, properties: Map<String, Any>?): Result<Unit> = Result.Success(Unit)
        override suspend fun recordCurrentScreen(screenName: String, screenClass: String): Result<Unit> = Result.Success(Unit)
    }
    private val errors = mutableListOf<Result.Error>()
    /**
     * Records each error routed to the generic error path and then throws; an empty list shows
     * that the message was turned into a customer state instead.
     */
    private val errorMapper = object : Mapper<Result.Error, Event<CoreErrorResponse>>() {
        override fun map(data: Result.Error): Event<CoreErrorResponse> { errors.add(data); throw UnsupportedOperationException() }
    }

    /**
     * Create and update succeed, while both verify calls fail with the same message, so the
     * message text alone decides which customer state the view model picks.
     */
    private fun vmFailingWith(message: String) = PinTransferVM(coroutine, analytics, object : PinUseCase {
        override suspend fun createBankingPin(pin: String, confirmPin: String): Result<Unit> = Result.Success(Unit)
        override suspend fun updateBankingPin(oldPin: String, newPin: String): Result<Unit> = Result.Success(Unit)
        override suspend fun verifyBankingPin(pin: String): Result<VerifyPinResponse> = Result.Error(Exception(message))
        override suspend fun verifyPassword(password: String): Result<Boolean> = Result.Error(Exception(message))
    }, errorMapper)

    @Test
    fun passwordCheckRejectedForABlockedCustomerReportsTheBlockInsteadOfAnError() {
        val vm = vmFailingWith("customer status blocked")
        vm.verifyPassword("secret")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(CustomerState.CUSTOMER_STATUS_BLOCKED, vm.customerState.value)
        assertEquals(0, errors.size)
    }

    @Test
    fun temporaryLoginBlockIsReportedAsTheTemporaryState() {
        val vm = vmFailingWith("login blocked temporary")
        vm.verifyPassword("secret")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(CustomerState.CUSTOMER_STATUS_BLOCKED_TEMP, vm.customerState.value)
        // A temporary block also sets no error state, so state stays null.
        assertNull(vm.state.value)
    }
}
