// Generated code from Butter Knife. Do not modify!
package com.welvenia.teach.android.teachmanage.mvp.Main.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.welvenia.teach.android.teachmanage.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds PeopleChangeAty's recycler view and refresh layout by id and nulls both in unbind.
 */
public class PeopleChangeAty_ViewBinding implements Unbinder {
  private PeopleChangeAty target;

  @UiThread
  public PeopleChangeAty_ViewBinding(PeopleChangeAty target) {
    // The decor view is used as the search root, so the layout must be inflated before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PeopleChangeAty_ViewBinding(PeopleChangeAty target, View source) {
    this.target = target;

    // The ids here are reclerview and refreshLayout, not the mReclerview and mRefreshLayout ids
    // used by LookMorePositionAty's binding, although the field names match.
    target.mReclerview = Utils.findRequiredViewAsType(source, R.id.reclerview, "field 'mReclerview'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PeopleChangeAty target = this.target;
    // Guards against a second unbind, which would otherwise null the fields of an already cleared
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mReclerview = null;
    target.mRefreshLayout = null;
  }
}
