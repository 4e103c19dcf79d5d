// Stands in for androidx.activity.result.PickVisualMediaRequest (activity AAR): the media type to pick.
package unnamed;

public final class PickMediaRequest {
    public Object mediaType;
}
