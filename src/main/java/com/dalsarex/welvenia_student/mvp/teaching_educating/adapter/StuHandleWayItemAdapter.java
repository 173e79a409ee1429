/*
 * Binds handling schemes into a list with one selected entry. The selection is the scheme id given
 * by setSchemeid, and any row whose id equals it shows the check mark and selected text.
 */
package com.dalsarex.welvenia_student.mvp.teaching_educating.adapter;

import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.teaching_educating.bean.HandleWayItemBean;

import java.util.List;

public class StuHandleWayItemAdapter extends BaseQuickAdapter<HandleWayItemBean,BaseViewHolder> {
    /**
     * Starts as "" rather than null, so the equals call in convert never throws. With "", a row is
     * marked only if its id is also "".
     */
    private String schemeid="";
    public StuHandleWayItemAdapter(@Nullable List<HandleWayItemBean> data) {
        super(R.layout.stu_item_handle_list,data);
    }

    /**
     * Does not notify, so the caller must refresh the list for the marks to move.
     */
    public void setSchemeid(String schemeid) {
        this.schemeid = schemeid;
    }

    @Override
    protected void convert(BaseViewHolder helper, HandleWayItemBean item) {
    TextView tv_key= helper.getView(R.id.tv_key);
    // Taps on the row container reach the adapter's item child click listener.
    helper.addOnClickListener(R.id.ll_item_list);
    tv_key.setText(item.getSchemename());
    String itemschemeid = item.getSchemeid();

        // Compares ids as strings with equals. A null item id never matches, and every row with
        // the same id as the stored one is marked.
        if (this.schemeid.equals(itemschemeid)){
            helper.setGone(R.id.img_check,true);
            tv_key.setSelected(true);
        }else {
            helper.setGone(R.id.img_check,false);
            tv_key.setSelected(false);
        }

    }
}
