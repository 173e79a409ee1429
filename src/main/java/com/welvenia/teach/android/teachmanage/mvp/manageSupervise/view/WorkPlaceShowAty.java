/*
 * Shows a person's workplace performance as a header and a paged list. The header holds avatar,
 * name, day count, score and tallies, and the list holds records grouped under year header rows.
 * initView reads the uid, builds the adapter and asks the presenter for page 1, and the presenter
 * answers through getTeachPerformance. That callback rebuilds the list on page 1 and appends on
 * later pages, and it advances pageNum only when a full page arrived. The adapter's load-more
 * callback then re-sends the shared query map with the new page. Tapping a record's content opens
 * a check-result screen through ARouter.
 */
package com.welvenia.teach.android.teachmanage.mvp.manageSupervise.view;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.arouter.base.ARouterHelper;
import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Utils.DensityUtil;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Utils.decoration.CommonItemDecoration;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.R2;
import com.welvenia.teach.android.teachmanage.mvp.manageSupervise.IWorkPlaceShowContract;
import com.welvenia.teach.android.teachmanage.mvp.manageSupervise.adapter.WorkPlaceShowAdp;
import com.welvenia.teach.android.teachmanage.mvp.manageSupervise.bean.WorkPlaceDetail;
import com.welvenia.teach.android.teachmanage.mvp.manageSupervise.bean.WorkPlaceShowBean;
import com.welvenia.teach.android.teachmanage.mvp.manageSupervise.bean.WorkPlaceYear;
import com.welvenia.teach.android.teachmanage.mvp.manageSupervise.presenter.WorkPlaceShowPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * describe：职场表现
 */
