/*
 * Binds RegistrationDetailAty's annotated fields to views found under a source view and routes
 * clicks on imgRegAdd and tv_submit to the activity's onViewClicked. The constructor must run
 * before the activity reads any bound field. unbind nulls those fields and detaches both click
 * listeners, after which this binding cannot be used again.
 */
package com.dalsarex.welvenia_student.mvp.stu_performance_register.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.ScrolListView;
import com.dalsarex.welvenia_student.R;

public class RegistrationDetailAty_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks the binding as already
   * released.
   */
  private RegistrationDetailAty target;

  /**
   * The two clickable views are kept only so unbind can remove the listeners set on them.
   */
  private View imgRegAddView;
  private View submitView;

  /**
   * Uses the window's decor view as the root, so every id is searched across the whole activity
   * layout.
   */
  @UiThread
  public RegistrationDetailAty_ViewBinding(RegistrationDetailAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegistrationDetailAty_ViewBinding(final RegistrationDetailAty target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with a message naming the field if its id is missing or has the
    // wrong view type.
    target.itmeCheckbox = Utils.findRequiredViewAsType(source, R.id.itme_checkbox, "field 'itmeCheckbox'", CheckBox.class);
    target.linMeDetail = Utils.findRequiredViewAsType(source, R.id.linMeDetail, "field 'linMeDetail'", LinearLayout.class);
    target.tvTitleTips = Utils.findRequiredViewAsType(source, R.id.tvTitleTips, "field 'tvTitleTips'", TextView.class);
    target.edMeDetail = Utils.findRequiredViewAsType(source, R.id.edMeDetail, "field 'edMeDetail'", EditText.class);
    view = Utils.findRequiredView(source, R.id.imgRegAdd, "field 'imgRegAdd' and method 'onViewClicked'");
    target.imgRegAdd = Utils.castView(view, R.id.imgRegAdd, "field 'imgRegAdd'", ImageView.class);
    imgRegAddView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap does not open the
    // add-target screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edAllDetail = Utils.findRequiredViewAsType(source, R.id.edAllDetail, "field 'edAllDetail'", EditText.class);
    target.relAddTargetReg = Utils.findRequiredViewAsType(source, R.id.relAddTargetReg, "field 'relAddTargetReg'", RelativeLayout.class);
    target.lvChildTarget = Utils.findRequiredViewAsType(source, R.id.lv_childTarget, "field 'lvChildTarget'", ScrolListView.class);
    target.tvHeadItem1Left = Utils.findRequiredViewAsType(source, R.id.tv_head_item_1_left, "field 'tvHeadItem1Left'", TextView.class);
    target.tvHeadItem1 = Utils.findRequiredViewAsType(source, R.id.tv_head_item_1, "field 'tvHeadItem1'", TextView.class);
    target.llHeadItem1 = Utils.findRequiredViewAsType(source, R.id.ll_head_item_1, "field 'llHeadItem1'", LinearLayout.class);
    target.tvHeadItem2 = Utils.findRequiredViewAsType(source, R.id.tv_head_item_2, "field 'tvHeadItem2'", TextView.class);
    target.llHeadItem2 = Utils.findRequiredViewAsType(source, R.id.ll_head_item_2, "field 'llHeadItem2'", LinearLayout.class);
    target.tvHeadItem3 = Utils.findRequiredViewAsType(source, R.id.tv_head_item_3, "field 'tvHeadItem3'", TextView.class);
    target.llHeadItem3 = Utils.findRequiredViewAsType(source, R.id.ll_head_item_3, "field 'llHeadItem3'", LinearLayout.class);
    target.llHead = Utils.findRequiredViewAsType(source, R.id.ll_head, "field 'llHead'", LinearLayout.class);
    target.headPlaceholder = Utils.findRequiredView(source, R.id.head_placeholder, "field 'headPlaceholder'");
    target.recycler_picture = Utils.findRequiredViewAsType(source, R.id.recycler_picture, "field 'recycler_picture'", RecyclerView.class);
    target.recycler_picture2 = Utils.findRequiredViewAsType(source, R.id.recycler_picture2, "field 'recycler_picture2'", RecyclerView.class);
    // tv_submit has no field of its own; only its view is kept so its listener can be removed.
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked'");
    submitView = view;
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
    RegistrationDetailAty target = this.target;
    // A second unbind throws instead of running on already-cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itmeCheckbox = null;
    target.linMeDetail = null;
    target.tvTitleTips = null;
    target.edMeDetail = null;
    target.imgRegAdd = null;
    target.edAllDetail = null;
    target.relAddTargetReg = null;
    target.lvChildTarget = null;
    target.tvHeadItem1Left = null;
    target.tvHeadItem1 = null;
    target.llHeadItem1 = null;
    target.tvHeadItem2 = null;
    target.llHeadItem2 = null;
    target.tvHeadItem3 = null;
    target.llHeadItem3 = null;
    target.llHead = null;
    target.headPlaceholder = null;
    target.recycler_picture = null;
    target.recycler_picture2 = null;

    // Listeners are cleared so the views no longer call back into the released activity.
    imgRegAddView.setOnClickListener(null);
    imgRegAddView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
