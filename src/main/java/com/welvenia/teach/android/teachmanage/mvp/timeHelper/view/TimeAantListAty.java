/*
 * Activity that shows a list of time items of one type below a fixed header. initView reads the
 * type from the launch extras, hooks up title-on-scroll and back behaviour, and asks the presenter
 * for the data. showdata, the contract's view callback, then builds a new adapter with the header
 * and the item click handler. Opening an item's detail uses request code 1000, and any result with
 * that code requests the list again, which rebuilds the adapter through showdata.
 */
package com.welvenia.teach.android.teachmanage.mvp.timeHelper.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welvenia.arouter.base.ARouterHelper;
import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.timeHelper.ITimeAtantListContract;
import com.welvenia.teach.android.teachmanage.mvp.timeHelper.adapter.TimeAantListAdp;
import com.welvenia.teach.android.teachmanage.mvp.timeHelper.bean.TimeAanaListBaseBean;
import com.welvenia.teach.android.teachmanage.mvp.timeHelper.presenter.ITimeAtantListPresenter;

import java.util.List;

@Route(path = "/teachManage/timeHelper/TimeAantListAty", name = "学校大事记发布页")//时间助手
public class TimeAantListAty extends BaseActivity<ITimeAtantListContract.Presenter> implements ITimeAtantListContract.View {

    @BindView(R.id.recycler)
    RecyclerView recyclerView;

    @BindView(R.id.tvBgLayout)
    TextView tvBgLayout;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.ib_history)
    ImageButton ibHistory;

    private TimeAantListAdp timeAantListAdp;
     /**
      * Running sum of the vertical scroll deltas (dy) over the activity's life, not of horizontal
      * scrolling.
      */
     int overallXScroll = 0;
     /**
      * Holds the value read from the extras and is passed on every data request, including
      * reloads.
      */
     int type = 0;
    /**
     * Stores the type under the key "type", the key that initView reads back.
     */
    private static void start(Context context, int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        NewIntentUtil.ParamtoNewActivity(context, TimeAantListAty.class, bundle);
    }
    @Override
    protected int getLayoutId() {
        return R.layout.teach_aty_time_annt_list;
    }

    @Override
    protected ITimeAtantListContract.Presenter setPresenter() {
        return new ITimeAtantListPresenter();
    }

    @Override
    protected void initView() {
        super.initView();


        Bundle bundle1 = getIntent().getExtras();
        Bundle Bundle = null;
        // With no extras, or extras holding a "bundle" entry, the nested "bundle" extra is used;
        // otherwise the extras themselves are read.
        if (bundle1 == null || bundle1.containsKey("bundle")) {
            Bundle = getIntent().getBundleExtra("bundle");
        } else {
            Bundle = bundle1;
        }
        // getInt returns 0 when "type" is missing. If neither extras nor a "bundle" extra exist,
        // Bundle is null and this throws a NullPointerException.
        type = Bundle.getInt("type");
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

                super.onScrolled(recyclerView, dx, dy);
                // Example: scrolling down 30 and then up 30 brings the sum back to 0, which clears
                // the title again.
                overallXScroll = overallXScroll + dy;
                YLWLog.i("onScrolled==========》" + overallXScroll);
                if (overallXScroll > 0) {
                    tv_title.setText("时间助手");
                } else {
                    tv_title.setText("");
                }
            }
        });

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                GoBack();

            }
        });

        // Starts the load for this type; the list arrives through showdata.
        mPresenter.requestdata(type);

        ibHistory.setVisibility(View.VISIBLE);
        ibHistory.setImageDrawable(getResources().getDrawable(R.mipmap.time_help_icon));
    }
    private void GoBack() {
        finish();
    }

    @Override
    public void showdata(List<TimeAanaListBaseBean> timeOverBaseBeans) {

        // Every call creates a new adapter and header, so a reload replaces the whole list instead
        // of updating it.
        timeAantListAdp = new TimeAantListAdp(R.layout.teach_time_annt_list_viewhoulder, timeOverBaseBeans);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // The header is inflated without a parent, so its root layout params are not applied from
        // a container.
        View view = LayoutInflater.from(this).inflate(R.layout.head_lv_wait_approval_matter, null);
        TextView tvTitle1 = (TextView) view.findViewById(R.id.tvTitle1);
        TextView tvTitle2 = (TextView) view.findViewById(R.id.tvTitle2);
        TextView tvTitle3 = (TextView) view.findViewById(R.id.tvTitle3);
        tvTitle1.setVisibility(View.GONE);
        tvTitle2.setText("时间助手");
        tvTitle3.setText("让每一分每一秒都更有价值");
        timeAantListAdp.addHeaderView(view);
        recyclerView.setAdapter(timeAantListAdp);
        // The click handler has to be attached again here because each showdata call creates a new
        // adapter.
        initadapteronClick();

    }
    private void initadapteronClick() {
        timeAantListAdp.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only clicks on the relDetail child are handled; other child views do nothing.
                if (view.getId() == R.id.relDetail) {
                    TimeAanaListBaseBean itemBean = (TimeAanaListBaseBean) adapter.getData().get(position);
                  // Types 1, 2 and 3 open the same detail screen with their own type and rid; any
                  // other type is ignored. Code 1000 links the return to onActivityResult.
                  if (itemBean.getType() == 1) {
                        YLWLog.i("xxxxxxxxx", "日程");
                        ScheduleDetailAty.startScheduleDetailAty(TimeAantListAty.this.getActivity(), itemBean.getType(), itemBean.getRid(), 1000);
                    } else if (itemBean.getType() == 2) {
                        ScheduleDetailAty.startScheduleDetailAty(TimeAantListAty.this.getActivity(), itemBean.getType(), itemBean.getRid(), 1000);
                    } else if (itemBean.getType() == 3) {
                        ScheduleDetailAty.startScheduleDetailAty(TimeAantListAty.this.getActivity(), itemBean.getType(), itemBean.getRid(), 1000);
                    }
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The list is reloaded for any result code, including a cancel, once the detail screen
        // returns.
        if (requestCode == 1000) {
            mPresenter.requestdata(type);
        }
    }

    /**
     * The binding class registers this handler through a debounced listener on the history button.
     */
    @OnClick({R.id.ib_history})
    public void onViewClicked() {
        // ARouterHelper.build opens the screen of the route.
        ARouterHelper.getInstance().build("/teachManage/timeHelper/TimeAtantMainAty");

    }
}
