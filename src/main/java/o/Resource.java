/*
 * A value that can be fetched and recycled, plus a factory that wraps raw values of one class.
 */
package o;

import java.io.IOException;

public interface Resource<T> {
    T get() throws IOException;

    void recycle();

    interface ResourceFactory<T> {
        Class<T> getResourceClass();

        Resource<T> create(T t);
    }
}
