/*
 * Builds a dialog that explains how the composite score is computed. The constructor inflates the
 * layout, colors the leading label of the formula line in blue, and fills a horizontal row of
 * score cells from a list it builds itself. Everything happens in the constructor, so the dialog
 * is fully set up once the Builder exists. The only interaction is the confirm view, whose click
 * dismisses the dialog.
 */
package com.dalsarex.welvenia.mvp.PerformanceManage.view.dialog;

import android.graphics.Color;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.Dialogs.MyDialogFragment;
import com.dalsarex.welvenia.UI.Evaluation.View.CommonItemDecoration;
import com.dalsarex.welvenia.UI.OutBurstEvent.bean.DialogTipBean;
import com.dalsarex.welvenia.mvp.PerformanceManage.adapter.CompositeScoreAdp;
import com.dalsarex.welvenia.mvp.PerformanceManage.bean.CompositeScoreBean;

import java.util.ArrayList;
import java.util.List;

public class CompositeScoreDialog {
    /**
     * Formula text shown in tvDesc; the constructor colors its first five characters, the label up
     * to and including the equals sign, so changing the wording means keeping that offset in step.
     */
    public static final String descText = "综合得分=各角色得分×各角色比重之和";

    public static final class Builder extends MyDialogFragment.Builder<Builder> implements View.OnClickListener {
        private TextView tvTitle;
        private TextView tvSecondTitle;
        TextView tvSure;
        private TextView tvDesc;
        private TextView tvDescTwo;
        private RecyclerView recycleView;
        private List<DialogTipBean> list;

        public Builder(FragmentActivity fragmentActivity) {
            super(fragmentActivity);
            setContentView(R.layout.dialog_composite_score);
            tvTitle = findViewById(R.id.tv_title);
            tvSecondTitle = findViewById(R.id.tv_second_title);
            tvSure = findViewById(R.id.tv_sure);
            tvSure.setOnClickListener(this);

            tvDesc = findViewById(R.id.tv_desc);
            SpannableStringBuilder spannableString = new SpannableStringBuilder(descText);
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#0DAEFE"));
            // Offsets are half-open, so 0 to 5 covers indices 0 through 4, and EXCLUSIVE_EXCLUSIVE
            // keeps the color from spreading onto text inserted at either edge. If descText were
            // shorter than five characters, setSpan would throw.
            spannableString.setSpan(foregroundColorSpan, 0, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvDesc.setText(spannableString);
            tvDescTwo = findViewById(R.id.tv_desc_two);

            recycleView = (RecyclerView) findViewById(R.id.recycleView);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(fragmentActivity);
            // Horizontal orientation places the score cells side by side in one scrolling row.
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            recycleView.setLayoutManager(linearLayoutManager);

            // fixed sample entries
            List<CompositeScoreBean> list1 = new ArrayList<>();
            for (int i = 0; i < 4; i++) {
                CompositeScoreBean bean = new CompositeScoreBean("90", "学工处长", "20");
                list1.add(bean);
            }
            CompositeScoreAdp compositeScoreAdp = new CompositeScoreAdp(R.layout.item_composite_score, list1);
            recycleView.addItemDecoration(new CommonItemDecoration(22, 0));
            recycleView.setAdapter(compositeScoreAdp);
        }

        @Override
        public void onClick(View v) {
            // Only tvSure registers this listener, so any click arriving here comes from the
            // confirm view.
            dismiss();
        }
    }

}
