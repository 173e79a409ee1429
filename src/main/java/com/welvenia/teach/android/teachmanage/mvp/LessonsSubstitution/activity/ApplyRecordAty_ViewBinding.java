// Generated code from Butter Knife. Do not modify!
package com.welvenia.teach.android.teachmanage.mvp.LessonsSubstitution.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.welvenia.basic.Widget.AutoScrollViewPage.pullListview.PullToRefreshListView;
import com.welvenia.teach.android.teachmanage.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Butter Knife binding that sets ApplyRecordAty.lvApplyRecord and tvNoData from layout views, and
 * sets both back to null in unbind.
 */
public class ApplyRecordAty_ViewBinding implements Unbinder {
  private ApplyRecordAty target;

  @UiThread
  public ApplyRecordAty_ViewBinding(ApplyRecordAty target) {
    // Uses the activity window's decor view as the search root, so the views must already be in
    // the content view when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplyRecordAty_ViewBinding(ApplyRecordAty target, View source) {
    this.target = target;

    // Each lookup throws, naming its field, if the id is missing or holds a view of another type.
    // lv_apply_record must be a PullToRefreshListView and tv_no_data a TextView.
    target.lvApplyRecord = Utils.findRequiredViewAsType(source, R.id.lv_apply_record, "field 'lvApplyRecord'", PullToRefreshListView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplyRecordAty target = this.target;
    // A second unbind finds target null and throws, because the line below clears it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvApplyRecord = null;
    target.tvNoData = null;
  }
}
