package id.melsano.remoteconfig

/**
 * Stand-in for the app's remote-config service (a hosted configuration service that can't be had
 * here): nothing is ever fetched, so every key answers its given default.
 */
class AppRemoteConfigService {
    val remoteConfig = Values()

    class Values {
        fun getString(key: String, default: String): String = default
    }
}
