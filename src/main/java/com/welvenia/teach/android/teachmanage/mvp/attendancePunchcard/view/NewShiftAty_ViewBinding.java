/*
 * Binds the views of NewShiftAty from a view hierarchy into the activity's fields and routes
 * clicks from five of them to its single onViewClicked handler through debounced listeners. The
 * constructor must run first and fills every field. unbind then clears those fields and detaches
 * the listeners, and it can succeed only once per binding. The activity and this class share the
 * bound fields, and the activity may use them only between binding and unbinding.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.KeyValueView;
import com.welvenia.basic.Widget.commonFormExt.CheckBoxView;
import com.welvenia.basic.Widget.commonFormExt.KeyEditTextView;
import com.welvenia.teach.android.teachmanage.R;

public class NewShiftAty_ViewBinding implements Unbinder {
  private NewShiftAty target;

  /**
   * Each of the five xxxView fields keeps the view that received a click listener, so unbind can
   * detach the listener even after the activity's own field has been set to null.
   */
  private View tvConfirmView;

  private View keyEt05View;

  private View keyEt06View;

  private View keyEt09View;

  private View llDeleteShiftView;

  @UiThread
  public NewShiftAty_ViewBinding(NewShiftAty target) {
    // Binds against the window's decor view, so the activity's layout must already be set when
    // this constructor runs; findRequiredView throws IllegalStateException naming the field when
    // an id is absent.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewShiftAty_ViewBinding(final NewShiftAty target, View source) {
    this.target = target;

    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tvCount, "field 'tvCount'", TextView.class);
    View view;
    // A view that is both a field and a click target is looked up once and then cast, so the same
    // instance goes into the activity field and into tvConfirmView.
    view = Utils.findRequiredView(source, R.id.tvConfirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(view, R.id.tvConfirm, "field 'tvConfirm'", TextView.class);
    tvConfirmView = view;
    // All five debounced listeners forward to the same onViewClicked, which has to tell the
    // sources apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.keyEt01 = Utils.findRequiredViewAsType(source, R.id.keyEt01, "field 'keyEt01'", KeyEditTextView.class);
    // The layout id recyclers is bound to the field recyClock, so a rename on either side has to
    // keep this pairing.
    target.recyClock = Utils.findRequiredViewAsType(source, R.id.recyclers, "field 'recyClock'", RecyclerView.class);
    target.ckRestState = Utils.findRequiredViewAsType(source, R.id.ckRestState, "field 'ckRestState'", CheckBoxView.class);
    view = Utils.findRequiredView(source, R.id.keyEt05, "field 'keyEt05' and method 'onViewClicked'");
    target.keyEt05 = Utils.castView(view, R.id.keyEt05, "field 'keyEt05'", KeyValueView.class);
    keyEt05View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.keyEt06, "field 'keyEt06' and method 'onViewClicked'");
    target.keyEt06 = Utils.castView(view, R.id.keyEt06, "field 'keyEt06'", KeyValueView.class);
    keyEt06View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ckElaClock = Utils.findRequiredViewAsType(source, R.id.ckElaClock, "field 'ckElaClock'", CheckBoxView.class);
    target.keyEt07 = Utils.findRequiredViewAsType(source, R.id.keyEt07, "field 'keyEt07'", KeyEditTextView.class);
    target.keyEt08 = Utils.findRequiredViewAsType(source, R.id.keyEt08, "field 'keyEt08'", KeyEditTextView.class);
    view = Utils.findRequiredView(source, R.id.keyEt09, "field 'keyEt09' and method 'onViewClicked'");
    target.keyEt09 = Utils.castView(view, R.id.keyEt09, "field 'keyEt09'", KeyValueView.class);
    keyEt09View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvRestH = Utils.findRequiredViewAsType(source, R.id.tvRestH, "field 'tvRestH'", TextView.class);
    target.mRg = Utils.findRequiredViewAsType(source, R.id.rg, "field 'mRg'", RadioGroup.class);
    target.tvAffectOne = Utils.findRequiredViewAsType(source, R.id.tvAffectOne, "field 'tvAffectOne'", TextView.class);
    target.tvAffectTwo = Utils.findRequiredViewAsType(source, R.id.tvAffectTwo, "field 'tvAffectTwo'", TextView.class);
    target.relAffectRange = Utils.findRequiredViewAsType(source, R.id.relAffectRange, "field 'relAffectRange'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.llDeleteShift, "field 'llDeleteShift' and method 'onViewClicked'");
    target.llDeleteShift = Utils.castView(view, R.id.llDeleteShift, "field 'llDeleteShift'", LinearLayout.class);
    llDeleteShiftView = view;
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
    NewShiftAty target = this.target;
    // The first unbind sets target to null, so a second call throws here; unbind may be called at
    // most once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCount = null;
    target.tvConfirm = null;
    target.keyEt01 = null;
    target.recyClock = null;
    target.ckRestState = null;
    target.keyEt05 = null;
    target.keyEt06 = null;
    target.ckElaClock = null;
    target.keyEt07 = null;
    target.keyEt08 = null;
    target.keyEt09 = null;
    target.tvRestH = null;
    target.mRg = null;
    target.tvAffectOne = null;
    target.tvAffectTwo = null;
    target.relAffectRange = null;
    target.llDeleteShift = null;

    // Listeners are removed through the retained views rather than the activity fields, because
    // those fields were already set to null above.
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
    keyEt05View.setOnClickListener(null);
    keyEt05View = null;
    keyEt06View.setOnClickListener(null);
    keyEt06View = null;
    keyEt09View.setOnClickListener(null);
    keyEt09View = null;
    llDeleteShiftView.setOnClickListener(null);
    llDeleteShiftView = null;
  }
}
