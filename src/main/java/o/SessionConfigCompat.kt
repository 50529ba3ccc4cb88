/*
 * Puts a camera capture session configuration behind SessionConfigImpl so callers use one API
 * across Android versions. The constructor picks BaseImpl below API 28, which keeps the outputs,
 * executor and callback itself. From API 28 on it picks Api28Impl, which builds a platform
 * SessionConfiguration and reads values back from it. Outputs arrive as OutputWrapper objects, are
 * unwrapped into OutputConfiguration instances by toOutputConfigurations and are rewrapped for
 * getOutputConfigurations, while equality and hashing go to the chosen implementation.
 */
package o

import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.params.InputConfiguration
import android.hardware.camera2.params.OutputConfiguration
import android.hardware.camera2.params.SessionConfiguration
import android.os.Build
import java.util.ArrayList
import java.util.Collections
import java.util.Objects
import java.util.concurrent.Executor

class SessionConfigCompat(outputConfigurations: ArrayList<*>?, executor: Executor,
                          cb: SessionStateCallback) {
    @JvmField
    val impl: SessionConfigImpl

    interface SessionConfigImpl {
        fun getExecutor(): Executor
        fun setSessionParameters(request: CaptureRequest)
        fun getStateCallback(): CameraCaptureSession.StateCallback
        fun unwrap(): Any?

        fun getSessionType(): Int
        fun getInputConfiguration(): InputWrapper?
        fun getOutputConfigurations(): List<OutputWrapper?>
    }

    /**
     * Used below API 28: the session type is always 0, there is no input configuration, unwrap
     * gives null and session parameters are ignored.
     */
    class BaseImpl(outputConfigurations: ArrayList<*>,
                   private val executor: Executor, private val stateCB: SessionStateCallback) : SessionConfigImpl {

        private val sessionType = 0

        /**
         * The caller's list is copied before being made unmodifiable, so later changes to it do
         * not show here; its elements are assumed to be OutputWrapper or null.
         */
        @Suppress("UNCHECKED_CAST")
        private val outputs: List<OutputWrapper?> =
            Collections.unmodifiableList(ArrayList(outputConfigurations as ArrayList<OutputWrapper?>))

        override fun unwrap(): Any? {
            return null
        }

        override fun getSessionType(): Int {
            return 0
        }

        override fun getExecutor(): Executor {
            return executor
        }

        override fun setSessionParameters(request: CaptureRequest) {
            //              No-op if not supported
        }

        override fun getInputConfiguration(): InputWrapper? {
            return null
        }

        override fun getOutputConfigurations(): List<OutputWrapper?> {
            return outputs
        }

        override fun getStateCallback(): CameraCaptureSession.StateCallback {
            return stateCB
        }

        /**
         * Works out to 961 times (outputs hash xor 31) with Int wrap-around; for an outputs hash
         * of 0 that gives 31, then 961, then 29791.
         */
        override fun hashCode(): Int {
            // Outputs mixed with the constant fields of this implementation
            val first = outputs.hashCode() xor 31
            val second = (first shl 5) - first
            return (second shl 5) - second xor 0
        }

        /**
         * Only the output lists are compared, element by element and in order; executor and state
         * callback do not affect equality, and a null entry in this object's list throws
         * NullPointerException at the !!.
         */
        override fun equals(obj: Any?): Boolean {
            if (this === obj) {
                return true
            }
            if (obj is BaseImpl) {
                val impl = obj
                val otherSessionType = impl.sessionType
                val outputsList = outputs
                val otherOutputsList = impl.outputs
                if (outputsList.size != otherOutputsList.size) {
                    return false
                }
                for (i in outputsList.indices) {
                    if (!outputsList[i]!!.equals(otherOutputsList[i])) {
                        return false
                    }
                }
                return true
            }
            return false
        }
    }

    class Api28Impl(outputConfigurations: ArrayList<*>?, executor: Executor, cb: SessionStateCallback) : SessionConfigImpl {

        private val sessionConfiguration: SessionConfiguration
        private val outputs: List<OutputWrapper?>

        /**
         * The list must be non-null because of the !!; each element is unwrapped to an
         * OutputConfiguration and passed to a SessionConfiguration of type 0, which getSessionType
         * later reports.
         */
        init {
            sessionConfiguration = SessionConfiguration(
                0,
                toOutputConfigurations(outputConfigurations!!), executor, cb
            )
            // Outputs are read back from the platform object and rewrapped, with nulls kept at
            // their positions; when built through SessionConfigCompat the SDK is at least P, so
            // OutputWrapperApi28 is chosen.
            val configurations: List<OutputConfiguration?> = sessionConfiguration.outputConfigurations
            val outputs = ArrayList<OutputWrapper?>(configurations.size)
            for (configuration in configurations) {
                val output: OutputWrapper? = if (configuration == null) {
                    null
                } else {
                    val wrapper: OutputWrapperBase = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        OutputWrapperApi28(configuration)
                    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        OutputWrapperApi26(OutputWrapperApi26.Params(configuration))
                    } else {
                        OutputWrapperBase(OutputWrapperBase.Params(configuration))
                    }
                    OutputWrapper(wrapper)
                }
                outputs.add(output)
            }
            this.outputs = Collections.unmodifiableList(outputs)
        }

        override fun getSessionType(): Int {
            return sessionConfiguration.sessionType
        }

        override fun getExecutor(): Executor {
            return sessionConfiguration.executor
        }

        override fun setSessionParameters(request: CaptureRequest) {
            sessionConfiguration.setSessionParameters(request)
        }

        override fun getStateCallback(): CameraCaptureSession.StateCallback {
            return sessionConfiguration.stateCallback
        }

        override fun unwrap(): Any? {
            return sessionConfiguration
        }

        override fun getInputConfiguration(): InputWrapper? {
            val inputConfig: InputConfiguration = sessionConfiguration.inputConfiguration ?: return null
            // Returns null when the platform config has no input; otherwise the wrapper follows
            // the SDK level, with Api31 used from S on.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                InputWrapper(
                    InputWrapper.Api31(inputConfig)
                )
            } else {
                InputWrapper(InputWrapper.Base(inputConfig))
            }
        }

        override fun getOutputConfigurations(): List<OutputWrapper?> {
            return outputs
        }

        override fun hashCode(): Int {
            return sessionConfiguration.hashCode()
        }

        /**
         * Equal only to another Api28Impl whose SessionConfiguration is equal, which matches the
         * delegated hashCode.
         */
        override fun equals(obj: Any?): Boolean {
            if (obj !is Api28Impl) {
                return false
            }
            val other = obj
            return Objects.equals(sessionConfiguration, other.sessionConfiguration)
        }
    }

    /**
     * A BaseImpl and an Api28Impl never compare equal, because each impl's equals rejects the
     * other class.
     */
    override fun equals(obj: Any?): Boolean {
        if (obj !is SessionConfigCompat) {
            return false
        }
        return impl == obj.impl
    }

    override fun hashCode(): Int {
        return impl.hashCode()
    }

    companion object {
        @JvmStatic
        fun toOutputConfigurations(outputConfigurations: List<*>): ArrayList<OutputConfiguration?> {
            val result = ArrayList<OutputConfiguration?>(outputConfigurations.size)
            for (config in outputConfigurations) {
                result.add((config as OutputWrapper).impl.unwrap() as OutputConfiguration?)
            }
            return result
        }
    }

    init {
        // Below API 28 the list must be non-null because of the !!.
        impl = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            BaseImpl(outputConfigurations!!, executor, cb)
        } else {
            Api28Impl(outputConfigurations, executor, cb)
        }
    }
}
