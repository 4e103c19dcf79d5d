// Stands in for Play services ads' signals message builder (renamed internal).
package unnamed;

public class SignalsMessageBuilder {
    public final Object message;
    public int flagState;

    public SignalsMessageBuilder(Object message) {
        this.message = message;
    }

    public void ensureMutable() {
    }

    public void setFlagState(int state) {
        this.flagState = state;
    }
}
