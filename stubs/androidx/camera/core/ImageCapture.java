// Stand-in for CameraX androidx.camera:camera-core (not served by the registry): still capture; a capture hands back a copy of the sensor frame.
package androidx.camera.core;

import android.graphics.Bitmap;
import java.util.concurrent.Executor;

public final class ImageCapture extends UseCase {
    public static final int CAPTURE_MODE_MAXIMIZE_QUALITY = 0;
    public static final int CAPTURE_MODE_MINIMIZE_LATENCY = 1;
    public static final int ERROR_CAMERA_CLOSED = 3;

    public abstract static class OnImageCapturedCallback {
        public void onCaptureSuccess(ImageProxy image) {
        }

        public void onError(ImageCaptureException exception) {
        }
    }

    private ImageCapture() {
    }

    public void takePicture(Executor executor, OnImageCapturedCallback callback) {
        if (frame == null) {
            executor.execute(() -> callback.onError(
                    new ImageCaptureException(ERROR_CAMERA_CLOSED, "Not bound to a camera", null)));
            return;
        }
        Bitmap image = frame.copy(Bitmap.Config.ARGB_8888, true);
        // Rotation is always 0 in this stub, whereas CameraX reports the image's rotation.
        ImageInfo info = () -> 0;
        executor.execute(() -> callback.onCaptureSuccess(new ImageProxy() {
            @Override
            public int getWidth() {
                return image.getWidth();
            }

            @Override
            public int getHeight() {
                return image.getHeight();
            }

            @Override
            public ImageInfo getImageInfo() {
                return info;
            }

            @Override
            public Bitmap toBitmap() {
                return image;
            }

            @Override
            public void close() {
            }
        }));
    }

    public static final class Builder {
        /**
         * Both setters ignore their argument here; CameraX applies them to the built use case.
         */
        public Builder setCaptureMode(int captureMode) {
            return this;
        }

        public Builder setTargetAspectRatio(int aspectRatio) {
            return this;
        }

        public ImageCapture build() {
            return new ImageCapture();
        }
    }
}
