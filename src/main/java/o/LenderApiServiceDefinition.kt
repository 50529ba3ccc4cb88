/*
 * Koin definition for LenderApiHolder. It creates the ApiService client from the Retrofit
 * qualified as lender_retrofit, then resolves a Context through a class name rebuilt at run time
 * from encodedName, and passes both to Crossfade, which the holder wraps.
 */
package o

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

import android.content.Context

import id.melsano.api.ApiService

import kotlin.jvm.internal.Lambda

import retrofit2.Retrofit

internal object LenderApiServiceDefinition : Lambda<LenderApiHolder>(2), Function2<Scope, ParametersHolder, LenderApiHolder> {
    private var encodedName: ByteArray? = byteArrayOf(84, -108, -104, -29, -21, 2, -22, -5, -2, -3, 46, -61, -20, -7, -14, 7,
            -17, -14, 62, -29, -52, -7, -14, 7, -27, -4)
    const val ENCODING_SEED = 28

    override fun invoke(scope: Scope, params: ParametersHolder): LenderApiHolder {
        val apiService = scope.get<Retrofit>(null, Retrofit::class, QualifierFactory.create(scope, "\$this\$single", params, "it", "lender_retrofit")).create<ApiService>(ApiService::class.java)
        // Rebuilds the class name of the context dependency from the encoded bytes
        val key = encodedName
        // The name is 23 bytes long: the first is 97, and each later byte is the previous value
        // minus encodedName[k] minus 8, with k running from 4 to 25.
        val nameBytes = ByteArray(23)
        var value = 97
        var index = -1
        var keyIndex = 4
        if (key == null) {
            value = value - 22 - 8
            keyIndex++
        }
        while (true) {
            index++
            nameBytes[index] = value.toByte()
            if (index == 22) {
                // String(bytes, 0) turns each byte into one char with a zero high byte.
                // Class.forName throws ClassNotFoundException if the result names no class.
                val context = scope.get<Context>(null, Class.forName(java.lang.String(nameBytes, 0).toString()).kotlin, null)
                return (LenderApiHolder(Crossfade(apiService, context)))
            }
            value = value - key!![keyIndex] - 8
            keyIndex++
        }
    }
}
