/*
 * Renders a mixed list of title rows, score rows and a look-more row, choosing the layout and
 * binding from each entry's item type. Score rows register a click on their content and hide their
 * bottom separator when the next entry is a look-more row; the look-more row only registers a
 * click on its container.
 */
package com.welvenia.teach.android.course.mvp.Main.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.teach.android.course.R;
import com.welvenia.teach.android.course.mvp.Main.bean.CheckTitleEntity;
import com.welvenia.teach.android.course.mvp.Main.bean.JianDuItemDatalist;
import com.welvenia.teach.android.course.mvp.Main.bean.LookMoreBean;

import java.util.List;

public class CheckListAdp extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    //信息体
    public static final int ITEM_NOMAL = 0;
    //标题栏
    public static final int ITEM_TITLE = 1;
    public static final int ITEM_LOOK_MORE = 2;


    /**
     * Each item type returned by the entries must be mapped to a layout here before the list is
     * shown; these three constants are the only ones mapped.
     */
    public CheckListAdp(List<MultiItemEntity> data) {
        super(data);
        addItemType(ITEM_NOMAL, R.layout.item_check_content);
        addItemType(ITEM_TITLE, R.layout.item_check_title);
        addItemType(ITEM_LOOK_MORE, R.layout.item_look_more);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        // Unknown types are left unbound by the default branch.
        switch (helper.getItemViewType()) {
            case ITEM_NOMAL:
                setUpNomalItem(item, helper);
                break;
            case ITEM_TITLE:
                setUpTitle(item, helper);
                break;
            case ITEM_LOOK_MORE:
                helper.addOnClickListener(R.id.ll_look_more);
                break;
            default:
                break;
        }
    }


    private void setUpNomalItem(MultiItemEntity item, BaseViewHolder helper) {
        // Entries of type ITEM_NOMAL must be JianDuItemDatalist, or this cast fails.
        JianDuItemDatalist nomalItemData = (JianDuItemDatalist) item;

        //信息体内容
        String tarrulename = nomalItemData.getTarrulename();
        String sName = nomalItemData.getsName();
        String score = nomalItemData.getScore();
        helper
                .setText(R.id.tv_content_left, tarrulename)
                .setText(R.id.tv_content_middle, sName)
                .setText(R.id.tv_content_right, score);
        helper.addOnClickListener(R.id.item_check_content);
        View view = helper.getView(R.id.sty_line);
        List<MultiItemEntity> list = getData();
        int position = helper.getAdapterPosition();
        // For the last row nextIndex equals the list size, so the separator visibility is left as
        // the view last had it.
        int nextIndex = position + 1;
        // 下一项是"查看更多"时隐藏分隔线
        if (nextIndex < list.size()) {
            MultiItemEntity multiItemEntity = list.get(nextIndex);
            if (multiItemEntity instanceof LookMoreBean) {
                view.setVisibility(View.GONE);
            } else {
                view.setVisibility(View.VISIBLE);
            }
        }
    }

    private void setUpTitle(MultiItemEntity item, BaseViewHolder helper) {
        // Entries of type ITEM_TITLE must be CheckTitleEntity; the title and the three column
        // headers come from it.
        CheckTitleEntity titleEntity = (CheckTitleEntity) item;

        helper
                .setText(R.id.tv_title, titleEntity.getTitle())
                .setText(R.id.tv_left, titleEntity.getLeft())
                .setText(R.id.tv_middle, titleEntity.getMiddle())
                .setText(R.id.tv_right, titleEntity.getRight());
    }


}
