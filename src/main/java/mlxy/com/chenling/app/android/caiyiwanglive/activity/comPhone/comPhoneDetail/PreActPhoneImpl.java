/*
 * Presenter for the photo detail screen: it turns each user action into one remote call and
 * reports the outcome to the view held in mViewActPhoneI. Every public method follows the same
 * order. It shows progress, builds the request from a TempAction proxy made by
 * TempRemoteApiFactory and hands it to executeMethod with a callback. On success it checks the
 * response flag and forwards the response to the matching view callback. Progress is hidden from
 * either onCompleted or onError, and the view is the only shared state, null-checked at each use.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.activity.comPhone.comPhoneDetail;

import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;
import com.lf.tempcore.tempResponse.TempResponse;

import mlxy.com.chenling.app.android.caiyiwanglive.api.TempAction;
import mlxy.com.chenling.app.android.caiyiwanglive.bean.PhoneDetailRecommend;

public class PreActPhoneImpl implements PreActPhoneI {

    /**
     * Set once in the constructor and never reassigned here, so the null checks below only matter
     * when the constructor was given null.
     */
    private ViewActPhoneI mViewActPhoneI;

    /**
     * Takes the view that receives progress, toast and result callbacks; null is accepted and
     * makes every view update in this class a no-op.
     */
    public PreActPhoneImpl(ViewActPhoneI viewActPhoneI) {
        this.mViewActPhoneI = viewActPhoneI;
    }

    @Override
    public void queryByIdMallGoods(String mgooId, String museId) {
        if (mViewActPhoneI != null) {
            // Progress is shown before the request is built so it covers the whole round trip; the
            // matching dismissPro calls sit in onCompleted and onError.
            mViewActPhoneI.showPro();
        }
        // A new TempAction proxy is created on each call; the request it returns is passed to
        // executeMethod, which delivers the outcome to the callback below.
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class)
                        .getPhotoDetileById(mgooId, museId),
                new TempRemoteApiFactory.OnCallBack<PhoneDetailRecommend>() {
                    @Override
                    public void onSucceed(PhoneDetailRecommend data) {
                        // A flag of 1 marks a successful server reply; only then is the data
                        // passed on to the view.
                        if (data.getFlag() == 1) {
                            if (mViewActPhoneI != null) {
                                mViewActPhoneI.queryByIdMallGoodsSuccess(data);
                            }
                        } else {
                            if (mViewActPhoneI != null) {
                            }
                        }
                    }

                    @Override
                    public void onCompleted() {
                        // Hides progress when the request ends normally; onError below does the
                        // same, so the indicator is cleared whichever of the two callbacks runs.
                        if (mViewActPhoneI != null) {
                            mViewActPhoneI.dismissPro();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors only hide progress; the throwable is not passed to the view.
                        if (mViewActPhoneI != null) {
                            mViewActPhoneI.dismissPro();
                        }
                    }
                });
    }

    @Override
    public void PublishedComment(String commentText, String mgooId, String museId, String museOnlineTag, String musePwd) {
        if (mViewActPhoneI != null) {
            mViewActPhoneI.showPro();
        }
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class)
                        .savePhotoComment(commentText, mgooId, museId, museOnlineTag, musePwd),
                new TempRemoteApiFactory.OnCallBack<TempResponse>() {
                    @Override
                    public void onSucceed(TempResponse data) {
                        if (data.getFlag() == 1) {
                            if (mViewActPhoneI != null) {
                                mViewActPhoneI.PublishedCommentSuccess(data);
                            }
                        } else {
                            if (mViewActPhoneI != null) {
                                // Unlike the other actions, a rejected comment shows the server's
                                // own message through toast, so the user sees why it was not
                                // saved.
                                mViewActPhoneI.toast(data.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onCompleted() {
                        if (mViewActPhoneI != null) {
                            mViewActPhoneI.dismissPro();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mViewActPhoneI != null) {
                            mViewActPhoneI.dismissPro();
                        }
                    }
                });
    }

    @Override
    public void videoClickLike(String mgooId, String museId, String museOnlineTag, String musePwd) {
        if (mViewActPhoneI != null) {
            mViewActPhoneI.showPro();
        }
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class)
                        .getPhotoClickLike(mgooId, museId, museOnlineTag, musePwd),
                new TempRemoteApiFactory.OnCallBack<TempResponse>() {
                    @Override
                    public void onSucceed(TempResponse data) {
                        if (data.getFlag() == 1) {
                            if (mViewActPhoneI != null) {
                                mViewActPhoneI.videoClickLikeSuccess(data);
                            }
                        } else {
                            if (mViewActPhoneI != null) {
                            }
                        }
                    }

                    @Override
                    public void onCompleted() {
                        if (mViewActPhoneI != null) {
                            mViewActPhoneI.dismissPro();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mViewActPhoneI != null) {
                            mViewActPhoneI.dismissPro();
                        }
                    }
                });
    }

    @Override
    public void videoClickCollection(String mgooId, String museId, String museOnlineTag, String musePwd) {
        if (mViewActPhoneI != null) {
            mViewActPhoneI.showPro();
        }
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class)
                        .getPhotoClickCollect(mgooId, museId, museOnlineTag, musePwd),
                new TempRemoteApiFactory.OnCallBack<TempResponse>() {
                    @Override
                    public void onSucceed(TempResponse data) {
                        if (data.getFlag() == 1) {
                            if (mViewActPhoneI != null) {
                                mViewActPhoneI.videoClickCollectionSuccess(data);
                            }
                        } else {
                            if (mViewActPhoneI != null) {
                            }
                        }
                    }

                    @Override
                    public void onCompleted() {
                        if (mViewActPhoneI != null) {
                            mViewActPhoneI.dismissPro();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mViewActPhoneI != null) {
                            mViewActPhoneI.dismissPro();
                        }
                    }
                });
    }

    @Override
    public void videoNotClickLike(String mgooId, String museId, String museOnlineTag, String musePwd) {
        if (mViewActPhoneI != null) {
            mViewActPhoneI.showPro();
        }
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class)
                        .getPhotoClickNoLike(mgooId, museId, museOnlineTag, musePwd),
                new TempRemoteApiFactory.OnCallBack<TempResponse>() {
                    @Override
                    public void onSucceed(TempResponse data) {
                        if (data.getFlag() == 1) {
                            if (mViewActPhoneI != null) {
                                mViewActPhoneI.videoNotClickLikeSuccess(data);
                            }
                        } else {
                            if (mViewActPhoneI != null) {
                            }
                        }
                    }

                    @Override
                    public void onCompleted() {
                        if (mViewActPhoneI != null) {
                            mViewActPhoneI.dismissPro();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mViewActPhoneI != null) {
                            mViewActPhoneI.dismissPro();
                        }
                    }
                });
    }

    @Override
    public void videoNotClickCollection(String mgooId, String museId, String museOnlineTag, String musePwd) {
        if (mViewActPhoneI != null) {
            mViewActPhoneI.showPro();
        }
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class)
                        .getPhotoClickNoCollect(mgooId, museId, museOnlineTag, musePwd),
                new TempRemoteApiFactory.OnCallBack<TempResponse>() {
                    @Override
                    public void onSucceed(TempResponse data) {
                        if (data.getFlag() == 1) {
                            if (mViewActPhoneI != null) {
                                mViewActPhoneI.videoNotClickCollectionSuccess(data);
                            }
                        } else {
                            if (mViewActPhoneI != null) {
                            }
                        }
                    }

                    @Override
                    public void onCompleted() {
                        if (mViewActPhoneI != null) {
                            mViewActPhoneI.dismissPro();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mViewActPhoneI != null) {
                            mViewActPhoneI.dismissPro();
                        }
                    }
                });
    }

    @Override
    public void videoNotFollow(String museId, String museOnlineTag, String musePwd, String orgId) {
        if (mViewActPhoneI != null) {
            mViewActPhoneI.showPro();
        }
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class)
                        .getPhoneFollowUser(museId, museOnlineTag, musePwd, orgId),
                new TempRemoteApiFactory.OnCallBack<TempResponse>() {
                    @Override
                    public void onSucceed(TempResponse data) {
                        if (data.getFlag() == 1) {
                            if (mViewActPhoneI != null) {
                                mViewActPhoneI.videoNotFollowSuccess(data);
                            }
                        } else {
                            if (mViewActPhoneI != null) {
                            }
                        }
                    }

                    @Override
                    public void onCompleted() {
                        if (mViewActPhoneI != null) {
                            mViewActPhoneI.dismissPro();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mViewActPhoneI != null) {
                            mViewActPhoneI.dismissPro();
                        }
                    }
                });
    }

    @Override
    public void videoDerFollow(String museId, String museOnlineTag, String musePwd, String orgId) {
        if (mViewActPhoneI != null) {
            mViewActPhoneI.showPro();
        }
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class)
                        .getPhoneFollowUser(museId, museOnlineTag, musePwd, orgId),
                new TempRemoteApiFactory.OnCallBack<TempResponse>() {
                    @Override
                    public void onSucceed(TempResponse data) {
                        if (data.getFlag() == 1) {
                            if (mViewActPhoneI != null) {
                                mViewActPhoneI.videoDerFollowSuccess(data);
                            }
                        } else {
                            if (mViewActPhoneI != null) {
                            }
                        }
                    }

                    @Override
                    public void onCompleted() {
                        if (mViewActPhoneI != null) {
                            mViewActPhoneI.dismissPro();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mViewActPhoneI != null) {
                            mViewActPhoneI.dismissPro();
                        }
                    }
                });
    }


}
