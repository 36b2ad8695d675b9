/*
 * Holds a result made of a list of goods video entries. Each entry has a boolean isSellot plus
 * String id, title, creation time, image, video and sale count fields. The list is stored and
 * returned by reference and is null until set. Each entry's fields default to null, or false for
 * isSellot.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.bean;

import java.util.List;

public class ViediotuijianRecommend extends Entity {
	
	private List<ResultEntity> result;

	public List<ResultEntity> getResult() {
		return result;
	}

	public void setResult(List<ResultEntity> result) {
		this.result = result;
	}

	public static class ResultEntity {

		private boolean isSellot;	//是否爆满

		public boolean isSellot() {
			return isSellot;
		}

		public void setSellot(boolean sellot) {
			isSellot = sellot;
		}

		private String mgooAppVideo;
		private String mgooCreate;
		private String mgooId;
		private String mgooTitle;
		private String videoId;
		private String mgooImage;

		/**
		 * Sale count is a String here, while ViedioDetailRecommend1 stores mgooSaleNum as an int,
		 * so values from the two beans need converting before they can be compared.
		 */
		private String mgooSaleNum;

		public String getMgooImage() {
			return mgooImage;
		}

		public void setMgooImage(String mgooImage) {
			this.mgooImage = mgooImage;
		}

		public String getMgooSaleNum() {
			return mgooSaleNum;
		}

		public void setMgooSaleNum(String mgooSaleNum) {
			this.mgooSaleNum = mgooSaleNum;
		}

		public String getMgooTitle() {
			return mgooTitle;
		}

		public void setMgooTitle(String mgooTitle) {
			this.mgooTitle = mgooTitle;
		}

		public String getMgooCreate() {
			return mgooCreate;
		}

		public void setMgooCreate(String mgooCreate) {
			this.mgooCreate = mgooCreate;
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
}
