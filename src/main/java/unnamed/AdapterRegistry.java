package unnamed;

import java.util.Map;

/**
 * Resolves adapters by name: the local map ({@code primaryMap}) always wins; otherwise kind 1
 * asks the remote resolver and kind 4 checks {@code typeMap}, then {@code secondaryMap}.
 */
public final class AdapterRegistry implements AdapterResolver {

    public final Map primaryMap;

    public final Map secondaryMap;

    public final Map typeMap;
    public final Provider3 remoteProvider;
    public final ListenerRegistry config;

    public AdapterRegistry(final Map primaryMap, final Map secondaryMap, final Map typeMap, final Provider3 remoteProvider, final ListenerRegistry config) {
        this.primaryMap = primaryMap;
        this.secondaryMap = secondaryMap;
        this.typeMap = typeMap;
        this.remoteProvider = remoteProvider;
        this.config = config;
    }

    @Override
    public final AdapterHandle resolve(final int kind, final String key) {
        // primaryMap is consulted for every kind. Its hits are returned unwrapped, and kinds other
        // than 1 and 4 otherwise get null.
        final AdapterHandle local = (AdapterHandle) primaryMap.get(key);
        if (local != null) {
            return local;
        }

        switch (kind) {
            case 1: {
                // Remote path, only when a remote listener is present.
                if (config.remoteListener == null) {
                    return null;
                }
                // The remote resolver is fetched from the provider on each call and is always
                // asked with kind 1.
                final AdapterResolver remote = (AdapterResolver) remoteProvider.get();
                final AdapterHandle result = remote.resolve(1, key);
                if (result == null) {
                    return null;
                }
                // Remote results and secondaryMap hits are tagged DEFAULT, and only typeMap hits
                // are tagged DIRECT.
                return new TaggedAdapter(result, AdapterTag.DEFAULT);
            }
            case 4: {
                final com.google.android.gms.internal.ads.d2 typed = (com.google.android.gms.internal.ads.d2) typeMap.get(key);
                if (typed != null) {
                    return new TaggedAdapter(typed, AdapterTag.DIRECT);
                }
                // Reached only when typeMap has no entry for the key.
                final AdapterHandle fallback = (AdapterHandle) secondaryMap.get(key);
                if (fallback != null) {
                    return new TaggedAdapter(fallback, AdapterTag.DEFAULT);
                }
                return null;
            }
            default:
                return null;
        }
    }
}
