/*
 * Lets a user pick students of one major, class by class, and returns the picks to the caller.
 * getData posts the major id read in initView and shows the classes in a RecyclerView through
 * NewMigorClassAdp. Check changes arrive as EduEvent posts on the main thread and are handled in
 * MajorClassDataChildsCallback. That handler updates flags on majorClassDataLists and passes each
 * changed student, with marjorchildlist and selClsDomsSid, to PartolSelUtil. Submitting wraps
 * marjorchildlist in majorchilddata, sets it as result 16 and posts it on EventBus before closing.
 */
package com.dalsarex.welvenia.UI.StuPerformanceRegister.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Base.other.HeadLayoutModel;
import com.dalsarex.welvenia.Event.EduEvent;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.MettingNotice.event.EventPageFinish;
import com.dalsarex.welvenia.UI.StuPerformanceRegister.adapter.NewMigorClassAdp;
import com.dalsarex.welvenia.UI.StuPerformanceRegister.bean.MajorClassData;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.Utils.PartolSelUtil;
import com.dalsarex.welvenia.Utils.ToolsUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NewMajor_classActivity extends BaseRequActivity {

    @BindView(R.id.tvHint)
    TextView tvHint;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    /**
     * Running selection; its size is the count getSelectNum shows, and it decides whether submit
     * returns data.
     */
    private List<MajorClassData.Childs> marjorchildlist = new ArrayList<>();
    @BindView(R.id.tvSelPerson)
    TextView tvSelPerson;
    @BindView(R.id.relSearch)
    RelativeLayout relSearch;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    private String magorid;
    /**
     * Replaced by the reply's data; the positions carried by events index into it.
     */
    private List<MajorClassData.MajorClassDataList> majorClassDataLists = new ArrayList<>();
    private NewMigorClassAdp migorClassAdapter;
    /**
     * Passed to PartolSelUtil together with marjorchildlist on every check change.
     */
    private List<String> selClsDomsSid = new ArrayList<>();
    /**
     * Carrier for submit: its child list is set to marjorchildlist, and the whole object is both
     * the result extra and an EventBus post.
     */
    MajorClassData.MajorClassDataList majorchilddata = new MajorClassData.MajorClassDataList();

    @Override
    public int setContentView() {
        return R.layout.activity_new_major_class;
    }

    @Override
    public void initView() {
        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setTitle("搜索学生");
        headLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
                finish();
            }
        });
        // Paired with the unregister in onDestroy; without registration the @Subscribe handler
        // receives no events.
        EventBus.getDefault().register(this);
        tvHint.setText("搜索并指定学生");
        Intent intent = getIntent();
        Bundle bundle = intent.getBundleExtra("bundle");
        magorid = bundle.getString("magorid");
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Opens MajorSearchActivity with request code 1 and an empty "listremovelist"; if that
        // screen returns result code 1, onActivityResult closes this one.
        relSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
        Map<String, Object> map = new HashMap<>();
        map.put("majorId", magorid);
        ToolsUtil.needLogicIsLoginForPost(this, "https://school.example:32070/org/query/major/all/class/student/list", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                MajorClassData majorClassData = gson.fromJson(returnStr, MajorClassData.class);
                if (majorClassData.getData() != null) {
                    majorClassDataLists = majorClassData.getData();
                    migorClassAdapter = new NewMigorClassAdp(NewMajor_classActivity.this, majorClassDataLists);
                    recyclerview.setLayoutManager(new LinearLayoutManager(NewMajor_classActivity.this));
                    recyclerview.setAdapter(migorClassAdapter);
                    migorClassAdapter.setOnChilItemClickListener(new NewMigorClassAdp.OnChildItemClickListener() {
                        @Override
                        public void onChildTotalViewClick(View view, int position) {
                            // Tapping a class row replaces marjorchildlist with whatever
                            // getChilds() returns for that class, so later selection changes and
                            // the shown count work on it.
                            marjorchildlist = majorClassDataLists.get(position).getChilds();

                        }
                    });
                }
            }

            @Override
            public void noLogin() {

            }

            @Override
            public void onFailure(String err) {
                MyApp.getInstance().ShowToast(err);
            }
        });
    }

    //刷新
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void MajorClassDataChildsCallback(EduEvent eduEvent) {
        // Action 118 changes a whole class. The event gives the class index and the new state, and
        // that state is applied to every student in the class.
        if (eduEvent.getAction() == 118) {
            int parentPosition = eduEvent.getPosition();
            int childPosition = eduEvent.getChildPosition();
            boolean isAdd = eduEvent.isAdd();

            MajorClassData.MajorClassDataList items = majorClassDataLists.get(parentPosition);
            if (items != null) {
                // setIscheck(isAdd) is immediately inverted, so the class flag ends up opposite to
                // isAdd: true stores false, and false stores true.
                items.setIscheck(isAdd);
                if (items.ischeck()) {
                    items.setIscheck(false);
                } else {
                    items.setIscheck(true);
                }
                List<MajorClassData.Childs> classList = items.getChilds();
                // Each student gets the new check state and is handed to PartolSelUtil with the
                // two running lists, one student at a time.
                for (MajorClassData.Childs cd : classList) {
                    cd.setCheck(isAdd);
                    PartolSelUtil.singleChangeMajorChildList(cd, marjorchildlist, selClsDomsSid);
                }
                migorClassAdapter.notifyDataSetChanged();
            }
            getSelectNum();
        }

        // Action 119 changes a single student, located by parent and child position.
        if (eduEvent.getAction() == 119) {
            int parentPostion = eduEvent.getParentPosition();
            int childPostion = eduEvent.getChildPosition();
            boolean childCheck = eduEvent.isAdd();

            MajorClassData.MajorClassDataList items = majorClassDataLists.get(parentPostion);
            MajorClassData.Childs childs = items.getChilds().get(childPostion);
            childs.setCheck(childCheck);
            PartolSelUtil.singleChangeMajorChildList(childs, marjorchildlist, selClsDomsSid);
            List<MajorClassData.Childs> classList = items.getChilds();
            int isAllAddCount = 0;

            // Counts the checked students in the class to decide the class flag below.
            for (MajorClassData.Childs cd : classList) {
                if (cd.isCheck()) {
                    isAllAddCount = isAllAddCount + 1;
                    String studentSid = cd.getStudentId();
                    String majorSidd = cd.getMajorId();
                }
            }

            // The class flag is false when all or some students are checked and true only when
            // none are. For example, 3 of 3 or 1 of 3 checked gives false, and 0 of 3 gives true.
            if (classList.size() == isAllAddCount) {
                items.setIscheck(false);
            } else if (isAllAddCount == 0) {
                items.setIscheck(true);
            } else {
                items.setIscheck(false);
            }
            migorClassAdapter.notifyDataSetChanged();
            getSelectNum();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code is tested, so any result of 1 closes this screen.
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
        // The number shown is the size of marjorchildlist, so two picked students show the prefix
        // followed by 2.
        tvSelPerson.setText("已选择:"+marjorchildlist.size()+"人");
    }

    @OnClick({R.id.tvSelPerson, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.tv_submit:
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                // With nothing picked, the screen closes without setting a result or posting
                // majorchilddata.
                if(marjorchildlist.size()>0){
                    majorchilddata.setChilds(marjorchildlist);
                    bundle.putSerializable("majorchildlist", majorchilddata);
                    intent.putExtra("bundle",bundle);
                    setResult(16,intent);
                    EventBus.getDefault().post(majorchilddata);
                    finish();
                }else{
                    finish();
                }

                // Runs after finish() in both branches, so an EventPageFinish is posted on every
                // submit tap, whether or not anything was picked.
                EventBus.getDefault().post(new EventPageFinish());
                break;
        }
    }
}
