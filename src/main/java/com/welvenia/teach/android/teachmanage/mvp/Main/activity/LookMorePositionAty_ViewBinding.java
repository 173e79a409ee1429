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
 * Binds LookMorePositionAty's refresh layout and recycler view fields to views looked up by id,
 * and nulls them again in unbind.
 */
public class LookMorePositionAty_ViewBinding implements Unbinder {
  private LookMorePositionAty target;

  @UiThread
  public LookMorePositionAty_ViewBinding(LookMorePositionAty target) {
    // Without an explicit root, the activity window's decor view is searched, so the layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LookMorePositionAty_ViewBinding(LookMorePositionAty target, View source) {
    this.target = target;

    // Throws if the id is missing or the view is not a SmartRefreshLayout; the quoted field name
    // appears in that error.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mReclerview = Utils.findRequiredViewAsType(source, R.id.mReclerview, "field 'mReclerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LookMorePositionAty target = this.target;
    // A second unbind fails here, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.mReclerview = null;
  }
}
