package server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The server's entities. Field names are the ones the app's beans read (getFooBar <-> fooBar), so an
 * entity serialises straight into a bean; fields marked {@link Hidden} never leave the server.
 * Ids are numeric strings and counts are numbers (some beans read them as int).
 */
public final class Model {

    private Model() {
    }

    /** Never written into an answer (passwords, tags, server-side links). */
    @java.lang.annotation.Retention(java.lang.annotation.RetentionPolicy.RUNTIME)
    @java.lang.annotation.Target(java.lang.annotation.ElementType.FIELD)
    public @interface Hidden {
    }

    public interface Item {
        String id();
    }

    /** What members publish and others browse, like, collect, comment on, pin and promote. */
    public interface Work extends Item {
        /** "video", "imageText", "photo" or "org". */
        String kind();

        String title();

        String image();

        String text();

        String created();

        int views();

        void viewed();

        /** The member who posted it (runs it, for an institution). */
        String owner();

        /** The institution it belongs to, or "". */
        String org();

        String type();

        String area();

        /** Pushed by the platform. */
        boolean recommended();

        long pinned();

        void pin(long at);
    }

    /**
     * What the data file holds (stubs/server/data.json): the seeded lists below; every list not in the
     * file starts empty. Comments, visits, orders, flows and messages are what jobs add.
     */
    public static final class Data {
        public List<User> users = new ArrayList<>();
        public List<Org> orgs = new ArrayList<>();
        public List<OrgType> orgTypes = new ArrayList<>();
        public List<Type> videoTypes = new ArrayList<>();
        public List<Type> imageTextTypes = new ArrayList<>();
        public List<Type> photoTypes = new ArrayList<>();
        public List<Area> areas = new ArrayList<>();
        public List<Video> videos = new ArrayList<>();
        public List<ImageText> imageTexts = new ArrayList<>();
        public List<Photo> photos = new ArrayList<>();
        public List<Room> rooms = new ArrayList<>();
        public List<Live> lives = new ArrayList<>();
        public List<Gift> gifts = new ArrayList<>();
        public List<Ad> ads = new ArrayList<>();
        public List<Vote> votes = new ArrayList<>();
        /** The ad a video or replay shows before it plays. */
        public VideoAd videoAd = new VideoAd();
        public List<Help> helps = new ArrayList<>();
        public About about = new About();
        /** The newest app version, answered as is by queryClientproject.do. */
        public JsonObject appVersion = new JsonObject();
        public PaySettings pay = new PaySettings();
        /** Likes, collections and follows in the data file: "like:video:USER:ID" etc. (see State.marks). */
        public List<String> marks = new ArrayList<>();

        public List<Comment> comments = new ArrayList<>();
        public List<Visit> visits = new ArrayList<>();
        public List<Order> orders = new ArrayList<>();
        public List<Flow> flows = new ArrayList<>();
        public List<Message> messages = new ArrayList<>();
        public List<Feedback> feedbacks = new ArrayList<>();
        public List<GiftGiven> giftsGiven = new ArrayList<>();

        void afterLoad(State s) {
            for (User u : users) if (u.museUserName.isEmpty()) u.museUserName = u.musePhone;
            s.marks.addAll(marks);
        }
    }

    /** A member (person or institution account). */
    public static final class User implements Item {
        public String museId = "";
        public String museUserName = "";
        public String musePhone = "";
        public String museNickName = "";
        public String museImage = "";
        /** "1" male, "2" female. */
        public String museSex = "";
        public String museBirthday = "";
        public String museAddress = "";
        public String museHobby = "";
        public String museIntroduction = "";
        /** "1" an institution account (its certification approved), "0" a person. */
        public String museIsOrg = "0";
        /** The institution this account runs (when approved). */
        public String museOrgId = "";
        /** Wallet balance in 金豆. */
        public int museEpurse;
        public String museCreateTime = "";
        @Hidden public String password = "";
        @Hidden public String payPassword = "";
        @Hidden public String onlineTag = "";
        /** Third-party account ids: "wx:OPENID", "qq:OPENID", "wb:UID". */
        @Hidden public List<String> thirdIds = new ArrayList<>();
        /** Real-name certification as sent (usce* fields). */
        @Hidden public Map<String, String> certification = new LinkedHashMap<>();

