/*
 * Loads and shows the plans of one user's team for a start–end range inside
 * CheckSubordinatesActivity. create stores the range and user id, initView sets up an adapter that
 * is still empty, and initData posts them to the team-plan endpoint. A successful reply is
 * flattened into one mixed list of optional summary, person, plan and footer rows. Tapping a plan
 * opens its issues screen, and the help icon opens a description dialog.
 */
package com.dalsarex.welvenia.UI.WorkPlan.fragment;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.fragment.BaseLazyFragment;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.Dialogs.FunctionDesDialog;
import com.dalsarex.welvenia.UI.WorkPlan.Bean.ItemOtherPlanBottom;
import com.dalsarex.welvenia.UI.WorkPlan.Bean.NewDataBean;
import com.dalsarex.welvenia.UI.WorkPlan.Bean.PersonPlanBean;
import com.dalsarex.welvenia.UI.WorkPlan.Bean.PlanBean;
import com.dalsarex.welvenia.UI.WorkPlan.Bean.TeamOtherPlanBean;
import com.dalsarex.welvenia.UI.WorkPlan.activity.CheckSubordinatesActivity;
import com.dalsarex.welvenia.UI.WorkPlan.activity.PlanningIssuesActivity;
import com.dalsarex.welvenia.UI.WorkPlan.adapter.TeamOtherPlanAdp;
import com.dalsarex.welvenia.Utils.PreventRepeatCilck;
import com.dalsarex.welvenia.Utils.StringUtils;
import com.dalsarex.welvenia.Utils.ToolsUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WorkHisFragment extends BaseLazyFragment<CheckSubordinatesActivity> {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.tv_noData)
    TextView tvNoDataTip;
    @BindView(R.id.tv_noDataSecend)
    TextView tvNoDataTip2;
    @BindView(R.id.ll_no_data_empty)
    LinearLayout llNoDataEmpty;
    private View mEmpityView;

    private String end;
    private String start;
    private String userid;
    private TeamOtherPlanAdp mOtherAdapter;
    /**
     * Stays null until the first successful reply, then is cleared and refilled on later ones.
     */
    private List<MultiItemEntity> mList;

    public void setStart(String start) {
        this.start = start;
    }

    public void setEnd(String end) {
        this.end = end;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    /**
     * The three values must be set here before the fragment loads, since requestNetData reads them
     * as its request parameters.
     */
    public static final WorkHisFragment create(String start, String end, String userid){
        WorkHisFragment fragment = new WorkHisFragment();
        fragment.setEnd(end);
        fragment.setStart(start);
        fragment.setUserid(userid);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_rv;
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
        mOtherAdapter = new TeamOtherPlanAdp(mList);
        recyclerview.setLayoutManager(new LinearLayoutManager(getAttachActivity()));
        recyclerview.setAdapter(mOtherAdapter);
        mOtherAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.ll_item:
                        // Only plan rows contain ll_item, so the cast relies on the other row
                        // types (person headers, footers, the summary) not having a view with that
                        // id.
                        PlanBean plan = (PlanBean) mOtherAdapter.getData().get(position);
                        // Rapid repeated taps are dropped so the issues screen is not opened
                        // twice.
                        if(!PreventRepeatCilck.isFastDoubleClick()){
                            Intent intent = new Intent(getAttachActivity(), PlanningIssuesActivity.class);
                            intent.putExtra("taskId",plan.getTid());
                            startActivity(intent);

                        }
                        break;
                    case R.id.img_q:
                        new FunctionDesDialog.Builder(getActivity())
                                .setType(2)
                                .show();
                        break;
                }
            }
        });
    }

    /**
     * 请求网络数据
     */
    private void requestNetData() {
        showProgDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("start", start);
        map.put("end", end);
        map.put("uid", userid);
        ToolsUtil.needLogicIsLoginForPost(getContext(), "https://api.school.example:32070/teachapp/work/myteamotherplan", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                dissMissDialog();
                // The list is shown first; the empty placeholder is restored further down only if
                // the adapter ends up with no rows.
                llNoDataEmpty.setVisibility(View.GONE);
                recyclerview.setVisibility(View.VISIBLE);
                TeamOtherPlanBean teamOtherPlanBean = gson.fromJson(returnStr, TeamOtherPlanBean.class);
                // A null reply or any status other than 200 skips the rebuild, and only the empty
                // check below runs.
                if (teamOtherPlanBean != null && teamOtherPlanBean.getStatus() == 200) {
                    if (mList == null)
                        mList = new ArrayList<MultiItemEntity>();
                    else
                        mList.clear();

                    NewDataBean dataBean = teamOtherPlanBean.getNewData();
                    // The summary row is added at the top only when its view flag is 1.
                    if (dataBean.getView() == 1)
                        mList.add(dataBean);

                    List<PersonPlanBean> personList = teamOtherPlanBean.getData();
                    if (StringUtils.isNotNull(personList)) {
                        // Each person becomes a header, then their plans, then a footer row.
                        // Example: two people with three and one plans give 1+3+1 + 1+1+1 = 8
                        // rows, or 9 with the summary row.
                        for (PersonPlanBean p : personList) {
                            mList.add(p);
                            mList.addAll(p.getData());
                            mList.add(new ItemOtherPlanBottom());
                        }
                        // Called only when the person list is non-null, so a reply with no person
                        // list does not hand the rebuilt list to the adapter.
                        mOtherAdapter.setNewData(mList);
                    }
                }
                // Runs for every reply, including failed statuses, so an adapter with no rows
                // always swaps the list for the empty placeholder.
                if (!StringUtils.isNotNull(mOtherAdapter.getData())) {
                    llNoDataEmpty.setVisibility(View.VISIBLE);
                    recyclerview.setVisibility(View.GONE);
                }
            }

            @Override
            public void noLogin() {
            }

            @Override
            public void onFailure(String err) {
                // On failure the message is shown as a toast and the list and placeholder keep
                // their current visibility.
                dissMissDialog();
                MyApp.getInstance().ShowToast(err);
            }
        });
    }
}
