/*
 * Connects MoralEducationRecordAty's view fields to the views in its layout, and clears them again
 * on unbind. The one-argument constructor searches the activity's decor view; the two-argument one
 * finds each id under source and casts it to the field's type. unbind drops the target first, so
 * calling it a second time throws.
 */
package com.dalsarex.welvenia_student.mvp.check_result.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.AutoScrollViewPage.pullListview.PullToRefreshListView;
import com.dalsarex.welvenia_student.R;

public class MoralEducationRecordAty_ViewBinding implements Unbinder {
  /**
   * Set from construction until unbind, which treats null here as already unbound.
   */
  private MoralEducationRecordAty target;

  @UiThread
  public MoralEducationRecordAty_ViewBinding(MoralEducationRecordAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MoralEducationRecordAty_ViewBinding(MoralEducationRecordAty target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is absent or the view is of another type; the
    // quoted field name labels that failure.
    target.lvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvData'", PullToRefreshListView.class);
    target.btnAllList = Utils.findRequiredViewAsType(source, R.id.btnAllList, "field 'btnAllList'", Button.class);
    target.tvBgLayout = Utils.findRequiredViewAsType(source, R.id.tvBgLayout, "field 'tvBgLayout'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tvbg = Utils.findRequiredViewAsType(source, R.id.tvbg, "field 'tvbg'", TextView.class);
    target.imgbg = Utils.findRequiredViewAsType(source, R.id.imgbg, "field 'imgbg'", ImageView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tvEmpty, "field 'tvEmpty'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoralEducationRecordAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field stops the activity from holding on to views after unbinding.
    target.lvData = null;
    target.btnAllList = null;
    target.tvBgLayout = null;
    target.tv_title = null;
    target.tvbg = null;
    target.imgbg = null;
    target.ivBack = null;
    target.tvEmpty = null;
  }
}
