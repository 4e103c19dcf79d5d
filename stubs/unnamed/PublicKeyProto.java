// Stands in for a Tink key or primitive type (renamed internal).
package unnamed;

public class PublicKeyProto {
}
