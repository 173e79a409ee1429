/*
 * Binds WishListMainAty's view fields to the views in its layout, wires its four clickable views
 * to onclick, and undoes all of this in unbind. The one-argument constructor looks views up under
 * the activity window's decor view. The two-argument constructor looks each id up under source and
 * fails if a required view is missing or has the wrong type. Each click listener is a
 * DebouncingOnClickListener forwarding to target.onclick, and the clicked views are kept in fields
 * only so unbind can detach their listeners. unbind may run once; a second call throws.
 */
package com.welvenia.homeschool.mvp.family_wishlist.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.family_wishlist.utils.RecyclerCoverFlow;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Implements Unbinder so the owner can release every view reference this class assigned.
 */
public class WishListMainAty_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which later uses that null as its already-cleared check.
     */
    private WishListMainAty target;

    /**
     * The four clickable views, held so unbind can remove their click listeners.
     */
    private View view2131494955;
    private View view2131494738;
    private View view2131492956;
    private View view2131494576;

    @UiThread
    public WishListMainAty_ViewBinding(WishListMainAty target) {
        // Uses the decor view so every view in the activity's window can be found by id.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WishListMainAty_ViewBinding(final WishListMainAty target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws with the quoted field description when the id is absent or
        // the view's type differs.
        target.bgImage = Utils.findRequiredViewAsType(source, R.id.bg_image, "field 'bgImage'", ImageView.class);
        // Clickable views use findRequiredView plus castView so the raw View can be stored for
        // unbind as well as assigned to the field.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onclick'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        view2131494955 = view;
        // The debouncing listener drops a repeat click that arrives before it re-enables itself,
        // so a rapid double tap reaches onclick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
        target.constrImage = Utils.findRequiredViewAsType(source, R.id.constr_image, "field 'constrImage'", ConstraintLayout.class);
        target.withText = Utils.findRequiredViewAsType(source, R.id.with_text, "field 'withText'", TextView.class);
        target.recyHead = Utils.findRequiredViewAsType(source, R.id.recy_head, "field 'recyHead'", RecyclerCoverFlow.class);
        target.recyList = Utils.findRequiredViewAsType(source, R.id.recy_list, "field 'recyList'", RecyclerView.class);
        target.ivNoData = Utils.findRequiredViewAsType(source, R.id.iv_no_data, "field 'ivNoData'", ImageView.class);
        target.ivNoDataLinear = Utils.findRequiredViewAsType(source, R.id.iv_no_data_linear, "field 'ivNoDataLinear'", LinearLayout.class);
        target.textInvite = Utils.findRequiredViewAsType(source, R.id.text_invite, "field 'textInvite'", TextView.class);
        view = Utils.findRequiredView(source, R.id.invite_patriarch, "field 'invitePatriarch' and method 'onclick'");
        target.invitePatriarch = Utils.castView(view, R.id.invite_patriarch, "field 'invitePatriarch'", TextView.class);
        view2131494738 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.add_image, "field 'addImage' and method 'onclick'");
        target.addImage = Utils.castView(view, R.id.add_image, "field 'addImage'", ImageView.class);
        view2131492956 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
        // imghead is bound as a plain field with no click listener.
        target.imghead = Utils.findRequiredViewAsType(source, R.id.rim_head, "field 'imghead'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.img_hortry, "field 'imghortry' and method 'onclick'");
        target.imghortry = Utils.castView(view, R.id.img_hortry, "field 'imghortry'", ImageView.class);
        view2131494576 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'swipeRefreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WishListMainAty target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears every bound field so the activity no longer holds its views.
        target.bgImage = null;
        target.ivBack = null;
        target.constrImage = null;
        target.withText = null;
        target.recyHead = null;
        target.recyList = null;
        target.ivNoData = null;
        target.ivNoDataLinear = null;
        target.textInvite = null;
        target.invitePatriarch = null;
        target.addImage = null;
        target.imghead = null;
        target.imghortry = null;
        target.swipeRefreshLayout = null;

        // Removes listeners from the stored views, so a click after unbind cannot reach the
        // released activity.
        view2131494955.setOnClickListener(null);
        view2131494955 = null;
        view2131494738.setOnClickListener(null);
        view2131494738 = null;
        view2131492956.setOnClickListener(null);
        view2131492956 = null;
        view2131494576.setOnClickListener(null);
        view2131494576 = null;
    }
}
