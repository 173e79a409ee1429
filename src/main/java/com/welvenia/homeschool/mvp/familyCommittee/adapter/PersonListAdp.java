/*
 * Binds one person row: realname goes into tvName and message into tvJob. The avatar is loaded
 * from item.img together with a default user image resource. imgDelete is registered as a
 * child-click target, so its taps reach the owner's onItemChildClick with the row position instead
 * of being handled here.
 */
package com.welvenia.homeschool.mvp.familyCommittee.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.familyCommittee.bean.PersonListBean;

import java.util.List;

public class PersonListAdp extends BaseQuickAdapter<PersonListBean, BaseViewHolder> {
    public PersonListAdp(int layoutResId, @Nullable List<PersonListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PersonListBean item) {
        helper.setText(R.id.tvName,item.realname).setText(R.id.tvJob,item.message);
        ImageView imgDelete = helper.getView(R.id.imgDelete);
        // Without this registration, CommitteeRightAdp's onItemChildClick would never receive
        // delete taps.
        helper.addOnClickListener(R.id.imgDelete);
        TextView tvLine = helper.getView(R.id.tvLine);
        ImageView imgIcon = helper.getView(R.id.imgIcon);
        ImageLoadUtils.load(mContext,imgIcon,item.img, R.mipmap.img_circle_deffaut_user);
    }
}
