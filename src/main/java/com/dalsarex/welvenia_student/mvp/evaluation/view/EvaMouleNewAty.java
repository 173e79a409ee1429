/*
 * Shows evaluation templates under two levels of filter, and opens either to browse or to pick
 * one, depending on the "type" extra. Picking a template-type tab stores its id and asks the
 * presenter for that type's subcategories. setTempLateTabList turns the reply into the subcategory
 * row, selects its first entry and asks for the template list, which setModeList shows. Tapping a
 * subcategory re-queries with its id. A template opens in ExamModeAty, or is returned to the
 * caller as a result. A failed request or an empty list swaps the list for the no-data view.
 */
package com.dalsarex.welvenia_student.mvp.evaluation.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Utils.DensityUtil;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Utils.decoration.CommonItemDecoration;
import com.dalsarex.welvenia_student.Model.Evaluation.EvaluationManage;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.evaluation.IEvaModeContract;
import com.dalsarex.welvenia_student.mvp.evaluation.adapter.EvaModeModeNewAdp;
import com.dalsarex.welvenia_student.mvp.evaluation.adapter.RankTypeAdp;
import com.dalsarex.welvenia_student.mvp.evaluation.adapter.TimeTabAdp;
import com.dalsarex.welvenia_student.mvp.evaluation.bean.EvaTempLateTab;
import com.dalsarex.welvenia_student.mvp.evaluation.bean.RankTypeBean;
import com.dalsarex.welvenia_student.mvp.evaluation.bean.TimeTabBean;
import com.dalsarex.welvenia_student.mvp.evaluation.presenter.EvaModePresenter;
import com.dalsarex.stu_utils.TopSmoothScroller;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EvaMouleNewAty extends BaseActivity<IEvaModeContract.Presenter> implements IEvaModeContract.View {

    @BindView(R.id.rvDateSection)
    RecyclerView rvDateSection;
    @BindView(R.id.rv_type)
    RecyclerView rvType;
    @BindView(R.id.rv_data)
    RecyclerView rvData;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ib_back)
    ImageView ib_back;

    private TimeTabAdp timeTabAdp;
    private EvaModeModeNewAdp modeAdp;
    private RankTypeAdp rankTypeAdp;

    private int type = 1;//请求过来的 1 表示查看 2 表示选择 全部评教使用

    /**
     * Kept as a string because it goes into the request map as is. queryNetwork parses it, so
     * every tab id must be numeric; for example, "10001" becomes 10001.
     */
    private String tabTypeIndex = "0";//模板类型
    private String subtype = "";//分类id
    private int itemIndex = 0;
    /**
     * Reused for each template-type request; only the "type" entry is written, overwriting the
     * previous value.
     */
    private Map<String, Object> map = new HashMap<>();
    private List<RankTypeBean> rankTypeList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.stu_aty_eva_mould_new;
    }

    @Override
    protected IEvaModeContract.Presenter setPresenter() {
        return new EvaModePresenter();
    }

    public static void startAty(Context context, int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        // Launches for a result with request code 1, so a template picked here comes back to the
        // caller.
        NewIntentUtil.haveResultNewActivity(context, EvaMouleNewAty.class, 1, bundle);
    }

    private void GoBack() {
        ib_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void initView() {
        super.initView();

        GoBack();


        Bundle bundle = getIntent().getBundleExtra("bundle");
        // Any value other than 1 gets the picking title, and initModeAdp also passes type to the
        // list adapter.
        type = bundle.getInt("type", 1);

        if (type == 1) {
            tvTitle.setText("评教模板");
        } else {
            tvTitle.setText("选择评教模板");
        }

        //内容展示
        //模板类型
        String[] dateTypeTabs = getResources().getStringArray(R.array.student_eva_mode_type_array);

        List<TimeTabBean> tabs = new ArrayList<>();
        // The first tab starts selected to match the initial tabTypeIndex of "0". The tab ids are
        // fixed here while the labels come from the array, which needs at least four entries.
        tabs.add(new TimeTabBean("0", dateTypeTabs[0], true));
        tabs.add(new TimeTabBean("1", dateTypeTabs[1], false));
        tabs.add(new TimeTabBean("10001", dateTypeTabs[2], false));
        tabs.add(new TimeTabBean("10002", dateTypeTabs[3], false));

        rvDateSection.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        timeTabAdp = new TimeTabAdp(getActivity(), tabs);
        int width = getActivity().getWindowManager().getDefaultDisplay().getWidth();
        // Each tab gets an equal share of the screen width; for example, 1080 px over four labels
        // gives 270 px per tab. The share follows the array length, not the tab count.
        timeTabAdp.setItemWidth(width / dateTypeTabs.length);
        rvDateSection.setAdapter(timeTabAdp);
        timeTabAdp.setOnItemSelectListener(new TimeTabAdp.OnItemSelectListener() {
            @Override
            public void onSelect(TimeTabBean item, int position) {
                //切换分类
                tabTypeIndex = item.getTid();
                queryEvaTempLateList();
            }
        });
        rankTypeAdp = new RankTypeAdp(rankTypeList);
        rvType.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rvType.addItemDecoration(new CommonItemDecoration(DensityUtil.dip2px(this, 7), 0));
        // Highlights and scrolls to the first subcategory slot before any subcategories have
        // loaded.
        rankTypeAdp.setSelectPosition(itemIndex);
        rvType.setAdapter(rankTypeAdp);
        TopSmoothScroller ss = new TopSmoothScroller(this);
        ss.setTargetPosition(itemIndex);
        rvType.getLayoutManager().startSmoothScroll(ss);

        rankTypeAdp.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int i) {
                RankTypeBean rankTypeBean = (RankTypeBean) adapter.getData().get(i);
                int id = view.getId();
                // Only taps on the label change the filter. The subtype id is stored before
                // queryNetwork reads it, then the row is redrawn with the new highlight.
                if (R.id.tv_type == id && rankTypeBean != null) {
                    itemIndex = i;
                    subtype = rankTypeBean.typeId;
                    queryNetwork();
                    rankTypeAdp.setSelectPosition(i);
                    rankTypeAdp.notifyDataSetChanged();
                }
            }
        });
        //列表展示
        initModeAdp();

        queryEvaTempLateList();
    }

    private void initModeAdp() {
        // Starts with no data; setModeList fills it once a list arrives.
        modeAdp = new EvaModeModeNewAdp(null);
        modeAdp.setType(type);
        rvData.setLayoutManager(new LinearLayoutManager(this));
        rvData.addItemDecoration(new CommonItemDecoration(0, DensityUtil.dip2px(this, 10)));
        rvData.setAdapter(modeAdp);
        modeAdp.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                int viewId = view.getId();
                EvaluationManage evaModeItem = (EvaluationManage) adapter.getData().get(position);
                if (evaModeItem == null) {
                    return;
                }

                // The left action opens the template's paper in ExamModeAty, passing its name as
                // title and its teaching id as mid.
                if (viewId == R.id.tvLeft) {//试卷
                    Bundle bundle = new Bundle();
                    bundle.putString("title", evaModeItem.getName());
                    bundle.putString("mid", evaModeItem.getTeachingId());
                    NewIntentUtil.haveResultNewActivity(EvaMouleNewAty.this, ExamModeAty.class, 1, bundle);
                } else if (viewId == R.id.tvRight) {//带入新建考试
                    Intent intent = new Intent();
                    intent.putExtra("selectMould", evaModeItem);
                    // Returns the whole template under "selectMould" with result code 0x07F and
                    // closes, ending the pick.
                    setResult(0x07F, intent);
                    finish();
                }
            }
        });
    }


    private void queryEvaTempLateList() {
        map.put("type", tabTypeIndex);
        // The reply arrives in setTempLateTabList, which drives the second request.
        mPresenter.getTempLateTab(map);
    }

    @Override
    public void setTempLateTabList(List<EvaTempLateTab> tempLateTabs) {
        // Cleared in place because the subcategory adapter was built on this same list.
        if (!ToolsUtil.isListNull(rankTypeList)) {
            rankTypeList.clear();
        }
        if (!ToolsUtil.isListNull(tempLateTabs)) {
            for (int i = 0; i < tempLateTabs.size(); i++) {
                EvaTempLateTab evaTempLateTab = tempLateTabs.get(i);
                RankTypeBean bean = new RankTypeBean(evaTempLateTab.getId(), evaTempLateTab.getName());
                rankTypeList.add(bean);
            }
            // With an empty reply the cleared subtype row is redrawn and the no-data view shown
            // in the branch below.
            rankTypeAdp.setNewData(rankTypeList);
            // Each new reply resets the selection to the first subcategory. For example, a reply
            // [A, B] stores A's id as subtype and loads A's templates.
            itemIndex = 0;
            rankTypeAdp.setSelectPosition(itemIndex);
            rankTypeAdp.notifyDataSetChanged();
            subtype = rankTypeList.get(itemIndex).typeId;
            queryNetwork();
        } else {
            rankTypeAdp.notifyDataSetChanged();
            setNoDataVisibility(true);
        }
    }

    /**
     * 请求网络
     */
    private void queryNetwork() {
        // The second request sends the template type parsed to int plus the chosen subcategory id,
        // and is answered through setModeList or onFailed.
        mPresenter.getModeList(Integer.parseInt(tabTypeIndex), subtype);
    }

    @Override
    public void setModeList(List<EvaluationManage> list) {
        // On an empty reply the previous templates stay in the adapter but are hidden behind the
        // no-data view.
        if (StringUtils.isNotNull(list)) {
            setNoDataVisibility(false);
            modeAdp.setNewData(list);
        } else {
            setNoDataVisibility(true);
        }
    }

    @Override
    public void onFailed() {
        setNoDataVisibility(true);
    }

    /**
     * Keeps the placeholder and the list mutually exclusive, so exactly one is visible.
     */
    private void setNoDataVisibility(boolean visible) {
        llNoData.setVisibility(visible ? View.VISIBLE : View.GONE);
        rvData.setVisibility(visible ? View.GONE : View.VISIBLE);
    }
}
