/*
 * Shows a single-column list of historical performance entries under a header of titles and left
 * and right text slots. When the view is set up, it fills a field list with ten default
 * TotalScoreBean objects. It then attaches HistoricalPerformanceAdp to the RecyclerView, with a
 * fixed gap between items. The back image is the only click handled, and it closes the activity.
 */
package com.welvenia.teach.android.teachmanage.mvp.PerformanceManage.view;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Utils.DensityUtil;
import com.welvenia.basic.Utils.decoration.CommonItemDecoration;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.PerformanceManage.adapter.HistoricalPerformanceAdp;
import com.welvenia.teach.android.teachmanage.mvp.PerformanceManage.bean.TotalScoreBean;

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
     * The list is created along with the field, so initView can append to it directly. Calling
     * initView again would add ten more entries.
     */
    List<TotalScoreBean> list=new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.aty_historical_performance;
    }

    @Override
    protected void initView() {
        super.initView();

        // This always produces ten placeholder beans with default values.
        for (int i=0;i<10;i++){
            TotalScoreBean totalScoreBean=new TotalScoreBean();
            list.add(totalScoreBean);
        }

        // A GridLayoutManager with span count 1 lays the items out as a single column.
        recycleView.setLayoutManager(new GridLayoutManager(this,1));
        // The 22 dp gap is converted to pixels for the current screen density before it reaches
        // the decoration. For example, at a density of 2.0 the gap becomes about 44 px.
        recycleView.addItemDecoration(new CommonItemDecoration(0, DensityUtil.dip2px(this,22)));

        HistoricalPerformanceAdp adp=new HistoricalPerformanceAdp(R.layout.adp_historical_performance,list);
        recycleView.setAdapter(adp);
    }

    @OnClick({R.id.img_back})
    public void onViewClicked(View view) {
        // The listener is wired only for img_back, so the default branch does nothing.
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            default:
        }
    }

}
