/*
 * Screen that lists historical performance scores in a one-column grid of ten default
 * TotalScoreBean rows, with spacing set through CommonItemDecoration. Its views come from the
 * layout by id. The back image finishes the activity.
 */
package com.dalsarex.welvenia.mvp.PerformanceManage.view;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalsarex.welvenia.Base.BaseActivity;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.Evaluation.View.CommonItemDecoration;
import com.dalsarex.welvenia.Utils.DensityUtil;
import com.dalsarex.welvenia.mvp.PerformanceManage.adapter.HistoricalPerformanceAdp;
import com.dalsarex.welvenia.mvp.PerformanceManage.bean.TotalScoreBean;

import java.util.ArrayList;
import java.util.List;

public class HistoricalPerformanceAty extends BaseActivity{

    @BindView(R.id.img_bg)
    ImageView imgBg;
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_left_one)
    TextView tvLeftOne;
    @BindView(R.id.tv_left_two)
    TextView tvLeftTwo;
    @BindView(R.id.tv_left_three)
    TextView tvLeftThree;
    @BindView(R.id.ll_left)
    LinearLayout llLeft;
    @BindView(R.id.tv_right_one)
    TextView tvRightOne;
    @BindView(R.id.tv_right_two)
    TextView tvRightTwo;
    @BindView(R.id.tv_right_three)
    TextView tvRightThree;
    @BindView(R.id.ll_right)
    LinearLayout llRight;
    @BindView(R.id.ll_center_view)
    LinearLayout llCenterView;
    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    /**
     * Created together with the activity; initView appends to it, so each call of initView adds
     * ten more rows.
     */
    List<TotalScoreBean> list = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.aty_historical_performance;
    }

    @Override
    protected void initView() {
        super.initView();
        for(int i = 0;i<10;i++){
            TotalScoreBean totalScoreBean = new TotalScoreBean();
            list.add(totalScoreBean);
        }
        // A GridLayoutManager with a span count of 1 places one row per line, so the grid behaves
        // like a vertical list.
        recycleView.setLayoutManager(new GridLayoutManager(this,1));
        // The spacing argument is 22 passed through DensityUtil.dip2px with this context, not the
        // raw number.
        recycleView.addItemDecoration(new CommonItemDecoration(0, DensityUtil.dip2px(this,22)));
        HistoricalPerformanceAdp adapter = new HistoricalPerformanceAdp(R.layout.adp_historical_performance,list);
        recycleView.setAdapter(adapter);
    }

    /**
     * Only img_back is routed to this handler, and a click on it ends the activity.
     */
    @OnClick(R.id.img_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
        }
    }
}
