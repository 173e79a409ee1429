/*
 * Shows a list of previously chosen students in a RecyclerView and reports changes back to the
 * screen that opened it. initView reads the list from the "childes1" entry of the "bundle" extra
 * and hands it to MajorSelectAdapter. goBack is reached from both the header back action and the
 * hardware back key, and returns the adapter's removeitem() list under result code 12. The add
 * button launches GradeMajorActivity with request code 17 and passes that same list.
 * onActivityResult closes this screen, and when request code 1 returns it forwards a
 * "deleteresidue" list with result code 13.
 */
package com.dalsarex.welvenia.UI.StuPerformanceRegister.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Base.other.HeadLayoutModel;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.StuPerformanceRegister.adapter.MajorSelectAdapter;
import com.dalsarex.welvenia.UI.StuPerformanceRegister.bean.MajorClassData;
import com.dalsarex.welvenia.Utils.NewIntentUtil;

import java.io.Serializable;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MajorSelectActivity extends BaseRequActivity {

    @BindView(R.id.major_student_list)
    RecyclerView majorStudentList;
    @BindView(R.id.major_student_add)
    Button majorStudentAdd;
    /**
     * Set only when the incoming list is non-null; goBack and onViewClicked both read their list
     * from its removeitem().
     */
    private MajorSelectAdapter studentselectAdapter;
    @BindView(R.id.iv_back_action)
    View ivBackAction;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.title_cut)
    ImageView titleCut;

    @Override
    public int setContentView() {
        return R.layout.activity_major_select;
    }

    @Override
    public void initView() {
        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setTitle("已选学生");
        headLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
                goBack();
            }
        });
        Intent intent = getIntent();
        Bundle bundle = intent.getBundleExtra("bundle");
        // The bundle must carry a serializable list under "childes1"; when that entry is absent,
        // the RecyclerView gets no layout manager or adapter.
        List<MajorClassData.Childs> childses = (List<MajorClassData.Childs>) bundle.getSerializable("childes1");
        if(childses != null){
            majorStudentList.setLayoutManager(new LinearLayoutManager(this));
            studentselectAdapter = new MajorSelectAdapter(this,childses);
            majorStudentList.setAdapter(studentselectAdapter);
        }
    }

    @Override
    public void getData() {

    }

    private void goBack() {
        // The adapter's removeitem() result becomes the reply. It is cast to Serializable so it
        // can travel as an Intent extra under "listremovelist" with result code 12.
        List<MajorClassData.Childs> removelist = studentselectAdapter.removeitem();
        Intent in = new Intent();
        in.putExtra("listremovelist", (Serializable) removelist);
        setResult(12, in);
        finish();
    }

    /***
     * 点击返回触发的方法
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed here and routed through goBack, so the removal list is returned
        // instead of the default plain finish.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For a request code 1 reply, its "deleteresidue" list, if present, is copied into a fresh
        // result with code 13. The list thus passes through this screen to the one that opened it.
        if (requestCode == 1) {
            List<MajorClassData.Childs> childses = (List<MajorClassData.Childs>) data.getSerializableExtra("deleteresidue");
            Intent intent = new Intent();
            if (childses != null) {
                intent.putExtra("deleteresidue", (Serializable) childses);
            }
            setResult(13, intent);
            finish();
        }
        // Request code 17 matches the GradeMajorActivity launch in onViewClicked; when it returns,
        // this screen closes without setting a new result.
        if (requestCode == 17) {
            finish();
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @OnClick(R.id.major_student_add)
    public void onViewClicked() {
        Bundle bundle1 = new Bundle();
        List<MajorClassData.Childs> childses = null;
        // When removeitem() yields null, the "listremovelist" entry is stored as null.
        if(studentselectAdapter.removeitem() != null){
            childses = studentselectAdapter.removeitem();
        }
        bundle1.putSerializable("listremovelist", (Serializable) childses);

        NewIntentUtil.haveResultNewActivity(this, GradeMajorActivity.class,17,bundle1);
    }
}
