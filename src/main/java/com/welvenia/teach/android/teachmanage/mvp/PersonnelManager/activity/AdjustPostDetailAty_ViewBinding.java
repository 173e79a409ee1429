/*
 * Binds the detail screen's views into fields of an AdjustPostDetailAty instance and later clears
 * them. The constructor looks up each required view by id under a source view, casts it to the
 * field's type and stores it on the target. The three buttons also get debouncing click listeners
 * that all forward to target.clickEvent, and their views are kept in fields so that unbind can
 * detach those listeners. unbind may run only once after construction: it nulls every bound field
 * on the target, removes the listeners and drops its own references.
 */
package com.welvenia.teach.android.teachmanage.mvp.PersonnelManager.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.HeaderListView;
import com.welvenia.teach.android.teachmanage.R;
import com.ruffian.library.widget.RImageView;

public class AdjustPostDetailAty_ViewBinding implements Unbinder {
    /**
     * The bound activity. It is set in the constructor and nulled by unbind, which uses that null
     * to detect a second call.
     */
    private AdjustPostDetailAty target;
    /**
     * These three fields hold the button views that received click listeners in the constructor.
     * They are kept only so that unbind can remove those listeners.
     */
    private View view2131492980;
    private View view2131492992;
    private View view2131493031;

    @UiThread
    public AdjustPostDetailAty_ViewBinding(AdjustPostDetailAty target) {
        // Uses the window's decor view as the lookup root. The activity's content view must
        // already be set when this runs, or the required lookups below fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AdjustPostDetailAty_ViewBinding(final AdjustPostDetailAty target, View source) {
        this.target = target;

        // Each required lookup fails if the id is missing under source or the view is not of the
        // given class. The quoted text names the field in that failure.
        target.iv_head_img = Utils.findRequiredViewAsType(source, R.id.iv_head_img, "field 'iv_head_img'", RImageView.class);
        target.tv_user = Utils.findRequiredViewAsType(source, R.id.tv_user, "field 'tv_user'", TextView.class);
        target.iv_state = Utils.findRequiredViewAsType(source, R.id.iv_state, "field 'iv_state'", ImageView.class);
        target.tv_state = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tv_state'", TextView.class);
        target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
        View view;
        // The button is fetched as a plain View first. The same reference is then both cast into
        // its field and kept for listener removal in unbind.
        view = Utils.findRequiredView(source, R.id.btn_withdraw, "field 'btn_withdraw' and method 'clickEvent'");
        target.btn_withdraw = Utils.castView(view, R.id.btn_withdraw, "field 'btn_withdraw'", Button.class);
        view2131492992 = view;
        // All three buttons route to the same clickEvent method, so clickEvent must tell them
        // apart by the view it receives.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickEvent(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.btn_refuse, "field 'btn_refuse' and method 'clickEvent'");
        target.btn_refuse = Utils.castView(view, R.id.btn_refuse, "field 'btn_refuse'", Button.class);
        view2131492980 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickEvent(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.btn_consent, "field 'btn_consent' and method 'clickEvent'");
        target.btn_consent = Utils.castView(view, R.id.btn_consent, "field 'btn_consent'", Button.class);
        view2131493031 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickEvent(p0);
            }
        });

        target.ll_title_info = Utils.findRequiredViewAsType(source, R.id.ll_title_info, "field 'll_title_info'", LinearLayout.class);
        target.ll_out_container = Utils.findRequiredViewAsType(source, R.id.ll_out_container, "field 'll_out_container'", LinearLayout.class);
        target.ll_in_container = Utils.findRequiredViewAsType(source, R.id.ll_in_container, "field 'll_in_container'", LinearLayout.class);
        target.ll_remark_container = Utils.findRequiredViewAsType(source, R.id.ll_remark_container, "field 'll_remark_container'", LinearLayout.class);
        target.reviewProgressHlv = Utils.findRequiredViewAsType(source, R.id.review_progress_hlv, "field 'reviewProgressHlv'", HeaderListView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AdjustPostDetailAty target = this.target;
        // The target is nulled before any field is cleared, so a second unbind always reaches this
        // throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_head_img = null;
        target.tv_user = null;
        target.iv_state = null;
        target.tv_state = null;
        target.ll_bottom = null;
        target.btn_withdraw = null;
        target.btn_refuse = null;
        target.btn_consent = null;
        target.ll_title_info = null;
        target.ll_out_container = null;
        target.ll_in_container = null;
        target.ll_remark_container = null;
        target.reviewProgressHlv = null;

        // Listeners are detached before the view references are dropped, so the buttons no longer
        // hold callbacks into the target.
        view2131492992.setOnClickListener(null);
        view2131492992 = null;
        view2131492980.setOnClickListener(null);
        view2131492980 = null;
        view2131493031.setOnClickListener(null);
        view2131493031 = null;
    }
}
