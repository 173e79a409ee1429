/*
 * Binds each OusersBean to one item_recycler_data row. The real name and Pname fill the two text
 * views, and the Img value goes to ImageLoadUtils with the row's icon view.
 */
package com.welvenia.teach.android.teachmanage.mvp.BusinessReport.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.bean.OusersBean;
import com.welvenia.teach.android.teachmanage.R;

import java.util.List;

public class ShowOuserAdaper extends BaseQuickAdapter<OusersBean,BaseViewHolder> {
    public ShowOuserAdaper(@Nullable List<OusersBean> data) {
        // The list, which may be null, is passed straight to BaseQuickAdapter together with the
        // single row layout used for every item.
        super(R.layout.item_recycler_data, data);
    }
    @Override
    protected void convert(BaseViewHolder helper, OusersBean item) {
        helper.setText(R.id.tv_name, item.getRealname())
                .setText(R.id.tv_position,  item.getPname());
        ImageView imageView=helper.getView(R.id.img_icon);
        ImageLoadUtils.load(mContext,imageView,item.getImg());
    }
}
