/*
 * Renders a mixed evaluation list with the multi-item quick adapter. Each entry's item type picks
 * one of three row layouts, and convert switches on the holder's view type to fill a section
 * title, a score row or a "look more" footer. Taps are not handled here: the score row and the
 * footer container are registered as child-click targets, so the host's child-click listener
 * decides what a tap does. Score rows also look at the next entry in the adapter data to decide
 * whether to show their divider.
 */
package com.welvenia.teach.android.teachmanage.mvp.Main.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.Main.Model.CheckTitleEntity;
import com.welvenia.teach.android.teachmanage.mvp.Main.Model.JianDuItemDatalist;
import com.welvenia.teach.android.teachmanage.mvp.Main.Model.LookMoreBean;

import java.util.List;

/**
 * des:考评adapter
 */


public class CheckListAdp extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>  {
    //常规item
    public static final int ITEM_NOMAL = 0;
    //标题
    public static final int ITEM_TITLE=1;
    //查看更多
    public static final int ITEM_LOOK_MORE=2;

    /**
     * Every entry must report one of the three constants from getItemType, and its class must fit
     * that type: type 0 is cast to JianDuItemDatalist and type 1 to CheckTitleEntity, so a
     * mismatch throws ClassCastException when the row is bound.
     */
    public CheckListAdp(List<MultiItemEntity> data) {
        super(data);
        addItemType(ITEM_NOMAL, R.layout.item_check_content);
        addItemType(ITEM_TITLE, R.layout.item_check_title);
        addItemType(ITEM_LOOK_MORE, R.layout.item_look_more);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        switch (helper.getItemViewType()){
            case ITEM_NOMAL:setUpNomalItem(item,helper);
                break;
            case ITEM_TITLE: //设置标题内容
                setUpTitle(item,helper);
                break;
            case ITEM_LOOK_MORE://查看更多
                // The footer has no data to bind, so only its clickable container is registered.
                helper.addOnClickListener(R.id.ll_look_more);
                break;
        }

    }

    /**设置内容 */
    private void setUpNomalItem(MultiItemEntity item, BaseViewHolder helper) {
        JianDuItemDatalist  itemdata  = (JianDuItemDatalist) item;

      helper.setText(R.id.tv_content_left,itemdata.getTarrulename())//指标类别
                .setText(R.id.tv_content_middle,itemdata.getsName())//教育组织
              .setText(R.id.tv_content_right,itemdata.getScore());//得分

        // The whole row is registered so that a tap reaches the host's child-click listener with
        // this row's position.
        helper.addOnClickListener(R.id.item_check_content);

      //下划线
        View style_line  =helper.getView(R.id.sty_line);
        // The divider is hidden only when the next entry is the footer. For example, with entries
        // [title, score, score, lookMore], the score at index 2 hides its line and the score at
        // index 1 shows it. The last entry has no successor, so its divider visibility is left as
        // it was.
        List<MultiItemEntity> mChildDatas = getData();
        int position = helper.getAdapterPosition();
        if(position<mChildDatas.size()-1)
        {
            if(mChildDatas.get(position+1)instanceof LookMoreBean){
                style_line.setVisibility(View.GONE);
            }else {
                style_line.setVisibility(View.VISIBLE);
            }

        }




    }
    /**设置标题内容*/
    private void setUpTitle(MultiItemEntity item, BaseViewHolder helper) {
        CheckTitleEntity  itemdata  = (CheckTitleEntity) item;
        helper.setText(R.id.tv_title,itemdata.getTitle())//标题
                .setText(R.id.tv_left,itemdata.getLeft())//左边
                .setText(R.id.tv_middle,itemdata.getMiddle())
                .setText(R.id.tv_right,itemdata.getRight());







    }
}
