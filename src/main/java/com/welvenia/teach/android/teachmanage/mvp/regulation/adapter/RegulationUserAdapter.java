/*
 * Binds each RegulationUserBean row to a user item with a round avatar (default head image as
 * fallback) and the name. A description, an arrow and a click on rl_item are added only when the
 * push content type is 1 or 2 and the tab type is not 2. Both setters feed that check, so set them
 * before rows are bound.
 */
package com.welvenia.teach.android.teachmanage.mvp.regulation.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.RegulationUserBean;

import java.util.List;

public class RegulationUserAdapter extends BaseQuickAdapter<RegulationUserBean,BaseViewHolder> {

    /**
     * Read only inside convert; both fields start at zero, which fails the check and binds just
     * avatar and name.
     */
    int  mPushContentItemType;
    int mTabType;

    public RegulationUserAdapter(int layoutResId, @Nullable List<RegulationUserBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RegulationUserBean item) {
        ImageLoadUtils.loadCircle(mContext, (ImageView) helper.getView(R.id.iv_user_head),
                item.img, R.mipmap.ic_circle_default_head);
        helper.setText(R.id.tv_user_name,item.name);
        // Example: content type 2 with tab type 1 binds the extras; content type 2 with tab type 2
        // does not.
        if ((mPushContentItemType==1 || mPushContentItemType==2)&& mTabType!=2){
            helper.setText(R.id.tv_desc,item.des);
            // setGone shows the arrow when clickcheck is non-zero and hides it when it is 0; the
            // rl_item click reaches the adapter's child-click listener.
            helper.setGone(R.id.iv_arrow,item.clickcheck != 0);
            helper.addOnClickListener(R.id.rl_item);
        }

    }


    public void setPushContentItemType(int mPushContentItemType) {
        this.mPushContentItemType = mPushContentItemType;
    }

    public void setTabType(int mTabType) {
        this.mTabType = mTabType;
    }
}
