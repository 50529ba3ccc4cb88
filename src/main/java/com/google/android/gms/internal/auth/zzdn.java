/*
 * Implements a List base class whose overridden mutators each call zza() first, so once zzb()
 * clears the flag the list is frozen and further changes throw UnsupportedOperationException;
 * zzc() reports whether it is still mutable. equals and hashCode walk elements by index. set(int,
 * E) also runs a check before the guarded write. It obtains a two-element Object[] either from a
 * static field, reused while a stored timestamp is recent, or from a reflectively loaded helper
 * called with the application Context. It caches that result and a fresh timestamp, and compares
 * the first ints of the two arrays. The private static decoders build, from byte and char tables,
 * the class, method and field names that these reflective calls use.
 */
package com.google.android.gms.internal.auth;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.Toast;

import java.lang.reflect.Method;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.RandomAccess;

import guard.ClassRegistry;
import guard.IndexHolder;
import guard.MismatchReport;
import guard.ReportConfig;

/**
 * Subclasses supply get and size, which equals, hashCode and remove(Object) use by index.
 */
abstract class zzdn<E> extends AbstractList<E> implements zzeu<E> {
    public static final byte[] decodeKeyE = {};
    public static final int seedN = 19;
    public static final byte[] keyG = {};
    public static final int seedH = 84;
    public static final byte[] keyA = {};
    public static final int seedB = 148;
    private static byte[] writeKeys = {};
    public static final int asInterface = 47;
    private static char[] charKeys = {};
    /**
     * Mutability flag: it starts true, and only zzb changes it, to false; nothing here sets it
     * back, so freezing is one-way.
     */
    private boolean zza = true;

    public zzdn() {}

    @Override
    public boolean addAll(Collection<? extends E> collection) {
        // The frozen check runs before any element is touched, so a frozen list rejects the call
        // without a partial change.
        zza();
        return super.addAll(collection);
    }

