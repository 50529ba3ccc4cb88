/*
 * Tests the top-up confirmation in two ways. The activity itself throws in attachBaseContext, so
 * one test only checks that it is reached from the top-up screen and throws there. The others call
 * ConfirmTopUpViewModel in the order the screen would, and observe its LiveData. loggedInViewModel
 * seeds a lender and a BNI bank, logs in, and returns the view model from Koin, so each test
 * passes its own email and phone. The backend state then shows whether a manual top-up is pending
 * and whether the balance has changed.
 */
package id.melsano.ui.topup

import android.view.View
import app.ConfirmTopUpActivity
import app.LoginRequest
import app.LoginViewModel
import app.DropdownListState
import backend.Backend
import common.Base64UploadRequest
import common.ConfirmTopUpViewModel
import common.ManualTopUpRequest
import common.VaListState
import id.melsano.R
import o.DocumentData
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

// The confirmation screen (app.ConfirmTopUpActivity) fails closed on its integrity check, so its
// view model's job runs here the way the screen calls it.
@RunWith(RobolectricTestRunner::class)
class ConfirmTopUpViewModelTest {

    @After
    fun stopDi() = stopKoin()

    /**
     * Sets the URLs and seeds data on every call, so each test needs a unique email and phone.
     * loginResult only has to be non-null, so a failed login also ends the wait.
     */
    private fun loggedInViewModel(email: String, phone: String): ConfirmTopUpViewModel {
        System.setProperty("melsano.lender.url", Backend.baseUrl("lender"))
        System.setProperty("melsano.newhope.url", Backend.baseUrl("nh"))
        Backend.state().addLender(email, "Password1", "Rina", phone)
        // BNI's prefix 8001 is what the virtual-account list builds on. For example, the refused
        // test's account "800181200000072" is 8001 followed by the phone 81200000072.
        Backend.state().addBank("bni", "BNI", "8001")
        val login = GlobalContext.get().get<LoginViewModel>()
        login.loginNewHope(LoginRequest(email, "Password1", "Pixel", "Android 15", ""))
        waitFor { login.loginResult.value != null }
        return GlobalContext.get().get()
    }

    /**
     * Unlike the other test classes, this loop has no early return. It always runs 200 rounds of
     * 25 ms, about 5 seconds in all, but stops idling and sleeping once done() holds.
     */
    private fun waitFor(done: () -> Boolean) {
        repeat(200) { if (!done()) { ShadowLooper.idleMainLooper(); Thread.sleep(25) } }
    }

    // The top-up screen's manual-transfer button opens the confirmation, whose integrity check
    // (attachBaseContext), with the code protector's runtime absent, fails closed.
    @Test
    fun topUpScreensManualTransferOpensTheConfirmationWhichFailsClosed() {
        loggedInViewModel("confirmtopup3@example.com", "81200000073")
        val topUp = Robolectric.buildActivity(TopUpActivity::class.java).setup().get()
        topUp.findViewById<View>(R.id.btn_upload_transfer_manual).performClick()
        val intent = shadowOf(topUp).nextStartedActivity
        assertEquals(ConfirmTopUpActivity::class.java.name, intent.component!!.className)
        // Only create() is called, because the failure happens while the base context is attached,
        // before later lifecycle steps.
        val error = assertThrows(RuntimeException::class.java) { Robolectric.buildActivity(ConfirmTopUpActivity::class.java, intent).create() }
        assertTrue(error.stackTrace.any { it.className == ConfirmTopUpActivity::class.java.name && it.methodName == "attachBaseContext" })
    }

    // As the screen runs it: banks and accounts load, the photo goes up as Base64, and the send
    // button's request (the proof's ossUri, the picked bank and account) waits for the proof's check.
    @Test
    fun manualTopUpWithUploadedProofWaitsForItsCheck() {
        val email = "confirmtopup@example.com"
        val vm = loggedInViewModel(email, "81200000071")
        // The balance is read before the top-up, so it can be shown unchanged afterwards.
        val before = Backend.state().balanceOf(email)

        vm.getListBank()
        vm.getListVa()
        waitFor { vm.bankListLiveData.value != null && vm.vaListLiveData.value != null }
        // The casts throw if the list loaded as an error state instead of Success, which ends the
        // test there.
        val bank = (vm.bankListLiveData.value as DropdownListState.Success).options.first { it.name == "BNI" }
        val va = (vm.vaListLiveData.value as VaListState.Success).vaList.first { it.name == "BNI" }

        vm.uploadBase64(Base64UploadRequest("aGVsbG8gcHJvb2Y=", DocumentData(65, 0, 0), true))
        waitFor { vm.ossFileLiveData.value != null }
        // The proof's ossUri is the upload's result, and the manual request below must carry it.
        val ossUri = vm.ossFileLiveData.value!!.ossUri!!

        vm.uploadManualTopUp(ManualTopUpRequest(bank.id, ossUri, va.bin, 250000L, va.vaNumber))
        waitFor { vm.successLiveData.value != null }
        assertEquals(true, vm.successLiveData.value)
        // The request is accepted but only queued as pending for 250000. The balance stays where
        // it was until the proof is checked.
        assertEquals(listOf(250000L), Backend.state().pendingTopUpsOf(email))
        assertEquals(before, Backend.state().balanceOf(email))
    }

    @Test
    fun proofNotUploadedOrEmptyIsRefused() {
        val email = "confirmtopup2@example.com"
        val vm = loggedInViewModel(email, "81200000072")
        // An empty Base64 string with no document data is refused before anything is stored, with
        // the error "File kosong".
        vm.uploadBase64(Base64UploadRequest("", null, true))
        waitFor { vm.errorLiveData.value != null }
        assertEquals("File kosong", vm.errorLiveData.value!!.message)
        assertNull(vm.ossFileLiveData.value)
        // The loading flag is cleared even though the upload failed.
        assertEquals(false, vm.loadingLiveData.value)

        // The ossUri here does not come from an upload, so the server refuses the top-up and
        // nothing is queued.
        vm.uploadManualTopUp(ManualTopUpRequest(1, "oss://backend/none", "8001", 100000L, "800181200000072"))
        waitFor { vm.manualTopUpLiveData.value != null }
        assertEquals("Bukti transfer belum diunggah", vm.manualTopUpLiveData.value)
        assertNull(vm.successLiveData.value)
        assertTrue(Backend.state().pendingTopUpsOf(email).isEmpty())
    }
}
