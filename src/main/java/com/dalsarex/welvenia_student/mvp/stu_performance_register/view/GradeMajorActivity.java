/*
 * Lets the user pick a major from a list loaded from the server. Tapping a row opens
 * NewMajor_classActivity with request code 137, and the search bar opens MajorSearchActivity with
 * request code 1, passing along the childses list. onActivityResult passes the outcome of either
 * screen back to this screen's caller under the same result code, then finishes. Back from the
 * header returns childses under "deleteresidue" with result 1.
 */
package com.dalsarex.welvenia_student.mvp.stu_performance_register.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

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

public class GradeMajorActivity extends BaseRequActivity {
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.tv_hint)
    TextView tvHint;
    @BindView(R.id.rel_search)
    RelativeLayout relSearch;
    @BindView(R.id.marjorsongrade)
    RecyclerView marjorsongrade;
    private List<MajorClassData.Childs> childses;
    /**
     * Used both as the request code for the search screen and as the result code on back, so both
     * paths report 1.
     */
    private static int ResultCode=1;
    private String gradeid;
    private List<RegisterGradeData.RegisterGradeDatalist> registerGradeDatalists;

    @Override
    public int setContentView() {
        return R.layout.activity_grade_major;
    }

    @Override
    public void initView() {
        HeadLayoutModel model=new HeadLayoutModel(this);
        model.setTitle("选择专业");
        // Read from the launch bundle under "listremovelist", then handed unchanged to the search
        // screen and back to the caller.
        childses = (List<MajorClassData.Childs>) getIntent().getBundleExtra("bundle").getSerializable("listremovelist");
        model.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
                Intent intent=new Intent();
                intent.putExtra("deleteresidue", (Serializable) childses);
                setResult(ResultCode,intent);
                finish();
            }
        });
        relSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle=new Bundle();
                bundle.putSerializable("listremovelist", (Serializable) childses);
                NewIntentUtil.haveResultNewActivity(GradeMajorActivity.this,MajorSearchActivity.class,ResultCode,bundle);
            }
        });
        tvHint.setText("搜索并指定学生");
        /**
         * 沉浸式状态栏
         */
        ToolsUtil.setStatusHeight(this,R.id.class_find_layout);
        gradeid = getIntent().getBundleExtra("bundle").getString("gradeid");

    }

    @Override
    public void getData() {
        // Posts with no parameters. The login callback parses the JSON reply into
        // RegisterGradeData, and rows are shown only when its data list is not null.
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.REGISTER_MAJOR_LIST, null, new IsLoginCallback() {
            @Override
            public void login(String loginStr) {
                RegisterGradeData registerGradeData = gson.fromJson(loginStr,RegisterGradeData.class);
                if (registerGradeData.getData()!=null){
                    registerGradeDatalists = registerGradeData.getData();
                    Registergradeadapter registergradeadapter = new Registergradeadapter(GradeMajorActivity.this,registerGradeData.getData());
                    marjorsongrade.setLayoutManager(new LinearLayoutManager(GradeMajorActivity.this));
                    marjorsongrade.setAdapter(registergradeadapter);
                    registergradeadapter.setType("2");
                    registergradeadapter.notifyDataSetChanged();
                    registergradeadapter.setOnClick(new Registergradeadapter.onClickListenter() {
                        @Override
                        public void onClick(int pos) {
                            Bundle bundle=new Bundle();
                            // pos indexes registerGradeDatalists, the same list given to the
                            // adapter, so the two must stay in step.
                            bundle.putString("magorid",registerGradeDatalists.get(pos).getMajorId());
                            NewIntentUtil.haveResultNewActivity(GradeMajorActivity.this,NewMajor_classActivity.class,137,bundle);
                        }
                    });

                }

            }

            @Override
            public void onFailure(String errtr) {
                // The failure text is shown to the user as a toast.
                MyApp.getInstance().ShowToast(errtr);

            }

            @Override
            public void noLogin() {

            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Branches test the result code, not the request code, so a 137 from any child screen ends
        // this screen. The value passed on is read from this activity's own launch bundle, not
        // from data.
        if (resultCode==137){
            Intent intent=new Intent();
            Bundle bundle=new Bundle();
            MajorClassData.MajorClassDataList majorstudent = (MajorClassData.MajorClassDataList) getIntent().getBundleExtra("bundle").getSerializable("majorchildlist");
            bundle.putSerializable("majorchildlist", majorstudent);
            intent.putExtra("bundle",bundle);
            setResult(137, intent);
            finish();
        }
        // Passes the search screen's picks on to this screen's caller, or null when none came
        // back.
        if (resultCode==1){
            // The search screen returns its picks in data; its cancel returns no data.
            Bundle picked = data == null ? null : data.getBundleExtra("bundle");
            List majorstudent = picked == null ? null : (List) picked.getSerializable("majorstudent");
            Intent intent=new Intent();
            Bundle bundle=new Bundle();
            bundle.putSerializable("majorstudent", (Serializable) majorstudent);
            intent.putExtra("bundle",bundle);
            setResult(1, intent);
            finish();
        }if (resultCode==16){

            finish();
        }
    }
}
