package mlxy.com.chenling.app.android.caiyiwanglive.detail.gsyvideoplayer.model;

/**
 * One entry of a player's list: the address to play and the video it belongs to.
 */
public class GSYVideoModel {

    private String url;
    private String mgooId;
    private String videoId;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getMgooId() {
        return mgooId;
    }

    public void setMgooId(String mgooId) {
        this.mgooId = mgooId;
    }

    public String getVideoId() {
        return videoId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }
}
