// Stand-in for an ExoPlayer internal: a load listener and its analytics owner.
package unnamed;

public class LoadListener {
    public Owner owner;

    public static class Owner {
        public Service service;
    }

    public static class Service {
        public EventRecorder eventRecorder;
    }
}
