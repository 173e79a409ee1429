/*
 * Loads one user's plans for a start/end range from the TEAM_OTHER_PLAN endpoint and shows them as
 * a flat multi-type list inside CheckSubordinatesActivity. create stores the range and user id
 * both on fields and in the arguments bundle. initView builds the adapter first; initData then
 * calls requestNetData, which fills any null field from the arguments before posting. The response
 * is flattened into mList as an optional summary row, then for each person a header, that person's
 * plans and a bottom row, and handed to TeamOtherPlanAdp. Tapping a plan row opens
 * PlanningIssuesActivity for its task id, and the help icon opens a description dialog.
 */
package com.welvenia.teach.android.teachmanage.mvp.WorkPlan.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.fragment.BaseLazyFragment;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.PreventRepeatCilck;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.Dialogs.FunctionDesDialog;
import com.welvenia.teach.android.teachmanage.mvp.WorkPlan.Bean.ItemOtherPlanBottom;
import com.welvenia.teach.android.teachmanage.mvp.WorkPlan.Bean.NewDataBean;
import com.welvenia.teach.android.teachmanage.mvp.WorkPlan.Bean.PersonPlanBean;
import com.welvenia.teach.android.teachmanage.mvp.WorkPlan.Bean.PlanBean;
import com.welvenia.teach.android.teachmanage.mvp.WorkPlan.Bean.TeamOtherPlanBean;
import com.welvenia.teach.android.teachmanage.mvp.WorkPlan.activity.CheckSubordinatesActivity;
import com.welvenia.teach.android.teachmanage.mvp.WorkPlan.activity.PlanningIssuesActivity;
import com.welvenia.teach.android.teachmanage.mvp.WorkPlan.adapter.TeamOtherPlanAdp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 *
 * 历史计划
 */
public class WorkHisFragment extends BaseLazyFragment<CheckSubordinatesActivity> {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.ll_no_data_empty)
    LinearLayout llNoDataEmpty;
    @BindView(R.id.tv_noData)
    TextView tvNoDataTip;
    @BindView(R.id.tv_noDataSecend)
    TextView tvNoDataTip2;
    private View mEmpityView;//空空如也
    private TeamOtherPlanAdp mOtherAdapter;
    /**
     * Flattened rows for the adapter; null until the first status-200 response, then cleared and
     * refilled on each later one.
     */
    private List<MultiItemEntity> mList;
    private String start;
    private String end;

    public void setStart(String start) {
        this.start = start;
    }

    public void setEnd(String end) {
        this.end = end;
    }

    private String userid;

    public void setUserid(String userid) {
        this.userid = userid;
    }

    /**
     * Values go both into fields and into arguments; when the system recreates the fragment only
     * the arguments survive, which is why requestNetData falls back to them.
     */
    public static final WorkHisFragment create(String start, String end, String userid) {
        WorkHisFragment workHisFragment = new WorkHisFragment();
        workHisFragment.setEnd(end);
        workHisFragment.setStart(start);
        workHisFragment.setUserid(userid);
        Bundle args = new Bundle();
        args.putString("start", start);
        args.putString("end", end);
        args.putString("userid", userid);
        workHisFragment.setArguments(args);
        return workHisFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_rv;//公用
    }

    @Override
    protected void initView() {
        initAdapter();
    }

    @Override
    protected void initData() {
        requestNetData();
    }

    private void initAdapter() {
        // mList is still null at this point, so the adapter starts with no rows until a response
        // arrives.
        mOtherAdapter = new TeamOtherPlanAdp(mList);
        recyclerview.setLayoutManager(new LinearLayoutManager(getAttachActivity()));
        recyclerview.setAdapter(mOtherAdapter);
        mOtherAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.img_q://图标
                        new FunctionDesDialog.Builder(getActivity())
                                .setType(2)	//弹框类型
                                .show();
                        break;
                    case R.id.ll_item://item条目点击
                        // The cast holds only when the tapped row is a PlanBean, so summary,
                        // header and bottom rows must not expose ll_item as a clickable child.
                        PlanBean p = (PlanBean) mOtherAdapter.getData().get(position);
                        // The item has already been read, but a repeated tap within the debounce
                        // window stops here without starting anything.
                        if (PreventRepeatCilck.isFastDoubleClick()) {//连点
                            break;
                        }
                        Intent intent = new Intent(getAttachActivity(), PlanningIssuesActivity.class);
                        intent.putExtra("taskId", p.getTid());
                        startActivity(intent);
                        break;
                }
            }
        });
    }

    private void requestNetData() {
        // The dialog is closed again in login or onFailure.
        showProgDialog();
        Bundle args = getArguments();
        if (args != null) {
            // Fields win over arguments: a value set through setStart, setEnd or setUserid is
            // kept, and only a null one is read back from the bundle.
            if (start == null) start = args.getString("start");
            if (end == null) end = args.getString("end");
            if (userid == null) userid = args.getString("userid");
        }
        Map<String, Object> map = new HashMap<>();
        map.put("start", start);
        map.put("end", end);
        // The user id is sent under the key uid.
        map.put("uid", userid);
        ToolsUtil.needLogicIsLoginForPost(getContext(), HttpUrlUtil.TEAM_OTHER_PLAN, map,
                new IsLoginCallback() {
                    @Override
                    public void login(String json) {
                        dissMissDialog();
                        // The list is made visible before parsing; the empty check at the end of
                        // this callback can switch back to the empty layout.
                        llNoDataEmpty.setVisibility(View.GONE);
                        recyclerview.setVisibility(View.VISIBLE);
                        TeamOtherPlanBean bean = gson.fromJson(json, TeamOtherPlanBean.class);
                        // Only a status of 200 rebuilds the list; any other status leaves the
                        // adapter's earlier rows in place for the empty check below.
                        if (bean != null && bean.getStatus() == 200) {
                            if (mList == null) {
                                mList = new ArrayList<>();
                            } else {
                                mList.clear();
                            }
                            //处理数据，合并两的数据
                            NewDataBean nbean = bean.getNewData();
                            if (nbean.getView() == 1) {//空字段不能添加进去，否则item会 报错
                                mList.add(nbean);
                            }

                            List<PersonPlanBean> mListPlan = bean.getData();

                            //处理一下
                            if (StringUtils.isNotNull(mListPlan)) {
                                // For example, a summary with view 1 and persons A with two plans
                                // and B with none give summary, A, plan, plan, bottom, B, bottom:
                                // seven rows.
                                for (PersonPlanBean pb : mListPlan) {
                                    mList.add(pb);
                                    mList.addAll(pb.getData());
                                    mList.add(new ItemOtherPlanBottom());
                                }
                            }
                            // The built list, summary row included, is always given to the adapter.
                            mOtherAdapter.setNewData(mList);

                        }
                        // Runs after every login response, whatever its status: if the adapter
                        // holds no rows, the empty layout replaces the list.
                        if (!StringUtils.isNotNull(mOtherAdapter.getData())) {
                            llNoDataEmpty.setVisibility(View.VISIBLE);
                            recyclerview.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void noLogin() {

                    }

                    @Override
                    public void onFailure(String ex) {
                        dissMissDialog();
                        // The failure text is shown to the user as a toast exactly as received.
                        MyApp.getInstance().ShowToast(ex);
                    }
                });
    }


}
