/*
 * Displays approval records as a two-sided list: each entry's item type picks a left or right
 * layout, and both sides show avatar, name, content and time taken from a Stu_RecordDetailsBean.
 * Only the right side fills the state label, mapping state "2" to refused, "1" to agreed and
 * anything else to pending, with matching colors. Callers must supply entries that are
 * Stu_RecordDetailsBean instances with an item type of 0 or 1.
 */
package com.dalsarex.welvenia_student.mvp.stu_school_perform.student.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.stu_school_perform.student.bean.Stu_RecordDetailsBean;
import com.ruffian.library.widget.RImageView;

import java.util.List;

public class Stu_StudentDeductionRecordDetailsAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    public Stu_StudentDeductionRecordDetailsAdapter(List<MultiItemEntity> data) {
        super(data);
        // Types are registered in the constructor before any binding; BaseMultiItemQuickAdapter
        // picks the layout from each entity's getItemType, so type 0 inflates the left layout and
        // 1 the right.
        addItemType(SHOW_TYPE_LEFT, R.layout.stu_item_record_details_left);//左边
        addItemType(SHOW_TYPE_RIGHT, R.layout.stu_item_record_details_right);//右边
    }

    public static final int SHOW_TYPE_LEFT = 0;//左边
    public static final int SHOW_TYPE_RIGHT = 1;//右边

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        // Both cases cast to Stu_RecordDetailsBean, so every entity in the list must be that class
        // or binding throws a ClassCastException.
        switch (helper.getItemViewType()) {
            case SHOW_TYPE_LEFT:
                setUpLeftUi(helper, (Stu_RecordDetailsBean) item);
                break;
            case SHOW_TYPE_RIGHT:
                setUpRightUi(helper, (Stu_RecordDetailsBean) item);
                break;
        }
    }

    /**
     * Binds a left-side record: the avatar loads with the default head image as placeholder, then
     * name, content and time are set as given.
     */
    private void setUpLeftUi(BaseViewHolder helper, Stu_RecordDetailsBean item) {
        RImageView ivLeftHead = helper.getView(R.id.iv_left_head);
        TextView tvLeftName = helper.getView(R.id.tv_left_name);
        TextView tvLeftState = helper.getView(R.id.tv_left_state);
        TextView tvLeftContent = helper.getView(R.id.tv_left_content);
        TextView tvLeftTime = helper.getView(R.id.tv_left_time);

        String head = item.getImg();
        String name = item.getUname();
        String state = item.getState();
        String content = item.getContent();
        String time = item.getTime();

        ImageLoadUtils.load(mContext, ivLeftHead, head, R.mipmap.ic_circle_default_head);
        tvLeftName.setText(name);
        tvLeftContent.setText(content);
        tvLeftTime.setText(time);
    }


    /**
     * Binds a right-side record the same way as the left side, and also sets the state label's
     * text and color.
     */
    private void setUpRightUi(BaseViewHolder helper, Stu_RecordDetailsBean item) {
        RImageView ivRightHead = helper.getView(R.id.iv_right_head);
        TextView tvRightName = helper.getView(R.id.tv_right_name);
        TextView tvRightState = helper.getView(R.id.tv_right_state);
        TextView tvRightContent = helper.getView(R.id.tv_right_content);
        TextView tvRightTime = helper.getView(R.id.tv_right_time);

        String head = item.getImg();
        String name = item.getUname();
        String state = item.getState();
        String content = item.getContent();
        String time = item.getTime();

        ImageLoadUtils.load(mContext, ivRightHead, head, R.mipmap.ic_circle_default_head);
        tvRightName.setText(name);
        // State is compared as a string: "2" shows a red refused label, "1" a blue agreed label,
        // and null, empty or any other value falls through to the pending label in the same blue.
        if ("2".equals(state)) {
            tvRightState.setText("拒绝查看");
            tvRightState.setTextColor(mContext.getResources().getColor(R.color.color_ff4c4c));
        } else if ("1".equals(state)) {
            tvRightState.setText("同意查看");
            tvRightState.setTextColor(Color.parseColor("#528AFE"));
        } else {
            tvRightState.setText("待审批");
            tvRightState.setTextColor(Color.parseColor("#528AFE"));
        }
        tvRightContent.setText(content);
        tvRightTime.setText(time);
    }

}
