// Stand-in for an ML Kit internal: the vision-common model info.
package unnamed;

public class ModelInfo {
    public String name;
}
