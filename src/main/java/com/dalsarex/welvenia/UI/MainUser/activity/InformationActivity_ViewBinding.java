/*
 * Connects an InformationActivity to its views. The constructor looks up each required view in the
 * source tree, casts it to the field's declared type and stores it on the activity. For seven
 * clickable views it also keeps a private reference and installs a debouncing listener that
 * forwards to target.onClick. unbind reverses this: it nulls the activity's fields, detaches each
 * stored listener and drops the stored references. It can run only once per instance because it
 * clears target first.
 */
package com.dalsarex.welvenia.UI.MainUser.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Widget.KeyValueView;
import com.ruffian.library.widget.RImageView;

public class InformationActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; unbind sets it to null, which is how a second unbind call
   * is detected.
   */
  private InformationActivity target;

  /**
   * Clickable views are kept only so unbind can remove their click listeners; each is assigned in
   * the constructor together with the matching activity field.
   */
  private View view2131756197;

  private View view2131755093;

  private View view2131756200;

  private View view2131756202;

  private View view2131756203;

  private View view2131756204;

  private View view2131756210;

  @UiThread
  public InformationActivity_ViewBinding(InformationActivity target) {
    // Uses the window's decor view as the root so lookups cover the whole activity layout; content
    // must already be set on the window, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InformationActivity_ViewBinding(final InformationActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not of the given class; the
    // quoted description names the field in that error message.
    target.imgUserHeadico = Utils.findRequiredViewAsType(source, R.id.imgUserHeadico, "field 'imgUserHeadico'", RImageView.class);
    target.tvname = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvname'", TextView.class);
    target.tvNickName_h = Utils.findRequiredViewAsType(source, R.id.tvNickName_h, "field 'tvNickName_h'", TextView.class);
    // Clickable views are first found as a plain View, so one local can be cast into the activity
    // field and also be kept for unbind.
    view = Utils.findRequiredView(source, R.id.kl_phone_number, "field 'kl_phone_number' and method 'onClick'");
    target.kl_phone_number = Utils.castView(view, R.id.kl_phone_number, "field 'kl_phone_number'", KeyValueView.class);
    view2131756197 = view;
    // The debouncing listener ignores a second click that arrives before the first has finished
    // being handled, so a quick double tap calls onClick once; the tapped view is passed on,
    // letting onClick tell the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.kl_wx_phone, "field 'kl_wx_phone' and method 'onClick'");
    target.kl_wx_phone = Utils.castView(view, R.id.kl_wx_phone, "field 'kl_wx_phone'", KeyValueView.class);
    view2131756200 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.kl_QQ_phone, "field 'kl_QQ_phone' and method 'onClick'");
    target.kl_QQ_phone = Utils.castView(view, R.id.kl_QQ_phone, "field 'kl_QQ_phone'", KeyValueView.class);
    view2131756202 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.recycler_item = Utils.findRequiredViewAsType(source, R.id.recycler_item, "field 'recycler_item'", RecyclerView.class);
    target.recycler_doc = Utils.findRequiredViewAsType(source, R.id.recycler_doc, "field 'recycler_doc'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.kl_bumen, "field 'kl_bumen' and method 'onClick'");
    target.kl_bumen = Utils.castView(view, R.id.kl_bumen, "field 'kl_bumen'", KeyValueView.class);
    view2131756203 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.kl_zhiwei, "field 'kl_zhiwei' and method 'onClick'");
    target.kl_zhiwei = Utils.castView(view, R.id.kl_zhiwei, "field 'kl_zhiwei'", KeyValueView.class);
    view2131756204 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Cast to LinearLayout, so if the layout declares this id on another view type, binding throws
    // here.
    view = Utils.findRequiredView(source, R.id.linear, "field 'linear' and method 'onClick'");
    target.linear = Utils.castView(view, R.id.linear, "field 'linear'", LinearLayout.class);
    view2131755093 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.lifeContent = Utils.findRequiredViewAsType(source, R.id.life_content, "field 'lifeContent'", TextView.class);
    target.jiaoyu_text = Utils.findRequiredViewAsType(source, R.id.jiaoyu_text, "field 'jiaoyu_text'", TextView.class);
    // The field name getKl_wx_phone_1 differs from its id kl_wx_phone_1, and the error text uses
    // the field name.
    target.getKl_wx_phone_1 = Utils.findRequiredViewAsType(source, R.id.kl_wx_phone_1, "field 'getKl_wx_phone_1'", KeyValueView.class);
    target.kl_phone_number1 = Utils.findRequiredViewAsType(source, R.id.kl_phone_number1, "field 'kl_phone_number1'", KeyValueView.class);
    target.kl_QQ_phone_1 = Utils.findRequiredViewAsType(source, R.id.kl_QQ_phone_1, "field 'kl_QQ_phone_1'", KeyValueView.class);
    view = Utils.findRequiredView(source, R.id.rel_Career, "field 'rel_Career' and method 'onClick'");
    target.rel_Career = Utils.castView(view, R.id.rel_Career, "field 'rel_Career'", RelativeLayout.class);
    view2131756210 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_Career_data = Utils.findRequiredViewAsType(source, R.id.tv_Career_data, "field 'tv_Career_data'", TextView.class);
    target.text_line = Utils.findRequiredViewAsType(source, R.id.text_line, "field 'text_line'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InformationActivity target = this.target;
    // A second unbind fails fast here instead of touching already-cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the other steps, so the instance counts as unbound even if a later step
    // throws.
    this.target = null;

    // Nulling the activity's fields drops its references to the views, and any later use of them
    // fails with a NullPointerException.
    target.imgUserHeadico = null;
    target.tvname = null;
    target.tvNickName_h = null;
    target.kl_phone_number = null;
    target.kl_wx_phone = null;
    target.kl_QQ_phone = null;
    target.recycler_item = null;
    target.recycler_doc = null;
    target.kl_bumen = null;
    target.kl_zhiwei = null;
    target.linear = null;
    target.lifeContent = null;
    target.jiaoyu_text = null;
    target.getKl_wx_phone_1 = null;
    target.kl_phone_number1 = null;
    target.kl_QQ_phone_1 = null;
    target.rel_Career = null;
    target.tv_Career_data = null;
    target.text_line = null;

    // Removing each listener drops the anonymous class, which captures target; the order among
    // these views does not matter.
    view2131756197.setOnClickListener(null);
    view2131756197 = null;
    view2131756200.setOnClickListener(null);
    view2131756200 = null;
    view2131756202.setOnClickListener(null);
    view2131756202 = null;
    view2131756203.setOnClickListener(null);
    view2131756203 = null;
    view2131756204.setOnClickListener(null);
    view2131756204 = null;
    view2131755093.setOnClickListener(null);
    view2131755093 = null;
    view2131756210.setOnClickListener(null);
    view2131756210 = null;
  }
}
