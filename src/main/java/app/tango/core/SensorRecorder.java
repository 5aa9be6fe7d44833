/*
 * Listens for Android sensor events and stores each reading, with its timestamp, in a SensorBuffer
 * created in the constructor. Every public method, and the orientation helper, packs its arguments
 * into an Object array and calls dispatch with four SensorCallKey.next() values. dispatch's
 * selector then sends the call to event handling (1), value reading (2), buffer access (3),
 * registration (4) or accuracy (5), and any other value to unregistration. Events only arrive
 * after register has added the listener, and each one goes from handleSensorEvent to
 * SensorBuffer.dispatch. The static lastState and currentState are shared by all instances.
 */
package app.tango.core;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Handler;

import androidx.compose.ui.input.pointer.a_2;

public final class SensorRecorder implements SensorEventListener {
    private final SensorBuffer buffer;
    private final int version = 1;
    private static int lastState = 0;
    private static int currentState = 1;

    public SensorRecorder(int bufferSize) {
        // bufferSize is passed straight to the SensorBuffer constructor.
        this.buffer = new SensorBuffer(bufferSize);
    }

    public final void register(SensorManager sensorManager, Handler handler) {
        Object[] args = {this, sensorManager, handler};
        // The first SensorCallKey.next() result binds to dispatch's third parameter and the second
        // to its first parameter. The order of these calls therefore decides where each value
        // lands, and the other wrappers follow the same pattern.
        int key = SensorCallKey.next();
        dispatch(SensorCallKey.next(), 40377093, key, SensorCallKey.next(), args, SensorCallKey.next(), -40377089);
    }

    public final void unregister(SensorManager sensorManager) {
        Object[] args = {this, sensorManager};
        int key = SensorCallKey.next();
        dispatch(SensorCallKey.next(), 712215862, key, SensorCallKey.next(), args, SensorCallKey.next(), -712215862);
    }

    /**
     * The path through getBuffer returns the recorder's own buffer object, not a copy.
     */
    public final SensorBuffer buffer() {
        Object[] args = {this};
        int key = SensorCallKey.next();
        return (SensorBuffer) dispatch(SensorCallKey.next(), 1950354785, key, SensorCallKey.next(), args, SensorCallKey.next(), -1950354782);
    }

    @Override
    public final void onSensorChanged(SensorEvent sensorEvent) {
        Object[] args = {this, sensorEvent};
        int key = SensorCallKey.next();
        dispatch(SensorCallKey.next(), -1059923959, key, SensorCallKey.next(), args, SensorCallKey.next(), 1059923960);
    }

    @Override
    public final void onAccuracyChanged(Sensor sensor, int accuracy) {
        Object[] args = {this, sensor, Integer.valueOf(accuracy)};
        int key = SensorCallKey.next();
        // Case 5 of dispatch only unboxes the accuracy and discards it.
        dispatch(SensorCallKey.next(), -2116043206, key, SensorCallKey.next(), args, SensorCallKey.next(), 2116043211);
    }

    private static float[] computeOrientation(SensorEvent event) {
        Object[] args = {event};
        int key = SensorCallKey.next();
        // These constants are the same as those in the inline call inside handleSensorEvent, so
        // both calls pass dispatch the same fixed arguments.
        return (float[]) dispatch(SensorCallKey.next(), -1766669144, key, SensorCallKey.next(), args, SensorCallKey.next(), 1766669146);
    }

    private static Object getBuffer(Object[] args) {
        SensorRecorder recorder = (SensorRecorder) args[0];
        int state = currentState;
        int i = state ^ 0x53;
        // ~-i equals i - 1, so i1 is state + 83. With currentState 1 that is 84, which is even, so
        // the first check passes.
        int i1 = ((state & 0x53 | i) << 1) - ~-i - 1;
        lastState = i1 % 128;
        int i2 = i1 % 2;
        SensorBuffer buffer = recorder.buffer;
        if (i2 != 0) {
            throw null;
        }
        // Adds 13 to the local copy only. From 1 that gives 14, which is even, so the buffer is
        // returned.
        state += 13;
        lastState = state % 128;
        if (state % 2 != 0) {
            throw null;
        }
        return buffer;
    }

