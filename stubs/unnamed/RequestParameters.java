// Stand-in for a piece of the GMS ads DI graph: only the members its callers use.
package unnamed;

import java.util.ArrayList;

public class RequestParameters {
    public AdRequestParcel adRequest;
    public Object adSize;
    public Object nativeOptions;
    public ArrayList nativeTemplates;
}
