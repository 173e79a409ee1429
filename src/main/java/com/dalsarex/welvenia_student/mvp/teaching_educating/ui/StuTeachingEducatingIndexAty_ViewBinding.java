/*
 * Connects an index screen's views to the fields and click handlers of
 * StuTeachingEducatingIndexAty, and later disconnects them. The constructor looks up each view by
 * resource id under a root view and stores typed references in the activity's fields. It also
 * attaches click listeners that forward to activity methods, and keeps each clickable view in a
 * private field of this class. unbind must run once after construction: it nulls the activity's
 * view fields and detaches those listeners, and a second call fails.
 */
package com.dalsarex.welvenia_student.mvp.teaching_educating.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsarex.welvenia_student.R;

/**
 * Implements Butter Knife's Unbinder so the activity can release every view binding through a
 * single unbind call.
 */
public class StuTeachingEducatingIndexAty_ViewBinding implements Unbinder {
  /**
   * Set by the two-argument constructor and cleared at the start of unbind; a null value means the
   * bindings are already released.
   */
  private StuTeachingEducatingIndexAty target;

  /**
   * Kept only so unbind can remove the click listener attached to this view. The same holds for
   * the other View fields below, some of which belong to views that have a listener but no
   * matching activity field.
   */
  private View view2131500019;

  private View view2131495804;

  private View view2131496097;

  private View view2131500329;

  private View view2131493534;

  private View view2131493535;

  private View view2131493536;

  private View view2131495801;

  private View view2131496212;

  private View view2131495870;

  private View view2131494511;

  private View view2131494512;

  private View view2131494513;

  private View view2131495784;

  private View view2131495867;

  private View view2131495827;

  private View view2131493521;

  private View view2131493511;

  private View view2131496209;

  private View view2131493509;

  private View view2131493533;

