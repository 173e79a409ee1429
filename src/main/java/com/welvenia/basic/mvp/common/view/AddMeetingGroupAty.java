/*
 * Edits the member list and name of a meeting group, or creates a group when no did is supplied.
 * startAcy packs the name, did, members and checkIds into a bundle that initView reads back, and
 * the members are shown in a RecyclerView where rows can be removed. Tapping add opens
 * CheckMeetingPersonAty with the cached picker state, and the picker's answer arrives as a
 * MeetingGroupResultEvents that rebuilds the member list. Confirm hands the name, did and members
 * to the presenter, and submitSuccess posts EventGroupChange and closes the screen.
 */
package com.welvenia.basic.mvp.common.view;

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
import com.welvenia.basic.R;
import com.welvenia.basic.Utils.MaxLengthWatcher;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.mvp.common.IAddMeetingGroupContract;
import com.welvenia.basic.mvp.common.adapter.MeetingGroupUserAdapter;
import com.welvenia.basic.mvp.common.bean.MeetingGroupDataBean;
import com.welvenia.basic.mvp.common.bean.StaffBean;
import com.welvenia.basic.mvp.common.event.EventGroupChange;
import com.welvenia.basic.mvp.common.event.MeetingGroupResultEvents;
import com.welvenia.basic.mvp.common.presenter.AddMeetingGroupPresenter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AddMeetingGroupAty extends BaseActivity<IAddMeetingGroupContract.Preseneter> implements IAddMeetingGroupContract.View{

    private HeadLayoutModel mHeadLayoutModel;
    private String did, dname;

    @BindView(R.id.reclerview)
    RecyclerView reclerview;
    @BindView(R.id.tv_total_user)
    TextView tv_total_user;
    @BindView(R.id.ll_bottom)
    RelativeLayout ll_bottom;
    @BindView(R.id.et_group_name)
    EditText et_group_name;

    private MeetingGroupUserAdapter adapter;

    /**
     * Ids handed in by the caller; they are only passed on again in the EventGroupChange posted on
     * success.
     */
    private List<String> checkIds = new ArrayList<>();

    /**
     * Members shown by the adapter and submitted on confirm; after each later change
     * setBottomButtonState recomputes the count, bottom bar and title.
     */
    private List<StaffBean> datalist = new ArrayList<>();
    /**
     * Picker state from the last MeetingGroupResultEvents, handed back to CheckMeetingPersonAty so
     * reopening it restores the previous choice; it stays empty until the first result arrives.
     */
    private List<MultiItemEntity> studentList = new ArrayList<>();
    private Map<String, StaffBean> chooseStudentMap = new HashMap<>();
    private List<MultiItemEntity> teacherList = new ArrayList<>();
    private Map<String, StaffBean> chooseTeacherMap = new HashMap<>();

    /**
     * The keys written here must match the ones initView reads from the "bundle" extra; users and
     * checkIds are cast to Serializable, so the lists passed in must be serializable ones such as
     * ArrayList.
     */
    public static void startAcy(Context context, String dname, String did, List<StaffBean> users, List<String> checkIds){
        Bundle bundle = new Bundle();
        bundle.putSerializable("dname", dname);
        bundle.putSerializable("did", did);
        bundle.putSerializable("users", (Serializable) users);
        bundle.putSerializable("checkIds", (Serializable) checkIds);
        NewIntentUtil.haveResultNewActivity(context, AddMeetingGroupAty.class, 1, bundle);
    }

    @Override
    protected IAddMeetingGroupContract.Preseneter setPresenter() {
        return new AddMeetingGroupPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.aty_add_meeting_group;
    }


    @Override
    protected void initView() {
        super.initView();

        //设置弹出键盘的方式
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        Bundle bundle = getIntent().getBundleExtra("bundle");
        did = bundle.getString("did", "");
        dname = bundle.getString("dname", "");
        checkIds = (List<String>) bundle.getSerializable("checkIds");
        datalist = (List<StaffBean>) bundle.getSerializable("users");
        // A missing users entry falls back to an empty list, so the adapter and the size checks
        // below can rely on datalist.
        if (datalist == null) datalist = new ArrayList<>();

        initTitleBar();
        //最大输入长度
        et_group_name.addTextChangedListener(new MaxLengthWatcher(20, et_group_name, getActivity()));
        et_group_name.setText(dname);

        reclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new MeetingGroupUserAdapter(getActivity(), datalist);
        reclerview.setAdapter(adapter);

        // position indexes datalist directly; after each removal the whole list is refreshed and
        // the bar, count and title are recomputed.
        adapter.setOnItemDeleteListener(new MeetingGroupUserAdapter.OnItemDeleteListener() {
            @Override
            public void onDelete(int position) {
                datalist.remove(position);
                adapter.notifyDataSetChanged();
                setBottomButtonState();
            }
        });

        // The bar starts hidden and shows only with at least one member; the count text uses the
        // same size, so three members give the format string applied to 3.
        ll_bottom.setVisibility(View.GONE);
        if (datalist.size() > 0) ll_bottom.setVisibility(View.VISIBLE);

        String totalFormat = getString(R.string.str_selected_total_person);
        tv_total_user.setText(String.format(totalFormat, datalist.size()));
    }

    /**
     * A non-empty did means an existing group is being edited and picks the edit title; otherwise
     * the set title is used.
     */
    private void initTitleBar(){
        mHeadLayoutModel = new HeadLayoutModel(this);
        if (!TextUtils.isEmpty(did)){
            mHeadLayoutModel.setTitle(getString(R.string.str_edit_comm_metting_grouo_user));
        }else {
            mHeadLayoutModel.setTitle(getString(R.string.str_set_comm_metting_grouo_user));
        }
    }

    /*底部按钮状态显示*/
    private void setBottomButtonState(){
        ll_bottom.setVisibility(View.GONE);
        if (datalist.size() > 0) ll_bottom.setVisibility(View.VISIBLE);

        String totalFormat = getString(R.string.str_selected_total_person);
        tv_total_user.setText(String.format(totalFormat, datalist.size()));

        // Only a new group (empty did) changes its title with the member count: the add title when
        // there are members, the set title when the list is empty. An edited group keeps the title
        // from initTitleBar.
        if (TextUtils.isEmpty(did)){
            if (datalist.size() > 0){
                mHeadLayoutModel.setTitle(getString(R.string.str_add_comm_metting_grouo_user));
            }else {
                mHeadLayoutModel.setTitle(getString(R.string.str_set_comm_metting_grouo_user));
            }
        }
    }


    /*提交成功*/
    @Override
    public void submitSuccess() {
        // The first argument is empty here; checkIds are the ones received through startAcy, and
        // they are null if that call was given null.
        EventBus.getDefault().post(new EventGroupChange("", checkIds));
        finish();
    }

    @OnClick({R.id.ll_add_person, R.id.tv_confirm})
    public void onClickEvent(View view){
        int viewId = view.getId();
        if (viewId == R.id.ll_add_person) { /*跳转选人页面*/
            // Position 0 opens the staff tab, type 1 leaves out the frequent-group tab, and the
            // current datalist goes in as the conferee list; this class's simple name is sent as
            // the tag.
            CheckMeetingPersonAty.start(getActivity(), studentList, chooseStudentMap,
                    teacherList, chooseTeacherMap, 0, 1, true, datalist
            ,null ,getClass().getSimpleName());
        } else if (viewId == R.id.tv_confirm) { /*保存成员*/
            // The name is taken as typed, with no trimming; did is empty when a new group is being
            // created.
            String groupName = et_group_name.getText().toString();

            MeetingGroupDataBean bean = new MeetingGroupDataBean();
            bean.setDid(did);
            bean.setDname(groupName);
            bean.setData(datalist);
            mPresenter.meetingOperationGroup(bean);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventCallBack(MeetingGroupResultEvents events) {
        // The four picker fields are replaced by the event's values, which may be null; that is
        // why the maps are null-checked below.
        if (events != null){
            studentList = events.getStudentList();
            chooseStudentMap = events.getChooseStudentMap();
            teacherList = events.getTeacherList();
            chooseTeacherMap = events.getChooseTeacherMap();

            // An existing datalist is cleared in place, so the same list object stays in use.
            if (datalist == null){ datalist = new ArrayList<>();
            } else { datalist.clear(); }

            // Each chosen student and then each chosen teacher is copied into a new StaffBean that
            // keeps only userid, img, pid, pname and realname; the order within each group follows
            // the map's iteration order.
            if (chooseStudentMap != null){
                for (Map.Entry<String, StaffBean> entry : chooseStudentMap.entrySet()) {
                    StaffBean value = entry.getValue();
                    StaffBean bean = new StaffBean();
                    bean.setUserid(value.getUserid());
                    bean.setImg(value.getImg());
                    bean.setPid(value.getPid());
                    bean.setPname(value.getPname());
                    bean.setRealname(value.getRealname());
                    datalist.add(bean);
                }
            }

            if (chooseTeacherMap != null){
                for (Map.Entry<String, StaffBean> entry : chooseTeacherMap.entrySet()) {
                    StaffBean value = entry.getValue();
                    StaffBean bean = new StaffBean();
                    bean.setUserid(value.getUserid());
                    bean.setImg(value.getImg());
                    bean.setPid(value.getPid());
                    bean.setPname(value.getPname());
                    bean.setRealname(value.getRealname());
                    datalist.add(bean);
                }
            }

            /*更新*/
            adapter.setDataList(datalist);
            setBottomButtonState();
        }
    }
}
