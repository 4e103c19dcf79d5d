// Stand-in for a Firebase Analytics (measurement) internal: an upload batch filter.
package unnamed;

public class UploadBatchFilter {
}
