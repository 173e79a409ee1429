/*
 * Binds each RusersBean to an item_recycler_data row, using the same layout and view ids as the
 * OusersBean adapter. The real name and Pname are shown as text, and the Img value is given to
 * ImageLoadUtils for the icon.
 */
package com.welvenia.teach.android.teachmanage.mvp.BusinessReport.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.bean.RusersBean;
import com.welvenia.teach.android.teachmanage.R;

import java.util.List;

public class ShowRuserAdaper extends BaseQuickAdapter<RusersBean,BaseViewHolder> {

    public ShowRuserAdaper(@Nullable List<RusersBean> data) {
        super(R.layout.item_recycler_data, data);
    }
    @Override
    protected void convert(BaseViewHolder helper, RusersBean item) {
        helper.setText(R.id.tv_name, item.getRealname())
                .setText(R.id.tv_position,  item.getPname());
        ImageView imageView=helper.getView(R.id.img_icon);
        // mContext comes from BaseQuickAdapter, so the image load uses the adapter's context
        // rather than one held by this class.
        ImageLoadUtils.load(mContext,imageView,item.getImg());
    }
}
