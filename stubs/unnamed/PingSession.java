// Stand-in for a Google Mobile Ads internal: an offline ping session.
package unnamed;

public class PingSession {
}
