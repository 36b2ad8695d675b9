package device;

import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.facebook.imagepipeline.core.MemoryChunkType;
import com.facebook.soloader.SoLoader;
import mlxy.com.chenling.app.android.caiyiwanglive.MyApplication;

/** The host's Application for every Robolectric run (application= in robolectric.properties); the app's own does the rest. */
public class TestApp extends MyApplication {
    @Override public void onCreate() {
        // Robolectric leaves ApplicationInfo.nativeLibraryDir null: Fresco.initialize -> SoLoader.init would fail.
        SoLoader.setInTestMode();
        super.onCreate();
    }

    @Override protected ImagePipelineConfig.Builder imagePipelineConfig() {
        // Java-heap buffers instead of the native image pipeline (no Android native libraries on the JVM).
        return super.imagePipelineConfig().setMemoryChunkType(MemoryChunkType.BUFFER_MEMORY);
    }
}
