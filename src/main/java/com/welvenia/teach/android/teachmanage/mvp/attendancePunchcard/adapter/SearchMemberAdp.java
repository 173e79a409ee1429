/*
 * Binds searched users to rows that show an avatar and a real name. The avatar is loaded through
 * ImageLoadUtils from the item's img value, with default_avatar_bg passed as the default image
 * resource.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.SearchUserBean;

import java.util.List;

public class SearchMemberAdp extends BaseQuickAdapter<SearchUserBean, BaseViewHolder> {
    public SearchMemberAdp(@Nullable List<SearchUserBean> data) {
        super(R.layout.teach_item_search_members, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchUserBean item) {
        ImageView imgIcon = (ImageView) helper.getView(R.id.iv_icon);
        ImageLoadUtils.load(mContext, imgIcon, item.img, R.mipmap.default_avatar_bg);
        helper.setText(R.id.tv_name, item.realname);

    }
}
