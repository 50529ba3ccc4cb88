/*
 * Koin definition for ApiRequestHolder. It creates the Retrofit service client from the Retrofit
 * qualified as new_hope_retrofit, resolves a Context through a class name rebuilt from
 * encodedName, and wraps both in an ApiRequestScope.
 */
package o

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

import android.content.Context

import id.melsano.api.NewHopeApiService

import kotlin.jvm.internal.Lambda

import retrofit2.Retrofit

internal object NewHopeApiServiceDefinition : Lambda<ApiRequestHolder>(2), Function2<Scope, ParametersHolder, ApiRequestHolder> {
    private var encodedName: ByteArray? = byteArrayOf(45, 51, -47, -73, -21, 2, -22, -5, -2, -3, 46, -61, -20, -7, -14, 7,
            -17, -14, 62, -29, -52, -7, -14, 7, -27, -4)
    const val ENCODING_SEED = 119

    override fun invoke(scope: Scope, params: ParametersHolder): ApiRequestHolder {
        val newHopeApiService = scope.get<Retrofit>(null, Retrofit::class, QualifierFactory.create(scope, "\$this\$single", params, "it", "new_hope_retrofit")).create<NewHopeApiService>(NewHopeApiService::class.java)
        // Rebuilds the class name of the context dependency from the encoded bytes
        val key = encodedName
        val nameBytes = ByteArray(23)
        var value = 97
        // keyIndex starts at 3 but is incremented before each read, so encodedName indices 4
        // through 25 are used. Those bytes equal the ones LenderApiServiceDefinition reads, so
        // both definitions rebuild the same 23-byte name.
        var keyIndex = 3
        var index = 0
        if (key == null) {
            value = 22 - 97 - 8
        }
        while (true) {
            nameBytes[index] = value.toByte()
            if (index == 22) {
                // Each byte becomes one char through the zero-high-byte String constructor, and
                // the Context is then resolved by that class with no qualifier.
                val context = scope.get<Context>(null, Class.forName(java.lang.String(nameBytes, 0).toString()).kotlin, null)
                return (ApiRequestHolder(ApiRequestScope(newHopeApiService, context)))
            }
            index++
            keyIndex++
            value = value - key!![keyIndex] - 8
        }
    }
}
