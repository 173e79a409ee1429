/*
 * Connects InforPersonActivity's annotated fields to views in its layout and wires two click
 * handlers. The constructor looks up each id in a source view, casts it to the field's type and
 * stores it on the target. It sends taps on the phone row to onViewClicked and taps on the button
 * to onViewClicked1, each through a debouncing listener. unbind reverses this by nulling every
 * field and detaching both listeners, and it may run only once.
 */
package com.dalsarex.welvenia.UI.Main.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Widget.KeyValueView;
import com.ruffian.library.widget.RImageView;

public class InforPersonActivity_ViewBinding implements Unbinder {
  /**
   * Stays non-null until unbind; unbind uses it to detect a second call.
   */
  private InforPersonActivity target;

  /**
   * Keeps the phone row so unbind can remove its click listener.
   */
  private View view2131756198;

  /**
   * Keeps the button so unbind can remove its click listener.
   */
  private View view2131756207;

  @UiThread
  public InforPersonActivity_ViewBinding(InforPersonActivity target) {
    // The activity's decor view serves as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InforPersonActivity_ViewBinding(final InforPersonActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails when the id is missing from the layout or has a different type, so
    // layout and field declarations must stay in step.
    target.imgUserHeadico = Utils.findRequiredViewAsType(source, R.id.imgUserHeadico, "field 'imgUserHeadico'", RImageView.class);
    target.tvname = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvname'", TextView.class);
    target.tvNickName_h = Utils.findRequiredViewAsType(source, R.id.tvNickName_h, "field 'tvNickName_h'", TextView.class);
    target.kl_phone_number = Utils.findRequiredViewAsType(source, R.id.kl_phone_number, "field 'kl_phone_number'", KeyValueView.class);
    target.kl_wx_phone = Utils.findRequiredViewAsType(source, R.id.kl_wx_phone, "field 'kl_wx_phone'", KeyValueView.class);
    target.kl_QQ_phone = Utils.findRequiredViewAsType(source, R.id.kl_QQ_phone, "field 'kl_QQ_phone'", KeyValueView.class);
    target.recycler_item = Utils.findRequiredViewAsType(source, R.id.recycler_item, "field 'recycler_item'", RecyclerView.class);
    target.kl_bumen = Utils.findRequiredViewAsType(source, R.id.kl_bumen, "field 'kl_bumen'", KeyValueView.class);
    target.kl_zhiwei = Utils.findRequiredViewAsType(source, R.id.kl_zhiwei, "field 'kl_zhiwei'", KeyValueView.class);
    target.linear = Utils.findRequiredViewAsType(source, R.id.linear, "field 'linear'", LinearLayout.class);
    target.jiaoyu_text = Utils.findRequiredViewAsType(source, R.id.jiaoyu_text, "field 'jiaoyu_text'", TextView.class);
    target.getKl_wx_phone_1 = Utils.findRequiredViewAsType(source, R.id.kl_wx_phone_1, "field 'getKl_wx_phone_1'", KeyValueView.class);
    // The view is fetched once and used both for the typed field and for the click listener, so
    // both refer to the same object.
    view = Utils.findRequiredView(source, R.id.kl_phone_number1, "field 'kl_phone_number1' and method 'onViewClicked'");
    target.kl_phone_number1 = Utils.castView(view, R.id.kl_phone_number1, "field 'kl_phone_number1'", KeyValueView.class);
    view2131756198 = view;
    // DebouncingOnClickListener drops rapid repeat taps, so a double tap does not fire
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.kl_QQ_phone_1 = Utils.findRequiredViewAsType(source, R.id.kl_QQ_phone_1, "field 'kl_QQ_phone_1'", KeyValueView.class);
    view = Utils.findRequiredView(source, R.id.buttob, "field 'buttob' and method 'onViewClicked1'");
    target.buttob = Utils.castView(view, R.id.buttob, "field 'buttob'", Button.class);
    view2131756207 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked1();
      }
    });
    target.philosophy = Utils.findRequiredViewAsType(source, R.id.philosophy, "field 'philosophy'", TextView.class);
    target.recycler_doc = Utils.findRequiredViewAsType(source, R.id.recycler_doc, "field 'recycler_doc'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InforPersonActivity target = this.target;
    // A second unbind throws IllegalStateException rather than clearing the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgUserHeadico = null;
    target.tvname = null;
    target.tvNickName_h = null;
    target.kl_phone_number = null;
    target.kl_wx_phone = null;
    target.kl_QQ_phone = null;
    target.recycler_item = null;
    target.kl_bumen = null;
    target.kl_zhiwei = null;
    target.linear = null;
    target.jiaoyu_text = null;
    target.getKl_wx_phone_1 = null;
    target.kl_phone_number1 = null;
    target.kl_QQ_phone_1 = null;
    target.buttob = null;
    target.philosophy = null;
    target.recycler_doc = null;

    // Removing the listeners drops their references to the target, so the views no longer point at
    // the activity after unbinding.
    view2131756198.setOnClickListener(null);
    view2131756198 = null;
    view2131756207.setOnClickListener(null);
    view2131756207 = null;
  }
}
