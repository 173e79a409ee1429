/*
 * Binds one identity row per ChangeList item, showing the school name, identity name, a selection
 * marker, an unread badge and, when the item has departments, a grid for them. The selected row is
 * tracked by adapter position in selectPosition, which is set through setSelectPosition. The
 * adapter must be refreshed afterwards for the marker to move. The grid's column count depends on
 * the needShowTwoColumns field, which all rows share.
 */
package com.welvenia.teach.android.teachmanage.mvp.Main.adapter;

import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.basic.Utils.DensityUtil;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.Utils.decoration.CommonItemDecoration;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.Main.Model.ChangleListBean;
import com.welvenia.teach.android.teachmanage.mvp.Main.bean.DepartBean;

import java.util.List;

/**
 * 返回切换身份界面 adapter
 */
public class OtherIdentitiesAdp extends BaseQuickAdapter<ChangleListBean.ChangeList,BaseViewHolder> {

    private int selectPosition;
    boolean needShowTwoColumns;

    public OtherIdentitiesAdp( int layoutResId, @Nullable List<ChangleListBean.ChangeList> data ) {
        super( layoutResId, data);
    }

    @Override
    protected void convert( BaseViewHolder helper, ChangleListBean.ChangeList item ){

        helper.setText( R.id.tv_school_name,item.getName()).setText( R.id.tv_identity,item.getSname() );
        TextView textView= (TextView)helper.getView(R.id.view_choose);
        // The marker shows only on the row whose adapter position equals selectPosition, which is
        // 0 (the first row) until it is set. INVISIBLE keeps the marker's space in the layout.
        boolean isSelect=selectPosition==helper.getAdapterPosition();
        textView.setVisibility(isSelect?View.VISIBLE:View.INVISIBLE);

        TextView mTvDepartNum = helper.getView(R.id.tv_depart_num);
        TextView mTvMsgNum = helper.getView(R.id.tv_msg_num);
        String num = item.getNum();
        if(item.isSelect()){//选中隐藏消息角标
            mTvDepartNum.setVisibility(View.GONE);
        } else {
            // Only the exact string "0" hides the badge; any other value, such as "00", shows it
            // with that text.
            if("0".equals(num)){//消息为0
                mTvDepartNum.setVisibility(View.GONE);
            }else {
                mTvDepartNum.setVisibility(View.VISIBLE);
                mTvDepartNum.setText(num);
            }
        }

        List<DepartBean> data = item.getData();
        if(StringUtils.isNotNull(data)){
            //确定所有部门中是否有字数达到6的（达到6需要换行）
            for (int i = 0; i <data.size() ; i++) {
                // A name of six or more characters sets the flag and stops the scan. Because the
                // flag is a field, once set it stays true for rows bound later.
                if (data.get(i).getName().length() >= 6){
                    needShowTwoColumns = true;
                    break;
                }
            }


            RecyclerView rvInCharge = helper.getView(R.id.rv_in_charge);
            rvInCharge.setVisibility(View.VISIBLE);
            if (needShowTwoColumns){
                rvInCharge.setLayoutManager(new GridLayoutManager(mContext, 2));
            } else {
                rvInCharge.setLayoutManager(new GridLayoutManager(mContext, 3));
            }
            // Recycled row views keep their decorations, so adding one only when none exist keeps
            // the 12dp spacing from stacking.
            if (rvInCharge.getItemDecorationCount() == 0) {//避免添加多个
                rvInCharge.addItemDecoration(new CommonItemDecoration(DensityUtil.dip2px(mContext, 12),
                        DensityUtil.dip2px(mContext, 12)));
            }
        } else {
            mTvDepartNum.setVisibility(View.GONE);
            mTvMsgNum.setText(num);
        }

    }

    public void setSelectPosition(int selectPosition){
        this.selectPosition=selectPosition;
    }

}
