/*
 * Binds TransferApplyAty's view fields and click handlers from a root view and releases them again
 * in unbind. Each field is looked up by id through the Utils find-and-cast helpers, which throw if
 * a view is missing or has the wrong type. Six clickable views get a DebouncingOnClickListener
 * that forwards to onViewClicked, and those views are kept so unbind can detach the listeners.
 * unbind nulls the target's fields and listeners; a second call throws.
 */
package com.dalsarex.welvenia.UI.PersonnelManager.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Widget.KeyEditTextView;
import com.dalsarex.welvenia.Widget.KeyValueView;
import com.dalsarex.welvenia.Widget.SCheckBox;

public class TransferApplyAty_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private TransferApplyAty target;

  /**
   * These views are held only so unbind can remove their click listeners.
   */
  private View viewBtnSubmit;
  private View viewKeyIdentity;
  private View viewKeyPost;
  private View viewKeyUpMan;
  private View viewKeyDate;
  private View viewImgQ;

  @UiThread
  public TransferApplyAty_ViewBinding(TransferApplyAty target) {
    // With no source given, the activity window's decor view is used as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TransferApplyAty_ViewBinding(final TransferApplyAty target, View source) {
    this.target = target;

    View view;
    // The description string goes into the exception message if the view is missing.
    view = Utils.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btnSubmit, "field 'btnSubmit'", Button.class);
    viewBtnSubmit = view;
    // The debouncing listener ignores a second click that arrives before it resets, so
    // onViewClicked does not run twice for one tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.keyIdentity, "field 'keyIdentity' and method 'onViewClicked'");
    target.keyIdentity = Utils.castView(view, R.id.keyIdentity, "field 'keyIdentity'", KeyValueView.class);
    viewKeyIdentity = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only rows get a field but no click listener.
    target.keyEt11 = Utils.findRequiredViewAsType(source, R.id.keyEt11, "field 'keyEt11'", KeyEditTextView.class);
    target.keyEt12 = Utils.findRequiredViewAsType(source, R.id.keyEt12, "field 'keyEt12'", KeyEditTextView.class);
    target.keyEt13 = Utils.findRequiredViewAsType(source, R.id.keyEt13, "field 'keyEt13'", KeyEditTextView.class);
    target.keyEt14 = Utils.findRequiredViewAsType(source, R.id.keyEt14, "field 'keyEt14'", KeyEditTextView.class);
    view = Utils.findRequiredView(source, R.id.keyPost, "field 'keyPost' and method 'onViewClicked'");
    target.keyPost = Utils.castView(view, R.id.keyPost, "field 'keyPost'", KeyValueView.class);
    viewKeyPost = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.keyUpMan, "field 'keyUpMan' and method 'onViewClicked'");
    target.keyUpMan = Utils.castView(view, R.id.keyUpMan, "field 'keyUpMan'", KeyValueView.class);
    viewKeyUpMan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.keyEt21 = Utils.findRequiredViewAsType(source, R.id.keyEt21, "field 'keyEt21'", KeyEditTextView.class);
    target.keyEt22 = Utils.findRequiredViewAsType(source, R.id.keyEt22, "field 'keyEt22'", KeyEditTextView.class);
    target.keyEt23 = Utils.findRequiredViewAsType(source, R.id.keyEt23, "field 'keyEt23'", KeyEditTextView.class);
    view = Utils.findRequiredView(source, R.id.keyDate, "field 'keyDate' and method 'onViewClicked'");
    target.keyDate = Utils.castView(view, R.id.keyDate, "field 'keyDate'", KeyValueView.class);
    viewKeyDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.scbReport = Utils.findRequiredViewAsType(source, R.id.scb_report, "field 'scbReport'", SCheckBox.class);
    target.keyEt31 = Utils.findRequiredViewAsType(source, R.id.keyEt31, "field 'keyEt31'", KeyEditTextView.class);
    target.keyEt32 = Utils.findRequiredViewAsType(source, R.id.keyEt32, "field 'keyEt32'", KeyEditTextView.class);
    // img_q gets only a listener; the activity keeps no field for it.
    view = Utils.findRequiredView(source, R.id.img_q, "method 'onViewClicked'");
    viewImgQ = view;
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
    TransferApplyAty target = this.target;
    // Guards against unbinding twice, which would otherwise fail on the already-cleared views
    // below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding no longer holds the activity.
    this.target = null;

    target.btnSubmit = null;
    target.keyIdentity = null;
    target.keyEt11 = null;
    target.keyEt12 = null;
    target.keyEt13 = null;
    target.keyEt14 = null;
    target.keyPost = null;
    target.keyUpMan = null;
    target.keyEt21 = null;
    target.keyEt22 = null;
    target.keyEt23 = null;
    target.keyDate = null;
    target.scbReport = null;
    target.keyEt31 = null;
    target.keyEt32 = null;

    // Detaching listeners removes the views' last link back to the activity through the forwarding
    // callbacks.
    viewBtnSubmit.setOnClickListener(null);
    viewBtnSubmit = null;
    viewKeyIdentity.setOnClickListener(null);
    viewKeyIdentity = null;
    viewKeyPost.setOnClickListener(null);
    viewKeyPost = null;
    viewKeyUpMan.setOnClickListener(null);
    viewKeyUpMan = null;
    viewKeyDate.setOnClickListener(null);
    viewKeyDate = null;
    viewImgQ.setOnClickListener(null);
    viewImgQ = null;
  }
}
