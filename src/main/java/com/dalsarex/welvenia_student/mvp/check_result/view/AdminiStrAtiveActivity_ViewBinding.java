/*
 * Binds AdminiStrAtiveActivity's views by id into its fields and routes ten clickable views to the
 * activity's single onClick handler. The constructor does all lookups and listener wiring at once,
 * and unbind undoes them. Both must run on the UI thread. unbind may be called only once per
 * binding, and afterwards the activity's view fields are null.
 */
package com.dalsarex.welvenia_student.mvp.check_result.view;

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

public class AdminiStrAtiveActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks a binding that has already
   * been released.
   */
  private AdminiStrAtiveActivity target;

  /**
   * These ten view references are kept only so that unbind can detach their click listeners, which
   * capture target.
   */
  private View textNumber1Click;
  private View textNumberImageClick;
  private View textNumber2Click;
  private View imageView2Click;
  private View textNumber3Click;
  private View image3Click;
  private View textRankingClick;
  private View imageViewClick;
  private View imageListAscendingClick;
  private View backClick;

  /**
   * Uses the window's decor view as the search root, so the activity must already have its content
   * view set, or every required lookup fails.
   */
  @UiThread
  public AdminiStrAtiveActivity_ViewBinding(AdminiStrAtiveActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws IllegalStateException if the id is missing from source or the view has the
   * wrong type, and the quoted description appears in that message. So a layout change that drops
   * or retypes any of these ids fails here, at bind time.
   */
  @UiThread
  public AdminiStrAtiveActivity_ViewBinding(final AdminiStrAtiveActivity target, View source) {
    this.target = target;

    // Some layout ids differ from the field names they fill, for example liear_3 into linear_3 and
    // text_number_1 into text_number, so renaming one side needs the matching change here.
    target.view_pager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'view_pager'", ViewPager.class);
    target.view_pager_1 = Utils.findRequiredViewAsType(source, R.id.view_pager_1, "field 'view_pager_1'", ViewPager.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.ass_ranking_two_rg, "field 'radioGroup'", RadioGroup.class);
    target.linear_3 = Utils.findRequiredViewAsType(source, R.id.liear_3, "field 'linear_3'", LinearLayout.class);
    target.linears_1 = Utils.findRequiredViewAsType(source, R.id.liners_1, "field 'linears_1'", LinearLayout.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listView'", PullToRefreshListView.class);
    // Reused for every clickable view: each is fetched once, cast into its field, remembered for
    // unbind, then given a listener.
    View view;
    view = Utils.findRequiredView(source, R.id.text_number_1, "field 'text_number' and method 'onClick'");
    target.text_number = Utils.castView(view, R.id.text_number_1, "field 'text_number'", TextView.class);
    textNumber1Click = view;
    // DebouncingOnClickListener drops further clicks that arrive before it re-enables itself on
    // the main thread, so a rapid double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_number_image, "field 'textView_number_image' and method 'onClick'");
    target.textView_number_image = Utils.castView(view, R.id.text_number_image, "field 'textView_number_image'", ImageView.class);
    textNumberImageClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_number_2, "field 'text_number_2' and method 'onClick'");
    target.text_number_2 = Utils.castView(view, R.id.text_number_2, "field 'text_number_2'", TextView.class);
    textNumber2Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_view_2, "field 'image_view_2' and method 'onClick'");
    target.image_view_2 = Utils.castView(view, R.id.image_view_2, "field 'image_view_2'", ImageView.class);
    imageView2Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_number_3, "field 'text_number_3' and method 'onClick'");
    target.text_number_3 = Utils.castView(view, R.id.text_number_3, "field 'text_number_3'", TextView.class);
    textNumber3Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_3, "field 'image_3' and method 'onClick'");
    target.image_3 = Utils.castView(view, R.id.image_3, "field 'image_3'", ImageView.class);
    image3Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Plain field binding with no click handling, like the other findRequiredViewAsType lines.
    target.violations_list = Utils.findRequiredViewAsType(source, R.id.the_violations_list, "field 'violations_list'", ListView.class);
    view = Utils.findRequiredView(source, R.id.text_ranking, "field 'text_ranking' and method 'onClick'");
    target.text_ranking = Utils.castView(view, R.id.text_ranking, "field 'text_ranking'", TextView.class);
    textRankingClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_view, "field 'image_view' and method 'onClick'");
    target.image_view = Utils.castView(view, R.id.image_view, "field 'image_view'", ImageView.class);
    imageViewClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_list_ascending, "field 'image_list_ascending' and method 'onClick'");
    target.image_list_ascending = Utils.castView(view, R.id.image_list_ascending, "field 'image_list_ascending'", ImageView.class);
    imageListAscendingClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.title_name = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'title_name'", TextView.class);
    target.title_cut = Utils.findRequiredViewAsType(source, R.id.title_cut, "field 'title_cut'", ImageView.class);
    target.TwoRadButton = Utils.findRequiredViewAsType(source, R.id.ass_ranking_two_month_rb, "field 'TwoRadButton'", RadioButton.class);
    target.liners = Utils.findRequiredViewAsType(source, R.id.linetrs, "field 'liners'", LinearLayout.class);
    // The back view is bound for its click only and fills no activity field, so backClick is the
    // only reference to it.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    backClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Nulls every bound field and listener so the activity and these views no longer refer to each
   * other after teardown.
   */
  @Override
  @CallSuper
  public void unbind() {
    AdminiStrAtiveActivity target = this.target;
    // A second call fails fast instead of clearing fields that a new binding may have filled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that a later unbind on this same object hits the check above.
    this.target = null;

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

    // Detaching listeners matters because each anonymous listener holds the final target, which
    // would otherwise stay reachable from the view.
    textNumber1Click.setOnClickListener(null);
    textNumber1Click = null;
    textNumberImageClick.setOnClickListener(null);
    textNumberImageClick = null;
    textNumber2Click.setOnClickListener(null);
    textNumber2Click = null;
    imageView2Click.setOnClickListener(null);
    imageView2Click = null;
    textNumber3Click.setOnClickListener(null);
    textNumber3Click = null;
    image3Click.setOnClickListener(null);
    image3Click = null;
    textRankingClick.setOnClickListener(null);
    textRankingClick = null;
    imageViewClick.setOnClickListener(null);
    imageViewClick = null;
    imageListAscendingClick.setOnClickListener(null);
    imageListAscendingClick = null;
    backClick.setOnClickListener(null);
    backClick = null;
  }
}
