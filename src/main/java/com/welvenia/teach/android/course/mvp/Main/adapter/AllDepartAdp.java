/*
 * Shows department names in rows, each name view's selected state marking the chosen department.
 */
package com.welvenia.teach.android.course.mvp.Main.adapter;

import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.teach.android.course.R;
import com.welvenia.teach.android.course.mvp.Main.Model.DepartBean;

import java.util.List;

public class AllDepartAdp extends BaseQuickAdapter<DepartBean,BaseViewHolder> {

    /**
     * Selected row position; it is 0 until setSelectPosition is called.
     */
    int position;
    public AllDepartAdp(int layoutResId, @Nullable List<DepartBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DepartBean item) {

        TextView view = helper.getView(R.id.tv_context);
        view.setText(item.name);
        if (position == helper.getLayoutPosition()) {
            view.setSelected(true);
        }else {
            view.setSelected(false);
        }

        // This check runs after the position check, so the state it sets is the one the row keeps;
        // a matching id also clears the child id stored in the app singleton.
        String identityDepartId = MyApp.getInstance().getIdentityDepartId();
        // departid is dereferenced here, so each item must carry a non-null id.
        if (item.departid.equals(identityDepartId)) {
            view.setSelected(true);
            MyApp.getInstance().setIdentityChildsId("");
        }else {
            view.setSelected(false);
        }


    }

    public void setSelectPosition(int position){
        this.position = position;
    }
}
