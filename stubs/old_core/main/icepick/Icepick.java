/*
 * Stand-in for Icepick's runtime (not served on Maven Central): finds the generated X$$Icepick
 * injector of a target's class or nearest superclass and has it save or restore the state.
 */
package icepick;

import android.os.Bundle;

public final class Icepick {

    private Icepick() {
    }

    @SuppressWarnings("unchecked")
    private static <T> Injector.Object<T> injectorFor(Class<?> cls) {
        for (; cls != null && cls != Object.class; cls = cls.getSuperclass()) {
            try {
                return (Injector.Object<T>) Class.forName(cls.getName() + "$$Icepick").getDeclaredConstructor().newInstance();
            } catch (ClassNotFoundException e) {
                // no generated injector for this class: try its superclass
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException(e);
            }
        }
        return new Injector.Object<>();
    }

    public static <T> void restoreInstanceState(T target, Bundle state) {
        Icepick.<T>injectorFor(target.getClass()).restore(target, state);
    }

    public static <T> void saveInstanceState(T target, Bundle state) {
        Icepick.<T>injectorFor(target.getClass()).save(target, state);
    }
}
