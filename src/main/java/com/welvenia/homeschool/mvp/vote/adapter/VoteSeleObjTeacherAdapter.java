/*
 * Shows an expandable two-level picker. LevelOne group rows carry an up or down arrow, and
 * LevelTwo teacher rows carry a checkbox, avatar, name and position. The adapter only draws state:
 * the host toggles expansion and selection from child clicks on the group row, the checkbox and
 * the teacher row, then refreshes. getSeleTeachList reads the selection back through the groups.
 */
package com.welvenia.homeschool.mvp.vote.adapter;

import android.support.v4.content.ContextCompat;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.old.bean.LevelOne;
import com.welvenia.homeschool.mvp.old.bean.LevelTwo;
import com.ruffian.library.widget.RImageView;

import java.util.ArrayList;
import java.util.List;

public class VoteSeleObjTeacherAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    public static final int LEVEL_ONE = 1;
    public static final int LEVEL_TWO = 2;

    public VoteSeleObjTeacherAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(LEVEL_ONE, R.layout.item_sele_vote_obj_first_level);
        addItemType(LEVEL_TWO, R.layout.item_applicant_level_two);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        switch (helper.getItemViewType()) {
            case LEVEL_ONE:
                setUpFirstLevel(helper, (LevelOne) item);
                break;
            case LEVEL_TWO:
                setUpSecondLevel(helper, (LevelTwo) item);
                break;
        }
    }

    private void setUpSecondLevel(BaseViewHolder helper, LevelTwo item) {
        // The checkbox image follows getSelected on each bind, so flipping the flag and refreshing
        // the row is enough to update it.
        ImageView imgSele = helper.getView(R.id.img_sele);
        if (item.getSelected()) {
            imgSele.setImageResource(R.drawable.ic_checkbox_true_fill_00ccff);
        } else {
            imgSele.setImageResource(R.drawable.ic_checkbox_false_fill_e1e1e1);
        }

        LinearLayout llChooseTeacher = helper.getView(R.id.ll_choose_teacher);
        llChooseTeacher.setBackgroundColor(ContextCompat.getColor(mContext, R.color.F2F2F2));

        RImageView imgIcon = helper.getView(R.id.img_icon);
        ImageLoadUtils.load(mContext, imgIcon, item.getImg());

        helper.setText(R.id.tv_name, item.getRealname());
        helper.setText(R.id.tv_position, item.getPname());
        helper.addOnClickListener(R.id.img_sele);
        helper.addOnClickListener(R.id.ll_choose_teacher);
    }

    private void setUpFirstLevel(BaseViewHolder helper, LevelOne item) {
        helper.setText(R.id.tv_parent, item.getDname())
                .setImageResource(R.id.tubiao, item.isExpanded() ? R.drawable.ic_arrow_small_up_999999 : R.drawable.ic_arrow_small_down_999999);
        helper.addOnClickListener(R.id.ll_level_01);
    }

    public List<LevelTwo> getSeleTeachList() {
        List<LevelTwo> seleTeachList = new ArrayList<>();

        // Only LevelOne entries are inspected, with children read from getSubItems. This covers
        // collapsed groups, and children that expansion also placed in the data list are not
        // counted twice.
        List<MultiItemEntity> data = this.getData();
        for (MultiItemEntity entity : data) {
            if (entity instanceof LevelOne) {
                List<LevelTwo> subItems = ((LevelOne) entity).getSubItems();
                if (StringUtils.isNotNull(subItems)) {
                    for (LevelTwo subItem : subItems) {
                        if (subItem.getSelected()){
                            seleTeachList.add(subItem);
                        }
                    }
                }
            }
        }
        // Selected teachers come in group order, then child order; with nothing selected the list
        // is empty, not null.
        return seleTeachList;
    }
}
