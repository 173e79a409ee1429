/*
 * Lists grades fetched from ORG_QUERY_ALL through a login-checked POST, and opens
 * GradeMajorActivity for the tapped grade's id. Whatever that screen returns with result code 137
 * or 1 is handed on to this activity's caller, and then this activity closes. setContentView,
 * initView and getData are overrides of BaseRequActivity hooks; the list and its click handling
 * are only set up once a response arrives.
 */
package com.dalsarex.welvenia_student.mvp.stu_performance_register.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.commonFormExt.bean.MajorClassData;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.stu_performance_register.adapter.Registergradeadapter;
import com.dalsarex.welvenia_student.mvp.stu_performance_register.bean.RegisterGradeData;

import java.io.Serializable;
import java.util.List;

public class RegisterGradeActivity extends BaseRequActivity {

    @BindView(R.id.recy_grade)
    RecyclerView recyGrade;
    /**
     * Taken from getData() of the same response the adapter is built from; the click handler uses
     * the adapter position to index into it.
     */
    private List<RegisterGradeData.RegisterGradeDatalist> registerGradeDatalists;

    @Override
    public int setContentView() {
        return R.layout.activity_register_grade;
    }

    @Override
    public void initView() {
        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setTitle("选择年级");
        ToolsUtil.setStatusHeight(this, R.id.class_find_layout);
        // Back closes the activity without calling setResult, so the caller receives no result
        // data.
        headLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
                finish();
            }
        });

    }

    @Override
    public void getData() {
        // All response handling is in login(result); noLogin has an empty body, so in that case
        // the list stays empty.
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.ORG_QUERY_ALL, null, new IsLoginCallback() {
            @Override
            public void onFailure(String msg) {
                MyApp.getInstance().ShowToast(msg);
            }

            @Override
            public void login(String result) {
                // gson comes from the base class. A response whose data is null leaves the
                // RecyclerView without an adapter or layout manager.
                RegisterGradeData registerGradeData = gson.fromJson(result, RegisterGradeData.class);
                if (null != registerGradeData.getData()) {
                    registerGradeDatalists = registerGradeData.getData();
                    Registergradeadapter registergradeadapter = new Registergradeadapter(RegisterGradeActivity.this, registerGradeData.getData());
                    recyGrade.setLayoutManager(new LinearLayoutManager(RegisterGradeActivity.this));
                    registergradeadapter.setType("1");
                    recyGrade.setAdapter(registergradeadapter);
                    registergradeadapter.notifyDataSetChanged();
                    // The adapter reports only a position, which is mapped back to a grade id
                    // through registerGradeDatalists.
                    registergradeadapter.setOnClick(new Registergradeadapter.onClickListenter() {
                        @Override
                        public void onClick(int position) {
                            Bundle bundle = new Bundle();
                            bundle.putString("gradeid", registerGradeDatalists.get(position).getGradeId());
                            // The request code passed here is 137, but onActivityResult checks
                            // only resultCode. So the branches it takes depend on what
                            // GradeMajorActivity returns, not on this request.
                            NewIntentUtil.haveResultNewActivity(RegisterGradeActivity.this, GradeMajorActivity.class, 137, bundle);
                        }
                    });
                }

            }

            @Override
            public void noLogin() {

            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 137 reads majorchildlist from the returned data's bundle, puts it back into
        // that bundle and returns it to the caller with the same
        // code.
        if (resultCode == 137) {
            Bundle bunlde = data.getBundleExtra("bundle");
            // A result intent without a "bundle" extra makes bunlde null and this line throws.
            MajorClassData.MajorClassDataList majorClassDataList = (MajorClassData.MajorClassDataList) bunlde.getSerializable("majorchildlist");
            Intent intent = new Intent();
            // The list is put back under the same key into the received bundle, so any other
            // extras in that bundle also reach the caller.
            bunlde.putSerializable("majorchildlist", majorClassDataList);
            intent.putExtra("bundle", bunlde);
            // Code 137 is forwarded unchanged, so the caller can test for the same value that is
            // tested here.
            setResult(137, intent);
            finish();
        }
        // Result code 1 returns majorstudent, again taken from the returned data, in a fresh
        // bundle; any other result code leaves the activity open.
        if (resultCode == 1) {
            Bundle bunlde = data.getBundleExtra("bundle");
            // The major picker's back arrow returns code 1 without a bundle, and no students.
            List majorstudentlist = bunlde == null ? null : (List) bunlde.getSerializable("majorstudent");
            Intent intent = new Intent();
            // Unlike the 137 branch, a new bundle is built, so only majorstudent reaches the
            // caller; a null list is stored as null.
            Bundle buld = new Bundle();
            buld.putSerializable("majorstudent", (Serializable) majorstudentlist);
            intent.putExtra("bundle", buld);
            setResult(1, intent);
            finish();
        }
    }
}
