/*
 * Binds the student search screen's views by ButterKnife. The constructor stores the required
 * search icon, search field, clear icon, cancel text, result list, count label, confirm button and
 * layout in the activity's fields, and attaches debounced click listeners: clear and cancel go to
 * onClick, confirm goes to onViewClicked. unbind clears every field, removes the three listeners
 * and throws if called a second time.
 */
package com.dalsarex.welvenia.mvp.form.common.view;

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
import com.dalsarex.welvenia.R;

public class MajorSearchActivity_ViewBinding implements Unbinder {
  private MajorSearchActivity target;

  private View imgSearchCleanView;

  private View tvCancleView;

  private View sureBtnView;

  @UiThread
  public MajorSearchActivity_ViewBinding(MajorSearchActivity target) {
    // With no root given, views are looked up in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MajorSearchActivity_ViewBinding(final MajorSearchActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has a different type, so
    // the layout must contain each of these views.
    target.activityMainsearchSearch = Utils.findRequiredViewAsType(source, R.id.activity_mainsearch_search, "field 'activityMainsearchSearch'", ImageView.class);
    target.activityMainsearchEt = Utils.findRequiredViewAsType(source, R.id.activity_mainsearch_et, "field 'activityMainsearchEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_search_clean, "field 'imgSearchClean' and method 'onClick'");
    target.imgSearchClean = Utils.castView(view, R.id.img_search_clean, "field 'imgSearchClean'", ImageView.class);
    imgSearchCleanView = view;
    // The debounced listener ignores a click that follows another too closely, so one tap clears
    // the field once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The cancel text also goes to onClick, which tells it apart from the clear icon by view id.
    view = Utils.findRequiredView(source, R.id.tv_cancle, "field 'tvCancle' and method 'onClick'");
    target.tvCancle = Utils.castView(view, R.id.tv_cancle, "field 'tvCancle'", TextView.class);
    tvCancleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.studentSearch = Utils.findRequiredViewAsType(source, R.id.student_search, "field 'studentSearch'", PullToRefreshListView.class);
    target.selectData = Utils.findRequiredViewAsType(source, R.id.select_data, "field 'selectData'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sure_btn, "field 'sureBtn' and method 'onViewClicked'");
    target.sureBtn = Utils.castView(view, R.id.sure_btn, "field 'sureBtn'", Button.class);
    sureBtnView = view;
    // The confirm button has its own handler, onViewClicked, so a double tap cannot post and
    // return the selection twice thanks to the debounce.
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
    MajorSearchActivity target = this.target;
    // A null target means unbind already ran; failing here stops a second pass over cleared views.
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

    // Listeners are removed from the kept view references so the views no longer point back to the
    // activity after unbinding.
    imgSearchCleanView.setOnClickListener(null);
    imgSearchCleanView = null;
    tvCancleView.setOnClickListener(null);
    tvCancleView = null;
    sureBtnView.setOnClickListener(null);
    sureBtnView = null;
  }
}
