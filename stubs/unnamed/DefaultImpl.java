// Stand-in for a Play services flag group implementation.
package unnamed;

public class DefaultImpl implements ExtraFlags, com.google.common.base.Supplier {
    @Override
    public Object get() {
        return this;
    }
}
