/*
 * Connects the player activity's annotated fields to the views of its inflated layout and sends
 * their clicks to one handler. bind looks up each required view by resource id through the Finder,
 * casts it to the field's declared type and stores it on the target. For the twelve views that
 * also have a click binding, it installs a DebouncingOnClickListener that forwards to
 * target.OnViewClicked. unbind clears every field that bind set, so bind must run once the layout
 * exists, and unbind only after bind.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.comPlayerLive;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pili.pldroid.player.widget.PLVideoTextureView;

import master.flame.danmaku.controller.IDanmakuView;

import mlxy.com.chenling.app.android.caiyiwanglive.R;
import mlxy.com.chenling.app.android.caiyiwanglive.error.ErrorLayout;
import mlxy.com.chenling.app.android.caiyiwanglive.recyclerview.LRecyclerView;

/**
 * The type parameter is bounded by comActPlayerLive, so subclasses of the activity can reuse this
 * binder. The fields it writes must not be private, because they are assigned directly from
 * outside the activity.
 */
public class comActPlayerLive$$ViewBinder<T extends comActPlayerLive> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with a message built from the description string when the id is
        // absent, which is why each call names the field it is meant for.
        view = finder.findRequiredView(source, R.id.VideoView, "field 'mVideoView'");
        // castView converts the found view to the field's declared type. If the widget class in
        // the layout differs from the field type, the failure surfaces here and the description
        // names the field.
        target.mVideoView = finder.castView(view, R.id.VideoView, "field 'mVideoView'");
        view = finder.findRequiredView(source, R.id.ly, "field 'ly'");
        target.ly = finder.castView(view, R.id.ly, "field 'ly'");
        // The description names both the field and the click method, so an error message points at
        // whichever binding needed this id.
        view = finder.findRequiredView(source, R.id.full, "field 'full' and method 'OnViewClicked'");
        target.full = finder.castView(view, R.id.full, "field 'full'");
        // The debouncing listener drops a click that arrives before the previous one has been
        // handed off, so a fast double tap does not run OnViewClicked twice in a row.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View view) {
                // Every click binding forwards to this same method, which then switches on the
                // view's id. Adding a click here without a matching case there does nothing
                // visible.
                target.OnViewClicked(view);
            }
        });
        view = finder.findRequiredView(source, R.id.image_start, "field 'image_start' and method 'OnViewClicked'");
        target.image_start = finder.castView(view, R.id.image_start, "field 'image_start'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View view) {
                target.OnViewClicked(view);
            }
        });
        view = finder.findRequiredView(source, R.id.progressbar, "field 'progressbar'");
        target.progressbar = finder.castView(view, R.id.progressbar, "field 'progressbar'");
        view = finder.findRequiredView(source, R.id.stop_face, "field 'stop_face'");
        target.stop_face = finder.castView(view, R.id.stop_face, "field 'stop_face'");
        view = finder.findRequiredView(source, R.id.tv_tishi, "field 'tv_tishi'");
        target.tv_tishi = finder.castView(view, R.id.tv_tishi, "field 'tv_tishi'");
        // The list and error-layout fields are bound like the rest, so the activity's list code
        // can only use them after bind has run.
        view = finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'");
        target.mRecyclerView = finder.castView(view, R.id.recycler_view, "field 'mRecyclerView'");
        view = finder.findRequiredView(source, R.id.error_layout, "field 'mErrorLayout'");
        target.mErrorLayout = finder.castView(view, R.id.error_layout, "field 'mErrorLayout'");
        view = finder.findRequiredView(source, R.id.finsh, "field 'mfinsh' and method 'OnViewClicked'");
        target.mfinsh = finder.castView(view, R.id.finsh, "field 'mfinsh'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View view) {
                target.OnViewClicked(view);
            }
        });
        view = finder.findRequiredView(source, R.id.ly_textview, "field 'ly_textview' and method 'OnViewClicked'");
        target.ly_textview = finder.castView(view, R.id.ly_textview, "field 'ly_textview'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View view) {
                target.OnViewClicked(view);
            }
        });
        view = finder.findRequiredView(source, R.id.suping_ly, "field 'suping_ly'");
        target.suping_ly = finder.castView(view, R.id.suping_ly, "field 'suping_ly'");
        view = finder.findRequiredView(source, R.id.shuru_ly, "field 'shuru_ly'");
        target.shuru_ly = finder.castView(view, R.id.shuru_ly, "field 'shuru_ly'");
        view = finder.findRequiredView(source, R.id.hengping_image, "field 'hengping_image' and method 'OnViewClicked'");
        target.hengping_image = finder.castView(view, R.id.hengping_image, "field 'hengping_image'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View view) {
                target.OnViewClicked(view);
            }
        });
        view = finder.findRequiredView(source, R.id.image_liwu, "field 'image_liwu' and method 'OnViewClicked'");
        target.image_liwu = finder.castView(view, R.id.image_liwu, "field 'image_liwu'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View view) {
                target.OnViewClicked(view);
            }
        });
        view = finder.findRequiredView(source, R.id.image_zan, "field 'image_zan' and method 'OnViewClicked'");
        target.image_zan = finder.castView(view, R.id.image_zan, "field 'image_zan'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View view) {
                target.OnViewClicked(view);
            }
        });
        view = finder.findRequiredView(source, R.id.image_shoucang, "field 'image_shoucang' and method 'OnViewClicked'");
        target.image_shoucang = finder.castView(view, R.id.image_shoucang, "field 'image_shoucang'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View view) {
                target.OnViewClicked(view);
            }
        });
        view = finder.findRequiredView(source, R.id.image_share, "field 'image_share' and method 'OnViewClicked'");
        target.image_share = finder.castView(view, R.id.image_share, "field 'image_share'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View view) {
                target.OnViewClicked(view);
            }
        });
        view = finder.findRequiredView(source, R.id.live_kongjian_ly, "field 'live_kongjian_ly'");
        target.live_kongjian_ly = finder.castView(view, R.id.live_kongjian_ly, "field 'live_kongjian_ly'");
        // The field type is the danmaku view interface. The cast succeeds because the layout
        // widget implements it, and the activity works only through that interface.
        view = finder.findRequiredView(source, R.id.danmaku_view, "field 'mDanmakuView'");
        target.mDanmakuView = finder.castView(view, R.id.danmaku_view, "field 'mDanmakuView'");
        view = finder.findRequiredView(source, R.id.edittext_ly, "field 'edittext_ly'");
        target.edittext_ly = finder.castView(view, R.id.edittext_ly, "field 'edittext_ly'");
        // bt_send gets both a field and a click binding; the activity reads edittext_ly when this
        // button is pressed.
        view = finder.findRequiredView(source, R.id.bt_send, "field 'bt_send' and method 'OnViewClicked'");
        target.bt_send = finder.castView(view, R.id.bt_send, "field 'bt_send'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View view) {
                target.OnViewClicked(view);
            }
        });
        view = finder.findRequiredView(source, R.id.live_image_home_hengping, "field 'live_image_home_hengping'");
        target.live_image_home_hengping = finder.castView(view, R.id.live_image_home_hengping, "field 'live_image_home_hengping'");
        view = finder.findRequiredView(source, R.id.live_image_home_hengping_textview, "field 'live_image_home_hengping_textview'");
        target.live_image_home_hengping_textview = finder.castView(view, R.id.live_image_home_hengping_textview, "field 'live_image_home_hengping_textview'");
        view = finder.findRequiredView(source, R.id.live_image_home_hengping_number, "field 'live_image_home_hengping_number'");
        target.live_image_home_hengping_number = finder.castView(view, R.id.live_image_home_hengping_number, "field 'live_image_home_hengping_number'");
        // This container is clickable as a whole, so a tap anywhere inside it reaches
        // OnViewClicked with this container's id, not the ids of its children.
        view = finder.findRequiredView(source, R.id.live_image_home_hengping_ly, "field 'live_image_home_hengping_ly' and method 'OnViewClicked'");
        target.live_image_home_hengping_ly = finder.castView(view, R.id.live_image_home_hengping_ly, "field 'live_image_home_hengping_ly'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View view) {
                target.OnViewClicked(view);
            }
        });
        view = finder.findRequiredView(source, R.id.live_image_home_hengping_guanzhu, "field 'live_image_home_hengping_guanzhu'");
        target.live_image_home_hengping_guanzhu = finder.castView(view, R.id.live_image_home_hengping_guanzhu, "field 'live_image_home_hengping_guanzhu'");
        // The field name liveicon does not match the id live_image_home_image; the id decides
        // which view is found, and the name only appears in error text.
        view = finder.findRequiredView(source, R.id.live_image_home_image, "field 'liveicon'");
        target.liveicon = finder.castView(view, R.id.live_image_home_image, "field 'liveicon'");
        // gaunzhu has no click binding here; the activity attaches its own listener in findViews
        // after binding.
        view = finder.findRequiredView(source, R.id.guanzhu, "field 'gaunzhu'");
        target.gaunzhu = finder.castView(view, R.id.guanzhu, "field 'gaunzhu'");
        view = finder.findRequiredView(source, R.id.tv_guanzhu, "field 'Tvgaunzhu'");
        target.Tvgaunzhu = finder.castView(view, R.id.tv_guanzhu, "field 'Tvgaunzhu'");
        view = finder.findRequiredView(source, R.id.title_live, "field 'title_live'");
        target.title_live = finder.castView(view, R.id.title_live, "field 'title_live'");
        view = finder.findRequiredView(source, R.id.title_number, "field 'title_number'");
        target.title_number = finder.castView(view, R.id.title_number, "field 'title_number'");
        // icon_gif is bound for clicks like the other buttons; the activity shows or hides it when
        // the orientation changes.
        view = finder.findRequiredView(source, R.id.icon_gif, "field 'icon_gif' and method 'OnViewClicked'");
        target.icon_gif = finder.castView(view, R.id.icon_gif, "field 'icon_gif'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View view) {
                target.OnViewClicked(view);
            }
        });
        view = finder.findRequiredView(source, R.id.xianshi_edite, "field 'xianshi_edite'");
        target.xianshi_edite = finder.castView(view, R.id.xianshi_edite, "field 'xianshi_edite'");
    }

    /**
     * Clears every reference that bind stored, so the target no longer points at views after
     * unbinding. The click listeners stay attached to the views themselves.
     */
    @Override
    public void unbind(T target) {
        target.mVideoView = null;
        target.ly = null;
        target.full = null;
        target.image_start = null;
        target.progressbar = null;
        target.stop_face = null;
        target.tv_tishi = null;
        target.mRecyclerView = null;
        target.mErrorLayout = null;
        target.mfinsh = null;
        target.ly_textview = null;
        target.suping_ly = null;
        target.shuru_ly = null;
        target.hengping_image = null;
        target.image_liwu = null;
        target.image_zan = null;
        target.image_shoucang = null;
        target.image_share = null;
        target.live_kongjian_ly = null;
        target.mDanmakuView = null;
        target.edittext_ly = null;
        target.bt_send = null;
        target.live_image_home_hengping = null;
        target.live_image_home_hengping_textview = null;
        target.live_image_home_hengping_number = null;
        target.live_image_home_hengping_ly = null;
        target.live_image_home_hengping_guanzhu = null;
        target.liveicon = null;
        target.gaunzhu = null;
        target.Tvgaunzhu = null;
        target.title_live = null;
        target.title_number = null;
        target.icon_gif = null;
        target.xianshi_edite = null;
    }
}
