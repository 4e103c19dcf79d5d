// Stands in for ExoPlayer's media source event listener (renamed internal).
package unnamed;

public interface MediaEventListener {
    void dispatchEvent(int windowIndex, MediaPeriodKey periodId, LoadInfo loadInfo, MediaLoadInfo mediaLoadData, int requestCode);
}
