// Stand-in for an androidx core internal: LocaleListCompat.
package unnamed;

public class LocaleListHolder {
    public final PlatformLocaleList wrapper;

    public LocaleListHolder(PlatformLocaleList wrapper) {
        this.wrapper = wrapper;
    }

    public int size() {
        return wrapper.localeList.size();
    }
}
