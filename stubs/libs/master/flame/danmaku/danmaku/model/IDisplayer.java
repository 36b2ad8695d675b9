// Stand-in for the danmaku renderer's IDisplayer (master.flame.danmaku.danmaku.model.IDisplayer): the screen the
// danmakus are sized for.
package master.flame.danmaku.danmaku.model;

public interface IDisplayer {

    int DANMAKU_STYLE_STROKEN = 2;

    float getDensity();
}
