/*
 * Contract for objects that attach to an AttachTarget and also supply a String through read.
 */
package o;

public interface Attachable {
    void attach(AttachTarget target);

    String read();
}
