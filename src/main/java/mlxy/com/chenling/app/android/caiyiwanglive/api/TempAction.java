/*
 * Declares the app's HTTP calls as a Retrofit service interface. Retrofit builds the
 * implementation at runtime, and each method becomes one request whose HTTP method, URL and
 * parameters come from its annotations. Calling a method sends nothing by itself: it returns an
 * RxJava Observable that makes the request when subscribed and emits the body decoded into the
 * declared type by the converter set on the Retrofit instance. Reads mostly use @Query on GET or
 * @Field on form-encoded POST, and uploads use multipart parts. Many calls carry the museId,
 * museOnlineTag and musePwd values, each in its own parameter order.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.api;

import com.lf.tempcore.tempResponse.ResponseLoginInfo;
import com.lf.tempcore.tempResponse.TempResponse;
import com.lf.tempcore.tempResponse.TempResponsemessage;
import com.lf.tempcore.tempResponse.TempResultResponse;
import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.ResponseBody;

import java.util.Map;

import mlxy.com.chenling.app.android.caiyiwanglive.activity.comDynamic.DynamicProduct;
import mlxy.com.chenling.app.android.caiyiwanglive.activity.comInstitutions.InstitutionsProduct;
import mlxy.com.chenling.app.android.caiyiwanglive.activity.comPhone.PhoneProduct;
import mlxy.com.chenling.app.android.caiyiwanglive.bean.Course;
import mlxy.com.chenling.app.android.caiyiwanglive.bean.DynameicDetailRecommend;
import mlxy.com.chenling.app.android.caiyiwanglive.bean.DynameicTypemmended;
import mlxy.com.chenling.app.android.caiyiwanglive.bean.DynamicTypemmended;
import mlxy.com.chenling.app.android.caiyiwanglive.bean.GiftBean;
import mlxy.com.chenling.app.android.caiyiwanglive.bean.HerguanzhuTypemmended;
import mlxy.com.chenling.app.android.caiyiwanglive.bean.HotDongtaipingRecommended;
import mlxy.com.chenling.app.android.caiyiwanglive.bean.HotRecommended;
import mlxy.com.chenling.app.android.caiyiwanglive.bean.JIgoudongdaiTypemmended;
import mlxy.com.chenling.app.android.caiyiwanglive.bean.JIgoufansListRmmended;
import mlxy.com.chenling.app.android.caiyiwanglive.bean.JIgoushipinTypemmended;
import mlxy.com.chenling.app.android.caiyiwanglive.bean.JIgoushipinlistmmended;
import mlxy.com.chenling.app.android.caiyiwanglive.bean.JIgouxiangcelistmmended;
import mlxy.com.chenling.app.android.caiyiwanglive.bean.JIgouxiangcemmended;
import mlxy.com.chenling.app.android.caiyiwanglive.bean.JiGouDetailRecommend;
import mlxy.com.chenling.app.android.caiyiwanglive.bean.Jigoudongtailistmmended;
import mlxy.com.chenling.app.android.caiyiwanglive.bean.Jigoumoremmended;
import mlxy.com.chenling.app.android.caiyiwanglive.bean.MyFensimmended;
import mlxy.com.chenling.app.android.caiyiwanglive.bean.MyJiLuemmended;
import mlxy.com.chenling.app.android.caiyiwanglive.bean.MyMonenyRemmended;
import mlxy.com.chenling.app.android.caiyiwanglive.bean.MyguanzhuTypemmended;
import mlxy.com.chenling.app.android.caiyiwanglive.bean.PhoneDetailRecommend;
import mlxy.com.chenling.app.android.caiyiwanglive.bean.PhoneTypemmended;
import mlxy.com.chenling.app.android.caiyiwanglive.bean.Product;
import mlxy.com.chenling.app.android.caiyiwanglive.bean.ReponseDemandList;
import mlxy.com.chenling.app.android.caiyiwanglive.bean.ReponseJigouList;
import mlxy.com.chenling.app.android.caiyiwanglive.bean.ReponsePhoneList;
import mlxy.com.chenling.app.android.caiyiwanglive.bean.ReponseTwoJIgouList;
import mlxy.com.chenling.app.android.caiyiwanglive.bean.ReponseVideoList;
import mlxy.com.chenling.app.android.caiyiwanglive.bean.ReponseVideoListbannar;
import mlxy.com.chenling.app.android.caiyiwanglive.bean.ResponseAlipayInfo;
import mlxy.com.chenling.app.android.caiyiwanglive.bean.ResponseChongzhi;
import mlxy.com.chenling.app.android.caiyiwanglive.bean.ResponseMyxinzi;
import mlxy.com.chenling.app.android.caiyiwanglive.bean.ResponseRenzheng;
import mlxy.com.chenling.app.android.caiyiwanglive.bean.ResponseTopDetail;
import mlxy.com.chenling.app.android.caiyiwanglive.bean.ResponseTuiliuPaihangRoomList;
import mlxy.com.chenling.app.android.caiyiwanglive.bean.ResponseWexinPayInfo;
import mlxy.com.chenling.app.android.caiyiwanglive.bean.RoomComment;
import mlxy.com.chenling.app.android.caiyiwanglive.bean.RoomDetail;
import mlxy.com.chenling.app.android.caiyiwanglive.bean.RoomGifOrder;
import mlxy.com.chenling.app.android.caiyiwanglive.bean.RoomVodieOrder;
import mlxy.com.chenling.app.android.caiyiwanglive.bean.TempResp;
import mlxy.com.chenling.app.android.caiyiwanglive.bean.TempRespPrice;
import mlxy.com.chenling.app.android.caiyiwanglive.bean.VideoTypemmended;
import mlxy.com.chenling.app.android.caiyiwanglive.bean.ViedioDetailRecommend;
import mlxy.com.chenling.app.android.caiyiwanglive.bean.ViedioListRecommend;
import mlxy.com.chenling.app.android.caiyiwanglive.bean.ViedioLiveDetailRecommend;
import mlxy.com.chenling.app.android.caiyiwanglive.bean.ViedioLiveListRecommend;
import mlxy.com.chenling.app.android.caiyiwanglive.bean.ViedioLivetuijianRecommend;
import mlxy.com.chenling.app.android.caiyiwanglive.bean.ViediotuijianRecommend;
import mlxy.com.chenling.app.android.caiyiwanglive.response.ResponsPinglunCoomentDongtaiListRoomList;
import mlxy.com.chenling.app.android.caiyiwanglive.response.ResponsPinglunCoomentJigouListRoomList;
import mlxy.com.chenling.app.android.caiyiwanglive.response.ResponsPinglunCoomentPhoneListRoomList;
import mlxy.com.chenling.app.android.caiyiwanglive.response.ResponsZuopingdongtaiListRoomList;
import mlxy.com.chenling.app.android.caiyiwanglive.response.ResponseAdressAreaRoomList;
import mlxy.com.chenling.app.android.caiyiwanglive.response.ResponseCenterMessageListRoomList;
import mlxy.com.chenling.app.android.caiyiwanglive.response.ResponseDanweiRoomList;
import mlxy.com.chenling.app.android.caiyiwanglive.response.ResponseDongtaiListRoomList;
import mlxy.com.chenling.app.android.caiyiwanglive.response.ResponseHelpDetailRoomList;
import mlxy.com.chenling.app.android.caiyiwanglive.response.ResponseHelpRoomList;
import mlxy.com.chenling.app.android.caiyiwanglive.response.ResponseHotPushVideoList;
import mlxy.com.chenling.app.android.caiyiwanglive.response.ResponseInfomess;
import mlxy.com.chenling.app.android.caiyiwanglive.response.ResponseLiveListRoomList;
import mlxy.com.chenling.app.android.caiyiwanglive.response.ResponseOutbaoDetailRoomList;
import mlxy.com.chenling.app.android.caiyiwanglive.response.ResponsePhoneDetailImageviewMoreList;
import mlxy.com.chenling.app.android.caiyiwanglive.response.ResponsePhoneDetailImageviewRoomList;
import mlxy.com.chenling.app.android.caiyiwanglive.response.ResponsePhoneListRoomList;
import mlxy.com.chenling.app.android.caiyiwanglive.response.ResponsePhoneLiuyanRoomList;
import mlxy.com.chenling.app.android.caiyiwanglive.response.ResponseQueryRoomList;
import mlxy.com.chenling.app.android.caiyiwanglive.response.ResponseSearchRoomList;
import mlxy.com.chenling.app.android.caiyiwanglive.response.ResponseShipinListRoomList;
import mlxy.com.chenling.app.android.caiyiwanglive.response.ResponseShoolListRoomList;
import mlxy.com.chenling.app.android.caiyiwanglive.response.ResponseTopListRoomList;
import mlxy.com.chenling.app.android.caiyiwanglive.response.ResponseTuiliuRoomList;
import mlxy.com.chenling.app.android.caiyiwanglive.response.ResponseTypeAreaRoomList;
import mlxy.com.chenling.app.android.caiyiwanglive.response.ResponseTypeQiYeRoomList;
import mlxy.com.chenling.app.android.caiyiwanglive.response.ResponseUpdata;
import mlxy.com.chenling.app.android.caiyiwanglive.response.ResponseUpdateMember;
import mlxy.com.chenling.app.android.caiyiwanglive.response.ResponseUploadDuotuUEImg;
import mlxy.com.chenling.app.android.caiyiwanglive.response.ResponseUploadUEImg;
import mlxy.com.chenling.app.android.caiyiwanglive.response.ResponseVisitorsRecordFangkeRoomList;
import mlxy.com.chenling.app.android.caiyiwanglive.response.ResponseVisitorsRecordRoomList;
import mlxy.com.chenling.app.android.caiyiwanglive.response.ResponseZhongxinliuyanRoomList;
import mlxy.com.chenling.app.android.caiyiwanglive.response.ResponseZuopingPhoneListRoomList;
import mlxy.com.chenling.app.android.caiyiwanglive.response.ResponseZuopingVedioListRoomList;
import mlxy.com.chenling.app.android.caiyiwanglive.response.ResponseliuyanRoomList;

import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.GET;
import retrofit.http.Multipart;
import retrofit.http.POST;
import retrofit.http.PartMap;
import retrofit.http.Query;
import retrofit.http.Url;

import rx.Observable;

/**
 * Every endpoint annotation holds a full URL, which Retrofit uses as given rather than resolving
 * it against the builder's base URL; only downLoadImage takes its address per call. Seven method
 * names are overloaded: getOrgTrendsMuseByOrgId, getPhotoByOrgId, getmallGoodsByOrgId,
 * personalUploadPhoto, queryOrganizationById, getMuseOrgLeaveByOrgId and persMessage. The compiler
 * picks the overload by its argument list, and each overload targets a different path or HTTP
 * method, so a call with a different number of arguments reaches a different endpoint. Some
 * distinct methods share one path and field set, such as getFollowUser, getPhoneFollowUser and
 * getjigouFollowUser.
 */
