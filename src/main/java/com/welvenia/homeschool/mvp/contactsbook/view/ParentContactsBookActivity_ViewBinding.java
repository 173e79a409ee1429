/*
 * Binds the views of ParentContactsBookActivity by id and releases them again. The constructor
 * looks up each view under the given root, which is the window's decor view by default, and stores
 * it in the activity's package-visible fields. unbind clears those fields and the stored target.
 */
package com.welvenia.homeschool.mvp.contactsbook.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.homeschool.R;

public class ParentContactsBookActivity_ViewBinding implements Unbinder {
  private ParentContactsBookActivity target;

  @UiThread
  public ParentContactsBookActivity_ViewBinding(ParentContactsBookActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ParentContactsBookActivity_ViewBinding(ParentContactsBookActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view is not of the given class;
    // the quoted field name goes into that error message.
    target.ivHeadBack = Utils.findRequiredViewAsType(source, R.id.iv_head_back, "field 'ivHeadBack'", ImageView.class);
    target.llIvHeadBack = Utils.findRequiredViewAsType(source, R.id.ll_iv_head_back, "field 'llIvHeadBack'", LinearLayout.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    target.rb1 = Utils.findRequiredViewAsType(source, R.id.rb_1, "field 'rb1'", RadioButton.class);
    target.rb2 = Utils.findRequiredViewAsType(source, R.id.rb_2, "field 'rb2'", RadioButton.class);
    target.rb3 = Utils.findRequiredViewAsType(source, R.id.rb_3, "field 'rb3'", RadioButton.class);
    target.rg = Utils.findRequiredViewAsType(source, R.id.rg, "field 'rg'", RadioGroup.class);
    target.fmContainer = Utils.findRequiredViewAsType(source, R.id.fm_container, "field 'fmContainer'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ParentContactsBookActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHeadBack = null;
    target.llIvHeadBack = null;
    target.ivSearch = null;
    target.llSearch = null;
    target.rb1 = null;
    target.rb2 = null;
    target.rb3 = null;
    target.rg = null;
    target.fmContainer = null;
  }
}
