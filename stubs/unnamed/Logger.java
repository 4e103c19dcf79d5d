// Stand-in for a piece of the GMS ads DI graph: only the members its callers use.
package unnamed;

public class Logger {
    public static void noSuchElement() {
        throw new java.util.NoSuchElementException();
    }

    public static void warn(String message, Throwable error) {
        System.err.println(message + ": " + error);
    }

    public static void error(String message) {
        throw new NullPointerException(message);
    }
    public static Logger INSTANCE = new Logger();
    public Logger() { }
}
