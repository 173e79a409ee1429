/*
 * Drives one RecyclerView list that mixes header rows, content rows and "look more" rows, all held
 * in a single MultiItemEntity list. The constructor maps each type code to a layout, and convert
 * switches on the holder's view type to fill the matching layout. Content rows also look at the
 * next entry in the list to decide whether to draw their separator, so the order of items in the
 * data decides how the list looks.
 */
package com.dalsarex.welvenia.UI.Main.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.Main.Model.CheckTitleEntity;
import com.dalsarex.welvenia.UI.Main.Model.JianDuItemDatalist;
import com.dalsarex.welvenia.UI.Main.Model.LookMoreBean;

import java.util.List;

/**
 * 描述: 年纪部检查列表Adp
 */
public class CheckListAdp extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * Type codes that each item's getItemType must return, so that the layouts registered in the
     * constructor and the cases in convert line up.
     */
    public static final int ITEM_NOMAL=0;
    public static final int ITEM_TITLE=1;
    public static final int ITEM_LOOK_MORE=2;

    public CheckListAdp(List<MultiItemEntity> data) {
        super(data);
        // 动态设置ItemType
        addItemType(ITEM_NOMAL, R.layout.item_check_content);
        addItemType(ITEM_TITLE, R.layout.item_check_title);
        addItemType(ITEM_LOOK_MORE, R.layout.item_look_more);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        switch (helper.getItemViewType()){
            case ITEM_NOMAL:
                setUpNomalItem(item, helper);
                break;
            case ITEM_TITLE:
                setUpTitle(item,helper);
                break;
            case ITEM_LOOK_MORE:
                // Only registers ll_look_more for child-click reporting; what the tap does is
                // decided by the adapter's item-child click listener.
                helper.addOnClickListener(R.id.ll_look_more);
                break;
        }
    }

    /**
     * 非标题的Item
     * @param item
     * @param helper
     */
    private void setUpNomalItem(MultiItemEntity item, BaseViewHolder helper) {
        // Every item of type ITEM_NOMAL must be a JianDuItemDatalist, or this cast throws
        // ClassCastException.
        JianDuItemDatalist itemBean= (JianDuItemDatalist) item;

        helper.setText(R.id.tv_content_left,itemBean.getTarrulename())
                .setText(R.id.tv_content_middle,itemBean.getsName())
                .setText(R.id.tv_content_right,itemBean.getScore());

        helper.addOnClickListener(R.id.item_check_content);

        View line=helper.getView(R.id.sty_line);

        // The separator is hidden when the next item is a LookMoreBean and shown otherwise. For
        // example, in [title, A, B, more], A shows its line and B hides it. For the last item the
        // check is skipped, so the line keeps whatever visibility the recycled view last had.
        List<MultiItemEntity> list=getData();
        int pos=helper.getAdapterPosition();

        if (pos<list.size()-1){
            MultiItemEntity multiItemEntity=list.get(pos+1);
            if (multiItemEntity instanceof LookMoreBean){
                //后面是LookMore
                line.setVisibility(View.GONE);
            }else {
                //后面是普通
                line.setVisibility(View.VISIBLE);
            }
        }

    }

    /**
     * 设置标题
     * @param item
     * @param helper
     */
    private void setUpTitle(MultiItemEntity item, BaseViewHolder helper) {
        // Every item of type ITEM_TITLE must be a CheckTitleEntity for this cast to succeed.
        CheckTitleEntity itleBean= (CheckTitleEntity) item;

        helper.setText(R.id.tv_title,itleBean.getTitle())
                .setText(R.id.tv_left,itleBean.getLeft())
                .setText(R.id.tv_middle,itleBean.getMiddle())
                .setText(R.id.tv_right,itleBean.getRight());
    }


}
