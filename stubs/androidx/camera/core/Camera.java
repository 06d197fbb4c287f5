// Stand-in for CameraX androidx.camera:camera-core (not served by the registry): the handle bindToLifecycle returns.
package androidx.camera.core;

public interface Camera {
}
