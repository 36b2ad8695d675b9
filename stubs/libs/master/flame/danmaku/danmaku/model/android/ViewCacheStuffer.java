// Stand-in for the danmaku renderer's ViewCacheStuffer (master.flame.danmaku.danmaku.model.android.ViewCacheStuffer):
// the app's way of drawing a danmaku through a view. The plain danmaku view shows the text itself and never calls it.
package master.flame.danmaku.danmaku.model.android;

import android.text.TextPaint;
import android.view.View;

import master.flame.danmaku.danmaku.model.BaseDanmaku;

public abstract class ViewCacheStuffer<VH extends ViewCacheStuffer.ViewHolder> {

    public static class ViewHolder {

        protected final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }

    /** The type of DanmakuContext.setCacheStuffer's second argument, which the app passes as null. */
    public abstract static class Proxy {
    }

    public abstract VH onCreateViewHolder(int viewType);

    public abstract void onBindViewHolder(int viewType, VH viewHolder, BaseDanmaku danmaku,
                                          AndroidDisplayer.DisplayerConfig displayerConfig, TextPaint paint);

    public abstract void releaseResource(BaseDanmaku danmaku);

    public abstract void prepare(BaseDanmaku danmaku, boolean fromWorkerThread);
}
