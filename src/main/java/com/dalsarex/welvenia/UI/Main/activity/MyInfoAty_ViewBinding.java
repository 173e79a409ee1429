/*
 * Connects the widgets of a MyInfoAty screen to that activity's fields and sends clicks on twelve
 * of them to its onViewClicked method, then undoes all of this in unbind. The constructor looks up
 * each view by id under a root view, casts it to the declared widget type and assigns it to the
 * matching activity field. For each clickable view it also keeps the view in a private field here
 * and attaches a debouncing listener that forwards to target.onViewClicked. unbind clears every
 * activity field and uses the kept views to detach their listeners. Construct on the UI thread
 * after the activity layout exists, and call unbind at most once.
 */
package com.dalsarex.welvenia.UI.Main.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsarex.welvenia.R;
import com.ruffian.library.widget.RImageView;

public class MyInfoAty_ViewBinding implements Unbinder {
  /**
   * The bound activity, held until unbind sets it to null; that null is how a second unbind call
   * is detected.
   */
  private MyInfoAty target;

  /**
   * Each private View field holds one clickable view set in the constructor, kept only so unbind
   * can remove its click listener afterwards.
   */
  private View view2131757569;

  private View view2131757571;

  private View view2131757572;

  private View view2131757574;

  private View view2131757579;

  private View view2131757500;

  private View view2131757495;

  private View view2131757581;

  private View view2131756210;

  private View view2131757597;

  private View view2131757585;

  private View view2131757588;

