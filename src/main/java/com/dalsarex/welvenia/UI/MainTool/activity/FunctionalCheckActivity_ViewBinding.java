/*
 * Binds the views of a FunctionalCheckActivity layout into the activity's fields by resource id
 * and hooks ten of them to the activity's one onClick handler. The constructor performs every
 * lookup and listener attachment, and unbind undoes both, nulling the activity's fields and
 * removing each listener. Private View fields keep the clickable views reachable for unbind,
 * including the back button, which the activity does not store. The layout ids and view classes
 * used here must stay in step with the activity's fields, because each lookup is required and
 * fails at bind time otherwise.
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

public class FunctionalCheckActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind nulls it, and a null value makes a repeat unbind throw.
   */
  private FunctionalCheckActivity target;

  /**
   * Kept only for unbind; every View field in this group mirrors a view that received a click
   * listener in the constructor.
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
   * Unlike the other LinearLayout fields, liners_ss is clickable here, so its view is tracked for
   * listener removal.
   */
  private View viewLinersSs;

  /**
   * The only reference to the back button held anywhere in this binding.
   */
  private View viewIvBack;

  /**
   * Binds against the whole window through the decor view, so call it only after the activity has
   * set its content view.
   */
  @UiThread
  public FunctionalCheckActivity_ViewBinding(FunctionalCheckActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A missing id makes Utils throw an IllegalStateException whose message includes the quoted
   * field or method description, and a view of the wrong class makes the typed lookups throw as
   * well. Any mismatch between layout and activity therefore stops construction here.
   */
  @UiThread
  public FunctionalCheckActivity_ViewBinding(final FunctionalCheckActivity target, View source) {
    this.target = target;

    View view;
    target.view_pager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'view_pager'", ViewPager.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.ass_ranking_two_rg, "field 'radioGroup'", RadioGroup.class);
    target.liners = Utils.findRequiredViewAsType(source, R.id.linears, "field 'liners'", LinearLayout.class);
    target.linear_3 = Utils.findRequiredViewAsType(source, R.id.liear_3, "field 'linear_3'", LinearLayout.class);
    target.linears_1 = Utils.findRequiredViewAsType(source, R.id.liners_1, "field 'linears_1'", LinearLayout.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listView'", PullToRefreshListView.class);
    // The untyped view stays in the local variable because it serves twice: once cast into the
    // activity field and once given a listener.
    view = Utils.findRequiredView(source, R.id.text_number_1, "field 'text_number' and method 'onClick'");
    target.text_number = Utils.castView(view, R.id.text_number_1, "field 'text_number'", TextView.class);
    viewTextNumber1 = view;
    // DebouncingOnClickListener ignores clicks until its enable post runs on the main thread, so a
    // rapid second tap is dropped. Every listener here calls the same onClick, which must branch
    // on the clicked view.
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
    // A plain ListView, separate from the pull-to-refresh listView bound earlier.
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
    // Stored in the activity and given a listener, so a click anywhere on this layout also reaches
    // onClick.
    view = Utils.findRequiredView(source, R.id.liners_ss, "field 'liners_ss' and method 'onClick'");
    target.liners_ss = Utils.castView(view, R.id.liners_ss, "field 'liners_ss'", LinearLayout.class);
    viewLinersSs = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Click binding only; the back button is not written to any activity field.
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
   * Overrides must call this implementation, or the views and listeners stay bound.
   */
  @Override
  @CallSuper
  public void unbind() {
    FunctionalCheckActivity target = this.target;
    // Guards against unbinding twice, which would otherwise fail on the already-nulled View fields
    // below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the guard above rejects any later call.
    this.target = null;

    // Resets all twenty activity fields, so stale views are not used after unbind.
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
    target.liners_ss = null;

    // Removing each listener drops the view's hold on the activity that the anonymous listener
    // captured; nulling the View field then releases the view from this object as well.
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
    viewLinersSs.setOnClickListener(null);
    viewLinersSs = null;
    // This is the tenth listener removed, one for each listener the constructor attached.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
