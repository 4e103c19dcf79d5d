// Stand-in for a library internal: a call of a JSON event handler.
package unnamed;

public class HandlerCall implements java.util.concurrent.Callable<Boolean> {
    public final JsonEventHandler handler;
    public final int kind;
    public final String name;
    public final org.json.JSONObject json;

    public HandlerCall(JsonEventHandler handler, int kind, String name, org.json.JSONObject json) {
        this.handler = handler;
        this.kind = kind;
        this.name = name;
        this.json = json;
    }

    @Override
    public Boolean call() {
        return handler.handle(name, json);
    }
}
