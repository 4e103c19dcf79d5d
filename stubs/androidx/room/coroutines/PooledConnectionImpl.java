// Stands in for Room's pooled connection (AAR-only, not served).
package androidx.room.coroutines;

public class PooledConnectionImpl {
}
