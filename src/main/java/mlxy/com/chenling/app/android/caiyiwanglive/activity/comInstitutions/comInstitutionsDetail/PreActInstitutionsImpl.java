package mlxy.com.chenling.app.android.caiyiwanglive.activity.comInstitutions.comInstitutionsDetail;

import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;
import com.lf.tempcore.tempResponse.TempResponse;

import mlxy.com.chenling.app.android.caiyiwanglive.api.TempAction;
import mlxy.com.chenling.app.android.caiyiwanglive.bean.JiGouDetailRecommend;

/**
 * Presenter for the institution detail screen. Every request follows one pattern: show progress,
 * run the call, forward the result to the view only when flag is 1, and hide progress on
 * completion or error. The view reference may be null, so each use is checked.
 */
public class PreActInstitutionsImpl implements PreActInstitutionsI{
    private ViewActInstitutionsI mViewActLoginI;
    /**
     * The view is held for the presenter's whole life; nothing here clears it.
     */
    public PreActInstitutionsImpl(ViewActInstitutionsI viewActLoginI) {
        mViewActLoginI = viewActLoginI;
    }
    @Override
    public void queryByIdMallGoods(String userId, String courseId) {
        if(mViewActLoginI!=null) {
            mViewActLoginI.showPro();
        }
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class).getOrganizationDetil(userId, courseId), new TempRemoteApiFactory.OnCallBack<JiGouDetailRecommend>() {
            @Override
            public void onSucceed(JiGouDetailRecommend data) {
                // Only flag 1 counts as success; no other value reaches the success callback.
                if(data.getFlag()==1) {
                if(mViewActLoginI!=null) {
                    mViewActLoginI.queryByIdMallGoodsSuccess(data);
                }
                }
                else {
                    if(mViewActLoginI!=null) {
                    }
                }
            }

            @Override
            public void onCompleted() {
                if(mViewActLoginI!=null) {
                    mViewActLoginI.dismissPro();
                }

            }

            @Override
            public void onError(Throwable e) {
                if(mViewActLoginI!=null) {
                    mViewActLoginI.dismissPro();
                }
            }
        });

    }
    @Override
    public void PublishedComment(String  museOrgLeaveroot, String museOrgLeaveMyRootG,
                                  String museOrgLeaveMyRootN,String museOrgLeaveMyRootS, String museOrgLeaveMyRootD) {
        if(mViewActLoginI!=null) {
            mViewActLoginI.showPro();
        }
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class).getMuseOrgLeaveByOrgId(museOrgLeaveroot,museOrgLeaveMyRootG,museOrgLeaveMyRootN,museOrgLeaveMyRootS,museOrgLeaveMyRootD), new TempRemoteApiFactory.OnCallBack<TempResponse>() {
            @Override
            public void onSucceed(TempResponse data) {
                // On success the view gets the raw response. On any other flag the server's msg is
                // shown as a toast instead.
                if(data.getFlag()==1) {
                    if(mViewActLoginI!=null) {
                        mViewActLoginI.PublishedCommentSuccess(data);
                    }
                }
                else {
                    if(mViewActLoginI!=null) {

                       mViewActLoginI.toast(data.getMsg());
                    }
                }
            }

            @Override
            public void onCompleted() {
                if(mViewActLoginI!=null) {
                    mViewActLoginI.dismissPro();
                }

            }

            @Override
            public void onError(Throwable e) {
                if(mViewActLoginI!=null) {
                    mViewActLoginI.dismissPro();
                    mViewActLoginI.toast("评论发表失败，请重试");
                }
            }
        });

    }

    @Override
    public void videoClickLike(String mgooId, String museId,
                                                      String museOnlineTag, String musePwd) {
        if(mViewActLoginI!=null) {
            mViewActLoginI.showPro();
        }
        // Uses the same getOrganizationLike call and arguments as videoNotClickLike; the two
        // differ only in which success callback receives the result.
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class).getOrganizationLike(mgooId,museId,museOnlineTag,musePwd), new TempRemoteApiFactory.OnCallBack<TempResponse>() {
            @Override
            public void onSucceed(TempResponse data) {
                if(data.getFlag()==1) {
                    if(mViewActLoginI!=null) {
                        mViewActLoginI.videoClickLikeSuccess(data);
                    }
                }
                else {
                    if(mViewActLoginI!=null) {
                    }
                }
            }

            @Override
            public void onCompleted() {
                if(mViewActLoginI!=null) {
                    mViewActLoginI.dismissPro();
                }

            }

            @Override
            public void onError(Throwable e) {
                if(mViewActLoginI!=null) {
                    mViewActLoginI.dismissPro();
                }
            }
        });

    }
    @Override
    public void videoClickCollection(String mgooId, String museId,
                                                        String museOnlineTag, String musePwd) {
        if(mViewActLoginI!=null) {
            mViewActLoginI.showPro();
        }
        // Same getOrganizationCollect request as videoNotClickCollection; only the success
        // callback differs.
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class).getOrganizationCollect(mgooId,museId,museOnlineTag,musePwd), new TempRemoteApiFactory.OnCallBack<TempResponse>() {
            @Override
            public void onSucceed(TempResponse data) {
                if(data.getFlag()==1) {
                    if(mViewActLoginI!=null) {
                        mViewActLoginI.videoClickCollectionSuccess(data);
                    }
                }
                else {
                    if(mViewActLoginI!=null) {
                    }
                }
            }

            @Override
            public void onCompleted() {
                if(mViewActLoginI!=null) {
                    mViewActLoginI.dismissPro();
                }

            }

            @Override
            public void onError(Throwable e) {
                if(mViewActLoginI!=null) {
                    mViewActLoginI.dismissPro();
                }
            }
        });

    }
    @Override
    public void videoNotClickLike(String mgooId, String museId,
                                                         String museOnlineTag, String musePwd) {
        if(mViewActLoginI!=null) {
            mViewActLoginI.showPro();
        }
        // Sends exactly the request videoClickLike sends; the outcome is reported through
        // videoNotClickLikeSuccess.
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class).getOrganizationLike(mgooId,museId,museOnlineTag,musePwd), new TempRemoteApiFactory.OnCallBack<TempResponse>() {
            @Override
            public void onSucceed(TempResponse data) {
                if(data.getFlag()==1) {
                    if(mViewActLoginI!=null) {
                        mViewActLoginI.videoNotClickLikeSuccess(data);
                    }
                }
                else {
                    if(mViewActLoginI!=null) {
                    }
                }
            }

            @Override
            public void onCompleted() {
                if(mViewActLoginI!=null) {
                    mViewActLoginI.dismissPro();
                }

            }

            @Override
            public void onError(Throwable e) {
                if(mViewActLoginI!=null) {
                    mViewActLoginI.dismissPro();
                }
            }
        });

    }
    @Override
    public void videoNotClickCollection(String mgooId, String museId,
                                                           String museOnlineTag, String musePwd) {
        if (mViewActLoginI != null) {
            mViewActLoginI.showPro();
        }
        // Same request as videoClickCollection, reported through videoNotClickCollectionSuccess.
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class).getOrganizationCollect(mgooId, museId, museOnlineTag, musePwd), new TempRemoteApiFactory.OnCallBack<TempResponse>() {
            @Override
            public void onSucceed(TempResponse data) {
                if (data.getFlag() == 1) {
                    if (mViewActLoginI != null) {
                        mViewActLoginI.videoNotClickCollectionSuccess(data);
                    }
                } else {
                    if (mViewActLoginI != null) {
                    }
                }
            }

            @Override
            public void onCompleted() {
                if (mViewActLoginI != null) {
                    mViewActLoginI.dismissPro();
                }

            }

            @Override
            public void onError(Throwable e) {
                if (mViewActLoginI != null) {
                    mViewActLoginI.dismissPro();
                }
            }
        });

    }
    @Override
    public void videoNotFollow(String museId, String museOnlineTag,
                                                  String musePwd, String orgId) {
        if(mViewActLoginI!=null) {
            mViewActLoginI.showPro();
        }
        // Goes through getjigouFollowUser, the same call videoDerFollow makes with the same
        // argument order.
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class).getjigouFollowUser(museId,museOnlineTag,musePwd,orgId), new TempRemoteApiFactory.OnCallBack<TempResponse>() {
            @Override
            public void onSucceed(TempResponse data) {
                if(data.getFlag()==1) {
                    if(mViewActLoginI!=null) {
                        mViewActLoginI.videoNotFollowSuccess(data);
                    }
                }
                else {
                    if(mViewActLoginI!=null) {
                    }
                }
            }

            @Override
            public void onCompleted() {
                if(mViewActLoginI!=null) {
                    mViewActLoginI.dismissPro();
                }

            }

            @Override
            public void onError(Throwable e) {
                if(mViewActLoginI!=null) {
                    mViewActLoginI.dismissPro();
                }
            }
        });

    }
    @Override
    public void videoDerFollow(String museId, String museOnlineTag,
                                                    String musePwd, String orgId) {
        if(mViewActLoginI!=null) {
            mViewActLoginI.showPro();
        }
        // Identical request to videoNotFollow; the result reaches videoDerFollowSuccess instead.
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class).getjigouFollowUser(museId,museOnlineTag,musePwd,orgId), new TempRemoteApiFactory.OnCallBack<TempResponse>() {
            @Override
            public void onSucceed(TempResponse data) {
                if(data.getFlag()==1) {
                    if(mViewActLoginI!=null) {
                        mViewActLoginI.videoDerFollowSuccess(data);
                    }
                }
                else {
                    if(mViewActLoginI!=null) {
                    }
                }
            }

            @Override
            public void onCompleted() {
                if(mViewActLoginI!=null) {
                    mViewActLoginI.dismissPro();
                }

            }

            @Override
            public void onError(Throwable e) {
                if(mViewActLoginI!=null) {
                    mViewActLoginI.dismissPro();
                }
            }
        });

    }
}
