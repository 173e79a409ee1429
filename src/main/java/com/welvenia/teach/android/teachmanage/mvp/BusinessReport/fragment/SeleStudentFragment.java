/*
 * Lists majors fetched from REGISTER_MAJOR_LIST and lets the user drill into one of them to pick
 * students, inside the CharacterSelectorAty host. Selection state (teacher list, student list and
 * selection cap) arrives through a sticky SendSelePersonEven. EvenRefreshTea and SearchReturnEven
 * replace that state as the other screens change it. Tapping a major posts the current state
 * sticky and opens SelectStudentAty for that major's id. The search bar hands the same state to
 * SearchStuAty through a sticky SeachEvent. The fragment registers on the default EventBus in
 * onCreate and, when destroyed, unregisters and clears every sticky event on that bus.
 */
package com.welvenia.teach.android.teachmanage.mvp.BusinessReport.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.fragment.BaseLazyFragment;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.teach.android.teachmanage.CommonForm.personnel.admin.adapter.Registergradeadapter;
import com.welvenia.teach.android.teachmanage.CommonForm.personnel.admin.bean.RegisterGradeData;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.BusinessReport.activity.CharacterSelectorAty;
import com.welvenia.teach.android.teachmanage.mvp.BusinessReport.activity.SearchStuAty;
import com.welvenia.teach.android.teachmanage.mvp.BusinessReport.activity.SelectStudentAty;
import com.welvenia.teach.android.teachmanage.mvp.BusinessReport.bean.LevelTwo;
import com.welvenia.teach.android.teachmanage.mvp.BusinessReport.bean.StuTwo;
import com.welvenia.teach.android.teachmanage.mvp.BusinessReport.evens.EvenRefreshTea;
import com.welvenia.teach.android.teachmanage.mvp.BusinessReport.evens.ReturnSelePersonEven;
import com.welvenia.teach.android.teachmanage.mvp.BusinessReport.evens.SeachEvent;
import com.welvenia.teach.android.teachmanage.mvp.BusinessReport.evens.SearchReturnEven;
import com.welvenia.teach.android.teachmanage.mvp.BusinessReport.evens.SendSelePersonEven;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 选择学生界面
 */
