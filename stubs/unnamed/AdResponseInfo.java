// Stand-in for a piece of the GMS ads DI graph: only the members its callers use.
package unnamed;

import java.util.List;
import org.json.JSONObject;

public class AdResponseInfo {
    public List adSizes;
    public String adapterKey;
    public String bidResponse;
    public Object extras;
    public boolean isInterscroller;
    public JSONObject serverParameters;
}
