// Stand-in for CameraX's device quirk of the same name (CameraX is not served here).
package androidx.camera.camera2.compat.quirk;

/** Reported by devices whose torch goes off after a still capture. */
public class TorchIsClosedAfterImageCapturingQuirk {
}
