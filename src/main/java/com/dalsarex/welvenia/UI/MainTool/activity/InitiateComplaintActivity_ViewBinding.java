/*
 * Connects InitiateComplaintActivity to its layout: it finds each bound view by id, casts it to
 * the field's type, and stores it in the activity's fields. Clicks on the picker image and the
 * next button are routed to onViewClicked. unbind clears those fields and listeners, and a second
 * call throws.
 */
package com.dalsarex.welvenia.UI.MainTool.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Utils.ScrollHorizontalListView;

public class InitiateComplaintActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private InitiateComplaintActivity target;

  /**
   * Kept so that unbind can detach this view's click listener.
   */
  private View viewInitiateImage;

  private View viewNextBtn;

  @UiThread
  public InitiateComplaintActivity_ViewBinding(InitiateComplaintActivity target) {
    // With no root given, lookups start from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InitiateComplaintActivity_ViewBinding(final InitiateComplaintActivity target,
      View source) {
    this.target = target;

    View view;
    // A missing view raises an error that names the field in the quoted description.
    target.titleEdt = Utils.findRequiredViewAsType(source, R.id.title_edt, "field 'titleEdt'", EditText.class);
    target.bodyEdt = Utils.findRequiredViewAsType(source, R.id.body_edt, "field 'bodyEdt'", EditText.class);
    target.imgListLL = Utils.findRequiredViewAsType(source, R.id.imgListLL, "field 'imgListLL'", ScrollHorizontalListView.class);
    // This view is both a field and a click target, so it is found once, then cast and stored.
    view = Utils.findRequiredView(source, R.id.initiate_image, "field 'initiate_image' and method 'onViewClicked'");
    target.initiate_image = Utils.castView(view, R.id.initiate_image, "field 'initiate_image'", ImageView.class);
    viewInitiateImage = view;
    // Clicks pass through ButterKnife's debouncing listener before onViewClicked applies its own
    // double-click check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.iv_datas = Utils.findRequiredViewAsType(source, R.id.iv_datas, "field 'iv_datas'", ListView.class);
    // The next button only needs a listener, so no field is assigned.
    view = Utils.findRequiredView(source, R.id.initiate_complaintt_next_btn, "method 'onViewClicked'");
    viewNextBtn = view;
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
    InitiateComplaintActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled so the activity no longer holds its views.
    target.titleEdt = null;
    target.bodyEdt = null;
    target.imgListLL = null;
    target.initiate_image = null;
    target.iv_datas = null;

    // Listeners are removed before the held views are dropped.
    viewInitiateImage.setOnClickListener(null);
    viewInitiateImage = null;
    viewNextBtn.setOnClickListener(null);
    viewNextBtn = null;
  }
}
