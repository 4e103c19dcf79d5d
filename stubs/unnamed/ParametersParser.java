// Stand-in for a Tink internal: a parameters parser.
package unnamed;

public interface ParametersParser {
    KeyParameters parseParameters(ProtoParametersSerialization serialization) throws java.security.GeneralSecurityException;
}
