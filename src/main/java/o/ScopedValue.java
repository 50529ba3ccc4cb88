/*
 * Pairs a value with its owner and a volatile valid flag that starts true; equality needs the very
 * same value object and an equal owner, and the hash adds the owner key's hash to the value's
 * hash.
 */
package o;

public final class ScopedValue {
  public volatile boolean valid;
  public final Object value;

  public final ValueOwner owner;

  public ScopedValue(
          Object value, ValueOwner owner) {
    this.value = value;
    this.owner = owner;
    this.valid = true;
  }

  @Override
  public boolean equals(Object o) {
    if (!(o instanceof ScopedValue)) {
      return false;
    }
    ScopedValue other = (ScopedValue) o;
    return this.value == other.value && this.owner.equals(other.owner);
  }

  @Override
  public int hashCode() {
    return this.value.hashCode() + this.owner.key.hashCode();
  }
}
