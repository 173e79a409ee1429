/*
 * Connects the views of a FunctionalCheckActivity layout to that activity's fields and routes
 * their clicks, following the ButterKnife generated-binding pattern. The two-argument constructor
 * resolves each view by resource ID under a source view and writes it into the activity. For ten
 * views it also keeps a reference and attaches a debounced listener that calls the activity's one
 * onClick method. unbind then nulls the activity fields, removes those ten listeners and the
 * binding's own references, and throws if invoked again.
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

public class FunctionalCheckActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which nulls it and uses that null to reject a repeat
   * call.
   */
  private FunctionalCheckActivity target;

  /**
   * These view fields exist only so unbind can detach the listener set on each clickable view.
   */
  private View view1654;

  private View view1656;

  private View view1659;

  private View view1660;

  private View view1663;

  private View view1666;

  private View view1681;

  private View view1684;

  private View view1689;

  private View view1306;

  @UiThread
  public FunctionalCheckActivity_ViewBinding(FunctionalCheckActivity target) {
    // Uses the decor view as the search root, so lookups span the whole window and need
    // setContentView to have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FunctionalCheckActivity_ViewBinding(final FunctionalCheckActivity target, View source) {
    this.target = target;

    // Shared holder for the untyped lookup that precedes each cast-plus-listener step.
    View view;
    // findRequiredViewAsType throws, naming the field, when the ID is missing under source or the
    // view has a different type; nothing is left silently null.
    target.view_pager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'view_pager'", ViewPager.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.ass_ranking_two_rg, "field 'radioGroup'", RadioGroup.class);
    target.liners = Utils.findRequiredViewAsType(source, R.id.linears, "field 'liners'", LinearLayout.class);
    target.linear_3 = Utils.findRequiredViewAsType(source, R.id.liear_3, "field 'linear_3'", LinearLayout.class);
    target.linears_1 = Utils.findRequiredViewAsType(source, R.id.liners_1, "field 'linears_1'", LinearLayout.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listView'", PullToRefreshListView.class);
    // The description mentions both the field and onClick, because this one lookup serves both
    // bindings and its error message must cover either failure.
    view = Utils.findRequiredView(source, R.id.text_number_1, "field 'text_number' and method 'onClick'");
    target.text_number = Utils.castView(view, R.id.text_number_1, "field 'text_number'", TextView.class);
    view1654 = view;
    // The debouncing listener drops clicks on any debounced view that arrive before it re-enables
    // itself on the main thread, so rapid repeat taps run onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All ten listeners forward the clicked view to the same onClick, which must distinguish
        // views by that argument.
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
    // Here liners_ss is clickable as well as bound, so it is cast from an untyped lookup and also
    // tracked in view1689 for unbind.
    view = Utils.findRequiredView(source, R.id.liners_ss, "field 'liners_ss' and method 'onClick'");
    target.liners_ss = Utils.castView(view, R.id.liners_ss, "field 'liners_ss'", LinearLayout.class);
    view1689 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The back view has a listener and no activity field; view1306 holds the only reference used
    // to clear it.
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
    // The local copy keeps the activity reachable for the field clearing below after this.target
    // has been nulled.
    FunctionalCheckActivity target = this.target;
    // Calling unbind twice throws here instead of acting on views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field the constructor set is nulled, so the activity no longer holds its views; any
    // later access in the activity sees null.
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

    // Detaching each listener releases the anonymous listener objects, which capture the activity;
    // these fields cannot be null here because every required lookup either succeeded or threw.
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
    view1689.setOnClickListener(null);
    view1689 = null;
    view1306.setOnClickListener(null);
    view1306 = null;
  }
}
