/*
 * Single-method callback interface; implementers receive one boolean success flag through onRead.
 */
package o;

public interface ReadCallback {
    void onRead(boolean success);
}
