/*
 * Binds the activity's annotated fields and click handlers to the views of its layout and later
 * undoes that link. The constructor looks up each id under the source view, checks the view type
 * and stores the view in the matching target field. It then sets debouncing click listeners on the
 * back image and the two buttons, and each listener calls the matching target method. unbind may
 * run only once: it clears the fields and listeners, and a second call throws.
 */
package com.dalsarex.welvenia_student.mvp.stu_school_perform.student.ui;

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
import com.ruffian.library.widget.RImageView;

public class Stu_FindappraiselistinfoAty_ViewBinding implements Unbinder {
  /**
   * The bound activity. It is set to null in unbind, and that null is how a repeated unbind is
   * detected.
   */
  private Stu_FindappraiselistinfoAty target;

  /**
   * This field and the two below keep the three clicked views so that unbind can remove their
   * listeners.
   */
  private View view2131494428;

  private View view2131493226;

  private View view2131493310;

  @UiThread
  public Stu_FindappraiselistinfoAty_ViewBinding(Stu_FindappraiselistinfoAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Stu_FindappraiselistinfoAty_ViewBinding(final Stu_FindappraiselistinfoAty target,
      View source) {
    // findRequiredViewAsType fails with an error that names the field when an id is missing or the
    // view has another type, so a layout change that drops or retypes a view fails here at bind
    // time.
    this.target = target;

    // One local is reused for the three click targets; each is also copied into its own field
    // before the listener is set.
    View view;
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", RImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvApplyLook = Utils.findRequiredViewAsType(source, R.id.tv_apply_look, "field 'tvApplyLook'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvKey01 = Utils.findRequiredViewAsType(source, R.id.tv_key_01, "field 'tvKey01'", TextView.class);
    target.tvTeaType01 = Utils.findRequiredViewAsType(source, R.id.tv_tea_type_01, "field 'tvTeaType01'", TextView.class);
    target.tvKey02 = Utils.findRequiredViewAsType(source, R.id.tv_key_02, "field 'tvKey02'", TextView.class);
    target.tvTeaType02 = Utils.findRequiredViewAsType(source, R.id.tv_tea_type_02, "field 'tvTeaType02'", TextView.class);
    target.tvKey03 = Utils.findRequiredViewAsType(source, R.id.tv_key_03, "field 'tvKey03'", TextView.class);
    target.tvTeaType03 = Utils.findRequiredViewAsType(source, R.id.tv_tea_type_03, "field 'tvTeaType03'", TextView.class);
    target.tvKey04 = Utils.findRequiredViewAsType(source, R.id.tv_key_04, "field 'tvKey04'", TextView.class);
    target.tvTeaType04 = Utils.findRequiredViewAsType(source, R.id.tv_tea_type_04, "field 'tvTeaType04'", TextView.class);
    target.tvKey05 = Utils.findRequiredViewAsType(source, R.id.tv_key_05, "field 'tvKey05'", TextView.class);
    target.tvTeaType05 = Utils.findRequiredViewAsType(source, R.id.tv_tea_type_05, "field 'tvTeaType05'", TextView.class);
    target.tvKey06 = Utils.findRequiredViewAsType(source, R.id.tv_key_06, "field 'tvKey06'", TextView.class);
    target.tvTeaType06 = Utils.findRequiredViewAsType(source, R.id.tv_tea_type_06, "field 'tvTeaType06'", TextView.class);
    target.tvKey07 = Utils.findRequiredViewAsType(source, R.id.tv_key_07, "field 'tvKey07'", TextView.class);
    target.tvTeaType07 = Utils.findRequiredViewAsType(source, R.id.tv_tea_type_07, "field 'tvTeaType07'", TextView.class);
    target.tvKey08 = Utils.findRequiredViewAsType(source, R.id.tv_key_08, "field 'tvKey08'", TextView.class);
    target.tvTeaType08 = Utils.findRequiredViewAsType(source, R.id.tv_tea_type_08, "field 'tvTeaType08'", TextView.class);
    target.tvKey09 = Utils.findRequiredViewAsType(source, R.id.tv_key_09, "field 'tvKey09'", TextView.class);
    target.tvTeaType09 = Utils.findRequiredViewAsType(source, R.id.tv_tea_type_09, "field 'tvTeaType09'", TextView.class);
    target.tvPointsType = Utils.findRequiredViewAsType(source, R.id.tv_points_type, "field 'tvPointsType'", TextView.class);
    target.tvClassType = Utils.findRequiredViewAsType(source, R.id.tv_class_type, "field 'tvClassType'", TextView.class);
    target.tvDormType = Utils.findRequiredViewAsType(source, R.id.tv_dorm_type, "field 'tvDormType'", TextView.class);
    target.tvContenttvOftvExam = Utils.findRequiredViewAsType(source, R.id.tv_contenttv_oftv_exam, "field 'tvContenttvOftvExam'", TextView.class);
    target.tvRemind = Utils.findRequiredViewAsType(source, R.id.tv_remind, "field 'tvRemind'", TextView.class);
    target.llTeaStu = Utils.findRequiredViewAsType(source, R.id.ll_tea_stu, "field 'llTeaStu'", LinearLayout.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.lin_bottom, "field 'llBottom'", LinearLayout.class);
    target.mRvPicResult = Utils.findRequiredViewAsType(source, R.id.rv_pic_handle_result, "field 'mRvPicResult'", RecyclerView.class);
    // Click targets are looked up without a type cast, since only setOnClickListener is called on
    // them.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    view2131494428 = view;
    // DebouncingOnClickListener drops a click that comes right after another, so a quick double
    // tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancle, "method 'onBtnCancleClicked'");
    view2131493226 = view;
    // The cancel button's listener calls onBtnCancleClicked, which sets state 2 before opening the
    // dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnCancleClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_ok, "method 'onBtnOkClicked'");
    view2131493310 = view;
    // The ok button's listener calls onBtnOkClicked, which sets state 1 before opening the dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnOkClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Stu_FindappraiselistinfoAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHead = null;
    target.tvName = null;
    target.tvApplyLook = null;
    target.tvContent = null;
    target.tvTime = null;
    target.tvKey01 = null;
    target.tvTeaType01 = null;
    target.tvKey02 = null;
    target.tvTeaType02 = null;
    target.tvKey03 = null;
    target.tvTeaType03 = null;
    target.tvKey04 = null;
    target.tvTeaType04 = null;
    target.tvKey05 = null;
    target.tvTeaType05 = null;
    target.tvKey06 = null;
    target.tvTeaType06 = null;
    target.tvKey07 = null;
    target.tvTeaType07 = null;
    target.tvKey08 = null;
    target.tvTeaType08 = null;
    target.tvKey09 = null;
    target.tvTeaType09 = null;
    target.tvPointsType = null;
    target.tvClassType = null;
    target.tvDormType = null;
    target.tvContenttvOftvExam = null;
    target.tvRemind = null;
    target.llTeaStu = null;
    target.llBottom = null;
    target.mRvPicResult = null;

    // Each anonymous listener refers to target, so removing them stops the views from keeping the
    // activity reachable.
    view2131494428.setOnClickListener(null);
    view2131494428 = null;
    view2131493226.setOnClickListener(null);
    view2131493226 = null;
    view2131493310.setOnClickListener(null);
    view2131493310 = null;
  }
}
