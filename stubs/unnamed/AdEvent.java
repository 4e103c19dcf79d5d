// Stand-in for a Google Mobile Ads internal: an ad event.
package unnamed;

public class AdEvent {
}
