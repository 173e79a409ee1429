package com.welvenia.homeschool.mvp.BulletinPublicity.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.homeschool.R;

public class BulletinParentDetailAty_ViewBinding implements Unbinder {
    private BulletinParentDetailAty target;
    private View view2131500439;
    private View view2131500952;
    private View view2131500674;
    private View view2131499777;
    private View view2131493272;

    @UiThread
    public BulletinParentDetailAty_ViewBinding(BulletinParentDetailAty target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BulletinParentDetailAty_ViewBinding(final BulletinParentDetailAty target, View source) {
        this.target = target;
        target.tv_bulletin_title = Utils.findRequiredViewAsType(source, R.id.tv_bulletin_title, "field 'tv_bulletin_title'", TextView.class);
        target.ll_sp_st_container = Utils.findRequiredViewAsType(source, R.id.ll_sp_st_container, "field 'll_sp_st_container'", LinearLayout.class);
        target.tv_bulletin_explain = Utils.findRequiredViewAsType(source, R.id.tv_bulletin_explain, "field 'tv_bulletin_explain'", TextView.class);
        target.ll_info_container = Utils.findRequiredViewAsType(source, R.id.ll_info_container, "field 'll_info_container'", LinearLayout.class);
        target.ll_file_container = Utils.findRequiredViewAsType(source, R.id.ll_file_container, "field 'll_file_container'", LinearLayout.class);
        View view = Utils.findRequiredView(source, R.id.tv_read, "field 'tv_read' and method 'onClickEvent'");
        target.tv_read = Utils.castView(view, R.id.tv_read, "field 'tv_read'", TextView.class);
        this.view2131500439 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickEvent(v);
            }
        });
        View view2 = Utils.findRequiredView(source, R.id.tv_unread, "field 'tv_unread' and method 'onClickEvent'");
        target.tv_unread = Utils.castView(view2, R.id.tv_unread, "field 'tv_unread'", TextView.class);
        this.view2131500952 = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickEvent(v);
            }
        });
        target.ll_dissentList = Utils.findRequiredViewAsType(source, R.id.ll_dissentList, "field 'll_dissentList'", LinearLayout.class);
        target.rl_dissent_reply = Utils.findRequiredViewAsType(source, R.id.rl_dissent_reply, "field 'rl_dissent_reply'", RelativeLayout.class);
        View view3 = Utils.findRequiredView(source, R.id.tv_sign_dissent, "field 'tv_sign_dissent' and method 'onClickEvent'");
        target.tv_sign_dissent = Utils.castView(view3, R.id.tv_sign_dissent, "field 'tv_sign_dissent'", TextView.class);
        this.view2131500674 = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickEvent(v);
            }
        });
        View view4 = Utils.findRequiredView(source, R.id.tv_dissent_reply, "field 'tv_dissent_reply' and method 'onClickEvent'");
        target.tv_dissent_reply = Utils.castView(view4, R.id.tv_dissent_reply, "field 'tv_dissent_reply'", TextView.class);
        this.view2131499777 = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickEvent(v);
            }
        });
        target.line_sign_dissent = Utils.findRequiredViewAsType(source, R.id.line_sign_dissent, "field 'line_sign_dissent'", TextView.class);
        target.line_dissent_reply = Utils.findRequiredViewAsType(source, R.id.line_dissent_reply, "field 'line_dissent_reply'", TextView.class);
        View view5 = Utils.findRequiredView(source, R.id.btn_dissent, "field 'btn_dissent' and method 'onClickEvent'");
        target.btn_dissent = Utils.castView(view5, R.id.btn_dissent, "field 'btn_dissent'", Button.class);
        this.view2131493272 = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickEvent(v);
            }
        });
        target.reclerview_dissent = Utils.findRequiredViewAsType(source, R.id.reclerview_dissent, "field 'reclerview_dissent'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BulletinParentDetailAty target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.tv_bulletin_title = null;
        target.ll_sp_st_container = null;
        target.tv_bulletin_explain = null;
        target.ll_info_container = null;
        target.ll_file_container = null;
        target.tv_read = null;
        target.tv_unread = null;
        target.ll_dissentList = null;
        target.rl_dissent_reply = null;
        target.tv_sign_dissent = null;
        target.tv_dissent_reply = null;
        target.line_sign_dissent = null;
        target.line_dissent_reply = null;
        target.btn_dissent = null;
        target.reclerview_dissent = null;
        this.view2131500439.setOnClickListener(null);
        this.view2131500439 = null;
        this.view2131500952.setOnClickListener(null);
        this.view2131500952 = null;
        this.view2131500674.setOnClickListener(null);
        this.view2131500674 = null;
        this.view2131499777.setOnClickListener(null);
        this.view2131499777 = null;
        this.view2131493272.setOnClickListener(null);
        this.view2131493272 = null;
    }
}
