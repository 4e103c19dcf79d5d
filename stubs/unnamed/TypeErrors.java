// Stand-in for a library internal: reports a value of an invalid type (reporting only; the caller stops the copy).
package unnamed;

public final class TypeErrors {
    public static String last;

    public static void report(Object... parts) {
        StringBuilder sb = new StringBuilder();
        for (Object part : parts) {
            sb.append(part);
        }
        last = sb.toString();
    }
}
