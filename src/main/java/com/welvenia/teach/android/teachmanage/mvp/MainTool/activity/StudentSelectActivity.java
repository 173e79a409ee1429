/*
 * Shows a list of chosen students and returns a list to the caller, or passes control on to the
 * student search screen. initView reads the "bundle" extra: "student_select" picks the mode,
 * "students" supplies the list and "typepass" is forwarded to StudentSearchActivity. In mode 1 the
 * list is shown through StudentsreashAdapter22. In mode 2 the search screen is started straight
 * away. Back presses and a search result both end by setting result code 12, with the list under
 * "listremovelist", and then finishing.
 */
package com.welvenia.teach.android.teachmanage.mvp.MainTool.activity;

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
import com.welvenia.teach.android.teachmanage.Model.ClassExamine.StudentMsg;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.MainTool.adapter.StudentsreashAdapter22;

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

    /**
     * Read from the intent in initView and passed on unchanged each time StudentSearchActivity is
     * started.
     */
    private int typepass;
    public List<StudentMsg> list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_student_select);
        // Views must be bound before initView, because initView sets the layout manager and
        // adapter on student_list.
        ButterKnife.bind(this);
        // This registration is paired with the unregister in onDestroy. onEvent receives posted
        // lists on the main thread.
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

    private void initView() {
        HeadLayoutModel model = new HeadLayoutModel(this);
        model.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
                goBack();
            }
        });

        // The caller must supply the "bundle" extra, because all three reads here dereference it
        // directly.
        int student_select = getIntent().getBundleExtra("bundle").getInt("student_select");
        List<StudentMsg> list = (List<StudentMsg>) getIntent().getBundleExtra("bundle").getSerializable("students");

        // The (int) cast unboxes the stored value, so "typepass" must be present as an Integer.
        typepass = (int) getIntent().getBundleExtra("bundle").getSerializable("typepass");

        // Any student_select value other than 1 or 2 leaves the header untitled and the list
        // without an adapter.
        switch (student_select){
            case 1:
                model.setTitle("已选学生");
                if (list != null) {
                    student_list.setLayoutManager(new LinearLayoutManager(this));
                    // The adapter is created only in mode 1 with a non-null list. goBack and
                    // onActivityResult check it for null before use.
                    studentselectAdapter = new StudentsreashAdapter22(this, list);
                    student_list.setAdapter(studentselectAdapter);
                }

                break;
            case 2:
                Bundle bundle = new Bundle();
                bundle.putSerializable("typepass", typepass);
                // This start uses ParamtoNewActivity with no request code, unlike the add button,
                // which passes request code 13.
                NewIntentUtil.ParamtoNewActivity(this, StudentSearchActivity.class, bundle);

                break;
        }


    }

    private void goBack(){
        // The adapter's removeitem supplies the list. When there is no adapter, null is put into
        // the result extra.
        List<StudentMsg> list = studentselectAdapter != null ? studentselectAdapter.removeitem() : null;

        Intent intent = new Intent();

        intent.putExtra("listremovelist", (Serializable) list);

        // Result code 12 is used on this path and on the search-result path, so the caller sees
        // one code for both.
        setResult(12, intent);


        finish();
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key goes through goBack so the result is set before finishing.
        // Returning true skips the default back handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only result code 11 is handled, and the request code is not checked. Example: the
        // adapter holds 2 students and the search returns 1, so 3 are returned. With an empty or
        // absent adapter list, only the search's 1 is returned.
        if (resultCode == 11){
            List<StudentMsg> studentMsg = (List<StudentMsg>) data.getSerializableExtra("studentm");

            List<StudentMsg> list = studentselectAdapter != null ? studentselectAdapter.removeitem() : null;

            if (list != null && list.size() != 0) {
                // addAll changes the list that removeitem returned; no copy is made here.
                list.addAll(studentMsg);
                studentMsg = list;
            }

            Intent intent = new Intent();

            intent.putExtra("listremovelist", (Serializable) studentMsg);

            setResult(12, intent);

            finish();
        }

    }

    @OnClick(R.id.student_add)
    public void onClicked(View view) {
        switch (view.getId()) {
            case R.id.student_add:
                Bundle bundle = new Bundle();
                bundle.putSerializable("typepass", typepass);
                // Request code 13 asks for a result, which comes back through onActivityResult.
                NewIntentUtil.haveResultNewActivity(this, StudentSearchActivity.class, 13, bundle);

                break;
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(List<StudentMsg> event) {
        // Replaces the field with the latest list posted on the default EventBus.
        list = event;


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Unregistering here stops the bus from delivering events to the destroyed activity.
        EventBus.getDefault().unregister(this);
    }
}
