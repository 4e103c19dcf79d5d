// Stand-in for a library internal: a shared default instance.
package unnamed;

public class SharedInstance {
}