  @UiThread
  public MyInfoAty_ViewBinding(MyInfoAty target) {
    // Searches from the window's decor view so every id in the activity's content can be found;
    // the content view must already be set, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyInfoAty_ViewBinding(final MyInfoAty target, View source) {
    // Stored so that unbind can later null the same activity's fields.
    this.target = target;

    View view;
    // findRequiredView throws instead of returning null when the id is absent, and the description
    // string names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.rel_headIco, "field 'relHeadIco' and method 'onViewClicked'");
    // castView fails if the found view is not a RelativeLayout, so the layout and the field type
    // must agree.
    target.relHeadIco = Utils.castView(view, R.id.rel_headIco, "field 'relHeadIco'", RelativeLayout.class);
    // Kept so unbind can detach the listener attached just below.
    view2131757569 = view;
    // The debouncing listener drops a second click that arrives before the first has finished
    // dispatching, so a fast double tap produces one onViewClicked call rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view forwards to this one handler with the clicked view as p0, so the
        // activity must tell the cases apart by p0, for example by its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_name, "field 'relName' and method 'onViewClicked'");
    target.relName = Utils.castView(view, R.id.rel_name, "field 'relName'", RelativeLayout.class);
    view2131757571 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_nickname, "field 'relNickname' and method 'onViewClicked'");
    target.relNickname = Utils.castView(view, R.id.rel_nickname, "field 'relNickname'", RelativeLayout.class);
    view2131757572 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_qrcode, "field 'relQrcode' and method 'onViewClicked'");
    target.relQrcode = Utils.castView(view, R.id.rel_qrcode, "field 'relQrcode'", RelativeLayout.class);
    view2131757574 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_attest, "field 'relAttest' and method 'onViewClicked'");
    target.relAttest = Utils.castView(view, R.id.rel_attest, "field 'relAttest'", RelativeLayout.class);
    view2131757579 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_school, "field 'relSchool' and method 'onViewClicked'");
    target.relSchool = Utils.castView(view, R.id.rel_school, "field 'relSchool'", RelativeLayout.class);
    view2131757500 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_class, "field 'relClass' and method 'onViewClicked'");
    target.relClass = Utils.castView(view, R.id.rel_class, "field 'relClass'", RelativeLayout.class);
    view2131757495 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only views use findRequiredViewAsType, which finds and casts in one step; with no
    // listener, no private reference is kept for them.
    target.imgUserHeadico = Utils.findRequiredViewAsType(source, R.id.imgUserHeadico, "field 'imgUserHeadico'", RImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvSchool = Utils.findRequiredViewAsType(source, R.id.tvSchool, "field 'tvSchool'", TextView.class);
    target.tvClass = Utils.findRequiredViewAsType(source, R.id.tvClass, "field 'tvClass'", TextView.class);
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tvNickName, "field 'tvNickName'", TextView.class);
    // rel_Philosophy follows the same find, cast, keep and listen pattern as the rows above it.
    view = Utils.findRequiredView(source, R.id.rel_Philosophy, "field 'rel_Philosophy' and method 'onViewClicked'");
    target.rel_Philosophy = Utils.castView(view, R.id.rel_Philosophy, "field 'rel_Philosophy'", RelativeLayout.class);
    view2131757581 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Both Philosophy labels are display-only and are only nulled in unbind.
    target.info_Philosophy = Utils.findRequiredViewAsType(source, R.id.info_Philosophy, "field 'info_Philosophy'", TextView.class);
    target.tv_Philosophy_data = Utils.findRequiredViewAsType(source, R.id.tv_Philosophy_data, "field 'tv_Philosophy_data'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rel_Career, "field 'rel_Career' and method 'onViewClicked'");
    // Unlike most rows, rel_Career must be a LinearLayout in the layout; changing either side
    // alone makes the cast fail at startup.
    target.rel_Career = Utils.castView(view, R.id.rel_Career, "field 'rel_Career'", LinearLayout.class);
    view2131756210 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.info_Career = Utils.findRequiredViewAsType(source, R.id.info_Career, "field 'info_Career'", TextView.class);
    target.tv_Career_data = Utils.findRequiredViewAsType(source, R.id.tv_Career_data, "field 'tv_Career_data'", TextView.class);
    // The edit button shares the onViewClicked handler with the layout rows, so that method must
    // also handle the button's id.
    view = Utils.findRequiredView(source, R.id.btn_edit_my_info, "field 'btn_edit_my_info' and method 'onViewClicked'");
    target.btn_edit_my_info = Utils.castView(view, R.id.btn_edit_my_info, "field 'btn_edit_my_info'", Button.class);
    view2131757597 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only label, looked up and cast here but given no listener.
    target.tvWorkData = Utils.findRequiredViewAsType(source, R.id.tv_work_data, "field 'tvWorkData'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rel_work_plan, "field 'relWorkPlan' and method 'onViewClicked'");
    // relWorkPlan is likewise cast to LinearLayout, not RelativeLayout.
    target.relWorkPlan = Utils.castView(view, R.id.rel_work_plan, "field 'relWorkPlan'", LinearLayout.class);
    view2131757585 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvWorkLifePlan = Utils.findRequiredViewAsType(source, R.id.tv_work_life_plan, "field 'tvWorkLifePlan'", TextView.class);
    target.tvWorkLifeData = Utils.findRequiredViewAsType(source, R.id.tv_work_life_data, "field 'tvWorkLifeData'", TextView.class);
    // This is the last clickable view bound; its listener is the last one removed in unbind.
    view = Utils.findRequiredView(source, R.id.rel_work_and_life_plan, "field 'relWorkAndLifePlan' and method 'onViewClicked'");
    target.relWorkAndLifePlan = Utils.castView(view, R.id.rel_work_and_life_plan, "field 'relWorkAndLifePlan'", RelativeLayout.class);
    view2131757588 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining six views, including the kid, dorm room and head teacher rows, get no
    // listener, so clicks on them never reach onViewClicked through this binding.
    target.tvMyKidRight = Utils.findRequiredViewAsType(source, R.id.tv_my_kid_right, "field 'tvMyKidRight'", TextView.class);
    target.rlMyKid = Utils.findRequiredViewAsType(source, R.id.rl_my_kid, "field 'rlMyKid'", RelativeLayout.class);
    target.tvDormRoomRight = Utils.findRequiredViewAsType(source, R.id.tv_dorm_room_right, "field 'tvDormRoomRight'", TextView.class);
    target.rlDormRoom = Utils.findRequiredViewAsType(source, R.id.rl_dorm_room, "field 'rlDormRoom'", RelativeLayout.class);
    target.tvHeadTeacherRight = Utils.findRequiredViewAsType(source, R.id.tv_head_teacher_right, "field 'tvHeadTeacherRight'", TextView.class);
    target.relHeadTeacher = Utils.findRequiredViewAsType(source, R.id.rel_head_teacher, "field 'relHeadTeacher'", RelativeLayout.class);
  }

  /**
   * Releases the activity's view references and the listeners that hold the activity, so the
   * activity can be freed once it is destroyed.
   */
  @Override
  @CallSuper
  public void unbind() {
    // The local copy keeps the activity reachable for the nulling below after the field itself is
    // cleared.
    MyInfoAty target = this.target;
    // A repeated call throws here, because the first call already set the field to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the remaining steps, so any later call is rejected even while this one is
    // still finishing.
    this.target = null;

    // Nulling each field stops the activity from holding views of a layout that is being torn
    // down; after this, activity code that reads these fields gets null.
    target.relHeadIco = null;
    target.relName = null;
    target.relNickname = null;
    target.relQrcode = null;
    target.relAttest = null;
    target.relSchool = null;
    target.relClass = null;
    target.imgUserHeadico = null;
    target.tvName = null;
    target.tvSchool = null;
    target.tvClass = null;
    target.tvNickName = null;
    target.rel_Philosophy = null;
    target.info_Philosophy = null;
    target.tv_Philosophy_data = null;
    target.rel_Career = null;
    target.info_Career = null;
    target.tv_Career_data = null;
    target.btn_edit_my_info = null;
    target.tvWorkData = null;
    target.relWorkPlan = null;
    target.tvWorkLifePlan = null;
    target.tvWorkLifeData = null;
    target.relWorkAndLifePlan = null;
    target.tvMyKidRight = null;
    target.rlMyKid = null;
    target.tvDormRoomRight = null;
    target.rlDormRoom = null;
    target.tvHeadTeacherRight = null;
    target.relHeadTeacher = null;

    // Each kept view still holds a listener that captures the activity, so the listener is removed
    // before the reference to the view is dropped.
    view2131757569.setOnClickListener(null);
    view2131757569 = null;
    view2131757571.setOnClickListener(null);
    view2131757571 = null;
    view2131757572.setOnClickListener(null);
    view2131757572 = null;
    view2131757574.setOnClickListener(null);
    view2131757574 = null;
    view2131757579.setOnClickListener(null);
    view2131757579 = null;
    view2131757500.setOnClickListener(null);
    view2131757500 = null;
    view2131757495.setOnClickListener(null);
    view2131757495 = null;
    view2131757581.setOnClickListener(null);
    view2131757581 = null;
    // Detached in the same way as the RelativeLayout rows; the cast type makes no difference here.
    view2131756210.setOnClickListener(null);
    view2131756210 = null;
    view2131757597.setOnClickListener(null);
    view2131757597 = null;
    view2131757585.setOnClickListener(null);
    view2131757585 = null;
    // After this last pair, the binding holds no views and no activity, and it cannot be bound
    // again.
    view2131757588.setOnClickListener(null);
    view2131757588 = null;
  }
}
