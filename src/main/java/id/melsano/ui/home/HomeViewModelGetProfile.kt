/*
 * Saves the fetched profile as JSON in preferences, then sets rdlBcaActive from a remote-config
 * flag and an email whitelist.
 */
package id.melsano.ui.home

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import id.melsano.core.utils.encodeJson
import id.melsano.model.response.RdlBcaRemoteConfig

internal suspend fun HomeViewModel.getProfile() {
    val response = service.api.getProfile()
    handleResult(response, { data ->
        preferenceManager.setUserProfile(data.encodeJson())

        val email = data.email.orEmpty()
        val rdlBcaJson = appConfig.getString("is_check_rdl_bca_active", "")
        // An empty config string returns early, leaving rdlBcaActive unchanged.
        if (rdlBcaJson.isEmpty()) return@handleResult
        val rdlBcaConfig = Gson().fromJson<RdlBcaRemoteConfig>(rdlBcaJson, object : TypeToken<RdlBcaRemoteConfig>() {}.type)

        if (!rdlBcaConfig.isBCAActive) {
            rdlBcaActive.value = false
            return@handleResult
        }

        if (rdlBcaConfig.bcaWhiteList.isEmpty()) {
            rdlBcaActive.value = true
            return@handleResult
        }

        val active = rdlBcaConfig.bcaWhiteList.firstOrNull { email.equals(it, true) }?.takeIf { it.isNotEmpty() } != null
        rdlBcaActive.value = active
    }, {
        errorResult.value = it
    })
}
