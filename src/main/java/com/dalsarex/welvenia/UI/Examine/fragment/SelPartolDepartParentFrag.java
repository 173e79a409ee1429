/*
 * Shows a list of departments, or posts when type is 4, fetched from the server for the selection
 * given to setInitInfo, and lets the user pick patrol people either a whole department at a time
 * or by opening one department's child list. setInitInfo has to run before the view is built,
 * because getData reads the type and id it stores. initView then creates the adapter, wires both
 * click paths and starts the fetch. Department toggles, the removal event from the event bus and
 * the result of the selected-people screen all update the same selPersons and selPersonsSid pair,
 * which the count label and submit read.
 */
package com.dalsarex.welvenia.UI.Examine.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.fragment.BasicFragment;
import com.dalsarex.welvenia.Event.EduEvent;
import com.dalsarex.welvenia.Interface.ISpanClick;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.Model.Base.BaseMode;
import com.dalsarex.welvenia.Model.ClassExamine.PartolPerson;
import com.dalsarex.welvenia.Model.PartolPerson.PartolDepart;
import com.dalsarex.welvenia.Model.PartolPerson.PartolDepartPer;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.Examine.activity.PartolSeledPersonAty;
import com.dalsarex.welvenia.UI.Examine.activity.partol.SelPartolDepPerParAdp;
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

/**
 * 选择部门 父层
 */
public class SelPartolDepartParentFrag extends BasicFragment {

    private Context context;

    @BindView(R.id.data_list_view)
    RecyclerView lvData;

    @BindView(R.id.tvSelPerson)
    TextView tvSelPerson;
    @BindView(R.id.tvSubmit)
    TextView tvSubmit;

    /**
     * Taken from the hosting activity in onCreate, so the child list replaces this fragment in the
     * activity's container rather than in a nested one.
     */
    private FragmentManager mFragmentManager;

    private int type;//1 按树结构形入  3 部门分组 4岗位分组
    private String departname = "";
    private String departnameid = "";

    //保存中转数据
    private PartolDepartPer partolDepartPer;

    //本列表展示数据
    private SelPartolDepPerParAdp selPartolDepPerParAdp;
    //已选人员
    private List<PartolPerson> selPersons = new ArrayList<>();
    /**
     * Kept in step with selPersons: the two lists are always passed together, to PartolSelUtil and
     * to the selected-people screen.
     */
    private List<String> selPersonsSid = new ArrayList<>();
    /**
     * Holds the people of the department most recently opened; onActivityResult refreshes against
     * this list, which stays empty until a department has been opened.
     */
    private List<PartolPerson> partolPersonList = new ArrayList<>();
    //部门
    private List<PartolDepart> partolDeparts = new ArrayList<>();

    /**
     * Must be called before the view is created: getData uses type and departnameid, and the two
     * selection lists replace the empty defaults declared above.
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
    protected int setLayoutId() {
        return R.layout.frag_sel_partol_depart_parent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so EventCallBack still gets removals
        // while a child list covers this fragment.
        EventBus.getDefault().register(this);
        mFragmentManager = getActivity().getSupportFragmentManager();
    }


    @Override
    protected void initView(View view) {
        ButterKnife.bind(this, view);

        // Tapping the check area flips the whole department and brings each of its people to the
        // department's new state through the shared selection lists, keeping those who already
        // had it.
        selPartolDepPerParAdp = new SelPartolDepPerParAdp(getActivity(), partolDeparts, new ISpanClick() {
            @Override
            public void onClick(int position) {
                PartolDepart items = partolDeparts.get(position);
                if (items != null) {
                    if (items.isSeled()) {
                        items.setSeled(false);
                    } else {
                        items.setSeled(true);
                    }

                    //修选该部门所有人
                    for (PartolPerson item : items.getChild()) {
                        //同步修改选择列表
                        if (item.isAdd() != items.isSeled())
                            PartolSelUtil.singleChangeSelPersonList(item, selPersons, selPersonsSid);
                        // Runs once per person, so after the loop the label shows the final size
                        // of selPersons.
                        getSeledPersonNum();
                    }
                    selPartolDepPerParAdp.notifyDataSetChanged();
                }

            }
        });

        lvData.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        lvData.setHasFixedSize(true);
        lvData.setAdapter(selPartolDepPerParAdp);

        selPartolDepPerParAdp.setOnRecyclerViewItemClickListener(new SelPartolDepPerParAdp.OnItemClickListener() {
            @Override
            public void onClick(int postion) {

                PartolDepart item = partolDeparts.get(postion);
                // A department that is already marked selected as a whole is not opened; only
                // unselected ones lead to the child list.
                if (item == null || item.isSeled()) return;

                FragmentTransaction ft = mFragmentManager.beginTransaction();
                ft.setBreadCrumbTitle(item.getDepartname());

                SelPartolDepartChildFrag selPartolDepartChildFrag = new SelPartolDepartChildFrag();
                // Remembered so that onActivityResult later syncs this same department's people
                // with the result of the selected-people screen.
                partolPersonList = item.getChild();
                selPartolDepartChildFrag.setInitInfo(partolDepartPer, partolPersonList);

                ft.replace(R.id.frag_container, selPartolDepartChildFrag);
                // The back-stack entry lets the back button return from the child list to this
                // department list.
                ft.addToBackStack(null);
                ft.commitAllowingStateLoss();

            }
        });

        getData();

    }


    /**
     * 已选择人员数目
     */
    private void getSeledPersonNum() {
        tvSelPerson.setText("已选择:" + selPersons.size() + "人");
    }


