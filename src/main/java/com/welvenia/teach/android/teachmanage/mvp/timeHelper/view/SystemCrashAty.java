/*
 * Shows two entries one above the other, each with a title, a start time and an end time, taken
 * from a SystemCrashBean in the "data" extra; tapping the confirm view closes the screen. The top
 * row uses the bean's rc-prefixed fields, and the bottom row its theme, stime and etime.
 */
package com.welvenia.teach.android.teachmanage.mvp.timeHelper.view;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.timeHelper.bean.SystemCrashBean;

public class SystemCrashAty extends BaseActivity {
    @BindView(R.id.btn_confirm)
    TextView btnConfirm;
    @BindView(R.id.tv_title_top)
    TextView tvTitleTop;
    @BindView(R.id.tv_stime_top)
    TextView tvStimeTop;
    @BindView(R.id.tv_etime_top)
    TextView tvEtimeTop;
    @BindView(R.id.tv_title_bottom)
    TextView tvTitleBottom;
    @BindView(R.id.tv_stime_bottom)
    TextView tvStimeBottom;
    @BindView(R.id.tv_etime_bottom)
    TextView tvEtimeBottom;

    private SystemCrashBean mBean;

    @Override
    protected int getLayoutId() {
        return R.layout.aty_system_crash;
    }

    @Override
    protected void initView() {
        super.initView();

        // With no extras at all, the text views keep their layout defaults. When extras exist,
        // "data" must hold a SystemCrashBean, since a missing entry leaves mBean null and the
        // getter calls would throw.
        if (getIntent().getExtras() != null) {
            mBean = (SystemCrashBean) getIntent().getExtras().get("data");

            String rctitle = mBean.getRctitle();
            String rcstarttime = mBean.getRcstarttime();
            String rcendtime = mBean.getRcendtime();

            tvTitleTop.setText(rctitle);
            tvStimeTop.setText(rcstarttime);
            tvEtimeTop.setText(rcendtime);

            String theme = mBean.getTheme();
            String stime = mBean.getStime();
            String etime = mBean.getEtime();

            tvTitleBottom.setText(theme);
            tvStimeBottom.setText(stime);
            tvEtimeBottom.setText(etime);

        }

        // Confirm only closes the screen, without setting a result.
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }


}
