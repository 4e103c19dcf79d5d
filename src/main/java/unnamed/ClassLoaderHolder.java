/*
 * Holds one int constant, set to zero when the class is initialized.
 */
package unnamed;

public abstract class ClassLoaderHolder {
    public static final int unusedFlag;

    static {
        unusedFlag = 0;
        ClassLoaderHolder.class.getClassLoader();
    }
}