@Route(name = "职场表现", path = "/teachManage/manageSupervise/WorkPlaceShowAty")
public class WorkPlaceShowAty extends BaseActivity<IWorkPlaceShowContract.Presenter>
        implements IWorkPlaceShowContract.View, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R2.id.iv_back)
    ImageView iv_back;
    @BindView(R2.id.rv_list)
    RecyclerView rvList;
    @BindView(R2.id.tv_no_data)
    TextView tvNoData;
    @BindView(R2.id.imgIco)
    ImageView imgIco;
    @BindView(R2.id.tvName)
    TextView tvName;
    @BindView(R2.id.tvDay)
    TextView tvDay;
    @BindView(R2.id.tv_rank)
    TextView tvRank;
    @BindView(R2.id.tvDetail)
    TextView tvDetail;


    private WorkPlaceShowAdp workPlaceShowAdp;
    /**
     * Backing list of the adapter; getTeachPerformance changes it in place and then refreshes the
     * adapter.
     */
    private List<MultiItemEntity> mList=new ArrayList<>();

    /**
     * Page to request next; starts at 1 and only grows in getTeachPerformance after a full page.
     */
    public int pageNum = 1;
    public int pageSize =10;
    /**
     * Shared by queryData and onLoadMoreRequested, so size and userid set once stay for every
     * later page.
     */
    private Map<String, Object> map = new HashMap<>();

    /**
     * Empty means no userid is sent in the query and no tid is passed on item clicks.
     */
    private String userid = "";

    /**
     * Year of the last header added; kept across pages so a year split over two pages gets a
     * single header.
     */
    private String posYear = "";
    /**
     * Rows added by the current response, headers included; decides the empty view and whether
     * later pages refresh.
     */
    private int countSize = 0;
    /**
     * Records only, without headers; compared with pageSize to tell whether more pages exist.
     */
    private int listSize = 0;

    public static void startAty(Context context, String uid){
        Bundle bundle = new Bundle();
        // initData reads this key back, directly or from a nested "bundle" extra.
        bundle.putString("uid", uid);
        NewIntentUtil.haveResultNewActivity(context, WorkPlaceShowAty.class, 1, bundle);
    }

    @Override
    protected IWorkPlaceShowContract.Presenter setPresenter() {
        return new WorkPlaceShowPresenter();
    }
    @Override
    protected int getLayoutId() {
        return R.layout.teach_aty_work_place_show;
    }

    @Override
    protected void initView() {
        super.initView();
        // userid must be read before queryData builds the map, and the adapter must exist before
        // any response arrives.
        initData();
        initAdp();
        queryData();

        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }


    // the uid comes either directly in the extras or in a nested "bundle" extra
    private void initData() {

        Bundle extras = getIntent().getExtras();
        // A nested "bundle" extra takes priority over the top-level extras when present.
        if (extras == null || extras.containsKey("bundle")) {
            extras = getIntent().getBundleExtra("bundle");
        }
        userid = extras.getString("uid","");

    }

    private void initAdp() {
        workPlaceShowAdp = new WorkPlaceShowAdp(mList);


        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        linearLayoutManager.setAutoMeasureEnabled(true);
        rvList.setLayoutManager(linearLayoutManager);
        rvList.setHasFixedSize(true);
        rvList.setNestedScrollingEnabled(false);
        rvList.addItemDecoration(new CommonItemDecoration(0,
                DensityUtil.dip2px(getActivity(), DensityUtil.dip2px(getActivity(), 8))));
        rvList.setAdapter(workPlaceShowAdp);
        workPlaceShowAdp.setOnLoadMoreListener(this);

        workPlaceShowAdp.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only taps on the relContent child act; the row is cast to WorkPlaceDetail.
                WorkPlaceDetail model = (WorkPlaceDetail) adapter.getData().get(position);
                if (view.getId() == R.id.relContent) {
                        if(model != null){
                            Bundle bundle = new Bundle();
                            bundle.putString("rid", model.getTargetid());
                            bundle.putString("cid",model.getCid());
                            // The person id is forwarded as tid only when one was given.
                            if(!TextUtils.isEmpty(userid)){
                                bundle.putString("tid",userid);
                            }
                            ARouterHelper.getInstance().build("/teachManage/CheckResult/TeacherPersonFunctionalCheckResultAty",bundle);
                        }
                }
            }
        });


    }

    private void queryData() {
        map.put("page",pageNum);
        map.put("size",pageSize);
        // Leaving userid out when empty sends a query without that key.
        if(!TextUtils.isEmpty(userid)){
            map.put("userid",userid);
        }
        mPresenter.getPerformance(map);
    }

    @Override
    public void onLoadMoreRequested() {
        // Only page changes here; size and userid remain in the map from queryData.
        map.put("page",pageNum);
        mPresenter.getPerformance(map);
    }

    @Override
    public void getTeachPerformance(WorkPlaceShowBean workPlaceShowBean) {
        if(workPlaceShowBean == null){
            return;
        }

        ImageLoadUtils.load(this,imgIco,workPlaceShowBean.getUserimg(),R.mipmap.img_head_defaut);
        tvName.setText(""+workPlaceShowBean.getUsername());
        tvDay.setText("育用天数"+workPlaceShowBean.getDays()+"天");

        String scores = workPlaceShowBean.getScores();
        // Empty or "0" scores show the no-record state with zero registrations instead of the
        // tallies.
        if(!TextUtils.isEmpty(scores) && !"0".equals(scores)){
            // Strips the unit character so only the number shows, e.g. "85分" becomes "85".
            String scoreText = scores.replaceAll("分", "");
            tvRank.setText(scoreText);
            tvRank.setTextSize(22);
            tvDetail.setText("累计被登记"+workPlaceShowBean.getNumbers()+"次"+"     加分"+workPlaceShowBean.getAugments()+"次     扣分"+workPlaceShowBean.getDeducts()+"次");
        }else{
            tvRank.setText("暂无记录");
            tvRank.setTextSize(12);
            tvDetail.setText("累计被登记0次");
        }

        // Counters are per response, so they reset before each page is processed.
        countSize = 0;
        listSize = 0;
        // A first-page response replaces the list and restarts header tracking.
        if(pageNum == 1){
            mList.clear();
            posYear = "";
        }
        List<WorkPlaceYear> details = workPlaceShowBean.getDetails();
        if (!ToolsUtil.isListNull(details)) {
            for(WorkPlaceYear model : details){
                // Example with pageSize 10: page 1 brings year X with 10 records, giving header
                // plus 10 rows and listSize 10, so pageNum becomes 2. If page 2 brings year X with
                // 3 records, no header is added, listSize is 3, and loading ends.
                if(!posYear.equals(model.getYear())){
                    posYear = model.getYear();
                    mList.add(model);
                    countSize ++;
                }
                // Assumes each year's data list is non-null.
                countSize += model.getData().size();
                listSize += model.getData().size();
                mList.addAll(model.getData());
            }
        }
        if (pageNum == 1) {
            workPlaceShowAdp.setNewData(mList);
            // countSize 0 on page 1 hides the list and shows the no-data text.
            if(countSize == 0){
                rvList.setVisibility(View.GONE);
                tvNoData.setVisibility(View.VISIBLE);
            }else{
                rvList.setVisibility(View.VISIBLE);
                tvNoData.setVisibility(View.GONE);
            }
        } else {
            // Later pages refresh the adapter only if they added rows.
            if (countSize > 0) {
                workPlaceShowAdp.notifyDataSetChanged();
            }
        }

        if (listSize < pageSize) {
            // Passing true on page 1 hides the end-of-list footer when everything fit on one page.
            workPlaceShowAdp.loadMoreEnd(pageNum ==1);
        }else{
            workPlaceShowAdp.loadMoreComplete();
            // Advancing only here means a short or empty page leaves pageNum unchanged.
            pageNum++;
        }

    }

}
