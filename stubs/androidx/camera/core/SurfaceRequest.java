// Stand-in for CameraX androidx.camera:camera-core (not served by the registry): a preview's request for a surface; here it carries the sensor frame.
package androidx.camera.core;

import android.graphics.Bitmap;
import android.util.Size;

public final class SurfaceRequest {
    private final Bitmap frame;

    SurfaceRequest(Bitmap frame) {
        this.frame = frame;
    }

    public Size getResolution() {
        return new Size(frame.getWidth(), frame.getHeight());
    }

    // The stand-in camera's current frame, shown by the stand-in PreviewView.
    public Bitmap getFrame() {
        return frame;
    }
}
