// Stand-in for a Pangle mediation adapter internal.
package unnamed;

public class PangleAdAdapter {
    public AdEventCallback callback;
}
