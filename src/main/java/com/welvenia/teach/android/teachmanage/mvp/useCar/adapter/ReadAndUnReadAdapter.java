/*
 * Binds ReadAndUnReadUser items into item_gv_img_text cells, loading each user's image with a
 * default head picture and showing the user's real name; the one layout is passed to the base
 * adapter, which inflates it for every row.
 */
package com.welvenia.teach.android.teachmanage.mvp.useCar.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.mvp.common.bean.ReadAndUnReadUser;
import com.welvenia.teach.android.teachmanage.R;

import java.util.List;

public class ReadAndUnReadAdapter extends BaseQuickAdapter<ReadAndUnReadUser, BaseViewHolder> {
    public ReadAndUnReadAdapter(List<ReadAndUnReadUser> data) {
        super(R.layout.item_gv_img_text, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReadAndUnReadUser bean) {

        ImageView iv_item = helper.getView(R.id.iv_item);

        ImageLoadUtils.load(mContext, iv_item, bean.getImg(), R.mipmap.img_head_defaut);
        helper.setText(R.id.tv_name, bean.getRealname());
    }
}
