/*
 * Shows a fixed notice dialog whose title and description come from string resources, with a
 * single visible button that closes it. The constructor fills the texts and hides the left button,
 * so only the right button can be tapped. Clicks arrive through onViewClicked. onClick, onShow and
 * onDismiss are implemented with empty bodies, and etCount and tvUnitOfMeasure are bound but not
 * set here.
 */
package com.welvenia.homeschool.mvp.punchCard.view.dialog;

import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welvenia.basic.Widget.Dialog.BaseDialog;
import com.welvenia.basic.Widget.Dialog.MyDialogFragment;
import com.welvenia.homeschool.R;

public class NeedToMesureDialog {
    public static final class Builder extends MyDialogFragment.Builder<Builder>
            implements View.OnClickListener, BaseDialog.OnShowListener, BaseDialog.OnDismissListener {

        @BindView(R.id.et_count)
        TextView etCount;
        @BindView(R.id.tv_unit_of_measure)
        TextView tvUnitOfMeasure;
        @BindView(R.id.tvLeft)
        TextView tvLeft;
        @BindView(R.id.tvRight)
        TextView tvRight;
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.tvContext)
        TextView tvContext;

        private Context mContext;


        public Builder(FragmentActivity context) {
            super(context);
            mContext = context;
            setContentView(R.layout.dialog_homeschool_need_to_mesure);
            ButterKnife.bind(context);

            tvTitle.setText(context.getString(R.string.str_need_to_measure));
            tvContext.setText(context.getString(R.string.str_need_to_measure_desc));

            // Hiding the left button leaves the right one as the only action.
            tvLeft.setVisibility(View.GONE);
            // The right button carries the acknowledgement text from string resources.
            tvRight.setText(context.getString(R.string.str_is_know));

        }


        @Override
        public void onClick(View v) {


        }

        /**
         * Button clicks reach this method through the annotated binding, not through onClick.
         */
        @OnClick({R.id.tvLeft, R.id.tvRight})
        public void onViewClicked(View view) {

            switch (view.getId()) {

                // The left button takes no action; it is hidden by the constructor anyway.
                case R.id.tvLeft:
                    break;

                case R.id.tvRight:
                    dismiss();
                    break;

            }

        }

        @Override
        public void onShow(BaseDialog dialog) {

        }

        @Override
        public void onDismiss(BaseDialog dialog) {

        }
    }
}