    private static Object readOrientation(Object[] args) {
        SensorEvent event = (SensorEvent) args[0];
        int state = currentState;
        // i equals currentState + 73. With currentState 1 it is 74, which is even, so the sensor
        // type is checked against 11.
        int i = ((state ^ 0x49 | state & 0x49) << 1) - (~state & 0x49 | state & ~0x49);
        lastState = i % 128;
        // Type 11 is the rotation vector sensor
        if (i % 2 != 0 ? event.sensor.getType() == 79 : event.sensor.getType() == 11) {
            float[] rotationMatrix = new float[9];
            // getRotationMatrixFromVector fills a 3x3 matrix stored as nine floats. getOrientation
            // then turns that matrix into azimuth, pitch and roll in radians.
            SensorManager.getRotationMatrixFromVector(rotationMatrix, event.values);
            float[] orientation = new float[3];
            SensorManager.getOrientation(rotationMatrix, orientation);
            int i1 = lastState;
            // currentState becomes (lastState + 39) % 128.
            currentState = (((i1 | 0x28) << 1) - (i1 ^ 0x28) - 1) % 128;
            return orientation;
        }
        // Cloning keeps the stored values apart from the event's array, which the framework may
        // reuse after the callback returns.
        float[] values = event.values.clone();
        int i1 = lastState;
        int i2 = i1 & 0x4f;
        int i3 = -(-(0x4f ^ i1 | i2));
        // i2 + i3 equals lastState + 79.
        int i4 = ((i2 | i3) << 1) - (i3 ^ i2);
        currentState = i4 % 128;
        if (i4 % 2 == 0) {
            throw null;
        }
        return values;
    }

    private static Object handleSensorEvent(Object[] args) {
        Object[] writeArgs = new Object[3];
        SensorRecorder recorder = (SensorRecorder) args[0];
        Object[] eventArgs = new Object[1];
        SensorEvent event = (SensorEvent) args[1];
        int i = lastState;
        int i1 = i ^ 0x25;
        int i2 = (i & 0x25 | i1) << 1;
        int i3 = -i1;
        // currentState becomes (lastState + 37) % 128.
        currentState = ((i2 ^ i3) + ((i2 & i3) << 1)) % 128;
        SensorBuffer buffer = recorder.buffer;
        long timestamp = event.timestamp;
        eventArgs[0] = event;
        // writeArgs holds the buffer, the boxed long timestamp and the values, in the order
        // SensorBuffer.dispatch receives them.
        writeArgs[0] = buffer;
        int key = SensorCallKey.next();
        float[] values = (float[]) dispatch(SensorCallKey.next(), -1766669144, key,
                SensorCallKey.next(), eventArgs, SensorCallKey.next(), 1766669146);
        writeArgs[1] = timestamp;
        writeArgs[2] = values;
        int i4 = BufferCallKey.next();
        int i5 = BufferCallKey.next();
        SensorBuffer.dispatch(writeArgs, BufferCallKey.next(), -794372565, 794372566, i5, i4,
                BufferCallKey.next());
        int i6 = lastState;
        int i7 = i6 | 1;
        int i8 = i7 << 1;
        int i9 = -(~(i6 & 1) & i7);
        int i10 = (i8 & i9) + (i9 | i8);
        // The bit steps add up to lastState + 1.
        currentState = i10 % 128;
        if (i10 % 2 == 0) {
            throw null;
        }
        return null;
    }

