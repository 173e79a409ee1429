/*
 * Binds copy-recipient entries (CrusersBean.DataBeanX) as simple rows of name and avatar, with no
 * click handling.
 */
package com.welvenia.teach.android.teachmanage.mvp.MainTool.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.MainTool.model.CopyBaseData;
import com.ruffian.library.widget.RImageView;

import java.util.List;

public class NewRepclassAdapter extends BaseQuickAdapter<CopyBaseData.CrusersBean.DataBeanX, BaseViewHolder> {
    public NewRepclassAdapter(int layoutResId, @Nullable List<CopyBaseData.CrusersBean.DataBeanX> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CopyBaseData.CrusersBean.DataBeanX item) {
      helper.setText(R.id.tv_name ,item.getName());
      RImageView img = helper.getView(R.id.img);
      // Passes the same default_avatar_bg resource that NewPerSonAdapter uses, so recipient rows
      // and registered-person rows share one default avatar.
      ImageLoadUtils.load(mContext,img,item.getImg(),R.mipmap.default_avatar_bg);


    }
}
