// Stand-in for a Play services internal: an overlay dismiss request.
package unnamed;

public class DismissRequest {
    public String sessionToken;
    public String appId;
}
