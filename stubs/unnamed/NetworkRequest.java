// Stand-in for a Volley (ads-shaded) request.
package unnamed;

public class NetworkRequest {
    public final Object lock = new Object();
    public ErrorListener errorListener;
    public Object delivered;
    public final java.util.List<String> markers = new java.util.ArrayList<>();
    public String finishedWith;

    public void deliverResponse(Object result) {
        this.delivered = result;
    }

    public void addMarker(String marker) {
        markers.add(marker);
    }

    public void finish(String tag) {
        // Only stores the tag, while Volley's finish also removes the request from its queue.
        this.finishedWith = tag;
    }
}
