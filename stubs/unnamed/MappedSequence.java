// Stands in for the kotlin stdlib's TransformingSequence (renamed internal).
package unnamed;

/**
 * Unlike kotlin's TransformingSequence, this is not a Sequence and cannot be iterated.
 */
public class MappedSequence {
    public final kotlin.sequences.Sequence base;
    public final kotlin.jvm.functions.Function1 transformer;

    public MappedSequence(kotlin.sequences.Sequence base, kotlin.jvm.functions.Function1 transformer) {
        this.base = base;
        this.transformer = transformer;
    }
}
