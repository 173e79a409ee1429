// Generated code from Butter Knife. Do not modify!
package com.dalsarex.welvenia_student.mvp.main_tool.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.dalsarex.welvenia_student.R;
import com.welvenia.basic.Widget.AutoScrollViewPage.pullListview.PullToRefreshListView;
import java.lang.IllegalStateException;
import java.lang.Override;

public class HonorRecordAty_ViewBinding implements Unbinder {
  private HonorRecordAty target;

  @UiThread
  public HonorRecordAty_ViewBinding(HonorRecordAty target) {
    // Looks up views from the activity's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HonorRecordAty_ViewBinding(HonorRecordAty target, View source) {
    this.target = target;

    // Throws if the layout has no lv_data view or if that view is not a PullToRefreshListView.
    target.lvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvData'", PullToRefreshListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HonorRecordAty target = this.target;
    // Unbinding is allowed only once; a second call throws because target was already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvData = null;
  }
}
