package id.melsano

import com.obnetix.sdk.main.FakeAndroidKeyStore

/**
 * Tests only: Robolectric creates this in place of MelsanoApp (its "Test" + application name
 * lookup). The app's start initializes the banking SDK, whose local data rests on Android's key
 * store, a device service that Robolectric lacks, so the in-memory stand-in goes in first; and the
 * partner settings the start reads (client id, secret, and one of the widget keys the SDK accepts)
 * are given unless a test set its own.
 */
class TestMelsanoApp : MelsanoApp() {
    override fun onCreate() {
        FakeAndroidKeyStore.install()
        mapOf(
            "obnetix.sdk.clientId" to "melsano-partner",
            "obnetix.sdk.clientSecret" to "partner-secret",
            "obnetix.sdk.widgetKey" to "rwidonTH59"
        ).forEach { (key, value) -> if (System.getProperty(key) == null) System.setProperty(key, value) }
        super.onCreate()
    }
}
