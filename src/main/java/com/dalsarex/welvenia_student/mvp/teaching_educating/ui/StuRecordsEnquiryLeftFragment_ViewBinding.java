/*
 * Assigns the four views of StuRecordsEnquiryLeftFragment from a given root view and clears them
 * in unbind. Each lookup is required, so a missing id or a view of the wrong class throws
 * IllegalStateException during construction.
 */
package com.dalsarex.welvenia_student.mvp.teaching_educating.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.ClearEditText;
import com.dalsarex.welvenia_student.R;

public class StuRecordsEnquiryLeftFragment_ViewBinding implements Unbinder {
  private StuRecordsEnquiryLeftFragment target;

  @UiThread
  public StuRecordsEnquiryLeftFragment_ViewBinding(StuRecordsEnquiryLeftFragment target,
      View source) {
    this.target = target;

    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", ClearEditText.class);
    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'mRecycleView'", RecyclerView.class);
    target.tv_hint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tv_hint'", TextView.class);
    target.empty_view = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'empty_view'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Setting target to null first makes a second unbind call throw instead of clearing the fields
    // twice.
    StuRecordsEnquiryLeftFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.mRecycleView = null;
    target.tv_hint = null;
    target.empty_view = null;
  }
}
