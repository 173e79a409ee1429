/*
 * Binds each history entry to a list row: the title, a rebuilt stack of label/value rows from the
 * entry's children, a detail-button click hook, and an only-visible-to-self marker whose
 * visibility depends on the type set through setHistoryType.
 */
package com.dalsarex.welvenia.mvp.homeSchooledu.mailBox.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.OrganizationManage.bean.ChildsBean;
import com.dalsarex.welvenia.Utils.StringUtils;
import com.dalsarex.welvenia.mvp.homeSchooledu.mailBox.bean.HistoryBean;

import java.util.List;

public class GeneralHistoryAdp extends BaseQuickAdapter<HistoryBean, BaseViewHolder> {
    /**
     * Empty by default, so the only-see marker stays hidden until setHistoryType supplies the
     * parent experience type.
     */
    private String type = "";

    public GeneralHistoryAdp(int layoutResId, @Nullable List<HistoryBean> data) {
        super(layoutResId, data);

    }

    public void setHistoryType(String type) {
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, HistoryBean item) {

        helper.setText(R.id.tv_title, item.title);

        ImageView ivState = helper.getView(R.id.iv_state);
        // The state icon is hidden on every bind; nothing here ever shows it.
        ivState.setVisibility(View.GONE);

        LinearLayout llChildList = helper.getView(R.id.ll_child_list);

        List<ChildsBean> childs = item.childs;
        // Rows are recycled, so old child rows must be removed first or they would pile up on each
        // rebind.
        llChildList.removeAllViews();
        if (StringUtils.isNotNull(childs)) {
            for (int i = 0; i < childs.size(); i++) {
                ChildsBean childsBean = childs.get(i);
                View inflate = View.inflate(mContext, R.layout.item_history_key_value_text, null);
                TextView tvleft = inflate.findViewById(R.id.tv_left);
                tvleft.setText(childsBean.getSp());
                TextView tvRight = inflate.findViewById(R.id.tv_right);
                tvRight.setText(childsBean.getSt());
                llChildList.addView(inflate);
            }
        }

        // Registers the detail button for the adapter's child-click callback, so the hosting
        // screen handles the tap by position.
        helper.addOnClickListener(R.id.tv_view_detail);
        TextView tvOnlySee = helper.getView(R.id.tv_only_see);
        if ("parent_experience_history".equals(type)) {
            // Only for the parent experience history: an onlyself value of 0 shows the marker, and
            // any other value, e.g. 1, hides it.
            tvOnlySee.setVisibility(item.onlyself == 0 ? View.VISIBLE : View.GONE);

        } else {
            tvOnlySee.setVisibility(View.GONE);
        }
    }


}
