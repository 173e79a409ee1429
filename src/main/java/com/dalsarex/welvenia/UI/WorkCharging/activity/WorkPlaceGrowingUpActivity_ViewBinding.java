/*
 * Connects a WorkPlaceGrowingUpActivity's layout to its fields and its click handler, and later
 * undoes that link as a ButterKnife Unbinder. The constructor finds each required view under a
 * root view, casts it to the field's type and stores it in the activity. Eight views get a
 * debounced click listener that forwards to target.onViewClicked, and each of those views is also
 * kept in a field here. unbind uses those fields to detach the listeners, and it clears the
 * activity's fields. unbind works once per instance; a second call throws IllegalStateException.
 */
package com.dalsarex.welvenia.UI.WorkCharging.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Utils.ScrollHorizontalListView;
import com.dalsarex.welvenia.Widget.KeyValueView;
import com.dalsarex.welvenia.Widget.SCheckBox;

public class WorkPlaceGrowingUpActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; it is set to null by unbind, and that null is how a repeated unbind
   * is detected.
   */
  private WorkPlaceGrowingUpActivity target;

  /**
   * Each view field keeps a view that received a click listener, so unbind can remove it;
   * tv_commit, img_back and img_record are held only here, since the activity has no field for
   * them.
   */
  private View view2131755867;

  private View view2131756088;

  private View view2131756095;

  private View view2131755984;

  private View view2131756092;

  private View view2131756091;

  private View view2131755914;

  private View view2131756960;

  @UiThread
  public WorkPlaceGrowingUpActivity_ViewBinding(WorkPlaceGrowingUpActivity target) {
    // Searches the activity's whole window through its decor view, so every id below must exist
    // somewhere in the content that is set at this point.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WorkPlaceGrowingUpActivity_ViewBinding(final WorkPlaceGrowingUpActivity target,
      View source) {
    this.target = target;

    // Reused for each click target: found once, then both cast into the activity field and given a
    // listener, so the stored field and the listened view are the same object.
    View view;
    // findRequiredViewAsType finds the view and casts it; the quoted text names the field in the
    // exception raised when the id is absent or the view has another type.
    target.mKvTheme = Utils.findRequiredViewAsType(source, R.id.kv_theme, "field 'mKvTheme'", KeyValueView.class);
    target.mKvContent = Utils.findRequiredViewAsType(source, R.id.kv_content, "field 'mKvContent'", KeyValueView.class);
    target.mKvNeed = Utils.findRequiredViewAsType(source, R.id.kv_need, "field 'mKvNeed'", KeyValueView.class);
    target.mEdtDes = Utils.findRequiredViewAsType(source, R.id.edt_des, "field 'mEdtDes'", EditText.class);
    target.mImgListLL = Utils.findRequiredViewAsType(source, R.id.imgListLL, "field 'mImgListLL'", ScrollHorizontalListView.class);
    view = Utils.findRequiredView(source, R.id.kv_end_time, "field 'mKvEndTime' and method 'onViewClicked'");
    target.mKvEndTime = Utils.castView(view, R.id.kv_end_time, "field 'mKvEndTime'", KeyValueView.class);
    view2131755867 = view;
    // DebouncingOnClickListener ignores a click that follows another too soon, so a quick double
    // tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All eight listeners call the same method, which must tell the clicked view apart by p0,
        // for example by its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.kv_range, "field 'mKvRange' and method 'onViewClicked'");
    target.mKvRange = Utils.castView(view, R.id.kv_range, "field 'mKvRange'", KeyValueView.class);
    view2131756095 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRvShareList = Utils.findRequiredViewAsType(source, R.id.tv_share_list, "field 'mRvShareList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.kv_receiver, "field 'mKvReceiver' and method 'onViewClicked'");
    target.mKvReceiver = Utils.castView(view, R.id.kv_receiver, "field 'mKvReceiver'", KeyValueView.class);
    view2131756088 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mCheckBox = Utils.findRequiredViewAsType(source, R.id.scb_checkbox, "field 'mCheckBox'", SCheckBox.class);
    target.clRand = Utils.findRequiredViewAsType(source, R.id.cl_rand, "field 'clRand'", ConstraintLayout.class);
    target.mCbRand = Utils.findRequiredViewAsType(source, R.id.cb_rand, "field 'mCbRand'", SCheckBox.class);
    target.mEdtTitle = Utils.findRequiredViewAsType(source, R.id.edt_title, "field 'mEdtTitle'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_look_more, "field 'tvLookMore' and method 'onViewClicked'");
    target.tvLookMore = Utils.castView(view, R.id.tv_look_more, "field 'tvLookMore'", TextView.class);
    view2131756092 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_q, "field 'imgQ' and method 'onViewClicked'");
    target.imgQ = Utils.castView(view, R.id.img_q, "field 'imgQ'", ImageView.class);
    view2131756091 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitleOne = Utils.findRequiredViewAsType(source, R.id.tv_title_one, "field 'tvTitleOne'", TextView.class);
    target.tvSecondTitle = Utils.findRequiredViewAsType(source, R.id.tv_second_title, "field 'tvSecondTitle'", TextView.class);
    target.tvHintRand = Utils.findRequiredViewAsType(source, R.id.tv_hint_rand, "field 'tvHintRand'", TextView.class);
    // Only the click is wanted for tv_commit, so the description names just the method and no
    // field is assigned.
    view = Utils.findRequiredView(source, R.id.tv_commit, "method 'onViewClicked'");
    view2131755914 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    view2131755984 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_record, "method 'onViewClicked'");
    view2131756960 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies target to a local and nulls the field before any clearing, so a second unbind fails
    // at the check instead of touching already cleared views.
    WorkPlaceGrowingUpActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field stops the activity from holding views after unbinding.
    target.mKvTheme = null;
    target.mKvContent = null;
    target.mKvNeed = null;
    target.mEdtDes = null;
    target.mImgListLL = null;
    target.mKvEndTime = null;
    target.mKvRange = null;
    target.mRvShareList = null;
    target.mKvReceiver = null;
    target.mCheckBox = null;
    target.clRand = null;
    target.mCbRand = null;
    target.mEdtTitle = null;
    target.tvLookMore = null;
    target.imgQ = null;
    target.tvTitleOne = null;
    target.tvSecondTitle = null;
    target.tvHintRand = null;

    // Each anonymous listener captures target, so removing it breaks the view's reference back to
    // the activity; this must come before nulling the field, or the call would hit null.
    view2131755867.setOnClickListener(null);
    view2131755867 = null;
    view2131756095.setOnClickListener(null);
    view2131756095 = null;
    view2131756088.setOnClickListener(null);
    view2131756088 = null;
    view2131756092.setOnClickListener(null);
    view2131756092 = null;
    view2131756091.setOnClickListener(null);
    view2131756091 = null;
    view2131755914.setOnClickListener(null);
    view2131755914 = null;
    view2131755984.setOnClickListener(null);
    view2131755984 = null;
    view2131756960.setOnClickListener(null);
    view2131756960 = null;
  }
}
