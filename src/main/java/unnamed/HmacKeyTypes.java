/*
 * Builds static registration objects for an HMAC key type when the class loads. Two converters map
 * HmacKeyMaterial to a chunked primitive and to a MAC primitive. A key type manager binds the HMAC
 * key type URL to the MAC primitive with symmetric key material. Format and factory support come
 * from shared singleton instances.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzhkw;

/**
 * Static registration objects for the HMAC key type.
 */
public abstract class HmacKeyTypes {

  public static final int keyVersion = 2;

  public static final KeyConverter primaryKeyConverter;

  public static final KeyConverter secondaryKeyConverter;

  static {
    primaryKeyConverter =
        new KeyConverter(HmacKeyMaterial.class,
            ChunkedPrimitive.class, PrimaryConversion.INSTANCE);
    secondaryKeyConverter =
        new KeyConverter(HmacKeyMaterial.class,
          MacPrimitive.class, SecondaryConversion.INSTANCE);
  }

  public static final KeyTypeManager hmacKeyType;

  static {
    zzhkw symmetric = zzhkw.SYMMETRIC;
    com.google.android.gms.internal.ads.a6.F();
    // Pairs the type URL with MacPrimitive and the symmetric classification. This runs once, when
    // the class is initialised.
    hmacKeyType = new KeyTypeManager(
          "type.googleapis.com/google.crypto.tink.HmacKey",
        MacPrimitive.class,
          symmetric);
  }

  public static final KeyFormatSupport keyFormat;

  static {
    keyFormat = KeyFormatSupport.INSTANCE;
  }

  public static final KeyFactorySupport keyFactory;

  static {
    keyFactory = KeyFactorySupport.INSTANCE;
  }
}
