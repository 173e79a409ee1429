/*
 * Wires REDetailsAty to its layout. The constructor looks up each required view, casts it and
 * stores it in the activity's fields. Four of those views also get a debounced click listener that
 * forwards to the activity's clickV. unbind reverses all of this, nulling the activity's fields,
 * detaching the four listeners and dropping the references it kept. The two calls have to come in
 * order: bind once on the UI thread, then unbind at most once, since a second unbind throws.
 */
package com.welvenia.homeschool.mvp.result_entering.view;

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

import com.welvenia.basic.Widget.commonFormExt.TitleHeadView;
import com.welvenia.homeschool.R;
import com.ruffian.library.widget.RImageView;

public class REDetailsAty_ViewBinding implements Unbinder {
  /**
   * The activity being bound; set to null by unbind, and that null is how a repeated unbind is
   * detected.
   */
  private REDetailsAty target;

  /**
   * This field and the next three keep the four clickable views so unbind can remove their
   * listeners; the names are used as they stand.
   */
  private View view2131500517;

  private View view2131495202;

  private View view2131507426;

  private View view2131507427;

  @UiThread
  public REDetailsAty_ViewBinding(REDetailsAty target) {
    // Uses the window's decor view as the lookup root, so the whole activity window is searched.
    // The layout must already be set, or the required lookups below find nothing and fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public REDetailsAty_ViewBinding(final REDetailsAty target, View source) {
    this.target = target;

    View view;
    // Fields without a click handler are found and cast in one step.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'titleView'", TitleHeadView.class);
    target.ll_resultEnteringDetails_top_teacher = Utils.findRequiredViewAsType(source, R.id.ll_resultEnteringDetails_top_teacher, "field 'll_resultEnteringDetails_top_teacher'", LinearLayout.class);
    target.iv_resultEnteringDetails_head = Utils.findRequiredViewAsType(source, R.id.iv_resultEnteringDetails_head, "field 'iv_resultEnteringDetails_head'", RImageView.class);
    target.iv_resultEnteringDetails_username = Utils.findRequiredViewAsType(source, R.id.iv_resultEnteringDetails_username, "field 'iv_resultEnteringDetails_username'", TextView.class);
    target.ll_resultEnteringDetails_top_subject = Utils.findRequiredViewAsType(source, R.id.ll_resultEnteringDetails_top_subject, "field 'll_resultEnteringDetails_top_subject'", LinearLayout.class);
    target.tv_resultEnteringDetails_top_subject_name = Utils.findRequiredViewAsType(source, R.id.tv_resultEnteringDetails_top_subject_name, "field 'tv_resultEnteringDetails_top_subject_name'", TextView.class);
    // Clickable views are fetched untyped first, because the same View is needed for the cast
    // field, the stored reference and the listener.
    view = Utils.findRequiredView(source, R.id.tv_resultEnteringDetails_top_subject_year, "field 'tv_resultEnteringDetails_top_subject_year' and method 'clickV'");
    target.tv_resultEnteringDetails_top_subject_year = Utils.castView(view, R.id.tv_resultEnteringDetails_top_subject_year, "field 'tv_resultEnteringDetails_top_subject_year'", TextView.class);
    view2131507426 = view;
    // The debouncing listener suppresses rapid repeat clicks, so a quick double tap does not run
    // clickV twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four listeners call the single clickV(View), so the passed view is the only thing
        // telling the year text, the year arrow, the class name and the class arrow apart.
        target.clickV(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_resultEnteringDetails_top_subject_year_arrow, "field 'iv_resultEnteringDetails_top_subject_year_arrow' and method 'clickV'");
    target.iv_resultEnteringDetails_top_subject_year_arrow = Utils.castView(view, R.id.iv_resultEnteringDetails_top_subject_year_arrow, "field 'iv_resultEnteringDetails_top_subject_year_arrow'", ImageView.class);
    // This is the view whose listener unbind clears through view2131507427.
    view2131507427 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickV(p0);
      }
    });
    target.ll_resultEnteringDetails_top_class = Utils.findRequiredViewAsType(source, R.id.ll_resultEnteringDetails_top_class, "field 'll_resultEnteringDetails_top_class'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_resultEnteringDetails_top_class_name, "field 'tv_resultEnteringDetails_top_class_name' and method 'clickV'");
    target.tv_resultEnteringDetails_top_class_name = Utils.castView(view, R.id.tv_resultEnteringDetails_top_class_name, "field 'tv_resultEnteringDetails_top_class_name'", TextView.class);
    // The class-name text is held in view2131500517 for unbind.
    view2131500517 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickV(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_resultEnteringDetails_top_class_name_arrow, "field 'iv_resultEnteringDetails_top_class_name_arrow' and method 'clickV'");
    target.iv_resultEnteringDetails_top_class_name_arrow = Utils.castView(view, R.id.iv_resultEnteringDetails_top_class_name_arrow, "field 'iv_resultEnteringDetails_top_class_name_arrow'", ImageView.class);
    // The class-name arrow is held in view2131495202 for unbind.
    view2131495202 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickV(p0);
      }
    });
    // From here to the end, the views are only looked up and assigned, with no listeners; every
    // one of them must exist in the layout.
    target.tv_resultEnteringDetails_top_class_role = Utils.findRequiredViewAsType(source, R.id.tv_resultEnteringDetails_top_class_role, "field 'tv_resultEnteringDetails_top_class_role'", TextView.class);
    target.tv_resultEnteringDetails_top_class_username = Utils.findRequiredViewAsType(source, R.id.tv_resultEnteringDetails_top_class_username, "field 'tv_resultEnteringDetails_top_class_username'", TextView.class);
    target.recyclerView_resultEnteringDetails_top_class_semester = Utils.findRequiredViewAsType(source, R.id.recyclerView_resultEnteringDetails_top_class_semester, "field 'recyclerView_resultEnteringDetails_top_class_semester'", RecyclerView.class);
    target.ll_resultEnteringDetails_timeCount = Utils.findRequiredViewAsType(source, R.id.ll_resultEnteringDetails_timeCount, "field 'll_resultEnteringDetails_timeCount'", LinearLayout.class);
    target.ll_resultEnteringDetails_timeCount_teacher_number = Utils.findRequiredViewAsType(source, R.id.ll_resultEnteringDetails_timeCount_teacher_number, "field 'll_resultEnteringDetails_timeCount_teacher_number'", LinearLayout.class);
    target.ll_resultEnteringDetails_timeCount_teacher_number_other = Utils.findRequiredViewAsType(source, R.id.ll_resultEnteringDetails_timeCount_teacher_number_other, "field 'll_resultEnteringDetails_timeCount_teacher_number_other'", LinearLayout.class);
    target.tv_resultEnteringDetails_timeCount_teacher_name = Utils.findRequiredViewAsType(source, R.id.tv_resultEnteringDetails_timeCount_teacher_name, "field 'tv_resultEnteringDetails_timeCount_teacher_name'", TextView.class);
    target.tv_resultEnteringDetails_timeCount_teacher_courseNumber = Utils.findRequiredViewAsType(source, R.id.tv_resultEnteringDetails_timeCount_teacher_courseNumber, "field 'tv_resultEnteringDetails_timeCount_teacher_courseNumber'", TextView.class);
    target.tv_resultEnteringDetails_timeCount_teacher_enteringNumber = Utils.findRequiredViewAsType(source, R.id.tv_resultEnteringDetails_timeCount_teacher_enteringNumber, "field 'tv_resultEnteringDetails_timeCount_teacher_enteringNumber'", TextView.class);
    target.ll_resultEnteringDetails_timeCount_teacher_number_admin = Utils.findRequiredViewAsType(source, R.id.ll_resultEnteringDetails_timeCount_teacher_number_admin, "field 'll_resultEnteringDetails_timeCount_teacher_number_admin'", LinearLayout.class);
    target.tv_resultEnteringDetails_timeCount_teacher_enteringNumbe_admin = Utils.findRequiredViewAsType(source, R.id.tv_resultEnteringDetails_timeCount_teacher_enteringNumbe_admin, "field 'tv_resultEnteringDetails_timeCount_teacher_enteringNumbe_admin'", TextView.class);
    target.ll_resultEnteringDetails_timeCount_subject_number = Utils.findRequiredViewAsType(source, R.id.ll_resultEnteringDetails_timeCount_subject_number, "field 'll_resultEnteringDetails_timeCount_subject_number'", LinearLayout.class);
    target.tv_resultEnteringDetails_timeCount_subject_teacherNumber = Utils.findRequiredViewAsType(source, R.id.tv_resultEnteringDetails_timeCount_subject_teacherNumber, "field 'tv_resultEnteringDetails_timeCount_subject_teacherNumber'", TextView.class);
    target.tv_resultEnteringDetails_timeCount_subject_enteringNumber = Utils.findRequiredViewAsType(source, R.id.tv_resultEnteringDetails_timeCount_subject_enteringNumber, "field 'tv_resultEnteringDetails_timeCount_subject_enteringNumber'", TextView.class);
    target.ll_resultEnteringDetails_timeCount_class_number = Utils.findRequiredViewAsType(source, R.id.ll_resultEnteringDetails_timeCount_class_number, "field 'll_resultEnteringDetails_timeCount_class_number'", LinearLayout.class);
    target.tv_resultEnteringDetails_timeCount_class_name = Utils.findRequiredViewAsType(source, R.id.tv_resultEnteringDetails_timeCount_class_name, "field 'tv_resultEnteringDetails_timeCount_class_name'", TextView.class);
    target.tv_resultEnteringDetails_timeCount_class_courseNumber = Utils.findRequiredViewAsType(source, R.id.tv_resultEnteringDetails_timeCount_class_courseNumber, "field 'tv_resultEnteringDetails_timeCount_class_courseNumber'", TextView.class);
    target.tv_resultEnteringDetails_timeCount_class_enteringNumber = Utils.findRequiredViewAsType(source, R.id.tv_resultEnteringDetails_timeCount_class_enteringNumber, "field 'tv_resultEnteringDetails_timeCount_class_enteringNumber'", TextView.class);
    target.ll_resultEnteringDetails_timeCount_class = Utils.findRequiredViewAsType(source, R.id.ll_resultEnteringDetails_timeCount_class, "field 'll_resultEnteringDetails_timeCount_class'", LinearLayout.class);
    target.ll_resultEnteringDetails_timeCount_enteringCount = Utils.findRequiredViewAsType(source, R.id.ll_resultEnteringDetails_timeCount_enteringCount, "field 'll_resultEnteringDetails_timeCount_enteringCount'", LinearLayout.class);
    target.tv_resultEnteringDetails_timeCount_enteringCount = Utils.findRequiredViewAsType(source, R.id.tv_resultEnteringDetails_timeCount_enteringCount, "field 'tv_resultEnteringDetails_timeCount_enteringCount'", TextView.class);
    target.tv_resultEnteringDetails_timeCount_enteringCount_name = Utils.findRequiredViewAsType(source, R.id.tv_resultEnteringDetails_timeCount_enteringCount_name, "field 'tv_resultEnteringDetails_timeCount_enteringCount_name'", TextView.class);
    target.iv_resultEnteringDetails_timeCount_enteringCount_arrow = Utils.findRequiredViewAsType(source, R.id.iv_resultEnteringDetails_timeCount_enteringCount_arrow, "field 'iv_resultEnteringDetails_timeCount_enteringCount_arrow'", ImageView.class);
    target.recyclerView_resultEnteringDetails_timeCount = Utils.findRequiredViewAsType(source, R.id.recyclerView_resultEnteringDetails_timeCount, "field 'recyclerView_resultEnteringDetails_timeCount'", RecyclerView.class);
    // This is the last lookup; any field added to the activity needs a matching assignment here
    // and a matching null in unbind.
    target.recyclerView_resultEnteringDetails = Utils.findRequiredViewAsType(source, R.id.recyclerView_resultEnteringDetails, "field 'recyclerView_resultEnteringDetails'", RecyclerView.class);
  }

  /**
   * Subclasses overriding this must call super, or the fields and listeners stay bound.
   */
  @Override
  @CallSuper
  public void unbind() {
    REDetailsAty target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the guard above trips on any later call.
    this.target = null;

    // After this the activity's view fields are null, so activity code that touches them after
    // unbind gets a NullPointerException.
    target.titleView = null;
    target.ll_resultEnteringDetails_top_teacher = null;
    target.iv_resultEnteringDetails_head = null;
    target.iv_resultEnteringDetails_username = null;
    target.ll_resultEnteringDetails_top_subject = null;
    target.tv_resultEnteringDetails_top_subject_name = null;
    target.tv_resultEnteringDetails_top_subject_year = null;
    target.iv_resultEnteringDetails_top_subject_year_arrow = null;
    target.ll_resultEnteringDetails_top_class = null;
    target.tv_resultEnteringDetails_top_class_name = null;
    target.iv_resultEnteringDetails_top_class_name_arrow = null;
    target.tv_resultEnteringDetails_top_class_role = null;
    target.tv_resultEnteringDetails_top_class_username = null;
    target.recyclerView_resultEnteringDetails_top_class_semester = null;
    target.ll_resultEnteringDetails_timeCount = null;
    target.ll_resultEnteringDetails_timeCount_teacher_number = null;
    target.ll_resultEnteringDetails_timeCount_teacher_number_other = null;
    target.tv_resultEnteringDetails_timeCount_teacher_name = null;
    target.tv_resultEnteringDetails_timeCount_teacher_courseNumber = null;
    target.tv_resultEnteringDetails_timeCount_teacher_enteringNumber = null;
    target.ll_resultEnteringDetails_timeCount_teacher_number_admin = null;
    target.tv_resultEnteringDetails_timeCount_teacher_enteringNumbe_admin = null;
    target.ll_resultEnteringDetails_timeCount_subject_number = null;
    target.tv_resultEnteringDetails_timeCount_subject_teacherNumber = null;
    target.tv_resultEnteringDetails_timeCount_subject_enteringNumber = null;
    target.ll_resultEnteringDetails_timeCount_class_number = null;
    target.tv_resultEnteringDetails_timeCount_class_name = null;
    target.tv_resultEnteringDetails_timeCount_class_courseNumber = null;
    target.tv_resultEnteringDetails_timeCount_class_enteringNumber = null;
    target.ll_resultEnteringDetails_timeCount_class = null;
    target.ll_resultEnteringDetails_timeCount_enteringCount = null;
    target.tv_resultEnteringDetails_timeCount_enteringCount = null;
    target.tv_resultEnteringDetails_timeCount_enteringCount_name = null;
    target.iv_resultEnteringDetails_timeCount_enteringCount_arrow = null;
    target.recyclerView_resultEnteringDetails_timeCount = null;
    target.recyclerView_resultEnteringDetails = null;

    // Each anonymous listener captures target, so removing it stops the views from keeping the
    // activity reachable. The stored view reference is then dropped too.
    view2131500517.setOnClickListener(null);
    view2131500517 = null;
    view2131495202.setOnClickListener(null);
    view2131495202 = null;
    view2131507426.setOnClickListener(null);
    view2131507426 = null;
    view2131507427.setOnClickListener(null);
    view2131507427 = null;
  }
}
