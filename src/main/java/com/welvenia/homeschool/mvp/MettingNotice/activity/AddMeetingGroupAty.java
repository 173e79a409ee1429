/*
 * Creates or edits a meeting group: a name plus a list of member users. The group id, name,
 * members and a checkIds list come in through a Bundle; an empty id means a new group, and this
 * sets the title. Members are shown in a list where they can be deleted. The add button opens
 * CheckMeetingPersonAty with the current selections. Its answer comes back as a
 * MeetingGroupResultEvents on the main thread, and the member list is rebuilt from it. Confirm
 * hands a MeetingGroupDataBean to the presenter. On success, submitSuccess posts an
 * EventGroupChange with the checkIds it received and finishes.
 */
package com.welvenia.homeschool.mvp.MettingNotice.activity;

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
import com.welvenia.basic.mvp.common.bean.StaffBean;
import com.welvenia.basic.mvp.common.view.CheckMeetingPersonAty;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.MettingNotice.IAddMeetingGroupContract;
import com.welvenia.homeschool.mvp.MettingNotice.adapter.MeetingGroupUserAdapter;
import com.welvenia.homeschool.mvp.MettingNotice.bean.MeetingGroupDataBean;
import com.welvenia.homeschool.mvp.MettingNotice.event.EventGroupChange;
import com.welvenia.homeschool.mvp.MettingNotice.presenter.AddMeetingGroupPresenter;
import com.welvenia.homeschool.mvp.old.eventbus.MeetingGroupResultEvents;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AddMeetingGroupAty extends BaseActivity<IAddMeetingGroupContract.Preseneter> implements IAddMeetingGroupContract.View {
    /**
     * Packs the arguments into a Bundle and starts this screen for a result with request code 1.
     * The lists are cast to Serializable, so the runtime list types must implement it.
     */
    public static void startAcy(Context con, String dname,String did,List<StaffBean> data,List<String> checkIds) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("dname", dname);
        bundle.putSerializable("did", did);
        bundle.putSerializable("users", (Serializable) data);
        bundle.putSerializable("checkIds", (Serializable) checkIds);
        NewIntentUtil.haveResultNewActivity(con, AddMeetingGroupAty.class,1, bundle);
    }

    @BindView(R.id.et_group_name)
    EditText et_group_name;
    @BindView(R.id.tv_total_user)
    TextView tv_total_user;
    @BindView(R.id.ll_bottom)
    RelativeLayout ll_bottom;
    @BindView(R.id.reclerview)
    RecyclerView reclerview;
    /**
     * Empty for a new group; initTitleBar and setBottomButtonState choose titles from this.
     */
    private String did;
    private String dname;
    /**
     * Not changed here; passed back unchanged in EventGroupChange. It can become null if the
     * bundle has no checkIds entry.
     */
    private List<String> checkIds = new ArrayList<>();

    private MeetingGroupUserAdapter adapter;
    /**
     * The adapter gets this same list object, so deletes made through it show up in the adapter
     * after notifyDataSetChanged.
     */
    private List<StaffBean> datalist = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.aty_add_meeting_group;
    }

    @Override
    protected IAddMeetingGroupContract.Preseneter setPresenter() {
        return new AddMeetingGroupPresenter();
    }

    /*学生组数据*/
    private List<MultiItemEntity> studentList = new ArrayList<>();
    /**
     * Picker selections kept between launches of the picker, so reopening it shows the earlier
     * choices. Only the values are read here.
     */
    private Map<String, StaffBean> chooseStudentMap = new HashMap<>();
    /*老师组数据*/
    private List<MultiItemEntity> teacherList = new ArrayList<>();
    private Map<String, StaffBean> chooseTeacherMap = new HashMap<>();

    private HeadLayoutModel mHeadLayoutModel;

    @Override
    protected void initView() {
        super.initView();
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // All four values come from the Bundle stored under the "bundle" extra; did and dname
        // default to "" when absent.
        did = getIntent().getBundleExtra("bundle").getString("did", "");
        dname = getIntent().getBundleExtra("bundle").getString("dname", "");
        checkIds = (List<String>) getIntent().getBundleExtra("bundle").getSerializable("checkIds");
        datalist = (List<StaffBean>) getIntent().getBundleExtra("bundle").getSerializable("users");
        // Replaced with an empty list when no users were passed, since the adapter and the size
        // checks below need a non-null list.
        if (datalist==null){
            datalist=new ArrayList<>();
        }
        initTitleBar();
        // The group name is capped at 20 characters and prefilled with the incoming name.
        et_group_name.addTextChangedListener(new MaxLengthWatcher(20, et_group_name, getActivity()));
        et_group_name.setText(dname);
        reclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new MeetingGroupUserAdapter(getActivity(), datalist);
        reclerview.setAdapter(adapter);
        // Removes by adapter position, refreshes the whole list, then updates the count, the
        // bottom bar and possibly the title.
        adapter.setOnItemDeleteListener(new MeetingGroupUserAdapter.OnItemDeleteListener() {
            @Override
            public void onDelete(int position) {
                datalist.remove(position);
                adapter.notifyDataSetChanged();
                setBottomButtonState();
            }
        });

        // The bottom bar with the member count shows only when there is at least one member.
        ll_bottom.setVisibility(View.GONE);
        if (datalist.size() > 0) {
            ll_bottom.setVisibility(View.VISIBLE);
        }
        String text = getString(R.string.str_selected_total_person);
        // The localized template is filled with the member count, for example 3 members gives the
        // template with 3 substituted.
        tv_total_user.setText(String.format(text, datalist.size()));



    }

    /**
     * Title for editing when an id is present, otherwise the title for setting up a new group.
     */
    private void initTitleBar() {
        mHeadLayoutModel = new HeadLayoutModel(this);
        if (!TextUtils.isEmpty(did)) {
            mHeadLayoutModel.setTitle(getString(R.string.str_edit_comm_metting_grouo_user));
        } else {
            mHeadLayoutModel.setTitle(getString(R.string.str_set_comm_metting_grouo_user));
        }

    }

    /**
     * Re-run after every change to datalist. For a new group only (empty did), the title switches
     * to the "add" wording once there is at least one member and back to the "set" wording when
     * the list is empty; an existing group keeps its edit title.
     */
    private void setBottomButtonState() {
        ll_bottom.setVisibility(View.GONE);
        if (datalist.size() > 0) {
            ll_bottom.setVisibility(View.VISIBLE);
        }
        String text = getString(R.string.str_selected_total_person);
        tv_total_user.setText(String.format(text, datalist.size()));
        if (TextUtils.isEmpty(did)) {
            if (datalist.size() > 0) {
                mHeadLayoutModel.setTitle(getString(R.string.str_add_comm_metting_grouo_user));
            } else {
                mHeadLayoutModel.setTitle(getString(R.string.str_set_comm_metting_grouo_user));
            }
        }
    }

    @Override
    public void submitSuccess() {
        // Posts an empty string with the checkIds that came in, then closes the screen.
        EventBus.getDefault().post(new EventGroupChange("",checkIds));
        finish();
    }

    @OnClick(value = {R.id.ll_add_person, R.id.tv_confirm})
    public void onClickEvent(View v) {
        switch (v.getId()) {
            case R.id.ll_add_person:  //添加成员
                // Hands the picker the saved lists and maps plus the current members, so it opens
                // with the existing choices; this class's simple name is passed along too.
                CheckMeetingPersonAty.start(getActivity(), studentList, chooseStudentMap, teacherList, chooseTeacherMap, 0, 1, true, datalist, null, getClass().getSimpleName());
                break;
            case R.id.tv_confirm:
                // The name is taken as typed, without trimming. did is "" for a new group, and
                // datalist is sent as the member list.
                String gname = et_group_name.getText().toString();
                MeetingGroupDataBean bean = new MeetingGroupDataBean();
                bean.setDid(did);
                bean.setDname(gname);
                bean.setData(datalist);
                mPresenter.meetingOperationGroup(bean);
                break;
        }

    }

    /**
     * Delivered on the main thread because it changes the adapter and views. It replaces the saved
     * picker state with the picker's result before rebuilding the member list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventCallBack(MeetingGroupResultEvents event) {
        if (event != null) {
            studentList = event.getStudentList();
            chooseStudentMap = event.getChooseStudentMap();
            teacherList = event.getTeacherList();
            chooseTeacherMap = event.getChooseTeacherMap();

            // Cleared in place, so the list object the adapter already holds stays the same one.
            if (datalist == null) {
                datalist = new ArrayList<>();
            } else {
                datalist.clear();
            }
            // Students are added before teachers, each in its map's own iteration order. A user
            // present in both maps is added twice.
            if (chooseStudentMap != null) {
                Set<Map.Entry<String, StaffBean>> entrySet = chooseStudentMap.entrySet();
                Iterator<Map.Entry<String, StaffBean>> it = entrySet.iterator();
                while (it.hasNext()) {
                    Map.Entry<String, StaffBean> next = it.next();
                    StaffBean value = next.getValue();
                    // Copies only user id, image, pid, pname and real name into a fresh bean;
                    // other fields of the picked bean are not carried over.
                    StaffBean staffBean = new StaffBean();
                    staffBean.setUserid(value.getUserid());
                    staffBean.setImg(value.getImg());
                    staffBean.setPid(value.getPid());
                    staffBean.setPname(value.getPname());
                    staffBean.setRealname(value.getRealname());
                    datalist.add(staffBean);
                }

            }

            if (chooseTeacherMap != null) {
                Set<Map.Entry<String, StaffBean>> entrySet2 = chooseTeacherMap.entrySet();
                Iterator<Map.Entry<String, StaffBean>> it2 = entrySet2.iterator();
                while (it2.hasNext()) {
                    Map.Entry<String, StaffBean> next2 = it2.next();
                    StaffBean value = next2.getValue();

                    StaffBean staffBean = new StaffBean();
                    staffBean.setUserid(value.getUserid());
                    staffBean.setImg(value.getImg());
                    staffBean.setPid(value.getPid());
                    staffBean.setPname(value.getPname());
                    staffBean.setRealname(value.getRealname());
                    datalist.add(staffBean);
                }
            }
            // Pushes the rebuilt list to the adapter, then refreshes the count, the bottom bar and
            // the title.
            adapter.setDataList(datalist);
            setBottomButtonState();
        }

    }


}
