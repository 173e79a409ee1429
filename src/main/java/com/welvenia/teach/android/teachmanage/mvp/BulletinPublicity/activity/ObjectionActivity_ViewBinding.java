/*
 * Binds an ObjectionActivity's edit text, add-document row, submit button and two recycler views
 * from a root view into the activity's fields. Clicks on the add-document row and on the submit
 * button both go to the activity's single onViewClicked handler, which has to tell them apart by
 * view id. The binding keeps the target and both clickable views so that unbind can later null the
 * fields and detach the listeners. unbind works only once per binding.
 */
package com.welvenia.teach.android.teachmanage.mvp.BulletinPublicity.activity;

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
import com.welvenia.teach.android.teachmanage.R;

public class ObjectionActivity_ViewBinding implements Unbinder {
  private ObjectionActivity target;

  private View kvAddDocView;
  private View submitView;

  @UiThread
  public ObjectionActivity_ViewBinding(ObjectionActivity target) {
    // The window's decor view is the search root, so the activity's content view must already be
    // set before this constructor runs, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ObjectionActivity_ViewBinding(final ObjectionActivity target, View source) {
    this.target = target;

    View view;
    target.mEditText = Utils.findRequiredViewAsType(source, R.id.edit_text, "field 'mEditText'", EditText.class);
    // The raw view is kept before casting so that the same instance can get a listener now and
    // have it removed again in unbind.
    view = Utils.findRequiredView(source, R.id.kv_add_doc, "field 'mKvAddDoc' and method 'onViewClicked'");
    target.mKvAddDoc = Utils.castView(view, R.id.kv_add_doc, "field 'mKvAddDoc'", KeyValueView.class);
    kvAddDocView = view;
    // The debouncing listener drops a repeat click that arrives before the first one has been
    // handled, which guards against a double submission.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.accessory = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'accessory'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.submit, "field 'mSubmit' and method 'onViewClicked'");
    target.mSubmit = Utils.castView(view, R.id.submit, "field 'mSubmit'", TextView.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recycler_picture = Utils.findRequiredViewAsType(source, R.id.recycler_picture, "field 'recycler_picture'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ObjectionActivity target = this.target;
    // Because target is set to null on the first call, a second unbind throws instead of quietly
    // succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEditText = null;
    target.mKvAddDoc = null;
    target.accessory = null;
    target.mSubmit = null;
    target.recycler_picture = null;

    // Listeners are detached because the anonymous listeners capture the activity through the
    // final target parameter.
    kvAddDocView.setOnClickListener(null);
    kvAddDocView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
