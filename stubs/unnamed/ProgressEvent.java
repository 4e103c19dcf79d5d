// Stand-in for a piece of the GMS ads DI graph: only the members its callers use.
package unnamed;

import android.content.Context;

public class ProgressEvent {
    public Context context;
    public Placeholder placeholder;
}
