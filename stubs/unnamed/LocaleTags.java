// Stands in for androidx.core's language-tag parser (renamed internal).
package unnamed;

public final class LocaleTags {
    public static java.util.Locale parse(String tag) {
        return java.util.Locale.forLanguageTag(tag);
    }
}
