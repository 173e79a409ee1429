/*
 * Wires GeneralOptionAity's view fields and click handling to its layout, and later undoes that
 * wiring. The constructor looks up each view by id and stores it in the matching activity field.
 * It attaches debounced click listeners to the three clickable views, and all of them call the
 * single onViewClicked method. unbind nulls those fields and detaches the listeners. The
 * constructor must run before the activity touches any bound field, and unbind may run only once
 * per binding.
 */
package com.welvenia.teach.android.teachmanage.mvp.GmApproval.activity;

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

public class GeneralOptionAity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the binding as cleared.
   */
  private GeneralOptionAity target;

  /**
   * Kept only so unbind can still reach this view and detach its click listener after the activity
   * field has been nulled.
   */
  private View viewTvSelPerson;

  private View viewTvSubmit;

  private View viewLlTopSearch;

  @UiThread
  public GeneralOptionAity_ViewBinding(GeneralOptionAity target) {
    // Searches the window's whole decor view, so the activity's content view must already be set,
    // or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GeneralOptionAity_ViewBinding(final GeneralOptionAity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException naming the quoted field if the id is
    // missing from the layout or the view has another type.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.rpRadioOne = Utils.findRequiredViewAsType(source, R.id.rp_radio_one, "field 'rpRadioOne'", Radio.class);
    target.rpRadioTwo = Utils.findRequiredViewAsType(source, R.id.rp_radio_two, "field 'rpRadioTwo'", Radio.class);
    target.rpParent = Utils.findRequiredViewAsType(source, R.id.rp_parent, "field 'rpParent'", RadioGroup.class);
    target.expandableListView = Utils.findRequiredViewAsType(source, R.id.expandableListView, "field 'expandableListView'", ExpandableListView.class);
    // Looked up as a plain View first, so the same object can be cast into the field and also
    // receive the click listener.
    view = Utils.findRequiredView(source, R.id.tvSelPerson, "field 'tvSelPerson' and method 'onViewClicked'");
    target.tvSelPerson = Utils.castView(view, R.id.tvSelPerson, "field 'tvSelPerson'", TextView.class);
    viewTvSelPerson = view;
    // All three listeners pass the clicked view to one method, so onViewClicked must tell them
    // apart by id; the debouncing base drops a repeat click that arrives before the previous one
    // has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSubmit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tvSubmit, "field 'tvSubmit'", TextView.class);
    viewTvSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_top_search, "field 'llTopSearch' and method 'onViewClicked'");
    target.llTopSearch = Utils.castView(view, R.id.ll_top_search, "field 'llTopSearch'", LinearLayout.class);
    viewLlTopSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GeneralOptionAity target = this.target;
    // A second unbind is an error, not a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding on to views after unbinding.
    target.ivBack = null;
    target.rpRadioOne = null;
    target.rpRadioTwo = null;
    target.rpParent = null;
    target.expandableListView = null;
    target.tvSelPerson = null;
    target.tvSubmit = null;
    target.llTopSearch = null;
    target.tvTips = null;
    target.tvTitle = null;

    // Each anonymous listener refers to the activity through target, so removing the listeners
    // breaks the view-to-activity link.
    viewTvSelPerson.setOnClickListener(null);
    viewTvSelPerson = null;
    viewTvSubmit.setOnClickListener(null);
    viewTvSubmit = null;
    viewLlTopSearch.setOnClickListener(null);
    viewLlTopSearch = null;
  }
}
