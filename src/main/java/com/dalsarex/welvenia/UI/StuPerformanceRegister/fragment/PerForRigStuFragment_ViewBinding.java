/*
 * Binds PerForRigStuFragment's view fields, two text inputs, two ScrollHorizontalListView strips,
 * labels, layouts and a checkbox, to views under a root view. Clicks from four of these views go
 * to the fragment's single onViewClicked. The constructor resolves each view by resource id and
 * casts it to the field's type. The clickable views are also kept in this class's fields, so
 * unbind can strip their listeners after the fragment's fields are nulled. unbind may run only
 * once; a second call throws.
 */
package com.dalsarex.welvenia.UI.StuPerformanceRegister.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Utils.ScrollHorizontalListView;

public class PerForRigStuFragment_ViewBinding implements Unbinder {
  /**
   * Fragment receiving the bindings; it is set to null by unbind, so a later unbind can detect
   * that bindings were already cleared.
   */
  private PerForRigStuFragment target;

  /**
   * This field and the next three hold register_check, register_object, register_submit and
   * itme_checkbox, so unbind can detach their listeners.
   */
  private View view2131758589;

  private View view2131758591;

  private View view2131758595;

  private View view2131757637;

  @UiThread
  public PerForRigStuFragment_ViewBinding(final PerForRigStuFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.register_check, "field 'registerCheck' and method 'onViewClicked'");
    target.registerCheck = Utils.castView(view, R.id.register_check, "field 'registerCheck'", RelativeLayout.class);
    view2131758589 = view;
    // Debounced, so rapid repeat clicks are dropped. onViewClicked receives the clicked view and
    // must tell the four sources apart by it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.register_object, "field 'registerObject' and method 'onViewClicked'");
    target.registerObject = Utils.castView(view, R.id.register_object, "field 'registerObject'", RelativeLayout.class);
    view2131758591 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views bound without a listener only need the type-checked lookup.
    target.edtextOrigin = Utils.findRequiredViewAsType(source, R.id.edtext_origin, "field 'edtextOrigin'", EditText.class);
    target.imgListLL = Utils.findRequiredViewAsType(source, R.id.imgListLL, "field 'imgListLL'", ScrollHorizontalListView.class);
    view = Utils.findRequiredView(source, R.id.register_submit, "field 'registerSubmit' and method 'onViewClicked'");
    target.registerSubmit = Utils.castView(view, R.id.register_submit, "field 'registerSubmit'", Button.class);
    view2131758595 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.indicators_data = Utils.findRequiredViewAsType(source, R.id.indicators_data, "field 'indicators_data'", TextView.class);
    target.object_data = Utils.findRequiredViewAsType(source, R.id.object_data, "field 'object_data'", TextView.class);
    // The view with id itme_checkbox is bound to field item_checkbox. As a CheckBox it toggles its
    // own checked state before the click listener runs, so onViewClicked sees the new state.
    view = Utils.findRequiredView(source, R.id.itme_checkbox, "field 'item_checkbox' and method 'onViewClicked'");
    target.item_checkbox = Utils.castView(view, R.id.itme_checkbox, "field 'item_checkbox'", CheckBox.class);
    view2131757637 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.linMeDetail = Utils.findRequiredViewAsType(source, R.id.linMeDetail, "field 'linMeDetail'", LinearLayout.class);
    target.edMeDetail = Utils.findRequiredViewAsType(source, R.id.edMeDetail, "field 'edMeDetail'", EditText.class);
    target.imgMeList = Utils.findRequiredViewAsType(source, R.id.imgMeList, "field 'imgMeList'", ScrollHorizontalListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PerForRigStuFragment target = this.target;
    // The first unbind nulled this.target, so a repeat call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field stops the fragment from keeping views alive once its layout is
    // discarded.
    target.registerCheck = null;
    target.registerObject = null;
    target.edtextOrigin = null;
    target.imgListLL = null;
    target.registerSubmit = null;
    target.indicators_data = null;
    target.object_data = null;
    target.item_checkbox = null;
    target.linMeDetail = null;
    target.edMeDetail = null;
    target.imgMeList = null;

    // Each listener captures the fragment, so removing it breaks that link from views that may
    // still exist.
    view2131758589.setOnClickListener(null);
    view2131758589 = null;
    view2131758591.setOnClickListener(null);
    view2131758591 = null;
    view2131758595.setOnClickListener(null);
    view2131758595 = null;
    view2131757637.setOnClickListener(null);
    view2131757637 = null;
  }
}
