/*
 * Connects MajorSearchActivity's annotated fields to its layout's views and routes four clicks to
 * the activity. The constructor finds every view by id and assigns it. The clickable views get
 * debouncing listeners: img_search_clean and tv_cancle call onClick, and linear and sure_btn call
 * onViewClicked. Those four views are also kept here so unbind can take the listeners off again.
 * unbind nulls the activity's fields and then detaches the listeners, and it may run only once.
 */
package com.dalsarex.welvenia.UI.StuPerformanceRegister.activity;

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

import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Widget.AutoScrollViewPage.pullListview.PullToRefreshListView;

public class MajorSearchActivity_ViewBinding implements Unbinder {
  private MajorSearchActivity target;

  /**
   * Held only so unbind can remove the click listeners set in the constructor.
   */
  private View imgSearchCleanView;
  private View tvCancleView;
  private View linearView;
  private View sureBtnView;

  @UiThread
  public MajorSearchActivity_ViewBinding(MajorSearchActivity target) {
    // With no explicit root, the window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MajorSearchActivity_ViewBinding(final MajorSearchActivity target, View source) {
    this.target = target;

    // Each required lookup throws if the id is absent or the view is not of the requested type.
    target.activityMainsearchSearch = Utils.findRequiredViewAsType(source, R.id.activity_mainsearch_search, "field 'activityMainsearchSearch'", ImageView.class);
    target.activityMainsearchEt = Utils.findRequiredViewAsType(source, R.id.activity_mainsearch_et, "field 'activityMainsearchEt'", EditText.class);
    View view;
    // Found once, then cast for the field and reused as the listener host. The quoted text names
    // both the field and the handler for error messages.
    view = Utils.findRequiredView(source, R.id.img_search_clean, "field 'imgSearchClean' and method 'onClick'");
    target.imgSearchClean = Utils.castView(view, R.id.img_search_clean, "field 'imgSearchClean'", ImageView.class);
    imgSearchCleanView = view;
    // ButterKnife's debouncing listener drops a click that arrives while an earlier click is still
    // being dispatched, so a double tap does not run the handler twice.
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
    target.studentSearch = Utils.findRequiredViewAsType(source, R.id.student_search, "field 'studentSearch'", PullToRefreshListView.class);
    target.kl = Utils.findRequiredViewAsType(source, R.id.kl, "field 'kl'", LinearLayout.class);
    target.selectData = Utils.findRequiredViewAsType(source, R.id.select_data, "field 'selectData'", TextView.class);
    // linear and sure_btn share onViewClicked, which tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.linear, "field 'linear' and method 'onViewClicked'");
    target.linear = Utils.castView(view, R.id.linear, "field 'linear'", LinearLayout.class);
    linearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sure_btn, "field 'sureBtn' and method 'onViewClicked'");
    target.sureBtn = Utils.castView(view, R.id.sure_btn, "field 'sureBtn'", Button.class);
    sureBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // linearss is only bound to its field; no handler is attached.
    target.linearss = Utils.findRequiredViewAsType(source, R.id.linearss, "field 'linearss'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MajorSearchActivity target = this.target;
    // Throws on a second call, since target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activityMainsearchSearch = null;
    target.activityMainsearchEt = null;
    target.imgSearchClean = null;
    target.tvCancle = null;
    target.studentSearch = null;
    target.kl = null;
    target.selectData = null;
    target.linear = null;
    target.sureBtn = null;
    target.linearss = null;

    // Listeners are removed after the fields are cleared. Each held view is then set to null, so a
    // second unbind would have nothing to detach.
    imgSearchCleanView.setOnClickListener(null);
    imgSearchCleanView = null;
    tvCancleView.setOnClickListener(null);
    tvCancleView = null;
    linearView.setOnClickListener(null);
    linearView = null;
    sureBtnView.setOnClickListener(null);
    sureBtnView = null;
  }
}
