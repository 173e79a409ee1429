/*
 * Hosts department and person selection inside frag_container. setInitInfo must be called before
 * the fragment is created, because onCreate reads the type and department name it stores. For type
 * 2, the staff list for the department id is fetched first and shown in a
 * SelPartolDepartChildFrag; any other type shows SelPartolDepartParentFrag at once. Both paths
 * replace the container, add the change to the back stack and use the department name as the
 * breadcrumb title.
 */
package com.dalsarex.welvenia.UI.Examine.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import butterknife.ButterKnife;

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.fragment.BasicFragment;
import com.dalsarex.welvenia.Event.EduEvent;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.Model.Base.BaseMode;
import com.dalsarex.welvenia.Model.ClassExamine.PartolPerson;
import com.dalsarex.welvenia.Model.PartolPerson.PartolDepartPer;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.Main.listener.OnChageDataListener;
import com.dalsarex.welvenia.Utils.ToolsUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OneFragment extends BasicFragment {

    private OnChageDataListener listener;
    private Context context;// 上下文

    private FragmentManager mFragmentManager;

    private PartolDepartPer partolDepartPer;
    private int type;
    private String departname = "";
    private String departnameid = "";
    /**
     * These lists start empty, and setInitInfo replaces them with the lists held by the
     * PartolDepartPer.
     */
    private List<PartolPerson> selPersons = new ArrayList<>();
    private List<String> selPersonsSid = new ArrayList<>();


    @Override
    protected int setLayoutId() {
        return R.layout.frag_partol_one;
    }

    public void setInitInfo(PartolDepartPer partolDepartPer) {
        this.partolDepartPer = partolDepartPer;
        type = partolDepartPer.getType();
        departname = partolDepartPer.getDepartname();
        departnameid = partolDepartPer.getDepartnameid();
        selPersons = partolDepartPer.getSelPersons();
        selPersonsSid = partolDepartPer.getSelPersonsSid();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so the registration spans the fragment's
        // whole lifetime.
        EventBus.getDefault().register(this);
        // Uses the activity's fragment manager, so the selection fragments replace a container in
        // the activity and go on the activity's back stack.
        mFragmentManager = getActivity().getSupportFragmentManager();
        // 设置面包屑标题
        FragmentTransaction ft = mFragmentManager.beginTransaction();
        ft.setBreadCrumbTitle(departname);
        if (type == 2) {
            // 获取人员列表后再显示子页面
            getData(ft);
        } else {
            SelPartolDepartParentFrag frag = new SelPartolDepartParentFrag();
            frag.setInitInfo(partolDepartPer);
            ft.replace(R.id.frag_container, frag);
            ft.addToBackStack(null);
            ft.commitAllowingStateLoss();
        }
    }


    /**
     * If the request fails or the noLogin callback fires, ft is never committed and no child
     * fragment is shown; on failure the error is also shown as a toast.
     */
    private void getData(final FragmentTransaction ft) {
        showProgDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("typeid", departnameid);
        ToolsUtil.needLogicIsLoginForPost(getActivity(),"https://api.example:32070/patrol/manager/staff/list", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                dissMissDialog();
                BaseMode base = ToolsUtil.jsonToBaseMode(returnStr);
                // Converts base.getData() into a List of PartolPerson by serialising it back to
                // JSON with Gson and parsing it as that type.
                List<PartolPerson> partolPersons = gsonUtil.fromJsonList(gson.toJson(base.getData()), PartolPerson.class);
                SelPartolDepartChildFrag frag = new SelPartolDepartChildFrag();
                frag.setInitInfo(partolDepartPer, partolPersons);
                ft.replace(R.id.frag_container, frag);
                ft.addToBackStack(null);
                // commitAllowingStateLoss lets the commit go through even if the activity saved
                // its state while the request was in flight, where a plain commit would throw.
                ft.commitAllowingStateLoss();
            }

            @Override
            public void noLogin() {
                dissMissDialog();
            }

            @Override
            public void onFailure(String err) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(err);
            }
        });

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EduEvent event) {
    }

    public void setListener(OnChageDataListener lis) {
        this.listener = lis;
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

}
