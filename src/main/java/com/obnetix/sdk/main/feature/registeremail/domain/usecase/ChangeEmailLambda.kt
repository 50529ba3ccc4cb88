package com.obnetix.sdk.main.feature.registeremail.domain.usecase

import com.obnetix.sdk.main.domain.entity.Result
import com.obnetix.sdk.main.feature.registeremail.domain.model.ChangeEmailModel

/**
 * Bound to one address at construction. The access token is read from the session on every invoke,
 * not captured here.
 */
internal class ChangeEmailLambda(
    private val impl: RegisterEmailUsecaseImpl,
    private val emailAddress: String
) {

    /**
     * Changes the user's email address to [emailAddress] through the repository,
     * authenticated with the session's access token.
     * @return the repository's result
     */
    suspend operator fun invoke(): Result<ChangeEmailModel> =
        impl.repository.changeEmail(
            impl.session.accessToken,
            emailAddress
        )
}
