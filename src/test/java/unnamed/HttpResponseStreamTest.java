/*
 * Checks that constructing HttpResponseStream opens the connection and lets a refused connection's
 * ConnectException escape unwrapped.
 */
package unnamed;

import static org.junit.Assert.assertThrows;

import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.ServerSocket;
import java.net.URL;
import org.junit.Test;

public class HttpResponseStreamTest {
    @Test
    public void refusedConnectionThrowsItsOwnError() throws Exception {
        int port;
        // Binds a free port and closes it at once, so nothing listens there when the connection is
        // opened.
        try (ServerSocket closed = new ServerSocket(0)) {
            port = closed.getLocalPort();
        }
        HttpURLConnection connection = (HttpURLConnection) new URL("http://localhost:" + port + "/").openConnection();
        assertThrows(ConnectException.class, () -> new HttpResponseStream(connection));
    }
}
