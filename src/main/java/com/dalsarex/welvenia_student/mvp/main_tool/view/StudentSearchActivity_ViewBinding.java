/*
 * Connects StudentSearchActivity to its layout: it looks up each bound view by id, stores it in
 * the matching field, and routes taps on five views to the activity's onClicked. The clickable
 * views are also kept in fields of their own so that unbind can remove their listeners after
 * clearing the activity's fields. After unbind the instance cannot be used again.
 */
package com.dalsarex.welvenia_student.mvp.main_tool.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.AutoScrollViewPage.pullListview.PullToRefreshListView;
import com.dalsarex.welvenia_student.R;

public class StudentSearchActivity_ViewBinding implements Unbinder {
  private StudentSearchActivity target;

  private View viewTvCancle;

  private View viewImgSearchClean;

  private View viewSelectData;

  private View viewSureBtn;

  private View viewLinear;

  @UiThread
  public StudentSearchActivity_ViewBinding(StudentSearchActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StudentSearchActivity_ViewBinding(final StudentSearchActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description when the id is absent from the layout, and
    // castView does the same when the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.tv_cancle, "field 'tvCancle' and method 'onClicked'");
    target.tvCancle = Utils.castView(view, R.id.tv_cancle, "field 'tvCancle'", TextView.class);
    viewTvCancle = view;
    // The debouncing listener drops a tap that comes right after another, so a quick double tap
    // reaches onClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.student_search, "field 'recyclerView'", PullToRefreshListView.class);
    target.editText = Utils.findRequiredViewAsType(source, R.id.activity_mainsearch_et, "field 'editText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_search_clean, "field 'imgSearchClean' and method 'onClicked'");
    target.imgSearchClean = Utils.castView(view, R.id.img_search_clean, "field 'imgSearchClean'", ImageView.class);
    viewImgSearchClean = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_data, "field 'select_data' and method 'onClicked'");
    target.select_data = Utils.castView(view, R.id.select_data, "field 'select_data'", TextView.class);
    viewSelectData = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.linearss, "field 'linearLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.sure_btn, "field 'sure_btn' and method 'onClicked'");
    target.sure_btn = Utils.castView(view, R.id.sure_btn, "field 'sure_btn'", Button.class);
    viewSureBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    // R.id.linear gets a listener but no field, which matches its place in onClicked's id list.
    view = Utils.findRequiredView(source, R.id.linear, "method 'onClicked'");
    viewLinear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StudentSearchActivity target = this.target;
    // A second call finds target null and throws, so unbind runs at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCancle = null;
    target.recyclerView = null;
    target.editText = null;
    target.imgSearchClean = null;
    target.select_data = null;
    target.linearLayout = null;
    target.sure_btn = null;

    // Removing the listeners drops the views' references to the activity held through the
    // anonymous listeners.
    viewTvCancle.setOnClickListener(null);
    viewTvCancle = null;
    viewImgSearchClean.setOnClickListener(null);
    viewImgSearchClean = null;
    viewSelectData.setOnClickListener(null);
    viewSelectData = null;
    viewSureBtn.setOnClickListener(null);
    viewSureBtn = null;
    viewLinear.setOnClickListener(null);
    viewLinear = null;
  }
}
