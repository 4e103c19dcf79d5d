// Stands in for the shaded protobuf UnsafeUtil (renamed internal).
package unnamed;

import java.lang.reflect.Field;

public final class UnsafeAccess {
    public static final Memory memory = new Memory(load());
    public static final boolean supported = memory.unsafe != null;

    public static final class Memory {
        public final sun.misc.Unsafe unsafe;

        Memory(sun.misc.Unsafe unsafe) {
            this.unsafe = unsafe;
        }
    }

    private static sun.misc.Unsafe load() {
        try {
            Field f = sun.misc.Unsafe.class.getDeclaredField("theUnsafe");
            f.setAccessible(true);
            return (sun.misc.Unsafe) f.get(null);
        } catch (Throwable e) {
            return null;
        }
    }

    public static Object getObject(long offset, Object target) {
        return memory.unsafe.getObject(target, offset);
    }

    public static void putObject(Object target, long offset, Object value) {
        memory.unsafe.putObject(target, offset, value);
    }
}
