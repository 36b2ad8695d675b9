/*
 * Binds ActPwdManage's views and click handling. bind stores the title TextView, the Toolbar and
 * the pay-password label on the target. It then finds the login-password row and the pay-password
 * row and gives each a listener that forwards the clicked view to target.OnViewClicked. unbind
 * nulls only the three view fields; the row listeners are left in place.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.activity.comMine.comChangePwd;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import mlxy.com.chenling.app.android.caiyiwanglive.R;

public class ActPwdManage$$ViewBinder<T extends mlxy.com.chenling.app.android.caiyiwanglive.activity.comMine.comChangePwd.ActPwdManage>
        implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbar_title'");
    target.toolbar_title = finder.castView(view, R.id.toolbar_title, "field 'toolbar_title'");
    view = finder.findRequiredView(source, R.id.toolbar_top, "field 'toolbar_top'");
    target.toolbar_top = finder.castView(view, R.id.toolbar_top, "field 'toolbar_top'");
    view = finder.findRequiredView(source, R.id.act_pwd_manage_pay_pwd, "field 'act_pwd_manage_pay_pwd'");
    target.act_pwd_manage_pay_pwd = finder.castView(view, R.id.act_pwd_manage_pay_pwd, "field 'act_pwd_manage_pay_pwd'");
    view = finder.findRequiredView(source, R.id.act_pwd_manage_login_pwd_ll, "method 'OnViewClicked'");
    // DebouncingOnClickListener suppresses rapid repeat clicks, and doClick receives the clicked
    // View so OnViewClicked can tell the rows apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          android.view.View p0
      ) {
        target.OnViewClicked(p0);
      }
    });
    // The second row uses the same pattern; both rows route to one method, which switches on the
    // view id.
    view = finder.findRequiredView(source, R.id.act_pwd_manage_pay_pwd_ll, "method 'OnViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          android.view.View p0
      ) {
        target.OnViewClicked(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.toolbar_title = null;
    target.toolbar_top = null;
    target.act_pwd_manage_pay_pwd = null;
  }
}
