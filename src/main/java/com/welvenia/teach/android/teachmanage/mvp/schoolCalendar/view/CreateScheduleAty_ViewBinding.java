/*
 * Wires the CreateScheduleAty screen's views into its fields and sends their clicks to its
 * onViewClicked handler, using ButterKnife's lookup helpers. Construction finds each view by id
 * under the source view, casts it to the field's type and stores it on the activity. Six of them
 * (tvSubmit, tvDelete, tvModify, keyEt02, keyEt03, keyEt04) also get a debouncing click listener,
 * and the raw views are kept in private fields so unbind can detach those listeners later. unbind
 * may run only once; after it, every bound field on the activity is null.
 */
package com.welvenia.teach.android.teachmanage.mvp.schoolCalendar.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.KeyValueView;
import com.welvenia.basic.Widget.commonFormExt.KeyEditTextView;
import com.welvenia.basic.Widget.commonFormExt.SelectItemView;
import com.welvenia.basic.Widget.commonFormExt.TitleHeadView;
import com.welvenia.teach.android.teachmanage.R;

public class CreateScheduleAty_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. Null means the bindings are cleared, and unbind uses
   * that to reject a second call.
   */
  private CreateScheduleAty target;

  /**
   * Holds the clickable view so unbind can remove its listener. Each view field below serves the
   * same role for one clickable view.
   */
  private View view7f090be5;

  private View view7f090ca0;

  private View view7f090ba9;

  private View view7f0c0927;

  private View view7f0c0928;

  private View view7f0c0929;

  @UiThread
  public CreateScheduleAty_ViewBinding(CreateScheduleAty target) {
    // Searches the window's decor view, so every id is looked up across the whole activity layout.
    // The layout must already be set, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreateScheduleAty_ViewBinding(final CreateScheduleAty target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException, naming the quoted field, when the id is
    // absent or the view has the wrong type. A layout missing any of these views therefore fails
    // here rather than later with a null.
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'mTitleView'", TitleHeadView.class);
    target.tvRemind = Utils.findRequiredViewAsType(source, R.id.tv_remind, "field 'tvRemind'", TextView.class);
    // Lookup and cast are split so the uncast View can be kept for unbind and given a click
    // listener.
    view = Utils.findRequiredView(source, R.id.tvSubmit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tvSubmit, "field 'tvSubmit'", TextView.class);
    view7f090be5 = view;
    // DebouncingOnClickListener ignores clicks that arrive before the main thread re-enables it. A
    // quick double tap on submit therefore reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six listeners call the same onViewClicked. That method must tell the sources apart
        // by the view it is passed.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvDelete, "field 'tvDelete' and method 'onViewClicked'");
    target.tvDelete = Utils.castView(view, R.id.tvDelete, "field 'tvDelete'", TextView.class);
    view7f090ca0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvModify, "field 'tvModify' and method 'onViewClicked'");
    target.tvModify = Utils.castView(view, R.id.tvModify, "field 'tvModify'", TextView.class);
    view7f090ba9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // keyEt01 and keyEt05 are bound as KeyEditTextView with no listener. keyEt02 to keyEt04 are
    // KeyValueView and are clickable.
    target.keyEt01 = Utils.findRequiredViewAsType(source, R.id.keyEt01, "field 'keyEt01'", KeyEditTextView.class);
    view = Utils.findRequiredView(source, R.id.keyEt02, "field 'keyEt02' and method 'onViewClicked'");
    target.keyEt02 = Utils.castView(view, R.id.keyEt02, "field 'keyEt02'", KeyValueView.class);
    view7f0c0927 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.keyEt03, "field 'keyEt03' and method 'onViewClicked'");
    target.keyEt03 = Utils.castView(view, R.id.keyEt03, "field 'keyEt03'", KeyValueView.class);
    view7f0c0928 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.keyEt04, "field 'keyEt04' and method 'onViewClicked'");
    target.keyEt04 = Utils.castView(view, R.id.keyEt04, "field 'keyEt04'", KeyValueView.class);
    view7f0c0929 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.keyEt05 = Utils.findRequiredViewAsType(source, R.id.keyEt05, "field 'keyEt05'", KeyEditTextView.class);
    target.mRg = Utils.findRequiredViewAsType(source, R.id.rg, "field 'mRg'", RadioGroup.class);
    target.itemView = Utils.findRequiredViewAsType(source, R.id.sel_item_view, "field 'itemView'", SelectItemView.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.llBottom, "field 'llBottom'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CreateScheduleAty target = this.target;
    // Calling unbind a second time throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the activity can no longer be reached through this binding
    // once unbind starts.
    this.target = null;

    // Nulling the activity's fields drops its references to the view tree.
    target.mTitleView = null;
    target.tvRemind = null;
    target.tvSubmit = null;
    target.tvDelete = null;
    target.tvModify = null;
    target.keyEt01 = null;
    target.keyEt02 = null;
    target.keyEt03 = null;
    target.keyEt04 = null;
    target.keyEt05 = null;
    target.mRg = null;
    target.itemView = null;
    target.llBottom = null;

    // Removing each listener releases the anonymous listener, which holds the activity through its
    // captured target.
    view7f090be5.setOnClickListener(null);
    view7f090be5 = null;
    view7f090ca0.setOnClickListener(null);
    view7f090ca0 = null;
    view7f090ba9.setOnClickListener(null);
    view7f090ba9 = null;
    view7f0c0927.setOnClickListener(null);
    view7f0c0927 = null;
    view7f0c0928.setOnClickListener(null);
    view7f0c0928 = null;
    view7f0c0929.setOnClickListener(null);
    view7f0c0929 = null;
  }
}
