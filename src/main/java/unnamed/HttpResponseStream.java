/*
 * Input stream over an HTTP connection's response body. It falls back to the error body when the
 * server reports a failure status, and it disconnects the connection when closed.
 */
package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;

public final class HttpResponseStream extends FilterInputStream {
    public final HttpURLConnection connection;

    public HttpResponseStream(HttpURLConnection connection) throws IOException {
        // streamOf runs inside the super call, so if it throws an IOException, no stream object is
        // created and the caller still owns the connection.
        super(streamOf(connection));
        this.connection = connection;
    }

    private static InputStream streamOf(HttpURLConnection connection) throws IOException {
        try {
            // getInputStream throws for error statuses such as 404. The server's body is then
            // available from the error stream, so callers read either case through this one
            // stream.
            return connection.getInputStream();
        } catch (IOException e) {
            // Without a response there is no error stream, and the connection's own error stands.
            InputStream errorStream = connection.getErrorStream();
            if (errorStream == null) {
                throw e;
            }
            return errorStream;
        }
    }

    @Override
    public final void close() throws IOException {
        // The body stream is closed before the connection is disconnected.
        super.close();
        connection.disconnect();
    }
}
