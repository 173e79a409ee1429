/*
 * Shows a server-loaded list of people, grouped by department id (did), in an expandable list, and
 * keeps the checked state consistent as people are ticked. Data flows in through requestData into
 * gData, and each check event from the adapter runs a rule pass followed by getAllSellectPersons,
 * which rebuilds selectList and the count label from gData. The rule is that one userid may stay
 * checked in only one department, and only once within a department. Submit collects the checked
 * people, posts them with the building lists on the EventBus and finishes the host activity.
 */
package com.welvenia.teach.android.teachmanage.mvp.manageSupervise.view.fragment;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.BaseFragment;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.Utils.ToastUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.activity.SearchPersonAty;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.adapter.ExpandablePersonAdapter;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean.GroupDataBean;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean.PersonItemBean;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean.PersonListResultBean;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.net.Api;
import com.welvenia.teach.android.teachmanage.mvp.manageSupervise.events.PlaceEventSecondMessge;
import com.welvenia.teach.android.teachmanage.mvp.manageSupervise.events.RangeEventMessge;
import com.google.gson.Gson;
import com.ycbjie.webviewlib.utils.ToastUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/***
 *  巡查范围 人员
 */
public class InspectionUserFragment extends BaseFragment {

    /**
     * Shows a fixed hint for choosing and searching inspectors.
     */
    @BindView(R.id.tv_tips) TextView tvTips;
    /**
     * Shows the running total of checked people, which getAllSellectPersons rewrites.
     */
    @BindView(R.id.tv_sel_count) TextView tv_sel_count;
    @BindView(R.id.exlist_person) ExpandableListView exlist_person;
    /**
     * Created only after the first successful load, so any code that touches it must run after
     * requestData succeeds.
     */
    private ExpandablePersonAdapter myAdapter = null;

    /**
     * Groups from the server, each holding its people; every checked flag lives on these objects.
     */
    private List<GroupDataBean> gData = new ArrayList<>();

    /**
     * Sent as "type" both in the list request and to the search screen.
     */
    private int type = 1;
    private static final int SEARCH_PERSON = 126;
    /**
     * People checked across all groups. getAllSellectPersons rebuilds it from gData, and before
     * the first load it may come from a sticky event and preselect people.
     */
    private List<PersonItemBean> selectList = new ArrayList<>();
    /**
     * This list and teachBuldList are only set from PlaceEventSecondMessge and passed through
     * unchanged in the submit message.
     */
    private List<MultiItemEntity> buldList = new ArrayList<>();
    private List<MultiItemEntity> teachBuldList = new ArrayList<>();

    /**
     * The index argument is not used, and the fragment is returned with no arguments.
     */
    public static InspectionUserFragment create(int index){
        InspectionUserFragment fragment = new InspectionUserFragment();
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.teach_fragment_inspection_person;
    }

    @Override
    protected void initView(View view) {

        tvTips.setText("选择检查人员并搜索检查人员");
        tv_sel_count.setText("已选择:"+selectList.size()+"人");

        exlist_person.setGroupIndicator(null);//去掉自带箭头
        exlist_person.setDivider(null);

        // Loading begins as soon as the views are bound, so the adapter and listeners exist only
        // after the response arrives.
        requestData();
    }

    @OnClick({R.id.rel_search,R.id.tvSubmit})
    public void onViewClick(View view) {
        int id = view.getId();
        if (id == R.id.rel_search) {
            Intent intent = new Intent(getActivity(),SearchPersonAty.class);
            // Passes the current selection so the search screen can see who is already chosen; the
            // list is cast to Serializable to fit the extra.
            intent.putExtra("select_person_list", (Serializable) selectList);
            intent.putExtra("hint", "选择检查人员并搜索检查人员");
            intent.putExtra("type", type);
            startActivityForResult(intent, SEARCH_PERSON);
        } else if (id == R.id.tvSubmit) {
            // Reads the checked flags straight from gData instead of selectList, so the result
            // matches the list on screen even if selectList is stale.
            List<PersonItemBean> rangeUserList = new ArrayList<>();
            for(int i=0;i<gData.size();i++){
                List<PersonItemBean> list = gData.get(i).getData();
                for(PersonItemBean person: list){
                    if(person.isChecked())
                        rangeUserList.add(person);
                }
            }

            if(rangeUserList.size()==0){
                ToastUtil.showLogToast(getActivity(),"选择检查人员");
                return;
            }
            RangeEventMessge messge = new RangeEventMessge();
            messge.rangeUserList = rangeUserList;
            // Sends every group, not only the checked people, so the receiver has the full tree.
            messge.allRangeUserList = gData;
            messge.buldList = buldList;
            messge.teachBuldList = teachBuldList;

            EventBus.getDefault().post(messge);

            // Finishing happens after post, so subscribers receive the message before the activity
            // closes.
            getActivity().finish();
        }
    }

