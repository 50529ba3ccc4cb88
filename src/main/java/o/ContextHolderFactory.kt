/*
 * Koin factory that builds a ContextHolder from an Android Context and an AuthProvider, both
 * resolved from the same scope. The Context's class is not named in the code. Its fully qualified
 * name is rebuilt at runtime from classNameBytes, loaded with Class.forName, and then resolved
 * from the scope by that type.
 */
package o

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

import android.content.Context

import kotlin.jvm.internal.Lambda

object ContextHolderFactory : Lambda<ContextHolder>(2), Function2<Scope, ParametersHolder, ContextHolder> {
    const val MARKER = 49
    private var classNameBytes: ByteArray? = byteArrayOf(16, 60, -121, -18, -21, 2, -22, -5, -2, -3, 46, -61, -20, -7, -14, 7, -17, -14, 62, -29, -52, -7, -14, 7, -27, -4)

    override fun invoke(
        lambda: Scope,
        parameters: ParametersHolder
    ): ContextHolder {
        // Decodes the name of the context class to resolve from the scope
        val encoded = classNameBytes
        val array = ByteArray(23)
        val start = 97
        var index = 3
        var position: Int
        var value: Int
        if (encoded == null) {
            value = index - start - 8
            index = 3
            position = 0
        } else {
            position = 0
            value = 97
        }
        while (true) {
            index++
            array[position] = value.toByte()
            // The name is complete after 23 bytes. ISO-8859-1 maps each byte to exactly one char,
            // so the string has the same length as the array.
            if (position == 22) {
                val string = String(bytes = array, charset = Charsets.ISO_8859_1)
                val context = lambda.get<Any>(Class.forName(string).kotlin, null, null) as Context
                val authProvider = lambda.get<AuthProvider>(AuthProvider::class, null, null) as AuthProvider
                return ContextHolder(context, authProvider)
            }
            position++
            value = value - encoded!![index] - 8
        }
    }
}
