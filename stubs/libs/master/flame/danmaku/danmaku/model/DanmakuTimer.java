// Stand-in for the danmaku renderer's DanmakuTimer (master.flame.danmaku.danmaku.model.DanmakuTimer): only a
// parameter type of DrawHandler.Callback; the plain danmaku view runs no frame timer.
package master.flame.danmaku.danmaku.model;

public class DanmakuTimer {
}