        public String id() {
            return museId;
        }
    }

    /** An institution (机构); orgStatus "0" under review, "1" approved, "2" refused. */
    public static final class Org implements Work {
        public String orgId = "";
        public String orgName = "";
        public String orgLogo = "";
        /** The account that runs it. */
        public String orgMuseId = "";
        public String orgAddress = "";
        public String orgDetailsare = "";
        public String orgBusiness = "";
        public String orgContacts = "";
        public String orgPhone = "";
        public String orgIdentityFace = "";
        public String orgIdentityBack = "";
        public String orgRemark = "";
        public String orgStatus = "1";
        /** "1" pushed by the platform. */
        public String orgRecommend = "0";
        public int orgPageView;
        public String typePId = "";
        public String typeCId = "";
        public String orgCreateTime = "";
        /** Sort key of a pin (saveSort): larger first. */
        @Hidden public long pinned;

        public String id() {
            return orgId;
        }

        public String kind() { return "org"; }
        public String title() { return orgName; }
        public String image() { return orgLogo; }
        public String text() { return orgRemark; }
        public String created() { return orgCreateTime; }
        public int views() { return orgPageView; }
        public void viewed() { orgPageView++; }
        public String owner() { return orgMuseId; }
        public String org() { return orgId; }
        public String type() { return typeCId; }
        public String area() { return orgAddress; }
        public boolean recommended() { return "1".equals(orgRecommend); }
        public long pinned() { return pinned; }
        public void pin(long at) { pinned = at; }
    }

    /** Institution type: parentId "0" for the first level. */
    public static final class OrgType implements Item {
        public String orgTypeId = "";
        public String orgTypeName = "";
        public String orgImage = "";
        public String parentId = "0";

        public String id() {
            return orgTypeId;
        }
    }

    /** Category of videos, image-texts or albums: mallGoodsPraId "0" for the first level. */
    public static final class Type implements Item {
        public String mgtyId = "";
        public String mgtyName = "";
        public String mgtyTypeImg = "";
        public String mgtyType = "";
        public String mallGoodsType = "";
        public String mallGoodsPraId = "0";

        public String id() {
            return mgtyId;
        }
    }

    /** Province (id 1xxxx), city (2xxxx), district (3xxxx); the provinces' parent is "2". */
    public static final class Area implements Item {
        public String aId = "";
        public String aName = "";
        public String parentId = "2";

        public String id() {
            return aId;
        }
    }

    /** A video (mall goods) with its episodes. */
    public static final class Video implements Work {
        public String mgooId = "";
        public String mgooTitle = "";
        public String mgooImage = "";
        public String mgooDescription = "";
        /** Category (a second-level video type). */
        public String mgooTypeId = "";
        /** Area ids "province,city,district". */
        public String mgooBelongstoArea = "";
        public String mgooCreate = "";
        /** Plays. */
        public int mgooSaleNum;
        public String mgooAppVideo = "";
        public String mgooVideo = "";
        /** Uploader. */
        public String memberId = "";
        /** Institution it belongs to ("" for a person's own video). */
        public String orgId = "";
        /** "1" pushed by the platform. */
        public String mgooIsRecommend = "0";
        public int mgooPrice;
        public List<Episode> mallGoodsVideos = new ArrayList<>();
        @Hidden public long pinned;

        public String id() {
            return mgooId;
        }

        public String kind() { return "video"; }
        public String title() { return mgooTitle; }
        public String image() { return mgooImage; }
        public String text() { return mgooDescription; }
        public String created() { return mgooCreate; }
        public int views() { return mgooSaleNum; }
        public void viewed() { mgooSaleNum++; }
        public String owner() { return memberId; }
        public String org() { return orgId; }
        public String type() { return mgooTypeId; }
        public String area() { return mgooBelongstoArea; }
        public boolean recommended() { return "1".equals(mgooIsRecommend); }
        public long pinned() { return pinned; }
        public void pin(long at) { pinned = at; }
    }

    public static final class Episode {
        public String videoId = "";
        public String videoName = "";
        public String videoUrl = "";
        public String videoAppUrl = "";
        public String videoSeries = "1";
    }

