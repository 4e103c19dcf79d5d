// Stand-in for the Guava MoreObjects.ToStringHelper as the ads SDK calls it.
package unnamed;

public class DescriptionBuilder {
    public final String className;
    public final DescriptionEntry head = new DescriptionEntry(0, false);
    public Object tail = head;

    public DescriptionBuilder(String className, int unused) {
        this.className = className;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder(className).append('{');
        String sep = "";
        for (DescriptionEntry e = head.next; e != null; e = e.next) {
            sb.append(sep).append(e.value);
            sep = ", ";
        }
        return sb.append('}').toString();
    }
}
