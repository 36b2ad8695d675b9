/*
 * Flat record holding a live id, a goods id, a video id and an app video value, all Strings that
 * start as null; it has no nested types, and each accessor reads or writes exactly one field.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.bean;

public class ViedioQuanbuRecommend extends Entity {
	
	
	private String liveId;	//直播id
	private String mgooAppVideo;
	private String mgooId;//视频商品编号
	private String videoId;//视频编号

	public String getLiveId() {
		return liveId;
	}

	public void setLiveId(String liveId) {
		this.liveId = liveId;
	}

	public String getMgooAppVideo() {
		return mgooAppVideo;
	}

	public void setMgooAppVideo(String mgooAppVideo) {
		this.mgooAppVideo = mgooAppVideo;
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
