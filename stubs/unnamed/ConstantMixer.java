// Stand-in for a Google Mobile Ads internal: combines obfuscated constants.
package unnamed;

public final class ConstantMixer {
    public static int combine(int a, int b, int c, int d) {
        return a ^ b ^ c ^ d;
    }
}
