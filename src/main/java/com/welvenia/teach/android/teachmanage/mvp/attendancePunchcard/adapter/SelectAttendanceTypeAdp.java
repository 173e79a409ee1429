/*
 * Lists attendance types, each with a name, a description and a check mark, and highlights the one
 * row whose adapter position equals mPosition. The selected row gets a visible, checked box and a
 * bold name in the main text color. Other rows get an unchecked box and lighter text colors. The
 * selection starts at 0, so the first type is highlighted until setSelPosition stores another
 * index.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.adapter;

import android.graphics.Typeface;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.AttendanceTypeBean;

import java.util.List;

/**
 * 考勤设置选择考勤类型
 */

public class SelectAttendanceTypeAdp extends BaseQuickAdapter<AttendanceTypeBean, BaseViewHolder> {

    public SelectAttendanceTypeAdp(@Nullable List<AttendanceTypeBean> data) {
        super(R.layout.teach_item_select_attendance_type, data);
    }

    private int mPosition = 0; //记录当前的position

    /**
     * Only records the index. Rows restyle on their next bind, and this call triggers no refresh.
     */
    public void setSelPosition(int position){
        mPosition = position;
    }

    @Override
    protected void convert(BaseViewHolder helper, AttendanceTypeBean item) {
        helper.setText(R.id.tv_name, item.getType())
                .setText(R.id.tv_desc, item.getDesc());

        TextView mName = helper.getView(R.id.tv_name);
        TextView mdesc = helper.getView(R.id.tv_desc);
        CheckBox mCheck = helper.getView(R.id.cb_check);

        // Uses the adapter position, so the match follows the item's index in the data list.
        if(helper.getAdapterPosition() == mPosition){
            mCheck.setVisibility(View.VISIBLE);
            mCheck.setChecked(true);
            mName.setTextColor(mContext.getResources().getColor(R.color.main_text));
            mName.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

            mdesc.setTextColor(mContext.getResources().getColor(R.color.black_999999));
        }else{
            mCheck.setChecked(false);
            mName.setTextColor(mContext.getResources().getColor(R.color.black_999999));
            mName.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            mdesc.setTextColor(mContext.getResources().getColor(R.color.color_cccccc));
        }
    }
}
