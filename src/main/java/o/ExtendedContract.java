/*
 * Declares ExtendedContract and a nested Marker, both extending BaseContract.
 */
package o;

public interface ExtendedContract extends BaseContract {
   public interface Marker extends BaseContract {
   }
}