    private void requestData() {
        showLoading("");

        Map<String, Object> maps = new HashMap<>();
        String url = Api.receiver;
        maps.put("type", type);

        // The noLogin branch is empty, so in that case the loading indicator is not hidden by this
        // code.
        ToolsUtil.needLogicIsLoginForPost(getActivity(), url, maps, new IsLoginCallback() {
            @Override
            public void login(String backString) {
                PersonListResultBean resultBean = new Gson().fromJson(backString,PersonListResultBean.class);
                // A null data field leaves gData as an empty list, so later loops see no groups.
                gData = resultBean.getData() != null ? resultBean.getData() : new ArrayList<GroupDataBean>();
                if (StringUtils.isNotNull(gData)){

                    for(int i=0;i<gData.size();i++){
                        GroupDataBean bb = gData.get(i);
                        List<PersonItemBean> list = bb.getData();
                        for(PersonItemBean person: list){
                            // Copies the group's did onto each person, because the duplicate
                            // checks compare people by did.
                            person.setDid(bb.getDid());
                            // A person is pre-checked when selectList holds an entry with the same
                            // did and userid, and the group is then marked checked too.
                            for(int j = 0;j<selectList.size();j++){
                                PersonItemBean personSel = selectList.get(j);
                                if(bb.getDid().equals(personSel.getDid())){
                                    if(personSel.getUserid().equals(person.getUserid())){
                                        person.setChecked(true);
                                        bb.setChecked(true);
                                    }
                                }
                            }
                        }
                    }
                    myAdapter = new ExpandablePersonAdapter(gData, getActivity());
                    exlist_person.setAdapter(myAdapter);
                    setListener();
                } else {
                    ToastUtils.showToast(getString(R.string.empty_no_data));
                }
                hideLoading();
            }

            @Override
            public void onFailure(String backString) {
                hideLoading();
                MyApp.getInstance().ShowToast(backString);
            }

            @Override
            public void noLogin() {

            }
        });
    }

