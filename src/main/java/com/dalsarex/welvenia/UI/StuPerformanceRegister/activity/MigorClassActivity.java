/*
 * Loads every class and student of one major and shows them in an ExpandableListView with check
 * flags on classes and students. initView reads the major id from the "magorid" entry of the
 * "bundle" extra, and getData posts it. Once the reply parses with non-null data, getData builds
 * MigorClassAdapter and only then calls initlistlistenter, which needs both that adapter and
 * majorClassDataLists. Check callbacks from the adapter flip flags stored on the
 * majorClassDataLists entries. Group expansion is handed to EListViewUtils.expandOnlyOne.
 */
package com.dalsarex.welvenia.UI.StuPerformanceRegister.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.StuPerformanceRegister.adapter.MigorClassAdapter;
import com.dalsarex.welvenia.UI.StuPerformanceRegister.bean.MajorClassData;
import com.dalsarex.welvenia.Utils.EListViewUtils;
import com.dalsarex.welvenia.Utils.ToastUtil;
import com.dalsarex.welvenia.Utils.ToolsUtil;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

public class MigorClassActivity extends BaseRequActivity implements MigorClassAdapter.OnGroupExpanded {

    @BindView(R.id.tvHint)
    TextView tvHint;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.exandlist)
    ExpandableListView exandlist;
    /**
     * Read in initView and sent as "majorId" in the request made by getData.
     */
    private String magorid;
    /**
     * Filled from the reply; the group and child positions passed to the listeners index straight
     * into it.
     */
    private List<MajorClassData.MajorClassDataList> majorClassDataLists;
    private MigorClassAdapter migorClassAdapter;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.tvSelPerson)
    TextView tvSelPerson;
    private HashSet<String> hashSet;

    @Override
    public int setContentView() {
        return R.layout.activity_migor_class;
    }

    @Override
    public void initView() {
        tvHint.setText("搜索并指定学生");
        ToolsUtil.setStatusHeight(this, R.id.class_find_layout);
        Intent intent = getIntent();
        Bundle bundle = intent.getBundleExtra("bundle");
        magorid = bundle.getString("magorid");

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    @Override
    public void getData() {
        Map<String, Object> map = new HashMap<>();
        map.put("majorId", magorid);
        // A failure shows the error text as a toast, and noLogin does nothing here.
        ToolsUtil.needLogicIsLoginForPost(this, "https://school.example:32070/org/query/major/all/class/student/list", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                MajorClassData majorClassData = gson.fromJson(returnStr, MajorClassData.class);
                // With null data nothing is bound, so the list stays empty and initlistlistenter
                // never runs.
                if (majorClassData.getData() != null) {
                    majorClassDataLists = majorClassData.getData();
                    migorClassAdapter = new MigorClassAdapter(majorClassDataLists,MigorClassActivity.this);
                    exandlist.setAdapter(migorClassAdapter);
                    initlistlistenter();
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
    private void initlistlistenter(){
        exandlist.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                // Returning false leaves the click unconsumed, so the list view keeps its default
                // handling.
                return false;
            }
        });

        exandlist.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                // The tapped class name is shown as a toast, then false is returned so the group
                // still expands or collapses as usual.
                ToastUtil.showLogToast(MigorClassActivity.this,majorClassDataLists.get(groupPosition).getClassName());
                return false;
            }
        });

        // Registering this activity routes the adapter's expansion callback to onGroupExpanded.
        migorClassAdapter.setOnGroupExPanded(this);
        migorClassAdapter.setOnGroupListenter(new MigorClassAdapter.OnGroupListenter() {
            @Override
            public void grouponListenter(int position,boolean ischcek) {
                // The stored group flag is the inverse of ischcek, so a group reported as true is
                // saved as false and the reverse.
                if(!ischcek){
                    majorClassDataLists.get(position).setIscheck(true);
                }else{
                    majorClassDataLists.get(position).setIscheck(false);
                }
            }
        });
        migorClassAdapter.setOnchildListenter(new MigorClassAdapter.OnChildListenter() {
            @Override
            public void childonListenter(int groupposition, int childposition,boolean ischildcheck) {
                // Stores the opposite of the state the adapter reports, so a child tap toggles its check.
                if(!ischildcheck){
                    majorClassDataLists.get(groupposition).getChilds().get(childposition).setCheck(true);
                }else{
                    majorClassDataLists.get(groupposition).getChilds().get(childposition).setCheck(false);
                }
            }
        });
    }

    @Override
    public void onGroupExpanded(int groupPostion) {
        // A new EListViewUtils is made on each expansion, and expandOnlyOne receives the expanded
        // index and the list view.
        EListViewUtils eListViewUtils = new EListViewUtils();
        eListViewUtils.expandOnlyOne(groupPostion,exandlist);
    }

    @OnClick({R.id.tvSelPerson, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvSelPerson:
                // A tap on tvSelPerson resets its text to the bare "selected" prefix with no
                // count.
                tvSelPerson.setText("已选择:");
                break;
        }
    }
}
