/*
 * Writes the stored long under key "cldut" into the bundle of a Bundle2 argument.
 */
package unnamed;

public final class CldutWriter implements Writer {
    public final long cldutValue;

    public CldutWriter(long cldutValue) {
        this.cldutValue = cldutValue;
    }

    @Override
    public final void write(Object obj) {
        ((Bundle2) obj).bundle.putLong("cldut", cldutValue);
    }
}