    /** An image-text post (动态). */
    public static final class ImageText implements Work {
        public String imgId = "";
        public String imgName = "";
        /** Its image. */
        public String imgImage = "";
        /** Its text. */
        public String imgRemark = "";
        public String imgMgtyId = "";
        public String imgMemberId = "";
        public String imgOrgId = "";
        public String imgBelongstoArea = "";
        public String imgCreateTime = "";
        public int imgPageView;
        /** "1" pushed by the platform. */
        public String imgType = "0";
        @Hidden public long pinned;

        public String id() {
            return imgId;
        }

        public String kind() { return "imageText"; }
        public String title() { return imgName; }
        public String image() { return imgImage; }
        public String text() { return imgRemark; }
        public String created() { return imgCreateTime; }
        public int views() { return imgPageView; }
        public void viewed() { imgPageView++; }
        public String owner() { return imgMemberId; }
        public String org() { return imgOrgId; }
        public String type() { return imgMgtyId; }
        public String area() { return imgBelongstoArea; }
        public boolean recommended() { return "1".equals(imgType); }
        public long pinned() { return pinned; }
        public void pin(long at) { pinned = at; }
    }

    /** A photo album; photoStruts "1" a person's, "2" an institution's. */
    public static final class Photo implements Work {
        public String photoId = "";
        public String photoName = "";
        /** Cover. */
        public String photoImg = "";
        public String photoRemark = "";
        public String mgtyId = "";
        public String museId = "";
        public String orgId = "";
        public String photoBelongstoArea = "";
        public int photoBrowse;
        public String photoCreateTime = "";
        /** "1" pushed by the platform. */
        public String photoIsRd = "0";
        public String photoStruts = "1";
        public List<Picture> pictures = new ArrayList<>();
        @Hidden public long pinned;

        public String id() {
            return photoId;
        }

        public String kind() { return "photo"; }
        public String title() { return photoName; }
        public String image() { return photoImg; }
        public String text() { return photoRemark; }
        public String created() { return photoCreateTime; }
        public int views() { return photoBrowse; }
        public void viewed() { photoBrowse++; }
        public String owner() { return museId; }
        public String org() { return orgId; }
        public String type() { return mgtyId; }
        public String area() { return photoBelongstoArea; }
        public boolean recommended() { return "1".equals(photoIsRd); }
        public long pinned() { return pinned; }
        public void pin(long at) { pinned = at; }
    }

    /** One picture of an album. */
    public static final class Picture {
        public String photosId = "";
        public String img = "";
        public String createTime = "";
    }

    /** A live room; roomStatus "1" live now. */
    public static final class Room implements Item {
        public String roomId = "";
        public String roomTitle = "";
        public String roomName = "";
        public String roomDesc = "";
        public String roomIcon = "";
        public String roomImage = "";
        public String roomPlayCover = "";
        /** The account that may stream to it. */
        public String roomMuseId = "";
        public String roomPlayUrl = "";
        public String roomPlayUrlFlv = "";
        public String roomPlayUrlHls = "";
        public String roomPushUrl = "";
        public String roomStatus = "0";
        public int roomWatchNum;
        public int roomShareNum;
        public String roomSpaceName = "";
        public String roomCreateTime = "";
        public String roomUpdateTime = "";

        public String id() {
            return roomId;
        }
    }

    /** A replay of a room's broadcast. */
    public static final class Live implements Item {
        public String liveId = "";
        public String roomId = "";
        public String liveTitle = "";
        public String liveDesc = "";
        public String liveImage = "";
        public String liveVideo = "";
        public String liveSpaceName = "";
        public String liveStartTime = "";
        public String liveEndTime = "";
        public int roomWatchNum;

        public String id() {
            return liveId;
        }
    }

    /** A gift; rgbaImazamox is its price in 金豆. */
    public static final class Gift implements Item {
        public String rgbaId = "";
        public String rgbaName = "";
        public String rgbaIcon = "";
        public int rgbaImazamox;

        public String id() {
            return rgbaId;
        }
    }

    /**
     * A banner ad. channel: the getvideoAdvsList type it shows under. urlType "1" opens the detail of
     * kind type ("2" institution, "3" video, "4" image-text, "5" album) with id urlLink, "2" opens urlLink
     * in the browser, "3" shows content in the app's web view.
     */
    public static final class Ad implements Item {
        public String adId = "";
        public String channel = "";
        public String title = "";
        public String titleimg = "";
        public String type = "";
        public String urlType = "3";
        public String urlLink = "";
        @Hidden public String content = "";

