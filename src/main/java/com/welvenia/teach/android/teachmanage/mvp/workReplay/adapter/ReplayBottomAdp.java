/*
 * Registers one layout per view type. convert casts each item to the bean its type implies: type 3
 * to UserBean, 4 to CrusersBean and 5 to MeetingIfRead, so an item whose type and class disagree
 * throws a ClassCastException. Each case writes text, images or a nested list into the holder, and
 * any other type falls to default and binds nothing.
 */
package com.welvenia.teach.android.teachmanage.mvp.workReplay.adapter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.ruffian.library.widget.RImageView;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.bean.MeetingIfRead;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.adapter.PersonCopyAdp;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.bean.CrusersBean;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.bean.UserBean;

import java.util.List;

/**
 * The lower part of a work review record: the approvers (type 3), the copy-to and report people
 * (type 4) and the read / unread counts (type 5).
 */
public class ReplayBottomAdp extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    public ReplayBottomAdp(List<MultiItemEntity> data) {
        super(data);
        addItemType(3, R.layout.item_audit_bottom);
        addItemType(4, R.layout.item_review_copy);
        addItemType(5, R.layout.teach_item_replay_read);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        // The holder's view type comes from the item's MultiItemEntity type.
        switch (helper.getItemViewType()) {
            case 3:
                UserBean user = (UserBean) item;
                ImageLoadUtils.load(mContext, (RImageView) helper.getView(R.id.item_reviewer_user_img), user.img, R.mipmap.img_head_defaut);
                helper.setText(R.id.tv_time, user.time);
                helper.setText(R.id.tv_review_content, user.remark);
                // TextUtils.isEmpty treats null and empty alike, so a missing content leaves only
                // the name and its trailing space.
                helper.setText(R.id.tv_reviewer, user.name + " " + (TextUtils.isEmpty(user.content) ? "" : user.content));
                helper.setText(R.id.item_reviewer_level, user.message);
                break;
            case 4:
                CrusersBean copy = (CrusersBean) item;
                ImageLoadUtils.load(mContext, (RImageView) helper.getView(R.id.item_reviewer_user_img), copy.img, R.mipmap.img_head_defaut);
                // Type 1 labels the person as copy-to (抄送) and type 2 as report (报备); no other
                // type sets the label.
                if (copy.type == 1) {
                    helper.setText(R.id.item_reviewer_level, "抄送");
                } else if (copy.type == 2) {
                    helper.setText(R.id.item_reviewer_level, "报备");
                }
                helper.setText(R.id.tv_reviewer, copy.name + copy.content);
                // setGone with false hides the arrow in copy rows.
                helper.setGone(R.id.arrow, false);
                // The horizontal people list gets an adapter only when copy.data has entries; a
                // null or empty list sets none.
                if (copy.data != null && !copy.data.isEmpty()) {
                    RecyclerView people = helper.getView(R.id.tv_review_content);
                    people.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
                    people.setAdapter(new PersonCopyAdp(R.layout.item_person_copy, copy.data));
                }
                break;
            case 5:
                MeetingIfRead read = (MeetingIfRead) item;
                // Each label is the fixed text followed by the count, e.g. "已读 3".
                helper.setText(R.id.tv_read, "已读 " + read.getReadNum());
                helper.setText(R.id.tv_unread, "未读 " + read.getNotReadNum());
                break;
            default:
                break;
        }
    }
}
