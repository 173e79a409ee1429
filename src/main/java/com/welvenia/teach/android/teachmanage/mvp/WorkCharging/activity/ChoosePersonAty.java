/*
 * Lets the user pick recipients from server-supplied groups of persons and returns the picked
 * persons to the caller as the activity result. A preselected list arrives in the intent,
 * requestData loads the groups for the given type and marks matching members, and adapter
 * callbacks then drive onGroupCheck and onChildItemCheck. The group tree in gData holds the check
 * state, and selectList is a flat copy that getAllSellectPersons rebuilds from it after each
 * change. Across groups, one userid may stay checked in only one group. A person returned by the
 * search screen checks the member that matches it.
 */
package com.welvenia.teach.android.teachmanage.mvp.WorkCharging.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.Utils.ToastUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.adapter.ExpandablePersonAdapter;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean.GroupDataBean;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean.PersonItemBean;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean.PersonListResultBean;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.net.Api;
import com.ycbjie.webviewlib.utils.ToastUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChoosePersonAty extends BaseRequActivity {
    @BindView(R.id.tv_sel_count)
    TextView tv_sel_count;
    @BindView(R.id.ll_sellect_all)
    LinearLayout ll_sellect_all;
    @BindView(R.id.select_all)
    CheckBox checkBoxAll;
    @BindView(R.id.exlist_person)
    ExpandableListView exlist_person;
    /**
     * Created only in requestData's success path; getAllSellectPersons redraws through it, so the
     * selection methods rely on the data having loaded.
     */
    private ExpandablePersonAdapter myAdapter=null;
    private HeadLayoutModel mHeadLayoutModel;
    /**
     * Groups from the server, each with a did and a member list; a group's checked flag means at
     * least one member is checked.
     */
    private List<GroupDataBean> gData=new ArrayList<>();
    /**
     * Starts as the caller's preselection, then is cleared and refilled from gData; each entry
     * carries the did of the group it was checked in.
     */
    private   List<PersonItemBean> selectList=new ArrayList<>();
    private static final int SEARCH_PERSON = 126;
    /**
     * Server list type, 1 when the bundle omits it; sent with the receiver request and passed to
     * the search screen.
     */
    private int type = 1;
    @Override
    public int setContentView() {
        return R.layout.teach_activity_choose_person;
    }

    @Override
    public void initView() {
        // The caller must supply a Bundle under "bundle"; the person list inside it may be missing
        // (handled just below), and type falls back to 1.
        selectList = (List<PersonItemBean>) getIntent().getBundleExtra("bundle").getSerializable("select_person_list");
        if (selectList == null) selectList = new ArrayList<>();
        type = getIntent().getBundleExtra("bundle").getInt("type",1);
        // The first count shown is the preselection size, set before any server data arrive.
        tv_sel_count.setText("已选择:" + selectList.size() + "人");
        initTitleBar();
        exlist_person.setGroupIndicator(null);
        exlist_person.setDivider(null);
        checkBoxAll.setOnCheckedChangeListener(new CheckedChangeListener());
    }

    private void initTitleBar() {
        mHeadLayoutModel = new HeadLayoutModel(this);
        mHeadLayoutModel.setTitle("选择接收对象");
    }

    @Override
    public void getData() {
        requestData();
    }

    @OnClick({R.id.rel_search, R.id.tvSubmit})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.rel_search: //搜索人员
                Intent intent = new Intent(this, SearchPersonAty.class);
                // The current selection goes to the search screen, whose chosen person comes back
                // in onActivityResult under SEARCH_PERSON.
                intent.putExtra("select_person_list", (Serializable) selectList);
                intent.putExtra("type", type);
                startActivityForResult(intent, SEARCH_PERSON);
                break;
            case R.id.tvSubmit: //提交
                //遍历所有分组，把选中的成员添加到list
                List<PersonItemBean> list = new ArrayList<>();
                // The result is read from the tree's checked flags rather than from selectList, so
                // it matches what is drawn; with nothing checked, a toast appears and the screen
                // stays open.
                for (int i = 0; i < gData.size(); i++) {
                    List<PersonItemBean> data = gData.get(i).getData();
                    for(PersonItemBean personItemBean : data){
                        if (personItemBean.isChecked())
                            list.add(personItemBean);
                    }
                }
                if (list.size() == 0) {
                    ToastUtil.showLogToast(mContext, "请选择接收对象");
                } else {
                    Intent intent2 = new Intent();
                    intent2.putExtra("select_person_list", (Serializable) list);
                    setResult(RESULT_OK, intent2);
                    finish();
                }
                break;
                default:
                    break;
        }
    }



   /**
    * Runs from the adapter's collected callback for one group. Within the group, when a userid
    * repeats, every later copy is unchecked, e.g. members A, B, A all checked leave the third one
    * unchecked. Then any member whose userid is checked in a different group (different did) is
    * unchecked here, and the group flags and selectList are recomputed.
    */
   public void onGroupCheck(int groupPosition){//分组的选择
       List<PersonItemBean> plist = gData.get(groupPosition).getData();
       //组内重复的成员，只保留第一个的选择状态
       for (int i = 0; i < plist.size() - 1; i++) {
           PersonItemBean p1 = plist.get(i);
           for (int j = i + 1; j < plist.size(); j++) {
               PersonItemBean p2 = plist.get(j);
               if (p1.getUserid().equals(p2.getUserid())) {
                   plist.get(j).setChecked(false);
               }
           }
       }
       //获取所有选定的person
       getAllSellectPersons();
       //选定的person若已在其他组被选中，去除本组里的选择状态
       for (int i = 0; i < selectList.size(); i++) {
           PersonItemBean p1 = selectList.get(i);
           for (PersonItemBean p2 : gData.get(groupPosition).getData()) {
               if (!p2.getDid().equals(p1.getDid())) {
                   if (p1.getUserid().equals(p2.getUserid())) {
                       p2.setChecked(false);
                       break;
                   }
               }
           }
       }
       valiItemChecked(groupPosition);
       //获取所有选定的person
       getAllSellectPersons();


   }
   /**
    * pItem already holds its new checked state when this runs. The selection is rebuilt first so
    * did values are current. If the same userid is checked in another group, pItem is unchecked,
    * and the one-position-per-recipient toast appears only when the user had just checked it.
    * Example: U is checked in group 1, the user ticks U in group 2, and group 2's U is unchecked
    * again.
    */
   public void onChildItemCheck(int groupPosition,PersonItemBean pItem){//单个checkbox的点击
       getAllSellectPersons();
       //验证是否与所有person项目存在相同的情况
       for (int i = 0; i < selectList.size(); i++) {
           PersonItemBean item=selectList.get(i);
           if (!pItem.getDid().equals(item.getDid())) {
               if (item.getUserid().equals(pItem.getUserid())) {
                   if(pItem.isChecked()){
                       ToastUtil.showLogToast(ChoosePersonAty.this, "同一个接收对象只能选择一个职务");
                   }
                   pItem.setChecked(false);
                   break;
               }
           }
       }
       //看看是否几个项目都被选中了
       valiItemChecked(groupPosition);
       //获取所有选中的的子项目
       getAllSellectPersons();

    }
    /**
     * Select-all shows checked when any one group is checked. Its listener is detached while
     * setting it, so the change does not run the select-all cascade.
     */
    private void isAllSellect(){//判断是否全选

        boolean b=false;
        for (int i = 0; i < gData.size(); i++) {
            if(gData.get(i).isChecked()){
                b=true;
                break;
            }
        }
        checkBoxAll.setOnCheckedChangeListener(null);
        checkBoxAll.setChecked(b);
        checkBoxAll.setOnCheckedChangeListener(new CheckedChangeListener());
    }
    /**
     * Clears and refills selectList in group order, stamping each checked member with its group's
     * did, then redraws the list; the count shown equals selectList's size.
     */
    private void getAllSellectPersons(){//获取所有的选择的成员
        selectList.clear();
        int count=0;
        for (int i = 0; i < gData.size(); i++) {
            GroupDataBean gd=gData.get(i);
            List<PersonItemBean> plist = gData.get(i).getData();
            for (PersonItemBean personItemBean : plist) {
                if(personItemBean.isChecked()){
                    personItemBean.setDid(gd.getDid());
                    count++;
                    selectList.add(personItemBean);
                }
            }
        }
        tv_sel_count.setText("已选择:"+count+"人");
        myAdapter.notifyDataSetChanged();
    }
    /**
     * Sets the group's checked flag when at least one member is checked, and its allCheck flag
     * when all or none are. With 3 members: 0 checked gives false and true, 2 gives true and
     * false, 3 gives true and true.
     */
    public void valiItemChecked(int groupPosition){//判断小项目全有全无  一个有 大点就有  全选 大点才有
        List<PersonItemBean> plist = gData.get(groupPosition).getData();
        int count=0;
        for (PersonItemBean personItemBean : plist) {
            if(personItemBean.isChecked()){
                count++;
            }
        }
        if(count>0){
            gData.get(groupPosition).setChecked(true);
        }else{
            gData.get(groupPosition).setChecked(false);
        }
        if (count==plist.size()  ||  count==0) {
            gData.get(groupPosition).setAllCheck(true);
        }else{
            gData.get(groupPosition).setAllCheck(false);
        }
    }
    /**
     * Posts type to Api.receiver while the loading dialog shows. The success callback builds the
     * tree and the adapter, a failure dismisses the dialog and shows the message, and noLogin does
     * nothing.
     */
    private void requestData(){
        showDialog();
        String url= Api.receiver;
        Map<String, Object> map=new HashMap<>();
        map.put("type", type);
        ToolsUtil.needLogicIsLoginForPost(this, url, map, new IsLoginCallback() {
            @Override
            public void login(String string) {
                // A blank response makes model null here, and then an empty list is used.
                PersonListResultBean model = gson.fromJson(string,PersonListResultBean.class);
                gData=model != null ? model.getData() : new ArrayList<GroupDataBean>();

                // The select-all row is shown and the adapter built only in this branch; otherwise
                // the empty_no_data string is toasted.
                if(StringUtils.isNotNull(gData)){
                    ll_sellect_all.setVisibility(View.VISIBLE);
                    for (int i=0;i<gData.size();i++){
                        GroupDataBean gb=gData.get(i);
                        List<PersonItemBean> plist = gb.getData();
                        for (PersonItemBean personItemBean : plist) {//获取的数据赋予组
                            // Every member is stamped with its group's did up front, so the did
                            // comparisons in the check methods also work for unchecked members.
                            personItemBean.setDid(gb.getDid());
                            for(int j=0;j<selectList.size();j++){
                                PersonItemBean psel=selectList.get(j);
                                //判断组id和成员id是否都与已选成员相同
                                if(gb.getDid().equals(psel.getDid())){
                                    if(psel.getUserid().equals(personItemBean.getUserid())){
                                        personItemBean.setChecked(true);
                                        // A group is marked checked as soon as one member matches
                                        // the preselection, in line with valiItemChecked's rule.
                                        gb.setChecked(true);
                                    }
                                }
                            }
                        }
                    }
                     // The adapter is made after the preselection is applied, so the first draw
                     // shows it, and before setListener, which uses it.
                     myAdapter=new ExpandablePersonAdapter(gData,mContext);
                    exlist_person.setAdapter(myAdapter);
                    setListener();

                }else {
                    ToastUtils.showToast(getString(R.string.empty_no_data));
                }
                dissMissDialog();
            }

            @Override
            public void onFailure(String msg) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(msg);
            }

            @Override
            public void noLogin() {

            }
        });
    }
    private void setListener(){
        exlist_person.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            public boolean onGroupClick(ExpandableListView groupView, View itemView,
                                        int groupPosition, long id) {
                // Returning false keeps the list's default expand and collapse on group clicks.
                return false;
            }});
        // The adapter reports group toggles and single-member toggles through this pair of
        // callbacks.
        myAdapter.setCollectedInfo(new ExpandablePersonAdapter.CollectedInfo() {
            @Override
            public void collected(int groupPosition) {
                onGroupCheck(groupPosition);
            }

            @Override
            public void childItemCheck(int groupPosition,PersonItemBean pItem) {
                onChildItemCheck(groupPosition,pItem);

            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the search screen is handled; the chosen person is read
        // from the "result_person" extra.
        if (requestCode == SEARCH_PERSON && resultCode == RESULT_OK) {
            Bundle result = data.getExtras();
            PersonItemBean personItem = (PersonItemBean) result.get("result_person");
            if(personItem != null){
                String targetId = personItem.getUserid();
                String did = personItem.getDid();
                int right_did = 0;

                PersonItemBean selectedPerson = null;
                for (int i = 0; i < gData.size(); i++) {
                    GroupDataBean groupData = gData.get(i);
                    List<PersonItemBean> childData = groupData.getData();
                    for (PersonItemBean itemData : childData) {
                        // A member matches only when both its did and its userid equal the
                        // returned person's. The break leaves just the member loop, so right_did
                        // ends as the index of the last group with a match.
                        if (did.equals(itemData.getDid())) {
                            if (targetId.equals(itemData.getUserid())) {
                                itemData.setChecked(true);
                                groupData.setChecked(true);
                                right_did = i;
                                selectedPerson = itemData;
                                break;
                            }
                        }
                    }
                }
                // With no match nothing changes; otherwise the group flags and selectList are
                // brought up to date.
                if (selectedPerson != null) {
                    //验证小项目是否全有
                    valiItemChecked(right_did);
                    //同步数据
                    getAllSellectPersons();
                }
            }
        }
    }


    /**
     * Select-all sets every group and member to the new state, then runs onGroupCheck on each
     * group in order, which prunes duplicates. A userid in groups 0 and 1 is unchecked in group 0
     * because group 1 still holds it, so the last group containing it keeps the check.
     */
    class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener{

        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
            for(int i=0;i<gData.size();i++){
                gData.get(i).setChecked(b);//全选
                List<PersonItemBean> psilds =  gData.get(i).getData();
                for(PersonItemBean pb:psilds){
                    pb.setChecked(b);
                }
                onGroupCheck(i);
            }
            myAdapter.notifyDataSetChanged();
        }
    }
}
