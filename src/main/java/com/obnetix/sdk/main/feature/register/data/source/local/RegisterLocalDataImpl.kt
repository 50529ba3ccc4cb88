/*
 * Stores registration session values by passing each one to ObnetixSession, and supplies an
 * encrypted SharedPreferences instance to its BaseSharedPreferences parent. Most setters wrap the
 * session call in suspendTryCatch and return Result.Success(Unit) once it completes. The user
 * identifier setter calls the session directly and returns whatever that call returns. The phone
 * setter derives its value from a token instead of taking it as given.
 */
package com.obnetix.sdk.main.feature.register.data.source.local

import android.content.Context
import android.content.SharedPreferences

import com.obnetix.sdk.main.data.session.BaseSharedPreferences
import com.obnetix.sdk.main.data.session.ObnetixSession
import com.obnetix.sdk.main.domain.entity.Mapper
import com.obnetix.sdk.main.domain.entity.Result
import com.obnetix.sdk.main.domain.entity.suspendTryCatch

import com.auth0.android.jwt.JWT

class RegisterLocalDataImpl(
    private val obnetixSession: ObnetixSession,
    private val emailMapper: Mapper<JWT, String>,
    private val phoneMapper: Mapper<JWT, String>,
    appContext: Context
) : BaseSharedPreferences(appContext), RegisterLocalData {
    companion object {
        private const val IS_FIRST_LOGIN = "is_first_login"
    }

    /**
     * Supplies the parent with the secured preferences opened under this name rather than a plain
     * store.
     */
    override fun getSharedPreferences(): SharedPreferences =
        getSecuredPreferences("encrypted_login_session")

    /**
     * Unlike the other setters this is not wrapped in suspendTryCatch, so an exception from the
     * session call reaches the caller.
     */
    override suspend fun setUserIdentifierPartner(userIdentifier: String)
    = obnetixSession.setUserIdentifierPartner(userIdentifier)

    override suspend fun setAccessTokenSession(token: String): Result<Unit> {
        return suspendTryCatch {
            obnetixSession.setAccessToken(token)
            Result.Success(Unit)
        }
    }

    /**
     * The argument is parsed as a JWT and passed through phoneMapper. Only the mapped string
     * is stored as the phone number.
     */
    override suspend fun setPhoneNumberSession(accessToken: String): Result<Unit> {
        return suspendTryCatch {
            // If the string is not a well-formed JWT, the constructor throws inside the
            // suspendTryCatch block and nothing is stored.
            obnetixSession.setUserNoPhone(phoneMapper.map(JWT(accessToken)))
            Result.Success(Unit)
        }
    }

    override suspend fun setRefreshTokenSession(token: String): Result<Unit> {
        return suspendTryCatch {
            obnetixSession.setRefreshToken(token)
            Result.Success(Unit)
        }
    }

    override suspend fun setUserHasRoleSession(hasRole: Boolean): Result<Unit> {
        return suspendTryCatch {
            obnetixSession.setUserHasRole(hasRole)
            Result.Success(Unit)
        }
    }

    override suspend fun setUserPhoneStatusSession(status: String): Result<Unit> {
        return suspendTryCatch {
            obnetixSession.setUserPhoneStatus(status)
            Result.Success(Unit)
        }
    }
}
