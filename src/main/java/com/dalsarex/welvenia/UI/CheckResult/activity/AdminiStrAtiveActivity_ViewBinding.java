/*
 * Connects the views in AdminiStrAtiveActivity's layout to its fields and routes clicks from ten
 * of them, including the back button, to the activity's single onClick method. The two-argument
 * constructor does all lookups from a root view, the one-argument form uses the window's decor
 * view, and unbind reverses every step. Each clickable view is also kept in a private field so its
 * listener can be detached later, even the back view, which has no field on the activity. The
 * activity's fields are set during construction and are null again after unbind, which may run
 * only once.
 */
package com.dalsarex.welvenia.UI.CheckResult.activity;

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

public class AdminiStrAtiveActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks the bindings as already
   * released.
   */
  private AdminiStrAtiveActivity target;

  /**
   * Kept so unbind can remove this view's click listener; the nine fields below do the same for
   * the other clickable views.
   */
  private View viewTextNumber;

  private View viewTextNumberImage;

  private View viewTextNumber2;

  private View viewImageView2;

  private View viewTextNumber3;

  private View viewImage3;

  private View viewTextRanking;

  private View viewImageView;

  private View viewImageListAscending;

  private View viewIvBack;

  /**
   * Uses the activity's whole decor view as the lookup root, so it must run after the content view
   * is set, or the required lookups fail.
   */
  @UiThread
  public AdminiStrAtiveActivity_ViewBinding(AdminiStrAtiveActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: a missing id or a view of another type makes Utils throw, naming the
   * field from the description string, so the layout and the activity must change together.
   */
  @UiThread
  public AdminiStrAtiveActivity_ViewBinding(final AdminiStrAtiveActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: the view is found, cast into its activity field, remembered,
    // then given a listener.
    View view;
    target.view_pager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'view_pager'", ViewPager.class);
    target.view_pager_1 = Utils.findRequiredViewAsType(source, R.id.view_pager_1, "field 'view_pager_1'", ViewPager.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.ass_ranking_two_rg, "field 'radioGroup'", RadioGroup.class);
    // Some ids differ from the field they fill, such as liear_3 for linear_3 and liners_1 for
    // linears_1, so renaming either side means checking both.
    target.linear_3 = Utils.findRequiredViewAsType(source, R.id.liear_3, "field 'linear_3'", LinearLayout.class);
    target.linears_1 = Utils.findRequiredViewAsType(source, R.id.liners_1, "field 'linears_1'", LinearLayout.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listView'", PullToRefreshListView.class);
    // The description names both the field and the method, so a lookup failure reports both uses
    // of this id.
    view = Utils.findRequiredView(source, R.id.text_number_1, "field 'text_number' and method 'onClick'");
    target.text_number = Utils.castView(view, R.id.text_number_1, "field 'text_number'", TextView.class);
    viewTextNumber = view;
    // ButterKnife's debouncing listener ignores further clicks on any of its listeners until a
    // task posted to the view re-enables them, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All ten listeners call the same onClick with the clicked view, so the activity must tell
        // them apart by the view it receives.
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
    // Bound as a field only; no click handler is attached to this list.
    target.violations_list = Utils.findRequiredViewAsType(source, R.id.the_violations_list, "field 'violations_list'", ListView.class);
    view = Utils.findRequiredView(source, R.id.text_ranking, "field 'text_ranking' and method 'onClick'");
    target.text_ranking = Utils.castView(view, R.id.text_ranking, "field 'text_ranking'", TextView.class);
    viewTextRanking = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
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
    // The radio button and the layouts here are looked up only, with no listeners.
    target.TwoRadButton = Utils.findRequiredViewAsType(source, R.id.ass_ranking_two_month_rb, "field 'TwoRadButton'", RadioButton.class);
    target.liners = Utils.findRequiredViewAsType(source, R.id.linetrs, "field 'liners'", LinearLayout.class);
    // The back view is bound only for its click, so there is no activity field to fill here or to
    // clear in unbind.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AdminiStrAtiveActivity target = this.target;
    // A second call throws instead of passing silently, so each binding must be unbound exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to its views, so the released layout cannot be reached
    // through the activity.
    target.view_pager = null;
    target.view_pager_1 = null;
    target.radioGroup = null;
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
    target.liners = null;

    // The remembered listeners hold the activity as their target, so each one is removed from its
    // view before the field is nulled.
    viewTextNumber.setOnClickListener(null);
    viewTextNumber = null;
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
    viewTextRanking.setOnClickListener(null);
    viewTextRanking = null;
    viewImageView.setOnClickListener(null);
    viewImageView = null;
    viewImageListAscending.setOnClickListener(null);
    viewImageListAscending = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
