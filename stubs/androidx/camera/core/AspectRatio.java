// Stand-in for CameraX androidx.camera:camera-core (not served by the registry): the aspect ratio constants.
package androidx.camera.core;

public class AspectRatio {
    public static final int RATIO_4_3 = 0;
    public static final int RATIO_16_9 = 1;

    private AspectRatio() {
    }
}
