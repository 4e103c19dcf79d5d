// Stands in for WorkManager's indexed Room query lambdas (renamed internal); no database here.
package unnamed;

public final class QueryBlock implements kotlin.jvm.functions.Function1 {
    public final int kind;

    public QueryBlock(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object connection) {
        throw new UnsupportedOperationException("no WorkManager database");
    }
}
