/*
 * Two-level list for picking teachers. Group rows of type LEVEL_ONE show a department name and an
 * arrow for their expanded state. Teacher rows of type LEVEL_TWO show a checkbox, photo, name and
 * position. Selection lives in each LevelTwo object and is toggled by whoever handles the click
 * ids registered here. getSeleTeachList then reads the selection back through the groups.
 */
package com.welvenia.teach.android.teachmanage.mvp.vote.adapter;

import android.support.v4.content.ContextCompat;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.BusinessReport.bean.LevelOne;
import com.welvenia.teach.android.teachmanage.mvp.BusinessReport.bean.LevelTwo;
import com.ruffian.library.widget.RImageView;

import java.util.ArrayList;
import java.util.List;

public class VoteSeleObjTeacherAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    /**
     * Used as the view-type ids that link each item to its layout.
     */
    public static final int LEVEL_ONE = 1;
    public static final int LEVEL_TWO = 2;

    public VoteSeleObjTeacherAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(LEVEL_ONE, R.layout.item_sele_vote_obj_first_level);
        addItemType(LEVEL_TWO, R.layout.item_applicant_level_two);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        // There is no default; items of other types are left unbound.
        switch (helper.getItemViewType()) {
            case LEVEL_ONE: // 一级条目
                setUpFirstLevel(helper, (LevelOne) item);
                break;
            case LEVEL_TWO: // 二级条目
                setUpSecondLevel(helper, (LevelTwo) item);
                break;
        }
    }

    private void setUpSecondLevel(BaseViewHolder helper, LevelTwo item) {
        ImageView img_sele = helper.getView(R.id.img_sele);
        // The checkbox image follows the item's own selected flag, so toggling that flag and
        // redrawing the row updates it.
        if (item.getSelected()) {
            img_sele.setImageResource(R.drawable.ic_checkbox_true_fill_002fa7_18_18);
        } else {
            img_sele.setImageResource(R.drawable.ic_checkbox_false_fill_e1e1e1_18_18);
        }

        LinearLayout ll_choose_teacher = helper.getView(R.id.ll_choose_teacher);
        ll_choose_teacher.setBackgroundColor(ContextCompat.getColor(mContext, R.color.F2F2F2));
        RImageView imgIcon = helper.getView(R.id.img_icon);
        ImageLoadUtils.load(mContext, imgIcon, item.getImg());
        helper.setText(R.id.tv_name, item.getRealname());
        helper.setText(R.id.tv_position, item.getPname());
        // Both the checkbox and the whole row report taps, which lets a handler toggle selection
        // from either one.
        helper.addOnClickListener(R.id.img_sele);
        helper.addOnClickListener(R.id.ll_choose_teacher);
    }

    private void setUpFirstLevel(BaseViewHolder helper, LevelOne item) {
        // The arrow points up when the group is expanded and down when it is collapsed. It changes
        // only when this row is bound again.
        helper.setText(R.id.tv_parent, item.getDname())
                .setImageResource(R.id.tubiao, item.isExpanded() ? R.drawable.ic_arrow_small_up_999999_12_12 : R.drawable.ic_arrow_small_down_999999_12_12);
        // Taps on the group row reach the item child click callback, where expanding or collapsing
        // can be handled.
        helper.addOnClickListener(R.id.ll_level_01);

    }

    /**
     * 获取已经选择的老师列表
     */
    public List<LevelTwo> getSeleTeachList(){
        // Only top-level LevelOne items are scanned, and their selected children are gathered in
        // order. Expanded children also appear in getData(), and reading them only through their
        // group keeps each one from being counted twice. Returns an empty list when nothing is
        // selected.
        List<LevelTwo> res = new ArrayList<>();
        for (MultiItemEntity levelTwo: getData()){
            if (levelTwo instanceof LevelOne){
                List<LevelTwo> list = ((LevelOne) levelTwo).getSubItems();
                if (StringUtils.isNotNull(list)){
                    for (LevelTwo two:list){
                        if (two.getSelected()){
                            res.add(two);
                        }
                    }
                }
            }
        }
        return res;
    }
}
