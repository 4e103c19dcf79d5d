// Stands in for a Play services ads event publisher held weakly by tasks (renamed internal).
package unnamed;

public class CallbackTarget extends BaseEventPublisher {
    public CallbackTarget(Object source) {
        super(source);
    }
}
