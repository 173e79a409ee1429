/*
 * Binds the views of a FlowChecksActivity layout to the activity's fields and wires their clicks,
 * in the ButterKnife generated-binding style. The constructor looks up each view by resource ID
 * and stores it in the matching activity field. For nine of those views it also installs a
 * debounced listener that forwards to the activity's single onClick method. unbind reverses this:
 * it clears the activity's fields, detaches every listener and drops the binding's own references,
 * after which a second call throws.
 */
package com.dalsarex.welvenia_student.mvp.main_tool.view;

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

import com.welvenia.basic.Widget.AutoScrollViewPage.pullListview.PullToRefreshListView;
import com.dalsarex.welvenia_student.R;

public class FlowChecksActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; unbind sets it back to null, and that null is how a repeated
   * unbind call is detected.
   */
  private FlowChecksActivity target;

  /**
   * Each of these view fields keeps a clickable view only so unbind can remove its listener later;
   * the activity never sees them.
   */
  private View view1654;

  private View view1656;

  private View view1659;

  private View view1660;

  private View view1663;

  private View view1666;

  private View view1681;

  private View view1684;

  private View view1306;

  @UiThread
  public FlowChecksActivity_ViewBinding(FlowChecksActivity target) {
    // Searches from the window's decor view, so the whole window is covered; setContentView must
    // already have run or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FlowChecksActivity_ViewBinding(final FlowChecksActivity target, View source) {
    this.target = target;

    // Reused for every view that needs both a field and a listener, because such a view is first
    // found untyped and then cast.
    View view;
    // Each required lookup throws an exception naming the field when the ID is absent from source
    // or the view has another type, so a layout change fails here rather than as a later
    // NullPointerException.
    target.view_pager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'view_pager'", ViewPager.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.ass_ranking_two_rg, "field 'radioGroup'", RadioGroup.class);
    target.liners = Utils.findRequiredViewAsType(source, R.id.linears, "field 'liners'", LinearLayout.class);
    target.linear_3 = Utils.findRequiredViewAsType(source, R.id.liear_3, "field 'linear_3'", LinearLayout.class);
    target.linears_1 = Utils.findRequiredViewAsType(source, R.id.liners_1, "field 'linears_1'", LinearLayout.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listView'", PullToRefreshListView.class);
    // A view with a click handler is found once, cast into the activity field, remembered in a
    // binding field for unbind, then given its listener.
    view = Utils.findRequiredView(source, R.id.text_number_1, "field 'text_number' and method 'onClick'");
    target.text_number = Utils.castView(view, R.id.text_number_1, "field 'text_number'", TextView.class);
    view1654 = view;
    // DebouncingOnClickListener ignores further clicks on any debounced view until it re-enables
    // itself on the main thread, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener calls the same onClick with the clicked view, so that method must tell
        // the views apart by the view it receives.
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_number_image, "field 'textView_number_image' and method 'onClick'");
    target.textView_number_image = Utils.castView(view, R.id.text_number_image, "field 'textView_number_image'", ImageView.class);
    view1656 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_number_2, "field 'text_number_2' and method 'onClick'");
    target.text_number_2 = Utils.castView(view, R.id.text_number_2, "field 'text_number_2'", TextView.class);
    view1659 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_view_2, "field 'image_view_2' and method 'onClick'");
    target.image_view_2 = Utils.castView(view, R.id.image_view_2, "field 'image_view_2'", ImageView.class);
    view1660 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_number_3, "field 'text_number_3' and method 'onClick'");
    target.text_number_3 = Utils.castView(view, R.id.text_number_3, "field 'text_number_3'", TextView.class);
    view1663 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_3, "field 'image_3' and method 'onClick'");
    target.image_3 = Utils.castView(view, R.id.image_3, "field 'image_3'", ImageView.class);
    view1666 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.violations_list = Utils.findRequiredViewAsType(source, R.id.the_violations_list, "field 'violations_list'", ListView.class);
    target.text_ranking = Utils.findRequiredViewAsType(source, R.id.text_ranking, "field 'text_ranking'", TextView.class);
    view = Utils.findRequiredView(source, R.id.image_view, "field 'image_view' and method 'onClick'");
    target.image_view = Utils.castView(view, R.id.image_view, "field 'image_view'", ImageView.class);
    view1681 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_list_ascending, "field 'image_list_ascending' and method 'onClick'");
    target.image_list_ascending = Utils.castView(view, R.id.image_list_ascending, "field 'image_list_ascending'", ImageView.class);
    view1684 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.title_name = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'title_name'", TextView.class);
    target.title_cut = Utils.findRequiredViewAsType(source, R.id.title_cut, "field 'title_cut'", ImageView.class);
    target.TwoRadButton = Utils.findRequiredViewAsType(source, R.id.ass_ranking_two_month_rb, "field 'TwoRadButton'", RadioButton.class);
    // linerss_ss is bound as a plain field with no click listener.
    target.linerss_ss = Utils.findRequiredViewAsType(source, R.id.linrs_ss, "field 'linerss_ss'", LinearLayout.class);
    // The back view gets a listener but no activity field, so view1306 is the binding's only
    // reference to it.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view1306 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies target into a local before clearing the field, so the activity's fields can still be
    // nulled below.
    FlowChecksActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields releases its view references; any later activity code that
    // reads them will get null.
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

    // Removing each listener detaches the anonymous listeners, which capture the activity; no null
    // check is needed because the constructor either set every one of these fields or threw.
    view1654.setOnClickListener(null);
    view1654 = null;
    view1656.setOnClickListener(null);
    view1656 = null;
    view1659.setOnClickListener(null);
    view1659 = null;
    view1660.setOnClickListener(null);
    view1660 = null;
    view1663.setOnClickListener(null);
    view1663 = null;
    view1666.setOnClickListener(null);
    view1666 = null;
    view1681.setOnClickListener(null);
    view1681 = null;
    view1684.setOnClickListener(null);
    view1684 = null;
    view1306.setOnClickListener(null);
    view1306 = null;
  }
}
