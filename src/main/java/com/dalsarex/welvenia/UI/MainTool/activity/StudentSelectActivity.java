/*
 * Shows the students already chosen and sends a final list back to its caller with result code 12
 * under 'listremovelist'. The starting bundle picks the mode: 1 lists the passed 'students' in a
 * RecyclerView, and 2 opens StudentSearchActivity straight away. The add button starts the search
 * screen for a result. When it returns code 11, the searched students are merged with the
 * adapter's removeitem list before finishing. Back, from the header or the hardware key, returns
 * only the adapter's list. The activity registers with EventBus in onCreate, unregisters in
 * onDestroy, and keeps the last posted student list in list.
 */
package com.dalsarex.welvenia.UI.MainTool.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalsarex.welvenia.Base.activity.BaseActivity;
import com.dalsarex.welvenia.Base.other.HeadLayoutModel;
import com.dalsarex.welvenia.Model.ClassExamine.StudentMsg;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.MainTool.adapter.StudentsreashAdapter22;
import com.dalsarex.welvenia.Utils.NewIntentUtil;

import java.io.Serializable;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 已选学生名单
 */
public class StudentSelectActivity extends BaseActivity {


    /**
     * Exists only in mode 1 with a non-null list, which is why later uses check it for null.
     */
    private StudentsreashAdapter22 studentselectAdapter;

    @BindView(R.id.student_list)
    RecyclerView student_list;
    @BindView(R.id.student_add)
    Button student_add;
    /**
     * Passed through unchanged to the search screen under 'typepass'.
     */
    private int typepass;
    public List<StudentMsg> list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_student_select);
        ButterKnife.bind(this);

        // This registration pairs with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        initView();

    }

    @Override
    protected void onResume() {
        super.onResume();

        // initView runs once, in onCreate, so type 2 starts the search screen only on first open.

    }

    @Override
    protected void onRestart() {
        super.onRestart();

    }

    private void initView() {
        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View vi) {
                goBack();
            }
        });
        // All three extras come from one bundle named 'bundle', and a missing 'typepass' makes the
        // Integer unboxing throw. A type other than 1 or 2 leaves the list blank.
        int type = getIntent().getBundleExtra("bundle").getInt("student_select");
        List<StudentMsg> studentMsg2 = (List<StudentMsg>) getIntent().getBundleExtra("bundle").getSerializable("students");
        Bundle bundle=getIntent().getBundleExtra("bundle");
        typepass= (Integer) bundle.getSerializable("typepass");
        switch (type) {
            case 1: //跳转过来的，直接显示学生名单
                headLayoutModel.setTitle("已选学生");
                // With a null list no layout manager or adapter is set, so the list stays blank.
                if (studentMsg2 != null){
                    student_list.setLayoutManager(new LinearLayoutManager(this));
                    studentselectAdapter = new StudentsreashAdapter22(StudentSelectActivity.this, studentMsg2);
                    student_list.setAdapter(studentselectAdapter);
                }

                break;

            // In this branch no adapter is created, so goBack and onActivityResult treat
            // studentselectAdapter as possibly null.
            case 2: //跳转出去搜索学生了

               // The search screen's initView reads typepass from this bundle, so it must be set.
               Bundle bundle1=new Bundle();
               bundle1.putSerializable("typepass",typepass);
                NewIntentUtil.ParamtoNewActivity(StudentSelectActivity.this,StudentSearchActivity.class,bundle1);
                break;
        }
    }


    private void goBack() {

        // Whatever removeitem returns is sent back as the result list, or null without an adapter.
        List<StudentMsg> removelist= studentselectAdapter != null ? studentselectAdapter.removeitem() : null;
        Intent in=new Intent();
        in.putExtra("listremovelist",(Serializable) removelist);
        // Result code 12 is used both for the back path and for the path after a search.
        setResult(12,in);
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Hardware back goes through goBack so the caller still gets a result; returning true
        // stops the default finish.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        //data即是SearchActivity中setReslt中的意图 可以直接用getExtra拿到数据
        super.onActivityResult(requestCode, resultCode, data);
        // Any request code is accepted; only the result code is checked. StudentSearchActivity
        // always sets an Intent with code 11, so data is read directly.
        if (resultCode == 11) {
            List<StudentMsg> studentMsg = (List<StudentMsg>) data.getSerializableExtra("studentm");
            List<StudentMsg> removelist= studentselectAdapter != null ? studentselectAdapter.removeitem() : null;
            // For example, if removeitem returns 2 students and the search returns 3, then 5 are
            // sent. If removeitem gives none, the search list is sent as it is, null included.
            if (removelist!=null && removelist.size()!=0){
                // the search screen returns no list when nothing was selected
                if (studentMsg != null) {
                    removelist.addAll(studentMsg);
                }
            }else {
                removelist=studentMsg;
            }
            Intent in=new Intent();
            in.putExtra("listremovelist",(Serializable) removelist);
            setResult(12,in);

            this.finish();
        }
    }

    /**
     * @param v 添加指定学生
     */
    @OnClick({R.id.student_add})
    public void onClicked(View v) {
        switch (v.getId()) {

            case R.id.student_add:
                Bundle bundle=new Bundle();
                bundle.putSerializable("typepass",typepass);
                // Uses request code 13; onActivityResult handles the answer by its result code
                // alone.
                NewIntentUtil.haveResultNewActivity(StudentSelectActivity.this, StudentSearchActivity.class, 13,bundle);
                break;
        }

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(List<StudentMsg> list) {
         this.list=list;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops the bus from holding the destroyed activity and calling into it.
        EventBus.getDefault().unregister(this);

    }
}
