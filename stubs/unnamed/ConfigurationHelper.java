// Stand-in for an androidx core internal: ConfigurationCompat.
package unnamed;

public final class ConfigurationHelper {
    /**
     * Returns the platform LocaleList, which needs API 24, whereas ConfigurationCompat.getLocales
     * returns a LocaleListCompat.
     */
    public static android.os.LocaleList getLocales(android.content.res.Configuration configuration) {
        return configuration.getLocales();
    }
}
