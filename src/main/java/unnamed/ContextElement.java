/*
 * Carries one PooledConnectionImpl inside a coroutine context under the static KEY, so code
 * running in that context can look the connection up by key.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine context element that carries a pooled connection. fold, get, minusKey and plus all
 * defer to kotlin's CoroutineContext.Element defaults. Only getKey is specific to this class.
 */
public final class ContextElement implements CoroutineContext.Element {
    /**
     * Every instance reports this same KEY from getKey, so a context holds at most one
     * ContextElement, and plus with another one replaces the earlier element.
     */
    public static final KeyImpl KEY;
    public final androidx.room.coroutines.PooledConnectionImpl connection;

    static {
        KEY = new KeyImpl(9);
    }

    public ContextElement(androidx.room.coroutines.PooledConnectionImpl connection) {
        super();
        // A null connection fails at construction with NullPointerException.
        if (connection == null) {
            throw new NullPointerException();
        }
        this.connection = connection;
    }

    @Override
    public Object fold(Object obj, Function2 function2) {
        return CoroutineContext.Element.DefaultImpls.fold(this, obj, function2);
    }

    @Override
    public CoroutineContext.Element get(CoroutineContext.Key key) {
        return CoroutineContext.Element.DefaultImpls.get(this, key);
    }

    @Override
    public CoroutineContext.Key getKey() {
        // The default get and minusKey match an element by comparing the given key against this
        // one.
        return KEY;
    }

    @Override
    public CoroutineContext minusKey(CoroutineContext.Key key) {
        return CoroutineContext.Element.DefaultImpls.minusKey(this, key);
    }

    @Override
    public CoroutineContext plus(CoroutineContext coroutineContext) {
        return CoroutineContext.Element.DefaultImpls.plus(this, coroutineContext);
    }
}
