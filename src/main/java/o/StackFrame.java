/*
 * Links one stack frame to its caller and its trace element.
 */
package o;

public interface StackFrame {
    StackFrame getCallerFrame();

    StackTraceElement getStackTraceElement();
}
