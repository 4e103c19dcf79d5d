/*
 * Computes once, at class load, the raw Unsafe offset of the channel field declared by
 * FileOutputStream. It falls back to -1 when the class cannot be loaded, when Unsafe is not
 * supported or when the lookup throws. It also exposes a ThreadLocal shared by all threads that
 * use this class.
 */
package unnamed;

import java.lang.reflect.Field;

public abstract class FileChannelOffset {
    /**
     * -1 means no usable offset was found, so readers must check for it before passing the value
     * to Unsafe.
     */
    public static final long channelFieldOffset;
    public static final Class fileOutputStreamClass;
    public static final ThreadLocal threadLocal = new ThreadLocal();

    static {
        Class cls;
        try {
            // A missing class is not fatal; a null class leads to the -1 branch below.
            cls = Class.forName("java.io.FileOutputStream");
        } catch (ClassNotFoundException unused) {
            cls = null;
        }
        fileOutputStreamClass = cls;
        long offset;
        if (fileOutputStreamClass != null) {
            try {
                // Without Unsafe support the field is not looked up at all.
                if (UnsafeAccess.supported) {
                    Field channelField = fileOutputStreamClass.getDeclaredField("channel");
                    offset = UnsafeAccess.memory.unsafe.objectFieldOffset(channelField);
                } else {
                    offset = -1L;
                }
            } catch (Throwable e) {
                offset = -1L;
            }
        } else {
            offset = -1L;
        }
        channelFieldOffset = offset;
    }
}
