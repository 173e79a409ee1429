/*
 * Hosts the student, teacher and parent selection tabs in a view pager. startAty posts a sticky
 * EvaStuTeaStickyEvent before launching, and the bus delivers it when onCreate registers. That
 * handler builds the tabs straight away when the CheckPersonDetail already holds shown and
 * selected lists; otherwise it first fetches the trees from the server. initViewPagerAndFrag
 * stores everything in obj and hands that same obj to every tab. The activity closes on either
 * finish event.
 */
package com.dalsarex.welvenia_student.mvp.evaluation.view;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.adapter.BaseFragmentAdapter;
import com.welvenia.basic.Base.fragment.BaseLazyFragment;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.ExtendedViewPager;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.evaluation.bean.CheckPersonDetail;
import com.dalsarex.welvenia_student.mvp.evaluation.bean.ParentBean;
import com.dalsarex.welvenia_student.mvp.evaluation.bean.StuBean;
import com.dalsarex.welvenia_student.mvp.evaluation.bean.StuMajorBean;
import com.dalsarex.welvenia_student.mvp.evaluation.bean.StuTeaBean;
import com.dalsarex.welvenia_student.mvp.evaluation.bean.StuTeaDataBean;
import com.dalsarex.welvenia_student.mvp.evaluation.bean.TeaBean;
import com.dalsarex.welvenia_student.mvp.evaluation.bean.TeaOfficeBean;
import com.dalsarex.welvenia_student.mvp.evaluation.events.EvaStuTeaStickyEvent;
import com.dalsarex.welvenia_student.mvp.evaluation.events.FinshFromSeachEvent;
import com.dalsarex.welvenia_student.mvp.evaluation.events.StuTeaChoiceAtyFinishEvent;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//学生，老师，家长， 系统自定义搜索界面
public class StuTeaChoiceAty extends BaseRequActivity {

    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.xtab_layout)
    XTabLayout mXtabLayout;
    @BindView(R.id.view_pager)
    ExtendedViewPager mViewPager;

    //页面适配器
    private BaseFragmentAdapter<BaseLazyFragment> mPagerAdapter;

    private List<StuBean> mStuSeleList; // 选中的学生数据
    private List<MultiItemEntity> mStuShowList; // 展示的学生数据

    private List<MultiItemEntity> mTeaShowList; //展示的老师数据
    private List<TeaBean> mTeaSeleList; // 选中的老师数据

    private List<MultiItemEntity> mParShowList; //展示的家长数据
    private List<ParentBean> mParSeleList; // 选中的家长数据

    /**
     * The CheckPersonDetail carried in by the sticky event. It is shared by reference with all
     * three tabs.
     */
    private CheckPersonDetail obj;

    /**
     * The tab index to open, read from the intent extra. It falls back to 0 when the extra is
     * absent.
     */
    private int currentDormPosition;

    @Override
    public int setContentView() {
        return R.layout.stu_aty_individuation_sele;
    }

    /**
     * The sticky post comes before the launch, so the event is waiting when the new activity
     * registers.
     */
    public static void startAty(Context context, CheckPersonDetail obj) {

        EventBus.getDefault().postSticky(new EvaStuTeaStickyEvent(obj));
        Bundle bundle = new Bundle();
        NewIntentUtil.ParamtoNewActivity(context, StuTeaChoiceAty.class, bundle);
    }

    @Override
    public void initView() {
        currentDormPosition = getIntent().getIntExtra("currentDormPosition", 0);
    }

    @Override
    public void getData() {

    }

    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {

        switch (view.getId()) {

            case R.id.iv_back:

                finish();
                break;
        }
    }


    /**
     * On the reuse path all three arguments are null. The source lists in obj are then set to
     * null, and the tabs work from the shown and selected lists instead.
     */
    private void initViewPagerAndFrag(List<StuMajorBean> mStudentList, List<TeaOfficeBean> mTeacherList, List<StuMajorBean> parentList) {

        obj.setmStudentList(mStudentList);
        obj.setmStuShowList(mStuShowList);
        obj.setmStuSeleList(mStuSeleList);

        obj.setmTeacherList(mTeacherList);
        obj.setmTeaShowList(mTeaShowList);
        obj.setmTeaSeleList(mTeaSeleList);

        obj.setmParentList(parentList);
        obj.setmParShowList(mParShowList);
        obj.setmParSeleList(mParSeleList);

        //2.页面适配器 数据填充
        mPagerAdapter = new BaseFragmentAdapter<>(this.getSupportFragmentManager());

        // All three tabs get the same obj, so a write into it from any tab is seen by the others
        // and by the caller.
        mPagerAdapter.addFragment(StuFrag.create(obj));
        mPagerAdapter.addFragment(TeaFrag.create(obj));
        mPagerAdapter.addFragment(ParentFrag.create(obj));

        mPagerAdapter.addTitle("指定学生");
        mPagerAdapter.addTitle("指定老师");
        mPagerAdapter.addTitle("指定家长");

        //3.关联ViewPager
        mViewPager.setAdapter(mPagerAdapter);
        // The limit equals the page count, 3, which keeps every page alive as the user swipes
        // between tabs.
        mViewPager.setOffscreenPageLimit(mPagerAdapter.getCount());
        mXtabLayout.setTabGravity(XTabLayout.GRAVITY_CENTER);
        mXtabLayout.setupWithViewPager(mViewPager);

        //定位到 currentPosition
        mViewPager.setCurrentItem(currentDormPosition);
    }


    private void requestNetData() {
        showDialog();
        HashMap<String, Object> params = new HashMap<>();

        // Posts an empty parameter map. The dialog is dismissed on every callback path before
        // anything else runs.
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.SELE_TEACHER_AND_STUDENT, params, new IsLoginCallback() {
            @Override
            public void login(String result) {
                dissMissDialog();
                StuTeaBean bean = gson.fromJson(result, StuTeaBean.class);

                // If the body is missing, the status is not 200 or the data is absent, the method
                // returns silently and the pager is left empty.
                if (!StringUtils.isNotNull(bean)) return;
                if (bean.getStatus() != 200) return;

                StuTeaDataBean dataBean = bean.getData();
                if (!StringUtils.isNotNull(dataBean)) return;
                List<StuMajorBean> mStudentList = dataBean.getStudentData();
                List<TeaOfficeBean> mTeacherList = dataBean.getTeacherData();
                List<StuMajorBean> parentData = dataBean.getParentData();

                initViewPagerAndFrag(mStudentList,mTeacherList, parentData);

            }

            @Override
            public void noLogin() {
                dissMissDialog();
            }

            @Override
            public void onFailure(String msg) {
                dissMissDialog();
                // A failure shows its message as a toast, and the screen stays without tabs.
                MyApp.getInstance().ShowToast(msg);
            }
        });
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        EventBus.getDefault().register(this);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();

        EventBus.getDefault().unregister(this);
        // Like StuFrag, this clears every sticky event on the default bus, including any still
        // meant for another screen.
        EventBus.getDefault().removeAllStickyEvents();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(StuTeaChoiceAtyFinishEvent event) {
        this.finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(FinshFromSeachEvent event) {
        this.finish();
    }


    /**
     * Sticky delivery means the handler runs as soon as this activity registers, even though the
     * event was posted before it was created.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEventMainThread(EvaStuTeaStickyEvent event) {

        obj = event.getObj();

        mStuShowList = event.getObj().getmStuShowList();
        mStuSeleList = event.getObj().getmStuSeleList();

        mTeaShowList = event.getObj().getmTeaShowList();
        mTeaSeleList = event.getObj().getmTeaSeleList();

        mParShowList = event.getObj().getmParShowList();
        mParSeleList = event.getObj().getmParSeleList();

        // The tabs are built from the stored lists only when the student shown list, the teacher
        // selection and the parent selection all pass isNotNull. If any one fails, as on a first
        // open, the data is requested from the server.
        if (StringUtils.isNotNull(mStuShowList) && StringUtils.isNotNull(mTeaSeleList)
                && StringUtils.isNotNull(mParSeleList)) {
            initViewPagerAndFrag(null, null, null);
        } else {
            requestNetData();
        }


    }

}