    @Override
    public E set(int i, E e) {
        // Every Throwable raised in the check, including checked causes unwrapped from reflective
        // calls, leaves through rethrow unchanged.
        try {
            Object[] objArr;
            // Whichever way control leaves these labelled blocks, objArr holds the pair that is
            // compared below: break resolved carries the cached copy, and falling out of refresh
            // computes a new one.
            resolved: {
                refresh: {
                    // The cached value is re-read when its timestamp is unset or stale.
                    try {
                        Class cls = (Class) ClassRegistry.read((char) (50488 - TextUtils.indexOf("", "")),
                                (android.os.Process.getThreadPriority(0) + 20 >> 6) + 42,
                                TextUtils.lastIndexOf("", '0', 0, 0) + 87);
                        byte b = keyA[11];
                        byte b2 = keyA[11];
                        // Reads a static long timestamp from the class returned by the registry;
                        // -1 means nothing is stored yet, which forces a recompute.
                        long j = cls.getField(decodeFromKeyA(b, (byte) (b + 1), b2)).getLong(null);
                        if (j == -1L) {
                            break refresh;
                        }
                        Object[] timeClassName = new Object[1];
                        decodeCharsWithKeys(true, new byte[0], new int[0], timeClassName);
                        Class<?> timeClass = Class.forName((String) timeClassName[0]);
                        Object[] timeMethodName = new Object[1];
                        decodeCharsWithKeys(true, new byte[0], new int[0], timeMethodName);
                        // The cache is kept only while the stored value plus 1898 is not below the
                        // current reading of the reflectively named clock method; e.g. stored
                        // 10000 with a reading of 11000 gives 11898 < 11000, which is false, so
                        // the cache is used, while a reading of 12000 recomputes.
                        if (j + 1898L < (Long) timeClass.getDeclaredMethod((String) timeMethodName[0]).invoke(null)) {
                            break refresh;
                        }
                    } catch (Exception e2) {
                        // Lookup failures here surface as a RuntimeException with no message or
                        // cause.
                        throw new RuntimeException();
                    }
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    Class cls = (Class) ClassRegistry.read((char) (50487
                            - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)),
                            TextUtils.indexOf("", '0') + 43, View.MeasureSpec.getSize(0) + 86);
                    byte b = (byte) (keyA[11] + 1);
                    byte b2 = keyA[11];
                    // Cache hit: the stored Object[] is read from a static field whose name
                    // decodeFromKeyA builds from keyA.
                    objArr = (Object[]) cls.getField(decodeFromKeyA(b, b2, (byte) (b2 + 1))).get(null);
                    break resolved;
                }
                Object[] contextClassName = new Object[1];
                decodeCharsWithKeys(false, new byte[0], new int[0], contextClassName);
                Class<?> cls = Class.forName((String) contextClassName[0]);
                Object[] contextMethodName = new Object[1];
                decodeCharsWithKeys(true, new byte[0], new int[0], contextMethodName);
                // A static no-argument method, found by a decoded class and method name, supplies
                // the Context; its application context is what gets passed on.
                Context context = (Context) cls.getMethod((String) contextMethodName[0]).invoke(null, (Object[]) null);
                if (context != null) {
                    context = context.getApplicationContext();
                }
                if (context == null) {
                    // Without a Context the check is skipped, and the call falls through to a
                    // plain guarded set.
                    zza();
                    return super.set(i, e);
                }
                try {
                    // The arguments line up with paramTypes: an object whose type is loaded by a
                    // decoded name, the index being set, and the constant 4.
                    Object[] args = new Object[3];
                    args[2] = 4;
                    args[1] = i;
                    args[0] = context;
                    Class<?> helperClass = Class.forName(decodeFromKeyG(keyG[7], keyG[46], keyG[7]));
                    String helperMethodName = decodeFromKeyG(keyG[46], keyG[7], keyG[46]);
                    Class[] paramTypes = new Class[3];
                    byte b6 = (byte) 0;
                    byte b7 = (byte) (b6 - 1);
                    paramTypes[0] = Class.forName(decodeFromKeyWrite(b6, b7, (byte) (b7 + 1)));
                    paramTypes[1] = int.class;
                    paramTypes[2] = int.class;
                    objArr = (Object[]) helperClass.getMethod(helperMethodName, paramTypes).invoke(null, args);
                } catch (Throwable th2) {
                    // Reflection wraps the target's exception, so the cause is rethrown to make
                    // callers see what the helper threw; the same unwrapping follows every
                    // reflective call in this class.
                    Throwable cause = th2.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th2;
                }
                char c = (char) (50488 - (ViewConfiguration.getPressedStateDuration() >> 16));
                int i2 = 42 - TextUtils.getTrimmedLength("");
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                Class cls2 = (Class) ClassRegistry.read(c, i2,
                        (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 86);
                byte b = (byte) (keyA[11] + 1);
                byte b2 = keyA[11];
                // The fresh result goes into the same static field the cache path reads, so calls
                // within the time window skip the helper.
                cls2.getField(decodeFromKeyA(b, b2, (byte) (b2 + 1))).set(null, objArr);
                long longValue;
                try {
                    Object[] timeClassName = new Object[1];
                    decodeCharsWithKeys(true, new byte[0], new int[0], timeClassName);
                    Class<?> timeClass = Class.forName((String) timeClassName[0]);
                    Object[] timeMethodName = new Object[1];
                    decodeCharsWithKeys(true, new byte[0], new int[0], timeMethodName);
                    longValue = (Long) timeClass.getDeclaredMethod((String) timeMethodName[0]).invoke(null);
                } catch (Exception e2) {
                    throw new RuntimeException();
                }
                Long l = longValue;
                char c2 = (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 50488);
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                float maxVolume = AudioTrack.getMaxVolume();
                Class cls3 = (Class) ClassRegistry.read(c2,
                        (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 41,
                        87 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
                byte b3 = keyA[11];
                byte b4 = keyA[11];
                // Stores the current clock reading as the timestamp that the next call compares
                // against.
                cls3.getField(decodeFromKeyA(b3, (byte) (b3 + 1), b4)).set(null, l);
            }
            // Element 1 and element 0 are each cast to int[] and their first slots compared; equal
            // values let set proceed untouched.
            int i2 = ((int[]) objArr[1])[0];
            int i3 = ((int[]) objArr[0])[0];
            if (i3 != i2) {
                List arrayList = new ArrayList<>();
                Object obj2;
                try {
                    Object[] args = {objArr};
                    // Each reflective Method is resolved once per integer key and then kept in
                    // ClassRegistry.methodCache; later calls with that key reuse it.
                    Object method = ClassRegistry.methodCache.get(268180029);
                    if (method == null) {
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        method = ((Class) ClassRegistry.read((char) ((zoomControlsTimeout < 0L ? -1
                                : zoomControlsTimeout == 0L ? 0 : 1) + 24174), 42 - TextUtils.getCapsMode("", 0, 0),
                                View.MeasureSpec.getSize(0) + 1147)).getMethod("read", Object[].class);
                        ClassRegistry.methodCache.put(268180029, method);
                    }
                    obj2 = ((Method) method).invoke(null, args);
                } catch (Throwable th2) {
                    Throwable cause = th2.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th2;
                }
                arrayList.add(obj2);
                Object obj3;
                try {
                    Object[] args = {objArr};
                    Object method = ClassRegistry.methodCache.get(-62645080);
                    if (method == null) {
                        char c = (char) (Color.argb(0, 0, 0, 0) + 24175);
                        int i4 = 42 - TextUtils.getOffsetBefore("", 0);
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        method = ((Class) ClassRegistry.read(c, i4,
                                1148 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)))
                                .getMethod("asInterface", Object[].class);
                        ClassRegistry.methodCache.put(-62645080, method);
                    }
                    obj3 = ((Method) method).invoke(null, args);
                } catch (Throwable th2) {
                    Throwable cause = th2.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th2;
                }
                arrayList.add(obj3);
                // The report is constructed from both compared values, a config constant and the
                // two results gathered above.
                new MismatchReport(i3, i2, ReportConfig.asInterface, arrayList);
                int[] iArr = new int[i3];
                int i4 = i3 - 1;
                iArr[i4] = 1;
                // i3 * (i3 - 1) is a product of consecutive integers and so always even, making
                // the index -1; e.g. with i3 = 5, iArr[4] is set, then 5 * 4 % 2 - 1 = -1, and the
                // read throws ArrayIndexOutOfBoundsException before makeText runs. For i3 of zero
                // or less the array setup above throws first.
                Toast.makeText(null, iArr[i3 * i4 % 2 - 1], 1).show();
            }
            // Reached only when the two compared values are equal.
            zza();
            return super.set(i, e);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Called first by every mutator in this class, so the frozen state is enforced in one place.
     */
    public final void zza() {
        if (!this.zza) {
            throw new UnsupportedOperationException();
        }
    }

    @Override
    public final boolean zzc() {
        return this.zza;
    }

    @Override
    public final void zzb() {
        this.zza = false;
    }

    @Override
    public void add(int i, E e) {
        zza();
        super.add(i, e);
    }

    @Override
    public boolean add(E e) {
        zza();
        return super.add(e);
    }

    @Override
    public boolean addAll(int i, Collection<? extends E> collection) {
        zza();
        return super.addAll(i, collection);
    }

    @Override
    public void clear() {
        zza();
        super.clear();
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof List)) {
            return false;
        }
        // Lists without RandomAccess fall back to AbstractList's iterator-based comparison instead
        // of repeated get(i).
        if (!(obj instanceof RandomAccess)) {
            return super.equals(obj);
        }
        List list = (List) obj;
        int size = size();
        if (size == list.size()) {
            for (int i = 0; i < size; i++) {
                // Elements are compared by calling equals on this list's element, so a null
                // element here throws NullPointerException rather than comparing.
                if (!get(i).equals(list.get(i))) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int size = size();
        int i = 1;
        for (int i2 = 0; i2 < size; i2++) {
            // Uses the same 31-based polynomial as List.hashCode, so lists that are equal hash
            // equally; e.g. element hashes 2 and 3 give (31 + 2) * 31 + 3 = 1026.
            i = (i * 31) + get(i2).hashCode();
        }
        return i;
    }

    @Override
    public E remove(int i) {
        zza();
        return super.remove(i);
    }

    @Override
    public final boolean remove(Object obj) {
        zza();
        // Only the first match, found by indexOf, is removed; when obj is absent the result is
        // false and nothing changes, but a frozen list still throws first.
        int indexOf = indexOf(obj);
        if (indexOf == -1) {
            return false;
        }
        remove(indexOf);
        return true;
    }

    @Override
    public final boolean removeAll(Collection<?> collection) {
        zza();
        return super.removeAll(collection);
    }

    @Override
    public final boolean retainAll(Collection<?> collection) {
        zza();
        return super.retainAll(collection);
    }

    // Decodes a string from the char table into objArr[0].
    private static void decodeCharsWithKeys(boolean z, byte[] bArr, int[] iArr, Object[] objArr) {
        Throwable th;
        int i = 0;
        try {
            IndexHolder holder = new IndexHolder();
            // iArr carries four ints: start offset into the table, result length, a subtraction
            // amount and a rotation count.
            int i2 = iArr[0];
            int i3 = iArr[1];
            int i4 = iArr[2];
            int i5 = iArr[3];
            char[] obj = charKeys;
            // Each table char is first mapped through a reflectively found static method that
            // takes one int and returns a Character.
            if (obj != null) {
                int length = obj.length;
                char[] obj2 = new char[length];
                for (int i6 = 0; i6 < length; i6++) {
                    char c = obj[i6];
                    char charValue;
                    try {
                        Object[] args = {(int) c};
                        Object method = ClassRegistry.methodCache.get(-410271420);
                        if (method == null) {
                            char c1 = (char) TextUtils.indexOf("", "", 0, 0);
                            int i7 = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 29;
                            float length1 = PointF.length(0.0F, 0.0F);
                            Class cls = (Class) ClassRegistry.read(c1, i7,
                                    212 - (length1 > 0.0F ? 1 : length1 == 0.0F ? 0 : -1));
                            byte b = (byte) 0;
                            byte b2 = b;
                            method = cls.getMethod(decodeFromKeyE(b, b2, b2), int.class);
                            ClassRegistry.methodCache.put(-410271420, method);
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable th3) {
                        Throwable cause = th3.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th3;
                    }
                    obj2[i6] = charValue;
                }
                obj = obj2;
            }
            char[] obj3 = new char[i3];
            // Copies i3 mapped chars starting at offset i2.
            System.arraycopy(obj, i2, obj3, 0, i3);
            if (bArr != null) {
                char[] obj4 = new char[i3];
                holder.read = 0;
                char obj5 = '\0';
                // bArr picks, per position, which of two two-int methods transforms the char; each
                // gets the char and the previous output char, 0 for the first, so the outputs
                // chain from left to right.
                while (holder.read < i3) {
                    if (bArr[holder.read] == 1) {
                        int index = holder.read;
                        char c1 = obj3[holder.read];
                        char charValue;
                        try {
                            Object[] args = new Object[2];
                            args[1] = (int) obj5;
                            args[0] = (int) c1;
                            Object method = ClassRegistry.methodCache.get(-1033064810);
                            if (method == null) {
                                char c2 = (char) (View.resolveSize(0, 0) + 45643);
                                int i6 = MotionEvent.axisFromString("") + 28;
                                float minVolume = AudioTrack.getMinVolume();
                                Class cls = (Class) ClassRegistry.read(c2, i6,
                                        (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 156);
                                byte b = (byte) 0;
                                byte b2 = b;
                                method = cls.getMethod(decodeFromKeyE(b, b2, (byte) (b2 + 2)), int.class, int.class);
                                ClassRegistry.methodCache.put(-1033064810, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable th3) {
                            Throwable cause = th3.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw th3;
                        }
                        obj4[index] = charValue;
                    } else {
                        int index = holder.read;
                        char c1 = obj3[holder.read];
                        char charValue;
                        try {
                            Object[] args = new Object[2];
                            args[1] = (int) obj5;
                            args[0] = (int) c1;
                            Object method = ClassRegistry.methodCache.get(1420761370);
                            if (method == null) {
                                Class cls = (Class) ClassRegistry.read((char) (TextUtils.lastIndexOf("",
                                        '0') + 18586), TextUtils.indexOf("", '0', 0, 0) + 5,
                                        786 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
                                byte b = (byte) 0;
                                byte b2 = b;
                                method = cls.getMethod(decodeFromKeyE(b, b2, (byte) (b2 + 3)), int.class, int.class);
                                ClassRegistry.methodCache.put(1420761370, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable th3) {
                            Throwable cause = th3.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw th3;
                        }
                        obj4[index] = charValue;
                    }
                    // The char just produced becomes the second argument for the next position.
                    obj5 = obj4[holder.read];
                    try {
                        Object[] args = new Object[2];
                        args[1] = holder;
                        // The holder is passed as both arguments; holder.read changes only inside
                        // this call, so the loop advances only through it.
                        args[0] = holder;
                        Object method = ClassRegistry.methodCache.get(-52188052);
                        if (method == null) {
                            char c1 = (char) (KeyEvent.normalizeMetaState(0) + 51727);
                            int i6 = View.resolveSizeAndState(0, 0, 0) + 22;
                            float length = PointF.length(0.0F, 0.0F);
                            method = ((Class) ClassRegistry.read(c1, i6,
                                    (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 1030))
                                    .getMethod("", Object.class, Object.class);
                            ClassRegistry.methodCache.put(-52188052, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable th3) {
                        Throwable cause = th3.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th3;
                    }
                }
                obj3 = obj4;
            }
            // Rotates left by i5 positions: with i3 = 5 and i5 = 2, abcde becomes cdeab.
            if (i5 > 0) {
                char[] obj2 = new char[i3];
                System.arraycopy(obj3, 0, obj2, 0, i3);
                int length = i3 - i5;
                System.arraycopy(obj2, 0, obj3, length, i5);
                System.arraycopy(obj2, i5, obj3, 0, length);
            }
            char[] obj2 = obj3;
            // When z is true the chars are reversed, e.g. cdeab becomes baedc.
            if (z) {
                obj2 = new char[i3];
                holder.read = 0;
                while (holder.read < i3) {
                    obj2[holder.read] = obj3[(i3 - holder.read) - 1];
                    holder.read++;
                }
            }
            // When iArr[2] is positive it is subtracted from every char.
            if (i4 > 0) {
                while (i < i3) {
                    obj2[i] = (char) (obj2[i] - iArr[2]);
                    i++;
                }
            }
            objArr[0] = new String(obj2);
        } catch (Throwable th2) {
            th = th2;
            throw rethrow(th);
        }
    }

    /**
     * Produces 8 - 3 * b2 bytes: the first is 97 + 22 * i, and each later one adds keyA[k] - 5 to
     * the previous, with k starting at 11 - 7 * b and rising by one.
     */
    private static String decodeFromKeyA(int i, byte b, byte b2) {
        int i2 = 11 - (b * 7);
        int i3 = 97 + (i * 22);
        byte[] obj = keyA;
        byte[] bArr = new byte[(8 - (b2 * 3))];
        int length = bArr.length - 1;
        int i4 = -1;
        if (obj == null) {
            i2++;
            i3 = (i3 + length) - 5;
            i4 = -1;
        }
        while (true) {
            i4++;
            bArr[i4] = (byte) i3;
            if (i4 == length) {
                break;
            }
            byte obj2 = obj[i2];
            i2++;
            i3 = i3 + obj2 - 5;
        }
        // The hibyte constructor gives each char a zero high byte, so negative bytes become chars
        // 128 to 255.
        return new String(bArr, 0);
    }

    /**
     * Produces 1 - 4 * b2 bytes: the first is 102 + 2 * b3, and each later one subtracts
     * decodeKeyE[k], with k starting at 4 * b + 5. Every caller passes b2 = 0, so the result is
     * one char and the loop ends before reading the table.
     */
    private static String decodeFromKeyE(byte b, byte b2, byte b3) {
        int i = 102 + (b3 * 2);
        int i2 = 1 - (b2 * 4);
        byte[] obj = decodeKeyE;
        int i4 = b * 4 + 4;
        byte[] bArr = new byte[i2];
        int length = i2 - 1;
        int i3 = 0;
        if (obj == null) {
            i4++;
            i = -length + i;
        }
        while (true) {
            bArr[i3] = (byte) i;
            if (i3 == length) {
                break;
            }
            i3++;
            byte obj2 = obj[i4];
            i4++;
            i = -obj2 + i;
        }
        return new String(bArr, 0);
    }

    /**
     * Always produces 23 bytes: the first is 97, and each later one subtracts writeKeys[k] + 8,
     * with k starting at b + 5; s and b2 do not affect the result.
     */
    private static String decodeFromKeyWrite(short s, byte b, byte b2) {
        byte[] obj = writeKeys;
        int index = b + 4;
        byte[] bArr = new byte[23];
        int i = 97;
        int i3 = -1;
        if (obj == null) {
            i = i - 3 - 8;
        }
        while (true) {
            i3++;
            bArr[i3] = (byte) i;
            if (i3 == 22) {
                break;
            }
            index++;
            i = i - obj[index] - 8;
        }
        return new String(bArr, 0);
    }

    /**
     * Produces 104 - 93 * b2 bytes: the first is 111 - 14 * s, and each later one adds keyG[k] to
     * the previous, with k starting at 107 - 103 * b.
     */
    private static String decodeFromKeyG(short s, byte b, byte b2) {
        byte[] bArr = keyG;
        int i = 106 - (b * 103);
        int i2 = 111 - (s * 14);
        int size = 104 - (b2 * 93);
        byte[] obj = new byte[size];
        int i3 = -1;
        int last = size - 1;
        if (bArr == null) {
            i2 += last;
            i3 = -1;
        }
        while (true) {
            i3++;
            obj[i3] = (byte) i2;
            i++;
            if (i3 == last) {
                return new String(obj, 0);
            }
            i2 = bArr[i] + i2;
        }
    }

    /**
     * The unchecked cast to the inferred T lets any Throwable, checked ones included, be thrown
     * from methods that do not declare it. The RuntimeException return type lets callers write
     * throw rethrow(th) so the compiler treats that path as ended.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
