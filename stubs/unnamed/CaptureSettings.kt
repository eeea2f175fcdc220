// Stand-in for the CameraX camera pipeline's capture settings (CameraX is not served here): no
// member is called.
package unnamed

/** How captures are taken. */
class CaptureSettings
