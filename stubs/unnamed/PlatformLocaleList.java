// Stand-in for an androidx core internal: the platform LocaleList wrapper.
package unnamed;

public class PlatformLocaleList {
    public final android.os.LocaleList localeList;

    public PlatformLocaleList(android.os.LocaleList localeList) {
        this.localeList = localeList;
    }
}
