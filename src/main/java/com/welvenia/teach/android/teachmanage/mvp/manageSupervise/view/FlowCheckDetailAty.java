/*
 * Shows one flow-inspection record: a title, schedule rows plus a trailing row that opens the
 * checked-user range, and a three-column grid of check targets. initView reads rid from the launch
 * bundle, sets up both lists and their tap handlers, then asks the presenter for the detail.
 * updateView fills both lists and stores postid, groups and three area flags for the tap handlers
 * to read. Taps before that see the initial values: empty groups, null postid and all flags zero.
 */
package com.welvenia.teach.android.teachmanage.mvp.manageSupervise.view;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;

import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.teach.android.teachmanage.Model.ClassExamine.TargetMode;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.Widget.GridDividerDecoration;
import com.welvenia.teach.android.teachmanage.mvp.TeachingStaffSuperviseInspect.activity.TeachExamineAty;
import com.welvenia.teach.android.teachmanage.mvp.TeachingStaffSuperviseInspect.bean.FlowInspectionShowAreaType;
import com.welvenia.teach.android.teachmanage.mvp.manageSupervise.IFlowCheckDetailContract;
import com.welvenia.teach.android.teachmanage.mvp.manageSupervise.adapter.CheckTargetAdapter;
import com.welvenia.teach.android.teachmanage.mvp.manageSupervise.adapter.FlowCheckSpstAdp;
import com.welvenia.teach.android.teachmanage.mvp.manageSupervise.bean.CheckTargetBean;
import com.welvenia.teach.android.teachmanage.mvp.manageSupervise.bean.FlowCheckDetailBean;
import com.welvenia.teach.android.teachmanage.mvp.manageSupervise.bean.FlowDetalGroupBean;
import com.welvenia.teach.android.teachmanage.mvp.manageSupervise.bean.FlowDetalUserBean;
import com.welvenia.teach.android.teachmanage.mvp.manageSupervise.presenter.FlowCheckDetailPresenter;
import com.welvenia.teach.android.teachmanage.mvp.vote.bean.SpstBean;

import java.util.ArrayList;
import java.util.List;

public class FlowCheckDetailAty extends BaseActivity<IFlowCheckDetailContract.Presenter> implements IFlowCheckDetailContract.View {

    @BindView(R.id.tvCheckTitlle)
    TextView tvCheckTitlle;
    @BindView(R.id.rv_spst)
    RecyclerView rv_spst;
    @BindView(R.id.reclerview)
    RecyclerView reclerview;
    /**
     * Record id from the launch bundle; sent to the presenter and forwarded to the examine screen.
     */
    private String rid;
    private FlowCheckSpstAdp spstAdp;
    private List<SpstBean> spstList = new ArrayList<>();
    private List<CheckTargetBean> targets = new ArrayList<>();
    private CheckTargetAdapter targetAdapter;
    /**
     * Set by updateView and copied into each opened TargetMode as rpid; null before the detail
     * arrives.
     */
    private String postid;
    private List<FlowDetalGroupBean> groups = new ArrayList<>();
    /**
     * Area flags from the detail; the target tap handler turns them into an area type.
     */
    private int depart = 0;                 //部门
    private int teachbuilding = 0;          //教学楼
    private int room = 0;                   //教室

    /**
     * Launches without a result request; initView expects the rid inside the intent's bundle extra
     * named 'bundle'.
     */
    public static void startAty(Context context, String rid) {
        Bundle bundle = new Bundle();
        bundle.putString("rid", rid);
        NewIntentUtil.ParamtoNewActivity(context, FlowCheckDetailAty.class, bundle);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.teach_aty_flow_check_detail;
    }

