// Stand-in for the Tink ProtoParametersSerialization.
package unnamed;

public class ProtoParametersSerialization {
    public Object keyTemplate;
}