public interface TempAction {
    /**
     * Sends museId, page and pageSize as query parameters to the room-list path.
     * getHotRecommendedList and queryRoomList request that same path with the same three
     * parameters and differ only in the class the body is decoded into, so callers pick the method
     * whose result type has the fields they read. Values go out in declaration order: museId "7",
     * page 1 and pageSize 10 produce ?museId=7&page=1&pageSize=10. The two ints are primitives and
     * are always present, while a null museId is left out of the query string.
     */
    @GET("http://www.showcase.example/showcase/app/public/room/queryRoomList.do")
    Observable<Course> getCourseList1(
            @Query("museId") String museId,
            @Query("page") int page, @Query("pageSize") int pageSize
    );

    /**
     * Points at a different host from the calls around it and sends only the two paging values,
     * with no user id, yet decodes into the same Course type as getCourseList1. Nothing here
     * checks the numbers, so a page of 0 or a negative pageSize is forwarded to the server
     * unchanged.
     */
    @GET("http://api.courses.example/v2/course/list")
    Observable<Course> getLiverListComment(
            @Query("page") int page, @Query("pageSize") int pageSize
    );

    /**
     * 根据房间id查询弹幕列表
     *
     * @param roomId
     * @return
     */
    @GET("http://www.showcase.example/showcase/app/public/live/danmuList.do")
    Observable<RoomComment> getDanmuList(
            @Query("roomId") String roomId//房间id
    );

    /*点赞*/
    @GET("http://www.showcase.example/showcase/app/private/room/likeRoom.do")
    Observable<ResponseLoginInfo> getLikeRoom(
            @Query("museId") String museId,
            @Query("museOnlineTag") String museOnlineTag,
            @Query("musePwd") String musePwd,
            @Query("roomId") String roomId//房间id
    );

    /*取消点赞*/
    @GET("http://www.showcase.example/showcase/app/private/room/nolikeRoom.do")
    Observable<ResponseLoginInfo> getNolikeRoom(
            @Query("museId") String museId,
            @Query("museOnlineTag") String museOnlineTag,
            @Query("musePwd") String musePwd,
            @Query("roomId") String roomId//房间id
    );

    /*关注*/
    @GET("http://www.showcase.example/showcase/app/private/room/gzRoom.do")
    Observable<ResponseLoginInfo> getGzRoom(
            @Query("museId") String museId,
            @Query("museOnlineTag") String museOnlineTag,
            @Query("musePwd") String musePwd,
            @Query("roomId") String roomId//房间id
    );

    /*取消关注*/
    @GET("http://www.showcase.example/showcase/app/private/room/cancelGzRoom.do")
    Observable<ResponseLoginInfo> getCancelGzRoom(
            @Query("museId") String museId,
            @Query("museOnlineTag") String museOnlineTag,
            @Query("musePwd") String musePwd,
            @Query("roomId") String roomId//房间id
    );

    /*收藏*/
    @GET("http://www.showcase.example/showcase/app/private/room/collectRoom.do")
    Observable<ResponseLoginInfo> getCollectRoom(
            @Query("museId") String museId,
            @Query("museOnlineTag") String museOnlineTag,
            @Query("musePwd") String musePwd,
            @Query("roomId") String roomId//房间id
    );

    /*取消收藏*/
    @GET("http://www.showcase.example/showcase/app/private/room/cancelCollectRoom.do")
    Observable<ResponseLoginInfo> getCancelCollectRoom(
            @Query("museId") String museId,
            @Query("museOnlineTag") String museOnlineTag,
            @Query("musePwd") String musePwd,
            @Query("roomId") String roomId//房间id
    );

    /**
     * A public paged GET keyed only by roomId, so it needs no login values. page and pageSize are
     * sent exactly as given as query parameters, and the body is decoded into
     * ResponseTuiliuPaihangRoomList.
     */
    @GET("http://www.showcase.example/showcase/app/public/live/giftPaihangh.do")
    Observable<ResponseTuiliuPaihangRoomList> getGiftPaihangh(
            @Query("roomId") String roomId,
            @Query("page") int page, @Query("pageSize") int pageSize
    );


    /**
     * 获取房间类表
     *
     * @param museId  用户id
     * @param page
     * @param pageSize
     * @return
     */
    @GET("http://www.showcase.example/showcase/app/public/room/queryRoomList.do")
    Observable<HotRecommended> getHotRecommendedList(
            @Query("museId") String museId,
            @Query("page") int page, @Query("pageSize") int pageSize
    );

    /**
     * 根据房间id获取房间的详情信息
     * @param roomId 房间id
     * @return
     */
    @GET("http://www.showcase.example/showcase/app/public/room/queryRoom.do")
    Observable<RoomDetail> getQueryRoom(@Query("museId") String museId,
                                        @Query("roomId") String roomId);

    /**
     * 根据购买信息和支付类型生成订单
     * @param museId 用户id  宝石
     * @param museOnlineTag
     * @param musePwd
     * @param museAmount 宝石数量
     * @return
     */
    @FormUrlEncoded
    @POST("http://www.showcase.example/showcase/app/private/mall/saveMemberEpurseOrder.do")
    Observable<RoomGifOrder> getSaveMemberEpurseOrder(@Field("museId") String museId,
                                                      @Field("museOnlineTag") String museOnlineTag,
                                                      @Field("musePwd") String musePwd,
                                                      @Field("museAmount") String museAmount);
    //    获取阿里支付订单信息
    @FormUrlEncoded
    @POST("http://www.showcase.example/showcase/app/private/mall/getAlipayInfo.do")
    Observable<ResponseAlipayInfo> getAlipayInfo(@Field("museId") String museId,
                                                 @Field("musePwd") String musePwd,
                                                 @Field("museOnlineTag") String museOnlineTag);
    /**
     * 获取购买礼物的订单
     * @param museId 用户id
     * @param museOnlineTag 未知
     * @param musePwd 密码
     * @param museAmount 数量
     */
    @GET("http://www.showcase.example/showcase/app/private/mall/saveMemberEpurseOrder.do")
    Observable<ResponseChongzhi> saveMemberEpurseOrder(@Query("museId") String museId,
                                                       @Query("museOnlineTag") String museOnlineTag,
                                                       @Query("musePwd") String musePwd,
                                                       @Query("museAmount") String museAmount);
    /**
     * 获取微信充值信息
     * @param museId 用户id
     * @param museOnlineTag 未知
     * @param musePwd 密码
     */
    @FormUrlEncoded
    @POST("http://www.showcase.example/showcase/app/private/mall/getWxpayInfo.do")
    Observable<ResponseWexinPayInfo> getWxpayInfo(@Field("museId") String museId,
                                                  @Field("musePwd") String musePwd,
                                                  @Field("museOnlineTag") String museOnlineTag);

    /**
     * 根据礼物的id 完成赠送礼物
     * @param museId 用户id
     * @param museOnlineTag 未知
     * @param musePwd 密码
     * @param roomId 房间id
     * @param giftId 礼品id
     * @return
     */
    @GET("http://www.showcase.example/showcase/app/private/live/giveGift.do")
    Observable<TempResponse> getgiveGift(@Query("museId") String museId,
                                         @Query("museOnlineTag") String museOnlineTag,
                                         @Query("musePwd") String musePwd,
                                         @Query("roomId") String roomId,
                                         @Query("giftId") String giftId);

    /**
     * @param roomId  房间id
     * @param content 发送的内容
     * @param museId  用户id
     * @param museOnlineTag
     * @param musePwd
     * @return
     */
    @FormUrlEncoded
    @POST("http://www.showcase.example/showcase/app/private/live/sendDanmu.do")
    Observable<RoomComment> getsendDanmu(@Field("museId") String museId,
                                         @Field("museOnlineTag") String museOnlineTag,
                                         @Field("musePwd") String musePwd,
                                         @Field("rcomContent") String content,
                                         @Field("rcomRoomId") String roomId);

    /*查询房间下方的评论区*/
    @FormUrlEncoded
    @POST("http://www.showcase.example/showcase/app/public/live/getLiveCommetPage.do")
    Observable<ViedioLiveListRecommend> getLiveCommetPage(@Field("livId") String livId,
                                                          @Field("page") int page, @Field("pageSize") int pageSize);

    /*直播评论*/
    @FormUrlEncoded
    @POST("http://www.showcase.example/showcase/app/private/live/addLiveCommet.do")
    Observable<TempResponse> addLiveCommet(@Field("commentText") String commentText,
                                           @Field("livId") String livId,
                                           @Field("museId") String museId,
                                           @Field("museOnlineTag") String museOnlineTag,
                                           @Field("musePwd") String musePwd);

    /**
     * 获取礼物列表
     */
    @GET("http://www.showcase.example/showcase/app/public/room/queryGiftList.do")
    Observable<GiftBean> getQueryGiftList();

    /**
     * 根据用户的id获取用户可以进行的直播推流的房间
     * @param museId 用户id
     * @param museOnlineTag
     * @param musePwd
     * @param page
     * @param pageSize
     * @return
     */
    @GET("http://www.showcase.example/showcase/app/private/live/queryCanLivingRoom.do")
    Observable<ResponseTuiliuRoomList> getQueryCanLivingRoom(
            @Query("museId") String museId,
            @Query("museOnlineTag") String museOnlineTag,
            @Query("musePwd") String musePwd,
            @Query("page") int page,
            @Query("pageSize") int pageSize);

    /**
     * 保存直播
     */
    @FormUrlEncoded
    @POST("http://www.showcase.example/showcase/app/private/live/saveLive.do")
    Observable<TempResponse> saveLive(@Field("roomId") String roomId,
                                      @Field("museId") String museId,
                                      @Field("museOnlineTag") String museOnlineTag,
                                      @Field("musePwd") String musePwd);

    /**
     * 通过直播id获取路由信息
     */
    @FormUrlEncoded
    @POST("http://www.showcase.example/showcase/app/public/live/getLiveVideoDetails.do")
    Observable<ViedioLiveDetailRecommend> getLiveVideoDetails(@Field("lat") String lat,
                                                              @Field("log") String log,
                                                              @Field("roomId") String roomId,
                                                              @Field("museId") String museId,
                                                              @Field("liveId") String liveId);

    /**
     * 直播推荐视频
     */
    @FormUrlEncoded
    @POST("http://www.showcase.example/showcase/app/public/live/getLiveVideoTJ.do")
    Observable<ViedioLivetuijianRecommend> getLiveVideo(@Field("roomId") String roomId);


    /**
     * 推荐视频
     */
    @FormUrlEncoded
    @POST("http://www.showcase.example/showcase/app/public/video/queryRelatedMallGoods.do")
    Observable<ViediotuijianRecommend> queryRelatedMallGoods(@Field("mgooId") String mgooId);

    /*视频*/

