/*
 * Binds GetmajorClassActivity's annotated view fields to views found under a root view and routes
 * clicks from four of them to the activity's onClick. The constructor looks up each view by id and
 * fails if one is missing or has the wrong type. unbind reverses this by clearing the fields and
 * listeners and can run only once.
 */
package com.dalsarex.welvenia.UI.MainTool.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsarex.welvenia.R;

public class GetmajorClassActivity_ViewBinding implements Unbinder {
  private GetmajorClassActivity target;

  /**
   * Clickable views kept so unbind can detach their listeners afterwards.
   */
  private View sureBtnView;
  private View addAffiliationView;
  private View buttonOrginView;
  private View linearView;

  @UiThread
  public GetmajorClassActivity_ViewBinding(GetmajorClassActivity target) {
    // Convenience form that searches from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GetmajorClassActivity_ViewBinding(final GetmajorClassActivity target, View source) {
    this.target = target;

    View view;
    target.major_list = Utils.findRequiredViewAsType(source, R.id.major_list, "field 'major_list'", RecyclerView.class);
    target.select_data = Utils.findRequiredViewAsType(source, R.id.select_data, "field 'select_data'", TextView.class);
    // DebouncingOnClickListener drops a click that follows another too closely, so a fast double
    // tap on the sure button reaches onClick once.
    view = Utils.findRequiredView(source, R.id.sure_btn, "field 'sure_btn' and method 'onClick'");
    target.sure_btn = Utils.castView(view, R.id.sure_btn, "field 'sure_btn'", Button.class);
    sureBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // add_affiliation and linear also forward to onClick, but its switch has no case for their
    // ids, so their taps change nothing there.
    view = Utils.findRequiredView(source, R.id.add_affiliation, "field 'add_affiliation' and method 'onClick'");
    target.add_affiliation = Utils.castView(view, R.id.add_affiliation, "field 'add_affiliation'", LinearLayout.class);
    addAffiliationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.linearss = Utils.findRequiredViewAsType(source, R.id.linearss, "field 'linearss'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.button_orgin, "field 'button_orgin' and method 'onClick'");
    target.button_orgin = Utils.castView(view, R.id.button_orgin, "field 'button_orgin'", Button.class);
    buttonOrginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear, "field 'linear' and method 'onClick'");
    target.linear = Utils.castView(view, R.id.linear, "field 'linear'", LinearLayout.class);
    linearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.lio = Utils.findRequiredViewAsType(source, R.id.lio, "field 'lio'", LinearLayout.class);
    target.editText = Utils.findRequiredViewAsType(source, R.id.activity_mainsearch_et, "field 'editText'", EditText.class);
    target.inc_top = Utils.findRequiredViewAsType(source, R.id.inc_top, "field 'inc_top'", LinearLayout.class);
    // view1 is looked up as a plain View, so no type cast is checked for it.
    target.view1 = Utils.findRequiredView(source, R.id.view_1, "field 'view1'");
    target.imgSearchClean = Utils.findRequiredViewAsType(source, R.id.img_search_clean, "field 'imgSearchClean'", ImageView.class);
    target.imageView_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'imageView_back'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GetmajorClassActivity target = this.target;
    // A second unbind throws here because target was already cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.major_list = null;
    target.select_data = null;
    target.sure_btn = null;
    target.add_affiliation = null;
    target.linearss = null;
    target.button_orgin = null;
    target.linear = null;
    target.lio = null;
    target.editText = null;
    target.inc_top = null;
    target.view1 = null;
    target.imgSearchClean = null;
    target.imageView_back = null;

    // Detaching the listeners drops their references to the activity along with the view fields
    // cleared above.
    sureBtnView.setOnClickListener(null);
    sureBtnView = null;
    addAffiliationView.setOnClickListener(null);
    addAffiliationView = null;
    buttonOrginView.setOnClickListener(null);
    buttonOrginView = null;
    linearView.setOnClickListener(null);
    linearView = null;
  }
}
