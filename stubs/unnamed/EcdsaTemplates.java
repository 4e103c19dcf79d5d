// Stand-in for the Tink ECDSA key templates.
package unnamed;

public final class EcdsaTemplates {
    public static final SignatureKeyType KEY_TYPE = new SignatureKeyType();
}
