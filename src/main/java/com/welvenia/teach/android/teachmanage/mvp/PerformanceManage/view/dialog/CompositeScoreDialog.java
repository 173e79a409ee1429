/*
 * Holds a dialog that explains the composite score and shows per-role scores in a horizontal list.
 * All the work happens in the Builder constructor: it inflates the layout, colours part of the
 * formula text, wires the confirm button, and fills the list with sample CompositeScoreBean rows.
 */
package com.welvenia.teach.android.teachmanage.mvp.PerformanceManage.view.dialog;

import android.graphics.Color;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.welvenia.basic.Utils.decoration.CommonItemDecoration;
import com.welvenia.basic.Widget.Dialog.MyDialogFragment;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.OutBurstEvent.bean.DialogTipBean;
import com.welvenia.teach.android.teachmanage.mvp.PerformanceManage.adapter.CompositeScoreAdp;
import com.welvenia.teach.android.teachmanage.mvp.PerformanceManage.bean.CompositeScoreBean;

import java.util.ArrayList;
import java.util.List;

public class CompositeScoreDialog {

    /**
     * The formula text shown in tv_desc; the span in the Builder colours its first five
     * characters, so this string must stay at least five characters long.
     */
    public static final String descText = "综合得分=各角色得分×各角色比重之和";

    /**
     * Implements OnClickListener itself so the confirm button can dismiss the dialog without an
     * extra listener object.
     */
    public static final class Builder extends MyDialogFragment.Builder<CompositeScoreDialog.Builder> implements View.OnClickListener {

        private List<DialogTipBean>  list;

        private TextView tvTitle,tvSecondTitle, tvSure;
        private TextView tvDesc,tvDescTwo;
        private RecyclerView recycleView;

        public Builder(FragmentActivity activity) {
            super(activity);

            // The content view has to be set before any findViewById call, or the lookups would
            // find nothing.
            setContentView(R.layout.dialog_composite_score);
            tvTitle = findViewById(R.id.tv_title);
            tvSecondTitle = findViewById(R.id.tv_second_title);
            tvSure = findViewById(R.id.tv_sure);
            tvSure.setOnClickListener(this);

            tvDesc = findViewById(R.id.tv_desc);
            SpannableStringBuilder builder = new SpannableStringBuilder(descText);
            ForegroundColorSpan  textColor = new ForegroundColorSpan(Color.parseColor("#0DAEFE"));
            // The span covers indices 0 up to but not including 5, which is "综合得分=" in descText.
            // If the text were shorter than 5 characters, setSpan would throw
            // IndexOutOfBoundsException.
            builder.setSpan(textColor, 0, 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvDesc.setText(builder);

            tvDescTwo = findViewById(R.id.tv_desc_two);

            recycleView = findViewById(R.id.recycleView);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
            // Horizontal orientation lays the score items side by side instead of stacking them.
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            recycleView.setLayoutManager(linearLayoutManager);
            List<CompositeScoreBean> list = new ArrayList<>();
            // Adds four identical beans built from the same fixed values, so the list always shows
            // four equal items.
            for (int i = 0; i < 4; i++) {
                CompositeScoreBean compositeScoreBean = new CompositeScoreBean("90", "学工处长", "20");
                list.add(compositeScoreBean);
            }
            CompositeScoreAdp compositeScoreAdp = new CompositeScoreAdp(R.layout.item_composite_score, list);
            recycleView.addItemDecoration(new CommonItemDecoration(22, 0));
            recycleView.setAdapter(compositeScoreAdp);

        }




        /**
         * Only tvSure has this listener, so tapping confirm is the only path here to close the
         * dialog.
         */
        @Override
        public void onClick(View v) {
            dismiss();
        }
    }

}
