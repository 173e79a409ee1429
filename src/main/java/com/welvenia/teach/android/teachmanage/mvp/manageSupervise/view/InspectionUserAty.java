/*
 * Lets the user pick inspection persons from server-supplied groups shown in an expandable list,
 * then returns the groups and the checked persons to the caller. initView reads the prior
 * selection and type from the launching intent, and getData fetches the groups and restores
 * earlier checks. The adapter's callbacks, the select-all box and search results each change the
 * check flags on the shared group and person beans. They then call valiItemChecked and
 * getAllSellectPersons to recompute the group flags, selectList and the count label. The group and
 * child callbacks uncheck a person whose userid is already checked in another group.
 */
package com.welvenia.teach.android.teachmanage.mvp.manageSupervise.view;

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
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.activity.SearchPersonAty;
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

/**
 * 选择检查人员
 */
public class InspectionUserAty extends BaseRequActivity {
    /**
     * Created only after the person list loads, so getAllSellectPersons must not run before
     * requestData succeeds.
     */
    private ExpandablePersonAdapter myAdapter = null;
    /**
     * Groups from the receiver request, each with a did and its person list. It is replaced when
     * the response arrives, and the check flags on its beans are the selection state every other
     * method reads and writes.
     */
    private List<GroupDataBean> gData = new ArrayList<>();
    /**
     * Checked persons, each stamped with its group's did. It starts as the caller's prior
     * selection and is then rebuilt from gData by getAllSellectPersons, so it reflects the flags
     * as of the last rebuild.
     */
    private List<PersonItemBean> selectList = new ArrayList<>();
    /**
     * Sent as the type parameter of the list request and passed on to the search screen; it
     * defaults to 1 when the caller omits it.
     */
    private int type = 1;

    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.tv_sel_count)
    TextView tv_sel_count;//已选个数
    @BindView(R.id.ll_sellect_all)
    LinearLayout ll_sellect_all;
    @BindView(R.id.select_all)
    CheckBox checkBoxAll;
    @BindView(R.id.exlist_person)
    ExpandableListView exlist_person; //联系人列表
     private HeadLayoutModel mHeadLayoutModel;

    @Override
    public int setContentView() {
        return R.layout.teach_activity_choose_person;
    }

    @Override
    public void initView() {
        // 初始化控件
        Intent intent = getIntent();
        Bundle bundle = intent.getBundleExtra("bundle");
        // The prior selection arrives inside the bundle extra; a missing list becomes empty so the
        // count label and the restore loop in requestData can use it.
        selectList = (List<PersonItemBean>) bundle.getSerializable("select_person_list");
        if (selectList == null) {
            selectList = new ArrayList<>();
        }
        type = bundle.getInt("type", 1);
        tv_sel_count.setText("已选择:" + selectList.size() + "人");
        initTitleBar();
        // Hides the list's default expand arrow and row dividers.
        exlist_person.setGroupIndicator(null);
        exlist_person.setDivider(null);
        checkBoxAll.setOnCheckedChangeListener(new CheckedChangeListener());
    }

    /**
     * 标题栏
     */
    private void initTitleBar() {
        mHeadLayoutModel = new HeadLayoutModel(this);
        mHeadLayoutModel.setTitle("选择检查人员");
        tvTips.setText("选择检查人员并搜索检查人员");
    }



    @Override
    public void getData() {
        // gData stays an empty list until the response arrives.
        requestData();
    }

    @OnClick({R.id.rel_search, R.id.tvSubmit})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.rel_search:
                // The search screen receives the current selection, hint and type; its pick comes
                // back in onActivityResult under SEARCH_PERSON.
                Intent intent = new Intent(InspectionUserAty.this, SearchPersonAty.class);
                intent.putExtra("select_person_list", (Serializable) selectList);
                intent.putExtra("hint", "选择检查人员并搜索检查人员");
                intent.putExtra("type", type);
                startActivityForResult(intent, SEARCH_PERSON);
                break;
            case R.id.tvSubmit:
                // The submitted list is collected again from the check flags in gData, in group
                // order, instead of being taken from selectList.
                List<PersonItemBean> selectSendList = new ArrayList<>();
                for (int i = 0; i < gData.size(); i++) {
                    List<PersonItemBean> tempList = gData.get(i).getData();
                    for (PersonItemBean personListBean : tempList) {
                        if (personListBean.isChecked()) {
                            selectSendList.add(personListBean);
                        }
                    }
                }
                // Submitting with nothing checked only shows a toast and keeps the screen open.
                if (selectSendList.size() == 0) {
                    ToastUtil.showLogToast(mContext, "选择检查人员");
                    return;
                }
                Intent i = new Intent();
                // Both the full groups, with their check flags, and the checked persons go back to
                // the caller with RESULT_OK.
                i.putExtra("all_person_list", (Serializable) gData);
                i.putExtra("select_person_list", (Serializable) selectSendList);
                setResult(RESULT_OK, i);
                finish();
                break;

        }
    }

    /**
     * 某一个组被选中
     *
     * @param groupPosition
     */
    public void onGroupCheck(int groupPosition) {
        // Runs when the adapter reports a group-level check through collected, and once per group
        // from the select-all listener.
        List<PersonItemBean> groupItemData = gData.get(groupPosition).getData();

        //校验这个组里面的人员id是否有重复的
        for (int i = 0; i < groupItemData.size() - 1; i++) {
            PersonItemBean tempBean = groupItemData.get(i);
            for (int j = i + 1; j < groupItemData.size(); j++) {
                if (tempBean.getUserid().equals(groupItemData.get(j).getUserid())) {
                    groupItemData.get(j).setChecked(false);
                }
            }
        }
        // Rebuilding selectList here makes it hold the checked persons of every group, each with
        // its did, for the cross-group pass below.
        getAllSellectPersons();

        //校验该组中是否有已经选择的移除掉
        for (int i = 0; i < selectList.size(); i++) {
            PersonItemBean itemSellectBean = selectList.get(i);
            List<PersonItemBean> groupNo = gData.get(groupPosition).getData();
            for (PersonItemBean personListBean : groupNo) {
                if (!personListBean.getDid().equals(itemSellectBean.getDid())) {//组id不同
                    if (itemSellectBean.getUserid().equals(personListBean.getUserid())) {
                        //已在其他组中选择，取消选择
                        personListBean.setChecked(false);
                        break;
                    }
                }
            }
        }
        // The group flags and selectList are recomputed after the unchecking, so the count label
        // and adapter show the final state.
        valiItemChecked(groupPosition);
        getAllSellectPersons();
    }

    /**
     * 组里面的某一个item被选中
     *
     * @param groupPosition
     */
    public void onChildItemCheck(int groupPosition, PersonItemBean personListBean) {

        // Rebuilding first puts the toggled person, if checked, into selectList with its did,
        // alongside everyone checked elsewhere.
        getAllSellectPersons();
        // If the same userid is checked under another did, this person is unchecked. The toast
        // appears only when the tap had just checked it; an uncheck passes through unchanged.
        for (int i = 0; i < selectList.size(); i++) {
            PersonItemBean itemSellectBean = selectList.get(i);
            if (!personListBean.getDid().equals(itemSellectBean.getDid())) { //组id不同
                if (itemSellectBean.getUserid().equals(personListBean.getUserid())) {
                    if (personListBean.isChecked())
                        ToastUtil.showLogToast(this, "同一个接收对象只能选择一个职务");
                    personListBean.setChecked(false);
                    break;
                }
            }
        }

        // The group flags and selection are refreshed again to reflect any uncheck made above.
        valiItemChecked(groupPosition);
        getAllSellectPersons();
    }

    /**
     * 判断是否有组被选择
     */
    private void isAllSellect() {
        boolean isAllSellect = false;
        for (int i = 0; i < gData.size(); i++) {
            GroupDataBean personGroupBean = gData.get(i);
            if (personGroupBean.isChecked()) {
                isAllSellect = true;
                break;
            }
        }
        checkBoxAll.setOnCheckedChangeListener(null);
        checkBoxAll.setChecked(isAllSellect);
        checkBoxAll.setOnCheckedChangeListener(new CheckedChangeListener());
    }

    /**
     * 获取所有被选中的人员
     */
    private void getAllSellectPersons() {
        // Refills selectList in group order and copies each group's did onto its checked persons;
        // the cross-group checks rely on that did. For example, groups A[u1 checked, u2] and B[u3
        // checked] give [u1(A), u3(B)] and the label 已选择:2人.
        selectList.clear();
        int arryCount = 0;
        for (int i = 0; i < gData.size(); i++) {
            GroupDataBean personGroupBean = gData.get(i);
            for (int j = 0; j < personGroupBean.getData().size(); j++) {
                PersonItemBean mData = personGroupBean.getData().get(j);
                if (mData.isChecked()) {
                    arryCount++;
                    mData.setDid(personGroupBean.getDid());
                    selectList.add(mData);
                }
            }
        }
        tv_sel_count.setText("已选择:" + arryCount + "人");//获取选择的个数
        myAdapter.notifyDataSetChanged();
    }

    /**
     * 校验一个分组下面有多少被选中的人
     *
     * @param groupPosition
     */
    public void valiItemChecked(int groupPosition) {
        // The group's checked flag is set when at least one child is checked, and allCheck is set
        // when all or none are. For example, with 3 children: 3 checked gives checked and allCheck
        // true, 1 gives checked true and allCheck false, and 0 gives checked false and allCheck
        // true.
        List<PersonItemBean> mData = gData.get(groupPosition).getData();
        int ArryCount = 0;
        for (PersonItemBean personListBean : mData) {
            if (personListBean.isChecked()) {
                ArryCount++;
            }
        }
        if (ArryCount > 0) {
            gData.get(groupPosition).setChecked(true);
        } else {
            gData.get(groupPosition).setChecked(false);
        }

        if (ArryCount == mData.size() || ArryCount == 0) {
            gData.get(groupPosition).setAllCheck(true);
        } else {
            gData.get(groupPosition).setAllCheck(false);
        }

    }

    /**
     * 请求接口数据
     */
    private void requestData() {
        // The dialog shown here is dismissed in both the success and the failure callbacks.
        showDialog();
        Map<String, Object> params = new HashMap<String, Object>();
        String url = Api.receiver;
        params.put("type", type);
        // type is posted to the receiver endpoint, and login receives the response JSON, which
        // gson parses into the groups.
        ToolsUtil.needLogicIsLoginForPost(this, url, params, new IsLoginCallback() {
            @Override
            public void login(String idJson) {
                PersonListResultBean personListResult = gson.fromJson(idJson, PersonListResultBean.class);
                gData = personListResult.getData();
                if (gData == null) {
                    gData = new ArrayList<>();
                }
                if (StringUtils.isNotNull(gData)) {
                    // Each child gets its group's did. It is rechecked, along with its group, only
                    // when the prior selection holds an entry with the same did and userid.
                    for (int i = 0; i < gData.size(); i++) {
                        GroupDataBean fatherPerson = gData.get(i);
                        List<PersonItemBean> childList =fatherPerson.getData();
                        for (PersonItemBean childItemPerson : childList) {
                            childItemPerson.setDid(fatherPerson.getDid());
                            for (int j = 0; j < selectList.size(); j++) {
                                PersonItemBean itemSellectBean = selectList.get(j);
                                if (fatherPerson.getDid().equals(itemSellectBean.getDid())) {
                                    if (itemSellectBean.getUserid().equals(childItemPerson.getUserid())) {
                                        //之前已选择的人员恢复选中
                                        childItemPerson.setChecked(true);
                                        fatherPerson.setChecked(true);
                                    }
                                }
                            }
                        }
                    }
                    // The adapter and its check callbacks are attached only after the groups are
                    // in place.
                    myAdapter = new ExpandablePersonAdapter(gData, mContext);
                    exlist_person.setAdapter(myAdapter);
                    setListener();
                } else {
                    ToastUtils.showToast(getString(R.string.empty_no_data));
                }
                dissMissDialog();
            }

            @Override
            public void noLogin() {
            }

            @Override
            public void onFailure(String bean) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(bean);
            }
        });

    }

    private void setListener() {
        exlist_person.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v,
                                        int groupPosition, long id) {
                return false;// 返回false展开，返回true不展开
            }
        });
        // The adapter's group and child check events are forwarded to onGroupCheck and
        // onChildItemCheck.
        myAdapter.setCollectedInfo(new ExpandablePersonAdapter.CollectedInfo() {
            @Override
            public void collected(int groupPosition) {
                InspectionUserAty.this.onGroupCheck(groupPosition);
            }

            @Override
            public void childItemCheck(int groupPosition, PersonItemBean personListBean) {
                InspectionUserAty.this.onChildItemCheck(groupPosition, personListBean);

            }
        });
    }

    /**
     * Applies the select-all box to every group and child one group at a time, running
     * onGroupCheck after each, so duplicates across groups are unchecked as each group is
     * processed. For example, starting with nothing checked and u1 in groups 0 and 1, group 0
     * keeps u1. Then group 1 finds u1 already selected under group 0's did and unchecks its own
     * u1.
     */
    class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            for (int i = 0; i < gData.size(); i++) {
                gData.get(i).setChecked(isChecked);
                //遍历当前的所有组
                List<PersonItemBean> mData = gData.get(i).getData();
                //设置组下面所有的子item的选中状态
                for (PersonItemBean personListBean : mData) {
                    personListBean.setChecked(isChecked);
                }
                onGroupCheck(i);
            }
            if (myAdapter != null) {
                myAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Request code for the search screen, matched in onActivityResult.
     */
    private static final int SEARCH_PERSON = 126;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK reply to the search request is handled, and the picked person is looked
        // up in gData by both did and userid.
        if (requestCode == SEARCH_PERSON && resultCode == RESULT_OK) {
            PersonItemBean person = (PersonItemBean) data.getExtras().get("result_person");
            if (person != null) {
                String name = person.getUserid();
                String did = person.getDid();
                PersonItemBean seletItem = null;
                int position = 0;
                for (int i = 0; i < gData.size(); i++) {
                    GroupDataBean bean = gData.get(i);
                    for (PersonItemBean itemBean : bean.getData()) {
                        // A match is checked together with its group, and position records that
                        // group so its flags can be recomputed below.
                        if (did.equals(itemBean.getDid()) && name.equals(itemBean.getUserid())) {
                            itemBean.setChecked(true);
                            seletItem = itemBean;
                            bean.setChecked(true);
                            position = i;
                            break;
                        }
                    }
                }
                // When no entry matches, nothing changes; otherwise the group flags and the
                // selection are refreshed.
                if (seletItem != null) {
                    valiItemChecked(position);
                    getAllSellectPersons();
                }
            }
        }
    }
}
