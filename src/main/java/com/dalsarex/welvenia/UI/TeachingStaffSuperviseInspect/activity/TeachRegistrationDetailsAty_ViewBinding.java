/*
 * Connects the twelve view fields of TeachRegistrationDetailsAty to the views in its layout and
 * later clears them. The one-argument constructor searches under the activity window's decor view,
 * so the content layout must already be set; the two-argument form accepts any root view. unbind
 * nulls every field and forgets the target, so a second call throws IllegalStateException.
 */
package com.dalsarex.welvenia.UI.TeachingStaffSuperviseInspect.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Utils.ScrollHorizontalListView;
import com.ruffian.library.widget.RImageView;

public class TeachRegistrationDetailsAty_ViewBinding implements Unbinder {
    /**
     * Held until unbind; null means the bindings were already cleared.
     */
    private TeachRegistrationDetailsAty target;

    @UiThread
    public TeachRegistrationDetailsAty_ViewBinding(TeachRegistrationDetailsAty target) {
        // The decor view is the root that contains the activity's content layout, so every bound
        // id can be found beneath it.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TeachRegistrationDetailsAty_ViewBinding(TeachRegistrationDetailsAty target, View source) {
        this.target = target;

        // Each lookup fails with an exception if the id is absent or the view is not of the given
        // type, and the quoted field name appears in that message.
        target.imgUserHeadIco1 = Utils.findRequiredViewAsType(source, R.id.img_user_head_ico_1, "field 'imgUserHeadIco1'", RImageView.class);
        target.tvType1Name = Utils.findRequiredViewAsType(source, R.id.tv_type_1_name, "field 'tvType1Name'", TextView.class);
        target.tvType2Name = Utils.findRequiredViewAsType(source, R.id.tv_type_2_name, "field 'tvType2Name'", TextView.class);
        target.tvType2WorkStation = Utils.findRequiredViewAsType(source, R.id.tv_type_2_work_station, "field 'tvType2WorkStation'", TextView.class);
        target.llType2 = Utils.findRequiredViewAsType(source, R.id.ll_type_2, "field 'llType2'", LinearLayout.class);
        target.tvIdentityHint = Utils.findRequiredViewAsType(source, R.id.tv_identity_hint, "field 'tvIdentityHint'", TextView.class);
        target.imgIdentity = Utils.findRequiredViewAsType(source, R.id.img_identity, "field 'imgIdentity'", ImageView.class);
        target.tvIdentity = Utils.findRequiredViewAsType(source, R.id.tvIdentity, "field 'tvIdentity'", TextView.class);
        target.rlIdentity = Utils.findRequiredViewAsType(source, R.id.rl_identity, "field 'rlIdentity'", RelativeLayout.class);
        target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
        target.imgListll = Utils.findRequiredViewAsType(source, R.id.img_listll, "field 'imgListll'", ScrollHorizontalListView.class);
        target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TeachRegistrationDetailsAty target = this.target;
        // Stops a repeated unbind instead of silently clearing an already cleared activity.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping these references means the activity no longer holds its views once unbound.
        target.imgUserHeadIco1 = null;
        target.tvType1Name = null;
        target.tvType2Name = null;
        target.tvType2WorkStation = null;
        target.llType2 = null;
        target.tvIdentityHint = null;
        target.imgIdentity = null;
        target.tvIdentity = null;
        target.rlIdentity = null;
        target.etRemark = null;
        target.imgListll = null;
        target.btnSubmit = null;
    }
}
