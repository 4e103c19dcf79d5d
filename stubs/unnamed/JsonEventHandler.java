// Stand-in for a library internal: a JSON event handler with its executor.
package unnamed;

public class JsonEventHandler {
    public java.util.concurrent.Executor executor = Runnable::run;

    public java.util.concurrent.Executor getExecutor() {
        return executor;
    }

    public boolean handle(String name, org.json.JSONObject json) {
        return false;
    }
}
