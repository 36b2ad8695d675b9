/*
 * Acts as the presenter for the phone page. Each public method starts one remote request and
 * routes its result to the ViewPhoneFragment given to the constructor. A request is built by
 * creating a TempAction proxy through TempRemoteApiFactory, then handing the resulting call and an
 * OnCallBack to executeMethod, which later invokes onSucceed, onCompleted or onError. A response
 * reaches the view only when its flag equals 1, and every callback checks the view for null first.
 * The methods differ in whether completion or failure closes the progress indicator and shows a
 * connection error, so a view should not assume every request ends with dismissPro.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.activity.comPhone;

import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;

import mlxy.com.chenling.app.android.caiyiwanglive.api.TempAction;
import mlxy.com.chenling.app.android.caiyiwanglive.bean.ReponsePhoneList;
import mlxy.com.chenling.app.android.caiyiwanglive.bean.ReponseVideoListbannar;

public class PrePhoneFragmentImpl implements PrePhoneFragmentI{
    //操作UI
    private ViewPhoneFragment mViewPhoneFragment;
    /**
     * The view is the only state the callbacks share, and it is held for the life of this object.
     * Because each callback tests it for null, passing null makes every request run without
     * touching the UI.
     */
    public PrePhoneFragmentImpl(ViewPhoneFragment viewPhoneFragment) {
        this.mViewPhoneFragment = viewPhoneFragment;
    }



    @Override
    public void videoAdvsList(String type) {
        // Fetches the video banner list for the given type, passing the type string to
        // getvideoAdvsList unchanged.
        TempRemoteApiFactory.executeMethod(
                TempRemoteApiFactory.createRemoteApi(TempAction.class).getvideoAdvsList(type)
                , new TempRemoteApiFactory.OnCallBack<ReponseVideoListbannar>() {
                    @Override
                    public void onSucceed(ReponseVideoListbannar data) {
                        // A flag of 1 marks a successful response. Any other value leaves the view
                        // untouched, so the page keeps whatever it showed before.
                        if (data.getFlag() == 1) {
                            if (mViewPhoneFragment != null) {
                                mViewPhoneFragment.videoAdvsListsucess(data);
                            }
                        } else {
                            if (mViewPhoneFragment != null) {
                            }
                        }
                    }

                    // The banner request neither closes the progress indicator nor reports errors,
                    // so the user sees nothing when a banner load finishes or fails.
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                });
    }

    @Override
    public void getMallGoodsList() {
        // Loads the mall goods list with no arguments. Its callbacks close the progress indicator
        // on completion and show a connection error on failure.
        TempRemoteApiFactory.executeMethod(
                TempRemoteApiFactory.createRemoteApi(TempAction.class).getMallGoodsList()
                , new TempRemoteApiFactory.OnCallBack<ReponsePhoneList>() {
                    @Override
                    public void onSucceed(ReponsePhoneList data) {
                        if (data.getFlag() == 1) {
                            if (mViewPhoneFragment != null) {
                                mViewPhoneFragment.getMallGoodsListsucess(data);
                            }
                        } else {
                            if (mViewPhoneFragment != null) {
                            }
                        }
                    }

                    @Override
                    public void onCompleted() {
                        if (mViewPhoneFragment != null) {
                            mViewPhoneFragment.dismissPro();
                        }
                    }

                    // Failure shows the connection error but does not call dismissPro in this
                    // branch.
                    @Override
                    public void onError(Throwable e) {
                        if (mViewPhoneFragment != null) {
                            mViewPhoneFragment.showConntectError();
                        }
                    }

                });
    }

    @Override
    public void getPhotoPTById() {
        // Requests the PT photo product, delivered as a PhoneProduct to getPhotoPTByIdsucess, with
        // the same completion and error handling as the mall goods list.
        TempRemoteApiFactory.executeMethod(
                TempRemoteApiFactory.createRemoteApi(TempAction.class).getPhotoPTById()
                , new TempRemoteApiFactory.OnCallBack<PhoneProduct>() {
                    @Override
                    public void onSucceed(PhoneProduct data) {
                        if (data.getFlag() == 1) {
                            if (mViewPhoneFragment != null) {
                                mViewPhoneFragment.getPhotoPTByIdsucess(data);
                            }
                        } else {
                            if (mViewPhoneFragment != null) {
                            }
                        }
                    }

                    @Override
                    public void onCompleted() {
                        if (mViewPhoneFragment != null) {
                            mViewPhoneFragment.dismissPro();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mViewPhoneFragment != null) {
                            mViewPhoneFragment.showConntectError();
                        }
                    }

                });
    }

    @Override
    public void getPhotoMTById() {
        // Requests the MT photo product, which reaches getPhotoMTByIdsucess when its flag is 1.
        TempRemoteApiFactory.executeMethod(
                TempRemoteApiFactory.createRemoteApi(TempAction.class).getPhotoMTById()
                , new TempRemoteApiFactory.OnCallBack<PhoneProduct>() {
                    @Override
                    public void onSucceed(PhoneProduct data) {
                        if (data.getFlag() == 1) {
                            if (mViewPhoneFragment != null) {
                                mViewPhoneFragment.getPhotoMTByIdsucess(data);
                            }
                        } else {
                            if (mViewPhoneFragment != null) {
                            }
                        }
                    }

                    // This request closes the progress indicator on completion. A failure closes it
                    // and shows a connection error.
                    @Override
                    public void onCompleted() {
                        if (mViewPhoneFragment != null) {
                            mViewPhoneFragment.dismissPro();
                        }
                    }

                    // Failure calls dismissPro here as well as showing the error, so the indicator
                    // closes on this path without relying on onCompleted.
                    @Override
                    public void onError(Throwable e) {
                        if (mViewPhoneFragment != null) {
                            mViewPhoneFragment.dismissPro();
                            mViewPhoneFragment.showConntectError();
                        }
                    }

                });
    }

    @Override
    public void getPhotoZRById() {
        // Requests the ZR photo product and hands a result with flag 1 to getPhotoZRByIdsucess.
        TempRemoteApiFactory.executeMethod(
                TempRemoteApiFactory.createRemoteApi(TempAction.class).getPhotoZRById()
                , new TempRemoteApiFactory.OnCallBack<PhoneProduct>() {
                    @Override
                    public void onSucceed(PhoneProduct data) {
                        if (data.getFlag() == 1) {
                            if (mViewPhoneFragment != null) {
                                mViewPhoneFragment.getPhotoZRByIdsucess(data);
                            }
                        } else {
                            if (mViewPhoneFragment != null) {
                            }
                        }
                    }

                    // Completion of this request does not call the view. A failure closes the
                    // progress indicator and shows a connection error.
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mViewPhoneFragment != null) {
                            mViewPhoneFragment.dismissPro();
                            mViewPhoneFragment.showConntectError();
                        }
                    }

                });
    }

    @Override
    public void getPhotoZXById() {
        // Requests the ZX photo product. Unlike ZR and MT, its failure path shows the connection
        // error without calling dismissPro.
        TempRemoteApiFactory.executeMethod(
                TempRemoteApiFactory.createRemoteApi(TempAction.class).getPhotoZXById()
                , new TempRemoteApiFactory.OnCallBack<PhoneProduct>() {
                    @Override
                    public void onSucceed(PhoneProduct data) {
                        if (data.getFlag() == 1) {
                            if (mViewPhoneFragment != null) {
                                mViewPhoneFragment.getPhotoZXByIdsucess(data);
                            }
                        } else {
                            if (mViewPhoneFragment != null) {
                            }
                        }
                    }

                    // Like the ZR request, this one calls the view on a successful flag or a failure.
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mViewPhoneFragment != null) {
                            mViewPhoneFragment.showConntectError();
                        }
                    }

                });
    }
}
