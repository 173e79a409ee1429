/*
 * Fills the activity's view fields by resource id from a root view. It routes clicks on the count
 * label, the submit button and the search bar to the activity's onViewClicked. unbind reverses
 * this by nulling every field and detaching the three listeners, and it refuses to run a second
 * time.
 */
package com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.selectPerson.mandatory.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.basic.Utils.Radio;
import com.welvenia.teach.android.teachmanage.R;

public class MandatorySelectAty_ViewBinding implements Unbinder {
  private MandatorySelectAty target;

  /**
   * The three clickable views are kept here so unbind can detach their listeners.
   */
  private View selPersonView;

  private View submitView;

  private View topSearchView;

  @UiThread
  public MandatorySelectAty_ViewBinding(MandatorySelectAty target) {
    // Uses the window's decor view as the root, so the layout must already be set on the activity
    // before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MandatorySelectAty_ViewBinding(final MandatorySelectAty target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has a
    // different type, naming the field in the message.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.rpRadioOne = Utils.findRequiredViewAsType(source, R.id.rp_radio_one, "field 'rpRadioOne'", Radio.class);
    target.rpRadioTwo = Utils.findRequiredViewAsType(source, R.id.rp_radio_two, "field 'rpRadioTwo'", Radio.class);
    target.rpParent = Utils.findRequiredViewAsType(source, R.id.rp_parent, "field 'rpParent'", RadioGroup.class);
    target.expandableListView = Utils.findRequiredViewAsType(source, R.id.expandableListView, "field 'expandableListView'", ExpandableListView.class);
    target.lin_bottom = Utils.findRequiredViewAsType(source, R.id.lin_bottom, "field 'lin_bottom'", LinearLayout.class);
    View view;
    // This view is both stored in tvSelPerson and wired to onViewClicked, so it is looked up once
    // and then cast.
    view = Utils.findRequiredView(source, R.id.tvSelPerson, "field 'tvSelPerson' and method 'onViewClicked'");
    target.tvSelPerson = Utils.castView(view, R.id.tvSelPerson, "field 'tvSelPerson'", TextView.class);
    selPersonView = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks, so a double tap on submit posts
    // the selection only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSubmit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tvSubmit, "field 'tvSubmit'", TextView.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_top_search, "field 'llTopSearch' and method 'onViewClicked'");
    target.llTopSearch = Utils.castView(view, R.id.ll_top_search, "field 'llTopSearch'", LinearLayout.class);
    topSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tvHint, "field 'tvHint'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MandatorySelectAty target = this.target;
    // A second unbind call finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.rpRadioOne = null;
    target.rpRadioTwo = null;
    target.rpParent = null;
    target.expandableListView = null;
    target.lin_bottom = null;
    target.tvSelPerson = null;
    target.tvSubmit = null;
    target.llTopSearch = null;
    target.tvTips = null;
    target.tvTitle = null;
    target.tvHint = null;

    // Clearing the listeners removes the views' references to the activity through the click
    // callbacks.
    selPersonView.setOnClickListener(null);
    selPersonView = null;
    submitView.setOnClickListener(null);
    submitView = null;
    topSearchView.setOnClickListener(null);
    topSearchView = null;
  }
}
