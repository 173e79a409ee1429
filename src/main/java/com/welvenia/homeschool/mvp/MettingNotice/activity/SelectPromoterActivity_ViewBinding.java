/*
 * Binds SelectPromoterActivity's views from a root view into its fields, and sends clicks on
 * tvSelPerson, tvSubmit and llTopSearch to the activity's single onViewClicked handler through
 * ButterKnife debouncing listeners. The three clicked views are also kept in this object's own
 * fields. That lets unbind detach their listeners after it has nulled the activity's view fields.
 * Binding happens once in the constructor, and unbind may run only once after that.
 */
package com.welvenia.homeschool.mvp.MettingNotice.activity;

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
import com.welvenia.homeschool.R;

public class SelectPromoterActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets it to null, and that is how a second unbind
   * call is detected.
   */
  private SelectPromoterActivity target;

  /**
   * Holds the tvSelPerson view only so that unbind can remove its click listener; the next two
   * fields do the same for tvSubmit and llTopSearch.
   */
  private View view2131499208;

  private View view2131499241;

  private View view2131496547;

  @UiThread
  public SelectPromoterActivity_ViewBinding(SelectPromoterActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be set
    // or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectPromoterActivity_ViewBinding(final SelectPromoterActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup requires the id to exist under source with the given type; the quoted text names
    // the field in the exception raised otherwise.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.rpRadioOne = Utils.findRequiredViewAsType(source, R.id.rp_radio_one, "field 'rpRadioOne'", Radio.class);
    target.rpRadioTwo = Utils.findRequiredViewAsType(source, R.id.rp_radio_two, "field 'rpRadioTwo'", Radio.class);
    target.rpParent = Utils.findRequiredViewAsType(source, R.id.rp_parent, "field 'rpParent'", RadioGroup.class);
    target.expandableListView = Utils.findRequiredViewAsType(source, R.id.expandableListView, "field 'expandableListView'", ExpandableListView.class);
    // A clickable view is found, cast into its field, remembered, then given a listener that
    // passes the clicked view to onViewClicked, so that one handler tells the three apart by the
    // view.
    view = Utils.findRequiredView(source, R.id.tvSelPerson, "field 'tvSelPerson' and method 'onViewClicked'");
    target.tvSelPerson = Utils.castView(view, R.id.tvSelPerson, "field 'tvSelPerson'", TextView.class);
    view2131499208 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSubmit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tvSubmit, "field 'tvSubmit'", TextView.class);
    view2131499241 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_top_search, "field 'llTopSearch' and method 'onViewClicked'");
    target.llTopSearch = Utils.castView(view, R.id.ll_top_search, "field 'llTopSearch'", LinearLayout.class);
    view2131496547 = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else makes any later unbind call fail at the check above.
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

    // Removing the listeners drops the anonymous listeners, which hold a reference to the
    // activity.
    view2131499208.setOnClickListener(null);
    view2131499208 = null;
    view2131499241.setOnClickListener(null);
    view2131499241 = null;
    view2131496547.setOnClickListener(null);
    view2131496547 = null;
  }
}
