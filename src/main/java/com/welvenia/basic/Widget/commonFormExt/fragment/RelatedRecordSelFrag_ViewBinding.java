// Generated code from Butter Knife. Do not modify!
package com.welvenia.basic.Widget.commonFormExt.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.welvenia.basic.R;
import java.lang.IllegalStateException;
import java.lang.Override;

public class RelatedRecordSelFrag_ViewBinding implements Unbinder {
  private RelatedRecordSelFrag target;

  /**
   * Binds recycle_view and swipe_refresh_layout from source onto the fragment's fields. Butter
   * Knife's findRequiredViewAsType throws when either id is absent or bound to a view of another
   * class.
   */
  @UiThread
  public RelatedRecordSelFrag_ViewBinding(RelatedRecordSelFrag target, View source) {
    this.target = target;

    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  /**
   * A repeated call finds target already null and throws. Otherwise the target is dropped before
   * its two view fields are set to null, releasing the fragment's references to the views.
   */
  @Override
  @CallSuper
  public void unbind() {
    RelatedRecordSelFrag target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleView = null;
    target.swipeRefreshLayout = null;
  }
}
