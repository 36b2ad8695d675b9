/*
 * Shows a panel of four options, each opening its own screen when clicked, or the login screen if
 * the user is not logged in. initViews inflates the layout, and the generated binder fills the
 * fields and wires clicks to OnViewClicked. bundleValues then dims mview's background.
 * OnViewClicked switches on the clicked view's id and checks login state at the moment of the
 * click.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.Fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.OnClick;

import com.lf.tempcore.tempConfig.TempLoginConfig;
import com.lf.tempcore.tempFragment.TempBaseFragment;

import mlxy.com.chenling.app.android.caiyiwanglive.R;
import mlxy.com.chenling.app.android.caiyiwanglive.activity.ActPhotoIndex;
import mlxy.com.chenling.app.android.caiyiwanglive.activity.comUpMove.ActUpMove;
import mlxy.com.chenling.app.android.caiyiwanglive.activity.comUpPhoto.ActUpPhoto;
import mlxy.com.chenling.app.android.caiyiwanglive.activity.comUpVideo.ActUpVideo;
import mlxy.com.chenling.app.android.caiyiwanglive.comLogin.ActLogin;

public class LiveTypeFragment extends TempBaseFragment {
    @Bind(R.id.zhibo)
    LinearLayout zhibo;
    @Bind(R.id.dongtai)
    LinearLayout dongtai;
    @Bind(R.id.xiangce)
    LinearLayout xiangce;
    @Bind(R.id.shipin)
    LinearLayout shipin;
    /**
     * Bound by id like the others, but it is not clickable; only its background transparency is
     * changed.
     */
    @Bind(R.id.view)
    LinearLayout mview;

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }


    @Override
    protected View initViews(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself; attaching here would give the view a parent twice.
        return inflater.inflate(R.layout.fragment_live_type, container, false);
    }

    @Override
    protected void setListeners() {


    }




    @Override
    protected void bundleValues() {

        // Reads mview, so this step depends on binding having already run, and on the layout
        // giving this view a background. setAlpha takes 0 to 255, so 100 leaves the background
        // about 39% opaque (100 / 255 ≈ 0.39).
        mview.getBackground().setAlpha(100);

    }



    @Override
    @OnClick({R.id.shipin, R.id.xiangce, R.id.dongtai, R.id.zhibo})
    protected void OnViewClicked(View v) {
        // Login state is read on every tap rather than cached, so a login made elsewhere takes
        // effect on the next click without rebuilding the fragment.
        switch (v.getId()) {
            case R.id.shipin:
                if(TempLoginConfig.sf_getLoginState()){
                    Intent intent=new Intent(getActivity(),ActUpVideo.class);
                    startActivity(intent);
                }else {
                    // Every branch falls back to ActLogin the same way, and nothing here reopens
                    // the requested screen afterwards.
                    startActivity(new Intent(getActivity(),ActLogin.class));
                }


                break;
            case R.id.xiangce:
                if(TempLoginConfig.sf_getLoginState()){
                    startActivity(new Intent(getActivity(),ActUpPhoto.class));
                }else {
                    startActivity(new Intent(getActivity(),ActLogin.class));
                }

                break;
            case R.id.dongtai:
                if(TempLoginConfig.sf_getLoginState()){
                    startActivity(new Intent(getActivity(),ActUpMove.class));
                }else {
                    startActivity(new Intent(getActivity(),ActLogin.class));
                }


                break;
            // The live option opens ActPhotoIndex, not a separate live screen, under the same
            // login check.
            case R.id.zhibo:

                if(TempLoginConfig.sf_getLoginState()){
                    startActivity(new Intent(getActivity(),ActPhotoIndex.class));
                }else {
                    startActivity(new Intent(getActivity(),ActLogin.class));
                }

                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }
}
