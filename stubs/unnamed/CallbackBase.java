// Stand-in for a piece of the GMS ads DI graph: only the members its callers use.
package unnamed;

public class CallbackBase implements AdListenerHolder, AdResultListener {
    public void onValue(String value) { }
    public void onResult(AdHelper result) { }
}
