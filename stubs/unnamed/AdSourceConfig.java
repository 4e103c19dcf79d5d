// Stand-in for a piece of the GMS ads DI graph: only the members its callers use.
package unnamed;

import java.util.List;
import org.json.JSONObject;

public class AdSourceConfig {
    public AdData adData;
    public List adSizes;
    public boolean isInterscroller;
    public JSONObject serverParameters;
    public Object timeout;
}
