// Stand-in for the video player library's AVOptions (com.pili.pldroid.player.AVOptions): decoder options by key.
// The stand-in player decodes nothing, so the options change nothing.
package com.pili.pldroid.player;

public class AVOptions {

    public static final String KEY_PREPARE_TIMEOUT = "timeout";
    public static final String KEY_GET_AV_FRAME_TIMEOUT = "get-av-frame-timeout";
    public static final String KEY_PROBESIZE = "probesize";
    public static final String KEY_LIVE_STREAMING = "live-streaming";
    public static final String KEY_DELAY_OPTIMIZATION = "delay-optimization";
    public static final String KEY_MEDIACODEC = "mediacodec";
    public static final String KEY_START_ON_PREPARED = "start-on-prepared";

    public void setInteger(String name, int value) {
    }
}
