// Stand-in for the code protector's runtime (as runtime.ProcessingCaptureSession): ProcessorState is
// the scratch record that a protected class's own string routine keeps its position in.
package runtime

object ProcessingCaptureSession {
    class ProcessorState {
        @JvmField var asBinder: Int = 0
    }
}
