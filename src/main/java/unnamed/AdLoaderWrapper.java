/*
 * Final subclass that only passes its constructor argument to AdLoaderBase.
 */
package unnamed;

public final class AdLoaderWrapper extends AdLoaderBase {
    public AdLoaderWrapper(com.google.android.gms.internal.ads.o7 o7Var) {
        super(o7Var);
    }
}