    private void setListener() {
        //设置组点击监听
        exlist_person.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView expandableListView, View view, int groupPosition, long l) {
                // Returning false leaves the click unhandled, so the list keeps its default expand
                // and collapse on group taps.
                return false;
            }
        });
        //Adapter设置数据回调
        myAdapter.setCollectedInfo(new ExpandablePersonAdapter.CollectedInfo() {
            @Override
            public void collected(int pos) {
                //组多选事件
                onGroupCheck(pos);
            }

            //孩子节点的回调
            @Override
            public void childItemCheck(int groupPos, PersonItemBean childText) {
                onChildItemCheck(groupPos, childText);
            }
        });


    }

    /**
     * Runs after a child's checkbox changes. It rebuilds selectList, then looks for an entry in a
     * different department with the same userid, and if one exists it unchecks this child and
     * breaks. For example, if user u1 is checked in department A and is then ticked in B, the loop
     * finds the A entry and unchecks the B one. The child's own entry is skipped by the equal-did
     * test.
     */
    public void onChildItemCheck(int groupPos, PersonItemBean childPosition){
        //逻辑1，遍历所有选择的接收对象放入集合
        getAllSellectPersons();
        for(int i=0;i<selectList.size();i++){
            PersonItemBean person = selectList.get(i);
            if(childPosition.getDid().equals(person.getDid())){
                continue;
            }else{
                if(person.getUserid().equals(childPosition.getUserid())){
                    // Shows the warning only when the child was being turned on; an uncheck just
                    // stays off without a message.
                    if(childPosition.isChecked()){
                        //提示只能选一个
                        ToastUtil.showLogToast(getActivity(),"同一个接收对象只能选择一个职务");
                    }
                    childPosition.setChecked(false);
                    break;
                }

            }
        }

        //逻辑2，更新组的选中状态
        valiItemChecked(groupPos);
        // Rebuilds again so the label and adapter reflect the child that may have been unchecked.
        getAllSellectPersons();
    }

    //组多选事件
    public void onGroupCheck(int pos){

        List<PersonItemBean> data = gData.get(pos).getData();
        // The outer bound is size-1 because the inner loop starts at a+1; for an empty or
        // single-item group neither loop runs.
        for(int a=0;a<data.size()-1;a++){
            PersonItemBean person = data.get(a);
            for(int j=a+1;j<data.size();j++){
                PersonItemBean person1 = data.get(j);

                if(person.getUserid().equals(person1.getUserid())){
                    data.get(j).setChecked(false);
                }
            }
        }

        //校验有：一个部门只允许一个职务人
        //另一个部门已选的人，此处不允许选择同一个职务的人
        getAllSellectPersons();

        //校验其他部门，同一人只允许一个职务
        for(int i=0;i<selectList.size();i++){
            PersonItemBean person = selectList.get(i);
            // The group's people carry the group's did, so the equal-did test skips matches within
            // this same group.
            for(PersonItemBean person1: gData.get(pos).getData()){
                if(person1.getDid().equals(person.getDid())){
                    continue;
                }else{
                    if(person.getUserid().equals(person1.getUserid())){
                        //选择的是同一个
                        person1.setChecked(false);
                        // Stops at the first match in this group, because the in-group dedup
                        // already left at most one entry per userid checked.
                        break;
                    }
                }
            }
        }

        //更新组的选中状态
        valiItemChecked(pos);

        getAllSellectPersons();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only the search screen's OK result; cancels and other request codes are ignored.
        if (requestCode == SEARCH_PERSON && resultCode == Activity.RESULT_OK) {
            PersonItemBean result = (PersonItemBean) data.getExtras().get("result_person");
            if (result != null) {
                String userid = result.getUserid();
                String did =  result.getDid();
                PersonItemBean person = null;
                int pos = 0;

                for(int i=0;i<gData.size();i++){
                    GroupDataBean groupDataBean = gData.get(i);
                    List<PersonItemBean> data1 = groupDataBean.getData();
                    // The break leaves only this inner loop, so later groups are still scanned,
                    // and pos ends as the last group holding that did and userid.
                    for(PersonItemBean p: data1){
                        if(did.equals(p.getDid())){
                            if(userid.equals(p.getUserid())){
                                p.setChecked(true);
                                groupDataBean.setChecked(true);
                                person =  p;
                                pos = i;
                                break;
                            }
                        }

                    }
                }

                // A person found by the search but not in gData leaves the list unchanged.
                if(person!=null){
                    valiItemChecked(pos);
                    getAllSellectPersons();

                }
            }
        }
    }

    //逻辑判断前，遍历集合，获取已选中教师职务
    private void getAllSellectPersons(){
        selectList.clear();
        int count = 0;
        for(int i=0;i<gData.size();i++){
            GroupDataBean bean = gData.get(i);
            List<PersonItemBean> list = bean.getData();
            for(PersonItemBean person : list){
                if(person.isChecked()){
                    person.setDid(bean.getDid());
                    count = count + 1;
                    selectList.add(person);
                }
            }
        }
        tv_sel_count.setText("已选择:"+count+"人");
        myAdapter.notifyDataSetChanged();
    }

    /**
     * Sets the group's checked flag when at least one child is checked. allCheck is true when all
     * children or none are checked. With 3 children: 3 checked gives checked=true and
     * allCheck=true, 1 gives true and false, and 0 gives false and true.
     */
    public void valiItemChecked(int groupPos){
        List<PersonItemBean> data = gData.get(groupPos).getData();
        int count = 0;
        for(PersonItemBean person: data){
            if(person.isChecked()){
                count = count + 1;
            }
        }
        if(count>0){
            gData.get(groupPos).setChecked(true);
        }else{
            gData.get(groupPos).setChecked(false);
        }

        if(count==data.size()||count==0){
            gData.get(groupPos).setAllCheck(true);
        }else{
            gData.get(groupPos).setAllCheck(false);
        }
    }

    /**
     * A sticky subscription on the main thread, so it also receives a message posted before this
     * fragment subscribed.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PlaceEventSecondMessge messge) {
        // Only messages with type 1 replace the selection and building lists; other types are
        // ignored.
        if(messge.type == 1){
            selectList = messge.getSelectRangeUserList();
            buldList = messge.getDormResultList();
            teachBuldList = messge.getTeachBuildList();
        }

    }
}
