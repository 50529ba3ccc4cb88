package id.melsano.ui.topup

import app.LoginRequest
import app.LoginViewModel
import app.PressState
import backend.Backend
import common.Base64UploadRequest
import common.ConfirmTopUpViewModel
import common.ManualTopUpRequest
import common.VaListState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

// The confirmation screen (app.ConfirmTopUpActivity) fails closed on its integrity check, so its
// view model's job runs here the way the screen calls it.
@RunWith(RobolectricTestRunner::class)
class ConfirmTopUpViewModelTest {

    @After
    fun stopDi() = stopKoin()

    private fun loggedInViewModel(email: String, phone: String): ConfirmTopUpViewModel {
        System.setProperty("melsano.lender.url", Backend.baseUrl("lender"))
        System.setProperty("melsano.newhope.url", Backend.baseUrl("nh"))
        Backend.state().addLender(email, "Password1", "Rina", phone)
        Backend.state().addBank("bni", "BNI", "8001")
        val login = GlobalContext.get().get<LoginViewModel>()
        login.loginNewHope(LoginRequest(email, "Password1", "Pixel", "Android 15", ""))
        waitFor { login.loginResult.value != null }
        return GlobalContext.get().get()
    }

    private fun waitFor(done: () -> Boolean) {
        repeat(200) { if (!done()) { ShadowLooper.idleMainLooper(); Thread.sleep(25) } }
    }

    @Test
    fun manualTopUpWithUploadedProofRaisesTheBalance() {
        val email = "confirmtopup@example.com"
        val vm = loggedInViewModel(email, "81200000071")
        val before = Backend.state().balanceOf(email)

        vm.getListBank()
        vm.getListVa()
        waitFor { vm.bankListLiveData.value != null && vm.vaListLiveData.value != null }
        val bank = (vm.bankListLiveData.value as PressState.Success).options.first { it.name == "BNI" }
        val va = (vm.vaListLiveData.value as VaListState.Success).vaList.first { it.name == "BNI" }

        // The proof as the camera result hands it on: the photo's Base64 text.
        vm.uploadBase64(Base64UploadRequest("aGVsbG8gcHJvb2Y=", null, true))
        waitFor { vm.ossFileLiveData.value != null }
        val ossUri = vm.ossFileLiveData.value!!.ossUri
        assertTrue(ossUri!!.isNotEmpty())

        vm.uploadManualTopUp(ManualTopUpRequest(bank.id, ossUri, va.bin, 250000L, va.vaNumber))
        waitFor { vm.successLiveData.value != null }
        assertEquals(true, vm.successLiveData.value)
        assertEquals(before + 250000L, Backend.state().balanceOf(email))
    }

    @Test
    fun emptyProofIsRefusedAndReported() {
        val vm = loggedInViewModel("confirmtopup2@example.com", "81200000072")
        vm.uploadBase64(Base64UploadRequest("", null, true))
        waitFor { vm.errorLiveData.value != null }
        assertEquals("File kosong", vm.errorLiveData.value!!.message)
        assertNull(vm.ossFileLiveData.value)
        assertEquals(false, vm.loadingLiveData.value)
    }
}
