// Stands in for Play services ads' settable future (renamed internal).
package unnamed;

public class PendingFuture extends java.util.concurrent.CompletableFuture {
}
