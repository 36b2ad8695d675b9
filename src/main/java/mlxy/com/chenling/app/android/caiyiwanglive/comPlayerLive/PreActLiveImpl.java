package mlxy.com.chenling.app.android.caiyiwanglive.comPlayerLive;

import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;
import com.lf.tempcore.tempResponse.ResponseLoginInfo;
import com.lf.tempcore.tempResponse.TempResponse;

import mlxy.com.chenling.app.android.caiyiwanglive.api.TempAction;
import mlxy.com.chenling.app.android.caiyiwanglive.bean.GiftBean;
import mlxy.com.chenling.app.android.caiyiwanglive.bean.ResponseMyxinzi;
import mlxy.com.chenling.app.android.caiyiwanglive.bean.RoomComment;
import mlxy.com.chenling.app.android.caiyiwanglive.bean.RoomDetail;

/**
 * Presenter for the live room screen. Each method shows the view's progress indicator, issues one
 * remote call through TempAction and reports back to the view. A response counts as success only
 * when getFlag() is exactly 1. Any other flag sends getMsg() to the view's toast instead of to the
 * matching success callback.
 */
public class PreActLiveImpl implements PreActLivePwI {
    /**
     * Set once in the constructor and never reassigned in this class. Every use is null-checked,
     * so a presenter built with a null view still sends requests and silently drops the results.
     */
    private ViewActLivePwI mViewActLoginI;

    public PreActLiveImpl(ViewActLivePwI viewActLoginI) {
        this.mViewActLoginI = viewActLoginI;
    }

