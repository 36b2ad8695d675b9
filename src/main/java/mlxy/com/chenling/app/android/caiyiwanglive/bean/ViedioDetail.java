/*
 * Pairs a video player controller with the ids, app video address and title of one item, so a
 * single object carries both the item's data and the controller passed in when it is built.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.bean;

import com.devlin_n.videoplayer.controller.BaseVideoController;

public class ViedioDetail extends Entity{
    private String liveId;
    private String mgooAppVideo;
    private String videoId;
    private String mTitle;
    /**
     * Public and set only by the constructor. There is no setter, but any code can reassign the
     * field directly.
     */
    public BaseVideoController controller;
    private String mgooId;
    /**
     * This is the only constructor, so an instance cannot be built without passing a controller; a
     * null controller is accepted without a check.
     */
    public ViedioDetail(BaseVideoController controller){
        this.controller=controller;
    }

    public String getMgooAppVideo() {
        return mgooAppVideo;
    }

    public void setMgooAppVideo(String mgooAppVideo) {
        this.mgooAppVideo = mgooAppVideo;
    }

    public String getLiveId() {
        return liveId;
    }

    public void setLiveId(String liveId) {
        this.liveId = liveId;
    }

    public String getVideoId() {
        return videoId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public String getMgooId() {
        return mgooId;
    }

    public void setMgooId(String mgooId) {
        this.mgooId = mgooId;
    }

    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String title) {
        mTitle = title;
    }
}
