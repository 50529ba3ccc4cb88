package com.moengage.addon.inbox.internal.repository;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.Toast;

import com.moengage.addon.inbox.internal.repository.local.LocalRepository;
import com.moengage.addon.inbox.model.InboxMessage;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import o.CharDecoder;
import o.NullChecks;
import o.ReflectionCache;
import o.TamperReport;

/**
 * Implements LocalRepository by forwarding every call to the wrapped repository. deleteMessage
 * first runs a reflective check whose result is cached in static fields for a short time, and only
 * then forwards the delete.
 */
public final class InboxRepository implements LocalRepository {
   /**
    * Byte tables and their keys are set in the static block. The tables are read by the decode
    * helpers below to build class, field and method names at run time.
    */
   public static final byte[] METHOD_NAME_BYTES = {};
   public static final int METHOD_NAME_KEY;
   public static final byte[] REFLECTION_BYTES;
   public static final int REFLECTION_KEY;
   public static final byte[] FIELD_NAME_BYTES;
   public static final int FIELD_NAME_KEY;
   private static byte[] classNameBytes;
   public static final int CLASS_NAME_KEY;
   /**
    * Feeds decodeString in two ways: it is XOR-ed with a constant to seed CharDecoder.prepare, and
    * it is passed unchanged as the third argument of each per-character decode call.
    */
   private static long charSeed;
   /**
    * The delegate that every public method of this class ends up calling.
    */
   private final LocalRepository localRepository;

   static {
      METHOD_NAME_KEY = 59;
      REFLECTION_BYTES = new byte[]{};
      REFLECTION_KEY = 42;
      FIELD_NAME_BYTES = new byte[]{};
      FIELD_NAME_KEY = 193;
      classNameBytes = new byte[]{};
      CLASS_NAME_KEY = 159;
      charSeed = -6761351503392368259L;
   }

   /**
    * The argument goes through NullChecks.checkParameter before it is stored, so the check runs at
    * construction rather than on first use.
    */
   public InboxRepository(LocalRepository localRepository) {
      NullChecks.checkParameter(localRepository, "localRepository");
      this.localRepository = localRepository;
   }

   /**
    * Plain forwarding; no check or caching is done on reads.
    */
   @Override
   public final List<InboxMessage> fetchAllMessages() {
      return this.localRepository.fetchAllMessages();
   }

