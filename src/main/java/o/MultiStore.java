/*
 * Holds one backing object whose kind depends on the constructor: an ArrayList, a BufferPool, a
 * HashMap or a RegisteredType from TypeRegistry. Each method casts that object to the kind it
 * needs. So addAll needs the capacity constructor, encode needs the BufferPool one, and getFloat
 * needs a map built by the (int, byte) one with 1 or 2. Any other pairing throws
 * ClassCastException.
 */
package o;

import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

public final class MultiStore implements LongPressDragListener {
    public final Object store;

    public MultiStore(int initialCapacity) {
        this.store = new ArrayList(initialCapacity);
    }

    /**
     * Looks up obj, then cacheTag, and returns the first element of the stored float array. A
     * missing key, null inner map, null array or empty array gives NaN. For example,
     * {obj={"w"=[2.5, 1.0]}} with tag "w" returns 2.5.
     */
    public final float getFloat(String cacheTag, Object obj) {
        float nan;
        HashMap hashMap = (HashMap) this.store;
        if (hashMap.containsKey(obj)) {
            HashMap hashMap2 = (HashMap) hashMap.get(obj);
            if (hashMap2 != null && hashMap2.containsKey(cacheTag)) {
                float[] fArr = (float[]) hashMap2.get(cacheTag);
                if (fArr == null) {
                    nan = Float.NaN;
                } else if (fArr.length > 0) {
                    nan = fArr[0];
                } else {
                    nan = Float.NaN;
                }
            } else {
                nan = Float.NaN;
            }
        } else {
            nan = Float.NaN;
        }
        return nan;
    }

    @Override
    public final boolean encode(Object obj, File file, HorizontalDragListener options) {
        InputStream in = (InputStream) obj;
        BufferPool objectPool = (BufferPool) this.store;
        // Borrows a 65536-byte buffer from the pool; the finally block puts it back on every path.
        byte[] bArr = (byte[]) objectPool.get(byte[].class, 65536);
        boolean z = false;

        OutputStream out = null;
        try {
            try {
                out = new FileOutputStream(file);
                while (true) {
                    int read = in.read(bArr);
                    // read returns -1 at end of stream, and each chunk writes only the bytes
                    // actually read.
                    if (read != -1) {
                        out.write(bArr, 0, read);
                    } else {
                        out.close();
                        return true;

                    }
                }
            } catch (IOException e) {
                // Level 3 is Log.DEBUG, so the error is logged only when that level is enabled for
                // the tag; the method then returns false.
                if (Log.isLoggable("StreamEncoder", 3)) {
                    Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e);
                }
            }
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                }
            }
            objectPool.put(bArr);
        }
        return z;
    }

    public MultiStore(BufferPool bufferPool) {
        this.store = bufferPool;
    }

    /**
     * Null and empty arrays add nothing. Any non-array throws, and so does any primitive array
     * such as int[], because it is not an Object[].
     */
    public final void addAll(Object spreadElement) {
        if (spreadElement == null) {
            return;
        }
        if (spreadElement instanceof Object[]) {
            Object[] objArr = (Object[]) spreadElement;
            if (objArr.length > 0) {
                ArrayList arrayList = (ArrayList) this.store;
                // Grows the list once for the whole batch instead of per element.
                arrayList.ensureCapacity(arrayList.size() + objArr.length);
                Collections.addAll(arrayList, objArr);
                return;
            }
            return;
        }
        StringBuilder sb = new StringBuilder("Don't know how to spread ");
        sb.append(spreadElement.getClass());
        throw new UnsupportedOperationException(sb.toString());
    }

    /**
     * Both 1 and 2 create a HashMap; every other value fetches a RegisteredType from TypeRegistry.
     */
    public MultiStore(int i, byte b) {
        if (i != 1) {
            if (i != 2) {
                this.store = (RegisteredType) TypeRegistry.get(RegisteredType.class);
                return;
            } else {
                this.store = new HashMap();
                return;
            }
        }
        this.store = new HashMap();
    }
}
