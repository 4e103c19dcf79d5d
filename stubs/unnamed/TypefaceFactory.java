// Stands in for androidx.core's TypefaceCompat reflection base (renamed internal).
package unnamed;

import java.lang.reflect.Method;

public abstract class TypefaceFactory {
    public Class<?> fontFamilyClass;
    public Method createFromFamiliesMethod;

    public abstract android.graphics.Typeface createTypeface(Object family);

    public abstract Method findCreateMethod(Class<?> fontFamilyClass) throws NoSuchMethodException;
}
