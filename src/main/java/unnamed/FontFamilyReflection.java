/*
 * Builds a Typeface from one font-family object by reflectively calling Typeface's non-public
 * createFromFamiliesWithDefault. findCreateMethod resolves that method for a given family class,
 * and createTypeface later invokes it through the fontFamilyClass and createFromFamiliesMethod
 * fields held by the base class.
 */
package unnamed;

import android.graphics.Typeface;

import java.lang.reflect.Array;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class FontFamilyReflection extends TypefaceFactory
{
    @Override
    public final Typeface createTypeface(final Object o) {
        try {
            final Object[] array = new Object[4];
            // The hidden method takes an array of families, so the single object is wrapped in a
            // one-element array of the family class.
            final Object instance = Array.newInstance(this.fontFamilyClass, 1);
            array[0] = instance;
            array[1] = "sans-serif";
            // Both trailing int arguments get -1, with "sans-serif" as the fallback family name.
            array[2] = (array[3] = -1);
            Array.set(instance, 0, o);
            return (Typeface)this.createFromFamiliesMethod.invoke(null, array);
        }
        catch (IllegalAccessException | InvocationTargetException ex) {
            // Reflection failures are passed to the error handler and end in a null Typeface
            // instead of an exception.
            InsetsListener.handleReflectionError(ex);
            return null;
        }
    }

    @Override
    public final Method findCreateMethod(final Class<?> clazz) throws NoSuchMethodException {
        final Class[] array = new Class[4];
        // getDeclaredMethod matches parameter types exactly, so the array class must be built from
        // clazz itself.
        array[0] = Array.newInstance(clazz, 1).getClass();
        array[1] = String.class;
        array[2] = Integer.TYPE;
        array[3] = Integer.TYPE;
        final Method declaredMethod = Typeface.class.getDeclaredMethod("createFromFamiliesWithDefault", array);
        declaredMethod.setAccessible(true);
        return declaredMethod;
    }
}