  /**
   * Uses the activity window's decor view as the root, so each id looked up must exist in the
   * activity's full view hierarchy. Call it after the content view is set, otherwise the required
   * lookups throw.
   */
  @UiThread
  public StuTeachingEducatingIndexAty_ViewBinding(StuTeachingEducatingIndexAty target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against an explicit root view. Lookups run in a fixed order, and the first missing id
   * stops the constructor with an exception naming the field or method from the description
   * string. Fields assigned before that point stay assigned.
   */
  @UiThread
  public StuTeachingEducatingIndexAty_ViewBinding(final StuTeachingEducatingIndexAty target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws instead of returning null when the id is absent. The description
    // string names both the field and the click method, so the error points at what needed the
    // view.
    view = Utils.findRequiredView(source, R.id.tv_read_rule, "field 'tvReadRule' and method 'onTvReadRuleClicked'");
    // castView checks that the found view is a TextView before assigning it, and fails with the
    // same kind of descriptive error on a type mismatch.
    target.tvReadRule = Utils.castView(view, R.id.tv_read_rule, "field 'tvReadRule'", TextView.class);
    view2131500019 = view;
    // The debouncing listener filters out rapid repeated clicks before calling
    // onTvReadRuleClicked. The anonymous class captures the final target, which is why unbind
    // removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvReadRuleClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_class_auto, "field 'llClassAuto' and method 'onLlClassAutoClicked'");
    target.llClassAuto = Utils.castView(view, R.id.ll_class_auto, "field 'llClassAuto'", LinearLayout.class);
    view2131495804 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLlClassAutoClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_perform_registration, "field 'llPerformRegistration' and method 'onLlPerformRegistrationClicked'");
    target.llPerformRegistration = Utils.castView(view, R.id.ll_perform_registration, "field 'llPerformRegistration'", LinearLayout.class);
    view2131496097 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLlPerformRegistrationClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tab_01, "field 'tvTab01' and method 'onTvTab01Clicked'");
    target.tvTab01 = Utils.castView(view, R.id.tv_tab_01, "field 'tvTab01'", TextView.class);
    view2131500329 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvTab01Clicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_tab_01, "field 'clTab01' and method 'onClTab01Clicked'");
    target.clTab01 = Utils.castView(view, R.id.cl_tab_01, "field 'clTab01'", ConstraintLayout.class);
    view2131493534 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClTab01Clicked();
      }
    });
    // Views bound without a listener, like tvTab02 here, use findRequiredViewAsType, which
    // combines the lookup and the type check and keeps no reference in this class.
    target.tvTab02 = Utils.findRequiredViewAsType(source, R.id.tv_tab_02, "field 'tvTab02'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cl_tab_02, "field 'clTab02' and method 'onClTab02Clicked'");
    target.clTab02 = Utils.castView(view, R.id.cl_tab_02, "field 'clTab02'", ConstraintLayout.class);
    view2131493535 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClTab02Clicked();
      }
    });
    target.tvTab03 = Utils.findRequiredViewAsType(source, R.id.tv_tab_03, "field 'tvTab03'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cl_tab_03, "field 'clTab03' and method 'onClTab03Clicked'");
    target.clTab03 = Utils.castView(view, R.id.cl_tab_03, "field 'clTab03'", ConstraintLayout.class);
    view2131493536 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClTab03Clicked();
      }
    });
    target.tvTitle01 = Utils.findRequiredViewAsType(source, R.id.tv_title_01, "field 'tvTitle01'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_class, "field 'llClass' and method 'onLlClassClicked'");
    target.llClass = Utils.castView(view, R.id.ll_class, "field 'llClass'", LinearLayout.class);
    view2131495801 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLlClassClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_stu, "field 'llStu' and method 'onLlStuClicked'");
    target.llStu = Utils.castView(view, R.id.ll_stu, "field 'llStu'", LinearLayout.class);
    view2131496212 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLlStuClicked();
      }
    });
    target.tvClass = Utils.findRequiredViewAsType(source, R.id.tv_class, "field 'tvClass'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_dorm, "field 'llDorm' and method 'onLlDormClicked'");
    target.llDorm = Utils.castView(view, R.id.ll_dorm, "field 'llDorm'", LinearLayout.class);
    view2131495870 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLlDormClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_tab_01, "field 'imgTab01' and method 'onImgTab01Clicked'");
    target.imgTab01 = Utils.castView(view, R.id.img_tab_01, "field 'imgTab01'", ImageView.class);
    view2131494511 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onImgTab01Clicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_tab_02, "field 'imgTab02' and method 'onImgTab02Clicked'");
    target.imgTab02 = Utils.castView(view, R.id.img_tab_02, "field 'imgTab02'", ImageView.class);
    view2131494512 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onImgTab02Clicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_tab_03, "field 'imgTab03' and method 'onImgTab03Clicked'");
    target.imgTab03 = Utils.castView(view, R.id.img_tab_03, "field 'imgTab03'", ImageView.class);
    view2131494513 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onImgTab03Clicked();
      }
    });
    // These tab containers, the banner image and the divider views are only stored on the
    // activity; nothing here reacts to their clicks.
    target.ll_tab_01 = Utils.findRequiredViewAsType(source, R.id.ll_tab_01, "field 'll_tab_01'", LinearLayout.class);
    target.ll_tab_02 = Utils.findRequiredViewAsType(source, R.id.ll_tab_02, "field 'll_tab_02'", LinearLayout.class);
    target.ll_tab_03 = Utils.findRequiredViewAsType(source, R.id.ll_tab_03, "field 'll_tab_03'", LinearLayout.class);
    target.ll_tab_float = Utils.findRequiredViewAsType(source, R.id.ll_tab_float, "field 'll_tab_float'", LinearLayout.class);
    target.img_banner = Utils.findRequiredViewAsType(source, R.id.img_banner, "field 'img_banner'", ImageView.class);
    // The divider views are assigned as plain View, so no cast or type check is done for them.
    target.v_line_01 = Utils.findRequiredView(source, R.id.v_line_01, "field 'v_line_01'");
    target.v_line_02 = Utils.findRequiredView(source, R.id.v_line_02, "field 'v_line_02'");
    // From here on the views are click-only: the activity gets no field for them, only the handler
    // call, so the View field in this class is the only reference it keeps to them.
    view = Utils.findRequiredView(source, R.id.ll_check, "method 'onLlCheckClicked'");
    view2131495784 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLlCheckClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_diligent_efforts, "method 'onLlDiligentEffortsClicked'");
    view2131495867 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLlDiligentEffortsClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_contribution_value, "method 'onLlContributionClicked'");
    view2131495827 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLlContributionClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_newspaper, "method 'onLlNewPaperClicked'");
    view2131493521 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLlNewPaperClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_day_paper, "method 'onLlDayPaperClicked'");
    view2131493511 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLlDayPaperClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_statistics, "method 'onLlStatistics'");
    view2131496209 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLlStatistics();
      }
    });
    // The last two bindings forward to classInquire and studentInquire. Like the handlers above,
    // they take no arguments, so the clicked view passed to doClick is ignored.
    view = Utils.findRequiredView(source, R.id.cl_class_inquire, "method 'classInquire'");
    view2131493509 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.classInquire();
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_student_inquire, "method 'studentInquire'");
    view2131493533 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.studentInquire();
      }
    });
  }

  /**
   * Releases the bindings in two steps: first the activity's view fields, then the listeners on
   * the clicked views. Afterwards the activity no longer reaches its views through these fields,
   * and the views no longer hold listeners that reference the activity.
   */
  @Override
  @CallSuper
  public void unbind() {
    StuTeachingEducatingIndexAty target = this.target;
    // A second call finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before anything else, so if a later step throws, another call still
    // reports the bindings as cleared rather than running the steps twice.
    this.target = null;

    // Nulling the activity's fields means activity code that touches these views after unbind gets
    // a NullPointerException rather than a stale view.
    target.tvReadRule = null;
    target.llClassAuto = null;
    target.llPerformRegistration = null;
    target.tvTab01 = null;
    target.clTab01 = null;
    target.tvTab02 = null;
    target.clTab02 = null;
    target.tvTab03 = null;
    target.clTab03 = null;
    target.tvTitle01 = null;
    target.llClass = null;
    target.llStu = null;
    target.tvClass = null;
    target.llDorm = null;
    target.imgTab01 = null;
    target.imgTab02 = null;
    target.imgTab03 = null;
    target.ll_tab_01 = null;
    target.ll_tab_02 = null;
    target.ll_tab_03 = null;
    target.ll_tab_float = null;
    target.img_banner = null;
    target.v_line_01 = null;
    target.v_line_02 = null;

    // Removing each listener breaks the path from the view back to the activity captured by the
    // anonymous listener. The View field is then nulled, so this object keeps no view references
    // either.
    view2131500019.setOnClickListener(null);
    view2131500019 = null;
    view2131495804.setOnClickListener(null);
    view2131495804 = null;
    view2131496097.setOnClickListener(null);
    view2131496097 = null;
    view2131500329.setOnClickListener(null);
    view2131500329 = null;
    view2131493534.setOnClickListener(null);
    view2131493534 = null;
    view2131493535.setOnClickListener(null);
    view2131493535 = null;
    view2131493536.setOnClickListener(null);
    view2131493536 = null;
    view2131495801.setOnClickListener(null);
    view2131495801 = null;
    view2131496212.setOnClickListener(null);
    view2131496212 = null;
    view2131495870.setOnClickListener(null);
    view2131495870 = null;
    view2131494511.setOnClickListener(null);
    view2131494511 = null;
    view2131494512.setOnClickListener(null);
    view2131494512 = null;
    view2131494513.setOnClickListener(null);
    view2131494513 = null;
    view2131495784.setOnClickListener(null);
    view2131495784 = null;
    view2131495867.setOnClickListener(null);
    view2131495867 = null;
    view2131495827.setOnClickListener(null);
    view2131495827 = null;
    view2131493521.setOnClickListener(null);
    view2131493521 = null;
    view2131493511.setOnClickListener(null);
    view2131493511 = null;
    view2131496209.setOnClickListener(null);
    view2131496209 = null;
    view2131493509.setOnClickListener(null);
    view2131493509 = null;
    view2131493533.setOnClickListener(null);
    view2131493533 = null;
  }
}
