// Stands in for Room's DBUtil.performBlocking under its shipped obfuscated name (AAR-only, not served).
package androidx.room.util;

public final class a {
    /**
     * Ignores readOnly and inTransaction, which Room's performBlocking honours.
     */
    public static Object b(Object database, boolean readOnly, boolean inTransaction, kotlin.jvm.functions.Function1 block) {
        return block.invoke(database);
    }
}
