/*
 * Binds the view fields of TestResultInformAdp.ViewHolder by resource id when constructed, and
 * clears the same fields in unbind. ButterKnife.bind(this, view) in that holder reaches this class
 * by its name.
 */
package com.welvenia.teach.android.teachmanage.mvp.MainTool.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;

public class TestResultInformAdp$ViewHolder_ViewBinding implements Unbinder {
  private TestResultInformAdp.ViewHolder target;

  @UiThread
  public TestResultInformAdp$ViewHolder_ViewBinding(TestResultInformAdp.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the field if its id is missing or the view
    // has another type, so a broken layout fails here instead of at first use.
    target.recordTime = Utils.findRequiredViewAsType(source, R.id.test_result_record_time, "field 'recordTime'", TextView.class);
    target.titleName = Utils.findRequiredViewAsType(source, R.id.test_result_item_title, "field 'titleName'", TextView.class);
    target.statusName = Utils.findRequiredViewAsType(source, R.id.test_result_item_status, "field 'statusName'", TextView.class);
    target.resultNum = Utils.findRequiredViewAsType(source, R.id.test_result_item_num, "field 'resultNum'", TextView.class);
    target.resultName = Utils.findRequiredViewAsType(source, R.id.test_result_item_name, "field 'resultName'", TextView.class);
    target.itmeNext = Utils.findRequiredViewAsType(source, R.id.complaint_process_resultl_item_next, "field 'itmeNext'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TestResultInformAdp.ViewHolder target = this.target;
    // unbind may run only once. The target is cleared first, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recordTime = null;
    target.titleName = null;
    target.statusName = null;
    target.resultNum = null;
    target.resultName = null;
    target.itmeNext = null;
  }
}
