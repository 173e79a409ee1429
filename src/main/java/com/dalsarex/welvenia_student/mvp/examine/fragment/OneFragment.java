/*
 * Hosts one step of picking a patrol teacher from a department tree. setInitInfo must be called
 * before the fragment is created, because onCreate branches on the department type and name it
 * copies. For a type 2 department it first fetches that department's staff and then shows a child
 * selection fragment with them. For any other type it shows a parent selection fragment at once.
 * Both paths place the new fragment in frag_container through the activity's fragment manager and
 * add it to the back stack.
 */
package com.dalsarex.welvenia_student.mvp.examine.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import butterknife.ButterKnife;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.fragment.BasicFragment;
import com.welvenia.basic.Event.EduEvent;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.push.bean.BaseMode;
import com.dalsarex.welvenia_student.Model.ClassExamine.PartolPerson;
import com.dalsarex.welvenia_student.Model.PartolPerson.PartolDepartPer;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.main.listener.OnChageDataListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 巡堂教员选择
 */
public class OneFragment extends BasicFragment {

    private Context context;
    private PartolDepartPer partolDepartPer;
    /**
     * Left at 0 if setInitInfo was not called, which sends onCreate down the parent-selection
     * branch.
     */
    private int type ;
    private String departname = "";
    private String departnameid = "";
    private List<PartolPerson> selPersons = new ArrayList<>();
    private List<String> selPersonsSid = new ArrayList<>();
    private FragmentManager mFragmentManager;
    private OnChageDataListener listener;

    @Override
    protected int setLayoutId() {
        return R.layout.frag_partol_one;
    }

    /**
     * Must run before onCreate, since onCreate reads type and departname to choose the screen and
     * set its title.
     */
    public void setInitInfo(PartolDepartPer partolDepartPer) {
        this.partolDepartPer = partolDepartPer;
        this.type = partolDepartPer.getType();
        this.departname = partolDepartPer.getDepartname();
        this.departnameid = partolDepartPer.getDepartnameid();
        this.selPersons = partolDepartPer.getSelPersons();
        this.selPersonsSid = partolDepartPer.getSelPersonsSid();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered for the fragment's whole life and unregistered in onDestroy; EventBus refuses
        // to register a class with no @Subscribe method, which onEventMainThread provides.
        EventBus.getDefault().register(this);
        // The activity's manager is used, so frag_container is resolved in the activity's view
        // hierarchy, not this fragment's.
        mFragmentManager = getActivity().getSupportFragmentManager();
        FragmentTransaction ft = mFragmentManager.beginTransaction();
        // The department name becomes the breadcrumb title of the back stack entry this
        // transaction adds.
        ft.setBreadCrumbTitle(departname);

        if(type==2){//一级部门数据处理，处理下一级，请求部门下一级老师岗位
            getData(ft);
        }else{//二级部门，选择老师
            SelPartolDepartParentFrag it = new SelPartolDepartParentFrag();
            it.setInitInfo(partolDepartPer);
            ft.replace(R.id.frag_container, it);
            ft.addToBackStack(null);
            // commitAllowingStateLoss lets the commit proceed even after the activity has saved
            // its state, though the change is then not restored with that state.
            ft.commitAllowingStateLoss();
        }
    }

    /**
     * The transaction stays open until the staff response arrives; on noLogin or a failure it is
     * never committed, so no child screen appears.
     */
    private void getData(final FragmentTransaction ft) {
        showProgDialog();
        Map<String, Object> params = new HashMap<>();
        // The staff request is keyed by the department id copied in setInitInfo.
        params.put("typeid", departnameid);

        ToolsUtil.needLogicIsLoginForPost(getActivity(), HttpUrlUtil.SEL_PERSON_DEPARTMENT_STAFF, params, new IsLoginCallback() {
            @Override
            public void login(String data) {
                dissMissDialog();
                BaseMode mBase = ToolsUtil.jsonToBaseMode(data);
                // The data payload is serialised back to JSON and parsed as a list of PartolPerson
                // for the child fragment.
                ArrayList<PartolPerson> syllabusLists = gsonUtil.fromJsonList(gson.toJson(mBase.getData()), PartolPerson.class);

                SelPartolDepartChildFrag it = new SelPartolDepartChildFrag();
                it.setInitInfo(partolDepartPer,syllabusLists);
                ft.replace(R.id.frag_container, it);
                ft.addToBackStack(null);
                ft.commitAllowingStateLoss();
            }

            @Override
            public void noLogin() {
                dissMissDialog();
            }

            @Override
            public void onFailure(String error) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(error);
            }
        });
    }


    public void setListener(OnChageDataListener listener) {
        this.listener = listener;
    }

    @Override
    protected void initView(View view) {
        ButterKnife.bind(this, view);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread for every posted EduEvent and does nothing; its presence is what
     * lets the register call in onCreate succeed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EduEvent eduEvent) {
    }
}
