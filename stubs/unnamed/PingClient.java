// Stand-in for a Google Mobile Ads internal: the ping client (sends nothing).
package unnamed;

public class PingClient {
    public void send(String url, PingListener listener, Object headers, Object body) {
    }
}
