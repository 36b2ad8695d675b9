// Stand-in for the danmaku renderer's AndroidDisplayer (master.flame.danmaku.danmaku.model.android.AndroidDisplayer):
// the screen's density, and DisplayerConfig as the parameter type of ViewCacheStuffer.onBindViewHolder.
package master.flame.danmaku.danmaku.model.android;

import android.content.res.Resources;

import master.flame.danmaku.danmaku.model.IDisplayer;

public class AndroidDisplayer implements IDisplayer {

    public static class DisplayerConfig {
    }

    @Override
    public float getDensity() {
        return Resources.getSystem().getDisplayMetrics().density;
    }
}
