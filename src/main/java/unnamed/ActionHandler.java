/*
 * Base for handlers that receive start and stop signals within a session.
 */
package unnamed;

public abstract class ActionHandler {

    public ActionSession session;

    public abstract void dispatchStart(ActionSignal signal);

    public abstract void dispatchStop(ActionSignal signal);
}
