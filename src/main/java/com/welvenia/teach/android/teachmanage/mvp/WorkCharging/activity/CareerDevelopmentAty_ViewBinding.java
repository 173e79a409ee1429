/*
 * Binds CareerDevelopmentAty's annotated view fields and its back and search click handlers to the
 * activity layout, and releases them in unbind. Every lookup is required, so construction fails if
 * the layout lacks any of the ids. The constructor therefore has to run after the layout is in
 * place. unbind nulls the fields, detaches both listeners and may succeed only once.
 */
package com.welvenia.teach.android.teachmanage.mvp.WorkCharging.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;

public class CareerDevelopmentAty_ViewBinding implements Unbinder {
  /**
   * Null after unbind, and used as the guard against unbinding twice.
   */
  private CareerDevelopmentAty target;

  /**
   * The back and search views have no field in the activity. Their references are held here only
   * so that unbind can remove their listeners.
   */
  private View ivHeadFormBackView;
  private View ivHeadFormSearchView;

  @UiThread
  public CareerDevelopmentAty_ViewBinding(CareerDevelopmentAty target) {
    // Looks views up from the window's decor view, which contains the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CareerDevelopmentAty_ViewBinding(final CareerDevelopmentAty target, View source) {
    this.target = target;

    View view;
    target.rbLeft = Utils.findRequiredViewAsType(source, R.id.rb_left, "field 'rbLeft'", RadioButton.class);
    target.rbRight = Utils.findRequiredViewAsType(source, R.id.rb_right, "field 'rbRight'", RadioButton.class);
    target.rg = Utils.findRequiredViewAsType(source, R.id.rg, "field 'rg'", RadioGroup.class);
    target.flContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'flContent'", FrameLayout.class);
    target.classFindLayout = Utils.findRequiredViewAsType(source, R.id.class_find_layout, "field 'classFindLayout'", LinearLayout.class);
    target.tv_headForm_title = Utils.findRequiredViewAsType(source, R.id.tv_headForm_title, "field 'tv_headForm_title'", TextView.class);
    target.tv_headForm_second_title = Utils.findRequiredViewAsType(source, R.id.tv_headForm_second_title, "field 'tv_headForm_second_title'", TextView.class);
    // Looked up as a plain View because the field is declared as View, so no cast is needed.
    target.vTopCorn = Utils.findRequiredView(source, R.id.v_top_corn, "field 'vTopCorn'");
    view = Utils.findRequiredView(source, R.id.iv_headForm_back, "method 'onImgBackClicked'");
    ivHeadFormBackView = view;
    // The debouncing listener ignores rapid repeat clicks, so a double tap does not call finish or
    // open the search screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onImgBackClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_headForm_search, "method 'onViewClicked'");
    ivHeadFormSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CareerDevelopmentAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rbLeft = null;
    target.rbRight = null;
    target.rg = null;
    target.flContent = null;
    target.classFindLayout = null;
    target.tv_headForm_title = null;
    target.tv_headForm_second_title = null;
    target.vTopCorn = null;

    // Detaching the listeners stops the header icons from calling back into the activity after it
    // is released.
    ivHeadFormBackView.setOnClickListener(null);
    ivHeadFormBackView = null;
    ivHeadFormSearchView.setOnClickListener(null);
    ivHeadFormSearchView = null;
  }
}
