/*
 * Shows faculty search results as one flat list that mixes section titles (view type 1) with
 * person rows (view type 0). Each kind has its own layout and bean class. Person rows reuse
 * FacultyAddressBookBean but show only the avatar, name and post; neither row kind registers a
 * click here.
 */
package com.welvenia.basic.mvp.common.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.R;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.mvp.common.bean.FacultyAddressBookBean;
import com.welvenia.basic.mvp.common.bean.FacultyAddressBookSearchTitleBean;

import java.util.List;

public class FacultyAddressBookSearchAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity,BaseViewHolder> {


    public FacultyAddressBookSearchAdapter(List<MultiItemEntity> data) {
        super(data);
        // A bean's item type must be 0 for a person or 1 for a title, because convert casts to the
        // bean class by that number.
        addItemType(0, R.layout.item_faculty_address_book_search);
        addItemType(1, R.layout.item_faculty_address_book_search_title);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {

        switch (helper.getItemViewType()) {
            case 0:
                setUserInfo(helper, (FacultyAddressBookBean) item);
                break;
            case 1:
                setTitle(helper, (FacultyAddressBookSearchTitleBean) item);
                break;
            default:
                break;
        }
    }

    private void setUserInfo(BaseViewHolder helper, FacultyAddressBookBean item) {
        // The corner radius comes from the dp5 dimension in pixels, truncated to an int.
        int radius = (int) mContext.getResources().getDimension(R.dimen.dp5);
        ImageLoadUtils.loadRaound(mContext, (ImageView) helper.getView(R.id.iv_user_head), item.img, radius);
        helper.setText(R.id.tv_name, item.name);
        helper.setText(R.id.tv_post, item.pname);
    }

    private void setTitle(BaseViewHolder helper, FacultyAddressBookSearchTitleBean item) {
        // Title rows show only the bean's name field.
        helper.setText(R.id.tv_title_name,item.name);
    }
}
