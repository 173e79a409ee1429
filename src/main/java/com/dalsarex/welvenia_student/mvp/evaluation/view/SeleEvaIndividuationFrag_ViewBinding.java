/*
 * Connects SeleEvaIndividuationFrag's annotated fields to views found under a layout root and
 * sends clicks on four views to its onViewClicked. The constructor looks up each required view and
 * casts it to the field's type. It also keeps each clickable view in a field so unbind can later
 * detach its listener. unbind then clears every bound field on the target, and it may run only
 * once.
 */
package com.dalsarex.welvenia_student.mvp.evaluation.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsarex.welvenia_student.R;
import com.ruffian.library.widget.RImageView;

public class SeleEvaIndividuationFrag_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; unbind sets this to null, which marks the bindings as cleared.
   */
  private SeleEvaIndividuationFrag target;

  /**
   * Clickable view kept only so that unbind can remove its listener; the other three view fields
   * serve the same purpose.
   */
  private View view2131494313;

  private View view2131494436;

  private View view2131500319;

  private View view2131497123;

  @UiThread
  public SeleEvaIndividuationFrag_ViewBinding(final SeleEvaIndividuationFrag target, View source) {
    this.target = target;

    View view;
    // A missing id makes the lookup fail with a message naming the field and method. The view is
    // both stored in the field and given a click listener.
    view = Utils.findRequiredView(source, R.id.img, "field 'mImgIcoin' and method 'onViewClicked'");
    target.mImgIcoin = Utils.castView(view, R.id.img, "field 'mImgIcoin'", RImageView.class);
    view2131494313 = view;
    // The debouncing listener drops further clicks that arrive right after one is handled, so a
    // quick double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_close, "field 'mImgClose' and method 'onViewClicked'");
    target.mImgClose = Utils.castView(view, R.id.img_close, "field 'mImgClose'", ImageView.class);
    view2131494436 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mItemPerson = Utils.findRequiredViewAsType(source, R.id.item_person, "field 'mItemPerson'", LinearLayout.class);
    target.mEdtLession = Utils.findRequiredViewAsType(source, R.id.edt_lession, "field 'mEdtLession'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'mTvSure' and method 'onViewClicked'");
    target.mTvSure = Utils.castView(view, R.id.tv_sure, "field 'mTvSure'", TextView.class);
    view2131500319 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llItemTeacher = Utils.findRequiredViewAsType(source, R.id.item_teach, "field 'llItemTeacher'", LinearLayout.class);
    // The search row has no field; it is looked up only to attach the click handler.
    view = Utils.findRequiredView(source, R.id.rel_search, "method 'onViewClicked'");
    view2131497123 = view;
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
    SeleEvaIndividuationFrag target = this.target;
    // A second unbind throws instead of touching views already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgIcoin = null;
    target.mTvName = null;
    target.mImgClose = null;
    target.mItemPerson = null;
    target.mEdtLession = null;
    target.mTvSure = null;
    target.llItemTeacher = null;

    // Removing the listeners stops later clicks on these views from reaching the fragment after
    // the binding ends.
    view2131494313.setOnClickListener(null);
    view2131494313 = null;
    view2131494436.setOnClickListener(null);
    view2131494436 = null;
    view2131500319.setOnClickListener(null);
    view2131500319 = null;
    view2131497123.setOnClickListener(null);
    view2131497123 = null;
  }
}
