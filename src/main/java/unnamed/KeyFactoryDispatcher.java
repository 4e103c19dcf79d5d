/*
 * Implements eleven callback and factory interfaces in one class, and several of its methods pick
 * their behavior from an integer variant fixed at construction. Sixteen shared instances with
 * variants between 0 and 18 are built in the static block, and the float constructor yields
 * variant 21, which cleanup uses to release an ad session. The cryptographic methods parse
 * serialized key templates into parameter objects, serialize a remote key, create cipher instances
 * and build an ECDSA signer, while createDefaultValue reads flag values or builds default
 * parameters. Methods that do not switch on the variant behave the same for every instance.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzhkw;
import com.google.android.gms.internal.ads.zzhlt;
import com.google.android.gms.internal.ads.zzhrr;
import com.google.android.gms.internal.ads.zzhrs;
import com.google.android.gms.internal.ads.zzhsi;
import com.google.android.gms.internal.ads.zzhvi;
import com.google.android.gms.internal.ads.zzhxd;
import com.google.common.util.concurrent.FutureCallback;

import java.math.BigInteger;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.security.interfaces.ECPrivateKey;
import java.security.spec.ECParameterSpec;
import java.security.spec.ECPrivateKeySpec;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;

public final class KeyFactoryDispatcher
        implements
        FutureCallback<Object>,
        ValueSupplier,
        ParametersParser,
        KeySerializer,
        ComponentFactory,
        PrimitiveConstructor,
        CipherProvider,
        InstanceFactory,
        MessageInfoSource,
        SchemaSource,
        ValueConsumer {
    /**
     * Set once by a constructor and read by the four methods that switch on it: cleanup,
     * createEcdsaPrivateKey, parseParameters and createDefaultValue.
     */
    public final int variant;
    public static final KeyFactoryDispatcher PRIMITIVE_ZERO;
    public static final KeyFactoryDispatcher PRIMITIVE_ONE;
    public static final KeyFactoryDispatcher PRIMITIVE_TWO;
    public static final KeyFactoryDispatcher PRIMITIVE_THREE;
    public static final KeyFactoryDispatcher PRIMITIVE_FOUR;
    public static final KeyFactoryDispatcher PRIMITIVE_SIX;
    public static final KeyFactoryDispatcher PRIMITIVE_SEVEN;
    public static final KeyFactoryDispatcher PRIMITIVE_EIGHT;
    public static final KeyFactoryDispatcher PRIMITIVE_NINE;
    public static final KeyFactoryDispatcher PRIMITIVE_ELEVEN;
    public static final KeyFactoryDispatcher PRIMITIVE_TWELVE;
    public static final KeyFactoryDispatcher PRIMITIVE_FOURTEEN;
    public static final KeyFactoryDispatcher PRIMITIVE_FIFTEEN;
    public static final KeyFactoryDispatcher PRIMITIVE_SIXTEEN;
    public static final KeyFactoryDispatcher PRIMITIVE_SEVENTEEN;
    public static final KeyFactoryDispatcher PRIMITIVE_EIGHTEEN;

    @Override
    public final void cleanup(Object requestHeader) {
        // Variant 21 treats the argument as an ad session and releases it. Every other variant
        // only casts it to an ad event and does nothing more, so an argument of the wrong type
        // fails with ClassCastException.
        switch (this.variant) {
            case 21:
                AdSession session = (AdSession)requestHeader;
                session.release();
                break;
            case 22:
            case 24:
            default:
                AdEvent event = (AdEvent) requestHeader;
        }
    }
    @Override
    public final RawMessageInfo rejectPrimitive(Class clazz) {
        // Always throws IllegalStateException, whatever class is passed, so callers must not
        // request message info from this object.
        throw new IllegalStateException("This should never be called.");
    }

    @Override
    public final void onSuccess(Object object) {
        // The cast accepts only null or a Void, so the result carries no data; success is only
        // logged.
        Void result = (Void)object;
        AdLogger.debug("Notification of cache hit successful.");
    }

    @Override
    public final Object createEcdsaPrivateKey(CryptoKey key)
            throws GeneralSecurityException {
        // Variant 8 treats the key as an AES-GCM-SIV key and returns whatever AesGcmSiv.create
        // builds. Every other variant treats the key as ECDSA private key data and continues
        // below.
        switch (this.variant) {
            case 8: {
                return AesGcmSiv.create((AesGcmSivKey)key);
            }
        }
        EcdsaPrivateKeyData privateKey = (EcdsaPrivateKeyData)key;
        Provider provider = CryptoProviders.getProvider();
        // The hash type, signature encoding and curve type of the public key's parameters are
        // converted to their proto enum forms, and the curve enum then selects the ECParameterSpec
        // used for the private scalar.
        zzhsi hashType = (zzhsi) EcdsaProtoConverters.HASH_TYPE.toProtoEnum(privateKey.publicKey.parameters.hashType);
        EcdsaPublicKeyData publicKey = privateKey.publicKey;
        zzhrs signatureEncoding = (zzhrs) EcdsaProtoConverters.SIGNATURE_ENCODING.toProtoEnum(publicKey.parameters.signatureEncoding);
        ECParameterSpec eCParameterSpec = EllipticCurves.getCurveSpec((zzhrr) EcdsaProtoConverters.CURVE_TYPE.toProtoEnum(publicKey.parameters.curveType));
        BigInteger bigInteger = (BigInteger) privateKey.privateValue.value;
        ECPrivateKeySpec eCPrivateKeySpec = new ECPrivateKeySpec(bigInteger, eCParameterSpec);
        // Uses the provider from CryptoProviders when one is returned, and otherwise takes a key
        // factory from the shared engine factory.
        KeyFactory keyFactory = provider != null? KeyFactory.getInstance("", provider) : (KeyFactory) EngineFactory.KEY_FACTORY.policy.getInstance("");
        // Generating the private key here makes an invalid scalar or curve fail with a
        // GeneralSecurityException subclass before any signer is returned.
        ECPrivateKey eCPrivateKey = (ECPrivateKey)keyFactory.generatePrivate(eCPrivateKeySpec);
        publicKey.outputPrefix.toByteArray();
        EcdsaSigner signer = new EcdsaSigner();

        // When the compatibility check fails, the error is reported and null is returned in place
        // of the signer. Otherwise the hash type is validated before the signer is returned.
        if (CryptoProviders.isCompatible(2)) {
            HashTypes.validate(hashType);
        } else {
            CryptoErrors.report("Can not use ECDSA in FIPS-mode, as BoringCrypto is not available.");
            signer = null;
        }
        return signer;
    }

    @Override
    public final boolean isPrimitiveSupported(Class clazz) {
        // Reports no class as supported, for any argument.
        return false;
    }

    @Override
    public final boolean isKeyClassSupported(Class clazz) {
        // Reports no key class as supported, for any argument.
        return false;
    }

    @Override
    public final Object getCipherInstance(String string, Provider provider)
            throws NoSuchAlgorithmException, NoSuchPaddingException {
        Cipher cipher;
        // A null provider uses the default provider search of Cipher.getInstance; otherwise the
        // transformation is requested from the given provider only. Lookup failures propagate as
        // the declared checked exceptions.
        if (provider == null) {
            cipher = Cipher.getInstance(string);
        } else {
            cipher = Cipher.getInstance(string, provider);
        }
        return cipher;
    }

    @Override
    public final Schema rejectPrimitiveSet(Class clazz) {
        // Always throws IllegalStateException, whatever class is passed.
        throw new IllegalStateException("This should never be called.");
    }

    public static Cipher getAesGcmSivCipher()
            throws GeneralSecurityException {
        // Both a null cipher and an IllegalStateException from the shared AesGcmSiv.CIPHER
        // supplier become GeneralSecurityException, so callers handle a single checked exception
        // type. The original exception is kept as the cause.
        try {
            Cipher cipher = (Cipher)AesGcmSiv.CIPHER.get();
            if (cipher == null) {
                throw new GeneralSecurityException("AES GCM SIV cipher is invalid.");
            } else {
                return cipher;
            }
        } catch (IllegalStateException e) {
            throw new GeneralSecurityException("AES GCM SIV cipher is not available or is invalid.", e);
        }
    }

    @Override
    public final KeyParameters parseParameters(ProtoParametersSerialization serialization)
            throws GeneralSecurityException {
        int n = this.variant;
        KeyParameters result = null;
        // Variants 11, 12 and 17 parse AES-EAX, ChaCha20-Poly1305 and ECDSA templates, and every
        // other variant parses RSA-SSA-PKCS1. Each branch first checks the template's type URL. On
        // a mismatch it reports through ParseErrors and returns result, which is still null there
        // if the report call returns.
        switch (n) {
            case 11: {
                com.google.android.gms.internal.ads.e6 template = (com.google.android.gms.internal.ads.e6)serialization.keyTemplate;
                if (template.z().equals("type.googleapis.com/google.crypto.tink.AesEaxKey")) {
                    com.google.android.gms.internal.ads.l5 format;
                    try {
                        zzhvi value = template.A();
                        // The template's serialized value is parsed into the format message. A
                        // protobuf parse failure becomes GeneralSecurityException with the cause
                        // kept.
                        format = com.google.android.gms.internal.ads.l5.B(value, ProtoExtensions.EMPTY);
                    } catch (zzhxd e) {
                        throw new GeneralSecurityException("Parsing AesEaxParameters failed: ", e);
                    }
                    ParametersBuilder builder = new ParametersBuilder(25);
                    // The key size comes from the format and the IV size from its nested params,
                    // while the tag size stays at the builder default. The output variant is
                    // mapped from the template by AesEaxSerialization.toVariant.
                    builder.setKeySize(format.A());
                    builder.setIvSize(format.z().z());
                    builder.setDefaultTagSize();
                    builder.variant = AesEaxSerialization.toVariant(template.B());
                    result = builder.build();
                } else {
                    ParseErrors.report("Wrong type URL in call to AesEaxProtoSerialization.parseParameters: ".concat(String.valueOf(template.z())));
                }
                return result;
            }
            case 17: {
                com.google.android.gms.internal.ads.e6 template = (com.google.android.gms.internal.ads.e6)serialization.keyTemplate;
                if (template.z().equals("type.googleapis.com/google.crypto.tink.EcdsaPrivateKey")) {
                    com.google.android.gms.internal.ads.t5 format;
                    try {
                        zzhvi value = template.A();
                        format = com.google.android.gms.internal.ads.t5.A(value, ProtoExtensions.EMPTY);
                    } catch (zzhxd e) {
                        throw new GeneralSecurityException("Parsing EcdsaParameters failed: ", e);
                    }
                    EcdsaParametersBuilder builder = new EcdsaParametersBuilder();
                    // Curve, signature encoding and hash type all come from the format's nested
                    // params message. Unlike the other branches, this one returns directly from
                    // inside the type URL check.
                    builder.curveType = EcdsaSerialization.toCurveType(format.z().z());
                    builder.signatureEncoding = EcdsaSerialization.toSignatureEncoding(format.z().E());
                    builder.hashType = EcdsaSerialization.toHashType(format.z().D());
                    builder.variant = EcdsaSerialization.toVariant(template.B());
                    return builder.build();
                }
                ParseErrors.report("Wrong type URL in call to EcdsaProtoSerialization.parseParameters: ".concat(String.valueOf(template.z())));
                return result;
            }
            case 12: {
                com.google.android.gms.internal.ads.e6 template = (com.google.android.gms.internal.ads.e6)serialization.keyTemplate;
                if (template.z().equals("type.googleapis.com/google.crypto.tink.ChaCha20Poly1305Key")) {
                    try {
                        zzhvi value = template.A();
                        // The format is parsed only to check that it is well formed. The parsed
                        // message is discarded because the resulting parameters carry just the
                        // output variant.
                        com.google.android.gms.internal.ads.s5.z(value, ProtoExtensions.EMPTY);
                    } catch (zzhxd e) {
                        throw new GeneralSecurityException("Parsing ChaCha20Poly1305Parameters failed: ", e);
                    }
                    result = new ChaChaParameters(ChaChaSerialization.toVariant(template.B()));
                } else {
                    ParseErrors.report("Wrong type URL in call to ChaCha20Poly1305ProtoSerialization.parseParameters: ".concat(String.valueOf(template.z())));
                }
                return result;
            }
            default: {
                com.google.android.gms.internal.ads.e6 template = (com.google.android.gms.internal.ads.e6)serialization.keyTemplate;
                if (template.z().equals("type.googleapis.com/google.crypto.tink.RsaSsaPkcs1PrivateKey")) {
                    com.google.android.gms.internal.ads.p6 format;
                    try {
                        zzhvi value = template.A();
                        format = com.google.android.gms.internal.ads.p6.C(value, ProtoExtensions.EMPTY);
                    } catch (zzhxd e) {
                        throw new GeneralSecurityException("Parsing RsaSsaPkcs1Parameters failed: ", e);
                    }
                    RsaParametersBuilder builder = new RsaParametersBuilder();
                    // The hash type comes from the format's nested params; the modulus size and
                    // exponent come from the format itself.
                    builder.hashType = (RsaHashType)RsaSsaPkcs1Serialization.HASH_TYPE.fromProtoEnum(format.z().z());
                    byte[] exponentBytes = format.B().zzv();
                    // The exponent bytes are read as an unsigned big-endian magnitude (signum 1),
                    // so a high first byte stays positive. For example, the bytes 01 00 01 give
                    // 65537.
                    builder.publicExponent = new BigInteger(1, exponentBytes);
                    builder.setModulusSize(format.A());
                    builder.variant = (RsaVariant)RsaSsaPkcs1Serialization.VARIANT.fromProtoEnum(template.B());
                    result = builder.build();
                } else {
                    ParseErrors.report("Wrong type URL in call to RsaSsaPkcs1ProtoSerialization.parseParameters: ".concat(String.valueOf(template.z())));
                }
                return result;
            }
        }
    }

    @Override
    public final ProtoKeySerialization serializeKey(CryptoKey key)
            throws GeneralSecurityException {
        // Builds a params message holding the key URI, nests it in a key message and serializes
        // that key message to bytes. The result is tagged as remote key material under the KMS
        // AEAD type URL, together with the key's id requirement.
        KmsAeadKey kmsKey = (KmsAeadKey)key;
        ProtoBuilder keyBuilder = com.google.android.gms.internal.ads.k6.C();
        ProtoBuilder paramsBuilder = com.google.android.gms.internal.ads.l6.B();
        String keyUri = kmsKey.parameters.keyUri;
        // Following the protobuf-lite builder pattern, copyOnWrite runs before each direct change
        // to the builder's instance, so the change lands on the builder's own copy.
        paramsBuilder.copyOnWrite();
        ((com.google.android.gms.internal.ads.l6)paramsBuilder.instance).D(keyUri);
        com.google.android.gms.internal.ads.l6 params = (com.google.android.gms.internal.ads.l6)paramsBuilder.build();
        keyBuilder.copyOnWrite();
        ((com.google.android.gms.internal.ads.k6)keyBuilder.instance).E(params);
        zzhvi value = ((com.google.android.gms.internal.ads.k6)keyBuilder.build()).a();
        zzhkw materialType = zzhkw.REMOTE;
        OutputVariant outputVariant = kmsKey.parameters.variant;
        zzhlt prefixType;
        // Only the TINK and RAW output variants map to a prefix type. Any other variant throws
        // GeneralSecurityException with the variant's name in the message.
        if (OutputVariant.TINK != outputVariant) {
            if (OutputVariant.RAW == outputVariant) {
                prefixType = zzhlt.RAW;
            } else {
                throw new GeneralSecurityException("Unable to serialize variant: ".concat(outputVariant.name));
            }
        } else {
            prefixType = zzhlt.TINK;
        }
        return ProtoKeySerialization.create("type.googleapis.com/google.crypto.tink.KmsAeadKey", value, materialType, prefixType, kmsKey.idRequirement);
    }

    @Override
    public final Object createFromRegistry(ComponentContainer container) {
        // Looks up the AdDependency component in the container and wraps it in a new holder on
        // every call.
        return new AdComponentHolder((AdDependency)container.get(AdDependency.class));
    }

    @Override
    public final void onFailure(Throwable throwable) {
        // The failure is only logged. The throwable itself is neither logged nor rethrown.
        AdLogger.debug("Notification of cache hit failed.");
    }

    @Override
    public final Object createDefaultValue() {
        // Variant 14 builds AES parameters with 32-byte keys and 16-byte tags. Variants 0 to 4, 6
        // and 7 read a flag value. Every other variant, including 5, builds ECDSA parameters from
        // default enum values.
        switch (this.variant) {
                case 14:
                {
                    AesParametersBuilder builder = new AesParametersBuilder();
                    builder.setKeySizeBytes(32);
                    builder.setTagSizeBytes(16);
                    builder.variant = AesVariant.DEFAULT;
                    Object object = builder.build();
                    return object;
                }
                case 7: {
                    MemoizedProvider memoizedProvider = MemoizedProvider.INSTANCE;
                    ((ExtraFlags)memoizedProvider.memoizedSupplier.get()).getClass();
                    Boolean flag = (Boolean)ExtraFlags.ENABLED.get();
                    // Variant 7 returns a newly boxed Boolean, so an identity comparison with
                    // Boolean.TRUE fails. Variants 6 and 4 return the flag object itself after a
                    // null check.
                    return new Boolean(flag.booleanValue());
                }
                case 6: {
                    FeatureFlagProvider provider = FeatureFlagProvider.INSTANCE;
                    ((FeatureFlags)provider.memoizedSupplier.get()).getClass();
                    Boolean flag = (Boolean)FeatureFlags.ENABLED.get();
                    flag.getClass();
                    return flag;
                }
                case 4: {
                    BooleanFlagProvider provider = BooleanFlagProvider.INSTANCE;
                    ((BooleanFlags)provider.memoizedSupplier.get()).getClass();
                    Boolean flag = (Boolean)BooleanFlags.ENABLED.get();
                    flag.getClass();
                    return flag;
                }
                case 3: {
                    LongFlagProvider.SUPPLIER.get().getClass();
                    long count = (Long)LongFlags.COUNT_LIMIT.get();
                    // Narrowing keeps only the low 32 bits, so a stored 4294967297 becomes 1. The
                    // value is autoboxed as Integer, unlike variants 1 and 2, which return a Long.
                    return (int)count;
                }
                case 2: {
                    LongFlagProvider.SUPPLIER.get().getClass();
                    Long limit = (Long) LongFlags.SECONDARY_LIMIT.get();
                    limit.getClass();
                    return limit;
                }
                case 1: {
                    LongFlagProvider.SUPPLIER.get().getClass();
                    Long limit = (Long) LongFlags.PRIMARY_LIMIT.get();
                    limit.getClass();
                    return limit;
                }
                case 0: {
                    StringFlagProvider.SUPPLIER.get().getClass();
                    String string = (String)StringFlags.VALUE.get();
                    // Variant 0 returns the string without the null check that the other flag
                    // branches perform.
                    return string;
                }
                default: {
                    EcdsaParametersBuilder builder = new EcdsaParametersBuilder();
                    builder.curveType = CurveType.DEFAULT;
                    builder.hashType = HashType.DEFAULT;
                    builder.signatureEncoding = EnumValue.DEFAULT_ENCODING;
                    builder.variant = OutputVariant.DEFAULT;
                    return builder.build();
                }
        }
    }

    public KeyFactoryDispatcher(float v) {
        // The float argument is not stored; it only selects variant 21.
        this.variant = 21;
    }

    public KeyFactoryDispatcher(int v) {
        // Any int is accepted. A variant without its own case falls to each method's default
        // branch.
        this.variant = v;
    }
    static {
        // The shared instances cover variants 0 to 18 except 5, 10 and 13.
        PRIMITIVE_ZERO = new KeyFactoryDispatcher(0);
        PRIMITIVE_ONE = new KeyFactoryDispatcher(1);
        PRIMITIVE_TWO = new KeyFactoryDispatcher(2);
        PRIMITIVE_THREE = new KeyFactoryDispatcher(3);
        PRIMITIVE_FOUR = new KeyFactoryDispatcher(4);
        PRIMITIVE_SIX = new KeyFactoryDispatcher(6);
        PRIMITIVE_SEVEN = new KeyFactoryDispatcher(7);
        PRIMITIVE_EIGHT = new KeyFactoryDispatcher(8);
        PRIMITIVE_NINE = new KeyFactoryDispatcher(9);
        PRIMITIVE_ELEVEN = new KeyFactoryDispatcher(11);
        PRIMITIVE_TWELVE = new KeyFactoryDispatcher(12);
        PRIMITIVE_FOURTEEN = new KeyFactoryDispatcher(14);
        PRIMITIVE_FIFTEEN = new KeyFactoryDispatcher(15);
        PRIMITIVE_SIXTEEN = new KeyFactoryDispatcher(16);
        PRIMITIVE_SEVENTEEN = new KeyFactoryDispatcher(17);
        PRIMITIVE_EIGHTEEN = new KeyFactoryDispatcher(18);
    }
}
