/*
 * Wraps a platform locale list built from comma-separated language tags. Null or empty input
 * yields the shared EMPTY instance, and equality, hash and string form all come from the wrapped
 * list.
 */
package unnamed;

import android.os.LocaleList;

import java.util.Locale;

/**
 * Immutable list of locales backed by a platform {@link LocaleList}.
 */
public final class LocaleListWrapper {
    public final static LocaleListWrapper EMPTY = new LocaleListWrapper(new PlatformLocales(LocaleLists.create()));

    public final PlatformLocales wrapped;

    public LocaleListWrapper(final PlatformLocales arg) {
        wrapped = arg;
    }

    public static LocaleListWrapper forLanguageTags(final String argLanguageTags) {
        if (argLanguageTags == null || argLanguageTags.isEmpty()) {
            return EMPTY;
        }

        // The -1 limit keeps trailing empty fields; for example, "en,fr," gives three tags, the
        // last one "".
        final String[] languageTagsArr = argLanguageTags.split(",", -1);

        final Locale[] localesArr = new Locale[languageTagsArr.length];
        for (int i = 0; i < localesArr.length; i++) {
            localesArr[i] = LocaleTags.parse(languageTagsArr[i]);
        }

        return new LocaleListWrapper(new PlatformLocales(LocaleLists.create(localesArr)));
    }


    public final int size() {
        return wrapped.list.size();
    }

    @Override
    public final boolean equals(final Object o) {
        // Two wrappers are equal only when their PlatformLocales objects are equal, while hashCode
        // uses the inner list directly.
        return o instanceof LocaleListWrapper && wrapped.equals(((LocaleListWrapper) o).wrapped);
    }

    @Override
    public final int hashCode() {
        return wrapped.list.hashCode();
    }

    @Override
    public final String toString() {
        return wrapped.list.toString();
    }
}
