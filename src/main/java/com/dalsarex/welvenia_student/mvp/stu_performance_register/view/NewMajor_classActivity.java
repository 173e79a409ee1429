/*
 * Lists the classes of one major with their students in a RecyclerView and lets the user pick
 * students, then hands the picks back to the caller. getData posts the major id and builds
 * NewMigorClassAdp over the parsed list. Check changes arrive as EduEvent posts on the main
 * thread; they update flags in majorClassDataLists, pass each changed student to PartolSelUtil
 * with marjorchildlist and selClsDomsSid, and refresh the count label from marjorchildlist.
 * Submitting wraps that list in majorchilddata, returns it with result code 16 and also posts it
 * on EventBus.
 */
package com.dalsarex.welvenia_student.mvp.stu_performance_register.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Event.EduEvent;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.commonFormExt.bean.MajorClassData;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.old_class.Utils.PartolSelUtil;
import com.dalsarex.welvenia_student.mvp.old_class.events.EventPageFinish;
import com.dalsarex.welvenia_student.mvp.stu_performance_register.adapter.NewMigorClassAdp;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NewMajor_classActivity extends BaseRequActivity {


    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.tvHint)
    TextView tvHint;
    @BindView(R.id.tvSelPerson)
    TextView tvSelPerson;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.relSearch)
    RelativeLayout relSearch;

    private String magorid;
    private NewMigorClassAdp migorClassAdapter;
    /**
     * Students currently picked; its size is the count getSelectNum shows, and a non-empty list is
     * what submit sends back.
     */
    private List<MajorClassData.Childs> marjorchildlist = new ArrayList<>();
    private List<MajorClassData.MajorClassDataList> majorClassDataLists = new ArrayList<>();
    /**
     * Handed to PartolSelUtil together with marjorchildlist on every change; this class never
     * reads it itself.
     */
    private List<String> selClsDomsSid = new ArrayList<>();
    /**
     * Single holder reused for the submit result; only its childs list is filled before it is
     * sent.
     */
    MajorClassData.MajorClassDataList majorchilddata = new MajorClassData.MajorClassDataList();

    @Override
    public int setContentView() {
        return R.layout.stu_activity_new_major_class;
    }

    @Override
    public void initView() {
        //设置标题栏
        HeadLayoutModel layoutModel = new HeadLayoutModel(this);
        layoutModel.setTitle("搜索学生");
        layoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View view) {
                finish();
            }
        });
        // Must be paired with the unregister in onDestroy, or the bus keeps a reference to the
        // finished activity.
        EventBus.getDefault().register(this);
        tvHint.setText("搜索并指定学生");
        // Same precondition as the other screens: the launching intent needs a Bundle extra named
        // "bundle".
        Bundle bundle = getIntent().getBundleExtra("bundle");
        magorid = bundle.getString("magorid");

        relSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The search screen is always started with an empty list under "listremovelist"
                // and request code 1.
                List<MajorClassData.Childs> listremovelist = new ArrayList<>();
                listremovelist.clear();
                Bundle bundle = new Bundle();
                bundle.putSerializable("listremovelist", (Serializable) listremovelist);
                NewIntentUtil.haveResultNewActivity(NewMajor_classActivity.this, MajorSearchActivity.class, 1, bundle);
            }
        });


    }

    @Override
    public void getData() {
        Map<String, Object> val = new HashMap<>();
        val.put("majorId", magorid);
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.ALL_CLASS_STUDENT_LIST, val, new IsLoginCallback() {
            @Override
            public void login(String result) {
                MajorClassData majorClassData = gson.fromJson(result, MajorClassData.class);
                if (majorClassData.getData() != null) {
                    majorClassDataLists = majorClassData.getData();
                    migorClassAdapter = new NewMigorClassAdp(NewMajor_classActivity.this, majorClassDataLists);
                    // The layout manager is set only once data has arrived, together with the
                    // adapter.
                    recyclerview.setLayoutManager(new LinearLayoutManager(NewMajor_classActivity.this));
                    recyclerview.setAdapter(migorClassAdapter);

                    migorClassAdapter.setOnChilItemClickListener(new NewMigorClassAdp.OnChildItemClickListener() {
                        @Override
                        public void onChildTotalViewClick(View v, int position) {

                            // Tapping a class leaves the selection list alone; picks are made
                            // through the 118 and 119 events below.

                        }
                    });

                }

            }

            @Override
            public void noLogin() {

            }

            @Override
            public void onFailure(String msg) {
                MyApp.getInstance().ShowToast(msg);
            }
        });
    }


    /**
     * 班级下学生的增加和删除
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void MajorClassDataChildsCallback(EduEvent event) {
        int mposition;
        int mchildpostion;
        boolean isadd;
        // Both actions assume getData already filled majorClassDataLists and created
        // migorClassAdapter. Action 118 applies isAdd to every student of the group at
        // getPosition, and the group flag ends as the opposite of isAdd: with isAdd true,
        // setIscheck(true) makes ischeck() true, so the branch sets it back to false.
        if (event.getAction() == 118) {
            mposition = event.getPosition();
            mchildpostion = event.getChildPosition();
            isadd = event.isAdd();
            MajorClassData.MajorClassDataList childBeans = majorClassDataLists.get(mposition);
            if (childBeans != null) {
                childBeans.setIscheck(isadd);
                if (childBeans.ischeck() == true) {
                    childBeans.setIscheck(false);
                } else {
                    childBeans.setIscheck(true);

                }
                // Each student's flag is set before it goes to PartolSelUtil, so the call receives
                // the student with its new state.
                for (MajorClassData.Childs childs : childBeans.getChilds()) {

                    childs.setCheck(isadd);
                    PartolSelUtil.singleChangeMajorChildList(childs, marjorchildlist, selClsDomsSid);

                }
                // One refresh after the whole group is updated.
                migorClassAdapter.notifyDataSetChanged();
            }
            // Runs even when the group entry was null.
            getSelectNum();
        }

        // Action 119 changes one student, found by getParentPosition and getChildPosition, then
        // recomputes the group flag from how many of the group's students are checked.
        if (event.getAction() == 119) {
            mposition = event.getParentPosition();
            mchildpostion = event.getChildPosition();
            isadd = event.isAdd();
            MajorClassData.MajorClassDataList childBeans = majorClassDataLists.get(mposition);
            MajorClassData.Childs child = childBeans.getChilds().get(mchildpostion);

            child.setCheck(isadd);
            PartolSelUtil.singleChangeMajorChildList(child, marjorchildlist, selClsDomsSid);

            List<MajorClassData.Childs> childList = childBeans.getChilds();
            String sid;
            String timeSlotId;
            int count = 0;
            // count ends as the number of checked students in this group.
            for (MajorClassData.Childs item : childList) {
                if (item.isCheck()) {
                    count++;
                    sid = item.getStudentId();
                    timeSlotId = item.getMajorId();
                }
            }

            // The group flag is true only when no student is checked: for a group of 3, count 0
            // gives true, while 2 or 3 give false.
            if (childList.size() == count) {
                childBeans.setIscheck(false);
            } else if (count == 0) {
                childBeans.setIscheck(true);
            } else {
                childBeans.setIscheck(false);
            }
            migorClassAdapter.notifyDataSetChanged();

            getSelectNum();

        }


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result code of 1 from the search screen closes this screen too, whatever the request
        // code.
        if (resultCode == 1) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);

    }

    private void getSelectNum() {
        // The number shown is the size of marjorchildlist, not a count of checked flags in the
        // list data.
        int selectnum = marjorchildlist.size();
        tvSelPerson.setText("已选择:" + selectnum + "人");

    }

    @OnClick({R.id.tvSelPerson, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvSelPerson:


                break;
            case R.id.tv_submit:
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                // With nothing picked the screen just finishes without setting a result.
                if (marjorchildlist.size() > 0) {
                    majorchilddata.setChilds(marjorchildlist);


                    bundle.putSerializable("majorchildlist", majorchilddata);
                    intent.putExtra("bundle", bundle);
                    // The same holder goes out twice: in the result intent under "bundle" and
                    // "majorchildlist" with code 16, and as an EventBus post to any subscriber of
                    // MajorClassData.MajorClassDataList.
                    setResult(16, intent);
                    EventBus.getDefault().post(majorchilddata);
                    finish();

                } else {
                    finish();
                }
                // finish() does not end this method, so EventPageFinish is posted in both branches
                // after the screen is told to close.
                EventBus.getDefault().post(new EventPageFinish());

                break;
        }
    }

}
