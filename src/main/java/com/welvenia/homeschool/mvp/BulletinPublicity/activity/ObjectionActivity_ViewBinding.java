/*
 * Binds ObjectionActivity's views from a layout root. It finds the edit text, the add-document
 * key-value view, two RecyclerViews and the submit text, and assigns them to the activity's
 * fields. Clicks on the add-document view and the submit view go to the activity's one
 * onViewClicked handler through debouncing listeners. unbind reverses this by nulling those fields
 * and detaching both listeners. It can succeed only once, because a second call finds the target
 * already cleared and throws.
 */
package com.welvenia.homeschool.mvp.BulletinPublicity.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.KeyValueView;
import com.welvenia.homeschool.R;

public class ObjectionActivity_ViewBinding implements Unbinder {
  private ObjectionActivity target;

  /**
   * Kept so that unbind can detach the click listener from the same view it was attached to, after
   * the activity's field is nulled.
   */
  private View kvAddDocView;

  private View submitView;

  @UiThread
  public ObjectionActivity_ViewBinding(ObjectionActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set before this constructor runs, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ObjectionActivity_ViewBinding(final ObjectionActivity target, View source) {
    this.target = target;

    View view;
    target.mEditText = Utils.findRequiredViewAsType(source, R.id.edit_text, "field 'mEditText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.kv_add_doc, "field 'mKvAddDoc' and method 'onViewClicked'");
    target.mKvAddDoc = Utils.castView(view, R.id.kv_add_doc, "field 'mKvAddDoc'", KeyValueView.class);
    kvAddDocView = view;
    // Both clickable views share one handler, so onViewClicked has to tell them apart by the
    // clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.accessory = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'accessory'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.submit, "field 'mSubmit' and method 'onViewClicked'");
    target.mSubmit = Utils.castView(view, R.id.submit, "field 'mSubmit'", TextView.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.recycler_picture = Utils.findRequiredViewAsType(source, R.id.recycler_picture, "field 'recycler_picture'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ObjectionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEditText = null;
    target.mKvAddDoc = null;
    target.accessory = null;
    target.mSubmit = null;
    target.recycler_picture = null;

    kvAddDocView.setOnClickListener(null);
    kvAddDocView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
