package id.melsano.core.utils.preference

import android.content.Context
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PreferenceManagerTest {
    private fun prefs() = PreferenceManager(
        RuntimeEnvironment.getApplication().getSharedPreferences("test", Context.MODE_PRIVATE)
    )

    @Test
    fun sessionGivesTheUserStatusAndClearingItMakesAGuest() {
        val manager = prefs()
        manager.isLogin = true
        manager.token = "t"
        manager.lenderStatus = "Waiting"
        // a second manager on the same store sees the session
        assertEquals(UserStatusState.WAITING_VERIFIED, prefs().getUserStatusState())
        manager.lenderStatus = "Verified"
        // the balance shares no key with the renewal flag (both lost their keys in the source)
        manager.cashInHand = 5000L
        assertEquals(UserStatusState.VERIFIED, manager.getUserStatusState())

        manager.clearLoginSession()
        assertEquals(UserStatusState.GUEST, manager.getUserStatusState())
        assertEquals("", manager.token)
        assertEquals(0L, manager.cashInHand)
    }
}
