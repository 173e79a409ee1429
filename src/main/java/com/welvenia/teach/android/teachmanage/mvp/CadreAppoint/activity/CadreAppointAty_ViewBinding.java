/*
 * Binds the views of a CadreAppointAty layout to the activity's fields and sends clicks on six of
 * them to one handler, onViewClicked(View), then undoes both in unbind. The constructor finds each
 * view by id under the given root, casts it to the field's widget type and stores it on the
 * target. Clickable views are also kept in this object's own fields, so unbind can still detach
 * their listeners after the target's references are cleared. unbind may run only once, because the
 * second call finds target null and throws.
 */
package com.welvenia.teach.android.teachmanage.mvp.CadreAppoint.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;

public class CadreAppointAty_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets it to null, and that null is also the only
   * marker that bindings were already cleared.
   */
  private CadreAppointAty target;

  /**
   * Kept apart from target.btnGrade because unbind nulls the target's field first but still needs
   * this view to remove its listener.
   */
  private View gradeClickView;

  private View proClickView;

  private View classClickView;

  private View societyClickView;

  private View flowerClickView;

  private View dormerClickView;

  @UiThread
  public CadreAppointAty_ViewBinding(CadreAppointAty target) {
    // Uses the window's decor view as the root, so each id is searched across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CadreAppointAty_ViewBinding(final CadreAppointAty target, View source) {
    this.target = target;

    View view;
    // If R.id.btn_grade is missing from the layout, ButterKnife fails with this description in its
    // message, so binding fails at once instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.btn_grade, "field 'btnGrade' and method 'onViewClicked'");
    target.btnGrade = Utils.castView(view, R.id.btn_grade, "field 'btnGrade'", Button.class);
    gradeClickView = view;
    // Each click handler forwards to the same target.onViewClicked, so that method has to tell the
    // sources apart by view id. The debouncing listener keeps rapid repeated taps from all being
    // forwarded.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_pro, "field 'btnPro' and method 'onViewClicked'");
    target.btnPro = Utils.castView(view, R.id.btn_pro, "field 'btnPro'", Button.class);
    proClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_class, "field 'btnClass' and method 'onViewClicked'");
    target.btnClass = Utils.castView(view, R.id.btn_class, "field 'btnClass'", Button.class);
    classClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views with no click handling need no reference here, because unbind only has to null the
    // target's field for them.
    target.lvTargetType = Utils.findRequiredViewAsType(source, R.id.lv_targetType, "field 'lvTargetType'", ListView.class);
    target.lvClass = Utils.findRequiredViewAsType(source, R.id.lv_class, "field 'lvClass'", ListView.class);
    target.linClass = Utils.findRequiredViewAsType(source, R.id.linClass, "field 'linClass'", LinearLayout.class);
    target.linDorm = Utils.findRequiredViewAsType(source, R.id.linDorm, "field 'linDorm'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.relSociety, "field 'relSociety' and method 'onViewClicked'");
    target.relSociety = Utils.castView(view, R.id.relSociety, "field 'relSociety'", RelativeLayout.class);
    societyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvFlower, "field 'tvFlower' and method 'onViewClicked'");
    target.tvFlower = Utils.castView(view, R.id.tvFlower, "field 'tvFlower'", TextView.class);
    flowerClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvDormer, "field 'tvDormer' and method 'onViewClicked'");
    target.tvDormer = Utils.castView(view, R.id.tvDormer, "field 'tvDormer'", TextView.class);
    dormerClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvSociety = Utils.findRequiredViewAsType(source, R.id.tvSociety, "field 'tvSociety'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CadreAppointAty target = this.target;
    // Catches a second unbind before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnGrade = null;
    target.btnPro = null;
    target.btnClass = null;
    target.lvTargetType = null;
    target.lvClass = null;
    target.linClass = null;
    target.linDorm = null;
    target.relSociety = null;
    target.tvFlower = null;
    target.tvDormer = null;
    target.tvSociety = null;

    // Removing the listeners means these views no longer hold anonymous listeners that reference
    // the target activity.
    gradeClickView.setOnClickListener(null);
    gradeClickView = null;
    proClickView.setOnClickListener(null);
    proClickView = null;
    classClickView.setOnClickListener(null);
    classClickView = null;
    societyClickView.setOnClickListener(null);
    societyClickView = null;
    flowerClickView.setOnClickListener(null);
    flowerClickView = null;
    dormerClickView.setOnClickListener(null);
    dormerClickView = null;
  }
}
