// Stands in for the builder a material state list is read into (renamed internal).
package unnamed;

public class StateListBuilder {
    public final int kind;
    public int itemCount;
    public Object defaultColor;
    public Object stateSpecs;
    public Object stateColors;
    public Object hueAttr;
    public Object saturationAttr;
    public Object lightnessAttr;
    public Object alphaAttr;

    public StateListBuilder(int kind) {
        this.kind = kind;
    }

    public void reset() {
        itemCount = 0;
        defaultColor = null;
        stateSpecs = new int[0][];
        stateColors = new ColorStateEntry[0];
    }

    public void addItem(int[] stateSpec, ColorStateEntry color) {
        int[][] specs = java.util.Arrays.copyOf((int[][]) stateSpecs, itemCount + 1);
        ColorStateEntry[] colors = java.util.Arrays.copyOf((ColorStateEntry[]) stateColors, itemCount + 1);
        specs[itemCount] = stateSpec;
        colors[itemCount] = color;
        if (itemCount == 0 || stateSpec.length == 0) {
            defaultColor = color;
        }
        stateSpecs = specs;
        stateColors = colors;
        itemCount++;
    }
}
