/*
 * Binds the view fields of ImageDetailsActivity from a view tree and clears them again on unbind.
 * It sets no listeners, because the activity attaches its own click handlers in initView and
 * getData. Every field is bound as required, so binding fails at once if the layout lacks any of
 * the ids.
 */
package com.dalsarex.welvenia.mvp.userSystem.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.HeaderListView;
import com.dalsarex.welvenia.R;
import com.ruffian.library.widget.RImageView;

public class ImageDetailsActivity_ViewBinding implements Unbinder {

    /**
     * Non-null between construction and unbind; unbind relies on a null value here to reject a
     * second call.
     */
    private ImageDetailsActivity target;

    @UiThread
    public ImageDetailsActivity_ViewBinding(ImageDetailsActivity target) {
        // Binds against the window's decor view, so lookups search the whole activity layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ImageDetailsActivity_ViewBinding(ImageDetailsActivity target, View source) {
        this.target = target;

        // Each lookup fails on a missing id or on a view that is not of the stated class, naming
        // the field in its message.
        target.attReportInfoUserImg = Utils.findRequiredViewAsType(source, R.id.att_report_info_user_img, "field 'attReportInfoUserImg'", RImageView.class);
        target.attReportInfoUserName = Utils.findRequiredViewAsType(source, R.id.att_report_info_user_name, "field 'attReportInfoUserName'", TextView.class);
        target.textview = Utils.findRequiredViewAsType(source, R.id.textview, "field 'textview'", TextView.class);
        target.attReportInfoStatus = Utils.findRequiredViewAsType(source, R.id.att_report_info_status, "field 'attReportInfoStatus'", TextView.class);
        target.relative = Utils.findRequiredViewAsType(source, R.id.relative, "field 'relative'", RelativeLayout.class);
        target.tetxTime = Utils.findRequiredViewAsType(source, R.id.tetx_time, "field 'tetxTime'", TextView.class);
        target.linerad = Utils.findRequiredViewAsType(source, R.id.linerad, "field 'linerad'", LinearLayout.class);
        target.linersa=Utils.findRequiredViewAsType(source,R.id.linersa,"field 'linersa'",LinearLayout.class);
        // This view is bound as a plain View, so no type check is made for it.
        target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
        target.reviewProgressHlv = Utils.findRequiredViewAsType(source, R.id.review_progress_hlv, "field 'reviewProgressHlv'", HeaderListView.class);
        target.btnOk = Utils.findRequiredViewAsType(source, R.id.btn_ok, "field 'btnOk'", TextView.class);
        target.btnCancle = Utils.findRequiredViewAsType(source, R.id.btn_cancle, "field 'btnCancle'", TextView.class);
        target.linBottom = Utils.findRequiredViewAsType(source, R.id.lin_bottom, "field 'linBottom'", LinearLayout.class);
        target.classFindLayout = Utils.findRequiredViewAsType(source, R.id.class_find_layout, "field 'classFindLayout'", RelativeLayout.class);
        target.old_image = Utils.findRequiredViewAsType(source, R.id.old_image, "field 'old_image'", RImageView.class);
        target.new_image = Utils.findRequiredViewAsType(source, R.id.new_image, "field 'new_image'", RImageView.class);
        target.image_status_s = Utils.findRequiredViewAsType(source, R.id.image_status_s, "field 'image_status_s'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ImageDetailsActivity target = this.target;
        // A second unbind throws rather than doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field bound in the constructor is nulled here, so the activity must not touch
        // these views after unbinding.
        target.attReportInfoUserImg = null;
        target.attReportInfoUserName = null;
        target.textview = null;
        target.attReportInfoStatus = null;
        target.relative = null;
        target.tetxTime = null;
        target.linerad = null;
        target.linersa = null;
        target.view = null;
        target.reviewProgressHlv = null;
        target.btnOk = null;
        target.btnCancle = null;
        target.linBottom = null;
        target.classFindLayout = null;
        target.old_image = null;
        target.new_image = null;
        target.image_status_s = null;
    }
}
