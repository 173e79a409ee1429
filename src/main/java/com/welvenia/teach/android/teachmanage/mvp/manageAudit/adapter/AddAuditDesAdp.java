/*
 * Binds the rule groups (TagsBean) of one audit plan, each row showing a numbered title and a
 * nested list of its items through AddAuditDesItemAdp. Binding writes the row's adapter position
 * into desIndex, which the nested adapter uses as the first part of each item number. Up, down and
 * delete taps don't change the list here: they set the bean's state string and post the bean on
 * Notify with code 14. The arrows are hidden at the ends of the list, and both are hidden when
 * fewer than two rows exist.
 */
package com.welvenia.teach.android.teachmanage.mvp.manageAudit.adapter;

import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.basic.Observer.Notify;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.manageAudit.bean.TagsBean;

import java.util.List;

/**
 * Des:增加审核计划--多条审核细则时的 Adp
 */


public class AddAuditDesAdp extends BaseQuickAdapter<TagsBean, BaseViewHolder> {
    public AddAuditDesAdp(@Nullable List<TagsBean> data) {
        super(R.layout.item_rv_audit_details, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, final TagsBean item) {
        TextView tvDetail = helper.getView(R.id.tvDetail);
        // desIndex is set before the nested adapter is built, which reads it for item numbers; at
        // position 1 the title reads "2" plus the content.
        item.desIndex = helper.getAdapterPosition();
        tvDetail.setText(item.desIndex + 1 + "  " + item.content);

        RecyclerView mRecyclerView = helper.getView(R.id.mRecyclerView);
        // A new nested adapter over this group's items is made on every bind.
        AddAuditDesItemAdp mAdp = new AddAuditDesItemAdp(this, item);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setAdapter(mAdp);


        ImageView ivUp = helper.getView(R.id.ivUp);
        ImageView ivDown = helper.getView(R.id.ivDown);
        ImageView ivDelete = helper.getView(R.id.ivDelete);
        int position = helper.getAdapterPosition();

        int size = getData().size();
        // Example with three rows: position 0 shows only down, 1 shows both, 2 shows only up.
        if (size < 2) {
            ivUp.setVisibility(View.GONE);
            ivDown.setVisibility(View.GONE);
        } else {
            ivUp.setVisibility(View.VISIBLE);
            ivDown.setVisibility(View.VISIBLE);
            if (position == 0) {
                ivUp.setVisibility(View.GONE);
                ivDown.setVisibility(View.VISIBLE);
            } else if (position == size - 1) {
                ivUp.setVisibility(View.VISIBLE);
                ivDown.setVisibility(View.GONE);
            } else {
                ivUp.setVisibility(View.VISIBLE);
                ivDown.setVisibility(View.VISIBLE);
            }
        }

        ivDown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The state string tells whatever handles code 14 which action to take on this
                // item.
                item.state = "down_audit_content";
                Notify.getInstance().notify(14, item);

            }
        });
        ivUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                item.state = "up_audit_content";
                Notify.getInstance().notify(14, item);
            }
        });

        ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                item.state = "delete_audit_content";
                Notify.getInstance().notify(14, item);
            }
        });


    }
}
