// Stands in for the kotlin stdlib's CoroutineContext.plus fold step (renamed internal).
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class ContextFolder implements kotlin.jvm.functions.Function2 {
    public final int kind;

    public ContextFolder(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object acc, Object element) {
        return CoroutineContext.DefaultImpls.plus((CoroutineContext) acc, (CoroutineContext) element);
    }
}
