/*
 * Binds each summary card with a title, a stack of key/value rows built from the item's childs, a
 * right icon, and a status tip. The right icon is visible only when htype is 2, and the tip text
 * is chosen from state. The child rows are inflated anew on each bind and added to ll_container.
 */
package com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.basic.mvp.common.bean.ChildsBean;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.bean.SanitationMainBean;

import java.util.List;

public class SanitationMainAdp  extends BaseQuickAdapter<SanitationMainBean, BaseViewHolder> {

    public SanitationMainAdp(int layoutResId, @Nullable List<SanitationMainBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SanitationMainBean item) {
        helper.setText(R.id.tv_title, item.title);
        LinearLayout ll_container = helper.getView(R.id.ll_container);


        List<ChildsBean> childs = item.childs;
        boolean notNull = StringUtils.isNotNull(childs);
        // When childs passes StringUtils.isNotNull, the container is cleared and refilled with one
        // inflated row per child.
        if (notNull){
            ll_container.removeAllViews();
            for (int i = 0; i < childs.size(); i++) {
                ChildsBean chil = childs.get(i);
                // Inflated without a parent, so the row receives the container's default layout
                // params when it is added.
                View inflate = View.inflate(mContext, R.layout.item_left_text_999_right_text_999, null);
                TextView tv_key = inflate.findViewById(R.id.tv_key);
                TextView tv_value = inflate.findViewById(R.id.tv_value);

                // Both texts are set to the main text colour in code, in place of whatever colour
                // the shared layout declares.
                tv_key.setTextColor(mContext.getResources().getColor(R.color.main_text));
                tv_value.setTextColor(mContext.getResources().getColor(R.color.main_text));

                tv_key.setText(chil.getSp());
                tv_value.setText(chil.getSt());
                ll_container.addView(inflate);
            }
        }
        ImageView iv_right_icon = helper.getView(R.id.iv_right_icon);
        int htype = item.htype;
        iv_right_icon.setVisibility(htype == 2 ? View.VISIBLE : View.GONE);
        TextView tv_tip = helper.getView(R.id.tv_tip);
        int state = item.state;
        // state 0 shows 待发布, 1 shows 未安排, 2 clears the tip, and 3 shows 已关闭; any other value
        // leaves the text unchanged.
        if (state == 0){
            tv_tip.setText("待发布");
        }else if (state == 1){
            tv_tip.setText("未安排");
        }else if (state == 2){
            tv_tip.setText("");
        }else if (state == 3){
            tv_tip.setText("已关闭");
        }
    }
}
