// Stand-in for CameraX androidx.camera:camera-core (not served by the registry): base of Preview and ImageCapture.
package androidx.camera.core;

import android.graphics.Bitmap;

public abstract class UseCase {
    // The sensor frame while bound to the stand-in camera, null while unbound.
    Bitmap frame;

    // Called by the stand-in ProcessCameraProvider when it binds or unbinds this use case.
    public void onBind(Bitmap frame) {
        this.frame = frame;
    }

    public void onUnbind() {
        this.frame = null;
    }
}
