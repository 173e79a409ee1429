/*
 * Builds a dialog that lays out a weight change. The constructor inflates the layout and binds a
 * head icon, a title, a time, a modification reason, two lists for the values before and after the
 * change, and a close view whose click dismisses the dialog. All wiring happens in the
 * constructor, and nothing else on the Builder writes content into these views.
 */
package com.dalsarex.welvenia.mvp.PerformanceManage.view.dialog;

import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.Dialogs.MyDialogFragment;
import com.dalsarex.welvenia.UI.OutBurstEvent.bean.DialogTipBean;

import java.util.List;

public class ModifyWeightsDialog {

    public static final class Builder extends MyDialogFragment.Builder<Builder> implements View.OnClickListener {

        private ImageView ivHeadIcon;
        private TextView tvTitle;
        private TextView tvTime;
        private TextView tvModifyReason;
        private RecyclerView beforeModifyRv;
        private RecyclerView afterModifyRv;
        private TextView tvClose;
        private List<DialogTipBean> list;

        public Builder(FragmentActivity fragmentActivity) {
            super(fragmentActivity);
            setContentView(R.layout.dialog_modity_weights);

            ivHeadIcon = findViewById(R.id.iv_head_icon);
            tvTitle = findViewById(R.id.tv_title);
            tvTime = findViewById(R.id.tv_time);
            tvModifyReason = findViewById(R.id.tv_modify_reason);
            tvClose = findViewById(R.id.tv_close);
            tvClose.setOnClickListener(this);
            beforeModifyRv = (RecyclerView) findViewById(R.id.recycleview_before_modify);
            // A LinearLayoutManager can be attached to only one RecyclerView, so any other list
            // set up here needs its own instance rather than reusing this one.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(fragmentActivity);
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            beforeModifyRv.setLayoutManager(linearLayoutManager);

            afterModifyRv = (RecyclerView) findViewById(R.id.recycleview_after_modify);


        }

        @Override
        public void onClick(View v) {
            // Only tvClose registers this listener, so any click arriving here closes the dialog.
            dismiss();
        }
    }

}
