// Stands in for firebase-encoders' FieldDescriptor (name and annotation map).
package unnamed;

import java.util.Map;

public class FieldDescriptor {
    public final String name;
    public final Map properties;

    public FieldDescriptor(String name, Map properties) {
        this.name = name;
        this.properties = properties;
    }
}
