/*
 * Connects the login screen's layout to ActLogin's fields and click handler. bind looks up each
 * required view by id, casts it to the field's type and stores it on the target. Nine of the views
 * also get a click listener that forwards to OnViewClicked, so one method handles every tap and
 * tells views apart by id. The two text fields are stored but get no listener. unbind sets all
 * eleven fields back to null so the target no longer holds the views.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.comLogin;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import mlxy.com.chenling.app.android.caiyiwanglive.R;

public class ActLogin$$ViewBinder<T extends ActLogin> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local variable is reused for every lookup, so each setOnClickListener call acts on the
    // view found just above it.
    View view;
    view = finder.findRequiredView(source, R.id.act_login_register, "field 'act_login_register' and method 'OnViewClicked'");
    target.act_login_register = finder.castView(view, R.id.act_login_register, "field 'act_login_register'");
    // DebouncingOnClickListener collapses quick repeated taps into one doClick, so a double tap on
    // login or a platform button sends one request, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        // Every listener calls the same method with the tapped view, and that method switches on
        // view.getId(); a new clickable id needs a case there as well as an entry here.
        target.OnViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.act_login_forget_pw, "field 'act_login_forget_pw' and method 'OnViewClicked'");
    target.act_login_forget_pw = finder.castView(view, R.id.act_login_forget_pw, "field 'act_login_forget_pw'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.OnViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.act_home_index_hot_shop_detail_back, "field 'act_home_index_hot_shop_detail_back' and method 'OnViewClicked'");
    target.act_home_index_hot_shop_detail_back = finder.castView(view, R.id.act_home_index_hot_shop_detail_back, "field 'act_home_index_hot_shop_detail_back'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.OnViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.act_login_btn, "field 'act_login_btn' and method 'OnViewClicked'");
    target.act_login_btn = finder.castView(view, R.id.act_login_btn, "field 'act_login_btn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.OnViewClicked(p0);
      }
    });
    // The phone and password EditTexts are only stored; their behaviour comes from the
    // TextWatchers ActLogin adds later.
    view = finder.findRequiredView(source, R.id.act_register_pw_1, "field 'mActLoginPhone'");
    target.mActLoginPhone = finder.castView(view, R.id.act_register_pw_1, "field 'mActLoginPhone'");
    view = finder.findRequiredView(source, R.id.act_login_pw, "field 'mActLoginPw'");
    target.mActLoginPw = finder.castView(view, R.id.act_login_pw, "field 'mActLoginPw'");
    view = finder.findRequiredView(source, R.id.iv_clear_username, "field 'mIvClearUserName' and method 'OnViewClicked'");
    target.mIvClearUserName = finder.castView(view, R.id.iv_clear_username, "field 'mIvClearUserName'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.OnViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_clear_password, "field 'mIvClearPassword' and method 'OnViewClicked'");
    target.mIvClearPassword = finder.castView(view, R.id.iv_clear_password, "field 'mIvClearPassword'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.OnViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.wexin_login, "field 'wexin_login' and method 'OnViewClicked'");
    target.wexin_login = finder.castView(view, R.id.wexin_login, "field 'wexin_login'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.OnViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.sinaweibo_login, "field 'sinaweibo_login' and method 'OnViewClicked'");
    target.sinaweibo_login = finder.castView(view, R.id.sinaweibo_login, "field 'sinaweibo_login'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.OnViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.qq_login, "field 'qq_login' and method 'OnViewClicked'");
    target.qq_login = finder.castView(view, R.id.qq_login, "field 'qq_login'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.OnViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.act_login_register = null;
    target.act_login_forget_pw = null;
    target.act_home_index_hot_shop_detail_back = null;
    target.act_login_btn = null;
    target.mActLoginPhone = null;
    target.mActLoginPw = null;
    target.mIvClearUserName = null;
    target.mIvClearPassword = null;
    target.wexin_login = null;
    target.sinaweibo_login = null;
    target.qq_login = null;
  }
}
