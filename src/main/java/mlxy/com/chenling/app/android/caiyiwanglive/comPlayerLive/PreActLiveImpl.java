/*
 * Presenter for a live room screen. Each public method first shows the view's progress indicator.
 * It then builds a TempAction request through TempRemoteApiFactory from the caller's strings and
 * hands the asynchronous reply back to the one ViewActLivePwI given at construction. A reply whose
 * flag is 1 goes to the matching ...Sucess callback. In all but the member-info query, any other
 * flag sends the reply's message to toast. Both onCompleted and onError call dismissPro, and every
 * view call first checks the stored view for null.
 */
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
 * Implements PreActLivePwI by turning every request method into one remote call whose anonymous
 * OnCallBack forwards the outcome to the stored view.
 */
public class PreActLiveImpl implements PreActLivePwI {
    /**
     * Only state the presenter keeps. It is set once by the constructor and never reassigned, so
     * it is null only if null was passed in, the case every guard below covers.
     */
    private ViewActLivePwI mViewActLivePwI;

    public PreActLiveImpl(ViewActLivePwI viewActLivePwI) {
        this.mViewActLivePwI = viewActLivePwI;
    }

    /**
     * Sends museId, museOnlineTag, musePwd and roomId through getCollectRoom, and reports a flag-1
     * reply with collectRoomSucess.
     */
    @Override
    public void collectRoom(String museId, String museOnlineTag, String musePwd, String roomId) {
        // Progress is shown before the request starts, so the dismissPro calls in onCompleted and
        // onError close a spinner that this call opened.
        if (mViewActLivePwI != null) {
            mViewActLivePwI.showPro();
        }
        // createRemoteApi yields a TempAction whose getCollectRoom receives the four arguments in
        // the same order; executeMethod runs that request and reports through this callback.
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class).getCollectRoom(museId, museOnlineTag, musePwd, roomId), new TempRemoteApiFactory.OnCallBack<ResponseLoginInfo>() {

            @Override
            public void onSucceed(ResponseLoginInfo data) {
                // Flag 1 is the only success value. For example, a reply with flag 0 never reaches
                // collectRoomSucess and shows data.getMsg() as a toast instead.
                if (data.getFlag() == 1) {
                    if (mViewActLivePwI != null) {
                        mViewActLivePwI.collectRoomSucess(data);
                    }
                } else {
                    if (mViewActLivePwI != null) {
                        mViewActLivePwI.toast(data.getMsg());
                    }
                }
            }

            // Hides the progress indicator on the normal finishing path, whatever flag the reply
            // carried.
            @Override
            public void onCompleted() {
                if (mViewActLivePwI != null) {
                    mViewActLivePwI.dismissPro();
                }
            }

            // The throwable is dropped here: the view gets no toast and no result on failure, only
            // dismissPro.
            @Override
            public void onError(Throwable e) {
                if (mViewActLivePwI != null) {
                    mViewActLivePwI.dismissPro();
                }
            }
        });
    }

    /**
     * Same flow as collectRoom, but it goes through getCancelCollectRoom and reports success with
     * cancelCollectRoomSucess.
     */
    @Override
    public void cancelCollectRoom(String museId, String museOnlineTag, String musePwd, String roomId) {
        if (mViewActLivePwI != null) {
            mViewActLivePwI.showPro();
        }
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class).getCancelCollectRoom(museId, museOnlineTag, musePwd, roomId), new TempRemoteApiFactory.OnCallBack<ResponseLoginInfo>() {

            @Override
            public void onSucceed(ResponseLoginInfo data) {
                // A flag other than 1 leaves the view's state untouched and only shows the
                // server's message.
                if (data.getFlag() == 1) {
                    if (mViewActLivePwI != null) {
                        mViewActLivePwI.cancelCollectRoomSucess(data);
                    }
                } else {
                    if (mViewActLivePwI != null) {
                        mViewActLivePwI.toast(data.getMsg());
                    }
                }
            }

            @Override
            public void onCompleted() {
                if (mViewActLivePwI != null) {
                    mViewActLivePwI.dismissPro();
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mViewActLivePwI != null) {
                    mViewActLivePwI.dismissPro();
                }
            }
        });
    }

    /**
     * Sends the four strings through getCancelGzRoom; a flag-1 reply goes to cancelGzRoomSucess,
     * any other flag to toast.
     */
    @Override
    public void cancelGzRoom(String museId, String museOnlineTag, String musePwd, String roomId) {
        if (mViewActLivePwI != null) {
            mViewActLivePwI.showPro();
        }
        // The request and callback shape match every room action in this class; only the
        // TempAction method and the view callback differ.
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class).getCancelGzRoom(museId, museOnlineTag, musePwd, roomId), new TempRemoteApiFactory.OnCallBack<ResponseLoginInfo>() {

            @Override
            public void onSucceed(ResponseLoginInfo data) {
                if (data.getFlag() == 1) {
                    if (mViewActLivePwI != null) {
                        mViewActLivePwI.cancelGzRoomSucess(data);
                    }
                } else {
                    if (mViewActLivePwI != null) {
                        mViewActLivePwI.toast(data.getMsg());
                    }
                }
            }

            @Override
            public void onCompleted() {
                if (mViewActLivePwI != null) {
                    mViewActLivePwI.dismissPro();
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mViewActLivePwI != null) {
                    mViewActLivePwI.dismissPro();
                }
            }
        });
    }

    /**
     * Counterpart of cancelGzRoom: it calls getGzRoom and reports with gzRoomSucess, handling
     * progress and errors in the same way.
     */
    @Override
    public void gzRoom(String museId, String museOnlineTag, String musePwd, String roomId) {
        if (mViewActLivePwI != null) {
            mViewActLivePwI.showPro();
        }
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class).getGzRoom(museId, museOnlineTag, musePwd, roomId), new TempRemoteApiFactory.OnCallBack<ResponseLoginInfo>() {

            @Override
            public void onSucceed(ResponseLoginInfo data) {
                // The view learns of success only through gzRoomSucess, so any state change must
                // happen there and not in toast.
                if (data.getFlag() == 1) {
                    if (mViewActLivePwI != null) {
                        mViewActLivePwI.gzRoomSucess(data);
                    }
                } else {
                    if (mViewActLivePwI != null) {
                        mViewActLivePwI.toast(data.getMsg());
                    }
                }
            }

            @Override
            public void onCompleted() {
                if (mViewActLivePwI != null) {
                    mViewActLivePwI.dismissPro();
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mViewActLivePwI != null) {
                    mViewActLivePwI.dismissPro();
                }
            }
        });
    }

    /**
     * Sends the four strings through getNolikeRoom and reports success with nolikeRoomSucess.
     */
    @Override
    public void nolikeRoom(String museId, String museOnlineTag, String musePwd, String roomId) {
        if (mViewActLivePwI != null) {
            mViewActLivePwI.showPro();
        }
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class).getNolikeRoom(museId, museOnlineTag, musePwd, roomId), new TempRemoteApiFactory.OnCallBack<ResponseLoginInfo>() {

            @Override
            public void onSucceed(ResponseLoginInfo data) {
                if (data.getFlag() == 1) {
                    if (mViewActLivePwI != null) {
                        mViewActLivePwI.nolikeRoomSucess(data);
                    }
                } else {
                    if (mViewActLivePwI != null) {
                        mViewActLivePwI.toast(data.getMsg());
                    }
                }
            }

            @Override
            public void onCompleted() {
                if (mViewActLivePwI != null) {
                    mViewActLivePwI.dismissPro();
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mViewActLivePwI != null) {
                    mViewActLivePwI.dismissPro();
                }
            }
        });
    }

    /**
     * Counterpart of nolikeRoom, using getLikeRoom and likeRoomSucess.
     */
    @Override
    public void likeRoom(String museId, String museOnlineTag, String musePwd, String roomId) {
        if (mViewActLivePwI != null) {
            mViewActLivePwI.showPro();
        }
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class).getLikeRoom(museId, museOnlineTag, musePwd, roomId), new TempRemoteApiFactory.OnCallBack<ResponseLoginInfo>() {

            @Override
            public void onSucceed(ResponseLoginInfo data) {
                // Like the other room actions, the ResponseLoginInfo is passed to the view as is,
                // with no field read here beyond flag and msg.
                if (data.getFlag() == 1) {
                    if (mViewActLivePwI != null) {
                        mViewActLivePwI.likeRoomSucess(data);
                    }
                } else {
                    if (mViewActLivePwI != null) {
                        mViewActLivePwI.toast(data.getMsg());
                    }
                }
            }

            @Override
            public void onCompleted() {
                if (mViewActLivePwI != null) {
                    mViewActLivePwI.dismissPro();
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mViewActLivePwI != null) {
                    mViewActLivePwI.dismissPro();
                }
            }
        });
    }

    /**
     * Takes no arguments and fetches the gift list through getQueryGiftList. A flag-1 GiftBean
     * reply goes to queryGiftListSucess.
     */
    @Override
    public void queryGiftList() {
        if (mViewActLivePwI != null) {
            mViewActLivePwI.showPro();
        }
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class).getQueryGiftList(), new TempRemoteApiFactory.OnCallBack<GiftBean>() {

            @Override
            public void onSucceed(GiftBean data) {
                // GiftBean exposes getFlag and getMsg just like the other reply types, so the same
                // success test applies.
                if (data.getFlag() == 1) {
                    if (mViewActLivePwI != null) {
                        mViewActLivePwI.queryGiftListSucess(data);
                    }
                } else {
                    if (mViewActLivePwI != null) {
                        mViewActLivePwI.toast(data.getMsg());
                    }
                }
            }

            @Override
            public void onCompleted() {
                if (mViewActLivePwI != null) {
                    mViewActLivePwI.dismissPro();
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mViewActLivePwI != null) {
                    mViewActLivePwI.dismissPro();
                }
            }
        });
    }

    /**
     * Sends rcomContent along with the user strings and roomId through getsendDanmu. A flag-1
     * RoomComment reply is passed to sendDanmuSucess.
     */
    @Override
    public void sendDanmu(String museId, String museOnlineTag, String musePwd, String rcomContent, String roomId) {
        if (mViewActLivePwI != null) {
            mViewActLivePwI.showPro();
        }
        // The argument order here is museId, museOnlineTag, musePwd, rcomContent, roomId, and it
        // must match getsendDanmu's parameter order.
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class).getsendDanmu(museId, museOnlineTag, musePwd, rcomContent, roomId), new TempRemoteApiFactory.OnCallBack<RoomComment>() {

            @Override
            public void onSucceed(RoomComment data) {
                if (data.getFlag() == 1) {
                    if (mViewActLivePwI != null) {
                        mViewActLivePwI.sendDanmuSucess(data);
                    }
                } else {
                    if (mViewActLivePwI != null) {
                        mViewActLivePwI.toast(data.getMsg());
                    }
                }
            }

            @Override
            public void onCompleted() {
                if (mViewActLivePwI != null) {
                    mViewActLivePwI.dismissPro();
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mViewActLivePwI != null) {
                    mViewActLivePwI.dismissPro();
                }
            }
        });
    }

    /**
     * Needs only museId and roomId. It fetches a RoomDetail through getQueryRoom and passes a
     * flag-1 reply to queryRoomSucess.
     */
    @Override
    public void queryRoom(String museId, String roomId) {
        if (mViewActLivePwI != null) {
            mViewActLivePwI.showPro();
        }
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class).getQueryRoom(museId, roomId), new TempRemoteApiFactory.OnCallBack<RoomDetail>() {

            @Override
            public void onSucceed(RoomDetail data) {
                // Because the spinner is shown for this query too, a slow room lookup blocks the
                // screen until onCompleted or onError runs.
                if (data.getFlag() == 1) {
                    if (mViewActLivePwI != null) {
                        mViewActLivePwI.queryRoomSucess(data);
                    }
                } else {
                    if (mViewActLivePwI != null) {
                        mViewActLivePwI.toast(data.getMsg());
                    }
                }
            }

            @Override
            public void onCompleted() {
                if (mViewActLivePwI != null) {
                    mViewActLivePwI.dismissPro();
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mViewActLivePwI != null) {
                    mViewActLivePwI.dismissPro();
                }
            }
        });
    }

    /**
     * Sends the user strings with roomId and giftId through getgiveGift. A flag-1 TempResponse
     * goes to giveGiftSucess.
     */
    @Override
    public void giveGift(String museId, String museOnlineTag, String musePwd, String roomId, String giftId) {
        if (mViewActLivePwI != null) {
            mViewActLivePwI.showPro();
        }
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class).getgiveGift(museId, museOnlineTag, musePwd, roomId, giftId), new TempRemoteApiFactory.OnCallBack<TempResponse>() {

            @Override
            public void onSucceed(TempResponse data) {
                // The reply type here is the base TempResponse, so only flag and msg are known to
                // this presenter.
                if (data.getFlag() == 1) {
                    if (mViewActLivePwI != null) {
                        mViewActLivePwI.giveGiftSucess(data);
                    }
                } else {
                    if (mViewActLivePwI != null) {
                        mViewActLivePwI.toast(data.getMsg());
                    }
                }
            }

            @Override
            public void onCompleted() {
                if (mViewActLivePwI != null) {
                    mViewActLivePwI.dismissPro();
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mViewActLivePwI != null) {
                    mViewActLivePwI.dismissPro();
                }
            }
        });

    }

    /**
     * Sends museId, museOnlineTag and musePwd through queryMemberInfoById and passes a flag-1
     * ResponseMyxinzi to queryMemberInfoByIdSucess.
     */
    @Override
    public void queryMemberInfoById(String museId, String museOnlineTag, String musePwd) {
        if (mViewActLivePwI != null) {
            mViewActLivePwI.showPro();
        }
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class).queryMemberInfoById(museId, museOnlineTag, musePwd), new TempRemoteApiFactory.OnCallBack<ResponseMyxinzi>() {

            @Override
            public void onSucceed(ResponseMyxinzi data) {
                // Only a flag of 1 triggers a view callback in this method.
                if (data.getFlag() == 1) {
                    if (mViewActLivePwI != null) {
                        mViewActLivePwI.queryMemberInfoByIdSucess(data);
                    }
                } else {
                    if (mViewActLivePwI != null) {
                    }
                }
            }

            // Progress is still dismissed here regardless of the flag, so the spinner never stays
            // up after this query finishes.
            @Override
            public void onCompleted() {
                if (mViewActLivePwI != null) {
                    mViewActLivePwI.dismissPro();
                }
            }

            // As in the other methods, failure only dismisses progress.
            @Override
            public void onError(Throwable e) {
                if (mViewActLivePwI != null) {
                    mViewActLivePwI.dismissPro();
                }
            }
        });
    }
}
