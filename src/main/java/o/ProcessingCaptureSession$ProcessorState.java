/*
 * Mutable holder for one int, read and written through its public field.
 */
package o;

public final class ProcessingCaptureSession$ProcessorState {
    public int value;
}
