/*
 * Binds department names into a text view for each row of a BaseQuickAdapter and marks rows as
 * selected.
 */
package com.welvenia.teach.android.teachmanage.mvp.Main.adapter;

import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.Main.Model.DepartBean;

import java.util.List;

public class AllDepartAdp extends BaseQuickAdapter<DepartBean,BaseViewHolder>{
    int position;
    public AllDepartAdp(int layoutResId, @Nullable List<DepartBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DepartBean item) {
        TextView tv_context = helper.getView(R.id.tv_context);
        tv_context.setText(item.name);
        // This selection by position is always overwritten below, because both branches of the
        // depart-id check set the selected state.
        if (position==helper.getLayoutPosition()){
            tv_context.setSelected(true);
        }else {
            tv_context.setSelected(false);
        }
        String identityDepartId = MyApp.getInstance().getIdentityDepartId();
        if (item.departid.equals(identityDepartId)){
            tv_context.setSelected(true);
            // Clears the identity's child id each time the row matching the identity department is
            // bound.
            MyApp.getInstance().setIdentityChildsId("");
        }else {
            tv_context.setSelected(false);
        }
    }

   /**
    * Only stores the position; rows reflect it after their next convert.
    */
   public void setSelectPosition(int position){
        this.position=position;
    }
}
