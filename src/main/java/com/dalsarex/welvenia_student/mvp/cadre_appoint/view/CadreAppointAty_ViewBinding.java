/*
 * Binds the views of CadreAppointAty's layout to the activity's fields and routes clicks on six of
 * those views to its single onViewClicked handler, using ButterKnife's Utils lookups. The
 * constructor finds each view by id under a source view and assigns it to the target field. It
 * also keeps the six clickable views in this object's own fields so that unbind can later detach
 * their listeners. unbind clears the target's fields and these references, and throws
 * IllegalStateException if called a second time.
 */
package com.dalsarex.welvenia_student.mvp.cadre_appoint.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsarex.welvenia_student.R;

public class CadreAppointAty_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value marks the bindings as already cleared.
   */
  private CadreAppointAty target;

  /**
   * Each of these six fields keeps one clickable view so unbind can remove its listener, including
   * img_back and img_record, which have no field on the activity.
   */
  private View view2131493285;

  private View view2131493324;

  private View view2131493230;

  private View view2131497066;

  private View view2131494428;

  private View view2131494485;

  @UiThread
  public CadreAppointAty_ViewBinding(CadreAppointAty target) {
    // Looks every id up across the whole window's decor view, so the activity's layout must
    // already be set. A required lookup that finds no view throws, and the description string
    // names the field in that error.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CadreAppointAty_ViewBinding(final CadreAppointAty target, View source) {
    this.target = target;

    View view;
    // Assigning the local view inside the call lets one lookup feed both the typed field and the
    // listener setup; castView throws if the view is not a Button.
    target.btnGrade = Utils.castView(view = Utils.findRequiredView(source, R.id.btn_grade, "field 'btnGrade' and method 'onViewClicked'"), R.id.btn_grade, "field 'btnGrade'", Button.class);
    view2131493285 = view;
    // The debouncing listener ignores further clicks until it re-enables itself on the next
    // main-thread pass, so a quick double tap reaches onViewClicked once, with the clicked view as
    // its argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.btnPro = Utils.castView(view = Utils.findRequiredView(source, R.id.btn_pro, "field 'btnPro' and method 'onViewClicked'"), R.id.btn_pro, "field 'btnPro'", Button.class);
    view2131493324 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.btnClass = Utils.castView(view = Utils.findRequiredView(source, R.id.btn_class, "field 'btnClass' and method 'onViewClicked'"), R.id.btn_class, "field 'btnClass'", Button.class);
    view2131493230 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views are bound to fields only; they get no listener and so are not tracked for
    // unbind.
    target.lvTargetType = Utils.findRequiredViewAsType(source, R.id.lv_targetType, "field 'lvTargetType'", ListView.class);
    target.lvClass = Utils.findRequiredViewAsType(source, R.id.lv_class, "field 'lvClass'", ListView.class);
    target.linClass = Utils.findRequiredViewAsType(source, R.id.linClass, "field 'linClass'", LinearLayout.class);
    target.rgDorm = Utils.findRequiredViewAsType(source, R.id.rgDorm, "field 'rgDorm'", RadioGroup.class);
    target.relSociety = Utils.castView(view = Utils.findRequiredView(source, R.id.relSociety, "field 'relSociety' and method 'onViewClicked'"), R.id.relSociety, "field 'relSociety'", RelativeLayout.class);
    view2131497066 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rbFlower = Utils.findRequiredViewAsType(source, R.id.rbFlower, "field 'rbFlower'", RadioButton.class);
    target.rbDormer = Utils.findRequiredViewAsType(source, R.id.rbDormer, "field 'rbDormer'", RadioButton.class);
    target.tvSociety = Utils.findRequiredViewAsType(source, R.id.tvSociety, "field 'tvSociety'", TextView.class);
    target.mTvTitleOne = Utils.findRequiredViewAsType(source, R.id.tv_title_one, "field 'mTvTitleOne'", TextView.class);
    target.mTvSecondTitle = Utils.findRequiredViewAsType(source, R.id.tv_second_title, "field 'mTvSecondTitle'", TextView.class);
    target.imgBanner = Utils.findRequiredViewAsType(source, R.id.img_banner, "field 'imgBanner'", ImageView.class);
    target.mLinTop = Utils.findRequiredViewAsType(source, R.id.linTop, "field 'mLinTop'", LinearLayout.class);
    // Bound as a plain View with no cast, so any view type under this id is accepted.
    target.vTopCorn = Utils.findRequiredView(source, R.id.v_top_corn, "field 'vTopCorn'");
    // The back and record icons get only a listener and no activity field; onViewClicked tells
    // them apart by view id.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    view2131494428 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_record, "method 'onViewClicked'");
    view2131494485 = view;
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
    // Copies the target into a local and nulls the field before any other work, so a second call
    // hits the null check and throws.
    CadreAppointAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to the bound views.
    target.btnGrade = null;
    target.btnPro = null;
    target.btnClass = null;
    target.lvTargetType = null;
    target.lvClass = null;
    target.linClass = null;
    target.rgDorm = null;
    target.relSociety = null;
    target.rbFlower = null;
    target.rbDormer = null;
    target.tvSociety = null;
    target.mTvTitleOne = null;
    target.mTvSecondTitle = null;
    target.imgBanner = null;
    target.mLinTop = null;
    target.vTopCorn = null;

    // The anonymous listeners capture the activity, so removing them stops the views from keeping
    // it reachable.
    view2131493285.setOnClickListener(null);
    view2131493285 = null;
    view2131493324.setOnClickListener(null);
    view2131493324 = null;
    view2131493230.setOnClickListener(null);
    view2131493230 = null;
    view2131497066.setOnClickListener(null);
    view2131497066 = null;
    view2131494428.setOnClickListener(null);
    view2131494428 = null;
    view2131494485.setOnClickListener(null);
    view2131494485 = null;
  }
}
