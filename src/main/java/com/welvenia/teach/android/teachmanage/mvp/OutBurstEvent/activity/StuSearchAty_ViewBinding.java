// Generated code from Butter Knife. Do not modify!
package com.welvenia.teach.android.teachmanage.mvp.OutBurstEvent.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.welvenia.basic.Widget.AutoScrollViewPage.pullListview.PullToRefreshListView;
import com.welvenia.teach.android.teachmanage.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Butter Knife binder for StuSearchAty. The constructor looks up each view by id, stores it in the
 * activity's fields and wires three click listeners; unbind reverses all of this, and only once.
 */
public class StuSearchAty_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private StuSearchAty target;

  /**
   * These three fields keep the clickable views, so unbind can remove their listeners after the
   * activity's own fields are cleared.
   */
  private View view2131690126;

  private View view2131690907;

  private View view2131690135;

  @UiThread
  public StuSearchAty_ViewBinding(StuSearchAty target) {
    // Binds against the window's decor view, so it must run after the content view is set, or the
    // required lookups will fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StuSearchAty_ViewBinding(final StuSearchAty target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not of the given class;
    // the message string names the field in that error.
    target.activityMainsearchEt = Utils.findRequiredViewAsType(source, R.id.activity_mainsearch_et, "field 'activityMainsearchEt'", EditText.class);
    target.activityMainsearchSearch = Utils.findRequiredViewAsType(source, R.id.activity_mainsearch_search, "field 'activityMainsearchSearch'", ImageView.class);
    // A clickable view is found as a plain View first, then cast into the activity field, and also
    // kept here for unbind.
    view = Utils.findRequiredView(source, R.id.tv_cancle, "field 'tvCancle' and method 'onClick'");
    target.tvCancle = Utils.castView(view, R.id.tv_cancle, "field 'tvCancle'", TextView.class);
    view2131690126 = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.studentSearch = Utils.findRequiredViewAsType(source, R.id.student_search, "field 'studentSearch'", PullToRefreshListView.class);
    target.linearss = Utils.findRequiredViewAsType(source, R.id.linearss, "field 'linearss'", RelativeLayout.class);
    // The confirm button goes to onViewClicked rather than the shared onClick.
    view = Utils.findRequiredView(source, R.id.sure_btn, "field 'sureBtn' and method 'onViewClicked'");
    target.sureBtn = Utils.castView(view, R.id.sure_btn, "field 'sureBtn'", Button.class);
    view2131690907 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.selectData = Utils.findRequiredViewAsType(source, R.id.select_data, "field 'selectData'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_search_clean, "field 'imgSearchClean' and method 'onClick'");
    target.imgSearchClean = Utils.castView(view, R.id.img_search_clean, "field 'imgSearchClean'", ImageView.class);
    view2131690135 = view;
    // The clear icon shares onClick with cancel, so onClick must tell the two apart by the view's
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StuSearchAty target = this.target;
    // A second unbind fails with an exception instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so any later unbind call hits the check above.
    this.target = null;

    // Nulling the activity's fields drops its references to views of a window that is going away.
    target.activityMainsearchEt = null;
    target.activityMainsearchSearch = null;
    target.tvCancle = null;
    target.studentSearch = null;
    target.linearss = null;
    target.sureBtn = null;
    target.selectData = null;
    target.imgSearchClean = null;

    // Listeners are removed from the stored views because each anonymous listener holds the
    // activity as its target.
    view2131690126.setOnClickListener(null);
    view2131690126 = null;
    view2131690907.setOnClickListener(null);
    view2131690907 = null;
    view2131690135.setOnClickListener(null);
    view2131690135 = null;
  }
}
