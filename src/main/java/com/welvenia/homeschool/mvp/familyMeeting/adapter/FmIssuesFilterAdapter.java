/*
 * Multi-select filter chips for family members. A tap toggles the bean's checked flag and redraws
 * the list. Checked chips are blue-filled with white text, and unchecked ones have a white fill,
 * grey stroke and grey text. A spacer view follows every chip except the last, and
 * getMultipleSelectItem collects the checked beans.
 */
package com.welvenia.homeschool.mvp.familyMeeting.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.familyMeeting.bean.FamilyMemberBean;

import java.util.ArrayList;
import java.util.List;

public class FmIssuesFilterAdapter extends BaseQuickAdapter<FamilyMemberBean, BaseViewHolder> {


    public FmIssuesFilterAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final FamilyMemberBean item) {

        RelativeLayout rl_root_view = helper.getView(R.id.rl_root_view);
        TextView tv_name = helper.getView(R.id.tv_name);
        View view_placeholder = helper.getView(R.id.view_placeholder);

        String  name = item.getName();
        boolean checked = item.isChecked();
        tv_name.setText(name);

        // Toggles the bean directly, so the selection lives in the data list that
        // getMultipleSelectItem reads.
        rl_root_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(item.isChecked()){
                    item.setChecked(false);
                }else{
                    item.setChecked(true);
                }
                notifyDataSetChanged();
            }
        });

        if(checked){
            rl_root_view.setBackgroundResource(R.drawable.bg_concor_00ccff_solid_5);
            tv_name.setTextColor(mContext.getResources().getColor(R.color.white));
        }else{
            rl_root_view.setBackgroundResource(R.drawable.bg_concor_ffffff_dedede_stroke_5);
            tv_name.setTextColor(mContext.getResources().getColor(R.color.black_666666));
        }

        // With four items, positions 0 to 2 keep the spacer and position 3 hides it.
        int position = helper.getAdapterPosition();
        if(getData().size()-1==position){
            view_placeholder.setVisibility(View.GONE);
        }else{
            view_placeholder.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Returns the checked beans in list order, as a new list that is empty rather than null when
     * nothing is checked.
     */
    public List<FamilyMemberBean> getMultipleSelectItem(){
        List<FamilyMemberBean> list = getData();
        List<FamilyMemberBean> selectlist = new ArrayList<>();
        if(list!=null && list.size()!=0){
            for (int i = 0; i < list.size() ; i++) {

                FamilyMemberBean bean = list.get(i);
                if(bean.isChecked()){
                    selectlist.add(bean);
                }
            }
        }
        return selectlist;
    }

}
