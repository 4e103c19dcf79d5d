/*
 * Class-load constants for RSA-SSA-PSS keys: key managers for the private and public key protos,
 * type descriptors with their type URLs and key material kinds, default parameters, and version 2.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzhkw;

public abstract class RsaSsaPssKeyTemplates {

    public static final PrivateKeyTypeInfo PRIVATE_KEY_TYPE;
    public static final PublicKeyTypeInfo PUBLIC_KEY_TYPE;
    public static final Parameters DEFAULT_PARAMETERS;
    public static final int VERSION;
    public static final KeyManager PRIVATE_KEY_MANAGER;
    public static final KeyManager PUBLIC_KEY_MANAGER;

    static {
        PRIVATE_KEY_MANAGER = new KeyManager(PrivateKeyProto.class, PrivateKey.class, KeyCreator.PRIVATE_KEY);
        PUBLIC_KEY_MANAGER = new KeyManager(PublicKeyProto.class, PublicKey.class, KeyCreator2.PUBLIC_KEY);
        com.google.android.gms.internal.ads.v6.J();
        // The type URL names this key type; the private descriptor is marked ASYMMETRIC_PRIVATE
        // and the public one ASYMMETRIC_PUBLIC.
        PRIVATE_KEY_TYPE = new PrivateKeyTypeInfo("type.googleapis.com/google.crypto.tink.RsaSsaPssPrivateKey", PrivateKey.class, zzhkw.ASYMMETRIC_PRIVATE);
        zzhkw publicKeyKind = zzhkw.ASYMMETRIC_PUBLIC;
        com.google.android.gms.internal.ads.w6.G();
        PUBLIC_KEY_TYPE = new PublicKeyTypeInfo("type.googleapis.com/google.crypto.tink.RsaSsaPssPublicKey", PublicKey.class, publicKeyKind);
        DEFAULT_PARAMETERS = Parameters.DEFAULT;
        VERSION = 2;
    }
}
