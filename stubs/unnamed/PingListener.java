// Stand-in for a Google Mobile Ads internal: a ping result listener.
package unnamed;

public class PingListener {
}