    private static Object removeListener(Object[] args) {
        SensorRecorder recorder = (SensorRecorder) args[0];
        SensorManager manager = (SensorManager) args[1];
        int i = lastState;
        int i1 = i & 0x15;
        int i2 = (i | 0x15) & ~i1;
        int i3 = -(-(i1 << 1));
        // currentState becomes (lastState + 21) % 128 before the listener is removed.
        currentState = (((i2 | i3) << 1) - (i2 ^ i3)) % 128;
        // unregisterListener with the listener alone removes it from every sensor it was
        // registered for.
        manager.unregisterListener(recorder);
        int i4 = lastState + 95;
        currentState = i4 % 128;
        if (i4 % 2 == 0) {
            throw null;
        }
        return null;
    }

    // Routes a call to the handler selected by mixing the key arguments.
    public static Object dispatch(int i, int i1, int i2, int i3, Object[] args, int i4, int i5) {
        int i6 = ~i1;
        int i7 = ~i2;
        int i8 = ~(i2 | (i5 | i1));
        int i9 = ~(~i5 | i6) | ~(i6 | i7) | i8;
        int i10 = i7 | i5;
        int mix = a_2.a(i4, -1891258303, 112060874 * i3 + (i5 + i1 + i));
        int selector = a_2.c(mix, -203030528,
                i4 * -198941581 + (i3 * -1582645698 + (i * -1669306445
                + (i10 * 564 + (i8 * -1128 + (i9 * 564 + (i1 * -1669307009 + (i5 * -1669307009 - 1771304782))))))),
                -2008154112,
                159514624 * mix + (1712848896 * i4 + (-1427111936 * i3 + (-535298048 * i + (-1821943044 * i10
                + (-651081208 * i8 + (i9 * -1821943044 + (1286644997 * i1 + (i5 * 1286644997 + 1783103488)))))))));
        switch (selector) {
            case 1:
                return handleSensorEvent(args);
            case 2:
                return readOrientation(args);
            case 3:
                return getBuffer(args);
            case 4: {
                Object[] bufferArgs = new Object[1];
                Object[] typeArgs = new Object[1];
                SensorRecorder recorder = (SensorRecorder) args[0];
                SensorManager sensorManager = (SensorManager) args[1];
                Handler handler = (Handler) args[2];
                int i11 = lastState;
                int i12 = (i11 | 0x6f) << 1;
                int i13 = -(~i11 & 0x6f | i11 & ~0x6f);
                // currentState becomes (lastState + 111) % 128.
                currentState = ((i12 & i13) + (i13 | i12)) % 128;
                typeArgs[0] = recorder.buffer;
                int i14 = BufferCallKey.next();
                int i15 = BufferCallKey.next();
                // The sensor type comes from a SensorBuffer.dispatch call on the buffer, so the
                // buffer decides which default sensor is watched. The value 1 is passed as the
                // sampling-period argument, events arrive on the handler's thread, and
                // registerListener's boolean result is ignored.
                sensorManager.registerListener(recorder,
                        sensorManager.getDefaultSensor(((Integer) SensorBuffer.dispatch(typeArgs,
                        BufferCallKey.next(), 1326794896, -1326794893, i15, i14,
                        BufferCallKey.next())).intValue()), 1, handler);
                bufferArgs[0] = recorder.buffer;
                int i16 = BufferCallKey.next();
                int i17 = BufferCallKey.next();
                // A second SensorBuffer.dispatch call on the buffer runs whether or not
                // registration worked, and its result is discarded.
                SensorBuffer.dispatch(bufferArgs, BufferCallKey.next(), -723489754, 723489754, i17, i16,
                        BufferCallKey.next());
                int i18 = lastState;
                currentState = ((i18 ^ 2) + ((i18 & 2) << 1) - 1) % 128;
                return null;
            }
            case 5: {
                SensorRecorder recorder = (SensorRecorder) args[0];
                Sensor sensor = (Sensor) args[1];
                ((Number) args[2]).intValue();
                currentState = (lastState + 95) % 128;
                return null;
            }
            default:
                // Any selector outside 1 to 5 unregisters the listener.
                return removeListener(args);
        }
    }
}
