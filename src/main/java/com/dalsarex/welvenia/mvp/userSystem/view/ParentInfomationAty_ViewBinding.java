/*
 * Links the activity's annotated fields to views in its layout and sends clicks on the avatar row,
 * the edit button and the nickname row to onViewClicked. The constructor looks up every view by
 * id, failing at once if a required view is missing or has the wrong type, and keeps the three
 * clickable views so that unbind can detach their listeners. unbind nulls those fields and
 * listeners and may be called only once per binding.
 */
package com.dalsarex.welvenia.mvp.userSystem.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsarex.welvenia.R;
import com.ruffian.library.widget.RImageView;

public class ParentInfomationAty_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value means the binding is already cleared.
     */
    private ParentInfomationAty target;

    /**
     * Kept apart from the target's fields so the listeners can still be removed after those fields
     * are nulled.
     */
    private View viewBtnEditMyInfo;
    private View viewRelHeadIco;
    private View viewRelNickname;

    @UiThread
    public ParentInfomationAty_ViewBinding(ParentInfomationAty target) {
        // Binds against the window's decor view, so the activity's content must already be set
        // before this constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ParentInfomationAty_ViewBinding(final ParentInfomationAty target, View source) {
        this.target = target;

        View view;
        target.headicoArrow = Utils.findRequiredViewAsType(source, R.id.headico_arrow, "field 'headicoArrow'", ImageView.class);
        target.imgUserHeadico = Utils.findRequiredViewAsType(source, R.id.imgUserHeadico, "field 'imgUserHeadico'", RImageView.class);
        // The description string only appears in the error raised when the view is missing or has
        // the wrong type, naming both the field and the click method.
        view = Utils.findRequiredView(source, R.id.rel_headIco, "field 'relHeadIco' and method 'onViewClicked'");
        target.relHeadIco = Utils.castView(view, R.id.rel_headIco, "field 'relHeadIco'", RelativeLayout.class);
        viewRelHeadIco = view;
        // The debouncing listener drops a second click arriving before the first has been handled,
        // so onViewClicked does not run twice for one double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.btn_edit_my_info, "field 'btnEditMyInfo' and method 'onViewClicked'");
        target.btnEditMyInfo = Utils.castView(view, R.id.btn_edit_my_info, "field 'btnEditMyInfo'", Button.class);
        viewBtnEditMyInfo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
        target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tvNickName, "field 'tvNickName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rel_nickname, "field 'relNickname' and method 'onViewClicked'");
        target.relNickname = Utils.castView(view, R.id.rel_nickname, "field 'relNickname'", RelativeLayout.class);
        viewRelNickname = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.recycler_picture = Utils.findRequiredViewAsType(source, R.id.recycler_picture, "field 'recycler_picture'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ParentInfomationAty target = this.target;
        // A second unbind throws rather than failing quietly on the already-null fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.headicoArrow = null;
        target.imgUserHeadico = null;
        target.relHeadIco = null;
        target.llContainer = null;
        target.btnEditMyInfo = null;
        target.tvName = null;
        target.tvNickName = null;
        target.relNickname = null;
        target.recycler_picture = null;

        // Removing the listeners drops the views' references to the activity held by the anonymous
        // click handlers.
        viewRelHeadIco.setOnClickListener(null);
        viewRelHeadIco = null;
        viewBtnEditMyInfo.setOnClickListener(null);
        viewBtnEditMyInfo = null;
        viewRelNickname.setOnClickListener(null);
        viewRelNickname = null;
    }
}
