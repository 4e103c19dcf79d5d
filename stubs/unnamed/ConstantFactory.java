// Stand-in for a piece of the GMS ads DI graph: only the members its callers use.
package unnamed;

public class ConstantFactory extends Counter {
    public static ConstantFactory INSTANCE = new ConstantFactory();
    public final Object[] args;
    public ConstantFactory() { this.args = new Object[] {}; }
    public ConstantFactory(Object a0) { this.args = new Object[] {a0}; }
}
