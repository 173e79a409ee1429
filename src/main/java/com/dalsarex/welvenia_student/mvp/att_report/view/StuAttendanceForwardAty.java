/*
 * Screen for choosing who an attendance report is forwarded to. On start it reads the report from
 * the launch extras and asks the presenter for the forward candidates of the report's student.
 * When the list arrives through getForwardList, it builds a flat two-level list of group headers
 * and people for the adapter. Tapping a header expands or collapses that group, and tapping a
 * person opens the opinion screen with the report and that person. It also listens for event
 * 10001, which the opinion screen posts after a successful submit; it then posts event 10 and
 * closes itself.
 */
package com.dalsarex.welvenia_student.mvp.att_report.view;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Interface.DataObserverCallBack;
import com.welvenia.basic.Observer.Notify;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.dalsarex.welvenia_student.Model.AttReport.AttReportInfoMoldData;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.att_report.IAttendForwardContract;
import com.dalsarex.welvenia_student.mvp.att_report.adapter.SeleForwardAdp;
import com.dalsarex.welvenia_student.mvp.att_report.bean.ForwardBean;
import com.dalsarex.welvenia_student.mvp.att_report.bean.ForwardTitle;
import com.dalsarex.welvenia_student.mvp.att_report.bean.StuForwardList;
import com.dalsarex.welvenia_student.mvp.att_report.presenter.StuAttendForwardPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述： 选择转呈人
 */
public class StuAttendanceForwardAty extends BaseActivity<IAttendForwardContract.Presenter>
        implements IAttendForwardContract.View, DataObserverCallBack {

    @BindView(R.id.data_list_view)
    RecyclerView mRecyclerView;
    private SeleForwardAdp mSeleForAdapter;
    private List<MultiItemEntity> mList;
    private AttReportInfoMoldData data;

    @Override
    protected IAttendForwardContract.Presenter setPresenter() {
        return new StuAttendForwardPresenter();
    }
    /**
     * Passes the report under the key "date", which initData reads back.
     */
    public static void startAty(Context act, AttReportInfoMoldData data  ) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("date",data);
        NewIntentUtil.haveResultNewActivity(act, StuAttendanceForwardAty.class,1,bundle);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.stu_aty_attendance_forward;
    }

    @Override
    protected void initView() {
        super.initView();
        // Registers this activity as an observer, so getObserverEventType and onChange receive
        // event 10001.
        setDataObserverCallBack(this);
        initTitle();
        initData();
    }

    private void initData() {
        Bundle bundle=getIntent().getExtras();
        // Reads from the nested "bundle" extra when there are no plain extras or when they wrap
        // another bundle under that key.
        if (bundle==null || bundle.containsKey("bundle")){
            bundle=getIntent().getBundleExtra("bundle");
        }

        data = (AttReportInfoMoldData) bundle.getSerializable("date");

        // Requests the forward candidates for the report's student id.
        mPresenter.getForwardList(data.getStuId());
    }

    private void initTitle() {
        HeadLayoutModel head = new HeadLayoutModel(this);
        head.setTitle("选择转呈人");
        head.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
                GoBack();
            }
        });
    }

    /**
     * A new adapter over mList is created each time a list arrives, so a refresh replaces the
     * adapter instead of updating the old one.
     */
    private void initAapter() {
        mSeleForAdapter = new SeleForwardAdp(mList);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mSeleForAdapter);
        mSeleForAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    // Group header row; the item at this position in the adapter data is a
                    // ForwardTitle.
                    case R.id.ll_level_01:
                    {
                        ForwardTitle item = (ForwardTitle) adapter.getData().get(position);
                        expandOrCollapse(position,item);
                    }
                    break;
                    // Person row; the item here is a ForwardBean, and the opinion screen gets both
                    // the report and this person.
                    case R.id.ll_choose_teacher:
                    {
                        ForwardBean item = (ForwardBean) adapter.getData().get(position);
                        if (item!=null) {
                            StuForwardOpinionAty.startAty(StuAttendanceForwardAty.this,data,item);
                        }
                    }
                    break;

                }
            }
        });
    }

    /**
     * Toggles the group at position in the adapter, depending on whether its header is currently
     * expanded.
     */
    private void expandOrCollapse(int position,ForwardTitle item) {
        if (item.isExpanded()){
            mSeleForAdapter.collapse(position);
        } else {
            mSeleForAdapter.expand(position);
        }
    }

    @Override
    public void getForwardList(StuForwardList list) {
        // A null reply is ignored and leaves any existing list and adapter in place.
        if(list!=null){
            // The same list instance is reused across replies and cleared first, so rows from an
            // earlier reply do not remain.
            if (mList==null) {
                mList = new ArrayList<>();
            } else {
                mList.clear();
            }

            // A group is added only when its list is non-empty; with both lists empty the adapter
            // shows no rows.
            if (!ToolsUtil.isListNull(list.familyList)) {
                ForwardTitle onelevel = new ForwardTitle("家长");
                onelevel.setExpanded(true);

                for (ForwardBean s: list.familyList)
                    onelevel.addSubItem(s);

                // Each header is followed directly by its children because the group starts
                // expanded. For example, two family entries and one teacher give header, f1, f2,
                // header, t1, so the teacher header sits at position 3.
                mList.add(mList.size(), onelevel);
                if (onelevel.isExpanded()) {
                    mList.addAll(mList.size(), onelevel.getSubItems());
                }
            }

            if (!ToolsUtil.isListNull(list.teacherList)) {
                ForwardTitle onelevel = new ForwardTitle("教师");
                onelevel.setExpanded(true);

                for (ForwardBean s: list.teacherList)
                    onelevel.addSubItem(s);

                mList.add(mList.size(), onelevel);
                if (onelevel.isExpanded()) {
                    mList.addAll(mList.size(), onelevel.getSubItems());
                }
            }

            initAapter();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key goes through GoBack, the same path as the title bar back button, and is
        // consumed.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            GoBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void GoBack() {
        finish();
    }



    @Override
    public void onChange(int eventType, Object... args) {
        // Event 10001 comes after a successful submit on the opinion screen; this screen then
        // posts event 10 and closes as well.
        if (eventType== 10001)
        {
            Notify.getInstance().notify(10);
            GoBack();
        }
    }

    @Override
    public Integer[] getObserverEventType() {
        // Only event 10001 is subscribed, which matches the single check in onChange.
        return new Integer[]{10001};
    }
}
