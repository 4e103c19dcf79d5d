// Stand-in for a library internal: the holder of a session.
package unnamed;

public class SessionHolder {
    public java.util.concurrent.ExecutorService session;
}
