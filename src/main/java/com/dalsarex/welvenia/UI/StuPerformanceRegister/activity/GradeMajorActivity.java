/*
 * Backs the "choose major" screen: it loads every major from the server, lists them, and hands
 * results from the class and student-search screens back to its own caller. initView reads the
 * launching "bundle" extra and wires the header back action and the search bar. getData fills the
 * list. A row tap opens the class screen with request code 137, and the search bar opens the
 * search screen with request code 1. onActivityResult branches only on the result code and then
 * finishes, so a result from either child screen closes this screen as well.
 */
package com.dalsarex.welvenia.UI.StuPerformanceRegister.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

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

/*
* 选择专业
* */
public class GradeMajorActivity extends BaseRequActivity {

    @BindView(R.id.marjorsongrade)
    RecyclerView marjorsongrade;
    /**
     * Used both as the request code when opening the search screen and as the result code on back.
     * A search screen returning 1, whether confirmed or cancelled, lands in the resultCode == 1
     * branch below.
     */
    private static int ResultCode = 1;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_back_action)
    View iv_back_action;
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.tvHint)
    TextView tvHint;
    @BindView(R.id.head_laouut)
    RelativeLayout hea_layout;
    @BindView(R.id.relSearch)
    RelativeLayout relSearch;

    /**
     * Kept from the latest response so the row-click callback can turn a list position into that
     * row's major id.
     */
    private List<RegisterGradeData.RegisterGradeDatalist> registerGradeDatalists;

    /**
     * Students received under "listremovelist". The same list is passed on to the search screen
     * and returned under "deleteresidue" on back.
     */
    private List<MajorClassData.Childs> childses;

    private String gradeid;//年级id

    @Override
    public int setContentView() {
        return R.layout.activity_grade_major;
    }


    @Override
    public void initView() {

        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setTitle("选择专业");
        // The launcher must supply a "bundle" extra; without it getBundleExtra returns null and
        // the next line throws a NullPointerException.
        Bundle bundle = getIntent().getBundleExtra("bundle");
        childses = (List<MajorClassData.Childs>) bundle.getSerializable("listremovelist");

        headLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
                // Back always returns result code 1 with the list as it was received, since
                // nothing in this class changes it.
                Intent intent = new Intent();
                intent.putExtra("deleteresidue", ((Serializable) childses));
                setResult(ResultCode, intent);
                finish();
            }
        });

        relSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle1 = new Bundle();
                bundle1.putSerializable("listremovelist", ((Serializable) childses));
                NewIntentUtil.haveResultNewActivity(GradeMajorActivity.this, MajorSearchActivity.class, ResultCode, bundle1);
            }
        });

        tvHint.setText("搜索并指定学生");
        ToolsUtil.setStatusHeight(this, R.id.class_find_layout);

        gradeid = getIntent().getBundleExtra("bundle").getString("gradeid");


    }

    @Override
    public void getData() {
        // Posts with no parameters. Only the login callback touches the views; noLogin does
        // nothing and failure shows a toast.
        ToolsUtil.needLogicIsLoginForPost(this, "https://campus.example:32070/org/query/all/major/list", null, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                RegisterGradeData registerGradeDatas = gson.fromJson(returnStr, RegisterGradeData.class);
                // If the response has no data, no adapter is attached and the list stays empty.
                if (registerGradeDatas.getData() != null) {
                    registerGradeDatalists = registerGradeDatas.getData();
                    Registergradeadapter registergradeadapter = new Registergradeadapter(GradeMajorActivity.this, registerGradeDatas.getData());
                    // Layout manager and adapter are created anew on each successful response
                    // rather than reused.
                    marjorsongrade.setLayoutManager(new LinearLayoutManager(GradeMajorActivity.this));
                    marjorsongrade.setAdapter(registergradeadapter);
                    registergradeadapter.setType("2");
                    registergradeadapter.notifyDataSetChanged();
                    registergradeadapter.setOnClick(new Registergradeadapter.onClickListenter() {
                        @Override
                        public void onClick(int positon) {
                            Bundle bundle = new Bundle();
                            // The row position indexes registerGradeDatalists, which holds the
                            // same list the adapter was built from, so position 0 gives the first
                            // major's id.
                            bundle.putString("magorid", registerGradeDatalists.get(positon).getMajorId());
                            NewIntentUtil.haveResultNewActivity(GradeMajorActivity.this, NewMajor_classActivity.class, 137, bundle);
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
        // Class screen result: forwards "majorchildlist" taken from this activity's own launching
        // bundle, not from data, and closes with 137 so the caller sees the same code.
        if (resultCode == 137) {
            //在这边回调
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            MajorClassData.MajorClassDataList majorClassDataList = (MajorClassData.MajorClassDataList) getIntent().getBundleExtra("bundle").getSerializable("majorchildlist");
            bundle.putSerializable("majorchildlist", majorClassDataList);
            intent.putExtra("bundle", bundle);
            setResult(137, intent);
            finish();
        }
        // Search screen result: passes "majorstudent" from this activity's launching bundle back
        // under the same key with result 1.
        if (resultCode == 1) {
            List<MajorClassData.Childs> majorchild = (List<MajorClassData.Childs>) getIntent().getBundleExtra("bundle").getSerializable("majorstudent");
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putSerializable("majorstudent", (Serializable) majorchild);
            intent.putExtra("bundle", bundle);
            setResult(1, intent);
            finish();
        }
        // Result 16 closes this screen without setting a result of its own.
        if (resultCode == 16) {
            finish();
        }
    }






}
