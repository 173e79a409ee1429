/*
 * Looks up the views of a FlowChecksActivity layout by resource id, stores them in the activity's
 * fields, and routes clicks from nine of those views to the activity's single onClick method.
 * Construction does all the binding at once, and unbind later reverses it, clearing every activity
 * field it set and detaching every listener it attached. The private View fields exist only so
 * that unbind can reach the clickable views again, since one of them, the back button, has no
 * activity field of its own. Binding and unbinding are both annotated to run on the UI thread.
 */
package com.dalsarex.welvenia.UI.MainTool.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Widget.AutoScrollViewPage.pullListview.PullToRefreshListView;

/**
 * One instance binds one activity; once unbind has run it cannot be reused, because a second
 * unbind throws.
 */
public class FlowChecksActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared in unbind; a null value marks the bindings as already
   * released.
   */
  private FlowChecksActivity target;

  /**
   * Holds the clickable view so unbind can remove its listener; each View field below follows the
   * same pattern.
   */
  private View viewTextNumber1;

  private View viewTextNumberImage;

  private View viewTextNumber2;

  private View viewImageView2;

  private View viewTextNumber3;

  private View viewImage3;

  private View viewImageView;

  private View viewImageListAscending;

  /**
   * The activity has no field for the back button, so this is the only reference unbind can use to
   * detach its listener.
   */
  private View viewIvBack;

  /**
   * Searches the window's decor view, so the activity's content view must already be set, or every
   * required lookup fails.
   */
  @UiThread
  public FlowChecksActivity_ViewBinding(FlowChecksActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: Utils throws an IllegalStateException naming the quoted field or
   * method when an id is missing, and the typed lookups throw when the view has another class. A
   * layout change therefore fails here at bind time instead of leaving a null field. Passing a
   * different source view limits the search to that subtree.
   */
  @UiThread
  public FlowChecksActivity_ViewBinding(final FlowChecksActivity target, View source) {
    this.target = target;

    View view;
    target.view_pager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'view_pager'", ViewPager.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.ass_ranking_two_rg, "field 'radioGroup'", RadioGroup.class);
    target.liners = Utils.findRequiredViewAsType(source, R.id.linears, "field 'liners'", LinearLayout.class);
    target.linear_3 = Utils.findRequiredViewAsType(source, R.id.liear_3, "field 'linear_3'", LinearLayout.class);
    target.linears_1 = Utils.findRequiredViewAsType(source, R.id.liners_1, "field 'linears_1'", LinearLayout.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listView'", PullToRefreshListView.class);
    // Clickable views are fetched untyped first, because the same view is both cast into the
    // activity field and given a click listener.
    view = Utils.findRequiredView(source, R.id.text_number_1, "field 'text_number' and method 'onClick'");
    target.text_number = Utils.castView(view, R.id.text_number_1, "field 'text_number'", TextView.class);
    viewTextNumber1 = view;
    // DebouncingOnClickListener drops further clicks until its re-enable post runs on the main
    // thread, so a quick double tap reaches onClick once. All nine listeners call the same
    // onClick, which must tell the views apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_number_image, "field 'textView_number_image' and method 'onClick'");
    target.textView_number_image = Utils.castView(view, R.id.text_number_image, "field 'textView_number_image'", ImageView.class);
    viewTextNumberImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_number_2, "field 'text_number_2' and method 'onClick'");
    target.text_number_2 = Utils.castView(view, R.id.text_number_2, "field 'text_number_2'", TextView.class);
    viewTextNumber2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_view_2, "field 'image_view_2' and method 'onClick'");
    target.image_view_2 = Utils.castView(view, R.id.image_view_2, "field 'image_view_2'", ImageView.class);
    viewImageView2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_number_3, "field 'text_number_3' and method 'onClick'");
    target.text_number_3 = Utils.castView(view, R.id.text_number_3, "field 'text_number_3'", TextView.class);
    viewTextNumber3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_3, "field 'image_3' and method 'onClick'");
    target.image_3 = Utils.castView(view, R.id.image_3, "field 'image_3'", ImageView.class);
    viewImage3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // A plain ListView, unlike listView above, which uses the pull-to-refresh widget.
    target.violations_list = Utils.findRequiredViewAsType(source, R.id.the_violations_list, "field 'violations_list'", ListView.class);
    target.text_ranking = Utils.findRequiredViewAsType(source, R.id.text_ranking, "field 'text_ranking'", TextView.class);
    view = Utils.findRequiredView(source, R.id.image_view, "field 'image_view' and method 'onClick'");
    target.image_view = Utils.castView(view, R.id.image_view, "field 'image_view'", ImageView.class);
    viewImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_list_ascending, "field 'image_list_ascending' and method 'onClick'");
    target.image_list_ascending = Utils.castView(view, R.id.image_list_ascending, "field 'image_list_ascending'", ImageView.class);
    viewImageListAscending = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.title_name = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'title_name'", TextView.class);
    target.title_cut = Utils.findRequiredViewAsType(source, R.id.title_cut, "field 'title_cut'", ImageView.class);
    target.TwoRadButton = Utils.findRequiredViewAsType(source, R.id.ass_ranking_two_month_rb, "field 'TwoRadButton'", RadioButton.class);
    // linerss_ss is bound as a field only and gets no click listener.
    target.linerss_ss = Utils.findRequiredViewAsType(source, R.id.linrs_ss, "field 'linerss_ss'", LinearLayout.class);
    // Bound for its click only; no activity field receives this view.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Subclasses that override unbind must call this implementation, or the fields and listeners
   * stay bound.
   */
  @Override
  @CallSuper
  public void unbind() {
    FlowChecksActivity target = this.target;
    // A second call fails here with a clear message instead of dereferencing the already-nulled
    // View fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that any later call is stopped by the check above.
    this.target = null;

    // Nulls all twenty activity fields, so code that touches them after unbind sees null rather
    // than a detached view.
    target.view_pager = null;
    target.radioGroup = null;
    target.liners = null;
    target.linear_3 = null;
    target.linears_1 = null;
    target.listView = null;
    target.text_number = null;
    target.textView_number_image = null;
    target.text_number_2 = null;
    target.image_view_2 = null;
    target.text_number_3 = null;
    target.image_3 = null;
    target.violations_list = null;
    target.text_ranking = null;
    target.image_view = null;
    target.image_list_ascending = null;
    target.title_name = null;
    target.title_cut = null;
    target.TwoRadButton = null;
    target.linerss_ss = null;

    // Each anonymous listener captures the activity, so removing it breaks the link from the view
    // back to the activity; nulling the View field then releases the view from this object too.
    viewTextNumber1.setOnClickListener(null);
    viewTextNumber1 = null;
    viewTextNumberImage.setOnClickListener(null);
    viewTextNumberImage = null;
    viewTextNumber2.setOnClickListener(null);
    viewTextNumber2 = null;
    viewImageView2.setOnClickListener(null);
    viewImageView2 = null;
    viewTextNumber3.setOnClickListener(null);
    viewTextNumber3 = null;
    viewImage3.setOnClickListener(null);
    viewImage3 = null;
    viewImageView.setOnClickListener(null);
    viewImageView = null;
    viewImageListAscending.setOnClickListener(null);
    viewImageListAscending = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
