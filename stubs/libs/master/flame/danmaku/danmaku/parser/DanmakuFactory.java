// Stand-in for the danmaku renderer's DanmakuFactory (master.flame.danmaku.danmaku.parser.DanmakuFactory): makes the
// danmakus. The plain danmaku view shows every type alike, so the type is not kept.
package master.flame.danmaku.danmaku.parser;

import master.flame.danmaku.danmaku.model.BaseDanmaku;

public class DanmakuFactory {

    public BaseDanmaku createDanmaku(int type) {
        return new BaseDanmaku();
    }
}
