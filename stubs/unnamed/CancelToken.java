// Stands in for the Play services CancellationToken: cancelled when its task is.
package unnamed;

public class CancelToken extends TaskHolder {
}
