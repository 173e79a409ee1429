/*
 * Binds the six views of one SelectBussinessAdapter row holder by resource id, and clears them
 * again on unbind. ButterKnife.bind in the holder's constructor reaches this class through the
 * holder's class name. Each lookup casts the found view to the field's type and fails with a
 * message naming the field if the view is missing or is of another class. unbind can succeed only
 * once, because it sets target to null before clearing the fields.
 */
package com.welvenia.teach.android.teachmanage.mvp.BusinessReport.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.ExpandableLinearLayout;
import com.welvenia.teach.android.teachmanage.R;

public class SelectBussinessAdapter$Viewhoulder_ViewBinding implements Unbinder {
  private SelectBussinessAdapter.Viewhoulder target;

  @UiThread
  public SelectBussinessAdapter$Viewhoulder_ViewBinding(SelectBussinessAdapter.Viewhoulder target,
      View source) {
    this.target = target;

    // Every lookup is required, so a layout edit must keep these ids and view classes or building
    // the holder throws.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.linear_layout = Utils.findRequiredViewAsType(source, R.id.linear_layout, "field 'linear_layout'", LinearLayout.class);
    target.red_rednum = Utils.findRequiredViewAsType(source, R.id.red_rednum, "field 'red_rednum'", TextView.class);
    target.textview = Utils.findRequiredViewAsType(source, R.id.textview, "field 'textview'", TextView.class);
    target.shenhezhuangtai = Utils.findRequiredViewAsType(source, R.id.shenhezhuangtai, "field 'shenhezhuangtai'", ImageView.class);
    target.edable_linearlayout = Utils.findRequiredViewAsType(source, R.id.edable_linearlayout, "field 'edable_linearlayout'", ExpandableLinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectBussinessAdapter.Viewhoulder target = this.target;
    // Copying target to a local and then nulling the field makes the binding single-use. A second
    // unbind finds null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.linear_layout = null;
    target.red_rednum = null;
    target.textview = null;
    target.shenhezhuangtai = null;
    target.edable_linearlayout = null;
  }
}
