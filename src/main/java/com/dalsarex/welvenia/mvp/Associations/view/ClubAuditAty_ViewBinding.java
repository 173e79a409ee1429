/*
 * Binds ClubAuditAty's recycler view, refresh layout and bottom bar by id from a root view. It
 * routes taps on the OK and cancel buttons to onViewClicked and keeps those button views so that
 * unbind can remove the listeners again.
 */
package com.dalsarex.welvenia.mvp.Associations.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.VerticallyAndHorizontallyNestedRecyclerview;
import com.dalsarex.welvenia.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ClubAuditAty_ViewBinding implements Unbinder {
  private ClubAuditAty target;

  private View view7f0901eb;

  private View view7f0901a8;

  @UiThread
  public ClubAuditAty_ViewBinding(ClubAuditAty target) {
    // The one-argument form binds against the activity's decor view, so the content view must be
    // in place first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClubAuditAty_ViewBinding(final ClubAuditAty target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws when the id is absent or the view has another type, so the
    // layout and the fields must agree.
    target.mReclerview = Utils.findRequiredViewAsType(source, R.id.reclerview, "field 'mReclerview'", VerticallyAndHorizontallyNestedRecyclerview.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mLLBottom = Utils.findRequiredViewAsType(source, R.id.lin_bottom, "field 'mLLBottom'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_ok, "method 'onViewClicked'");
    view7f0901eb = view;
    // DebouncingOnClickListener keeps quick repeated taps from all reaching onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancle, "method 'onViewClicked'");
    view7f0901a8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ClubAuditAty target = this.target;
    // Calling unbind twice throws, since the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mReclerview = null;
    target.mRefreshLayout = null;
    target.mLLBottom = null;

    // Detaching the listeners drops their reference to the activity, along with the stored button
    // views.
    view7f0901eb.setOnClickListener(null);
    view7f0901eb = null;
    view7f0901a8.setOnClickListener(null);
    view7f0901a8 = null;
  }
}
