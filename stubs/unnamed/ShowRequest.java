// Stand-in for a Play services internal: an overlay show request.
package unnamed;

public class ShowRequest {
    public android.os.IBinder windowToken;
    public String adFieldId;
    public int gravity;
    public float verticalMargin;
    public int windowWidthPx;
    public String appId;
}
