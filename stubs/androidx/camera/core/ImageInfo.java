// Stand-in for CameraX androidx.camera:camera-core (not served by the registry): metadata of a captured image.
package androidx.camera.core;

public interface ImageInfo {
    int getRotationDegrees();
}
