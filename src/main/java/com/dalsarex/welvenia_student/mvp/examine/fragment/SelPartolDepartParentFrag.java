/*
 * Loads the departments for the type and id given in setInitInfo and lists them. A tap on a
 * department's mark selects or deselects all its persons, and a tap on the row opens
 * SelPartolDepartChildFrag with that department's persons in frag_container. The count, review and
 * submit actions work like those of the child screen, on the same selection lists. An EduEvent
 * with action 115 unmarks each department that contains the given user. The fragment registers
 * with EventBus in onCreate and unregisters in onDestroy.
 */
package com.dalsarex.welvenia_student.mvp.examine.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.fragment.BasicFragment;
import com.welvenia.basic.Event.EduEvent;
import com.welvenia.basic.Interface.ISpanClick;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.push.bean.BaseMode;
import com.dalsarex.welvenia_student.Model.ClassExamine.PartolPerson;
import com.dalsarex.welvenia_student.Model.PartolPerson.PartolDepart;
import com.dalsarex.welvenia_student.Model.PartolPerson.PartolDepartPer;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.examine.activity.PartolSeledPersonAty;
import com.dalsarex.welvenia_student.mvp.examine.activity.partol.SelPartolDepPerParAdp;
import com.dalsarex.welvenia_student.mvp.old_class.Utils.PartolSelUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SelPartolDepartParentFrag extends BasicFragment {
    @BindView(R.id.data_list_view)
    RecyclerView lvData;
    @BindView(R.id.tvSelPerson)
    TextView tvSelPerson;
    @BindView(R.id.tvSubmit)
    TextView tvSubmit;

    private Context context;
    private FragmentManager mFragmentManager;

    /**
     * type picks the request in getData, and departnameid is sent as the department's id.
     */
    private int type;
    private String departname ="";
    private String departnameid ="";
    /**
     * Chosen persons and their ids, replaced in setInitInfo and passed together to each
     * PartolSelUtil call and to the review screen.
     */
    private List<PartolPerson> selPersons = new ArrayList<>();
    private List<String> selPersonsSid = new ArrayList<>();
    /**
     * Persons of the department last opened in the child screen. onActivityResult refreshes
     * against this list, which stays empty until a row has been opened.
     */
    private List<PartolPerson> partolPersonList = new ArrayList<>();
    /**
     * Departments from the last successful request. Both adapter callbacks and EventCallBack read
     * this field, so they see the list that getData assigns.
     */
    private List<PartolDepart> partolDeparts = new ArrayList<>();

    private PartolDepartPer partolDepartPer;
    private SelPartolDepPerParAdp selPartolDepPerParAdp;

    /**
     * Must be called before initView, because getData reads type and departnameid when the view is
     * built. The persons for the child screen are set later, when a row is opened.
     */
    public void setInitInfo(PartolDepartPer partolDepartPer) {
        this.partolDepartPer = partolDepartPer;
        this.type=partolDepartPer.getType();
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
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        mFragmentManager = getActivity().getSupportFragmentManager();
    }


    @Override
    protected void initView(View view) {
        ButterKnife.bind(this, view);

        // The adapter starts with the empty list. The rows arrive later through setData in
        // getData.
        selPartolDepPerParAdp = new SelPartolDepPerParAdp(getActivity(), partolDeparts, new ISpanClick() {
            @Override
            public void onClick(int index) {
                PartolDepart pedDepart = partolDeparts.get(index);
                if (null != pedDepart) {
                    // Inverts the department's mark. Each child person is then brought to the
                    // department's new state, keeping those who already had it.
                    if(pedDepart.isSeled()){
                        pedDepart.setSeled(false);
                    }else{
                        pedDepart.setSeled(true);
                    }

                    List<PartolPerson> projectPersons = pedDepart.getChild();
                    // Example: a department with three persons, one of them already added, that
                    // becomes marked leads to two utility calls. The label is refreshed after each
                    // person, so an empty child list leaves it unchanged.
                    for (PartolPerson projectPerson:projectPersons){
                        if (projectPerson.isAdd() != pedDepart.isSeled())
                            PartolSelUtil.singleChangeSelPersonList(projectPerson,selPersons,selPersonsSid);
                        getSeledPersonNum();
                    }
                    selPartolDepPerParAdp.notifyDataSetChanged();
                }
            }
        });
        lvData.setLayoutManager(new LinearLayoutManager (getActivity(),LinearLayoutManager.VERTICAL, false));

        lvData.setHasFixedSize(true);
        lvData.setAdapter(selPartolDepPerParAdp);

        selPartolDepPerParAdp.setOnRecyclerViewItemClickListener(new SelPartolDepPerParAdp.OnItemClickListener(){
            @Override
            public void onClick(int position) {
                PartolDepart pedDepart = partolDeparts.get(position);
                if (null != pedDepart) {
                    // A department that is already marked does not open. Only unmarked rows lead
                    // to the child screen.
                    if(pedDepart.isSeled()){
                        return;
                    }
                    //进入下级界面
                    FragmentTransaction beginTransaction=mFragmentManager.beginTransaction();
                    beginTransaction.setBreadCrumbTitle(pedDepart.getDepartname());
                    SelPartolDepartChildFrag departChildFrag =new SelPartolDepartChildFrag();
                    // Stored in the field so that a later review result, handled in
                    // onActivityResult, refreshes these same persons.
                    partolPersonList = pedDepart.getChild();
                    departChildFrag.setInitInfo(partolDepartPer,partolPersonList);
                    // Replaces what is in frag_container and records the step on the back stack,
                    // so Back returns to this list. commitAllowingStateLoss commits even after the
                    // state is saved, in which case the step can be lost when the activity is
                    // restored.
                    beginTransaction.replace(R.id.frag_container,departChildFrag);
                    beginTransaction.addToBackStack(null);
                    beginTransaction.commitAllowingStateLoss();
                }
            }
        });
        getData();
    }

    private void getSeledPersonNum() {
        tvSelPerson.setText("已选择:" + selPersons.size() + "人");
    }

    /**
     * Builds the request from type. 1 sends type "0" with id, 3 sends type "1" with id, and 4
     * sends departid to the student URL. Any other type posts empty parameters to
     * SEL_PERSON_DEPARTMENT.
     */
    private void getData(){
        showProgDialog();
        Map<String, Object> mapParams = new HashMap<>();
        String httpUrl = HttpUrlUtil.SEL_PERSON_DEPARTMENT;
        if ( type== 1) {
            mapParams.put("type", "0");
            mapParams.put("id", departnameid);
            httpUrl = HttpUrlUtil.SEL_PERSON_DEPARTMENT;
        } else if (type == 3) {
            mapParams.put("type", "1");
            mapParams.put("id", departnameid);
            httpUrl = HttpUrlUtil.SEL_PERSON_DEPARTMENT;
        } else if (type == 4) {
            mapParams.put("departid", departnameid);
            httpUrl = HttpUrlUtil.SEL_PERSON_DEPARTMENT_STU;
        }

        // The result comes back through one of three callbacks, and each one dismisses the
        // progress dialog opened above.
        ToolsUtil.needLogicIsLoginForPost(getActivity(), httpUrl, mapParams, new IsLoginCallback() {
            @Override
            public void login(String result) {
                dissMissDialog();
                BaseMode mode = ToolsUtil.jsonToBaseMode(result);
                // The data part is turned back into JSON with the gson member from the base class
                // and parsed into a list of PartolDepart through gsonUtil. The field is replaced
                // even when the list is empty.
                partolDeparts= gsonUtil.fromJsonList(gson.toJson(mode.getData()), PartolDepart.class);
                // Only a non-empty list reaches the adapter, so an empty reply keeps the previous
                // rows on screen.
                if(partolDeparts!=null && partolDeparts.size()>0) {
                    selPartolDepPerParAdp.setData(partolDeparts);
                }
            }

            @Override
            public void noLogin() {
                dissMissDialog();
            }

            @Override
            public void onFailure(String msg) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(msg);
            }
        });
    }


    @OnClick({R.id.tvSelPerson, R.id.tvSubmit})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.tvSelPerson:
                // Same review flow as the child screen, but with request code 111, which
                // onActivityResult below matches.
                if (selPersons != null && selPersons.size() > 0) {
                    Intent intent=new Intent();
                    intent.setClass(getActivity(), PartolSeledPersonAty.class);
                    Bundle bundle=new Bundle();
                    bundle.putSerializable ("selPersons", (Serializable) selPersons);
                    bundle.putSerializable ("selPersonsSid", (Serializable) selPersonsSid);
                    bundle.putInt("jumpType",1);
                    intent.putExtra("bundle", bundle);
                    startActivityForResult(intent,111);
                    getActivity().overridePendingTransition(R.anim.slide_in_from_left, R.anim.slide_out_to_left);

                } else {
                    MyApp.getInstance().ShowToast("未选择任何人员");
                }
                break;
            case R.id.tvSubmit:
                PartolSelUtil.partolPersonsSubmit(getActivity(),selPersons,selPersonsSid);
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with register in onCreate, so no events are delivered after the fragment is
        // destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventCallBack(EduEvent event) {
        // Action 115 carries a user id. Each department with a person of that id is unmarked and
        // the list is redrawn. The break ends only the inner loop, so later departments that hold
        // the same user are unmarked as well.
        if(event.getAction() == 115){//取消包含该人员的部门的选中状态
            String userId=event.getUserId();
            for (PartolDepart depart:partolDeparts){
                for (PartolPerson partolPerson:depart.getChild()){
                    if( partolPerson.getUserid().equals(userId)){
                        depart.setSeled(false);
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
        // Request 111 with result 107 refreshes against partolPersonList, the persons of the last
        // opened department, then redraws and recounts.
        if (requestCode == 111 && resultCode == 107) {
            //刷新选择的人
            PartolSelUtil.refreshSelpersons(partolPersonList,selPersons,selPersonsSid,data);
            selPartolDepPerParAdp.notifyDataSetChanged();
            getSeledPersonNum();
        }
    }
}
