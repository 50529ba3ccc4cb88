/*
 * Logs analytics events to Firebase Analytics, running each call inside suspendTryCatch and
 * returning Result.Success(Unit) after logging; custom events get a "syk_" prefix, while screen
 * views use Firebase's predefined event and parameter names.
 */
package com.obnetix.sdk.main.data.source.remote

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.obnetix.sdk.main.data.source.AnalyticsRemoteData
import com.obnetix.sdk.main.domain.entity.Mapper
import com.obnetix.sdk.main.domain.entity.Result
import com.obnetix.sdk.main.domain.entity.suspendTryCatch

internal class AnalyticsRemoteDataImpl(
    private val firebaseAnalytics: FirebaseAnalytics,
    private val dataMapMapper: Mapper<Map<String, @JvmSuppressWildcards Any>, Bundle>,
) : AnalyticsRemoteData {

    override suspend fun postEvent(event: String): Result<Unit> =
        suspendTryCatch {
            // Passing null sends the event with no parameters; for example, event "login" is
            // logged as "syk_login".
            firebaseAnalytics.logEvent("syk_$event", null)
            Result.Success(Unit)
        }

    override suspend fun postEvent(
        event: String,
        data: Map<String, Any>
    ): Result<Unit> =
        suspendTryCatch {
            firebaseAnalytics.logEvent("syk_$event", dataMapMapper.map(data))
            Result.Success(Unit)
        }

    override suspend fun recordCurrentScreen(
        screenName: String,
        className: String
    ): Result<Unit> =
        suspendTryCatch {
            val params = Bundle()
            params.putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName)
            params.putString(FirebaseAnalytics.Param.SCREEN_CLASS, className)

            // Screen views keep the predefined event name, without the "syk_" prefix.
            firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, params)
            Result.Success(Unit)
        }
}
