// Stand-in for a Play services internal: the binder stub base.
package unnamed;

public class BinderBase {
    public static int transactionBase;
}
