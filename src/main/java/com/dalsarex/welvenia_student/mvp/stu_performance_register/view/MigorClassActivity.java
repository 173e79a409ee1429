/*
 * Shows the classes of one major as an expandable list of their students, loaded by posting the
 * major id that the launching intent carries. Once the response parses with non-null data, getData
 * builds the adapter, attaches it and only then calls initlistlistenter, because that method
 * registers callbacks on the adapter. The adapter reports group and student check taps back here,
 * and these callbacks write the new flag into the same majorClassDataLists objects the adapter was
 * built from. Group expansion is routed back through onGroupExpanded.
 */
package com.dalsarex.welvenia_student.mvp.stu_performance_register.view;

import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Utils.EListViewUtils;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.ToastUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.commonFormExt.bean.MajorClassData;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.stu_performance_register.adapter.MigorClassAdapter;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

public class MigorClassActivity extends BaseRequActivity implements MigorClassAdapter.OnGroupExpanded {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tvHint)
    TextView tvHint;
    @BindView(R.id.exandlist)
    ExpandableListView exandlist;
    @BindView(R.id.tvSelPerson)
    TextView tvSelPerson;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    /**
     * Major id from the launching intent, sent as the majorId request parameter.
     */
    private String magorid;
    private MigorClassAdapter migorClassAdapter;
    private List<MajorClassData.MajorClassDataList> majorClassDataLists;
    private HashSet<String> hashSet;

    @Override
    public int setContentView() {
        return R.layout.activity_migor_class;
    }

    @Override
    public void initView() {
        tvHint.setText("搜索并指定学生");
        ToolsUtil.setStatusHeight(this, R.id.class_find_layout);
        // The launching intent must carry a Bundle extra named "bundle"; without it getBundleExtra
        // returns null and the next line throws a NullPointerException.
        Bundle bundle = getIntent().getBundleExtra("bundle");
        magorid = bundle.getString("magorid");
        // The back arrow is wired here by hand, not by the ButterKnife binding, so unbind leaves
        // this listener in place.
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void getData() {
        Map<String, Object> val = new HashMap<>();
        val.put("majorId",magorid);
        // needLogicIsLoginForPost is given three callbacks: login receives the response body,
        // noLogin does nothing here, and onFailure shows the message as a toast.
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.ALL_CLASS_STUDENT_LIST, val, new IsLoginCallback() {
            @Override
            public void login(String result) {
                MajorClassData majorClassData=gson.fromJson(result, MajorClassData.class);
                // With null data nothing is built, so migorClassAdapter stays null and no list
                // listeners are registered.
                if(majorClassData.getData()!=null){
                    majorClassDataLists=majorClassData.getData();
                    migorClassAdapter=new MigorClassAdapter(majorClassDataLists,MigorClassActivity.this);
                    exandlist.setAdapter(migorClassAdapter);
                    // Must run after the adapter exists, since it calls setters on
                    // migorClassAdapter.
                    initlistlistenter();
                }
            }

            @Override
            public void noLogin() {

            }

            @Override
            public void onFailure(String msg) {
                MyApp.getInstance().ShowToast(msg);
            }
        });
    }




    private void initlistlistenter() {
        // Returning false leaves the child click unconsumed, so the ExpandableListView keeps its
        // default handling.
        exandlist.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                return false;
            }
        });
        exandlist.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                // Shows the tapped group's class name; returning false lets the list still expand
                // or collapse the group as usual.
                ToastUtil.showLogToast(MigorClassActivity.this,majorClassDataLists.get(groupPosition).getClassName());
                return false;
            }
        });

        // Registers this activity so the adapter can call onGroupExpanded.
        migorClassAdapter.setOnGroupExPanded(this);
        migorClassAdapter.setOnGroupListenter(new MigorClassAdapter.OnGroupListenter() {
            @Override
            public void grouponListenter(int groupPosition, boolean selgroup) {

                // Stores the opposite of the reported flag: selgroup false sets ischeck true,
                // selgroup true sets it false.
                if(selgroup==false){
                majorClassDataLists.get(groupPosition).setIscheck(true);
                }else{
                    majorClassDataLists.get(groupPosition).setIscheck(false);
                }
            }
        });
        migorClassAdapter.setOnchildListenter(new MigorClassAdapter.OnChildListenter() {
            @Override
            public void childonListenter(int groupPosition, int childPosition, boolean selchild) {
                // Same inversion for one student: selchild true clears that student's check, false
                // sets it.
                if(selchild==false){
                    majorClassDataLists.get(groupPosition).getChilds().get(childPosition).setCheck(true);
                }else{
                    majorClassDataLists.get(groupPosition).getChilds().get(childPosition).setCheck(false);
                }
            }
        });

    }

    @Override
    public void onGroupExpanded(int groupPosition) {
        // Hands the expanded group index and the list to EListViewUtils.expandOnlyOne.
        new EListViewUtils().expandOnlyOne(groupPosition,exandlist);
    }

    @OnClick({R.id.tvSelPerson, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvSelPerson:
                // Tapping the count label only resets it to the fixed prefix text; the submit case
                // does nothing.
                tvSelPerson.setText("已选择:");
                break;
            case R.id.tv_submit:
                break;
        }
    }

}
