// Stands in for androidx.core's LocaleListPlatformWrapper (renamed internal).
package unnamed;

public class PlatformLocales {
    public final android.os.LocaleList list;

    public PlatformLocales(android.os.LocaleList list) {
        this.list = list;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof PlatformLocales && list.equals(((PlatformLocales) o).list);
    }

    @Override
    public int hashCode() {
        return list.hashCode();
    }
}