    @Override
    protected void initView() {
        super.initView();
        Bundle bundle = getIntent().getBundleExtra("bundle");
        // A missing rid falls back to an empty string, but the bundle extra itself must be present
        // or this call throws.
        rid = bundle.getString("rid", "");
        initTitle();

        rv_spst.setLayoutManager(new LinearLayoutManager(this));
        spstAdp = new FlowCheckSpstAdp(this, spstList);
        rv_spst.setAdapter(spstAdp);
        // The tap position is ignored, so any row, the trailing range row included, opens the
        // range screen for the first group only. Start and end are the st of that group's first
        // and second child, so it needs at least two children.
        spstAdp.setOnItemClickEventListener(new FlowCheckSpstAdp.OnItemClickEventListener() {
            @Override
            public void onItemClick(int position) {
                if (groups != null && groups.size() > 0) {
                    FlowDetalGroupBean bean = groups.get(0);
                    List<SpstBean> childs = bean.getChilds();
                    String st = childs.get(0).getSt();
                    String et = childs.get(1).getSt();
                    List<FlowDetalUserBean> users = bean.getUsers();
                    FlowCheckHisRangeAty.startAty(getActivity(), st, users, et);
                }
            }
        });

        GridLayoutManager mGridLayoutManager = new GridLayoutManager(this, 3);
        reclerview.setLayoutManager(mGridLayoutManager);
        reclerview.addItemDecoration(new GridDividerDecoration(getActivity(), 2,
                getActivity().getResources().getColor(R.color.line_color)));
        // The adapter also receives the grid layout manager along with the shared targets list.
        targetAdapter = new CheckTargetAdapter(this, targets, mGridLayoutManager);
        reclerview.setAdapter(targetAdapter);
        targetAdapter.setOnItemClickListener(new CheckTargetAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(CheckTargetBean item, int pos) {
                // Copies the grid item into a TargetMode, turning s, type and kid into strings by
                // concatenation, with postid as rpid.
                TargetMode targetMode = new TargetMode();
                targetMode.setSid(item.getSid());
                targetMode.setSname(item.getSname());
                targetMode.setNum(item.getNum());
                targetMode.setS(item.getS() + "");
                targetMode.setE(item.getE());
                targetMode.setTargetType(item.getType() + "");
                targetMode.setSavtar(item.getSavtar());
                targetMode.setKid(item.getKid() + "");
                targetMode.setRpid(postid);
                // All flags zero or depart 1 gives "3", else teachbuilding 1 gives "2", else room
                // 1 gives "1". The checks run in that order, so depart 0, teachbuilding 1, room 1
                // yields "2"; flags with no 1 but some non-zero value leave the area type unset.
                if(depart == 0 && teachbuilding == 0 && room ==0){
                    targetMode.setAreaType("3");
                }else if(depart ==1 ){
                    targetMode.setAreaType("3");
                }else if(teachbuilding ==1){
                    targetMode.setAreaType("2");
                }else if(room ==1){
                    targetMode.setAreaType("1");
                }
                // The raw flags are also passed, as strings, alongside the derived area type.
                FlowInspectionShowAreaType flowInspectionShowAreaType = new FlowInspectionShowAreaType();
                flowInspectionShowAreaType.setDepart(depart + "");
                flowInspectionShowAreaType.setTeachbuilding(teachbuilding + "");
                flowInspectionShowAreaType.setRoom(room + "");
                // stype is fixed at 1005 here; tfusers is an empty list and the user and
                // department fields are empty strings.
                ArrayList<Object> list = new ArrayList<>();
                Bundle bundle = new Bundle();
                bundle.putSerializable("targetMode", targetMode);
                bundle.putSerializable("flow_inspection_show_area_type", flowInspectionShowAreaType);
                bundle.putString("rid", rid);
                bundle.putString("stype", "1005");
                bundle.putSerializable("tfusers", list);
                bundle.putString("luser", "");
                bundle.putString("lpid", "");
                bundle.putString("ldepartid", "");
                NewIntentUtil.haveResultNewActivity(getActivity(), TeachExamineAty.class, 1, bundle);
            }
        });

        // Requested last, after both adapters and listeners exist for updateView to fill.
        mPresenter.flowCheckDetail(rid);
    }

    private void initTitle() {
        ImageButton ib_back = (ImageButton) findViewById(R.id.ib_back);
        ib_back.setImageResource(R.drawable.ic_arrow_small_left_ffffff);
        ib_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    public void updateView(FlowCheckDetailBean bean) {
        // The schedule list is rebuilt from scratch each time, and the extra range row is appended
        // after the detail's rows, so it is always last.
        spstList.clear();
        String title = bean.getTitle();
        tvCheckTitlle.setText(title);
        List<SpstBean> childs = bean.getChilds();
        spstList.addAll(childs);
        SpstBean spstBean = new SpstBean(getString(R.string.teach_str_check_user_range),
                getString(R.string.teach_str_click_to_view), "1");
        spstList.add(spstBean);
        spstAdp.setDataList(spstList);

        // The grid adapter receives the detail's target list directly through setDataList.
        List<CheckTargetBean> targets = bean.getTargets();
        targetAdapter.setDataList(targets);

        postid = bean.getPostid();

        // groups takes whatever the bean returns, null included, which the schedule tap handler
        // checks before use.
        groups = bean.getGroups();

        depart = bean.getDepart();
        teachbuilding = bean.getTeachbuilding();
        room = bean.getRoom();
    }

    @Override
    protected IFlowCheckDetailContract.Presenter setPresenter() {
        return new FlowCheckDetailPresenter();
    }

}
