// Stand-in for a Google Mobile Ads internal: a signal result value.
package unnamed;

public class TvResult {
    public String value;
}
