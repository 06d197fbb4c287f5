// Stand-in for CameraX androidx.camera:camera-core (not served by the registry): the preview use case, handing the sensor frame to its surface provider.
package androidx.camera.core;

import android.graphics.Bitmap;

public final class Preview extends UseCase {
    public interface SurfaceProvider {
        void onSurfaceRequested(SurfaceRequest request);
    }

    private SurfaceProvider surfaceProvider;

    private Preview() {
    }

    public void setSurfaceProvider(SurfaceProvider surfaceProvider) {
        this.surfaceProvider = surfaceProvider;
        deliver();
    }

    @Override
    public void onBind(Bitmap frame) {
        super.onBind(frame);
        deliver();
    }

    private void deliver() {
        if (surfaceProvider != null && frame != null) {
            surfaceProvider.onSurfaceRequested(new SurfaceRequest(frame));
        }
    }

    public static final class Builder {
        public Builder setTargetAspectRatio(int aspectRatio) {
            return this;
        }

        public Preview build() {
            return new Preview();
        }
    }
}
