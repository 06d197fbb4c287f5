// Stand-in for CameraX androidx.camera:camera-lifecycle (not served by the registry): a device whose sensor frame is the image file named by the system property camera.frame (none set: a plain generated frame).
package androidx.camera.lifecycle;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import androidx.camera.core.Camera;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.UseCase;
import androidx.lifecycle.LifecycleOwner;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

public final class ProcessCameraProvider {
    public static final String FRAME_PROPERTY = "camera.frame";

    private static ProcessCameraProvider instance;
    private final List<UseCase> bound = new ArrayList<>();

    private ProcessCameraProvider() {
    }

    // CameraX returns Guava's ListenableFuture here, which is not on the class path; callers use only addListener and get.
    public interface InstanceFuture extends Future<ProcessCameraProvider> {
        void addListener(Runnable listener, Executor executor);
    }

    public static InstanceFuture getInstance(Context context) {
        if (instance == null) {
            instance = new ProcessCameraProvider();
        }
        ProcessCameraProvider provider = instance;
        return new InstanceFuture() {
            @Override
            public void addListener(Runnable listener, Executor executor) {
                executor.execute(listener);
            }

            @Override
            public boolean cancel(boolean mayInterruptIfRunning) {
                return false;
            }

            @Override
            public boolean isCancelled() {
                return false;
            }

            @Override
            public boolean isDone() {
                return true;
            }

            @Override
            public ProcessCameraProvider get() {
                return provider;
            }

            @Override
            public ProcessCameraProvider get(long timeout, TimeUnit unit) {
                return provider;
            }
        };
    }

    public Camera bindToLifecycle(LifecycleOwner owner, CameraSelector selector, UseCase... useCases) {
        Bitmap frame = readSensorFrame();
        for (UseCase useCase : useCases) {
            useCase.onBind(frame);
        }
        bound.addAll(Arrays.asList(useCases));
        return new Camera() {
        };
    }

    public void unbindAll() {
        for (UseCase useCase : bound) {
            useCase.onUnbind();
        }
        bound.clear();
    }

    // The frame the "sensor" sees: the image file named by camera.frame, or a plain 3:4 picture (sky over ground).
    private static Bitmap readSensorFrame() {
        String path = System.getProperty(FRAME_PROPERTY);
        if (path != null && !path.isEmpty()) {
            Bitmap file = BitmapFactory.decodeFile(path);
            if (file != null) {
                return file;
            }
        }
        Bitmap frame = Bitmap.createBitmap(1200, 1600, Bitmap.Config.ARGB_8888);
        frame.eraseColor(Color.rgb(135, 190, 235));
        Paint ground = new Paint();
        ground.setColor(Color.rgb(90, 150, 80));
        new Canvas(frame).drawRect(0, 1000, 1200, 1600, ground);
        return frame;
    }
}
