// Stands in for Play services ads' pair of long ids (renamed internal); -1 means unknown.
package unnamed;

public class LongPair {
    public long first = -1L;
    public long second = -1L;
}
