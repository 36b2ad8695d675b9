/*
 * Extends FragUpMoveMine's binder for the 他属 layout. It binds the six shared views first, then the
 * enterprise-type and unit controls, whose clicks also go to OnViewClicked. unbind clears the
 * shared fields and then these two.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.Fragment.comUpMove;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import mlxy.com.chenling.app.android.caiyiwanglive.R;

public class FragUpMoveOther$$ViewBinder<T extends FragUpMoveOther> extends FragUpMoveMine$$ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The parent's lookups run first, so frag_up_move_other must also carry all six of the
    // parent's ids. Otherwise bind fails before it reaches these two.
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.up_move_qy_class, "field 'up_move_qy_class' and method 'OnViewClicked'");
    target.up_move_qy_class = finder.castView(view, R.id.up_move_qy_class, "field 'up_move_qy_class'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.up_move_dw, "field 'up_move_dw' and method 'OnViewClicked'");
    target.up_move_dw = finder.castView(view, R.id.up_move_dw, "field 'up_move_dw'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Parent fields are cleared first, then the two fields this binder added.
    super.unbind(target);

    target.up_move_qy_class = null;
    target.up_move_dw = null;
  }
}