    /**
     * 视频分类列表
     */
    @GET("http://www.showcase.example/showcase/app/public/video/videotypeList.do")
    Observable<ReponseVideoList> getVideotypeList();

    /**
     * 轮播
     */
    @GET("http://www.showcase.example/showcase/app/public/video/videoAdvsList.do")
    Observable<ReponseVideoListbannar> getvideoAdvsList(@Query("type") String type);




    /**
     * 获取最热列表
     */

    @GET("http://www.showcase.example/showcase/app/public/video/goodVideoList.do")
    Observable<Product> getGoodVideoList(@Query("first") String first);

    /**
     * 获取最新列表
     */

    @GET("http://www.showcase.example/showcase/app/public/video/newVideoList.do")
    Observable<Product> getNewVideoList(@Query("first") String first);

    @GET("http://www.showcase.example/showcase/app/public/video/newVideoList.do")
    Observable<ResponseVisitorsRecordRoomList> getNewVideoListjilu(@Query("orgId") String first,
                                                                   @Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * 获取平台列表
     */

    @GET("http://www.showcase.example/showcase/app/public/video/platformVideoList.do")
    Observable<Product> getPlatformVideoList(@Query("first") String first);


    /**
     * 获取会员列表
     */

    @GET("http://www.showcase.example/showcase/app/public/video/memberVideoList.do")
    Observable<Product> getMemberVideoList(@Query("first") String first);


    /**
     * 视频分类详情查询 一级分类
     */

    @POST("http://www.showcase.example/showcase/app/public/video/videotypeList.do")
    Observable<ResponseTypeAreaRoomList> queryVideotypeList(
    );

    /**
     * 视频分类详情查询 二级分类
     */
    @FormUrlEncoded
    @POST("http://www.showcase.example/showcase/app/public/video/videotypeTwoList.do")
    Observable<ResponseTypeAreaRoomList> videotypeTwoList(@Field("mgtyId") String mgtyId
    );

    /**
     * 搜索
     */
    @FormUrlEncoded
    @POST("http://www.showcase.example/showcase/app/public/video/getSearch.do")
    Observable<ResponseSearchRoomList> getSearch(@Field("choose") String choose,
                                                 @Field("key") String key,
                                                 @Field("page") int page,
                                                 @Field("pageSize") int pageSize
    );


    /**
     * 视频分类更多
     *
     * @param stuId
     * @param page
     * @param pageSize
     * @return
     */

    @GET("http://www.showcase.example/showcase/app/public/video/goodsMorePageList.do")
    Observable<VideoTypemmended> goodsMorePageList(@Query("stuId") String stuId,
                                                   @Query("page") int page, @Query("pageSize") int pageSize
    );

    /**
     * 热门推送
     */

    @POST("http://www.showcase.example/showcase/app/public/video/hotPushVideoList.do")
    Observable<ResponseHotPushVideoList> hotPushVideoList(
    );

    /**
     * 分类tab
     *
     * @param flg      传 sys
     * @param mgtyId   传 空字符
     * @param page
     * @param pageSize
     * @return
     */

    @GET("http://www.showcase.example/showcase/app/public/video/goodsTypePageList.do")
    Observable<VideoTypemmended> goodsTypePageList(@Query("flg") String flg,
                                                   @Query("mgtyId") String mgtyId,
                                                   @Query("page") int page, @Query("pageSize") int pageSize
    );

    /*数据处理结束*/
//    查询个人用户视频点赞,点踩结果

    // 点赞
    @FormUrlEncoded
    @POST("http://www.showcase.example/showcase/app/private/video/videoClickLike.do")
    Observable<TempResponse> videoClickLike(@Field("mgooVId") String mgooVId,
                                            @Field("museId") String museId,
                                            @Field("museOnlineTag") String museOnlineTag,
                                            @Field("musePwd") String musePwd
    );

    //取消点赞
    @FormUrlEncoded
    @POST("http://www.showcase.example/showcase/app/private/video/videoNotClickLike.do")
    Observable<TempResponse> videoNotClickLike(@Field("mgooVId") String mgooVId,
                                               @Field("museId") String museId,
                                               @Field("museOnlineTag") String museOnlineTag,
                                               @Field("musePwd") String musePwd
    );

    //    收藏
    @FormUrlEncoded
    @POST("http://www.showcase.example/showcase/app/private/video/videoClickCollection.do")
    Observable<TempResponse> videoClickCollection(@Field("mgooVId") String mgooVId,
                                                  @Field("museId") String museId,
                                                  @Field("museOnlineTag") String museOnlineTag,
                                                  @Field("musePwd") String musePwd
    );

    //取消收藏
    @FormUrlEncoded
    @POST("http://www.showcase.example/showcase/app/private/video/videoNotClickCollection.do")
    Observable<TempResponse> videoNotClickCollection(@Field("mgooVId") String mgooVId,
                                                     @Field("museId") String museId,
                                                     @Field("museOnlineTag") String museOnlineTag,
                                                     @Field("musePwd") String musePwd
    );

    //    查询视频评论列表
    @FormUrlEncoded
    @POST("http://www.showcase.example/showcase/app/public/video/videoCommetPage.do")
    Observable<ViedioListRecommend> videoCommetPage(@Field("mgooVId") String mgooVId,
                                                    @Field("page") int page, @Field("pageSize") int pageSize
    );

    //    视频评论
    @FormUrlEncoded
    @POST("http://www.showcase.example/showcase/app/private/video/PublishedComment.do")
    Observable<TempResponse> PublishedComment(@Field("commentText") String commentText,
                                              @Field("mgooVId") String mgooVId,
                                              @Field("museId") String museId,
                                              @Field("museOnlineTag") String museOnlineTag,
                                              @Field("musePwd") String musePwd
    );

// 关注
    @FormUrlEncoded
    @POST("http://www.showcase.example/showcase/app/private/video/videoDerFollow.do")
    Observable<TempResponse> videoDerFollow(@Field("museId") String museId,
                                            @Field("museOnlineTag") String museOnlineTag,
                                            @Field("musePwd") String musePwd,
                                            @Field("orgId") String orgId,
                                            @Field("userId") String userId);

    //取消关注
    @FormUrlEncoded
    @POST("http://www.showcase.example/showcase/app/private/video/videoNotFollow.do")
    Observable<TempResponse> videoNotFollow(@Field("museId") String museId,
                                            @Field("museOnlineTag") String museOnlineTag,
                                            @Field("musePwd") String musePwd,
                                            @Field("orgId") String orgId,
                                            @Field("userId") String userId);

//	查询商品视频详情

    @FormUrlEncoded
    @POST("http://www.showcase.example/showcase/app/public/video/queryByIdMallGoods.do")
    Observable<ViedioDetailRecommend> queryByIdMallGoods(@Field("lat") String lat,
                                                         @Field("log") String log,
                                                         @Field("mgooId") String mgooId,
                                                         @Field("mgooVId") String mgooVId,
                                                         @Field("museId") String museId
    );
    /*视频结束*/

    /*机构*/
    //    查询推荐机构列表
    @GET("http://www.showcase.example/showcase/app/public/Organization/OrganizationZRList.do")
    Observable<InstitutionsProduct> getGoodVideoListjigou();

    //    查询最新机构列表
    @GET("http://www.showcase.example/showcase/app/public/Organization/OrganizationZXList.do")
    Observable<InstitutionsProduct> getNewVideoListjigou();

    //    查询平台机构列表
    @GET("http://www.showcase.example/showcase/app/public/Organization/OrganizationPTList.do")
    Observable<InstitutionsProduct> getPlatformVideoListjigou();

    //    查询会员机构列表
    @GET("http://www.showcase.example/showcase/app/public/Organization/OrganizationMuseList.do")
    Observable<InstitutionsProduct> getMemberVideoListjigou();

    //    机构分类详情查询
    @GET("http://www.showcase.example/showcase/app/public/Organization/OrganizationTypePList.do")
    Observable<ReponseJigouList> OrganizationTypePList();

    //    机构分类详情查询 二级分类
    @GET("http://www.showcase.example/showcase/app/public/Organization/OrganizationTypeCList.do")
    Observable<ReponseTwoJIgouList> OrganizationTypeCListT(
            @Query("typePId") String address
    );

    //    机构分类详情查询 二级分类
    @FormUrlEncoded
    @POST("http://www.showcase.example/showcase/app/public/Organization/OrganizationTypeCList.do")
    Observable<ResponseTypeQiYeRoomList> OrganizationTypeCList(
            @Field("typePId") String address
    );

    //    查询机构分类一级列表
    @POST("http://www.showcase.example/showcase/app/public/Organization/OrganizationTypePList.do")
    Observable<ResponseTypeQiYeRoomList> queryOrganizationTypePListt(
    );

    //    查询机构分类更多
    @GET("http://www.showcase.example/showcase/app/public/Organization/getOrganizationMore.do")
    Observable<Jigoumoremmended> getOrganizationMore(@Query("stuId") String stuId,
                                                     @Query("typeCId") String typeCId,
                                                     @Query("typePId") String typePId,
                                                     @Query("page") int page,
                                                     @Query("pageSize") int pageSize
    );

    //    查询机构图文
    @FormUrlEncoded
    @POST("http://www.showcase.example/showcase/app/public/Organization/getOrgImageText.do")
    Observable<JIgoudongdaiTypemmended> getOrgTrendsMuseByOrgId(@Field("orgId") String orgId
    );

    //    查询机构动态
    @GET("http://www.showcase.example/showcase/app/public/Organization/getOrgTrendsMuseByOrgId.do")
    Observable<Jigoudongtailistmmended> getOrgTrendsMuseByOrgId(@Query("choose") String choose,
                                                                @Query("orgId") String orgId,
                                                                @Query("page") int page,
                                                                @Query("pageSize") int pageSize
    );

    //    查询机构粉丝列表
    @GET("http://www.showcase.example/showcase/app/public/Organization/getFollowUserFSList.do")
    Observable<JIgoufansListRmmended> OrganizationgetFollowUserFSList(@Query("page") int page,
                                                                      @Query("pageSize") int pageSize,
                                                                      @Query("orgId") String orgId
    );

    //    查询机构留言列表
    @GET("http://www.showcase.example/showcase/app/public/Organization/getMuseOrgLeaveByOrgId.do")
    Observable<ResponseliuyanRoomList> getMuseOrgLeaveByOrgId(@Query("orgId") String orgId,
                                                              @Query("page") int page, @Query("pageSize") int pageSize
    );

    //    查询机构详情
    @FormUrlEncoded
    @POST("http://www.showcase.example/showcase/app/public/Organization/getOrganizationDetil.do")
    Observable<JiGouDetailRecommend> getOrganizationDetil(@Field("orgId") String orgId,
                                                          @Field("museId") String museId
    );

    //    查询机构相册
    @FormUrlEncoded
    @POST("http://www.showcase.example/showcase/app/public/Organization/getOrgPhoto.do")
    Observable<JIgouxiangcemmended> getPhotoByOrgId(@Field("orgId") String orgId
    );

    //    查询机构相册更多
    @GET("http://www.showcase.example/showcase/app/public/Organization/getPhotoByOrgId.do")
    Observable<JIgouxiangcelistmmended> getPhotoByOrgId(@Query("choose") String choose,
                                                        @Query("orgId") String orgId,
                                                        @Query("page") int page,
                                                        @Query("pageSize") int pageSize
    );

    //    查询机构视频
    @FormUrlEncoded
    @POST("http://www.showcase.example/showcase/app/public/Organization/getOrgVideo.do")
    Observable<JIgoushipinTypemmended> getmallGoodsByOrgId(@Field("orgId") String orgId
    );

    //    查询机构视频更多
    @GET("http://www.showcase.example/showcase/app/public/Organization/getmallGoodsByOrgId.do")
    Observable<JIgoushipinlistmmended> getmallGoodsByOrgId(@Query("choose") String choose,
                                                           @Query("orgId") String orgId,
                                                           @Query("page") int page,
                                                           @Query("pageSize") int pageSize
    );

    //    访客记录
    @GET("http://www.showcase.example/showcase/app/public/Organization/getOrgVisitionMuseByOrgId.do")
    Observable<ResponseVisitorsRecordFangkeRoomList> getOrgVisitionMuseByOrgId(@Query("orgId") String orgId,
                                                                               @Query("page") int page,
                                                                               @Query("pageSize") int pageSize
    );

    //   关注
    @FormUrlEncoded
    @POST("http://www.showcase.example/showcase/app/private/Organization/getFollowUser.do")
    Observable<TempResponse> getFollowUser(@Field("museId") String museId,
                                           @Field("museOnlineTag") String museOnlineTag,
                                           @Field("musePwd") String musePwd,
                                           @Field("orgMuseId") String orgMuseId);

    //   取消关注
    @FormUrlEncoded
    @POST("http://www.showcase.example/showcase/app/private/Organization/getFollowUser.do")
    Observable<TempResponse> getPhoneFollowUser(@Field("museId") String museId,
                                                @Field("museOnlineTag") String museOnlineTag,
                                                @Field("musePwd") String musePwd,
                                                @Field("orgMuseId") String orgMuseId);

    //   机构关注
    @FormUrlEncoded
    @POST("http://www.showcase.example/showcase/app/private/Organization/getFollowUser.do")
    Observable<TempResponse> getjigouFollowUser(@Field("museId") String museId,
                                                @Field("museOnlineTag") String museOnlineTag,
                                                @Field("musePwd") String musePwd,
                                                @Field("orgMuseId") String orgMuseId);


    //	机构点赞

    @FormUrlEncoded
    @POST("http://www.showcase.example/showcase/app/private/Organization/getOrganizationLike.do")
    Observable<TempResponse> getOrganizationLike(@Field("orgId") String orgId,
                                                 @Field("museId") String museId,
                                                 @Field("museOnlineTag") String museOnlineTag,
                                                 @Field("musePwd") String musePwd
    );

    //	机构收藏

    @FormUrlEncoded
    @POST("http://www.showcase.example/showcase/app/private/Organization/getOrganizationCollect.do")
    Observable<TempResponse> getOrganizationCollect(@Field("orgId") String orgId,
                                                    @Field("museId") String museId,
                                                    @Field("museOnlineTag") String museOnlineTag,
                                                    @Field("musePwd") String musePwd
    );

    /*机构结束*/

/*动态*/

    /**
     * 获取最热列表
     */

    @GET("http://www.showcase.example/showcase/app/public/imageText/goodImageTextList.do")
    Observable<DynamicProduct> getGoodVideoListdongtai(@Query("first") String first);

    /**
     * 获取最新列表
     */

    @GET("http://www.showcase.example/showcase/app/public/imageText/newImageTextList.do")
    Observable<DynamicProduct> getNewVideoListdongtai(@Query("first") String first);

    /**
     * 获取平台列表
     */

    @GET("http://www.showcase.example/showcase/app/public/imageText/platformImageTextList.do")
    Observable<DynamicProduct> getPlatformVideoListdongtai(@Query("first") String first);

    /**
     * 获取会员列表
     */

    @GET("http://www.showcase.example/showcase/app/public/imageText/memberImageTextList.do")
    Observable<DynamicProduct> getMemberVideoListdongtai(@Query("first") String first);


    /**
     * 动态分类更多
     *
     * @param stuId
     * @param page
     * @param pageSize
     * @return
     */

    @GET("http://www.showcase.example/showcase/app/public/imageText/imageTextMorePageList.do")
    Observable<DynameicTypemmended> imageTextMorePageList(@Query("stuId") String stuId,
                                                          @Query("page") int page, @Query("pageSize") int pageSize
    );

    /**
     * 热门推送
     */

    @POST("http://www.showcase.example/showcase/app/public/imageText/hotPushimageTextList.do")
    Observable<ResponseHotPushVideoList> hotPushimageTextList(
    );

    /**
     * 分类tab
     *
     * @param flg      传 sys
     * @param mgtyId   传 空字符
     * @param page
     * @param pageSize
     * @return
     */

    @GET("http://www.showcase.example/showcase/app/public/imageText/imageTestClickTypePageList.do")
    Observable<DynamicTypemmended> imageTestClickTypePageList(@Query("flg") String flg,
                                                              @Query("mgtyId") String mgtyId,
                                                              @Query("page") int page, @Query("pageSize") int pageSize
    );
/*数据处理结束*/

    /**
     * 查询个人编辑图文列表
     */
    @POST("http://www.showcase.example/showcase/app/public/imageText/imageTextTypeOne.do")
    Observable<ReponseDemandList> imageTextTypeOne(
    );

    /**
     * 保存图文信息企业
     *
     * @param imgMgtyId   图文类别Id
     * @param museId      用户id
     * @param museOnlineTag
     * @param musePwd     密码
     * @param orgId       企业用户id
     * @param area        图文标识
     * @param imgName     图文名字
     * @param imgImage    文章内容
     * @param imgRemark   图文说明
     * @return
     */
    @FormUrlEncoded
    @POST("http://www.showcase.example/showcase/app/private/imageText/saveImageText.do")
    Observable<TempResponse> saveImageText(
            @Field("imgMgtyId") String imgMgtyId,
            @Field("museId") String museId,
            @Field("museOnlineTag") String museOnlineTag,
            @Field("musePwd") String musePwd,
            @Field("orgId") String orgId,
            @Field("area") String area,
            @Field("imgName") String imgName,
            @Field("imgImage") String imgImage,
            @Field("imgRemark") String imgRemark
    );

    /**
     * 保存图文信息个人
     *
     * @param imgMgtyId   图文类别Id
     * @param museId      用户id
     * @param museOnlineTag
     * @param musePwd     密码
     * @param area        图文标识
     * @param imgName     图文名字
     * @param imgImage    文章内容
     * @param imgRemark   图文说明
     * @return
     */
    @FormUrlEncoded
    @POST("http://www.showcase.example/showcase/app/private/imageText/saveImageTextPerson.do")
    Observable<TempResponse> saveImageTextPerson(
            @Field("imgMgtyId") String imgMgtyId,
            @Field("museId") String museId,
            @Field("museOnlineTag") String museOnlineTag,
            @Field("musePwd") String musePwd,
            @Field("area") String area,
            @Field("imgName") String imgName,
            @Field("imgImage") String imgImage,
            @Field("imgRemark") String imgRemark
    );

    //	    查询动态详情

    @FormUrlEncoded
    @POST("http://www.showcase.example/showcase/app/public/imageText/queryByIdImageText.do")
    Observable<DynameicDetailRecommend> queryByIdImageText(@Field("imgId") String imgId,
                                                           @Field("museId") String museId
    );
    /*动态详情操作*/

    //    查询动态评论动态列表

    @FormUrlEncoded
    @POST("http://www.showcase.example/showcase/app/public/imageText/ImageTextCommetPage.do")
    Observable<HotDongtaipingRecommended> ImageTextCommetPage(@Field("imgId") String imgId,
                                                              @Field("page") int page, @Field("pageSize") int pageSize
    );

    //    动态评论
    @FormUrlEncoded
    @POST("http://www.showcase.example/showcase/app/private/imageText/imageTextPublishedComment.do")
    Observable<TempResponse> imageTextPublishedComment(@Field("commentText") String commentText,
                                                       @Field("imgId") String imgId,
                                                       @Field("museId") String museId,
                                                       @Field("museOnlineTag") String museOnlineTag,
                                                       @Field("musePwd") String musePwd
    );


    // 动态查询个人用户动态点赞

    //    动态点赞
    @FormUrlEncoded
    @POST("http://www.showcase.example/showcase/app/private/imageText/imageTextClickLike.do")
    Observable<TempResponse> imageTextClickLike(@Field("imgId") String imgId,
                                                @Field("museId") String museId,
                                                @Field("museOnlineTag") String museOnlineTag,
                                                @Field("musePwd") String musePwd
    );


    //    动态取消点赞
    @FormUrlEncoded
    @POST("http://www.showcase.example/showcase/app/private/imageText/imageTextNotClickLike.do")
    Observable<TempResponse> imageTextNotClickLike(@Field("imgId") String imgId,
                                                   @Field("museId") String museId,
                                                   @Field("museOnlineTag") String museOnlineTag,
                                                   @Field("musePwd") String musePwd
    );


    //    图文收藏

    @FormUrlEncoded
    @POST("http://www.showcase.example/showcase/app/private/imageText/imageTextClickCollection.do")
    Observable<TempResponse> imageTextClickCollection(@Field("imgId") String imgId,
                                                      @Field("museId") String museId,
                                                      @Field("museOnlineTag") String museOnlineTag,
                                                      @Field("musePwd") String musePwd
    );


    //    图文取消收藏
    @FormUrlEncoded
    @POST("http://www.showcase.example/showcase/app/private/imageText/imageTextNotClickCollection.do")
    Observable<TempResponse> imageTextNotClickCollection(@Field("imgId") String imgId,
                                                         @Field("museId") String museId,
                                                         @Field("museOnlineTag") String museOnlineTag,
                                                         @Field("musePwd") String musePwd
    );
/*动态结束*/

    //	查询机构认证信息

    @GET("http://www.showcase.example/showcase/app/private/organization/queryOrganizationById.do")
    Observable<ResponseRenzheng> queryOrganizationById(@Query("museId") String museId,
                                                       @Query("museOnlineTag") String museOnlineTag,
                                                       @Query("musePwd") String musePwd
    );


    //    查看企业列表

    @FormUrlEncoded
    @POST("http://www.showcase.example/showcase/app/public/Organization/queryOrganizationById.do")
    Observable<ResponseDanweiRoomList> queryOrganizationById(@Field("orgAddress") String orgAddress,
                                                             @Field("typeCId") String typeCId,
                                                             @Field("page") int page,
                                                             @Field("pageSize") int pageSize
    );


    /**
     * app推荐地址地址查询
     */
    @GET("http://www.showcase.example/showcase/app/public/area/queryAreaProvince.do")
    Observable<ResponseAdressAreaRoomList> getQueryAreaProvince(
    );

    /**
     * app地址查询
     */
    @GET("http://www.showcase.example/showcase/app/public/area/queryAreaCity.do")
    Observable<ResponseAdressAreaRoomList> queryAreaCity(@Query("AId") String AId
    );

    /**
     * 根据地区id查询地区
     */
    @GET("http://www.showcase.example/showcase/app/public/area/queryByAid.do")
    Observable<TempResponse> queryByAid(@Query("Aid") String aid
    );

    /**
     * app获取所有机构类型
     */
    @POST("http://www.showcase.example/showcase/app/public/Organization/queryOrganization.do")
    Observable<ResponseHotPushVideoList> queryOrganization(
    );


    /**
     * qq登录
     *
     * @return
     */
    @FormUrlEncoded
    @POST("http://www.showcase.example/showcase/app/apublic/account/qqAfterLogin.do")
    Observable<ResponseLoginInfo> qqAfterLogin(@Field("museImage") String museImage,
                                               @Field("museNickName") String museNickName,
                                               @Field("museSex") String museSex,
                                               @Field("museQqAppid") String museQqAppid,
                                               @Field("museQqAcount") String museQqAcount
    );

    /**
     * 微信登录
     *
     * @return
     */
    @FormUrlEncoded
    @POST("http://www.showcase.example/showcase/app/public/mall/userThirdLogin.do")
    Observable<ResponseLoginInfo> userThirdLogin(@Field("museImage") String museImage,
                                                 @Field("museNickName") String museNickName,
                                                 @Field("museSex") String museSex,
                                                 @Field("museWecharOpenid") String museWecharOpenid,
                                                 @Field("museWechatAcount") String museWechatAcount
    );

    /**
     * 微博登录
     *
     * @return
     */
    @FormUrlEncoded
    @POST("http://www.showcase.example/showcase/app/apublic/account/WBAfterLogin.do")
    Observable<ResponseLoginInfo> WBAfterLogin(@Field("museImage") String museImage,
                                               @Field("museNickName") String museNickName,
                                               @Field("museSex") String museSex,
                                               @Field("museRecoId") String museRecoId,
                                               @Field("museWbAcount") String museWbAcount
    );

    /**
     * 查询版本更新
     */
    @POST("http://www.showcase.example/showcase/app/public/CommentPerson/queryClientproject.do")
    Observable<ResponseUpdata> queryVerConfiguration(
    );


    /**
     *
     * 查询机构的关注列表
     */
    @GET("http://www.showcase.example/showcase/app/public/Organization/getFollowUserList.do")
    Observable<HerguanzhuTypemmended> getFollowUserList(@Query("page") int page,
                                                        @Query("pageSize") int pageSize,
                                                        @Query("orgId") String orgId
    );

    /**
     *
     * 查询我关注企业
     */
    @GET("http://www.showcase.example/showcase/app/private/PersCenter/myAttention.do")
    Observable<MyguanzhuTypemmended> myAttention(
                                                  @Query("page") int page, @Query("pageSize") int pageSize,
                                                 @Query("museId") String museId,
                                                 @Query("museOnlineTag") String museOnlineTag,
                                                 @Query("musePwd") String musePwd

    );

    /**
     *
     * 查询我的粉丝
     */
    @GET("http://www.showcase.example/showcase/app/private/PersCenter/myFans.do")
    Observable<MyFensimmended> myFans(
                                       @Query("page") int page, @Query("pageSize") int pageSize,
                                       @Query("museId") String museId,
                                       @Query("museOnlineTag") String museOnlineTag,
                                       @Query("musePwd") String musePwd
    );

    /**
     * 查看企业收藏列表
     */
    @FormUrlEncoded
    @POST("http://www.showcase.example/showcase/app/private/organization/queryPageLikeOrganization.do")
    Observable<ResponseShoolListRoomList> queryPageLikeOrganization(@Field("museId") String museId,
                                                                    @Field("museOnlineTag") String museOnlineTag,
                                                                    @Field("musePwd") String musePwd,
                                                                    @Field("page") int page,
                                                                    @Field("pageSize") int pageSize
    );

    /**
     * 查看个人用户动态收藏列表
     */
    @FormUrlEncoded
    @POST("http://www.showcase.example/showcase/app/private/dynamic/queryPageDynamicCollection.do")
    Observable<ResponseDongtaiListRoomList> queryPageDynamicCollection(@Field("museId") String museId,
                                                                       @Field("museOnlineTag") String museOnlineTag,
                                                                       @Field("musePwd") String musePwd,
                                                                       @Field("page") int page,
                                                                       @Field("pageSize") int pageSize
    );

    /**
     * 查视频收藏列表
     */
    @FormUrlEncoded
    @POST("http://www.showcase.example/showcase/app/private/video/queryPageVideoCollection.do")
    Observable<ResponseShipinListRoomList> queryPageVideoCollection(@Field("museId") String museId,
                                                                    @Field("museOnlineTag") String museOnlineTag,
                                                                    @Field("musePwd") String musePwd,
                                                                    @Field("page") int page,
                                                                    @Field("pageSize") int pageSize
    );

    /**
     * 查看直播收藏列表
     */
    @FormUrlEncoded
    @POST("http://www.showcase.example/showcase/app/private/live/queryPageLiveCollection.do")
    Observable<ResponseLiveListRoomList> queryPageLiveCollection(@Field("museId") String museId,
                                                                 @Field("museOnlineTag") String museOnlineTag,
                                                                 @Field("musePwd") String musePwd,
                                                                 @Field("page") int page,
                                                                 @Field("pageSize") int pageSize
    );

    /**
     * 查看照片收藏列表
     */
    @FormUrlEncoded
    @POST("http://www.showcase.example/showcase/app/private/photoLikeCollect/queryPhotoCollection.do")
    Observable<ResponsePhoneListRoomList> queryPhotoCollection(@Field("museId") String museId,
                                                               @Field("museOnlineTag") String museOnlineTag,
                                                               @Field("musePwd") String musePwd,
                                                               @Field("page") int page,
                                                               @Field("pageSize") int pageSize
    );


    /**
     * 生成推荐订单
     *
     * @param Id
     * @param museId
     * @param museOnlineTag
     * @param musePwd
     * @param position
     * @param sChoose
     * @param time
     * @return
     */
    @FormUrlEncoded
    @POST("http://www.showcase.example/showcase/app/private/mall/saveSpreadOrder.do")
    Observable<RoomVodieOrder> saveSpreadOrder(@Field("Id") String Id,
                                               @Field("museId") String museId,
                                               @Field("museOnlineTag") String museOnlineTag,
                                               @Field("musePwd") String musePwd,
                                               @Field("position") String position,
                                               @Field("sChoose") String sChoose,
                                               @Field("time") String time
    );

    /**
     * 查询推荐订单详情
     */
    @GET("http://www.showcase.example/showcase/app/private/organization/getSpreadOrderDetils.do")
    Observable<ResponseTopDetail> getSpreadOrderDetils(@Query("sordId") String sordId,
                                                       @Query("museId") String museId,
                                                       @Query("museOnlineTag") String museOnlineTag,
                                                       @Query("musePwd") String musePwd
    );

    /**
     * 查询推荐图文信息
     *
     * @param museId
     * @param musePwd
     * @param museOnlineTag
     * @param page
     * @param pageSize
     * @param soloChoose    机构->结构 视频->mallGoods 动态->imageText
     * @return
     */
    @FormUrlEncoded
    @POST("http://www.showcase.example/showcase/app/private/spreadValidTime/queryPageSpread.do")
    Observable<ResponseTopListRoomList> queryPageSpread(@Field("museId") String museId,
                                                        @Field("museOnlineTag") String museOnlineTag,
                                                        @Field("musePwd") String musePwd,
                                                        @Field("page") int page,
                                                        @Field("pageSize") int pageSize,
                                                        @Field("soloChoose") String soloChoose
    );

    /**
     * 个人上传照片
     *
     * @param photoId
     * @param photos
     * @param museId
     * @param museOnlineTag
     * @param musePwd
     * @return
     */
    @FormUrlEncoded
    @POST("http://www.showcase.example/showcase/app/private/Photo/personalUploadPhoto.do")
    Observable<TempResponse> personalUploadPhoto(@Field("photoId") String photoId,
                                                 @Field("photos") String photos,
                                                 @Field("museId") String museId,
                                                 @Field("museOnlineTag") String museOnlineTag,
                                                 @Field("musePwd") String musePwd
    );

    /**
     * 个人保存作品为图片保存
     *
     * @param mgtyId
     * @param museId
     * @param museOnlineTag
     * @param musePwd
     * @param photoBelongstoArea 标签
     * @param photoName
     * @param photoPhotos        机构id
     * @param photoRemark
     * @param photoImg           样式图
     * @return
     */
    @FormUrlEncoded
    @POST("http://www.showcase.example/showcase/app/private/Photo/addPersonPhoto.do")
    Observable<TempResponse> personalUploadPhoto(@Field("mgtyId") String mgtyId,
                                                 @Field("museId") String museId,
                                                 @Field("museOnlineTag") String museOnlineTag,
                                                 @Field("musePwd") String musePwd,
                                                 @Field("photoBelongstoArea") String photoBelongstoArea,
                                                 @Field("photoName") String photoName,
                                                 @Field("photoPhotos") String photoPhotos,
                                                 @Field("photoRemark") String photoRemark,
                                                 @Field("photoImg") String photoImg
    );

    /**
     * 个人上传视频
     */
    @FormUrlEncoded
    @POST("http://www.showcase.example/showcase/app/private/video/personalUploadVideo.do")
    Observable<TempResponse> personalUploadVideo(@Field("mgooAppVideo") String mgooAppVideo,
                                                 @Field("mgooBelongstoArea") String mgooBelongstoArea,
                                                 @Field("mgooDescription") String mgooDescription,
                                                 @Field("mgooImage") String mgooImage,
                                                 @Field("mgooTitle") String mgooTitle,
                                                 @Field("mgooTypeId") String mgooTypeId,
                                                 @Field("mgooVideo") String mgooVideo,
                                                 @Field("museId") String museId,
                                                 @Field("museOnlineTag") String museOnlineTag,
                                                 @Field("musePwd") String musePwd
    );

    /**
     * 机构上传照片
     */
    @FormUrlEncoded
    @POST("http://www.showcase.example/showcase/app/private/Photo/enterpriseUploadPhoto.do")
    Observable<TempResponse> enterpriseUploadPhoto(@Field("orgId") String orgId,
                                                   @Field("photoId") String photoId,
                                                   @Field("photos") String photos,
                                                   @Field("museId") String museId,
                                                   @Field("museOnlineTag") String museOnlineTag,
                                                   @Field("musePwd") String musePwd
    );

    /**
     * 机构上传视频
     */
    @FormUrlEncoded
    @POST("http://www.showcase.example/showcase/app/private/video/enterpriseUploadVideo.do")
    Observable<TempResponse> enterpriseUploadVideo(@Field("mgooAppVideo") String mgooAppVideo,
                                                   @Field("mgooDescription") String mgooDescription,
                                                   @Field("mgooImage") String mgooImage,
                                                   @Field("mgooTitle") String mgooTitle,
                                                   @Field("mgooTypeId") String mgooTypeId,
                                                   @Field("mgooVideo") String mgooVideo,
                                                   @Field("museId") String museId,
                                                   @Field("museOnlineTag") String museOnlineTag,
                                                   @Field("musePwd") String musePwd,
                                                   @Field("orgId") String orgId
    );


    // 保存机构留言
    @FormUrlEncoded
    @POST("http://www.showcase.example/showcase/app/private/Organization/saveMuseOrgLeave.do")
    Observable<TempResponse> getMuseOrgLeaveByOrgId(@Field("context") String context,
                                                    @Field("orgId") String orgId,
                                                    @Field("museId") String museId,
                                                    @Field("museOnlineTag") String museOnlineTag,
                                                    @Field("musePwd") String musePwd
    );


    //    照片点赞 可以用于机构

    @FormUrlEncoded
    @POST("http://www.showcase.example/showcase/app/private/Photo/getPhotoClickLike.do")
    Observable<TempResponse> getPhotoClickLike(@Field("photoId") String photoId,
                                               @Field("museId") String museId,
                                               @Field("museOnlineTag") String museOnlineTag,
                                               @Field("musePwd") String musePwd
    );

    //    照片取消点赞 可以用于机构

    @FormUrlEncoded
    @POST("http://www.showcase.example/showcase/app/private/Photo/getPhotoClickNoLike.do")
    Observable<TempResponse> getPhotoClickNoLike(@Field("photoId") String photoId,
                                                 @Field("museId") String museId,
                                                 @Field("museOnlineTag") String museOnlineTag,
                                                 @Field("musePwd") String musePwd
    );

    //    照片收藏 可以用于机构

    @FormUrlEncoded
    @POST("http://www.showcase.example/showcase/app/private/Photo/getPhotoClickCollect.do")
    Observable<TempResponse> getPhotoClickCollect(@Field("photoId") String photoId,
                                                  @Field("museId") String museId,
                                                  @Field("museOnlineTag") String museOnlineTag,
                                                  @Field("musePwd") String musePwd
    );

    //    照片取消收藏 可以用于机构

    @FormUrlEncoded
    @POST("http://www.showcase.example/showcase/app/private/Photo/getPhotoClickNoCollect.do")
    Observable<TempResponse> getPhotoClickNoCollect(@Field("photoId") String photoId,
                                                    @Field("museId") String museId,
                                                    @Field("museOnlineTag") String museOnlineTag,
                                                    @Field("musePwd") String musePwd
    );


    /**
     * 修改个人信息
     *
     * @param museAddress
     * @param museBirthday
     * @param museId
     * @param museImage
     * @param museNickName
     * @param museOnlineTag
     * @param musePhone
     * @param musePwd
     * @param museSex
     * @return
     */
    @FormUrlEncoded
    @POST("http://www.showcase.example/showcase/app/private/system/updateMember.do")
    Observable<ResponseUpdateMember> updateMember(@Field("museAddress") String museAddress,
                                                  @Field("museBirthday") String museBirthday,
                                                  @Field("museId") String museId,
                                                  @Field("museImage") String museImage,
                                                  @Field("museNickName") String museNickName,
                                                  @Field("museOnlineTag") String museOnlineTag,
                                                  @Field("musePhone") String musePhone,
                                                  @Field("musePwd") String musePwd,
                                                  @Field("museSex") String museSex,
                                                  @Field("museIntroduction") String museIntroduction,
                                                  @Field("museHobby") String museHobby
    );

    /**
     * 查询个人信息
     *
     * @param museId
     * @param musePwd
     * @return
     */
    @GET("http://www.showcase.example/showcase/app/private/system/queryMemberInfoById.do")
    Observable<ResponseMyxinzi> queryMemberInfoById(@Query("museId") String museId,
                                                    @Query("museOnlineTag") String museOnlineTag,
                                                    @Query("musePwd") String musePwd
    );

    /*首页推流首页列表*/
    @GET("http://www.showcase.example/showcase/app/public/room/queryRoomList.do")
    Observable<ResponseQueryRoomList> queryRoomList(@Query("museId") String museId,
                                                    @Query("page") int page,
                                                    @Query("pageSize") int pageSize
    );

    //    查询我的访问流水
    @GET("http://www.showcase.example/showcase/app/private/flowRecord/queryFlowRecord.do")
    Observable<MyJiLuemmended> queryFlowRecord(@Query("museId") String museId,
                                               @Query("museOnlineTag") String museOnlineTag,
                                               @Query("musePwd") String musePwd,
                                               @Query("page") int page,
                                               @Query("pageSize") int pageSize
    );

    //    查询推荐价格
    @FormUrlEncoded
    @POST("http://www.showcase.example/showcase/app/public/mall/getSavePayment.do")
    Observable<TempRespPrice> getSavePayment(@Field("time") String time);

    //    保存机构信息
    @FormUrlEncoded
    @POST("http://www.showcase.example/showcase/app/private/organization/saveOrganization.do")
    Observable<TempResponse> saveOrganization(@Field("museId") String museId,
                                              @Field("museOnlineTag") String museOnlineTag,
                                              @Field("musePwd") String musePwd,
                                              @Field("orgAddress") String orgAddress,
                                              @Field("orgBusiness") String orgBusiness,
                                              @Field("orgContacts") String orgContacts,
                                              @Field("orgDetailsare") String orgDetailsare,
                                              @Field("orgIdentityBack") String orgIdentityBack,
                                              @Field("orgIdentityFace") String orgIdentityFace,
                                              @Field("orgName") String orgName,
                                              @Field("orgPhone") String orgPhone,
                                              @Field("typeCId") String typeCId,
                                              @Field("typePId") String typePId,
                                              @Field("orgLogo") String orgLogo
    );

    //实名认证
    @FormUrlEncoded
    @POST("http://www.showcase.example/showcase/app/private/PersCenter/realCertification.do")
    Observable<TempResponse> realCertification(@Field("museId") String museId,
                                               @Field("museOnlineTag") String museOnlineTag,
                                               @Field("musePwd") String musePwd,
                                               @Field("usceIdentityBack") String usceIdentityBack,
                                               @Field("usceIdentityFace") String usceIdentityFace,
                                               @Field("usceIdentitynum") String usceIdentitynum,
                                               @Field("usceRealName") String usceRealName
    );

    //    关于前台输出内容
    @POST("http://www.showcase.example/showcase/app/public/PersCenter/realAbout.do")
    Observable<ResponseOutbaoDetailRoomList> realAbout(
    );

    @FormUrlEncoded
    @POST("http://www.showcase.example/showcase/app/public/PersCenter/queryHelping.do")
    Observable<ResponseHelpRoomList> queryHelping(@Field("page") int page,
                                                  @Field("pageSize") int pageSize
    );

    /**
     * Sends one helpId form field and decodes the reply into ResponseHelpDetailRoomList. If helpId
     * is null, Retrofit leaves that field out of the body instead of sending an empty value.
     */
    @FormUrlEncoded
    @POST("http://www.showcase.example/showcase/app/public/PersCenter/queryHelpingDetils.do")
    Observable<ResponseHelpDetailRoomList> queryHelpingDetils(@Field("helpId") String helpId
    );

    //消息中心

    @FormUrlEncoded
    @POST("http://www.showcase.example/showcase/app/public/PersCenter/persMessage.do")
    Observable<ResponseZhongxinliuyanRoomList> persMessage(@Field("hyUserId") String hyUserId,
                                                           @Field("museId") String museId,
                                                           @Field("museOnlineTag") String museOnlineTag,
                                                           @Field("musePwd") String musePwd,
                                                           @Field("page") int page,
                                                           @Field("pageSize") int pageSize
    );

    /**
     * persMessage (six-argument form), persDynamic, persVideo and persPhoto all take the same six
     * parameters in the same order: hyUserId, museId, museOnlineTag, musePwd, page and pageSize.
     * All four post to the public PersCenter path, yet they still send the login values as form
     * fields. A screen that fills these values for one call can reuse them for the others and
     * change only the method, and so the result type. This call decodes into
     * ResponsZuopingdongtaiListRoomList.
     */
    @FormUrlEncoded
    @POST("http://www.showcase.example/showcase/app/public/PersCenter/persDynamic.do")
    Observable<ResponsZuopingdongtaiListRoomList> persDynamic(@Field("hyUserId") String hyUserId,
                                                              @Field("museId") String museId,
                                                              @Field("museOnlineTag") String museOnlineTag,
                                                              @Field("musePwd") String musePwd,
                                                              @Field("page") int page,
                                                              @Field("pageSize") int pageSize
    );

    /**
     * Takes the same six form fields as persDynamic and decodes into
     * ResponseZuopingVedioListRoomList. page and pageSize are forwarded as given, so paging
     * depends entirely on the values the caller supplies.
     */
    @FormUrlEncoded
    @POST("http://www.showcase.example/showcase/app/public/PersCenter/persVideo.do")
    Observable<ResponseZuopingVedioListRoomList> persVideo(@Field("hyUserId") String hyUserId,
                                                           @Field("museId") String museId,
                                                           @Field("museOnlineTag") String museOnlineTag,
                                                           @Field("musePwd") String musePwd,
                                                           @Field("page") int page,
                                                           @Field("pageSize") int pageSize
    );

    /**
     * Takes the same six form fields as persDynamic and persVideo, posted to the photo path, and
     * decodes into ResponseZuopingPhoneListRoomList.
     */
    @FormUrlEncoded
    @POST("http://www.showcase.example/showcase/app/public/PersCenter/persPhoto.do")
    Observable<ResponseZuopingPhoneListRoomList> persPhoto(@Field("hyUserId") String hyUserId,
                                                           @Field("museId") String museId,
                                                           @Field("museOnlineTag") String museOnlineTag,
                                                           @Field("musePwd") String musePwd,
                                                           @Field("page") int page,
                                                           @Field("pageSize") int pageSize
    );

    /**
     * Takes the same four leading fields as the persXxx list calls but no paging values, since it
     * returns one ResponseInfomess rather than a page of entries.
     */
    @FormUrlEncoded
    @POST("http://www.showcase.example/showcase/app/public/PersCenter/persCenterInfo.do")
    Observable<ResponseInfomess> persCenterInfo(@Field("hyUserId") String hyUserId,
                                                @Field("museId") String museId,
                                                @Field("museOnlineTag") String museOnlineTag,
                                                @Field("musePwd") String musePwd
    );

    //    好友点赞
    @FormUrlEncoded
    @POST("http://www.showcase.example/showcase/app/private/PersCenter/friendsDz.do")
    Observable<TempResponse> friendsDz(@Field("hyUserId") String hyUserId,
                                       @Field("museId") String museId,
                                       @Field("museOnlineTag") String museOnlineTag,
                                       @Field("musePwd") String musePwd
    );

    //    好友取消点赞
    @FormUrlEncoded
    @POST("http://www.showcase.example/showcase/app/private/PersCenter/friendsQxDz.do")
    Observable<TempResponse> friendsQxDz(@Field("hyUserId") String hyUserId,
                                         @Field("museId") String museId,
                                         @Field("museOnlineTag") String museOnlineTag,
                                         @Field("musePwd") String musePwd
    );

    //    好友收藏
    @FormUrlEncoded
    @POST("http://www.showcase.example/showcase/app/private/PersCenter/friendsSc.do")
    Observable<TempResponse> friendsSc(@Field("hyUserId") String hyUserId,
                                       @Field("museId") String museId,
                                       @Field("museOnlineTag") String museOnlineTag,
                                       @Field("musePwd") String musePwd
    );

    //    好友取消收藏
    @FormUrlEncoded
    @POST("http://www.showcase.example/showcase/app/private/PersCenter/friendsQxSc.do")
    Observable<TempResponse> friendsQxSc(@Field("hyUserId") String hyUserId,
                                         @Field("museId") String museId,
                                         @Field("museOnlineTag") String museOnlineTag,
                                         @Field("musePwd") String musePwd
    );

    //    好友留言
    @FormUrlEncoded
    @POST("http://www.showcase.example/showcase/app/private/PersCenter/friendsLeaveComments.do")
    Observable<TempResponse> friendsLeaveComments(@Field("commentText") String commentText,
                                                  @Field("hyUserId") String hyUserId,
                                                  @Field("museId") String museId,
                                                  @Field("museOnlineTag") String museOnlineTag,
                                                  @Field("musePwd") String musePwd
    );


    // 照片列表
    @POST("http://www.showcase.example/showcase/app/public/Photo/queryPhoto.do")
    Observable<ResponseHotPushVideoList> queryPhoto(
    );

    //图片照片列表
    @GET("http://www.showcase.example/showcase/app/public/Photo/getMallGoodsList.do")
    Observable<ReponsePhoneList> getMallGoodsList(
    );

    /**
     * Sends stuId, typeId, page and pageSize as GET query parameters and decodes into
     * PhoneTypemmended. getPhotoMTByIdTJ sends the same four names as form fields of a POST to a
     * different path and decodes into ResponseHotPushVideoList. Both take the arguments in the
     * same order, so switching between them needs no reordering.
     */
    @GET("http://www.showcase.example/showcase/app/public/Photo/getPhotoMore.do")
    Observable<PhoneTypemmended> getPhotoMore(@Query("stuId") String stuId,
                                              @Query("typeId") String typeId,
                                              @Query("page") int page,
                                              @Query("pageSize") int pageSize
    );

    //    查询个人用户素材 最热

    @POST("http://www.showcase.example/showcase/app/public/Photo/getPhotoZRById.do")
    Observable<PhoneProduct> getPhotoZRById(
    );

    //    查询个人用户素材 最新

    @POST("http://www.showcase.example/showcase/app/public/Photo/getPhotoZXById.do")
    Observable<PhoneProduct> getPhotoZXById(
    );

    //    查询个人用户素材 平台

    @POST("http://www.showcase.example/showcase/app/public/Photo/getPhotoPTById.do")

    Observable<PhoneProduct> getPhotoPTById(
    );

    //    查询个人用户素材 会员

    @POST("http://www.showcase.example/showcase/app/public/Photo/getPhotoMTById.do")

    Observable<PhoneProduct> getPhotoMTById(
    );

    //    查询个人用户相片留言

    @FormUrlEncoded
    @POST("http://www.showcase.example/showcase/app/public/Photo/getPhotoCommentById.do")
    Observable<ResponsePhoneLiuyanRoomList> getPhotoCommentById(@Field("photoId") String photoId,
                                                                @Field("page") int page,
                                                                @Field("pageSize") int pageSize
    );

    //    查询个人用户图片详情

    @FormUrlEncoded
    @POST("http://www.showcase.example/showcase/app/public/Photo/getPhotoDetileById.do")
    Observable<PhoneDetailRecommend> getPhotoDetileById(@Field("photoId") String photoId,
                                                        @Field("museId") String museId
    );

    // 个人查询详情图片动态分类
    @FormUrlEncoded
    @POST("http://www.showcase.example/showcase/app/public/Photo/getPhotoMTByIdTJ.do")
    Observable<ResponseHotPushVideoList> getPhotoMTByIdTJ(@Field("stuId") String stuId,
                                                          @Field("typeId") String typeId,
                                                          @Field("page") int page,
                                                          @Field("pageSize") int pageSize
    );

    //    查询个人图片详情

    @GET("http://www.showcase.example/showcase/app/public/Photo/getPhotosPage.do")
    Observable<ResponsePhoneDetailImageviewMoreList> getPhotosPage(@Query("photosId") String photosId,
                                                                   @Query("page") int page,
                                                                   @Query("pageSize") int pageSize
    );

    //    查询个人 健值

    @GET("http://www.showcase.example/showcase/app/public/Photo/getPhotosById.do")
    Observable<ResponsePhoneDetailImageviewRoomList> getPhotosById(@Query("photoId") String photoId,
                                                                   @Query("page") int page,
                                                                   @Query("pageSize") int pageSize
    );

    //    机构照片保存
    @FormUrlEncoded
    @POST("http://www.showcase.example/showcase/app/private/Photo/addOrganizationPhoto.do")
    Observable<TempResponse> addOrganizationPhoto(@Field("mgtyId") String mgtyId,
                                                  @Field("museId") String museId,
                                                  @Field("museOnlineTag") String museOnlineTag,
                                                  @Field("musePwd") String musePwd,
                                                  @Field("orgId") String orgId,
                                                  @Field("photoBelongstoArea") String photoBelongstoArea,
                                                  @Field("photoName") String photoName,
                                                  @Field("photoPhotos") String photoPhotos,
                                                  @Field("photoRemark") String photoRemark,
                                                  @Field("photoImg") String photoImg
    );

    //    个人照片评论
    @FormUrlEncoded
    @POST("http://www.showcase.example/showcase/app/private/Photo/savePhotoComment.do")
    Observable<TempResponse> savePhotoComment(@Field("context") String context,
                                              @Field("photoId") String photoId,
                                              @Field("museId") String museId,
                                              @Field("museOnlineTag") String museOnlineTag,
                                              @Field("musePwd") String musePwd
    );

    //    个人照片更新照片
    @FormUrlEncoded
    @POST("http://www.showcase.example/showcase/app/private/Photo/updatePhotoImg.do")
    Observable<TempResponse> updatePhotoImg(@Field("museId") String museId,
                                            @Field("museOnlineTag") String museOnlineTag,
                                            @Field("musePwd") String musePwd,
                                            @Field("img") String img,
                                            @Field("photoId") String photoId
    );

    //    删除评论
    @FormUrlEncoded
    @POST("http://www.showcase.example/showcase/app/private/CommentPerson/delete.do")
    Observable<TempResponse> delete(@Field("chooseId") String chooseId,
                                    @Field("museId") String museId,
                                    @Field("museOnlineTag") String museOnlineTag,
                                    @Field("musePwd") String musePwd,
                                    @Field("choose") String choose
    );

    /**
     * ImageText, Photo, Organization and myVideoComment are paged comment-list calls. Each posts
     * museId, museOnlineTag, musePwd, page and pageSize, in that order, to the private
     * CommentPerson path. Whatever its Java name, the third argument is sent under the form key
     * musePwd, so the server receives as musePwd whatever value the caller passes third. This one
     * decodes into ResponsPinglunCoomentDongtaiListRoomList.
     */
    @FormUrlEncoded
    @POST("http://www.showcase.example/showcase/app/private/CommentPerson/ImageText.do")
    Observable<ResponsPinglunCoomentDongtaiListRoomList> ImageText(@Field("museId") String museId,
                                                                   @Field("museOnlineTag") String museOnlineTag,
                                                                   @Field("musePwd") String museId1,
                                                                   @Field("page") int page,
                                                                   @Field("pageSize") int pageSize
    );

    /**
     * Posts the same five form fields in the same order as ImageText, to the photo comment path,
     * and decodes into ResponsPinglunCoomentPhoneListRoomList.
     */
    @FormUrlEncoded
    @POST("http://www.showcase.example/showcase/app/private/CommentPerson/Photo.do")
    Observable<ResponsPinglunCoomentPhoneListRoomList> Photo(@Field("museId") String museId,
                                                             @Field("museOnlineTag") String museOnlineTag,
                                                             @Field("musePwd") String museId1,
                                                             @Field("page") int page,
                                                             @Field("pageSize") int pageSize
    );

    /**
     * Posts the same five form fields as ImageText and decodes into
     * ResponsPinglunCoomentJigouListRoomList, the same result type myVideoComment uses.
     */
    @FormUrlEncoded
    @POST("http://www.showcase.example/showcase/app/private/CommentPerson/Organization.do")
    Observable<ResponsPinglunCoomentJigouListRoomList> Organization(@Field("museId") String museId,
                                                                    @Field("museOnlineTag") String museOnlineTag,
                                                                    @Field("musePwd") String museId1,
                                                                    @Field("page") int page,
                                                                    @Field("pageSize") int pageSize
    );

    /**
     * Posts the same five form fields as the other comment-list calls and reuses
     * ResponsPinglunCoomentJigouListRoomList as its result type. Code that handles the
     * Organization result can therefore take this result too, since both are decoded into that
     * class.
     */
    @FormUrlEncoded
    @POST("http://www.showcase.example/showcase/app/private/CommentPerson/myVideoComment.do")
    Observable<ResponsPinglunCoomentJigouListRoomList> myVideoComment(@Field("museId") String museId,
                                                                      @Field("museOnlineTag") String museOnlineTag,
                                                                      @Field("musePwd") String museId1,
                                                                      @Field("page") int page,
                                                                      @Field("pageSize") int pageSize
    );

    /**
     * Posts mmId together with the three login values to a public CommentPerson path. The reply is
     * decoded only into the generic TempResponse, so callers can read just the fields that base
     * type declares.
     */
    @FormUrlEncoded
    @POST("http://www.showcase.example/showcase/app/public/CommentPerson/queryMessageDetils.do")
    Observable<TempResponse> queryMessageDetils(@Field("mmId") String mmId,
                                                @Field("museId") String museId,
                                                @Field("museOnlineTag") String museOnlineTag,
                                                @Field("musePwd") String musePwd
    );

    /**
     * Posts to the same path as the five-argument persMessage overload but sends only the three
     * login values, without page and pageSize. The reply is decoded into the generic TempResponse.
     * persMessage sends the paged form of this request and gets a typed
     * ResponseCenterMessageListRoomList back.
     */
    @FormUrlEncoded
    @POST("http://www.showcase.example/showcase/app/private/CommentPerson/queryMessage.do")
    Observable<TempResponse> queryMessage(@Field("museId") String museId,
                                          @Field("museOnlineTag") String museOnlineTag,
                                          @Field("musePwd") String musePwd
    );

    /**
     * Sends the three login values as query parameters of a GET, so they become part of the
     * request URL, while queryMessage sends them in a form body. The reply is decoded into
     * TempResponsemessage.
     */
    @GET("http://www.showcase.example/showcase/app/private/CommentPerson/queryMessageByNo.do")
    Observable<TempResponsemessage> queryMessageByNo(@Query("museId") String museId,
                                                     @Query("museOnlineTag") String museOnlineTag,
                                                     @Query("musePwd") String musePwd
    );

    /* 保存会员动态关注 */
    @FormUrlEncoded
    @POST("http://www.showcase.example/showcase/app/private/persCenter/saveMemberImageText.do")
    Observable<TempResponse> saveMemberImageText(@Field("imgId") String imgId,
                                                 @Field("museId") String museId,
                                                 @Field("museOnlineTag") String museOnlineTag,
                                                 @Field("musePwd") String musePwd);

    /* 保存会员视频信息 */
    @FormUrlEncoded
    @POST("http://www.showcase.example/showcase/app/private/persCenter/updateMemberVideo.do")
    Observable<TempResponse> updateMemberVideo(@Field("mgooId") String mgooId,
                                               @Field("museId") String museId,
                                               @Field("museOnlineTag") String museOnlineTag,
                                               @Field("musePwd") String musePwd);

    /* 保存会员图片 */
    @FormUrlEncoded
    @POST("http://www.showcase.example/showcase/app/private/persCenter/updateMemberPhoto.do")
    Observable<TempResponse> updateMemberPhoto(@Field("photoId") String photoId,
                                               @Field("museId") String museId,
                                               @Field("museOnlineTag") String museOnlineTag,
                                               @Field("musePwd") String musePwd);

    /* 保存排序 */
    @GET("http://www.showcase.example/showcase/app/private/saveSort.do")
    Observable<TempResponse> saveSort(@Query("museId") String museId,
                                      @Query("museOnlineTag") String museOnlineTag,
                                      @Query("musePwd") String musePwd,
                                      @Query("orgId") String orgId,
                                      @Query("id") String id,
                                      @Query("type") String type);

    /* 保存充值订单支付结果 */
    @FormUrlEncoded
    @POST("http://www.showcase.example/showcase/app/private/mall/saveMeoNotifyOrderStu.do")
    Observable<TempResponse> saveMeoNotifyOrderStu(@Field("payType") String payType,
                                                   @Field("tradeNo") String tradeNo,
                                                   @Field("tradeOutNo") String tradeOutNo,
                                                   @Field("museId") String museId,
                                                   @Field("museOnlineTag") String museOnlineTag,
                                                   @Field("musePwd") String musePwd);

    /* 保存订单支付结果 */
    @FormUrlEncoded
    @POST("http://www.showcase.example/showcase/app/private/mall/saveNotifyOrderStu.do")
    Observable<TempResponse> saveNotifyOrderStu(@Field("payType") String payType,
                                                @Field("sorderNo") String sorderNo,
                                                @Field("tradeNo") String tradeNo,
                                                @Field("museId") String museId,
                                                @Field("museOnlineTag") String museOnlineTag,
                                                @Field("musePwd") String musePwd
    );

    //查询消息列表
    @FormUrlEncoded
    @POST("http://www.showcase.example/showcase/app/private/CommentPerson/queryMessage.do")
    Observable<ResponseCenterMessageListRoomList> persMessage(@Field("museId") String museId,
                                                              @Field("museOnlineTag") String museOnlineTag,
                                                              @Field("musePwd") String musePwd,
                                                              @Field("page") int page,
                                                              @Field("pageSize") int pageSize
    );


    //文件上传 /common/file/uploadUEImg.do
    @Multipart
    @POST("http://www.showcase.example/showcase/common/file/uploadUEImg.do")
    Observable<ResponseUploadUEImg> uploadUEImg(@PartMap Map<String, RequestBody> params);

    /**
     * A multipart POST in which each map entry becomes one part: the key is the part name, and the
     * RequestBody supplies the content and its media type. Parts follow the map's iteration order,
     * so a LinkedHashMap keeps insertion order and a HashMap does not. uploadUEImg takes a map of
     * the same shape but posts to a different path and decodes into ResponseUploadUEImg instead of
     * ResponseUploadDuotuUEImg.
     */
    @Multipart
    @POST("http://www.showcase.example/showcase/common/file/uploadMultiImg.do")
    Observable<ResponseUploadDuotuUEImg> uploadMultiImg(@PartMap Map<String, RequestBody> params);

    //    下载图片
    @GET
    Observable<ResponseBody> downLoadImage(@Url String url);

    //    查询余额
    @FormUrlEncoded
    @POST("http://www.showcase.example/showcase/app/private/PersCenter/queryMuseEpurse.do")
    Observable<TempResultResponse> queryMuseEpurse(@Field("museId") String museId,
                                                   @Field("museOnlineTag") String museOnlineTag,
                                                   @Field("musePwd") String musePwd
    );

    //    查询可提现余额流水

    @FormUrlEncoded
    @POST("http://www.showcase.example/showcase/app/private/PersCenter/queryMuseEpurseFlow.do")
    Observable<MyMonenyRemmended> queryMuseEpurseFlow(@Field("museId") String museId,
                                                      @Field("museOnlineTag") String museOnlineTag,
                                                      @Field("musePwd") String musePwd,
                                                      @Field("page") int page,
                                                      @Field("pageSize") int pageSize
    );

    //==================================================================================
    //用户登录
    @FormUrlEncoded
    @POST("http://www.showcase.example/showcase/app/public/mall/userLogin.do")
    Observable<ResponseLoginInfo> userLogin(@Field("museUserName") String museUserName,
                                            @Field("musePassword") String musePassword
    );

    //用户注册
    @FormUrlEncoded
    @POST("http://www.showcase.example/showcase/app/public/system/appUserRegister.do")
    Observable<ResponseLoginInfo> appUserRegister(@Field("code") String code,
                                                  @Field("museIsOrg") String museIsOrg,//用户操作类型 New User 用户  New Org 机构
                                                  @Field("password") String password,
                                                  @Field("userName") String userName
    );

    //用户注册电话绑定
    @FormUrlEncoded
    @POST("http://www.showcase.example/showcase/app/public/system/appUserPhone.do")
    Observable<ResponseLoginInfo> appUserPhone(@Field("museId") String museId,
                                               @Field("phone") String phone,
                                               @Field("code") String code
    );

    //注册验证码
    @FormUrlEncoded
    @POST("http://www.showcase.example/showcase/app/public/system/registerCode.do")
    Observable<TempResp> registerCode(@Field("phone") String phone
    );

    //忘记密码验证码
    @FormUrlEncoded
    @POST("http://www.showcase.example/showcase/app/public/account/sendForgetCode.do")
    Observable<TempResponse> forgetPwdCode(@Field("phone") String phone
    );

    //忘记支付密码验证码
    @FormUrlEncoded
    @POST("http://www.showcase.example/showcase/app/public/sendForgetPayPwdCode.do")
    Observable<TempResp> sendForgetPayPwdCode(@Field("phone") String phone,
                                              @Field("museId") String museId,
                                              @Field("museOnlineTag") String museOnlineTag,
                                              @Field("musePwd") String musePwd);

    //重制密码
    @GET("http://www.showcase.example/showcase/app/public/account/doForget.do")
    Observable<TempResponse> resetPassword(
            @Query("userName") String userName,
            @Query("musePwd") String musePwd,
            @Query("museOnlineTag") String museOnlineTag,
            @Query("password") String password,
            @Query("code") String code
    );

    //重制支付密码
    @FormUrlEncoded
    @POST("http://www.showcase.example/showcase/app/private/buyer/resetPayPassword.do")
    Observable<TempResponse> resetPayPassword(@Field("code") String code,
                                              @Field("museId") String museId,
                                              @Field("museOnlineTag") String museOnlineTag,
                                              @Field("musePwd") String musePwd,
                                              @Field("password") String password,
                                              @Field("userName") String userName
    );

//修改密码

    @FormUrlEncoded
    @POST("http://www.showcase.example/showcase/app/private/mall/updateUserPassword.do")
    Observable<TempResponse> updateUserPassword(@Field("museId") String museId,
                                                @Field("musePwd") String musePwd,
                                                @Field("museOnlineTag") String museOnlineTag,
                                                @Field("exPwd") String exPwd,
                                                @Field("newPwd") String newPwd
    );

//反馈

    @FormUrlEncoded
    @POST("http://www.showcase.example/showcase/app/private/feedBackInfo/saveFeedBackInfo.do")
    Observable<TempResponse> userFeedbackinfo(@Field("content") String content,
                                              @Field("phone") String phone,
                                              @Field("museId") String museId,
                                              @Field("museOnlineTag") String museOnlineTag,
                                              @Field("musePwd") String musePwd
    );

    //检查是否有支付密码
    @GET("http://www.showcase.example/showcase/app/private/isSetPayPwd.do")
    Observable<TempResp> hasPayPwd(
            @Query("museId") String museId,
            @Query("musePwd") String musePwd,
            @Query("museOnlineTag") String museOnlineTag
    );

//设置支付密码
    @FormUrlEncoded
    @POST("http://www.showcase.example/showcase/app/private/setUserPayPwd.do")
    Observable<TempResponse> setUserPayPwd(@Field("museId") String museId,
                                           @Field("musePwd") String musePwd,
                                           @Field("museOnlineTag") String museOnlineTag,
                                           @Field("musePayPwdOne") String musePayPwdOne,
                                           @Field("musePayPwdTwo") String musePayPwdTwo
    );

    //修改支付密码
    @FormUrlEncoded
    @POST("http://www.showcase.example/showcase/app/private/modifyUserPayPwd.do")
    Observable<TempResponse> modifyUserPayPwd(@Field("museId") String museId,
                                              @Field("musePwd") String musePwd,
                                              @Field("museOnlineTag") String museOnlineTag,
                                              @Field("musePayPwd") String musePayPwd,         // 旧支付密码
                                              @Field("musePayPwdOne") String musePayPwdOne,   // 新支付密码
                                              @Field("musePayPwdTwo") String musePayPwdTwo    // 确认新支付密码
    );
}
