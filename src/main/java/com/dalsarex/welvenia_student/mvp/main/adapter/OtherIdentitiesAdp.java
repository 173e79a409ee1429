/*
 * Shows ChangeList identities with school name, identity text, a selection marker, a count badge
 * and an optional grid of department tags. convert compares each row's adapter position with
 * selectPosition to show the marker. It hides the badge for the selected item or for a count of
 * "0". When the item has department data, it sizes the nested RecyclerView grid by tag name
 * length.
 */
package com.dalsarex.welvenia_student.mvp.main.adapter;

import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.basic.Utils.DensityUtil;
import com.welvenia.basic.Utils.StringUtils;
import com.dalsarex.welvenia_student.R;
import com.welvenia.basic.Utils.decoration.CommonItemDecoration;
import com.dalsarex.welvenia_student.mvp.main.Model.ChangleListBean;
import com.dalsarex.welvenia_student.mvp.main.Model.DepartBean;

import java.util.List;

public class OtherIdentitiesAdp extends BaseQuickAdapter<ChangleListBean.ChangeList, BaseViewHolder> {

    boolean needShowTwoColumns;

    /**
     * Defaults to 0, so the first row is marked until setSelectPosition is called; rows already
     * bound update only when they are rebound.
     */
    private int selectPosition;

    public OtherIdentitiesAdp(int layoutResId, @Nullable List<ChangleListBean.ChangeList> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChangleListBean.ChangeList item) {
        helper.setText(R.id.tv_school_name, item.getName())
                .setText(R.id.tv_identity, item.getSname());

        TextView viewChoose = helper.getView(R.id.view_choose);
        boolean hasSelect = selectPosition == helper.getAdapterPosition();
        viewChoose.setVisibility(hasSelect? View.VISIBLE: View.INVISIBLE);


        //头部是否有消息or待执行任务

        TextView departTagTV = helper.getView(R.id.tv_depart_num);
        TextView headMessageTextView = helper.getView(R.id.tv_msg_num);
        String countsNumber = item.getNum();

        // A selected item never shows the badge; otherwise the badge shows the count unless it is
        // exactly "0", so "3" shows 3 and "0" hides it.
        if (item.isSelect()){
            departTagTV.setVisibility(View.GONE);
        }else{
            if ("0".equals(countsNumber)){
                departTagTV.setVisibility(View.GONE);
            }else {
                departTagTV.setVisibility(View.VISIBLE);
                departTagTV.setText(countsNumber);
            }
        }

        List<DepartBean> depart = item.getData();//部门tag展示

        if (StringUtils.isNotNull(depart)) {

            // Reset on each bind because the field is shared across rows; one tag name of six or
            // more characters switches the grid to two columns, so "IT" and "Logistics" give two
            // columns while "IT" and "HR" give three.
            needShowTwoColumns = false;
            for (int i = 0; i < depart.size(); i++) {
                if (depart.get(i).getName().length() >=6) {//不是每个都大于6
                    needShowTwoColumns = true;
                    break;
                }
            }

            RecyclerView rvDepart = helper.getView(R.id.rv_in_charge);
            rvDepart.setVisibility(View.VISIBLE);
            if (needShowTwoColumns) {
                rvDepart.setLayoutManager(new GridLayoutManager(mContext, 2));
            } else {
                rvDepart.setLayoutManager(new GridLayoutManager(mContext, 3));
            }
            // The decoration is added only to a nested list that has none yet, so rebinding a
            // recycled row does not stack spacing.
            if (rvDepart.getItemDecorationCount() == 0) {
                rvDepart.addItemDecoration(new CommonItemDecoration(DensityUtil.dip2px(mContext, 12),
                        DensityUtil.dip2px(mContext, 12)));
            }
        } else {
            // Without department data the count goes to tv_msg_num instead of the badge.
            departTagTV.setVisibility(View.GONE);
            headMessageTextView.setText(countsNumber);

        }





    }

    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
    }


}
