/*
 * Binds views from an activity's layout to fields of CadreAppointAty and routes clicks on six of
 * them to its onViewClicked method. The constructor looks up each view by id under a root view,
 * casts it to the field's type, stores it on the target, and, for clickable ones, keeps its own
 * reference so the listener can be removed later. Calling unbind nulls every target field and
 * detaches those listeners. Unbind may run only once per instance.
 */
package com.dalsarex.welvenia.UI.CadreAppoint.activity;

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

import com.dalsarex.welvenia.R;

public class CadreAppointAty_ViewBinding implements Unbinder {
  /**
   * Null after unbind; a null value here is how a repeated unbind is detected.
   */
  private CadreAppointAty target;

  /**
   * Each of these six fields keeps a view that has a click listener, so unbind can detach it
   * without looking it up again.
   */
  private View view2131757176;

  private View view2131757177;

  private View view2131757178;

  private View view2131757207;

  private View view2131757180;

  private View view2131757181;

  @UiThread
  public CadreAppointAty_ViewBinding(CadreAppointAty target) {
    // Uses the window's decor view as the lookup root, so ids are searched across the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CadreAppointAty_ViewBinding(final CadreAppointAty target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and castView throws if the view is not a
    // Button; the message string names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.btn_grade, "field 'btnGrade' and method 'onViewClicked'");
    target.btnGrade = Utils.castView(view, R.id.btn_grade, "field 'btnGrade'", Button.class);
    view2131757176 = view;
    // The debouncing listener guards against rapid repeated taps on this button.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six listeners call the same method, so onViewClicked must tell the views apart by
        // p0's id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_pro, "field 'btnPro' and method 'onViewClicked'");
    target.btnPro = Utils.castView(view, R.id.btn_pro, "field 'btnPro'", Button.class);
    view2131757177 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_class, "field 'btnClass' and method 'onViewClicked'");
    target.btnClass = Utils.castView(view, R.id.btn_class, "field 'btnClass'", Button.class);
    view2131757178 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views get no listener, so no reference is kept for them here; unbind only clears the
    // target field.
    target.lvTargetType = Utils.findRequiredViewAsType(source, R.id.lv_targetType, "field 'lvTargetType'", ListView.class);
    target.lvClass = Utils.findRequiredViewAsType(source, R.id.lv_class, "field 'lvClass'", ListView.class);
    target.linClass = Utils.findRequiredViewAsType(source, R.id.linClass, "field 'linClass'", LinearLayout.class);
    target.linDorm = Utils.findRequiredViewAsType(source, R.id.linDorm, "field 'linDorm'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.relSociety, "field 'relSociety' and method 'onViewClicked'");
    target.relSociety = Utils.castView(view, R.id.relSociety, "field 'relSociety'", RelativeLayout.class);
    view2131757207 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvFlower, "field 'tvFlower' and method 'onViewClicked'");
    target.tvFlower = Utils.castView(view, R.id.tvFlower, "field 'tvFlower'", TextView.class);
    view2131757180 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvDormer, "field 'tvDormer' and method 'onViewClicked'");
    target.tvDormer = Utils.castView(view, R.id.tvDormer, "field 'tvDormer'", TextView.class);
    view2131757181 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSociety = Utils.findRequiredViewAsType(source, R.id.tvSociety, "field 'tvSociety'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CadreAppointAty target = this.target;
    // A second unbind call fails loudly instead of doing nothing.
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

    // Removing the listeners matters because each anonymous listener captures target, which would
    // otherwise stay reachable through the views.
    view2131757176.setOnClickListener(null);
    view2131757176 = null;
    view2131757177.setOnClickListener(null);
    view2131757177 = null;
    view2131757178.setOnClickListener(null);
    view2131757178 = null;
    view2131757207.setOnClickListener(null);
    view2131757207 = null;
    view2131757180.setOnClickListener(null);
    view2131757180 = null;
    view2131757181.setOnClickListener(null);
    view2131757181 = null;
  }
}
