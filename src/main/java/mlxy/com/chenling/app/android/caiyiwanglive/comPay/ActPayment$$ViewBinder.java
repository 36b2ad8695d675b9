/*
 * Wires the payment screen's views into the fields of an ActPayment instance and routes clicks on
 * its five tappable areas to OnViewClicked. bind looks up each view by id in the source, casts it
 * to the field's declared type and stores it on the target. unbind clears those same sixteen
 * fields. bind must run before any field is read. After unbind every field is null, while the
 * click listeners set on the views stay attached.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.comPay;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.rey.material.widget.Button;

import mlxy.com.chenling.app.android.caiyiwanglive.R;

/**
 * Accepts ActPayment or a subclass and assigns its fields directly, so those fields must stay
 * non-private for this class to compile.
 */
public class ActPayment$$ViewBinder<T extends mlxy.com.chenling.app.android.caiyiwanglive.comPay.ActPayment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, so each setOnClickListener must follow directly after
    // the lookup of its own view.
    View view;
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbar_title'");
    target.toolbar_title = finder.castView(view, R.id.toolbar_title, "field 'toolbar_title'");
    view = finder.findRequiredView(source, R.id.toolbar_top, "field 'toolbar_top'");
    target.toolbar_top = finder.castView(view, R.id.toolbar_top, "field 'toolbar_top'");
    view = finder.findRequiredView(source, R.id.act_pay_alipay, "field 'act_pay_alipay'");
    target.act_pay_alipay = finder.castView(view, R.id.act_pay_alipay, "field 'act_pay_alipay'");
    view = finder.findRequiredView(source, R.id.act_pay_wechat, "field 'act_pay_wechat'");
    target.act_pay_wechat = finder.castView(view, R.id.act_pay_wechat, "field 'act_pay_wechat'");
    view = finder.findRequiredView(source, R.id.act_pay_bank, "field 'act_pay_bank'");
    target.act_pay_bank = finder.castView(view, R.id.act_pay_bank, "field 'act_pay_bank'");
    view = finder.findRequiredView(source, R.id.act_pay_zhifubao_image, "field 'act_pay_zhifubao_image'");
    target.act_pay_zhifubao_image = finder.castView(view, R.id.act_pay_zhifubao_image, "field 'act_pay_zhifubao_image'");
    // The quoted text is used only in error messages. The actual binding is the castView and
    // setOnClickListener that follow.
    view = finder.findRequiredView(source, R.id.act_pay_zhifubao_frame, "field 'act_pay_zhifubao_frame' and method 'OnViewClicked'");
    target.act_pay_zhifubao_frame = finder.castView(view, R.id.act_pay_zhifubao_frame, "field 'act_pay_zhifubao_frame'");
    // DebouncingOnClickListener ignores a click that arrives before the previous one has been
    // dispatched, so a quick double tap reaches OnViewClicked once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.OnViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.act_pay_weixin_image, "field 'act_pay_weixin_image'");
    target.act_pay_weixin_image = finder.castView(view, R.id.act_pay_weixin_image, "field 'act_pay_weixin_image'");
    // This id is stored in mActPayWeixinFrame rather than in a field named after the id. The id
    // and the field name must be changed together here and in ActPayment.
    view = finder.findRequiredView(source, R.id.act_pay_weixin_frame, "field 'mActPayWeixinFrame' and method 'OnViewClicked'");
    target.mActPayWeixinFrame = finder.castView(view, R.id.act_pay_weixin_frame, "field 'mActPayWeixinFrame'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.OnViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.act_pay_yinlian_image, "field 'act_pay_yinlian_image'");
    target.act_pay_yinlian_image = finder.castView(view, R.id.act_pay_yinlian_image, "field 'act_pay_yinlian_image'");
    view = finder.findRequiredView(source, R.id.act_pay_yinlian_frame, "field 'act_pay_yinlian_frame' and method 'OnViewClicked'");
    target.act_pay_yinlian_frame = finder.castView(view, R.id.act_pay_yinlian_frame, "field 'act_pay_yinlian_frame'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.OnViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.act_pay_layout, "field 'act_pay_layout'");
    target.act_pay_layout = finder.castView(view, R.id.act_pay_layout, "field 'act_pay_layout'");
    // The pay button shares one handler with the four option frames, and OnViewClicked tells them
    // apart by view id.
    view = finder.findRequiredView(source, R.id.act_pay_fukuan_btn, "field 'act_pay_fukuan_btn' and method 'OnViewClicked'");
    target.act_pay_fukuan_btn = finder.castView(view, R.id.act_pay_fukuan_btn, "field 'act_pay_fukuan_btn'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.OnViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.act_pay_yue, "field 'act_pay_yue'");
    target.act_pay_yue = finder.castView(view, R.id.act_pay_yue, "field 'act_pay_yue'");
    view = finder.findRequiredView(source, R.id.act_pay_yue_frame, "field 'act_pay_yue_frame' and method 'OnViewClicked'");
    target.act_pay_yue_frame = finder.castView(view, R.id.act_pay_yue_frame, "field 'act_pay_yue_frame'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.OnViewClicked(p0);
        }
      });
    // Bound without a listener. ActPayment writes the balance text into it.
    view = finder.findRequiredView(source, R.id.pay_shengyu, "field 'pay_shengyu'");
    target.pay_shengyu = finder.castView(view, R.id.pay_shengyu, "field 'pay_shengyu'");
  }

  @Override
  public void unbind(T target) {
    target.toolbar_title = null;
    target.toolbar_top = null;
    target.act_pay_alipay = null;
    target.act_pay_wechat = null;
    target.act_pay_bank = null;
    target.act_pay_zhifubao_image = null;
    target.act_pay_zhifubao_frame = null;
    target.act_pay_weixin_image = null;
    target.mActPayWeixinFrame = null;
    target.act_pay_yinlian_image = null;
    target.act_pay_yinlian_frame = null;
    target.act_pay_layout = null;
    target.act_pay_fukuan_btn = null;
    target.act_pay_yue = null;
    target.act_pay_yue_frame = null;
    target.pay_shengyu = null;
  }
}
