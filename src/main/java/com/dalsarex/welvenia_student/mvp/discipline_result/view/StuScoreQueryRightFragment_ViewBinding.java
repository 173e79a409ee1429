/*
 * Looks up each view the fragment's fields need by id and writes it into the fragment. The four
 * row layouts also get click listeners that call the matching picker handler on the fragment.
 * Those four views are kept in fields of their own so unbind can remove the listeners. unbind
 * nulls every fragment field and throws if it runs a second time.
 */
package com.dalsarex.welvenia_student.mvp.discipline_result.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsarex.welvenia_student.R;

public class StuScoreQueryRightFragment_ViewBinding implements Unbinder {
  private StuScoreQueryRightFragment target;

  /**
   * Keeps the ll_left view so unbind can detach its listener; the next three fields do the same
   * for ll_right, ll_class and ll_type.
   */
  private View view2131495991;

  private View view2131496151;

  private View view2131495801;

  private View view2131496273;

  @UiThread
  public StuScoreQueryRightFragment_ViewBinding(final StuScoreQueryRightFragment target,
      View source) {
    this.target = target;

    View view;
    target.tvDepartment = Utils.findRequiredViewAsType(source, R.id.tv_department, "field 'tvDepartment'", TextView.class);
    // The view is looked up once and used both as the field value and as the click target; the
    // description names both, for the error message if the lookup fails.
    view = Utils.findRequiredView(source, R.id.ll_left, "field 'llLeft' and method 'onLlLeftClicked'");
    target.llLeft = Utils.castView(view, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
    view2131495991 = view;
    // ButterKnife's debouncing listener stops a quick repeated tap from calling the handler twice,
    // which would open two pickers.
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
    // Clicks on the class row go to onViewClicked, which opens the grade and class picker.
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
  }

  @Override
  @CallSuper
  public void unbind() {
    StuScoreQueryRightFragment target = this.target;
    // The first unbind clears target, so a second call throws instead of touching stale views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDepartment = null;
    target.llLeft = null;
    target.tvMajor = null;
    target.llRight = null;
    target.tvClass = null;
    target.mRecycleView = null;
    target.llClass = null;
    target.tvType = null;
    target.llType = null;

    // Each anonymous listener holds the final target, so detaching them stops these views from
    // keeping the fragment reachable.
    view2131495991.setOnClickListener(null);
    view2131495991 = null;
    view2131496151.setOnClickListener(null);
    view2131496151 = null;
    view2131495801.setOnClickListener(null);
    view2131495801 = null;
    view2131496273.setOnClickListener(null);
    view2131496273 = null;
  }
}
