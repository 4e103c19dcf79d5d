// Stand-in for a Google Mobile Ads internal: a message target.
package unnamed;

public class MessageSink {
    public void send(Object target, String message) {
    }
}
