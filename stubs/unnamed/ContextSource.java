// Stand-in for a piece of the GMS ads DI graph: only the members its callers use.
package unnamed;

import android.content.Context;

public interface ContextSource {
    default Context context() { return null; }
}
