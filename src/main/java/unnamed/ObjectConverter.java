package unnamed;

public interface ObjectConverter {

    /**
     * Converts any object into an ObjectHandle.
     */
    ObjectHandle toHandle(Object source);
}
