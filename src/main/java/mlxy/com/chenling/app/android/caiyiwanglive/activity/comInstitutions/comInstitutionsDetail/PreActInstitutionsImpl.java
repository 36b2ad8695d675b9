/*
 * Presenter that turns each detail-screen action into a remote TempAction call and reports the
 * outcome to a ViewActInstitutionsI. Every method first calls showPro, then runs the request
 * through TempRemoteApiFactory.executeMethod with a callback. A response flag of 1 calls the
 * matching success method on the view. Both onCompleted and onError call dismissPro. The view
 * reference is null-checked before every use, so the presenter works without a view. Only
 * PublishedComment reports failures to the user, through toast messages.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.activity.comInstitutions.comInstitutionsDetail;

import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;
import com.lf.tempcore.tempResponse.TempResponse;

import mlxy.com.chenling.app.android.caiyiwanglive.api.TempAction;
import mlxy.com.chenling.app.android.caiyiwanglive.bean.JiGouDetailRecommend;

public class PreActInstitutionsImpl implements PreActInstitutionsI{
    /**
     * May be null. Every use below checks it first, so callbacks that arrive with no view attached
     * do nothing.
     */
    private ViewActInstitutionsI mViewActInstitutionsI;
    public PreActInstitutionsImpl(ViewActInstitutionsI viewActInstitutionsI) {
        mViewActInstitutionsI = viewActInstitutionsI;
    }
    @Override
    public void queryByIdMallGoods(String userId, String courseId) {
        if(mViewActInstitutionsI!=null) {
            mViewActInstitutionsI.showPro();
        }
        // The detail request gets the two arguments in the order they were received.
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class).getOrganizationDetil(userId, courseId), new TempRemoteApiFactory.OnCallBack<JiGouDetailRecommend>() {
            @Override
            public void onSucceed(JiGouDetailRecommend data) {
                // Only flag 1 reaches queryByIdMallGoodsSuccess. Any other flag does nothing for
                // the view, apart from the progress being closed in onCompleted or onError.
                if(data.getFlag()==1) {
                if(mViewActInstitutionsI!=null) {
                    mViewActInstitutionsI.queryByIdMallGoodsSuccess(data);
                }
                }
                else {
                    if(mViewActInstitutionsI!=null) {
                    }
                }
            }

            @Override
            public void onCompleted() {
                if(mViewActInstitutionsI!=null) {
                    mViewActInstitutionsI.dismissPro();
                }

            }

            @Override
            public void onError(Throwable e) {
                if(mViewActInstitutionsI!=null) {
                    mViewActInstitutionsI.dismissPro();
                }
            }
        });

    }
    @Override
    public void PublishedComment(String  museOrgLeaveroot, String museOrgLeaveMyRootG,
                                  String museOrgLeaveMyRootN,String museOrgLeaveMyRootS, String museOrgLeaveMyRootD) {
        if(mViewActInstitutionsI!=null) {
            mViewActInstitutionsI.showPro();
        }
        // Posts the comment through the five-argument getMuseOrgLeaveByOrgId overload, forwarding
        // the parameters in the order received.
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class).getMuseOrgLeaveByOrgId(museOrgLeaveroot,museOrgLeaveMyRootG,museOrgLeaveMyRootN,museOrgLeaveMyRootS,museOrgLeaveMyRootD), new TempRemoteApiFactory.OnCallBack<TempResponse>() {
            @Override
            public void onSucceed(TempResponse data) {
                if(data.getFlag()==1) {
                    if(mViewActInstitutionsI!=null) {
                        mViewActInstitutionsI.PublishedCommentSuccess(data);
                    }
                }
                else {
                    if(mViewActInstitutionsI!=null) {

                       // Unlike the other methods, a non-1 flag here shows the server's message to
                       // the user.
                       mViewActInstitutionsI.toast(data.getMsg());
                    }
                }
            }

            @Override
            public void onCompleted() {
                if(mViewActInstitutionsI!=null) {
                    mViewActInstitutionsI.dismissPro();
                }

            }

            @Override
            public void onError(Throwable e) {
                if(mViewActInstitutionsI!=null) {
                    mViewActInstitutionsI.dismissPro();
                    // A failed call closes the progress and shows a fixed retry message. This is
                    // the only error toast in this presenter.
                    mViewActInstitutionsI.toast("评论发表失败，请重试");
                }
            }
        });

    }

    @Override
    public void videoClickLike(String mgooId, String museId,
                                                      String museOnlineTag, String musePwd) {
        if(mViewActInstitutionsI!=null) {
            mViewActInstitutionsI.showPro();
        }
        // Sends getOrganizationLike with the four arguments in order. A flag of 1 calls
        // videoClickLikeSuccess.
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class).getOrganizationLike(mgooId,museId,museOnlineTag,musePwd), new TempRemoteApiFactory.OnCallBack<TempResponse>() {
            @Override
            public void onSucceed(TempResponse data) {
                if(data.getFlag()==1) {
                    if(mViewActInstitutionsI!=null) {
                        mViewActInstitutionsI.videoClickLikeSuccess(data);
                    }
                }
                else {
                    if(mViewActInstitutionsI!=null) {
                    }
                }
            }

            @Override
            public void onCompleted() {
                if(mViewActInstitutionsI!=null) {
                    mViewActInstitutionsI.dismissPro();
                }

            }

            @Override
            public void onError(Throwable e) {
                if(mViewActInstitutionsI!=null) {
                    mViewActInstitutionsI.dismissPro();
                }
            }
        });

    }
    @Override
    public void videoClickCollection(String mgooId, String museId,
                                                        String museOnlineTag, String musePwd) {
        if(mViewActInstitutionsI!=null) {
            mViewActInstitutionsI.showPro();
        }
        // Sends getOrganizationCollect. A flag of 1 calls videoClickCollectionSuccess.
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class).getOrganizationCollect(mgooId,museId,museOnlineTag,musePwd), new TempRemoteApiFactory.OnCallBack<TempResponse>() {
            @Override
            public void onSucceed(TempResponse data) {
                if(data.getFlag()==1) {
                    if(mViewActInstitutionsI!=null) {
                        mViewActInstitutionsI.videoClickCollectionSuccess(data);
                    }
                }
                else {
                    if(mViewActInstitutionsI!=null) {
                    }
                }
            }

            @Override
            public void onCompleted() {
                if(mViewActInstitutionsI!=null) {
                    mViewActInstitutionsI.dismissPro();
                }

            }

            @Override
            public void onError(Throwable e) {
                if(mViewActInstitutionsI!=null) {
                    mViewActInstitutionsI.dismissPro();
                }
            }
        });

    }
    @Override
    public void videoNotClickLike(String mgooId, String museId,
                                                         String museOnlineTag, String musePwd) {
        if(mViewActInstitutionsI!=null) {
            mViewActInstitutionsI.showPro();
        }
        // Sends the same getOrganizationLike request with the same arguments as videoClickLike.
        // Only the view callback differs: videoNotClickLikeSuccess.
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class).getOrganizationLike(mgooId,museId,museOnlineTag,musePwd), new TempRemoteApiFactory.OnCallBack<TempResponse>() {
            @Override
            public void onSucceed(TempResponse data) {
                if(data.getFlag()==1) {
                    if(mViewActInstitutionsI!=null) {
                        mViewActInstitutionsI.videoNotClickLikeSuccess(data);
                    }
                }
                else {
                    if(mViewActInstitutionsI!=null) {
                    }
                }
            }

            @Override
            public void onCompleted() {
                if(mViewActInstitutionsI!=null) {
                    mViewActInstitutionsI.dismissPro();
                }

            }

            @Override
            public void onError(Throwable e) {
                if(mViewActInstitutionsI!=null) {
                    mViewActInstitutionsI.dismissPro();
                }
            }
        });

    }
    @Override
    public void videoNotClickCollection(String mgooId, String museId,
                                                           String museOnlineTag, String musePwd) {
        if (mViewActInstitutionsI != null) {
            mViewActInstitutionsI.showPro();
        }
        // Sends the same getOrganizationCollect request as videoClickCollection. Only the success
        // callback differs.
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class).getOrganizationCollect(mgooId, museId, museOnlineTag, musePwd), new TempRemoteApiFactory.OnCallBack<TempResponse>() {
            @Override
            public void onSucceed(TempResponse data) {
                if (data.getFlag() == 1) {
                    if (mViewActInstitutionsI != null) {
                        mViewActInstitutionsI.videoNotClickCollectionSuccess(data);
                    }
                } else {
                    if (mViewActInstitutionsI != null) {
                    }
                }
            }

            @Override
            public void onCompleted() {
                if (mViewActInstitutionsI != null) {
                    mViewActInstitutionsI.dismissPro();
                }

            }

            @Override
            public void onError(Throwable e) {
                if (mViewActInstitutionsI != null) {
                    mViewActInstitutionsI.dismissPro();
                }
            }
        });

    }
    @Override
    public void videoNotFollow(String museId, String museOnlineTag,
                                                  String musePwd, String orgId) {
        if(mViewActInstitutionsI!=null) {
            mViewActInstitutionsI.showPro();
        }
        // Sends getjigouFollowUser with the four arguments in order. A flag of 1 calls
        // videoNotFollowSuccess.
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class).getjigouFollowUser(museId,museOnlineTag,musePwd,orgId), new TempRemoteApiFactory.OnCallBack<TempResponse>() {
            @Override
            public void onSucceed(TempResponse data) {
                if(data.getFlag()==1) {
                    if(mViewActInstitutionsI!=null) {
                        mViewActInstitutionsI.videoNotFollowSuccess(data);
                    }
                }
                else {
                    if(mViewActInstitutionsI!=null) {
                    }
                }
            }

            @Override
            public void onCompleted() {
                if(mViewActInstitutionsI!=null) {
                    mViewActInstitutionsI.dismissPro();
                }

            }

            @Override
            public void onError(Throwable e) {
                if(mViewActInstitutionsI!=null) {
                    mViewActInstitutionsI.dismissPro();
                }
            }
        });

    }
    @Override
    public void videoDerFollow(String museId, String museOnlineTag,
                                                    String musePwd, String orgId) {
        if(mViewActInstitutionsI!=null) {
            mViewActInstitutionsI.showPro();
        }
        // Sends the same getjigouFollowUser request as videoNotFollow. Only the success callback,
        // videoDerFollowSuccess, differs.
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class).getjigouFollowUser(museId,museOnlineTag,musePwd,orgId), new TempRemoteApiFactory.OnCallBack<TempResponse>() {
            @Override
            public void onSucceed(TempResponse data) {
                if(data.getFlag()==1) {
                    if(mViewActInstitutionsI!=null) {
                        mViewActInstitutionsI.videoDerFollowSuccess(data);
                    }
                }
                else {
                    if(mViewActInstitutionsI!=null) {
                    }
                }
            }

            @Override
            public void onCompleted() {
                if(mViewActInstitutionsI!=null) {
                    mViewActInstitutionsI.dismissPro();
                }

            }

            @Override
            public void onError(Throwable e) {
                if(mViewActInstitutionsI!=null) {
                    mViewActInstitutionsI.dismissPro();
                }
            }
        });

    }
}
