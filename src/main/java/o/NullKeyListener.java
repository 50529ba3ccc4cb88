/*
 * Each method throws a NullPointerException as soon as it is called.
 */
package o;

public final class NullKeyListener implements ResourceHandle, ValueSetter {
  @Override
  public final CardValue getValue() {
    throw null;
  }

  @Override
  public final void close() {
    throw null;
  }

  @Override
  public final void setValue(boolean value) {
    throw null;
  }
}
