// Stand-in for a Google Mobile Ads internal: the offline buffered pings store.
package unnamed;

public final class OfflinePingStore {
    public static void flushPending(android.database.sqlite.SQLiteDatabase database, PingSession session) {
    }
}
