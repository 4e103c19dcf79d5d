// Stand-in for a piece of the GMS ads DI graph: only the members its callers use.
package unnamed;

import android.view.View;

public class Session {
    public View view;
    public InstreamAdCallback getCallback() { return null; }
    public Object getData() { return null; }
}
