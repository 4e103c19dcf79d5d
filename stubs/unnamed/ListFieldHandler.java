// Stands in for the shaded protobuf ListFieldSchema (renamed internal).
package unnamed;

public abstract class ListFieldHandler {
    public abstract void mergeListsAt(com.google.android.gms.internal.vision.r message, Object from, long offset);

    public abstract void makeImmutableListAt(long offset, Object message);
}