public class SeleStudentFragment extends BaseLazyFragment<CharacterSelectorAty> {

    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.tvHint)
    TextView mTvHint;
    @BindView(R.id.relSearch)
    RelativeLayout mRelSearch;
    @BindView(R.id.rv_studenet)
    RecyclerView mRvStudent;

    /**
     * Shared selection state, overwritten by incoming events rather than merged. maxSele starts at
     * Integer.MAX_VALUE, meaning no cap, until SendSelePersonEven supplies one; the value 1 is
     * treated as single-choice mode in searchReturn.
     */
    private List<LevelTwo> mTeaList = new ArrayList<>();
    private List<StuTwo> mStuList = new ArrayList<>();
    private int maxSele = Integer.MAX_VALUE;

    private Registergradeadapter mRegistergradeadapter;
    /**
     * Stays null until the first response with non-null data arrives, which is why the row click
     * checks it before indexing.
     */
    private List<RegisterGradeData.RegisterGradeDatalist> mRegisterGradeDatalists;

    @Override
    protected int getLayoutId() {
        return R.layout.frag_select_student;
    }

    @Override
    protected void initView() {
        initAdapter();
    }

    /**
     * 学生适配器
     */
    private void initAdapter() {
        // Starts with no data; rows are supplied later by requestStuData through
        // setPerformaceDataLists.
        mRegistergradeadapter = new Registergradeadapter(getActivity(), null);
        mRvStudent.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRvStudent.setAdapter(mRegistergradeadapter);
        mRegistergradeadapter.setType("2");
        mRegistergradeadapter.setOnClick(new Registergradeadapter.onClickListenter() {
            @Override
            public void onClick(int Position) {
                // A tap is ignored unless the fetched list passes StringUtils.isNotNull, so the
                // get(Position) below always has a list to read from.
                if (StringUtils.isNotNull(mRegisterGradeDatalists)) {
                    // Posted sticky before the activity starts, so SelectStudentAty still receives
                    // the current selection when it registers later.
                    EventBus.getDefault().postSticky(new SendSelePersonEven(mTeaList, mStuList, maxSele));
                    Bundle bundle = new Bundle();
                    // The key is spelled "magorid"; the receiving activity has to read exactly
                    // this key.
                    bundle.putString("magorid", mRegisterGradeDatalists.get(Position).getMajorId());
                    // Started for a result with request code 1, which is what the caller must
                    // match on when the result comes back.
                    NewIntentUtil.haveResultNewActivity(getActivity(), SelectStudentAty.class, 1, bundle);
                }
            }
        });
    }

    @Override
    protected void initData() {
        requestStuData();
    }

    /**
     * 学生数据源请求
     */
    private void requestStuData() {
        showProgDialog();
        ToolsUtil.needLogicIsLoginForPost(getActivity(), HttpUrlUtil.REGISTER_MAJOR_LIST, null, new IsLoginCallback() {
            @Override
            public void login(String json) {
                YLWLog.i("返回数据选择器学生：" + json);
                // The dialog is dismissed before parsing, so a parse error does not leave it on
                // screen.
                dissMissDialog();
                RegisterGradeData registerGradeData = gson.fromJson(json, RegisterGradeData.class);
                // When the response has no data, the previous list and adapter contents are kept
                // as they are.
                if (registerGradeData.getData() != null) {
                    mRegisterGradeDatalists = registerGradeData.getData();
                    mRegistergradeadapter.setPerformaceDataLists(mRegisterGradeDatalists);
                    mRegistergradeadapter.notifyDataSetChanged();
                }
            }

            @Override
            public void noLogin() {

            }

            @Override
            public void onFailure(String str) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(str);
            }
        });
    }

    /*************************************EventBus事件*****************************************/

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering here delivers any pending sticky SendSelePersonEven at once, before the view
        // and data setup read maxSele and the lists.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // This clears every sticky event on the default bus, not only the ones this fragment
        // posted, so other screens lose theirs too.
        EventBus.getDefault().removeAllStickyEvents();
    }

    /**
     * 接受发送已选人员事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void sendSelePerson(SendSelePersonEven senddatas) {
        mTeaList = senddatas.getTeaList();
        mStuList = senddatas.getStuList();
        maxSele = senddatas.getMaxSele();
    }

    /**
     * 刷新老师选中
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshTeach(EvenRefreshTea evenRefreshTea) {
        mTeaList = evenRefreshTea.getTeaList();
    }

    /**
     * 搜索返回刷新界面
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void searchReturn(SearchReturnEven even) {
        // Both lists are replaced for any result type; only the student type (1) can close the
        // page.
        mTeaList = even.getTeaList();
        mStuList = even.getStuList();

        if (even.getType() == 1) {//学生
            // In single-choice mode the search pick is final: it is handed back as a sticky
            // ReturnSelePersonEven and then finish() is called.
            if (maxSele == 1) {
                EventBus.getDefault().postSticky(new ReturnSelePersonEven(mTeaList, mStuList, maxSele));
                finish();
            }
        }
    }


    /**
     * The RecyclerView id is spelled rv_studenet as in the layout. The tvHint, img and list
     * branches do nothing.
     */
    @OnClick({R.id.img, R.id.tvHint, R.id.relSearch, R.id.rv_studenet})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvHint:

                break;
            case R.id.relSearch:
                // Sticky, so SearchStuAty picks the state up after it is created.
                EventBus.getDefault().postSticky(new SeachEvent(mTeaList, mStuList, maxSele));
                //执行搜索
                startActivity(new Intent(getContext(), SearchStuAty.class));
                break;
            case R.id.img:

                break;
            case R.id.rv_studenet:

                break;
        }
    }
}
