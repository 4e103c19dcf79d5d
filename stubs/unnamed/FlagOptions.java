// Stands in for Play services ads' three-flag options value (renamed internal).
package unnamed;

public class FlagOptions {
    public boolean flagOne;
    public boolean flagTwo;
    public boolean flagThree;
}
