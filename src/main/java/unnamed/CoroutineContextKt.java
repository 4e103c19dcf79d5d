package unnamed;

import com.google.common.base.Optional;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

public abstract class CoroutineContextKt {
    public static volatile Optional cachedOptional;

    public static Object foldContext(CoroutineContext.Element element, Object initial, Function2 operation) {
        operation.getClass();
        return operation.invoke(initial, element);
    }

    public static CoroutineContext.Element getElement(CoroutineContext.Element element, CoroutineContext.Key key) {
        key.getClass();
        if (kotlin.jvm.internal.Intrinsics.areEqual(element.getKey(), key)) {
            return element;
        }
        return null;
    }

    public static CoroutineContext minusElement(CoroutineContext.Element element, CoroutineContext.Key key) {
        key.getClass();
        return kotlin.jvm.internal.Intrinsics.areEqual(element.getKey(), key) ? EmptyCoroutineContext.INSTANCE : element;
    }

    public static CoroutineContext plusElement(CoroutineContext coroutineContext, CoroutineContext.Element element) {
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
