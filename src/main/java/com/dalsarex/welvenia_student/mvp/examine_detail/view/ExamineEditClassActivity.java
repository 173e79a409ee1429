/*
 * Edits the list of ChildTargetClass entries passed in the "bundle" extra. Rows can be deleted,
 * and the add button opens ExamineAddClassActivity with the current list and position. Leaving by
 * the header back or the back key posts a DeleteClassItemEvent with the list before finishing. The
 * activity registers with EventBus in initView, unregisters in onDestroy, and closes itself when a
 * RequestFinishEvent arrives. getData fills mAdapter, so it needs initView to have created the
 * adapter first.
 */
package com.dalsarex.welvenia_student.mvp.examine_detail.view;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import butterknife.BindView;

import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.dalsarex.welvenia_student.Dao.CacheDao;
import com.dalsarex.welvenia_student.Model.ClassExamine.ChildTargetClass;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.examine_detail.adapter.ExamineEditClassAdapter;
import com.dalsarex.welvenia_student.mvp.examine_detail.event.DeleteClassItemEvent;
import com.dalsarex.welvenia_student.mvp.examine_detail.event.RequestFinishEvent;
import com.welvenia.basic.Utils.NewIntentUtil;

import java.io.Serializable;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ExamineEditClassActivity extends BaseRequActivity implements View.OnClickListener {
    @BindView(R.id.lv_edit)
    ListView lvEdit;
    @BindView(R.id.btn_add)
    Button btnAdd;
    private int tabType = 0;
    /**
     * Read from the launch bundle and only passed on, unchanged, to the add screen.
     */
    private int mSelectTargetPosition;
    /**
     * Stays null when the launch bundle or its list is missing. The delete path guards against
     * null, while the back and add paths pass null on as it is.
     */
    private List<ChildTargetClass> mClassData;
    private ExamineEditClassAdapter mAdapter;
    private final CacheDao cacheDao = new CacheDao();

    @Override
    public int setContentView() {
        return R.layout.aty_examine_edit_class;
    }

    @Override
    public void initView() {
        EventBus.getDefault().register(this);
        initHeadLayout();
        btnAdd.setOnClickListener(this);
        mAdapter = new ExamineEditClassAdapter(this, new ExamineEditClassAdapter.onDeleteItemListener() {
            @Override
            public void setOnDeleteItemListener(int position) {
                // Ignores a delete when no list was loaded or every row is already gone.
                if (mClassData == null || mClassData.size() == 0)
                    return;
                // The cache entry is deleted before the list removal, while get(position) still
                // returns the tapped row. Swapping the two steps would delete the cache entry of
                // the next row instead.
                cacheDao.deleteSingleChildTargetClass(mClassData.get(position));
                mClassData.remove(position);
                mAdapter.notifyDataSetChanged();
            }
        });
        lvEdit.setAdapter(mAdapter);
    }

    /**
     * 初始化顶部布局
     */
    private void initHeadLayout() {
        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setTitle("编辑上课班级");//编辑上课班级
        //点击返回键
        headLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
                // The header back and the back key post the same event, so both exits report the
                // current list, which is null when none was loaded.
                EventBus.getDefault().post(new DeleteClassItemEvent(mClassData));
                finish();
            }
        });
    }

    /**
     * 点击返回时发送当前班级列表并关闭页面
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            EventBus.getDefault().post(new DeleteClassItemEvent(mClassData));
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void getData() {
        // Without the bundle, mClassData stays null and the adapter is never given data.
        if (getIntent().getBundleExtra("bundle") == null)
            return;
        tabType = getIntent().getBundleExtra("bundle").getInt("tab_type", 0);
        mSelectTargetPosition = getIntent().getBundleExtra("bundle").getInt("select_target_position", 0);
        // Only the List type is checked at run time. An element of the wrong type would fail
        // later, when a row is read as ChildTargetClass.
        mClassData = (List<ChildTargetClass>) getIntent().getBundleExtra("bundle").getSerializable("select_class_target_data");
        if (mClassData == null || mClassData.size() == 0)
            return;
        mAdapter.setData(mClassData);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_add:
                Bundle bundle = new Bundle();
                bundle.putInt("select_target_position", mSelectTargetPosition);
                // mClassData came from getSerializable, so this cast holds whenever it is
                // non-null, and a null list is passed on as null.
                bundle.putSerializable("select_class_target_data", (Serializable) mClassData);
                NewIntentUtil.ParamtoNewActivity(this, ExamineAddClassActivity.class, bundle);
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventCallBack(RequestFinishEvent event) {
        if (event == null)
            return;
        // Skips finish() when the activity is already closing, for example when back was pressed
        // before the event was delivered.
        if (isFinishing())
            return;
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in initView. Without it the bus keeps a reference to the
        // destroyed activity and keeps delivering events to it.
        EventBus.getDefault().unregister(this);
    }
}
