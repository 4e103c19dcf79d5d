// Stand-in for the Tink ProtoKeySerialization.
package unnamed;

public class ProtoKeySerialization {
    public final String typeUrl;
    public final Object value;
    public final Object materialType;
    public final Object outputPrefixType;
    public final Integer idRequirement;

    public ProtoKeySerialization(String typeUrl, Object value, Object materialType, Object outputPrefixType, Integer idRequirement) {
        this.typeUrl = typeUrl;
        this.value = value;
        this.materialType = materialType;
        this.outputPrefixType = outputPrefixType;
        this.idRequirement = idRequirement;
    }

    /**
     * Does not check idRequirement against outputPrefixType, unlike Tink, which throws
     * GeneralSecurityException on a mismatch.
     */
    public static ProtoKeySerialization create(String typeUrl, com.google.android.gms.internal.ads.zzhvi value, com.google.android.gms.internal.ads.zzhkw materialType, com.google.android.gms.internal.ads.zzhlt outputPrefixType, Integer idRequirement) {
        return new ProtoKeySerialization(typeUrl, value, materialType, outputPrefixType, idRequirement);
    }
}
