// Stand-in for a piece of the GMS ads DI graph: only the members its callers use.
package unnamed;

import java.util.ArrayList;

public class AdConfig {
    public AdSizeSpec adSize;
    public NativeOptions nativeOptions;
    public RequestParcel requestParcel;
    public ArrayList supportedFormats;
}
