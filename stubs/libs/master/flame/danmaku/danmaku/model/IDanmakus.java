// Stand-in for the danmaku renderer's IDanmakus (master.flame.danmaku.danmaku.model.IDanmakus): a set of danmakus.
package master.flame.danmaku.danmaku.model;

public interface IDanmakus {

    boolean addItem(BaseDanmaku item);

    int size();

    BaseDanmaku last();
}
