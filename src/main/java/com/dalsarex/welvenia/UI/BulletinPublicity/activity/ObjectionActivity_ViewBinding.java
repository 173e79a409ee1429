/*
 * Binds the objection screen's five views into ObjectionActivity's fields and sends clicks on
 * kv_add_doc and submit to onViewClicked. unbind nulls those fields and detaches both listeners,
 * and a second call throws.
 */
package com.dalsarex.welvenia.UI.BulletinPublicity.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Utils.ScrollHorizontalListView;
import com.dalsarex.welvenia.Widget.KeyValueView;

public class ObjectionActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value marks the binding as already
   * cleared.
   */
  private ObjectionActivity target;

  /**
   * Each clickable view is kept so unbind can remove its listener after the activity's field is
   * nulled.
   */
  private View view2131756410;

  private View view2131755432;

  @UiThread
  public ObjectionActivity_ViewBinding(ObjectionActivity target) {
    // Searches from the decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ObjectionActivity_ViewBinding(final ObjectionActivity target, View source) {
    this.target = target;

    View view;
    target.mEditText = Utils.findRequiredViewAsType(source, R.id.edit_text, "field 'mEditText'", EditText.class);
    target.imgListLL = Utils.findRequiredViewAsType(source, R.id.imgListLL, "field 'imgListLL'", ScrollHorizontalListView.class);
    // A missing id or wrong view type throws with the quoted description instead of leaving a null
    // field.
    view = Utils.findRequiredView(source, R.id.kv_add_doc, "field 'mKvAddDoc' and method 'onViewClicked'");
    target.mKvAddDoc = Utils.castView(view, R.id.kv_add_doc, "field 'mKvAddDoc'", KeyValueView.class);
    view2131756410 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.accessory = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'accessory'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.submit, "field 'mSubmit' and method 'onViewClicked'");
    target.mSubmit = Utils.castView(view, R.id.submit, "field 'mSubmit'", TextView.class);
    view2131755432 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both views call the same handler, which switches on the view id.
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ObjectionActivity target = this.target;
    // A second unbind fails here because target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEditText = null;
    target.imgListLL = null;
    target.mKvAddDoc = null;
    target.accessory = null;
    target.mSubmit = null;

    // The listeners capture the activity, so they are detached before the view references are
    // dropped.
    view2131756410.setOnClickListener(null);
    view2131756410 = null;
    view2131755432.setOnClickListener(null);
    view2131755432 = null;
  }
}