   /**
    * Two labelled blocks steer control here. "break refresh" jumps to the recompute path, which
    * rebuilds the state and stores it along with a fresh timestamp. "break stateReady" skips
    * straight to the comparison with the cached state. Only after either path does the delete
    * reach the delegate.
    */
   @Override
   public final void deleteMessage(InboxMessage message) {
      try {
         Object[] state;
         stateReady: {
            refresh: {
               // Reuse the cached state unless it is missing or too old
               try {
                  // The class holding the cached timestamp is loaded through
                  // ReflectionCache.loadClass, with its three arguments computed from framework
                  // calls.
                  Class timeHolder = (Class) ReflectionCache.loadClass((char) (50488
                        - View.MeasureSpec.getMode(0)), 41 - (byte) KeyEvent.getModifierMetaStateMask(),
                        86 - View.MeasureSpec.getMode(0));
                  // FIELD_NAME_KEY is 193, and 193 & 7 is 1. With offset index + 1, this selects
                  // the same field name that is written later with the new timestamp.
                  byte key = (byte) (FIELD_NAME_KEY & 7);
                  byte index = (byte) FIELD_NAME_BYTES[11];
                  Object[] fieldName = new Object[1];
                  decodeFieldName(key, index, (byte) (index + 1), fieldName);
                  long lastTime = timeHolder.getField((String) fieldName[0]).getLong(null);
                  // A stored value of -1 means no timestamp has been saved yet, so the state must
                  // be built.
                  if (lastTime == -1L) {
                     break refresh;
                  }
                  int variant = KeyEvent.getDeadChar(0, 0) + 1;
                  char[] classChars = {};
                  Object[] clockClassName = new Object[1];
                  decodeString(variant, classChars, clockClassName);
                  Class<?> clockClass = Class.forName((String) clockClassName[0]);
                  int methodVariant = Color.blue(0) + 1;
                  char[] methodChars = {};
                  Object[] clockMethodName = new Object[1];
                  decodeString(methodVariant, methodChars, clockMethodName);
                  // The cache lives for 1872 clock units. For example, lastTime 10000 with a clock
                  // reading of 11873 gives 11872 < 11873, which forces a refresh. A reading of
                  // 11872 keeps the cached state.
                  if (lastTime + 1872L < ((Long) clockClass.getDeclaredMethod((String) clockMethodName[0]).invoke(null)).longValue()) {
                     break refresh;
                  }
               } catch (Exception e) {
                  // Any reflective failure while checking freshness surfaces as a bare
                  // RuntimeException, with the original exception dropped.
                  throw new RuntimeException();
               }
               Class stateHolder = (Class) ReflectionCache.loadClass((char) (50488
                     - (ViewConfiguration.getWindowTouchSlop() >> 8)),
                     42 - (ViewConfiguration.getTapTimeout() >> 16), 85 - android.os.Process.getGidForName(""));
               byte[] fieldBytes = FIELD_NAME_BYTES;
               byte key = (byte) fieldBytes[11];
               byte length = (byte) fieldBytes[11];
               Object[] fieldName = new Object[1];
               // Here the key and length both come from byte 11 and the offset is key + 1. These
               // arguments differ from the timestamp lookup, so they name the field that holds the
               // cached state array.
               decodeFieldName(key, (byte) (key + 1), length, fieldName);
               state = (Object[]) stateHolder.getField((String) fieldName[0]).get(null);
               // The cached state is fresh, so the recompute path below is skipped.
               break stateReady;
            }
            int variant = 1 - View.MeasureSpec.makeMeasureSpec(0, 0);
            char[] classChars = {};
            Object[] contextClassName = new Object[1];
            decodeString(variant, classChars, contextClassName);
            Class<?> contextProvider = Class.forName((String) contextClassName[0]);
            float maxVolume = AudioTrack.getMaxVolume();
            // The sign of AudioTrack.getMaxVolume() selects the decode variant: 1 if positive, 0
            // if zero, -1 if negative.
            int methodVariant = maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1;
            char[] methodChars = {};
            Object[] contextMethodName = new Object[1];
            decodeString(methodVariant, methodChars, contextMethodName);
            // The decoded method is invoked statically with no arguments to obtain a Context.
            Context context = (Context) contextProvider.getMethod((String) contextMethodName[0]).invoke(null, null);
            if (context != null) {
               context = context.getApplicationContext();
            }
            // Without a Context the check cannot be built, so the message is deleted directly and
            // nothing is cached.
            if (context == null) {
               NullChecks.checkParameter(message, "message");
               this.localRepository.deleteMessage(message);
               return;
            }
            int signature;
            try {
               Object[] hashArgs = {this};
               byte key = (byte) classNameBytes[25];
               byte seed = (byte) key;
               Object[] hashClassName = new Object[1];
               // The offset is the key byte OR-ed with 0x25, which moves the read to a different
               // slice of classNameBytes than the method-name decode below.
               decodeClassName(key, seed, (byte) (seed | 0x25), hashClassName);
               Class<?> hashClass = Class.forName((String) hashClassName[0]);
               byte methodLength = (byte) classNameBytes[25];
               byte methodSeed = (byte) classNameBytes[7];
               byte methodOffset = (byte) classNameBytes[35];
               Object[] hashMethodName = new Object[1];
               decodeClassName(methodLength, methodSeed, methodOffset, hashMethodName);
               // Passes this instance to a static reflected method that returns the int used as
               // the second argument of the state call.
               signature = (Integer) hashClass.getMethod((String) hashMethodName[0], Object.class).invoke(null, hashArgs);
            } catch (Throwable e) {
               Throwable cause = e.getCause();
               if (cause != null) {
                  throw cause;
               }
               throw e;
            }
            try {
               // The argument order must match parameterTypes: the Context, the int from the call
               // above, and the constant 4.
               Object[] stateArgs = new Object[3];
               stateArgs[2] = 4;
               stateArgs[1] = signature;
               stateArgs[0] = context;
               byte classLength = (byte) REFLECTION_BYTES[47];
               byte classSeed = (byte) REFLECTION_BYTES[27];
               byte classOffset = (byte) REFLECTION_BYTES[47];
               Object[] stateClassName = new Object[1];
               decodeReflectionName(classLength, classSeed, classOffset, stateClassName);
               Class<?> stateClass = Class.forName((String) stateClassName[0]);
               byte methodLength = (byte) REFLECTION_BYTES[27];
               byte methodSeed = (byte) REFLECTION_BYTES[47];
               byte methodOffset = (byte) REFLECTION_BYTES[27];
               Object[] stateMethodName = new Object[1];
               decodeReflectionName(methodLength, methodSeed, methodOffset, stateMethodName);
               String methodName = (String) stateMethodName[0];
               Class[] parameterTypes = new Class[3];
               byte typeLength = (byte) classNameBytes[7];
               byte typeSeed = (byte) classNameBytes[32];
               byte typeOffset = (byte) classNameBytes[25];
               Object[] typeName = new Object[1];
               decodeClassName(typeLength, typeSeed, typeOffset, typeName);
               // The first parameter type is itself a decoded class name, so the method lookup
               // succeeds only if that class resolves.
               parameterTypes[0] = Class.forName((String) typeName[0]);
               parameterTypes[1] = int.class;
               parameterTypes[2] = int.class;
               state = (Object[]) stateClass.getMethod(methodName, parameterTypes).invoke(null, stateArgs);
            } catch (Throwable e) {
               Throwable cause = e.getCause();
               if (cause != null) {
                  throw cause;
               }
               throw e;
            }
            Class stateHolder = (Class) ReflectionCache.loadClass((char) (50488 - View.resolveSize(0, 0)),
                  View.MeasureSpec.makeMeasureSpec(0, 0) + 42, 86 - (KeyEvent.getMaxKeyCode() >> 16));
            byte[] fieldBytes = FIELD_NAME_BYTES;
            byte key = (byte) fieldBytes[11];
            byte length = (byte) fieldBytes[11];
            Object[] stateFieldName = new Object[1];
            decodeFieldName(key, (byte) (key + 1), length, stateFieldName);
            // Saves the new state for later calls. It is written before the timestamp, so if
            // saving fails the old timestamp still decides the next refresh.
            stateHolder.getField((String) stateFieldName[0]).set(null, state);
            long now;
            try {
               float origin = PointF.length(0.0F, 0.0F);
               int clockVariant = (origin > 0.0F ? 1 : origin == 0.0F ? 0 : -1) + 1;
               char[] clockChars = {};
               Object[] clockClassName = new Object[1];
               decodeString(clockVariant, clockChars, clockClassName);
               Class<?> clockClass = Class.forName((String) clockClassName[0]);
               int clockMethodVariant = -android.os.Process.getGidForName("");
               char[] clockMethodChars = {};
               Object[] clockMethodName = new Object[1];
               decodeString(clockMethodVariant, clockMethodChars, clockMethodName);
               now = ((Long) clockClass.getDeclaredMethod((String) clockMethodName[0]).invoke(null)).longValue();
            } catch (Exception e) {
               throw new RuntimeException();
            }
            // Field.set takes an Object, so the long is boxed before it is written.
            Long savedTime = now;
            Class timeHolder = (Class) ReflectionCache.loadClass((char) (50487 - TextUtils.indexOf("", '0', 0, 0)),
                  KeyEvent.keyCodeFromString("") + 42, ExpandableListView.getPackedPositionChild(0L) + 87);
            byte timeKey = (byte) (FIELD_NAME_KEY & 7);
            byte timeIndex = (byte) FIELD_NAME_BYTES[11];
            Object[] timeFieldName = new Object[1];
            decodeFieldName(timeKey, timeIndex, (byte) (timeIndex + 1), timeFieldName);
            // Stamps the state with the current clock reading. Later calls then reuse it until
            // 1872 units have passed.
            timeHolder.getField((String) timeFieldName[0]).set(null, savedTime);
         }
         // The state array holds int arrays at index 0 and index 1. Only their first elements are
         // compared, and a match skips the reporting block.
         int expected = ((int[]) state[1])[0];
         int actual = ((int[]) state[0])[0];
         if (actual != expected) {
            List details = new ArrayList<>();
            Object first;
            try {
               Object[] readArgs = {state};
               // Reflected methods are cached in ReflectionCache.methods under fixed int keys, so
               // each lookup costs reflection only on first use.
               Object readMethod = ReflectionCache.methods.get(268180029);
               if (readMethod == null) {
                  // Resolves a static method named "read" that takes an Object[] and receives the
                  // whole state array.
                  readMethod = ((Class) ReflectionCache.loadClass((char) (24174
                        - ExpandableListView.getPackedPositionChild(0L)),
                        (android.os.Process.getThreadPriority(0) + 20 >> 6) + 42,
                        (ViewConfiguration.getScrollBarSize() >> 8) + 1147)).getMethod("read", Object[].class);
                  ReflectionCache.methods.put(268180029, readMethod);
               }
               first = ((Method) readMethod).invoke(null, readArgs);
            } catch (Throwable e) {
               Throwable cause = e.getCause();
               if (cause != null) {
                  throw cause;
               }
               throw e;
            }
            details.add(first);
            Object second;
            try {
               Object[] secondArgs = {state};
               Object secondMethod = ReflectionCache.methods.get(-62645080);
               if (secondMethod == null) {
                  char loaderKey = (char) (TextUtils.getCapsMode("", 0, 0) + 24175);
                  int loaderIndex = 42 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                  long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                  // The third loader argument uses the sign of elapsedRealtimeNanos: 1148 minus
                  // -1, 0 or 1.
                  secondMethod = ((Class) ReflectionCache.loadClass(loaderKey, loaderIndex,
                        1148 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)))
                        .getMethod("asInterface", Object[].class);
                  ReflectionCache.methods.put(-62645080, secondMethod);
               }
               second = ((Method) secondMethod).invoke(null, secondArgs);
            } catch (Throwable e) {
               Throwable cause = e.getCause();
               if (cause != null) {
                  throw cause;
               }
               throw e;
            }
            details.add(second);
            // The two detail objects, the mismatching values and the constant 8 are handed to
            // TamperReport. The new instance is not kept.
            new TamperReport(actual, expected, 8, details);
            int[] values = new int[actual];
            int lastIndex = actual - 1;
            values[lastIndex] = 1;
            Toast.makeText(null, values[actual * lastIndex % 2 - 1], 1).show();
         }
         // The message is checked only after the state comparison, so the reflective work above
         // runs even for a null message.
         NullChecks.checkParameter(message, "message");
         this.localRepository.deleteMessage(message);
      } catch (Throwable undeclared) {
         throw rethrowUnchecked(undeclared);
      }
   }

   @Override
   public final int getUnClickedMessageCount() {
      return this.localRepository.getUnClickedMessageCount();
   }

   @Override
   public final int markMessageClicked(InboxMessage message) {
      // The argument is checked here before delegating, unlike fetchAllMessages, which takes no
      // argument.
      NullChecks.checkParameter(message, "message");
      return this.localRepository.markMessageClicked(message);
   }

   // Decodes an obfuscated char sequence, dropping the four leading key chars
   private static void decodeString(int variant, char[] data, Object[] out) {
      try {
         CharDecoder decoder = new CharDecoder();
         // CharDecoder.prepare returns the working buffer. Its first four chars form the key,
         // which is why decoding starts at position 4.
         char[] chars = CharDecoder.prepare(InboxRepository.charSeed ^ 0x81fd441fd36a29f0L, data, variant);
         decoder.position = 4;
         while (decoder.position < chars.length) {
            decoder.offset = decoder.position - 4;
            int index = decoder.position;
            // Each encoded char is XOR-ed with one of the four key chars, chosen cyclically by
            // position % 4. For example, position 6 uses chars[2].
            long mixed = chars[decoder.position] ^ chars[decoder.position % 4];
            long offset = decoder.offset;
            long seed = InboxRepository.charSeed;
            char decoded;
            try {
               Object[] decodeArgs = new Object[3];
               decodeArgs[2] = seed;
               decodeArgs[1] = offset;
               decodeArgs[0] = mixed;
               // The per-character decode method is looked up once and cached under -2053925618.
               // It takes three longs: the mixed char, its offset past the key, and charSeed.
               Object decodeMethod = ReflectionCache.methods.get(-2053925618);
               if (decodeMethod == null) {
                  Class decoderClass = (Class) ReflectionCache.loadClass((char) (-1
                        - TextUtils.lastIndexOf("", '0', 0)), 3 - TextUtils.lastIndexOf("", '0'),
                        537 - MotionEvent.axisFromString(""));
                  byte length = (byte) 0;
                  byte start = (byte) length;
                  Object[] methodName = new Object[1];
                  // All three arguments are 0. In decodeMethodName a length of 0 gives a one-byte
                  // name, so no table byte is read.
                  decodeMethodName(length, start, (byte) start, methodName);
                  decodeMethod = decoderClass.getMethod((String) methodName[0], long.class, long.class, long.class);
                  ReflectionCache.methods.put(-2053925618, decodeMethod);
               }
               decoded = (Character) ((Method) decodeMethod).invoke(null, decodeArgs);
            } catch (Throwable e) {
               Throwable cause = e.getCause();
               if (cause != null) {
                  throw cause;
               }
               throw e;
            }
            // The decoded char replaces the encoded one in place, so the key chars at indices 0 to
            // 3 stay intact.
            chars[index] = decoded;
            try {
               Object[] advanceArgs = new Object[2];
               advanceArgs[1] = decoder;
               advanceArgs[0] = decoder;
               Object advanceMethod = ReflectionCache.methods.get(1517089358);
               if (advanceMethod == null) {
                  Class advancerClass = (Class) ReflectionCache.loadClass((char) (-16777216 - Color.rgb(0, 0, 0)),
                        15 - Gravity.getAbsoluteGravity(0, 0), Color.red(0) + 550);
                  byte length = (byte) 0;
                  byte start = (byte) length;
                  Object[] methodName = new Object[1];
                  // Differs from the decode lookup only in its seed of 1, which yields a different
                  // one-byte method name.
                  decodeMethodName(length, start, (byte) (start + 1), methodName);
                  advanceMethod = advancerClass.getMethod((String) methodName[0], Object.class, Object.class);
                  ReflectionCache.methods.put(1517089358, advanceMethod);
               }
               ((Method) advanceMethod).invoke(null, advanceArgs);
            } catch (Throwable e) {
               Throwable cause = e.getCause();
               if (cause != null) {
                  throw cause;
               }
               throw e;
            }
         }
         // The four key chars are dropped from the result. For example, a 9-char buffer yields a
         // 5-char string.
         out[0] = new String(chars, 4, chars.length - 4);
      } catch (Throwable undeclared) {
         throw rethrowUnchecked(undeclared);
      }
   }

   // Builds a field name from FIELD_NAME_BYTES as running byte deltas
   private static void decodeFieldName(byte seed, short offset, short length, Object[] out) {
      // For example, length 2 gives 2 * 3 + 5 = 11 output bytes, and seed 1 gives a starting value
      // of 119 - 22 = 97.
      int size = length * 3 + 5;
      byte[] data = FIELD_NAME_BYTES;
      int value = 119 - seed * 22;
      // Each unit of offset skips 7 table bytes, past a fixed lead of 4.
      int index = offset * 7 + 4;
      byte[] result = new byte[size];
      int last = size - 1;
      int position;
      if (data == null) {
         value = index++ + value - 5;
         position = 0;
      } else {
         position = 0;
      }
      while (true) {
         result[position] = (byte) value;
         if (position == last) {
            // String(byte[], int hibyte) with hibyte 0 maps each byte to the char with the same
            // low 8 bits.
            out[0] = new String(result, 0);
            return;
         }
         position++;
         byte delta = data[index];
         index++;
         // Each output byte is the previous one plus the next table byte minus 5. For example, a
         // delta byte of 7 raises the value by 2.
         value = value + delta - 5;
      }
   }

   // Builds a class or method name from classNameBytes as running byte deltas
   private static void decodeClassName(byte length, int seed, short offset, Object[] out) {
      int index = offset + 4;
      // For example, length 2 gives 2 * 7 + 16 = 30 output bytes, and the first byte is 106 -
      // seed.
      int size = length * 7 + 16;
      byte[] data = classNameBytes;
      int value = 106 - seed;
      byte[] result = new byte[size];
      int last = size - 1;
      int position;
      if (data == null) {
         value = last + index - 4;
         index++;
         position = 0;
      } else {
         position = 0;
      }
      while (true) {
         result[position] = (byte) value;
         if (position == last) {
            out[0] = new String(result, 0);
            return;
         }
         position++;
         byte delta = data[index];
         index++;
         // Same running sum as decodeFieldName, but with a bias of 4 instead of 5.
         value = value + delta - 4;
      }
   }

   // Builds a class or method name from REFLECTION_BYTES as running byte deltas
   private static void decodeReflectionName(byte length, byte seed, int offset, Object[] out) {
      // The read start moves backwards as offset grows. Offset 1 starts at 31 - 27 = 4, and offset
      // 0 starts at 31.
      int index = 31 - offset * 27;
      int value = seed * 29 + 82;
      // For example, length 1 gives 9 + 19 = 28 bytes, and seed 0 starts the value at 82.
      int size = length * 9 + 19;
      byte[] data = REFLECTION_BYTES;
      byte[] result = new byte[size];
      int last = size - 1;
      int position;
      if (data == null) {
         index++;
         position = 0;
         value = value + last - 4;
      } else {
         position = 0;
      }
      while (true) {
         result[position] = (byte) value;
         if (position == last) {
            out[0] = new String(result, 0);
            return;
         }
         position++;
         byte delta = data[index];
         index++;
         value = value + delta - 4;
      }
   }

   // Builds a method name from METHOD_NAME_BYTES as running byte deltas
   private static void decodeMethodName(short length, short offset, byte seed, Object[] out) {
      // Length 0, as both callers here pass, gives size 1. The loop then writes the starting value
      // and returns before any table byte is read.
      int size = 1 - length * 2;
      int index = 3 - offset * 3;
      byte[] data = METHOD_NAME_BYTES;
      // With a one-byte result, the seed alone sets the byte: 115 minus twice the seed.
      int value = 115 - seed * 2;
      byte[] result = new byte[size];
      int position;
      if (data == null) {
         value = size + -index;
         position = 0;
      } else {
         position = 0;
      }
      while (true) {
         index++;
         int next = position + 1;
         result[position] = (byte) value;
         if (next == size) {
            out[0] = new String(result, 0);
            return;
         }
         // Unlike the other decoders, this one subtracts each table byte and adds no bias.
         value += -data[index];
         position = next;
      }
   }

   // Rethrows any throwable without declaring it
   private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
