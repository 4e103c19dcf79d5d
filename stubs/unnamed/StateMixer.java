// Stand-in for a Google Mobile Ads internal: a state permutation step.
package unnamed;

public interface StateMixer {
    void permute(byte[] input, byte[] output);
}
