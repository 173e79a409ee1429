/*
 * Binds the TimeLookRecordAty layout's views into the activity's fields and routes clicks on two
 * layouts to the activity's onClick. The constructor looks up each view by id under a root view.
 * Each lookup throws if the id is missing or the view has the wrong type, and the quoted field
 * name is used in that error. The two clickable views are also kept here so that unbind can detach
 * their listeners after it has nulled the activity's fields. unbind may run only once per binding;
 * a second call throws.
 */
package com.welvenia.teach.android.teachmanage.mvp.timeHelper.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TimeLookRecordAty_ViewBinding implements Unbinder {
  /**
   * Activity that receives the bindings. unbind sets it to null, and a null value is how a later
   * unbind call detects that the bindings are already cleared.
   */
  private TimeLookRecordAty target;

  /**
   * Holds the linear_one view separately because unbind nulls the activity's field before it
   * removes this view's click listener.
   */
  private View lineaoneView;

  private View linearsearchView;

  /**
   * Searches from the window's decor view, so views anywhere in the activity are found. The
   * activity's content view must already be set, or the required lookups throw.
   */
  @UiThread
  public TimeLookRecordAty_ViewBinding(TimeLookRecordAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TimeLookRecordAty_ViewBinding(final TimeLookRecordAty target, View source) {
    this.target = target;

    // Scratch variable for the views that need both a field and a click listener.
    View view;
    target.ivHeadRight = Utils.findRequiredViewAsType(source, R.id.iv_head_right, "field 'ivHeadRight'", ImageView.class);
    target.rbLeft = Utils.findRequiredViewAsType(source, R.id.rb_left, "field 'rbLeft'", RadioButton.class);
    target.rbMiddle = Utils.findRequiredViewAsType(source, R.id.rb_middle, "field 'rbMiddle'", RadioButton.class);
    target.rbRight = Utils.findRequiredViewAsType(source, R.id.rb_right, "field 'rbRight'", RadioButton.class);
    target.rbMemo = Utils.findRequiredViewAsType(source, R.id.rb_memo, "field 'rbMemo'", RadioButton.class);
    target.rg = Utils.findRequiredViewAsType(source, R.id.rg, "field 'rg'", RadioGroup.class);
    target.selfBuildRadio = Utils.findRequiredViewAsType(source, R.id.self_build_radio, "field 'selfBuildRadio'", RadioButton.class);
    target.relevanceRadio = Utils.findRequiredViewAsType(source, R.id.relevance_radio, "field 'relevanceRadio'", RadioButton.class);
    target.twoGroup = Utils.findRequiredViewAsType(source, R.id.two_group, "field 'twoGroup'", RadioGroup.class);
    target.editSearch = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'editSearch'", EditText.class);
    target.twoLinear = Utils.findRequiredViewAsType(source, R.id.two_linear, "field 'twoLinear'", LinearLayout.class);
    target.recyView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartfresh, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    // Finds and casts in two steps, because the same View object is needed both for the field and
    // for the listener below.
    view = Utils.findRequiredView(source, R.id.linear_one, "field 'lineaone' and method 'onClick'");
    target.lineaone = Utils.castView(view, R.id.linear_one, "field 'lineaone'", LinearLayout.class);
    lineaoneView = view;
    // The debouncing listener ignores repeat clicks that arrive in quick succession. Both
    // listeners call the same target.onClick(v), so onClick must tell the two apart by the view
    // passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.searchNull = Utils.findRequiredViewAsType(source, R.id.search_null, "field 'searchNull'", TextView.class);
    target.OneEditSearch = Utils.findRequiredViewAsType(source, R.id.one_edit_search, "field 'OneEditSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.linear_search, "field 'linearsearch' and method 'onClick'");
    target.linearsearch = Utils.castView(view, R.id.linear_search, "field 'linearsearch'", LinearLayout.class);
    linearsearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.allRadio = Utils.findRequiredViewAsType(source, R.id.all_radio, "field 'allRadio'", RadioButton.class);
    target.tvnodata = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvnodata'", RelativeLayout.class);
    target.thressgroup = Utils.findRequiredViewAsType(source, R.id.thtrss_group, "field 'thressgroup'", RadioGroup.class);
    target.thress_one_radio = Utils.findRequiredViewAsType(source, R.id.thress_all_radio, "field 'thress_one_radio'", RadioButton.class);
    target.thressselfradio = Utils.findRequiredViewAsType(source, R.id.thress_self_build_radio, "field 'thressselfradio'", RadioButton.class);
    target.twoscrollview = Utils.findRequiredViewAsType(source, R.id.two_scrollview, "field 'twoscrollview'", HorizontalScrollView.class);
    target.thressscrollview = Utils.findRequiredViewAsType(source, R.id.thress_scrollview, "field 'thressscrollview'", HorizontalScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is read into a local and cleared first, so a second unbind fails at the null
    // check.
    TimeLookRecordAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field means code that runs after unbind sees null instead of views from the
    // old layout.
    target.ivHeadRight = null;
    target.rbLeft = null;
    target.rbMiddle = null;
    target.rbRight = null;
    target.rbMemo = null;
    target.rg = null;
    target.selfBuildRadio = null;
    target.relevanceRadio = null;
    target.twoGroup = null;
    target.editSearch = null;
    target.twoLinear = null;
    target.recyView = null;
    target.mRefreshLayout = null;
    target.lineaone = null;
    target.searchNull = null;
    target.OneEditSearch = null;
    target.linearsearch = null;
    target.allRadio = null;
    target.tvnodata = null;
    target.thressgroup = null;
    target.thress_one_radio = null;
    target.thressselfradio = null;
    target.twoscrollview = null;
    target.thressscrollview = null;

    // The anonymous listeners hold the activity. Removing them breaks that link from views that
    // may outlive the binding.
    lineaoneView.setOnClickListener(null);
    lineaoneView = null;
    linearsearchView.setOnClickListener(null);
    linearsearchView = null;
  }
}
