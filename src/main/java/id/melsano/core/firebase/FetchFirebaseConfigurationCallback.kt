/*
 * Calls activate() on the service's firebaseRemoteConfig each time it is invoked, ignoring its
 * Void argument.
 */
package id.melsano.core.firebase

class FetchFirebaseConfigurationCallback(private val service: FirebaseRemoteConfigService) : (Void?) -> Unit {
    override fun invoke(p1: Void?) {
        service.firebaseRemoteConfig.activate()
    }
}
