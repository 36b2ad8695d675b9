/*
 * Connects a PersonFragment to its layout: bind looks up each view by resource id inside source
 * through the ButterKnife finder, stores six of them in the fragment's fields, and puts a
 * debounced click listener on seventeen of them, all calling the fragment's single OnViewClicked
 * method. Some ids get both a field and a listener, some only a field, and the rest only a
 * listener. Until bind runs those six fields stay unset, and unbind clears only the field half.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.Fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import mlxy.com.chenling.app.android.caiyiwanglive.R;

/**
 * T lets one binder serve PersonFragment or any subclass, since every field and method it touches
 * is reached through the PersonFragment type.
 */
public class PersonFragment$$ViewBinder<T extends PersonFragment> implements ButterKnife.ViewBinder<T> {
    @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; each step reassigns it first, so a listener always
    // attaches to the view just found.
    View view;
    // findRequiredView throws instead of returning null when the id is absent, and its description
    // string names the field and method that needed the view, so a layout missing this id stops
    // binding here.
    view = finder.findRequiredView(source, R.id.act_tuichu_login_btn, "field 'act_tuichu_login_btn' and method 'OnViewClicked'");
    // castView converts to the field's declared type; a view of the wrong class fails here, naming
    // the field in the message.
    target.act_tuichu_login_btn = finder.castView(view, R.id.act_tuichu_login_btn, "field 'act_tuichu_login_btn'");
    // The debouncing listener drops clicks that arrive before the previous one is handled, so a
    // quick double tap yields one OnViewClicked call; every listener here forwards the clicked
    // view itself, the only thing that tells the seventeen sources apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.person_name, "field 'person_name' and method 'OnViewClicked'");
    target.person_name = finder.castView(view, R.id.person_name, "field 'person_name'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.person_face, "field 'person_face' and method 'OnViewClicked'");
    target.person_face = finder.castView(view, R.id.person_face, "field 'person_face'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.message_fg, "field 'message_fg' and method 'OnViewClicked'");
    target.message_fg = finder.castView(view, R.id.message_fg, "field 'message_fg'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    // These two ids fill fields only; no listener is attached, so taps on them never reach
    // OnViewClicked.
    view = finder.findRequiredView(source, R.id.xiaoxi_number, "field 'xiaoxi_number'");
    target.xiaoxi_number = finder.castView(view, R.id.xiaoxi_number, "field 'xiaoxi_number'");
    view = finder.findRequiredView(source, R.id.dengji_im, "field 'dengji_im'");
    target.dengji_im = finder.castView(view, R.id.dengji_im, "field 'dengji_im'");
    // From here on each id only gets a listener; no field keeps the view, so unbind has nothing to
    // clear for them.
    view = finder.findRequiredView(source, R.id.person_main, "method 'OnViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.person_more, "method 'OnViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.person_renzheng, "method 'OnViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.person_guanzhu, "method 'OnViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.person_liulang, "method 'OnViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.person_comment, "method 'OnViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.person_moneny, "method 'OnViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.person_zhiding, "method 'OnViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.person_password, "method 'OnViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.person_shoucang, "method 'OnViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.person_zuopin, "method 'OnViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.person_feek, "method 'OnViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.person_cert, "method 'OnViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
  }

  /**
   * Nulls exactly the six fields bind assigned; the listeners set in bind stay on their views.
   */
  @Override
  public void unbind(T target) {
    target.act_tuichu_login_btn = null;
    target.person_name = null;
    target.person_face = null;
    target.message_fg = null;
    target.xiaoxi_number = null;
    target.dengji_im = null;
  }
}
