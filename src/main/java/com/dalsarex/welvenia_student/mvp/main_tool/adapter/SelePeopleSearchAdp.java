/*
 * Shows search results as a flat list: LevelOneBean entries become section titles and LevelTwoBean
 * entries become person rows with an avatar, name, role text and a checkbox. It keeps no selection
 * state of its own. The checkbox image comes from each bean's selected flag, and a tap on a row
 * goes to the child-click listener, which has to update the bean and rebind the row.
 */
package com.dalsarex.welvenia_student.mvp.main_tool.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.main_tool.bean.LevelOneBean;
import com.dalsarex.welvenia_student.mvp.main_tool.bean.LevelTwoBean;
import com.ruffian.library.widget.RImageView;

import java.util.List;

public class SelePeopleSearchAdp extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * Same type keys as the picker adapter, but mapped to different layouts here.
     */
    public static final int LEVEL_ONE = 1;
    public static final int LEVEL_TWO = 2;

    public SelePeopleSearchAdp(List<MultiItemEntity> data) {
        super(data);

        addItemType(LEVEL_ONE, R.layout.item_text);
        addItemType(LEVEL_TWO, R.layout.item_search_peson);
    }




    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        switch (helper.getItemViewType()) {
            case LEVEL_ONE:
                setUpFirstLevel(helper, (LevelOneBean) item);
                break;
            case LEVEL_TWO:
                setUpSecondLevel(helper, (LevelTwoBean) item);
                break;
            default:
                break;
        }
    }


    /**
     *
     *   设置二级列表
     */
    private void setUpSecondLevel(BaseViewHolder helper, LevelTwoBean item) {

        RImageView imgIco = helper.getView(R.id.imgIco);
        // mContext is the base adapter's context.
        ImageLoadUtils.load(mContext,imgIco,item.getImg());

        helper.setText(R.id.tvName,item.getRealname())
                .setText(R.id.tvRole,item.getPname());

        // The whole row is the click target; the checkbox view itself is not registered.
        helper.addOnClickListener(R.id.cl_item); //别忘记添加点击事件

        ImageView check = helper.getView(R.id.img_check);
        if(item.getSelected()){
            check.setImageResource(R.drawable.ic_checkbox_true_fill_002fa7_18_18);
        }else {
            check.setImageResource(R.drawable.ic_checkbox_false_fill_e1e1e1);
        }
    }



    /**
     *
     *   设置 一级列表
     */
    private void setUpFirstLevel(BaseViewHolder helper, LevelOneBean item) {

        // A title row shows only the group name, with no arrow or checkbox.
        helper.setText(R.id.tv_title,item.getDname());
    }

}
