// Stand-in for a library internal: the holder of the application.
package unnamed;

public class AppHolder {
    public Object app;
}
