// Generated code from Butter Knife. Do not modify!
package com.dalsarex.welvenia_student.mvp.examine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.dalsarex.welvenia_student.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds ExamineRecordActivity's search box, record list, counters and time pickers to its fields.
 * It also routes clicks on nine views into the activity's single onViewClicked method. unbind
 * reverses both the field bindings and the listeners.
 */
public class ExamineRecordActivity_ViewBinding implements Unbinder {
  private ExamineRecordActivity target;

  /**
   * Each of these fields keeps one view that has a click listener, named after the numeric id used
   * to find it. unbind needs them to remove the listeners, including for views that have no
   * activity field.
   */
  private View view2131494756;

  private View view2131496174;

  private View view2131500379;

  private View view2131494427;

  private View view2131500188;

  private View view2131493537;

  private View view2131493520;

  private View view2131493540;

  private View view2131494807;

  @UiThread
  public ExamineRecordActivity_ViewBinding(ExamineRecordActivity target) {
    // Searches from the decor view, so the content view must already be set or the required
    // lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExamineRecordActivity_ViewBinding(final ExamineRecordActivity target, View source) {
    this.target = target;

    // A scratch variable reused for each view that gets a listener; its value is copied into the
    // matching view field before the next lookup.
    View view;
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    // These lookups use literal numeric ids rather than R constants. findRequiredView and castView
    // must receive the same id, and the quoted text only appears in the exception thrown when the
    // view is absent or of the wrong type.
    view = Utils.findRequiredView(source, 2131494756, "field 'ivDelete' and method 'onViewClicked'");
    target.ivDelete = Utils.castView(view, 2131494756, "field 'ivDelete'", ImageView.class);
    view2131494756 = view;
    // Butter Knife's debouncing listener ignores a further click that arrives before the previous
    // one has been handled, then passes the clicked view on. onViewClicked must tell the nine
    // sources apart by their view ids.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRvRecord = Utils.findRequiredViewAsType(source, R.id.rv_record, "field 'mRvRecord'", RecyclerView.class);
    target.tvSeeStatistic = Utils.findRequiredViewAsType(source, R.id.tv_see_statistic, "field 'tvSeeStatistic'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // tvMyHandleNum and tvMyCheckNum are also found by literal ids; a wrong id only shows up at
    // runtime as an exception from this constructor.
    target.tvMyHandleNum = Utils.findRequiredViewAsType(source, 2131499818, "field 'tvMyHandleNum'", TextView.class);
    target.tvMyCheckNum = Utils.findRequiredViewAsType(source, 2131499817, "field 'tvMyCheckNum'", TextView.class);
    view = Utils.findRequiredView(source, 2131496174, "field 'mLlSeleTime' and method 'onViewClicked'");
    target.mLlSeleTime = Utils.castView(view, 2131496174, "field 'mLlSeleTime'", LinearLayout.class);
    view2131496174 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131500379, "field 'mTvTime' and method 'onViewClicked'");
    target.mTvTime = Utils.castView(view, 2131500379, "field 'mTvTime'", TextView.class);
    view2131500379 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_term_value = Utils.findRequiredViewAsType(source, R.id.tv_term_value, "field 'tv_term_value'", TextView.class);
    target.imgTrangleTerm = Utils.findRequiredViewAsType(source, 2131494523, "field 'imgTrangleTerm'", ImageView.class);
    target.tv_month_value = Utils.findRequiredViewAsType(source, R.id.tv_month_value, "field 'tv_month_value'", TextView.class);
    target.imgTrangleMonth = Utils.findRequiredViewAsType(source, 2131494525, "field 'imgTrangleMonth'", ImageView.class);
    target.tv_week_value = Utils.findRequiredViewAsType(source, R.id.tv_week_value, "field 'tv_week_value'", TextView.class);
    target.imgTrangleWeek = Utils.findRequiredViewAsType(source, 2131494527, "field 'imgTrangleWeek'", ImageView.class);
    // From here the views are bound for clicks only. The activity gets no field for them, so the
    // view fields in this class hold the only reference used to unhook them.
    view = Utils.findRequiredView(source, 2131494427, "method 'onViewClicked'");
    view2131494427 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131500188, "method 'onViewClicked'");
    view2131500188 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131493537, "method 'onViewClicked'");
    view2131493537 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131493520, "method 'onViewClicked'");
    view2131493520 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131493540, "method 'onViewClicked'");
    view2131493540 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131494807, "method 'onViewClicked'");
    view2131494807 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ExamineRecordActivity target = this.target;
    // Calling unbind twice throws, since the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears all fifteen view fields on the activity.
    target.etSearch = null;
    target.ivDelete = null;
    target.mRvRecord = null;
    target.tvSeeStatistic = null;
    target.tvTitle = null;
    target.tvMyHandleNum = null;
    target.tvMyCheckNum = null;
    target.mLlSeleTime = null;
    target.mTvTime = null;
    target.tv_term_value = null;
    target.imgTrangleTerm = null;
    target.tv_month_value = null;
    target.imgTrangleMonth = null;
    target.tv_week_value = null;
    target.imgTrangleWeek = null;

    // Removes every listener before dropping the view reference, so none of these views can still
    // call onViewClicked on the released activity. Each field is nulled after its own listener is
    // removed, so the order within each pair matters.
    view2131494756.setOnClickListener(null);
    view2131494756 = null;
    view2131496174.setOnClickListener(null);
    view2131496174 = null;
    view2131500379.setOnClickListener(null);
    view2131500379 = null;
    view2131494427.setOnClickListener(null);
    view2131494427 = null;
    view2131500188.setOnClickListener(null);
    view2131500188 = null;
    view2131493537.setOnClickListener(null);
    view2131493537 = null;
    view2131493520.setOnClickListener(null);
    view2131493520 = null;
    view2131493540.setOnClickListener(null);
    view2131493540 = null;
    view2131494807.setOnClickListener(null);
    view2131494807 = null;
  }
}
