/*
 * Connects StuScoreQueryAty to its layout. It looks up each bound view by id, assigns it to the
 * activity's field, and attaches click listeners that call the activity's handler methods. The
 * clickable views are also kept in this object's own fields so unbind can detach their listeners.
 * The lookups are required ones, so the layout must already be set and must contain every id.
 * unbind may run only once.
 */
package com.dalsarex.welvenia_student.mvp.discipline_result.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.ClearEditText;
import com.dalsarex.welvenia_student.R;

public class StuScoreQueryAty_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private StuScoreQueryAty target;

  /**
   * Holds the ll_left view so unbind can remove its listener; the four fields below do the same
   * for ll_right, ll_class, ll_type and img_back.
   */
  private View view2131495991;

  private View view2131496151;

  private View view2131495801;

  private View view2131496273;

  private View view2131494428;

  @UiThread
  public StuScoreQueryAty_ViewBinding(StuScoreQueryAty target) {
    // Uses the window's decor view as the root, so the whole activity hierarchy is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StuScoreQueryAty_ViewBinding(final StuScoreQueryAty target, View source) {
    this.target = target;

    View view;
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", ClearEditText.class);
    target.tvDepartment = Utils.findRequiredViewAsType(source, R.id.tv_department, "field 'tvDepartment'", TextView.class);
    // ll_left both fills a field and carries a click handler, so it is found once and then cast to
    // LinearLayout.
    view = Utils.findRequiredView(source, R.id.ll_left, "field 'llLeft' and method 'onLlLeftClicked'");
    target.llLeft = Utils.castView(view, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
    view2131495991 = view;
    // The debouncing listener filters repeated rapid clicks before forwarding one call to the
    // activity's handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLlLeftClicked();
      }
    });
    target.tvMajor = Utils.findRequiredViewAsType(source, R.id.tv_major, "field 'tvMajor'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_right, "field 'llRight' and method 'onLlRightClicked'");
    target.llRight = Utils.castView(view, R.id.ll_right, "field 'llRight'", LinearLayout.class);
    view2131496151 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLlRightClicked();
      }
    });
    target.tvClass = Utils.findRequiredViewAsType(source, R.id.tv_class, "field 'tvClass'", TextView.class);
    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'mRecycleView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_class, "field 'llClass' and method 'onViewClicked'");
    target.llClass = Utils.castView(view, R.id.ll_class, "field 'llClass'", LinearLayout.class);
    view2131495801 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_type, "field 'llType' and method 'onLlTypeClicked'");
    target.llType = Utils.castView(view, R.id.ll_type, "field 'llType'", LinearLayout.class);
    view2131496273 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLlTypeClicked();
      }
    });
    target.imgIconSearch = Utils.findRequiredViewAsType(source, R.id.img_icon, "field 'imgIconSearch'", ImageView.class);
    // img_back has only a click handler and no activity field, so the reference kept here is what
    // unbind uses to detach it.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClickedBack'");
    view2131494428 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickedBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StuScoreQueryAty target = this.target;
    // A second call throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's view fields are set to null so the views are no longer held through them.
    target.tvHint = null;
    target.etSearch = null;
    target.tvDepartment = null;
    target.llLeft = null;
    target.tvMajor = null;
    target.llRight = null;
    target.tvClass = null;
    target.mRecycleView = null;
    target.llClass = null;
    target.tvType = null;
    target.llType = null;
    target.imgIconSearch = null;

    // Listeners are removed from the stored views so that clicks no longer call into the activity.
    view2131495991.setOnClickListener(null);
    view2131495991 = null;
    view2131496151.setOnClickListener(null);
    view2131496151 = null;
    view2131495801.setOnClickListener(null);
    view2131495801 = null;
    view2131496273.setOnClickListener(null);
    view2131496273 = null;
    view2131494428.setOnClickListener(null);
    view2131494428 = null;
  }
}
