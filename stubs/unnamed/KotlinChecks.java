// Stand-in for kotlin Intrinsics helpers the code calls by other names.
package unnamed;

public final class KotlinChecks {
    /**
     * Returns the throwable unchanged; Kotlin's version first drops the stack frames of the named
     * class.
     */
    public static Throwable sanitizeStackTrace(Throwable throwable, String className) {
        return throwable;
    }
}
