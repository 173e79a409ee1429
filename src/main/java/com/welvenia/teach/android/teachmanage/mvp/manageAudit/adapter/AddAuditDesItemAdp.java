/*
 * Binds the items of one rule group, numbering each as group-then-item and letting the user
 * reorder them or open the group for editing. Up and down swap the item with its neighbour in the
 * list, post code 15 on Notify, patch both index strings with splitStr and refresh both rows.
 * Tapping a row opens AddAuditContentAty in modify mode with the whole TagsBean, not the single
 * item.
 */
package com.welvenia.teach.android.teachmanage.mvp.manageAudit.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.basic.Observer.Notify;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.manageAudit.bean.AuditItemBean;
import com.welvenia.teach.android.teachmanage.mvp.manageAudit.bean.TagsBean;
import com.welvenia.teach.android.teachmanage.mvp.manageAudit.view.AddAuditContentAty;

import java.util.Collections;
import java.util.List;

public class AddAuditDesItemAdp extends BaseQuickAdapter<AuditItemBean, BaseViewHolder> {
    /**
     * The group whose auditItems this adapter shows; its desIndex supplies the first number of
     * every item index.
     */
    private TagsBean data;
    private AddAuditDesAdp adp;

    public AddAuditDesItemAdp(AddAuditDesAdp adp, @Nullable TagsBean data) {
        // Requires a non-null TagsBean, since its auditItems list is read here.
        super(R.layout.teach_item_rv_audit_details_child, data.auditItems);
        this.adp = adp;
        this.data = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, final AuditItemBean item) {
        TextView tvDetail = helper.getView(R.id.tvDetail);
        // Example: desIndex 1 and position 2 give "2-3".
        item.index = (data.desIndex + 1) + "-" + (helper.getAdapterPosition() + 1);
        tvDetail.setText(item.index + "  " + item.content);
        RelativeLayout rlContent = helper.getView(R.id.rlContent);
        ImageView ivUp = helper.getView(R.id.ivUp);
        ImageView ivDown = helper.getView(R.id.ivDown);
        // The click handlers use this captured position; notifyItemChanged below rebinds both
        // swapped rows, so their handlers get current positions.
        final int position = helper.getAdapterPosition();

        int size = getData().size();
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
                Notify.getInstance().notify(15);
                List<AuditItemBean> data = getData();
                AuditItemBean bean = data.get(position);
                AuditItemBean bean1 = data.get(position + 1);
                // Down is only visible when a next row exists, so position + 1 stays in range.
                Collections.swap(data, position, position + 1);
                bean.index = splitStr(bean.index, 1);
                // Derived from bean's new index, so bean1 takes bean's old number: "1-2" moves
                // down to "1-3", and bean1 becomes "1-3" minus one, "1-2".
                bean1.index = splitStr(bean.index, -1);
                notifyItemChanged(position);
                notifyItemChanged(position + 1);
            }
        });
        ivUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Notify.getInstance().notify(15);
                List<AuditItemBean> data = getData();
                AuditItemBean bean = data.get(position);
                AuditItemBean bean1 = data.get(position - 1);
                // Up is hidden at position 0, so position - 1 stays in range.
                Collections.swap(data, position, position - 1);
                bean.index = splitStr(bean.index, -1);
                // Mirror of the down case: "1-3" becomes "1-2", and bean1 becomes "1-2" plus one,
                // "1-3".
                bean1.index = splitStr(bean.index, 1);
                notifyItemChanged(position);
                notifyItemChanged(position - 1);
            }
        });

        rlContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Marks the group as being modified before handing the whole group to the editing
                // screen.
                data.state = "modify_audit_content";
                AddAuditContentAty.startAddAuditConentAty(mContext, "modify_audit_content", data);

            }
        });
    }

    /**
     * Adds count to the number after the first hyphen and keeps the part before it:
     * splitStr("2-3", 1) gives "2-4". It throws when there is no hyphen or the second part isn't
     * an integer, and ignores anything after a second hyphen.
     */
    private String splitStr(String str, int count) {
        String[] split = str.split("-");
        return split[0] + "-" + (Integer.parseInt(split[1]) + count);
    }


}
