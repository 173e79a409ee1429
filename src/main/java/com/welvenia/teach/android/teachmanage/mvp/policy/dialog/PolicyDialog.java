/*
 * Builds a help dialog whose list shows one row per entry of a string array resource, and whose
 * confirm button closes it.
 */
package com.welvenia.teach.android.teachmanage.mvp.policy.dialog;

import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.welvenia.basic.Utils.decoration.CommonItemDecoration;
import com.welvenia.basic.Widget.Dialog.MyDialogFragment;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.DescriptBean;
import com.welvenia.teach.android.teachmanage.mvp.regulation.adapter.RegulationStDesAdp;

import java.util.ArrayList;
import java.util.List;

/**
 * Help for sending a 政策 (the title bar's question mark): one line per step, from a string array;
 * the only action closes it.
 */
public class PolicyDialog {
    /**
     * The constructor wires everything: layout, rows, list settings and the button, so a
     * constructed builder needs no further setup for its content.
     */
    public static final class Builder extends MyDialogFragment.Builder<Builder> {

        public Builder(FragmentActivity context) {
            super(context);
            // The findViewById calls below search this layout, so it has to be set before them.
            setContentView(R.layout.teach_dialog_regulation_statistics_desc);
            List<DescriptBean> list = new ArrayList<>();
            // Each array entry becomes a DescriptBean with only its title set; an empty array
            // gives an empty list.
            for (String title : getResources().getStringArray(R.array.teach_policy_push_desc_array)) {
                DescriptBean bean = new DescriptBean();
                bean.setTitle(title);
                list.add(bean);
            }
            RecyclerView reclerview = findViewById(R.id.recycleView);
            reclerview.setLayoutManager(new LinearLayoutManager(context));
            reclerview.addItemDecoration(new CommonItemDecoration(0, 20));
            reclerview.setAdapter(new RegulationStDesAdp(context, list));
            findViewById(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // dismiss comes from the builder base and closes the dialog this builder made.
                    dismiss();
                }
            });
        }
    }
}
