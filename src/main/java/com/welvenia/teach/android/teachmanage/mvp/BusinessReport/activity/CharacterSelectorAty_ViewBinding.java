/*
 * Binds the six views that CharacterSelectorAty declares with @BindView and clears them on unbind.
 * The one-argument constructor searches the window's decor view, so the activity's content view
 * must already be set when it runs. Each required lookup fails at once if the layout lacks an id
 * or holds the wrong view type.
 */
package com.welvenia.teach.android.teachmanage.mvp.BusinessReport.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.basic.Utils.Radio;
import com.welvenia.teach.android.teachmanage.R;

public class CharacterSelectorAty_ViewBinding implements Unbinder {
  private CharacterSelectorAty target;

  @UiThread
  public CharacterSelectorAty_ViewBinding(CharacterSelectorAty target) {
    // Delegates to the two-argument constructor, using the whole window hierarchy as the search
    // root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CharacterSelectorAty_ViewBinding(CharacterSelectorAty target, View source) {
    this.target = target;

    // For example, rp_radio_one must be a Radio, or this constructor throws before any listener is
    // set.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rpRadioOne = Utils.findRequiredViewAsType(source, R.id.rp_radio_one, "field 'rpRadioOne'", Radio.class);
    target.rpRadioTwo = Utils.findRequiredViewAsType(source, R.id.rp_radio_two, "field 'rpRadioTwo'", Radio.class);
    target.rpParent = Utils.findRequiredViewAsType(source, R.id.rp_parent, "field 'rpParent'", RadioGroup.class);
    target.flContainer = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'flContainer'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CharacterSelectorAty target = this.target;
    // Calling unbind twice throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.rpRadioOne = null;
    target.rpRadioTwo = null;
    target.rpParent = null;
    // After this, the activity's view fields are null, and code that still uses them gets a
    // NullPointerException.
    target.flContainer = null;
  }
}
