// Stand-in for a Play services internal: the lifecycle fragment.
package unnamed;

public class LifecycleHost {
    public int state;
    public Object savedState;
}
