package unnamed;

import com.google.common.base.Optional;

import kotlin.coroutines.EmptyCoroutineContext;

public abstract class CoroutineContextKt {
    public static volatile Optional cachedOptional;

    public static Object foldContext(ContextElement2 element, Object initial, Operation operation) {
        operation.getClass();
        return operation.invoke(initial, element);
    }

    public static ContextElement2 getElement(ContextElement2 element, ContextKey key) {
        key.getClass();
        if (Equality.areEqual(element.getKey(), key)) {
            return element;
        }
        return null;
    }

    public static CoroutineContext minusElement(ContextElement2 element, ContextKey key) {
        key.getClass();
        return Equality.areEqual(element.getKey(), key) ? EmptyCoroutineContext.INSTANCE : element;
    }

    public static CoroutineContext plusElement(CoroutineContext coroutineContext, ContextElement2 element) {
        coroutineContext.getClass();
        if (coroutineContext == EmptyCoroutineContext.INSTANCE) {
            return element;
        }
        return (CoroutineContext) coroutineContext.fold(element, new ContextFolder(1));
    }

    public static void checkNotNullElements(int count, Object[] elements) {
        int index = 0;
        while (index < count) {
            Object obj = elements[index];
            if (obj == null) {
                Logger.error(PrefKeyFormatter.format(index, "at index "));
                return;
            }
            index++;
        }
    }
}
