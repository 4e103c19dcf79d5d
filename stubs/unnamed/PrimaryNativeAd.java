// Stands in for a Play services ads native ad interface (renamed internal).
package unnamed;

public interface PrimaryNativeAd {
}