    @Override
    public void collectRoom(String museId, String museOnlineTag, String musePwd, String roomId) {
        // The indicator is shown before the request is handed to executeMethod, so the dismissPro
        // in onCompleted or onError always follows an earlier showPro.
        if (mViewActLoginI != null) {
            mViewActLoginI.showPro();
        }
        // collectRoom, cancelCollectRoom, gzRoom, cancelGzRoom, likeRoom and nolikeRoom all take
        // the same four arguments in this order and deliver a ResponseLoginInfo. The order must
        // match the matching TempAction method.
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class).getCollectRoom(museId, museOnlineTag, musePwd, roomId), new TempRemoteApiFactory.OnCallBack<ResponseLoginInfo>() {

            @Override
            public void onSucceed(ResponseLoginInfo data) {
                // Only a flag of exactly 1 reaches collectRoomSucess. Zero, negative and every
                // other value take the toast branch.
                if (data.getFlag() == 1) {
                    if (mViewActLoginI != null) {
                        mViewActLoginI.collectRoomSucess(data);
                    }
                } else {
                    if (mViewActLoginI != null) {
                        mViewActLoginI.toast(data.getMsg());
                    }
                }
            }

            // The progress indicator is hidden here and in onError, never in onSucceed. Removing
            // either one would leave it on screen for that outcome.
            @Override
            public void onCompleted() {
                if (mViewActLoginI != null) {
                    mViewActLoginI.dismissPro();
                }
            }

            // A failed call only hides the progress indicator. The view gets neither a toast nor a
            // success callback, so nothing tells the user the request failed.
            @Override
            public void onError(Throwable e) {
                if (mViewActLoginI != null) {
                    mViewActLoginI.dismissPro();
                }
            }
        });
    }

    /**
     * Reverses collectRoom, with the same arguments, response type and flag handling. Only the
     * success callback differs.
     */
    @Override
    public void cancelCollectRoom(String museId, String museOnlineTag, String musePwd, String roomId) {
        if (mViewActLoginI != null) {
            mViewActLoginI.showPro();
        }
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class).getCancelCollectRoom(museId, museOnlineTag, musePwd, roomId), new TempRemoteApiFactory.OnCallBack<ResponseLoginInfo>() {

            @Override
            public void onSucceed(ResponseLoginInfo data) {
                if (data.getFlag() == 1) {
                    if (mViewActLoginI != null) {
                        mViewActLoginI.cancelCollectRoomSucess(data);
                    }
                } else {
                    if (mViewActLoginI != null) {
                        mViewActLoginI.toast(data.getMsg());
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

    /**
     * Reverses gzRoom. Success goes to cancelGzRoomSucess and any other flag goes to the toast.
     */
    @Override
    public void cancelGzRoom(String museId, String museOnlineTag, String musePwd, String roomId) {
        if (mViewActLoginI != null) {
            mViewActLoginI.showPro();
        }
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class).getCancelGzRoom(museId, museOnlineTag, musePwd, roomId), new TempRemoteApiFactory.OnCallBack<ResponseLoginInfo>() {

            @Override
            public void onSucceed(ResponseLoginInfo data) {
                if (data.getFlag() == 1) {
                    if (mViewActLoginI != null) {
                        mViewActLoginI.cancelGzRoomSucess(data);
                    }
                } else {
                    if (mViewActLoginI != null) {
                        mViewActLoginI.toast(data.getMsg());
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

    /**
     * Same shape as collectRoom. Success is reported through gzRoomSucess.
     */
    @Override
    public void gzRoom(String museId, String museOnlineTag, String musePwd, String roomId) {
        if (mViewActLoginI != null) {
            mViewActLoginI.showPro();
        }
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class).getGzRoom(museId, museOnlineTag, musePwd, roomId), new TempRemoteApiFactory.OnCallBack<ResponseLoginInfo>() {

            @Override
            public void onSucceed(ResponseLoginInfo data) {
                if (data.getFlag() == 1) {
                    if (mViewActLoginI != null) {
                        mViewActLoginI.gzRoomSucess(data);
                    }
                } else {
                    if (mViewActLoginI != null) {
                        mViewActLoginI.toast(data.getMsg());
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

    /**
     * Counterpart of likeRoom, with the same arguments and flag handling. Success goes to
     * nolikeRoomSucess.
     */
    @Override
    public void nolikeRoom(String museId, String museOnlineTag, String musePwd, String roomId) {
        if (mViewActLoginI != null) {
            mViewActLoginI.showPro();
        }
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class).getNolikeRoom(museId, museOnlineTag, musePwd, roomId), new TempRemoteApiFactory.OnCallBack<ResponseLoginInfo>() {

            @Override
            public void onSucceed(ResponseLoginInfo data) {
                if (data.getFlag() == 1) {
                    if (mViewActLoginI != null) {
                        mViewActLoginI.nolikeRoomSucess(data);
                    }
                } else {
                    if (mViewActLoginI != null) {
                        mViewActLoginI.toast(data.getMsg());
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
    public void likeRoom(String museId, String museOnlineTag, String musePwd, String roomId) {
        if (mViewActLoginI != null) {
            mViewActLoginI.showPro();
        }
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class).getLikeRoom(museId, museOnlineTag, musePwd, roomId), new TempRemoteApiFactory.OnCallBack<ResponseLoginInfo>() {

            @Override
            public void onSucceed(ResponseLoginInfo data) {
                if (data.getFlag() == 1) {
                    if (mViewActLoginI != null) {
                        mViewActLoginI.likeRoomSucess(data);
                    }
                } else {
                    if (mViewActLoginI != null) {
                        mViewActLoginI.toast(data.getMsg());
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

    /**
     * Takes no user or room arguments. The GiftBean goes to queryGiftListSucess only when its flag
     * is 1.
     */
    @Override
    public void queryGiftList() {
        if (mViewActLoginI != null) {
            mViewActLoginI.showPro();
        }
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class).getQueryGiftList(), new TempRemoteApiFactory.OnCallBack<GiftBean>() {

            @Override
            public void onSucceed(GiftBean data) {
                if (data.getFlag() == 1) {
                    if (mViewActLoginI != null) {
                        mViewActLoginI.queryGiftListSucess(data);
                    }
                } else {
                    if (mViewActLoginI != null) {
                        mViewActLoginI.toast(data.getMsg());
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

    /**
     * Here rcomContent comes before roomId, unlike the room actions where roomId is the last
     * argument. The order passed to getsendDanmu must be kept.
     */
    @Override
    public void sendDanmu(String museId, String museOnlineTag, String musePwd, String rcomContent, String roomId) {
        if (mViewActLoginI != null) {
            mViewActLoginI.showPro();
        }
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class).getsendDanmu(museId, museOnlineTag, musePwd, rcomContent, roomId), new TempRemoteApiFactory.OnCallBack<RoomComment>() {

            @Override
            public void onSucceed(RoomComment data) {
                if (data.getFlag() == 1) {
                    if (mViewActLoginI != null) {
                        mViewActLoginI.sendDanmuSucess(data);
                    }
                } else {
                    if (mViewActLoginI != null) {
                        mViewActLoginI.toast(data.getMsg());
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

    /**
     * Sends only museId and roomId, with no online tag or password. The RoomDetail goes to
     * queryRoomSucess when its flag is 1.
     */
    @Override
    public void queryRoom(String museId, String roomId) {
        if (mViewActLoginI != null) {
            mViewActLoginI.showPro();
        }
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class).getQueryRoom(museId, roomId), new TempRemoteApiFactory.OnCallBack<RoomDetail>() {

            @Override
            public void onSucceed(RoomDetail data) {
                if (data.getFlag() == 1) {
                    if (mViewActLoginI != null) {
                        mViewActLoginI.queryRoomSucess(data);
                    }
                } else {
                    if (mViewActLoginI != null) {
                        mViewActLoginI.toast(data.getMsg());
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

    /**
     * giftId follows roomId in the argument list. The response is the plain TempResponse type, and
     * that object is what giveGiftSucess receives.
     */
    @Override
    public void giveGift(String museId, String museOnlineTag, String musePwd, String roomId, String giftId) {
        if (mViewActLoginI != null) {
            mViewActLoginI.showPro();
        }
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class).getgiveGift(museId, museOnlineTag, musePwd, roomId, giftId), new TempRemoteApiFactory.OnCallBack<TempResponse>() {

            @Override
            public void onSucceed(TempResponse data) {
                if (data.getFlag() == 1) {
                    if (mViewActLoginI != null) {
                        mViewActLoginI.giveGiftSucess(data);
                    }
                } else {
                    if (mViewActLoginI != null) {
                        mViewActLoginI.toast(data.getMsg());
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

    /**
     * Uses the three credential arguments without a room id. The returned ResponseMyxinzi goes to
     * queryMemberInfoByIdSucess when its flag is 1.
     */
    @Override
    public void queryMemberInfoById(String museId, String museOnlineTag, String musePwd) {
        if (mViewActLoginI != null) {
            mViewActLoginI.showPro();
        }
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class).queryMemberInfoById(museId, museOnlineTag, musePwd), new TempRemoteApiFactory.OnCallBack<ResponseMyxinzi>() {

            @Override
            public void onSucceed(ResponseMyxinzi data) {
                if (data.getFlag() == 1) {
                    if (mViewActLoginI != null) {
                        mViewActLoginI.queryMemberInfoByIdSucess(data);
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
}
