/*
 * Looks up the views of a SelectPromoterActivity layout by id and stores them in the activity's
 * fields. Clicks on three of those views are sent to the activity's onViewClicked, and unbind
 * undoes all of it. The constructor must run after the layout is set, because every lookup is
 * required and throws when the id is missing from the source view. Unbind may run once; after it,
 * the activity's view fields and these listeners are null.
 */
package com.welvenia.teach.android.teachmanage.mvp.MettingNotice.activity;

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

public class SelectPromoterActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null is how a second unbind is detected.
   */
  private SelectPromoterActivity target;

  /**
   * The clickable views are kept separately so unbind can remove their listeners after the
   * activity's own fields are cleared.
   */
  private View viewSelPerson;

  private View viewSubmit;

  private View viewTopSearch;

  @UiThread
  public SelectPromoterActivity_ViewBinding(SelectPromoterActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectPromoterActivity_ViewBinding(SelectPromoterActivity target, View source) {
    this.target = target;

    View view;
    // A missing id, or a view of another type, makes the lookup throw with the field name in the
    // message.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.rpRadioOne = Utils.findRequiredViewAsType(source, R.id.rp_radio_one, "field 'rpRadioOne'", Radio.class);
    target.rpRadioTwo = Utils.findRequiredViewAsType(source, R.id.rp_radio_two, "field 'rpRadioTwo'", Radio.class);
    target.rpParent = Utils.findRequiredViewAsType(source, R.id.rp_parent, "field 'rpParent'", RadioGroup.class);
    target.expandableListView = Utils.findRequiredViewAsType(source, R.id.expandableListView, "field 'expandableListView'", ExpandableListView.class);
    // Each clickable view is found once, cast to the field type and reused for the listener, so
    // the field and the listener refer to the same view.
    view = Utils.findRequiredView(source, R.id.tvSelPerson, "field 'tvSelPerson' and method 'onViewClicked'");
    target.tvSelPerson = Utils.castView(view, R.id.tvSelPerson, "field 'tvSelPerson'", TextView.class);
    viewSelPerson = view;
    // ButterKnife's debouncing listener ignores rapid repeat clicks before passing one on to the
    // activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three clickable views share this one handler, which must tell them apart by the
        // clicked view's id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSubmit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tvSubmit, "field 'tvSubmit'", TextView.class);
    viewSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_top_search, "field 'llTopSearch' and method 'onViewClicked'");
    target.llTopSearch = Utils.castView(view, R.id.ll_top_search, "field 'llTopSearch'", LinearLayout.class);
    viewTopSearch = view;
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
    SelectPromoterActivity target = this.target;
    // A second call throws here because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
    target.tvHint = null;

    // Removing the listeners lets go of the anonymous classes, which hold a reference to the
    // activity through target.
    viewSelPerson.setOnClickListener(null);
    viewSelPerson = null;
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
    viewTopSearch.setOnClickListener(null);
    viewTopSearch = null;
  }
}
