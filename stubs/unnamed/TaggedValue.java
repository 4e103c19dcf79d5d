// Stand-in for a library internal: a value with a tag.
package unnamed;

public class TaggedValue {
    public final Object value;
    public final int tag;

    public TaggedValue(Object value, int tag) {
        this.value = value;
        this.tag = tag;
    }
}
