/*
 * Fills the seven view fields of a LookingClsSeqAdapter.ViewHolder from an inflated row at
 * construction and clears them again in unbind. Each field is a required lookup by id and type, so
 * a row layout that lacks one of these ids, or holds a view of another type there, fails at bind
 * time with a message naming the field.
 */
package com.welvenia.homeschool.mvp.onLineSequence.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.homeschool.R;

public class LookingClsSeqAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LookingClsSeqAdapter.ViewHolder target;

  @UiThread
  public LookingClsSeqAdapter$ViewHolder_ViewBinding(LookingClsSeqAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ll_item_layout = Utils.findRequiredViewAsType(source, R.id.ll_item_layout, "field 'll_item_layout'", LinearLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_left_text = Utils.findRequiredViewAsType(source, R.id.tv_left_text, "field 'tv_left_text'", TextView.class);
    target.tv_right_text = Utils.findRequiredViewAsType(source, R.id.tv_right_text, "field 'tv_right_text'", TextView.class);
    target.ll_spst_container = Utils.findRequiredViewAsType(source, R.id.ll_spst_container, "field 'll_spst_container'", LinearLayout.class);
    target.tv_submit_count = Utils.findRequiredViewAsType(source, R.id.tv_submit_count, "field 'tv_submit_count'", TextView.class);
    target.tv_unsubmit_count = Utils.findRequiredViewAsType(source, R.id.tv_unsubmit_count, "field 'tv_unsubmit_count'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LookingClsSeqAdapter.ViewHolder target = this.target;
    // unbind may run only once: the target reference is cleared first, so a second call throws
    // IllegalStateException instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_item_layout = null;
    target.tv_title = null;
    target.tv_left_text = null;
    target.tv_right_text = null;
    target.ll_spst_container = null;
    target.tv_submit_count = null;
    target.tv_unsubmit_count = null;
  }
}
