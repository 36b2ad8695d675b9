/*
 * Copies the activity's list and error-layout views into its fields by id, and clears both fields
 * on unbind; bind needs the activity's layout already set.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.activity.comGif;

import android.view.View;

import butterknife.ButterKnife;

import mlxy.com.chenling.app.android.caiyiwanglive.R;
import mlxy.com.chenling.app.android.caiyiwanglive.error.ErrorLayout;
import mlxy.com.chenling.app.android.caiyiwanglive.recyclerview.LRecyclerView;

public class ActGif$$ViewBinder<T extends mlxy.com.chenling.app.android.caiyiwanglive.activity.comGif.ActGif> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // Each view goes through a required lookup and is then cast to the field type; the quoted text
    // names the field in the failure message.
    view = (View) finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'");
    target.mRecyclerView = (LRecyclerView) finder.castView(view, R.id.recycler_view, "field 'mRecyclerView'");
    view = (View) finder.findRequiredView(source, R.id.error_layout, "field 'mErrorLayout'");
    target.mErrorLayout = (ErrorLayout) finder.castView(view, R.id.error_layout, "field 'mErrorLayout'");
  }

  @Override
  public void unbind(T target) {
    // Drops the view references so the target no longer holds them.
    target.mRecyclerView = null;
    target.mErrorLayout = null;
  }
}
