/*
 * Connects the eight views of a draft row to the fields of WorkDraftAdp.DraftHolder, looking each
 * one up by id in the inflated row. unbind() then sets all of them to null. The constructor must
 * run before unbind(), and unbind() can succeed only once.
 */
package com.welvenia.teach.android.teachmanage.mvp.WorkPlan.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

/**
 * WorkDraftAdp item 控件绑定工具类
 */
public class WorkDraftAdp$DraftHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder whose fields were filled; it becomes null after unbind(), and that null is
   * what marks the bindings as cleared.
   */
  private WorkDraftAdp.DraftHolder target;

  @UiThread
  public WorkDraftAdp$DraftHolder_ViewBinding(WorkDraftAdp.DraftHolder target, View source) {
    this.target = target;

    // ButterKnife's findRequiredViewAsType throws if the id is missing from the row or the view
    // has a different class, so the draft layout must contain all eight ids.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvImp = Utils.findRequiredViewAsType(source, R.id.tvImp, "field 'tvImp'", TextView.class);
    target.tvWeightStr = Utils.findRequiredViewAsType(source, R.id.tvWeightStr, "field 'tvWeightStr'", TextView.class);
    target.tvMatter = Utils.findRequiredViewAsType(source, R.id.tvMatter, "field 'tvMatter'", TextView.class);
    target.tvAims = Utils.findRequiredViewAsType(source, R.id.tvAims, "field 'tvAims'", TextView.class);
    target.btnDelete = Utils.findRequiredViewAsType(source, R.id.btnDelete, "field 'btnDelete'", Button.class);
    // This swipe layout is the one the adapter later passes to the delete callback together with
    // the row position.
    target.swipeMenuLayout = Utils.findRequiredViewAsType(source, R.id.swipeMenuLayout, "field 'swipeMenuLayout'", SwipeMenuLayout.class);
    target.linContent = Utils.findRequiredViewAsType(source, R.id.linContent, "field 'linContent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkDraftAdp.DraftHolder target = this.target;
    // A second call to unbind() fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvImp = null;
    target.tvWeightStr = null;
    target.tvMatter = null;
    target.tvAims = null;
    target.btnDelete = null;
    target.swipeMenuLayout = null;
    target.linContent = null;
  }
}
