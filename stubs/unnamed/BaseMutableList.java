// Stands in for the shaded protobuf AbstractProtobufList (renamed internal).
package unnamed;

public abstract class BaseMutableList extends java.util.AbstractList {
    public boolean isMutable;

    protected BaseMutableList(boolean isMutable) {
        this.isMutable = isMutable;
    }
}
