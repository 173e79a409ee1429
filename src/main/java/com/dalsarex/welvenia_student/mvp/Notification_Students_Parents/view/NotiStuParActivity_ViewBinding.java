/*
 * Connects NotiStuParActivity's annotated fields and click handler to the views of its layout. The
 * constructor looks up each view by resource id, stores it in the matching field of the target,
 * and routes the back and look_record clicks to target.onClick. unbind clears those fields and
 * removes both listeners, so the binding can be released once.
 */
package com.dalsarex.welvenia_student.mvp.Notification_Students_Parents.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.StickyScrollView;
import com.dalsarex.welvenia_student.R;
import com.ruffian.library.widget.RImageView;

public class NotiStuParActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; set to null by unbind, which is how a second unbind is detected.
   */
  private NotiStuParActivity target;

  /**
   * Kept only so unbind can remove the click listener from the back view.
   */
  private View backClickView;

  private View lookRecordClickView;

  @UiThread
  public NotiStuParActivity_ViewBinding(NotiStuParActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NotiStuParActivity_ViewBinding(final NotiStuParActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an exception naming this field and method if the layout has no
    // view with this id, instead of returning null.
    view = Utils.findRequiredView(source, R.id.back, "field 'backview' and method 'onClick'");
    target.backview = Utils.castView(view, R.id.back, "field 'backview'", ImageView.class);
    backClickView = view;
    // DebouncingOnClickListener drops further clicks that arrive before the current one has
    // finished, so one tap produces one onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.text_title = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'text_title'", TextView.class);
    target.lineardata = Utils.findRequiredViewAsType(source, R.id.linear_cen, "field 'lineardata'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.look_record, "field 'lookrecord' and method 'onClick'");
    target.lookrecord = Utils.castView(view, R.id.look_record, "field 'lookrecord'", Button.class);
    lookRecordClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rImageView = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'rImageView'", RImageView.class);
    target.textname = Utils.findRequiredViewAsType(source, R.id.text_name, "field 'textname'", TextView.class);
    target.recy_bottom = Utils.findRequiredViewAsType(source, R.id.recy_bottom, "field 'recy_bottom'", RecyclerView.class);
    target.recyview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyview'", RecyclerView.class);
    target.nullMissing = Utils.findRequiredViewAsType(source, R.id.normal_missing, "field 'nullMissing'", LinearLayout.class);
    target.linearsingle = Utils.findRequiredViewAsType(source, R.id.single_linear, "field 'linearsingle'", LinearLayout.class);
    target.recy_doco = Utils.findRequiredViewAsType(source, R.id.recy_doco, "field 'recy_doco'", RecyclerView.class);
    target.Docoview = Utils.findRequiredViewAsType(source, R.id.doco_view, "field 'Docoview'", LinearLayout.class);
    target.recyclerViewage = Utils.findRequiredViewAsType(source, R.id.recy_bottom_age, "field 'recyclerViewage'", RecyclerView.class);
    target.viewline = Utils.findRequiredView(source, R.id.view_line, "field 'viewline'");
    target.texttitle = Utils.findRequiredViewAsType(source, R.id.textitle, "field 'texttitle'", TextView.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.linears, "field 'linearLayout'", LinearLayout.class);
    target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", StickyScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NotiStuParActivity target = this.target;
    // Calling unbind a second time fails here, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backview = null;
    target.text_title = null;
    target.lineardata = null;
    target.lookrecord = null;
    target.rImageView = null;
    target.textname = null;
    target.recy_bottom = null;
    target.recyview = null;
    target.nullMissing = null;
    target.linearsingle = null;
    target.recy_doco = null;
    target.Docoview = null;
    target.recyclerViewage = null;
    target.viewline = null;
    target.texttitle = null;
    target.linearLayout = null;
    target.scrollview = null;

    // Listeners are removed after the fields are cleared; they call onClick on the activity, which
    // is why they are detached here.
    backClickView.setOnClickListener(null);
    backClickView = null;
    lookRecordClickView.setOnClickListener(null);
    lookRecordClickView = null;
  }
}