    /**
     * Worked case: type 1 posts type "0" with the stored id, type 3 posts type "1" with the id,
     * and type 4 posts departid to the post list; any other type posts an empty map to the
     * department list.
     */
    private void getData() {
        showProgDialog();
        Map<String, Object> map = new HashMap<>();
        String url = "https://server.example:32070/patrol/personnel/department/list";
        if (type == 1) {
            map.put("type", "0");//根据树形结构
            map.put("id", departnameid);
            url = "https://server.example:32070/patrol/personnel/department/list";
        } else if (type == 3) {
            map.put("type", "1");//根据部门
            map.put("id", departnameid);
            url = "https://server.example:32070/patrol/personnel/department/list";
        } else if (type == 4) {
            map.put("departid", departnameid);
            url = "https://server.example:32070/patrol/post/list";
        }
        ToolsUtil.needLogicIsLoginForPost(getActivity(), url, map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                dissMissDialog();

                BaseMode baseModel = ToolsUtil.jsonToBaseMode(returnStr);

                // Replaces the field with a list rebuilt by converting the response data back
                // through JSON; the click handlers read the field, so they see this new list. A
                // null or empty result is not handed to the adapter.
                partolDeparts = gsonUtil.fromJsonList(
                        gson.toJson(baseModel.getData()), PartolDepart.class);
                if (partolDeparts != null && partolDeparts.size() > 0) {
                    selPartolDepPerParAdp.setData(partolDeparts);
                }
            }

            @Override
            public void noLogin() {
                dissMissDialog();
            }

            @Override
            public void onFailure(String errMsg) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(errMsg);
            }
        });
    }


    /**
     * Submit passes both selection lists to PartolSelUtil; the count label opens the
     * selected-people screen only when someone is selected, and shows a toast otherwise.
     */
    @OnClick({R.id.tvSubmit, R.id.tvSelPerson})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvSubmit:
                PartolSelUtil.partolPersonsSubmit(getActivity(), selPersons, selPersonsSid);
                break;
            case R.id.tvSelPerson://选择人员
                if (selPersons != null && selPersons.size() > 0) {
                    Intent intent = new Intent();
                    intent.setClass(getActivity(), PartolSeledPersonAty.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("selPersons", (Serializable) selPersons);
                    bundle.putSerializable("selPersonsSid", (Serializable) selPersonsSid);
                    bundle.putInt("jumpType", 1);
                    intent.putExtra("bundle", bundle);
                    // Request code 111 is the one matched in onActivityResult.
                    startActivityForResult(intent, 111);
                    getActivity().overridePendingTransition(R.anim.slide_in_from_left, R.anim.slide_out_to_left);
                } else {
                    MyApp.getInstance().ShowToast("未选择任何人员");
                }
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventCallBack(EduEvent event) {
        // Action 115 carries a user id, and every department whose children include that user is
        // marked unselected. The break leaves only the inner loop, so later departments are still
        // checked.
        if (event.getAction() == 115) {
            String userId = event.getUserId();
            for (PartolDepart pds : partolDeparts) {
                for (PartolPerson chd : pds.getChild()) {
                    if (chd.getUserid().equals(userId)) {
                        pds.setSeled(false);
                        selPartolDepPerParAdp.notifyDataSetChanged();
                        break;
                    }
                }
            }
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 111 with result 107 is handled; any other result leaves the lists and
        // labels as they were.
        if (requestCode == 111 && resultCode == 107) {

            PartolSelUtil.refreshSelpersons(partolPersonList, selPersons, selPersonsSid, data);
            selPartolDepPerParAdp.notifyDataSetChanged();
            getSeledPersonNum();
        }
    }
}
