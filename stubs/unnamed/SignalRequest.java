// Stand-in for a Google Mobile Ads internal: a signal generation request.
package unnamed;

public class SignalRequest {
}
