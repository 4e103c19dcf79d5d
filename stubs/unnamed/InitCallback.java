// Stands in for Crashlytics' initialization-marker callback (renamed internal).
package unnamed;

public class InitCallback implements Runnable {
    public final Object owner;

    public InitCallback(Object owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
    }
}
