/*
 * Dialog that shows a fixed list of explanatory entries for exam and survey statistics. The
 * Builder inflates the layout, turns each string of teach_policy_st_desc_title_array into a
 * DescriptBean with only its title set, and shows them in a vertical list through
 * RegulationStDesAdp; the sure button dismisses the dialog. The rows come only from that string
 * resource, so editing the array changes the list without code changes.
 */
package com.welvenia.teach.android.teachmanage.mvp.policy.dialog;

import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.welvenia.basic.Utils.decoration.CommonItemDecoration;
import com.welvenia.basic.Widget.Dialog.MyDialogFragment;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.DescriptBean;
import com.welvenia.teach.android.teachmanage.mvp.regulation.adapter.RegulationStDesAdp;

import java.util.ArrayList;
import java.util.List;

/**
 * 考试、调研统计说明
 */


public class PolicyStatisticsDescDialog {
    /**
     * Acts as the click listener for its own sure button.
     */
    public static final class Builder extends MyDialogFragment.Builder<Builder> implements View.OnClickListener {

        private Context context;
        private final RegulationStDesAdp adapter;
        private List<DescriptBean> list = new ArrayList<>();
        private TextView tvSure;

        public Builder(FragmentActivity context) {
            super(context);
            this.context = context;
            setContentView(R.layout.teach_dialog_regulation_statistics_desc);
            tvSure = (TextView) findViewById(R.id.tv_sure);
            // The Builder itself handles the click; see onClick below.
            tvSure.setOnClickListener(this);

            RecyclerView recycleView = (RecyclerView) findViewById(R.id.recycleView);
            String[] stringArray = getResources().getStringArray(R.array.teach_policy_st_desc_title_array);
            // One bean per array entry, in resource order; only the title is filled in.
            for(int i=0;i<stringArray.length;i++){
                DescriptBean bean = new DescriptBean();
                bean.setTitle(stringArray[i]);
                list.add(bean);
            }

            adapter = new RegulationStDesAdp(this.context,list);
            recycleView.setLayoutManager(new LinearLayoutManager(context));
            recycleView.addItemDecoration(new CommonItemDecoration(0, 20));
            recycleView.setAdapter(adapter);
        }



        @Override
        public void onClick(View v) {
            // Only tv_sure is registered, yet the id check keeps other views that might share this
            // listener from closing the dialog.
            if (v.getId() == R.id.tv_sure) {
                Builder.this.dismiss();
            }
        }

    }


}
