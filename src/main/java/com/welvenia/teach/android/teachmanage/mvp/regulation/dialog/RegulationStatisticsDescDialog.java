/*
 * Shows a fixed descriptive dialog: the Builder fills a RecyclerView with one DescriptBean per
 * entry in the teach_reglation_st_desc_title_array string array, setting only each title, and
 * renders them through RegulationStDesAdp. The dialog closes when tv_sure is tapped. Nothing is
 * passed back to the caller, and the content is built once, in the constructor.
 */
package com.welvenia.teach.android.teachmanage.mvp.regulation.dialog;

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

public class RegulationStatisticsDescDialog {
    public static final class Builder extends MyDialogFragment.Builder<Builder> implements View.OnClickListener{
        private TextView tvSure;
        private List<DescriptBean> list =new ArrayList<>();
        private RegulationStDesAdp adapter;
        private Context context;


        public Builder(FragmentActivity context) {
            super(context);
            this.context=context;
            setContentView(R.layout.teach_dialog_regulation_statistics_desc);
            tvSure= findViewById(R.id.tv_sure);
            tvSure.setOnClickListener(this);
            RecyclerView reclerview = findViewById(R.id.recycleView);
            String[] stringArray = getResources().getStringArray(R.array.teach_reglation_st_desc_title_array);
            // Rows follow the array's order, so reordering the resource reorders them; an empty
            // array gives an empty list.
            for (int i=0;i<stringArray.length;i++){
                DescriptBean descriptBean = new DescriptBean();
                descriptBean.setTitle(stringArray[i]);
                list.add(descriptBean);
            }
            adapter = new RegulationStDesAdp(this.context, list);
            reclerview.setLayoutManager(new LinearLayoutManager(context));
            reclerview.addItemDecoration(new CommonItemDecoration(0,20));
            reclerview.setAdapter(adapter);

        }


        /**
         * Only tv_sure registers this listener, so the switch has a single case, which dismisses.
         */
        @Override
        public void onClick(View view) {
            switch (view.getId()){
                case R.id.tv_sure:
                    dismiss();
                    break;
            }
        }
    }
}
