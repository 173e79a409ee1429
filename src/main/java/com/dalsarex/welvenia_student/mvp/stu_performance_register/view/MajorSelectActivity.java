/*
 * Shows the students already chosen and passes the list on when the user leaves or asks to add
 * more. The list arrives through the base class's observer channel as event 9, and onChange builds
 * the adapter from it. Leaving by the hardware back key or the header arrow returns the adapter's
 * removeitem list with result code 12. The add button opens GradeMajorActivity with that list, and
 * onActivityResult closes this screen when that request, or one with code 1, comes back.
 */
package com.dalsarex.welvenia_student.mvp.stu_performance_register.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Interface.DataObserverCallBack;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Widget.commonFormExt.bean.MajorClassData;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.stu_performance_register.adapter.MajorSelectAdapter;

import java.io.Serializable;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MajorSelectActivity extends BaseRequActivity implements DataObserverCallBack {

    @BindView(R.id.major_student_list)
    RecyclerView majorStudentList;
    @BindView(R.id.major_student_add)
    Button majorStudentAdd;

    @Override
    public int setContentView() {
        return R.layout.activity_major_select;
    }

    private MajorSelectAdapter studentselectAdapter;

    @Override
    public void initView() {
        // Subscribes this screen to the event keys returned by getObserverEventType, so that
        // onChange can receive the list.
        setDataObserverCallBack(this);
        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setTitle("已选学生");
        headLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
                goBack();
            }
        });

    }

    @Override
    public void getData() {

    }

    /**
     * Uses the adapter built in onChange. The list is put directly on the intent, not inside a
     * bundle.
     */
    private void goBack(){
        List<MajorClassData.Childs> childses1 = studentselectAdapter.removeitem();
        Intent intent = new Intent();
        Serializable studentselect = (Serializable) childses1;
        intent.putExtra("listremovelist",studentselect);
        setResult(12,intent);
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key takes the same path as the header arrow, so the caller gets result
        // 12 and the list instead of a plain finish.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 forwards any "deleteresidue" list with result code 13. If that extra is
        // missing, an empty intent is still returned.
        if (requestCode==1){
            List<MajorClassData.Childs> childs = (List<MajorClassData.Childs>) data.getSerializableExtra("deleteresidue");
            Intent intent = new Intent();
            if (childs!=null){
                Serializable studentselect = (Serializable) childs;
                intent.putExtra("deleteresidue",studentselect);
            }
            setResult(13,intent);
            finish();
        }
        // 17 is the request code used to open GradeMajorActivity, and its return closes this
        // screen too, whatever the result code.
        if (requestCode==17){
           finish();
        }
    }




    @OnClick(R.id.major_student_add)
    public void onViewClicked() {
        Bundle bundle = new Bundle();
        // The removeitem list is bundled under "listremovelist"; a null list is sent as null.
        List<MajorClassData.Childs> childses = studentselectAdapter.removeitem();
        if (childses==null){
            childses=null;
        }else {
            childses = studentselectAdapter.removeitem();
        }
        Serializable studentselect = (Serializable) childses;
        bundle.putSerializable("listremovelist",studentselect);
        NewIntentUtil.haveResultNewActivity(this,GradeMajorActivity.class,17,bundle);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onChange(int eventKey, Object... args) {
        // Only key 9 is handled, matching getObserverEventType, and a null list is ignored.
        if (eventKey==9){
            List<MajorClassData.Childs>childses=(List<MajorClassData.Childs>)args[0];
            if (childses!=null){
                // Each delivery replaces the layout manager and the adapter, so the latest list is
                // the one shown.
                majorStudentList.setLayoutManager(new LinearLayoutManager(this));
                studentselectAdapter = new MajorSelectAdapter(this, childses);
                majorStudentList.setAdapter(studentselectAdapter);
            }
        }
    }

    @Override
    public Integer[] getObserverEventType() {
        return new Integer[]{
                9
        };
    }
}
