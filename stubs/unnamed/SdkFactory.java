// Stand-in for a library internal: a lazy SDK instance factory.
package unnamed;

public interface SdkFactory {
    Object createSdkInstance();
}