        public String id() {
            return adId;
        }
    }

    /** A running vote activity (投票): an institution's (orgId) or the platform's (orgId ""); members vote for its entries. */
    public static final class Vote implements Item {
        public String vartId = "";
        public String orgId = "";
        public String vartTitle = "";
        public List<VoteEntry> entries = new ArrayList<>();

        public String id() {
            return vartId;
        }
    }

    public static final class VoteEntry implements Item {
        public String id = "";
        public String name = "";
        public int votes;

        public String id() {
            return id;
        }
    }

    public static final class VideoAd {
        public String mgadId = "";
        public String mgadName = "";
        public String mgadImage = "";
        public String mgadUrl = "";
        public String mgadlinkUrl = "";
        public String mgadUrlType = "";
        public String mgadSecs = "0";
        public String mgadContent = "";
        public String mgadDescription = "";
        public String mgadType = "";
        public String mgadStatus = "1";
        public String mgadCreateTime = "";
        public String mgadClickMax = "0";
        public String mgadClickNum = "0";
        public String mgadClickTimes = "0";
        public String mgadWatchTime = "0";
    }

    public static final class Help implements Item {
        public String helpId = "";
        public String helpTitle = "";
        public String helpContext = "";

        public String id() {
            return helpId;
        }
    }

    public static final class About {
        public String aboutUs = "";
        public String address = "";
        public String kefuPhone = "";
    }

    /** Billing settings (the Alipay / WeChat stand-ins never report a payment) and promotion prices. */
    public static final class PaySettings {
        public String optyAppId = "";
        public String optyAppKey = "";
        public String optyMchId = "";
        public String optyNotifyUrl = "";
        public String optyPrivateKey = "";
        /** Price in 金豆 of one hour of promotion (the app asks for a number of hours). */
        public int spreadHourPrice = 1;
    }

    /**
     * A comment or message: kind "video", "imageText", "photo", "live", "room" (danmu), "org" (留言 to an
     * institution) or "person" (留言 on a member's page); targetId the thing commented on.
     */
    public static final class Comment implements Item {
        public String id = "";
        public String kind = "";
        public String targetId = "";
        public String museId = "";
        public String content = "";
        public String time = "";

        public String id() {
            return id;
        }
    }

    /** A visit: kind "video", "imageText", "photo", "org", "person", "room" (a live room) or "live" (a room's replays). */
    public static final class Visit {
        public String id = "";
        public String museId = "";
        public String kind = "";
        public String targetId = "";
        public String time = "";
    }

    /**
     * An order: kind "epurse" (top-up of amount 金豆) or "spread" (a promotion of targetKind/targetId
     * for days, at position). status "0" unpaid, "1" paid.
     */
    public static final class Order implements Item {
        public String id = "";
        public String no = "";
        public String kind = "";
        public String museId = "";
        public int amount;
        public String status = "0";
        public String createTime = "";
        public String payTime = "";
        public String payType = "";
        public String targetKind = "";
        public String targetId = "";
        public String position = "";
        public String time = "";
        public String endTime = "";

        public String id() {
            return id;
        }
    }

    /** A wallet movement: direction "1" in, "2" out. */
    public static final class Flow {
        public String id = "";
        public String museId = "";
        public int amount;
        public String direction = "1";
        public String remark = "";
        public String time = "";
    }

    /** A message to a member (message centre); typeId names what objectId is. */
    public static final class Message implements Item {
        public String mmmeId = "";
        public String museId = "";
        public String mmmeTitle = "";
        public String mmmeContent = "";
        public String mmmeTypeId = "";
        public String mmmeObjectId = "";
        public String mmmeIsRead = "0";
        public String mmmeCreateTime = "";

        public String id() {
            return mmmeId;
        }
    }

    /** A gift sent in a live room (the ranking sums them). */
    public static final class GiftGiven {
        public String museId = "";
        public String roomId = "";
        public String giftId = "";
        public int amount;
        public String time = "";
    }

    public static final class Feedback {
        public String museId = "";
        public String phone = "";
        public String content = "";
        public String time = "";
    }
}
