/*
 * Builds the attendance-statistics explanation dialog. The constructor inflates the layout, finds
 * its views directly by id, and builds the list from two string-array resources paired by index
 * into DescriptBean items shown in a vertical RecyclerView. A setter can recolor the description
 * text, and tapping tv_sure dismisses the dialog.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.dialog;

import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.welvenia.basic.Utils.decoration.CommonItemDecoration;
import com.welvenia.basic.Widget.Dialog.MyDialogFragment;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.adapter.StatisticsDesAdp;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.DescriptBean;

import java.util.ArrayList;
import java.util.List;

/**
 * <考勤统计说明>
 */

public class StatisticsDescDialog {

    public static final class Builder extends MyDialogFragment.Builder<Builder> implements View.OnClickListener {

        private TextView tvDesc;
        private TextView tvSure;
        /**
         * Holds one DescriptBean per title and is created before the loop that fills it.
         */
        private List<DescriptBean> list;
        private final StatisticsDesAdp adp;
        private String[] titleArray;
        private Context context;

        public Builder(FragmentActivity context) {
            super(context);
            this.list = new ArrayList<>();
            this.context = context;
            setContentView(R.layout.teach_dialog_attd_statistics_desc);
            tvDesc = (TextView) findViewById(R.id.tv_desc);
            tvSure = (TextView) findViewById(R.id.tv_sure);
            // The Builder itself is the click listener, so onClick must check the id to act only
            // on tv_sure.
            tvSure.setOnClickListener(this);

            RecyclerView recycleView = (RecyclerView) findViewById(R.id.recycleView);
            // The title array decides how many items are built. The content array must be at least
            // as long, or indexing contentArray[i] throws ArrayIndexOutOfBoundsException. Extra
            // content entries are ignored.
            String[] titleArray = getResources().getStringArray(R.array.teach_statistics_desc_title_array);
            String[] contentArray = getResources().getStringArray(R.array.teach_statistics_desc_content_array);
            for (int i = 0; i < titleArray.length; i++) {
                DescriptBean item = new DescriptBean();
                item.setTitle(titleArray[i]);
                item.setContent(contentArray[i]);
                list.add(item);
            }
            adp = new StatisticsDesAdp(this.context, list);
            recycleView.setLayoutManager(new LinearLayoutManager(context));
            recycleView.addItemDecoration(new CommonItemDecoration(0, 22));
            recycleView.setAdapter(adp);

        }

        /**
         * color is a color resource id, not an ARGB value: it is resolved through the context's
         * resources before it is applied. An unknown id makes the resource lookup throw.
         */
        public Builder setDescColor(int color){
            this.tvDesc.setTextColor(context.getResources().getColor(color));
            return this;
        }

        @Override
        public void onClick(View view) {
            // The id check keeps other views that might share this listener from closing the
            // dialog.
            if (view.getId() == R.id.tv_sure){
                dismiss();
            }
        }
    }
}
