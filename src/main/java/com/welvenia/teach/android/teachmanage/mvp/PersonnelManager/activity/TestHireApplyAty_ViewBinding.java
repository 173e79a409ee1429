/*
 * Connects views from a form screen's layout to fields on TestHireApplyAty and sends clicks on
 * four of them to its single onViewClicked handler. The constructor finds each view by resource id
 * under a root view, casts it to the field's type and stores it on the activity. The four
 * clickable views are also kept here so their listeners can be removed later. unbind reverses the
 * work once: it nulls the activity's fields, removes the four listeners and drops the kept views,
 * and a second call throws.
 */
package com.welvenia.teach.android.teachmanage.mvp.PersonnelManager.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.KeyValueView;
import com.welvenia.basic.Widget.commonFormExt.KeyEditTextView;
import com.welvenia.basic.Widget.commonFormExt.TitleHeadView;
import com.welvenia.teach.android.teachmanage.R;

public class TestHireApplyAty_ViewBinding implements Unbinder {
  /**
   * The activity being bound; set to null by unbind, which marks the binding as cleared.
   */
  private TestHireApplyAty target;

  /**
   * This and the next three fields hold the clickable views only so unbind can remove their
   * listeners.
   */
  private View btnSubmitView;

  private View relManView;

  private View keyDateView;

  private View relAccessoryView;

  @UiThread
  public TestHireApplyAty_ViewBinding(TestHireApplyAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TestHireApplyAty_ViewBinding(final TestHireApplyAty target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException if the id is absent under source, and the
    // description string goes into that message; castView throws if the view is not a Button.
    view = Utils.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btnSubmit, "field 'btnSubmit'", Button.class);
    btnSubmitView = view;
    // ButterKnife's debouncing listener ignores clicks on any view that uses it until a posted
    // re-enable runs, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All four clickable views call the same handler, which must tell them apart by the
        // clicked view's id.
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.relMan, "field 'relMan' and method 'onViewClicked'");
    target.relMan = Utils.castView(view, R.id.relMan, "field 'relMan'", RelativeLayout.class);
    relManView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // These views have no listener, so findRequiredViewAsType does the lookup and the cast in one
    // call and keeps no reference here.
    target.tvMan = Utils.findRequiredViewAsType(source, R.id.tvMan, "field 'tvMan'", TextView.class);
    target.keyEt11 = Utils.findRequiredViewAsType(source, R.id.keyEt11, "field 'keyEt11'", KeyEditTextView.class);
    target.keyEt12 = Utils.findRequiredViewAsType(source, R.id.keyEt12, "field 'keyEt12'", KeyEditTextView.class);
    target.keyEt13 = Utils.findRequiredViewAsType(source, R.id.keyEt13, "field 'keyEt13'", KeyEditTextView.class);
    target.keyEt14 = Utils.findRequiredViewAsType(source, R.id.keyEt14, "field 'keyEt14'", KeyEditTextView.class);
    target.keyEt21 = Utils.findRequiredViewAsType(source, R.id.keyEt21, "field 'keyEt21'", KeyEditTextView.class);
    target.keyEt22 = Utils.findRequiredViewAsType(source, R.id.keyEt22, "field 'keyEt22'", KeyEditTextView.class);
    target.keyEt23 = Utils.findRequiredViewAsType(source, R.id.keyEt23, "field 'keyEt23'", KeyEditTextView.class);
    target.keyEt24 = Utils.findRequiredViewAsType(source, R.id.keyEt24, "field 'keyEt24'", KeyEditTextView.class);
    target.keyEt31 = Utils.findRequiredViewAsType(source, R.id.keyEt31, "field 'keyEt31'", KeyEditTextView.class);
    target.keyEt32 = Utils.findRequiredViewAsType(source, R.id.keyEt32, "field 'keyEt32'", KeyEditTextView.class);
    view = Utils.findRequiredView(source, R.id.keyDate, "field 'keyDate' and method 'onViewClicked'");
    target.keyDate = Utils.castView(view, R.id.keyDate, "field 'keyDate'", KeyValueView.class);
    keyDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.keyEt41 = Utils.findRequiredViewAsType(source, R.id.keyEt41, "field 'keyEt41'", KeyEditTextView.class);
    target.keyEt42 = Utils.findRequiredViewAsType(source, R.id.keyEt42, "field 'keyEt42'", KeyEditTextView.class);
    target.keyEt43 = Utils.findRequiredViewAsType(source, R.id.keyEt43, "field 'keyEt43'", KeyEditTextView.class);
    target.keyEt44 = Utils.findRequiredViewAsType(source, R.id.keyEt44, "field 'keyEt44'", KeyEditTextView.class);
    target.keyEt45 = Utils.findRequiredViewAsType(source, R.id.keyEt45, "field 'keyEt45'", KeyEditTextView.class);
    target.keyEt46 = Utils.findRequiredViewAsType(source, R.id.keyEt46, "field 'keyEt46'", KeyEditTextView.class);
    target.keyEt47 = Utils.findRequiredViewAsType(source, R.id.keyEt47, "field 'keyEt47'", KeyEditTextView.class);
    // The resource id rel_Accessory differs from the field name relAccessory, so error messages
    // name the field, not the id.
    view = Utils.findRequiredView(source, R.id.rel_Accessory, "field 'relAccessory' and method 'onViewClicked'");
    target.relAccessory = Utils.castView(view, R.id.rel_Accessory, "field 'relAccessory'", RelativeLayout.class);
    relAccessoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.accessory = Utils.findRequiredViewAsType(source, R.id.accessory, "field 'accessory'", RecyclerView.class);
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'mTitleView'", TitleHeadView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading target into a local and nulling the field first means a second unbind hits the null
    // check and throws.
    TestHireApplyAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, code in the activity that touches these fields gets null, so any use after
    // unbind fails.
    target.btnSubmit = null;
    target.relMan = null;
    target.tvMan = null;
    target.keyEt11 = null;
    target.keyEt12 = null;
    target.keyEt13 = null;
    target.keyEt14 = null;
    target.keyEt21 = null;
    target.keyEt22 = null;
    target.keyEt23 = null;
    target.keyEt24 = null;
    target.keyEt31 = null;
    target.keyEt32 = null;
    target.keyDate = null;
    target.keyEt41 = null;
    target.keyEt42 = null;
    target.keyEt43 = null;
    target.keyEt44 = null;
    target.keyEt45 = null;
    target.keyEt46 = null;
    target.keyEt47 = null;
    target.relAccessory = null;
    target.accessory = null;
    target.mTitleView = null;

    // Removing the listeners drops the anonymous listeners' captured references to the activity
    // before the kept views are released.
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
    relManView.setOnClickListener(null);
    relManView = null;
    keyDateView.setOnClickListener(null);
    keyDateView = null;
    relAccessoryView.setOnClickListener(null);
    relAccessoryView = null;
  }
}
