// Stand-in for a piece of the GMS ads DI graph: only the members its callers use.
package unnamed;

public class ProviderPair implements InstanceProvider {
    public Object first;
    public Object second;
}
