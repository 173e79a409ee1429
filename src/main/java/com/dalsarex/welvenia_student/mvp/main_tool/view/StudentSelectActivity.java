/*
 * Either shows the students passed in by the caller or opens StudentSearchActivity at once,
 * depending on the "student_select" value in the "bundle" extra. The add button opens the search
 * with request code 13. When the search answers with result 11, the searched students are joined
 * with the adapter's removeitem() list and the activity finishes with result 12. Leaving by the
 * header back action or the back key goes through goBack, which also answers with result 12 under
 * "listremovelist". The activity stays registered on the default EventBus from onCreate to
 * onDestroy.
 */
package com.dalsarex.welvenia_student.mvp.main_tool.view;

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

import com.welvenia.basic.Base.activity.BaseActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.dalsarex.welvenia_student.Model.ClassExamine.StudentMsg;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.main_tool.adapter.StudentsreashAdapter22;

import java.io.Serializable;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class StudentSelectActivity extends BaseActivity {


    @BindView(R.id.student_list)
    RecyclerView student_list;
    @BindView(R.id.student_add)
    Button student_add;

    private StudentsreashAdapter22 studentselectAdapter;

    private int typepass;//标识

    public List<StudentMsg> list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_student_select);
        ButterKnife.bind(this);
        // EventBus throws if the same object registers twice; the matching unregister is in
        // onDestroy.
        EventBus.getDefault().register(this);
        initView();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // initView runs once from onCreate, so the header and adapter are built only once.
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    private void initView(){
        HeadLayoutModel headlayout=new HeadLayoutModel(this);
        headlayout.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View view) {
                goBack();
            }
        });
        // getInt returns 0 when "student_select" is absent, which falls to the default case and
        // shows neither a title nor a list.
        int type=getIntent().getBundleExtra("bundle").getInt("student_select");
        List<StudentMsg> listm=(List<StudentMsg>)getIntent().getBundleExtra("bundle").getSerializable("students");
        // As in the search screen, a missing "typepass" makes this unboxing throw.
        typepass=(int)getIntent().getBundleExtra("bundle").getSerializable("typepass");
        switch (type){
            case 1://查看学生
                headlayout.setTitle("已选学生");
                if(listm!=null){
                    student_list.setLayoutManager(new LinearLayoutManager(this));
                    // The adapter exists only when type is 1 and "students" is not null. goBack and
                    // onActivityResult check it for null before use.
                    studentselectAdapter=new StudentsreashAdapter22(this, listm);
                    student_list.setAdapter(studentselectAdapter);
                }
                break;
            case 2://添加学生
                Bundle bundle=new Bundle();
                bundle.putSerializable("typepass",typepass);
                // typepass is passed on so the search screen can send it back under "type".
                NewIntentUtil.ParamtoNewActivity(StudentSelectActivity.this, StudentSearchActivity.class,bundle);
                break;
            default:break;
        }
    }

    private void goBack(){
        // Without an adapter the result carries a null list.
        List<StudentMsg> listm=studentselectAdapter!=null?studentselectAdapter.removeitem():null;
        Intent intent = new Intent();
        intent.putExtra("listremovelist", (Serializable) listm);
        setResult(12, intent);
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Dispatch is on the result code, not the request code, so any started activity that
        // finishes with 11 lands here; data is then expected to be the intent built in
        // StudentSearchActivity.backEvent.
        switch (resultCode){
            case 11://搜索学生
                List<StudentMsg> listm=(List<StudentMsg>)data.getSerializableExtra("studentm");
                // For example, if removeitem() gives [A] and the search gives [B, C], then [A, B,
                // C] is returned; if removeitem() gives null or an empty list, the search list is
                // returned as is, possibly null.
                List<StudentMsg> listmremove=studentselectAdapter!=null?studentselectAdapter.removeitem():null;
                if(listmremove!=null&&listmremove.size()!=0){
                    if(listm!=null){
                        listmremove.addAll(listm);
                    }
                }else {
                    listmremove=listm;
                }
                Intent intent = new Intent();
                intent.putExtra("listremovelist", (Serializable) listmremove);
                setResult(12, intent);
                finish();
                break;
        }
    }

    @OnClick({R.id.student_add})
    public void onClicked(View view) {
        switch (view.getId()) {
            case R.id.student_add:
                Bundle bundle=new Bundle();
                bundle.putSerializable("typepass",typepass);
                NewIntentUtil.haveResultNewActivity( this, StudentSearchActivity.class,13,bundle);
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(List<StudentMsg> list){
        // Receives List objects posted to the default bus, on the main thread, and keeps the
        // latest one in list.
        this.list=list;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
