/*
 * Wires ActUpMoney's view fields to the views of its inflated layout and sends bottom-button
 * clicks to its OnViewClicked. bind needs the layout to be present, because every lookup must find
 * its view, and unbind releases each field that bind set.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.activity.comMyMoney.comUpMoney;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.facebook.drawee.view.SimpleDraweeView;
import com.rey.material.widget.Button;

import mlxy.com.chenling.app.android.caiyiwanglive.R;

public class ActUpMoney$$ViewBinder<T extends mlxy.com.chenling.app.android.caiyiwanglive.activity.comMyMoney.comUpMoney.ActUpMoney> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the quoted field when the id is missing from the
    // layout. castView fails the same way when the view is not of the field's type, so a layout
    // change shows up here at bind time.
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbar_title'");
    target.toolbar_title = finder.castView(view, R.id.toolbar_title, "field 'toolbar_title'");
    view = finder.findRequiredView(source, R.id.toolbar_top, "field 'toolbar_top'");
    target.toolbar_top = finder.castView(view, R.id.toolbar_top, "field 'toolbar_top'");
    view = finder.findRequiredView(source, R.id.live_image_home_image, "field 'live_image_home_image'");
    target.live_image_home_image = finder.castView(view, R.id.live_image_home_image, "field 'live_image_home_image'");
    view = finder.findRequiredView(source, R.id.number, "field 'number'");
    target.number = finder.castView(view, R.id.number, "field 'number'");
    view = finder.findRequiredView(source, R.id.price, "field 'price'");
    target.price = finder.castView(view, R.id.price, "field 'price'");
    view = finder.findRequiredView(source, R.id.bottom_btn, "field 'bottom_btn' and method 'OnViewClicked'");
    target.bottom_btn = finder.castView(view, R.id.bottom_btn, "field 'bottom_btn'");
    // The debouncing listener lets one click through and drops repeats in the same burst, so a
    // double tap reaches OnViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.OnViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.name, "field 'name'");
    target.name = finder.castView(view, R.id.name, "field 'name'");
  }

  @Override public void unbind(T target) {
    // Clearing each field lets the views be released with the layout once the activity is unbound.
    target.toolbar_title = null;
    target.toolbar_top = null;
    target.live_image_home_image = null;
    target.number = null;
    target.price = null;
    target.bottom_btn = null;
    target.name = null;
  }
}
