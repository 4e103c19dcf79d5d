// Stands in for androidx.core's LocaleList factory helper (renamed internal).
package unnamed;

public final class LocaleLists {
    public static android.os.LocaleList create(java.util.Locale... locales) {
        return new android.os.LocaleList(locales);
    }
}
