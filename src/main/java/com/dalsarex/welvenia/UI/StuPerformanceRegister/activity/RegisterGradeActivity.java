/*
 * Shows a list of grades loaded from a server and lets the user pick one to go on to a major
 * screen. initView sets the header title and a back action that closes the screen. getData posts a
 * request that first checks login, parses the JSON reply with gson and fills the RecyclerView. The
 * parsed list is kept in a field so the row click handler can look up the chosen grade's id and
 * start GradeMajorActivity for a result. onActivityResult then returns result code 137 or 1 to
 * this screen's caller and finishes.
 */
package com.dalsarex.welvenia.UI.StuPerformanceRegister.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Base.other.HeadLayoutModel;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.StuPerformanceRegister.adapter.Registergradeadapter;
import com.dalsarex.welvenia.UI.StuPerformanceRegister.bean.MajorClassData;
import com.dalsarex.welvenia.UI.StuPerformanceRegister.bean.RegisterGradeData;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.Utils.ToolsUtil;

import java.io.Serializable;
import java.util.List;

//选择年级
public class RegisterGradeActivity extends BaseRequActivity {

    @BindView(R.id.recy_grade)
    RecyclerView recyGrade;
    /**
     * Stays null until a reply arrives with non-null data; the click handler indexes into it by
     * adapter position.
     */
    private List<RegisterGradeData.RegisterGradeDatalist> registerGradeDatalists;

    @Override
    public int setContentView() {
        return R.layout.activity_register_grade;
    }

    @Override
    public void initView() {
        HeadLayoutModel headlayoutmodel = new HeadLayoutModel(this);
        headlayoutmodel.setTitle("选择年级");
        ToolsUtil.setStatusHeight(this, R.id.class_find_layout);
        headlayoutmodel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
                finish();
            }
        });
    }

    @Override
    public void getData() {
        ToolsUtil.needLogicIsLoginForPost(this, "https://school-api.example:32070/org/query/all/grade/list", null, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                RegisterGradeData registerGradeData = gson.fromJson(returnStr, RegisterGradeData.class);
                // With null data no adapter or click handler is set, so the list stays empty.
                if (registerGradeData.getData() != null) {
                    registerGradeDatalists = registerGradeData.getData();
                    Registergradeadapter registergradeadapter = new Registergradeadapter(RegisterGradeActivity.this, registerGradeData.getData());
                    recyGrade.setLayoutManager(new LinearLayoutManager(RegisterGradeActivity.this));
                    registergradeadapter.setType("1");
                    recyGrade.setAdapter(registergradeadapter);
                    registergradeadapter.notifyDataSetChanged();
                    registergradeadapter.setOnClick(new Registergradeadapter.onClickListenter() {
                        @Override
                        public void onClick(int positon) {
                            Bundle bundle=new Bundle();
                            // The position indexes the same list that was handed to the adapter,
                            // so row and grade id line up.
                            bundle.putString("gradeid",registerGradeDatalists.get(positon).getGradeId());
                            // Request code 137 goes out, but onActivityResult below tests only the
                            // result code, not the request code.
                            NewIntentUtil.haveResultNewActivity(RegisterGradeActivity.this, GradeMajorActivity.class, 137, bundle);
                        }
                    });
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
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // On result 137, the 'majorchildlist' entry is read from the bundle extra of this
        // activity's own launch intent and put back into that same bundle. The bundle is returned
        // to the caller with code 137, and the screen finishes.
        if(resultCode==137)
        {
            Bundle data1 = getIntent().getBundleExtra("bundle");
            MajorClassData.MajorClassDataList majorClassDataList= (MajorClassData.MajorClassDataList) data1.getSerializable("majorchildlist");
            Intent intent = new Intent();
            data1.putSerializable("majorchildlist",majorClassDataList);
            intent.putExtra("bundle", data1);
            this.setResult(137, intent);
            this.finish();
        }

        // On result 1, the 'majorstudent' list from the launch intent's bundle is copied into a
        // new bundle and returned with code 1 before finishing.
        if(resultCode==1)
        {
            List<MajorClassData.Childs> majorchild = (List<MajorClassData.Childs>) getIntent().getBundleExtra("bundle").getSerializable("majorstudent");
            Intent intent = new Intent();
            Bundle b = new Bundle();
            b.putSerializable("majorstudent",(Serializable) majorchild);
            intent.putExtra("bundle", b);
            this.setResult(1, intent);
            this.finish();

        }

    }
}
