/*
 * Token pair that registration returns; RegisterUseCaseImpl reads only accessToken from it.
 */
package com.obnetix.sdk.main.feature.register.domain.model

data class RegisterRes(
    val accessToken: String,
    val refreshToken: String
)
