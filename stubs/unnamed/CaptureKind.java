// Stand-in for CameraX's capture type of a use case (CameraX is not served here).
package unnamed;

/** What a use case captures. */
public enum CaptureKind {
    PREVIEW,
    METERING_REPEATING,
    IMAGE_ANALYSIS,
    IMAGE_CAPTURE,
    VIDEO_CAPTURE,
    STREAM_SHARING
}
