/*
 * Lets the user create or edit a meeting group, made of a name and a list of member users.
 * startAcy packs the group id, name, users and checkIds into a bundle, and initView reads them
 * back. An empty did puts the screen in create mode and a non-empty one puts it in edit mode,
 * which decides the titles. A MeetingGroupResultEvents event rebuilds the member list from the
 * chosen students and teachers, and single rows can also be deleted. Confirm sends did, the typed
 * name and the members to the presenter; submitSuccess then posts EventGroupChange and finishes.
 */
package com.welvenia.teach.android.teachmanage.mvp.MettingNotice.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Utils.MaxLengthWatcher;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.mvp.common.bean.MeetingGroupDataBean;
import com.welvenia.basic.mvp.common.bean.StaffBean;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.IAddMeetingGroupContract;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.adapter.MeetingGroupUserAdapter;
import com.welvenia.basic.mvp.common.event.EventGroupChange;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.presenter.AddMeetingGroupPresenter;
import com.welvenia.teach.android.teachmanage.mvp.selectorchannel.eventbus.MeetingGroupResultEvents;
import com.welvenia.teach.android.teachmanage.mvp.selectorchannel.view.activity.CheckMeetingPersonAty;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AddMeetingGroupAty extends BaseActivity<IAddMeetingGroupContract.Preseneter> implements IAddMeetingGroupContract.View{

    @BindView(R.id.reclerview)
    RecyclerView reclerview;

    @BindView(R.id.tv_total_user)
    TextView tv_total_user;

    @BindView(R.id.ll_bottom)
    RelativeLayout ll_bottom;
    @BindView(R.id.et_group_name)
    EditText et_group_name;

    /**
     * Group id; empty when a new group is being created, and sent unchanged on confirm.
     */
    private String did;
    private String dname;

    private HeadLayoutModel mHeadLayoutModel;
    private MeetingGroupUserAdapter adapter;

    //选中的id
    private List<String> checkIds = new ArrayList<>();
    /**
     * Members shown in the list and submitted on confirm; every selection event clears and refills
     * it.
     */
    private List<StaffBean> datalist = new ArrayList<>();
    /**
     * Selection state from the last MeetingGroupResultEvents, passed back to CheckMeetingPersonAty
     * so it reopens with the same picks; these start empty before any event arrives.
     */
    private List<MultiItemEntity> studentList = new ArrayList<>();
    private Map<String,StaffBean> chooseStudentMap =new HashMap<>();
    private List<MultiItemEntity> teacherList = new ArrayList<>();
    private Map<String,StaffBean> chooseTeacherMap = new HashMap<>();

    /**
     * Passes request code 1 along with the bundle; the lists are cast to Serializable, so a List
     * implementation that isn't serializable throws ClassCastException here.
     */
    public static void startAcy(Context mContext,String dname,String did, List<StaffBean> datalist, List<String> checkIds) {

        Bundle bundle=new Bundle();
        bundle.putSerializable("dname", dname);
        bundle.putSerializable("did", did);
        bundle.putSerializable("users", (Serializable) datalist);
        bundle.putSerializable("checkIds", (Serializable) checkIds);
        NewIntentUtil.haveResultNewActivity(mContext, AddMeetingGroupAty.class,1, bundle);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.teach_aty_add_meeting_group;
    }

    @Override
    protected void initView() {
        super.initView();

        // Pans the window when the keyboard opens instead of resizing it.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        // Requires the "bundle" extra; without it getBundleExtra returns null and these calls
        // throw NullPointerException.
        did=getIntent().getBundleExtra("bundle").getString("did","");
        dname=getIntent().getBundleExtra("bundle").getString("dname","");
        checkIds = (List<String>) getIntent().getBundleExtra("bundle").getSerializable("checkIds");
        datalist = (List<StaffBean>) getIntent().getBundleExtra("bundle").getSerializable("users");
        // Ensures a non-null list for the adapter and for the size checks below.
        if(datalist==null){
            datalist=new ArrayList<>();
        }
        // Creates mHeadLayoutModel before anything can call setBottomButtonState, which uses it.
        initTitleBar();

        // Caps the group name with a limit of 20.
        et_group_name.addTextChangedListener(new MaxLengthWatcher(20, et_group_name, getActivity()));

        et_group_name.setText(dname);
        reclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new MeetingGroupUserAdapter(getActivity(),datalist);
        reclerview.setAdapter(adapter);
        adapter.setOnItemDeleteListener(new MeetingGroupUserAdapter.OnItemDeleteListener() {
            @Override
            public void onDelete(int i) {
                // Removes the row at adapter position i, then refreshes the list and recomputes
                // the bar, the count and the title.
                datalist.remove(i);
                adapter.notifyDataSetChanged();
                setBottomButtonState();
            }
        });

        // Same visibility and count logic as setBottomButtonState, but it leaves the title set by
        // initTitleBar alone; for example, 3 users passed in show the bar with a count of 3.
        ll_bottom.setVisibility(View.GONE);
        if(datalist.size()>0){
            ll_bottom.setVisibility(View.VISIBLE);
        }
        String totalFormat = getString(R.string.str_selected_total_person);
        tv_total_user.setText(String.format(totalFormat, datalist.size()));

    }

    private void initTitleBar(){
        mHeadLayoutModel = new HeadLayoutModel(this);
        // A non-empty did means an existing group is being edited.
        if(!TextUtils.isEmpty(did)){
            mHeadLayoutModel.setTitle(getString(R.string.str_edit_comm_metting_grouo_user));
        }else{
            mHeadLayoutModel.setTitle(getString(R.string.str_set_comm_metting_grouo_user));
        }
    }

    /**
     * The bar shows only when there is at least one member. Only in create mode does the title
     * follow the count: with did "" and 2 members it shows the add title, with 0 members the set
     * title. Edit mode keeps the edit title.
     */
    private void setBottomButtonState(){
        ll_bottom.setVisibility(View.GONE);
        if(datalist.size()>0){
            ll_bottom.setVisibility(View.VISIBLE);
        }
        String totalFormat = getString(R.string.str_selected_total_person);
        tv_total_user.setText(String.format(totalFormat, datalist.size()));
        if(TextUtils.isEmpty(did)){
            if(datalist.size()>0){
                mHeadLayoutModel.setTitle(getString(R.string.str_add_comm_metting_grouo_user));
            }else{
                mHeadLayoutModel.setTitle(getString(R.string.str_set_comm_metting_grouo_user));
            }
        }
    }

    @Override
    public void submitSuccess() {

        EventBus.getDefault().post(new EventGroupChange("",checkIds));
        finish();
    }

    @OnClick({R.id.ll_add_person,R.id.tv_confirm})
    public void onClickEvent(View view) {
        switch (view.getId()) {
            case R.id.ll_add_person:
                // Passes the saved selection state, the current members and this class's simple
                // name.
                CheckMeetingPersonAty.start(getActivity(),studentList,chooseStudentMap,teacherList,chooseTeacherMap,0,1,true,datalist,null,getClass().getSimpleName());
                break;
            case R.id.tv_confirm:
                // The name is sent as typed, without trimming.
                String name = et_group_name.getText().toString();
                MeetingGroupDataBean meetingGroupDataBean = new MeetingGroupDataBean();
                meetingGroupDataBean.setDid(did);
                meetingGroupDataBean.setDname(name);
                meetingGroupDataBean.setData(datalist);
                mPresenter.meetingOperationGroup(meetingGroupDataBean);

                break;
        }
    }

    /**
     * Runs on the main thread because it updates views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventCallBack(MeetingGroupResultEvents event){
        if(event!=null){
            // Kept so that the next add-person launch starts from this selection.
            studentList = event.getStudentList();
            chooseStudentMap = event.getChooseStudentMap();
            teacherList = event.getTeacherList();
            chooseTeacherMap = event.getChooseTeacherMap();
            if(datalist==null){
                datalist = new ArrayList<>();
            }else{
                // Clearing means the event's selection fully replaces the list, including any
                // users passed in through the intent.
                datalist.clear();
            }
            if(chooseStudentMap!=null){
                // Students go in before teachers, each in its map's iteration order; only userid,
                // img, pid, pname and realname are copied into new StaffBean objects. A user
                // present in both maps is added twice.
                for (Map.Entry<String, StaffBean> dataList : chooseStudentMap.entrySet()) {
                    StaffBean data = dataList.getValue();
                    StaffBean item = new StaffBean();
                    item.setUserid(data.getUserid());
                    item.setImg(data.getImg());
                    item.setPid(data.getPid());
                    item.setPname(data.getPname());
                    item.setRealname(data.getRealname());
                    datalist.add(item);
                }
            }
            if(chooseTeacherMap!=null){
                for (Map.Entry<String, StaffBean> dataList : chooseTeacherMap.entrySet()) {
                    StaffBean data = dataList.getValue();
                    StaffBean item = new StaffBean();
                    item.setUserid(data.getUserid());
                    item.setImg(data.getImg());
                    item.setPid(data.getPid());
                    item.setPname(data.getPname());
                    item.setRealname(data.getRealname());
                    datalist.add(item);
                }
            }
            // Hands the rebuilt list to the adapter, then updates the bar, the count and the
            // title.
            adapter.setDataList(datalist);
            setBottomButtonState();
        }
    }

    @Override
    protected IAddMeetingGroupContract.Preseneter setPresenter() {
        return new AddMeetingGroupPresenter();
    }
}
