/*
 * Presenter that turns each request from the dynamic-detail screen into one remote call through
 * TempRemoteApiFactory and reports back to the view in mViewActDynameI. Every method uses the same
 * steps in the same order. It shows the progress indicator, gets a TempAction API object and
 * executes the call. A response with flag 1 goes to the matching view success method. The
 * indicator is hidden from onCompleted and onError, never from onSucceed. Every view access is
 * null-checked, so a presenter built with a null view still sends requests but reports nothing.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.activity.comDynamic.comDynameic;

import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;
import com.lf.tempcore.tempResponse.TempResponse;

import mlxy.com.chenling.app.android.caiyiwanglive.api.TempAction;
import mlxy.com.chenling.app.android.caiyiwanglive.bean.DynameicDetailRecommend;
import mlxy.com.chenling.app.android.caiyiwanglive.bean.HotDongtaipingRecommended;

public class PreActDynameicImpl implements PreActDynameI {
    /**
     * Receives progress and result callbacks; it is set once in the constructor and never
     * reassigned here.
     */
    private ViewActDynameI mViewActDynameI;

    /**
     * The view may be null; every use below checks it first.
     */
    public PreActDynameicImpl(ViewActDynameI viewActDynameI) {
        mViewActDynameI = viewActDynameI;
    }

    /**
     * Fetches one image-text item by imgId, forwarding the second argument as the user id to the
     * remote queryByIdImageText; a flag of 1 delivers the DynameicDetailRecommend to
     * queryByIdImageTextSuccess.
     */
    @Override
    public void queryByIdImageText(String imgId, String museId) {
        if (mViewActDynameI != null) {
            mViewActDynameI.showPro();
        }

        // createRemoteApi supplies a TempAction API object, and executeMethod runs the call and
        // routes its outcome to the anonymous callback below.
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class).
                queryByIdImageText(imgId, museId), new TempRemoteApiFactory.OnCallBack<DynameicDetailRecommend>() {
            @Override
            public void onSucceed(DynameicDetailRecommend data) {
                // Only flag 1 counts as success; any other flag falls into the empty branch, so
                // the view receives no result and no message from onSucceed.
                if (data.getFlag() == 1) {
                    if (mViewActDynameI != null) {
                        mViewActDynameI.queryByIdImageTextSuccess(data);
                    }
                } else {
                    if (mViewActDynameI != null) {

                    }
                }
            }

            // Hides the indicator shown before the request, since onSucceed does not do it itself.
            @Override
            public void onCompleted() {
                if (mViewActDynameI != null) {
                    mViewActDynameI.dismissPro();
                }
            }

            // A failed request only hides the progress indicator; the Throwable is not shown to
            // the user or passed to the view.
            @Override
            public void onError(Throwable e) {
                if (mViewActDynameI != null) {
                    mViewActDynameI.dismissPro();
                }
            }
        });
    }

    //图文下的评论信息
    @Override
    public void ImageTextCommetPage(String imgId, int page, int pagesize) {
        // Requests one page of comments for imgId. page and pagesize go to the server unchanged,
        // with no bounds check here. A flag of 1 passes the HotDongtaipingRecommended page to the
        // view's ImageTextCommetPage.
        if (mViewActDynameI != null) {
            mViewActDynameI.showPro();
        }

        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class).
                ImageTextCommetPage(imgId, page, pagesize), new TempRemoteApiFactory.OnCallBack<HotDongtaipingRecommended>() {
            @Override
            public void onSucceed(HotDongtaipingRecommended data) {
                // For example a response with flag 0 skips the view entirely, so a list waiting
                // for this page is left as it was.
                if (data.getFlag() == 1) {
                    if (mViewActDynameI != null) {
                        mViewActDynameI.ImageTextCommetPage(data);
                    }
                } else {
                    if (mViewActDynameI != null) {

                    }
                }
            }

            @Override
            public void onCompleted() {
                if (mViewActDynameI != null) {
                    mViewActDynameI.dismissPro();
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mViewActDynameI != null) {
                    mViewActDynameI.dismissPro();
                }
            }
        });
    }

    //图文（评论）
    @Override
    public void imageTextPublishedComment(String commentText, String mgooId, String museId, String museOnlineTag, String musePwd) {

        // Posts commentText on item mgooId as the user identified by museId, museOnlineTag and
        // musePwd.
        if (mViewActDynameI != null) {
            mViewActDynameI.showPro();
        }

        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class).
                imageTextPublishedComment(commentText, mgooId, museId, museOnlineTag, musePwd), new TempRemoteApiFactory.OnCallBack<TempResponse>() {
            @Override
            public void onSucceed(TempResponse data) {
                // A flag of 1 hands the whole TempResponse to PublishedCommentSuccess, leaving it
                // to the view to refresh or clear the input.
                if (data.getFlag() == 1) {
                    if (mViewActDynameI != null) {
                        mViewActDynameI.PublishedCommentSuccess(data);
                    }
                } else {
                    // Unlike the other requests, a rejected comment is reported: the server's
                    // getMsg text is shown through the view's toast.
                    if (mViewActDynameI != null) {
                        mViewActDynameI.toast(data.getMsg());
                    }
                }
            }

            @Override
            public void onCompleted() {
                if (mViewActDynameI != null) {
                    mViewActDynameI.dismissPro();
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mViewActDynameI != null) {
                    mViewActDynameI.dismissPro();
                }
            }
        });
    }

    //收藏
    @Override
    public void videoClickCollection(String mgooId, String museId, String museOnlineTag, String musePwd) {
        // Collects item mgooId for the user through the imageTextClickCollection endpoint; success
        // goes to videoClickCollectionSuccess.
        if (mViewActDynameI != null) {
            mViewActDynameI.showPro();
        }

        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class).
                imageTextClickCollection(mgooId, museId, museOnlineTag, musePwd), new TempRemoteApiFactory.OnCallBack<TempResponse>() {
            @Override
            public void onSucceed(TempResponse data) {
                // The view is told only on flag 1, so its collected state should change there
                // rather than when the request is sent.
                if (data.getFlag() == 1) {
                    if (mViewActDynameI != null) {
                        mViewActDynameI.videoClickCollectionSuccess(data);
                    }
                } else {
                    if (mViewActDynameI != null) {

                    }
                }
            }

            @Override
            public void onCompleted() {
                if (mViewActDynameI != null) {
                    mViewActDynameI.dismissPro();
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mViewActDynameI != null) {
                    mViewActDynameI.dismissPro();
                }
            }
        });
    }

    //取消收藏
    @Override
    public void videoNotClickCollection(String mgooId, String museId, String museOnlineTag, String musePwd) {
        // Reverse of videoClickCollection: same arguments, sent through
        // imageTextNotClickCollection, with success reported to videoNotClickCollectionSuccess.
        if (mViewActDynameI != null) {
            mViewActDynameI.showPro();
        }

        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class).
                imageTextNotClickCollection(mgooId, museId, museOnlineTag, musePwd), new TempRemoteApiFactory.OnCallBack<TempResponse>() {
            @Override
            public void onSucceed(TempResponse data) {
                // A flag other than 1 leaves the view unchanged, so a collected marker stays as it
                // was.
                if (data.getFlag() == 1) {
                    if (mViewActDynameI != null) {
                        mViewActDynameI.videoNotClickCollectionSuccess(data);
                    }
                } else {
                    if (mViewActDynameI != null) {

                    }
                }
            }

            @Override
            public void onCompleted() {
                if (mViewActDynameI != null) {
                    mViewActDynameI.dismissPro();
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mViewActDynameI != null) {
                    mViewActDynameI.dismissPro();
                }
            }
        });
    }

    //视频点赞（点赞）
    @Override
    public void videoClickLike(String mgooId, String museId, String museOnlineTag, String musePwd) {

        // Likes item mgooId through the imageTextClickLike endpoint; success goes to
        // videoClickLikeSuccess.
        if (mViewActDynameI != null) {
            mViewActDynameI.showPro();
        }

        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class).
                imageTextClickLike(mgooId, museId, museOnlineTag, musePwd), new TempRemoteApiFactory.OnCallBack<TempResponse>() {
            @Override
            public void onSucceed(TempResponse data) {
                // A rejected like is silent: nothing reaches the view apart from the indicator
                // being hidden in onCompleted or onError.
                if (data.getFlag() == 1) {
                    if (mViewActDynameI != null) {
                        mViewActDynameI.videoClickLikeSuccess(data);
                    }
                } else {
                    if (mViewActDynameI != null) {

                    }
                }
            }

            @Override
            public void onCompleted() {
                if (mViewActDynameI != null) {
                    mViewActDynameI.dismissPro();
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mViewActDynameI != null) {
                    mViewActDynameI.dismissPro();
                }
            }
        });
    }

    //视频点赞（取消点赞）
    @Override
    public void videoNotClickLike(String mgooId, String museId, String museOnlineTag, String musePwd) {

        // Reverse of videoClickLike, sent through imageTextNotClickLike, with success reported to
        // videoNotClickLikeSuccess.
        if (mViewActDynameI != null) {
            mViewActDynameI.showPro();
        }

        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class).
                imageTextNotClickLike(mgooId, museId, museOnlineTag, musePwd), new TempRemoteApiFactory.OnCallBack<TempResponse>() {
            @Override
            public void onSucceed(TempResponse data) {
                if (data.getFlag() == 1) {
                    if (mViewActDynameI != null) {
                        mViewActDynameI.videoNotClickLikeSuccess(data);
                    }
                } else {
                    if (mViewActDynameI != null) {

                    }
                }
            }

            @Override
            public void onCompleted() {
                if (mViewActDynameI != null) {
                    mViewActDynameI.dismissPro();
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mViewActDynameI != null) {
                    mViewActDynameI.dismissPro();
                }
            }
        });
    }

    //取消关注（已关注）
    @Override
    public void videoNotFollow(String museId, String museOnlineTag, String musePwd, String orgId) {
        // Sends getPhoneFollowUser with the user credentials and orgId. videoDerFollow sends the
        // identical request with the same arguments, and only the view callback on success
        // differs.
        if (mViewActDynameI != null) {
            mViewActDynameI.showPro();
        }

        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class).
                getPhoneFollowUser(museId, museOnlineTag, musePwd, orgId), new TempRemoteApiFactory.OnCallBack<TempResponse>() {
            @Override
            public void onSucceed(TempResponse data) {
                // On flag 1 the response goes to videoNotFollowSuccess; any other flag is ignored.
                if (data.getFlag() == 1) {
                    if (mViewActDynameI != null) {
                        mViewActDynameI.videoNotFollowSuccess(data);
                    }
                } else {
                    if (mViewActDynameI != null) {

                    }
                }
            }

            @Override
            public void onCompleted() {
                if (mViewActDynameI != null) {
                    mViewActDynameI.dismissPro();
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mViewActDynameI != null) {
                    mViewActDynameI.dismissPro();
                }
            }
        });
    }

    //关注（取消关注）
    @Override
    public void videoDerFollow(String museId, String museOnlineTag, String musePwd, String orgId) {

        // Sends the same getPhoneFollowUser request as videoNotFollow, but a flag of 1 is reported
        // to videoDerFollowSuccess instead.
        if (mViewActDynameI != null) {
            mViewActDynameI.showPro();
        }

        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class).
                getPhoneFollowUser(museId, museOnlineTag, musePwd, orgId), new TempRemoteApiFactory.OnCallBack<TempResponse>() {
            @Override
            public void onSucceed(TempResponse data) {
                if (data.getFlag() == 1) {
                    if (mViewActDynameI != null) {
                        mViewActDynameI.videoDerFollowSuccess(data);
                    }
                } else {
                    if (mViewActDynameI != null) {

                    }
                }
            }

            @Override
            public void onCompleted() {
                // Same cleanup as every other request: the indicator is hidden once the call
                // completes or fails.
                if (mViewActDynameI != null) {
                    mViewActDynameI.dismissPro();
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mViewActDynameI != null) {
                    mViewActDynameI.dismissPro();
                }
            }
        });
    }
}
