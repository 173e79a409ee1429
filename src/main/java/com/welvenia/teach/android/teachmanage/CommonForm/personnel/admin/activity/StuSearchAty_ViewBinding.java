/*
 * Connects a StuSearchAty to its layout by looking up eight views by id into the activity's
 * fields. It sends clicks on three of them to the activity: the clear icon and cancel text go to
 * onClick, the confirm button to onViewClicked. Each of these click listeners is a
 * DebouncingOnClickListener. unbind nulls all the fields, detaches the three listeners and refuses
 * to run a second time.
 */
package com.welvenia.teach.android.teachmanage.CommonForm.personnel.admin.activity;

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

public class StuSearchAty_ViewBinding implements Unbinder {
  private StuSearchAty target;

  private View imgSearchCleanView;
  private View tvCancleView;
  private View sureBtnView;

  @UiThread
  public StuSearchAty_ViewBinding(StuSearchAty target) {
    // Searches the window's decor view, so the ids resolve anywhere in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StuSearchAty_ViewBinding(final StuSearchAty target, View source) {
    this.target = target;

    View view;
    target.activityMainsearchSearch = Utils.findRequiredViewAsType(source, R.id.activity_mainsearch_search, "field 'activityMainsearchSearch'", ImageView.class);
    target.activityMainsearchEt = Utils.findRequiredViewAsType(source, R.id.activity_mainsearch_et, "field 'activityMainsearchEt'", EditText.class);
    // The clear icon needs both a typed field and a click handler, so it is found once as a plain
    // View, cast for the field and kept for unbinding.
    view = Utils.findRequiredView(source, R.id.img_search_clean, "field 'imgSearchClean' and method 'onClick'");
    target.imgSearchClean = Utils.castView(view, R.id.img_search_clean, "field 'imgSearchClean'", ImageView.class);
    imgSearchCleanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancle, "field 'tvCancle' and method 'onClick'");
    target.tvCancle = Utils.castView(view, R.id.tv_cancle, "field 'tvCancle'", TextView.class);
    tvCancleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The view under this id must be a PullToRefreshListView; any other type fails the cast when
    // binding.
    target.studentSearch = Utils.findRequiredViewAsType(source, R.id.student_search, "field 'studentSearch'", PullToRefreshListView.class);
    target.selectData = Utils.findRequiredViewAsType(source, R.id.select_data, "field 'selectData'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sure_btn, "field 'sureBtn' and method 'onViewClicked'");
    target.sureBtn = Utils.castView(view, R.id.sure_btn, "field 'sureBtn'", Button.class);
    sureBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.linearss = Utils.findRequiredViewAsType(source, R.id.linearss, "field 'linearss'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StuSearchAty target = this.target;
    // The target reference doubles as the bound flag: it is nulled first, so any further unbind
    // throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activityMainsearchSearch = null;
    target.activityMainsearchEt = null;
    target.imgSearchClean = null;
    target.tvCancle = null;
    target.studentSearch = null;
    target.selectData = null;
    target.sureBtn = null;
    target.linearss = null;

    // Listeners are removed through the stored views, because the activity's fields were already
    // nulled above.
    imgSearchCleanView.setOnClickListener(null);
    imgSearchCleanView = null;
    tvCancleView.setOnClickListener(null);
    tvCancleView = null;
    sureBtnView.setOnClickListener(null);
    sureBtnView = null;
  }
}
