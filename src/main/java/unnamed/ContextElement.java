package unnamed;

/**
 * Coroutine context element that carries a pooled connection. fold, get, minusKey and plus all
 * defer to ElementDefaults. Only getKey is specific to this class.
 */
public final class ContextElement implements ContextElement2 {
    /**
     * Every instance returns this same key, so a lookup by KEY finds the ContextElement whatever
     * connection it holds.
     */
    public static final KeyImpl KEY;
    public final androidx.room.coroutines.PooledConnectionImpl connection;

    static {
        KEY = new KeyImpl(9);
    }

    public ContextElement(androidx.room.coroutines.PooledConnectionImpl connection) {
        super();
        // A null connection is rejected here, so the connection field is never null.
        if (connection == null) {
            throw new NullPointerException();
        }
        this.connection = connection;
    }

    @Override
    public Object fold(Object obj, Operation function2) {
        return ElementDefaults.foldContext(this, obj, function2);
    }

    @Override
    public ContextElement2 get(ContextKey key) {
        return ElementDefaults.getElement(this, key);
    }

    @Override
    public ContextKey getKey() {
        return KEY;
    }

    @Override
    public CoroutineContext minusKey(ContextKey key) {
        return ElementDefaults.minusElement(this, key);
    }

    @Override
    public CoroutineContext plus(CoroutineContext coroutineContext) {
        return ElementDefaults.plusElement(coroutineContext, this);
    }
}
