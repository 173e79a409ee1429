/*
 * Binds the widgets of a car-use application form in UseCarApplyAty to that activity's fields by
 * looking each one up by resource id under a root view, and routes clicks on three of them to the
 * activity's onViewClicked. The constructor fills the fields and attaches the listeners; unbind
 * reverses both and may run only once. The three view fields keep the clickable views so their
 * listeners can be detached later.
 */
package com.welvenia.teach.android.teachmanage.mvp.useCar.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.KeyValueView;
import com.welvenia.basic.Widget.commonFormExt.ApproveProcessView;
import com.welvenia.basic.Widget.commonFormExt.DateSelectView;
import com.welvenia.basic.Widget.commonFormExt.IdentitySelectView;
import com.welvenia.basic.Widget.commonFormExt.KeyEditTextView;
import com.welvenia.basic.Widget.commonFormExt.TitleHeadView;
import com.welvenia.teach.android.teachmanage.R;

public class UseCarApplyAty_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which doubles as the marker that bindings were already cleared.
   */
  private UseCarApplyAty target;

  /**
   * Holds the keyEt09 view so unbind can remove its click listener after the activity field is
   * nulled.
   */
  private View view661;

  private View view596;

  private View view628;

  @UiThread
  public UseCarApplyAty_ViewBinding(UseCarApplyAty target) {
    // Uses the window's decor view as the search root, so every id is looked up across the whole
    // activity layout; the content view must already be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UseCarApplyAty_ViewBinding(final UseCarApplyAty target, View source) {
    this.target = target;

    View view;
    // A required lookup throws when the id is absent or the view is not of the given class; the
    // quoted text names the field in that error message.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'titleView'", TitleHeadView.class);
    target.keyEt01 = Utils.findRequiredViewAsType(source, R.id.keyEt01, "field 'keyEt01'", IdentitySelectView.class);
    target.keyEt02 = Utils.findRequiredViewAsType(source, R.id.keyEt02, "field 'keyEt02'", KeyEditTextView.class);
    target.keyEt03 = Utils.findRequiredViewAsType(source, R.id.keyEt03, "field 'keyEt03'", KeyEditTextView.class);
    target.keyEt04 = Utils.findRequiredViewAsType(source, R.id.keyEt04, "field 'keyEt04'", KeyEditTextView.class);
    target.keyEt05 = Utils.findRequiredViewAsType(source, R.id.keyEt05, "field 'keyEt05'", KeyEditTextView.class);
    target.keyEt07 = Utils.findRequiredViewAsType(source, R.id.keyEt07, "field 'keyEt07'", KeyEditTextView.class);
    target.keyEt08 = Utils.findRequiredViewAsType(source, R.id.keyEt08, "field 'keyEt08'", KeyEditTextView.class);
    // Looked up as a plain View first because the same object is both cast into the field and kept
    // for attaching and later removing the listener.
    view = Utils.findRequiredView(source, R.id.keyEt09, "field 'keyEt09' and method 'onViewClicked'");
    target.keyEt09 = Utils.castView(view, R.id.keyEt09, "field 'keyEt09'", KeyValueView.class);
    view661 = view;
    // The debouncing listener suppresses rapid repeat clicks; all three listeners call the same
    // target method, which must tell the views apart by the View it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.keyEt10 = Utils.findRequiredViewAsType(source, R.id.keyEt10, "field 'keyEt10'", KeyEditTextView.class);
    target.keyEt11 = Utils.findRequiredViewAsType(source, R.id.keyEt11, "field 'keyEt11'", KeyEditTextView.class);
    target.keyEt12 = Utils.findRequiredViewAsType(source, R.id.keyEt12, "field 'keyEt12'", KeyEditTextView.class);
    target.keyEt13 = Utils.findRequiredViewAsType(source, R.id.keyEt13, "field 'keyEt13'", KeyEditTextView.class);
    target.dateStartTime = Utils.findRequiredViewAsType(source, R.id.dateStartTime, "field 'dateStartTime'", DateSelectView.class);
    target.dateEndTime = Utils.findRequiredViewAsType(source, R.id.dateEndTime, "field 'dateEndTime'", DateSelectView.class);
    view = Utils.findRequiredView(source, R.id.tvSubmit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tvSubmit, "field 'tvSubmit'", TextView.class);
    view596 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The resource id kv_by_card is bound to the field mKvByCard, so the id and field name differ
    // here.
    view = Utils.findRequiredView(source, R.id.kv_by_card, "field 'mKvByCard' and method 'onViewClicked'");
    target.mKvByCard = Utils.castView(view, R.id.kv_by_card, "field 'mKvByCard'", KeyValueView.class);
    view628 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.approveView = Utils.findRequiredViewAsType(source, R.id.approveView, "field 'approveView'", ApproveProcessView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UseCarApplyAty target = this.target;
    // Calling unbind a second time throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.keyEt01 = null;
    target.keyEt02 = null;
    target.keyEt03 = null;
    target.keyEt04 = null;
    target.keyEt05 = null;
    target.keyEt07 = null;
    target.keyEt08 = null;
    target.keyEt09 = null;
    target.keyEt10 = null;
    target.keyEt11 = null;
    target.keyEt12 = null;
    target.keyEt13 = null;
    target.dateStartTime = null;
    target.dateEndTime = null;
    target.tvSubmit = null;
    target.mKvByCard = null;
    target.approveView = null;

    // Removing the listeners drops the anonymous listeners, which capture target, so the views no
    // longer reference the activity.
    view661.setOnClickListener(null);
    view661 = null;
    view596.setOnClickListener(null);
    view596 = null;
    view628.setOnClickListener(null);
    view628 = null;
  }
}
