/*
 * initView reads the launch bundle and wires up the header, reminder switch, record list,
 * select-all box and delete button, then asks the presenter for the records. The presenter answers
 * through showmoodlist, deletehabitss, ishowhabitmood and updatesuccess. The editing flag and the
 * flags inside the adapter's record beans are shared state. setEditing writes ischeckivew into
 * every record, and deleteChecked reads ischeck back. A successful delete posts the event and
 * reloads, so showmoodlist reapplies the current editing flag to each fresh record.
 */
package com.welvenia.homeschool.mvp.habit_sponsorship.view;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.homeschool.Application.MyApplication;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.habit_sponsorship.HabitRoomMecordContract;
import com.welvenia.homeschool.mvp.habit_sponsorship.adapter.HabitRoomMecordadp;
import com.welvenia.homeschool.mvp.habit_sponsorship.bean.DelHabitRoomBean;
import com.welvenia.homeschool.mvp.habit_sponsorship.bean.HabitMoodBaseBean;
import com.welvenia.homeschool.mvp.habit_sponsorship.bean.HabitMoodListBaseBean;
import com.welvenia.homeschool.mvp.habit_sponsorship.bean.UpdateHabitBaseBean;
import com.welvenia.homeschool.mvp.habit_sponsorship.eventbus.HabitRoomEventbus;
import com.welvenia.homeschool.mvp.habit_sponsorship.presenter.HabitRoomMecordPresenter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 心情记录: the mood records of one habit, by month. The switch turns the mood reminder of the
 * habit on (1) or off (0); "编辑" shows check boxes to delete records. Changes tell the habit
 * details to reload (HabitRoomEventbus roomevent 1).
 */
public class HabitRoomMecordActivity extends BaseActivity<HabitRoomMecordContract.Presenter> implements HabitRoomMecordContract.View {

    /**
     * Stays "" when the bundle has no rid, and that empty value is still passed to every presenter
     * call.
     */
    private String rid = "";
    private HabitRoomMecordadp adapter;
    private View llDelete;
    private View flNoData;
    private CheckBox cbMoodRemind;
    private HeadLayoutModel head;
    private boolean editing;

    /**
     * Stores the four values under the keys initView reads back from the "bundle" extra.
     */
    public static void startActivitys(Context context, String rid, String iconurl, String titlename, int moodremind) {
        Bundle bundle = new Bundle();
        bundle.putString("rid", rid);
        bundle.putString("iconurl", iconurl);
        bundle.putString("titlename", titlename);
        bundle.putInt("moodremind", moodremind);
        NewIntentUtil.ParamtoNewActivity(context, HabitRoomMecordActivity.class, bundle);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_habit_room_mecord;
    }

    @Override
    protected HabitRoomMecordContract.Presenter setPresenter() {
        return new HabitRoomMecordPresenter();
    }

    @Override
    protected void initView() {
        super.initView();
        Bundle bundle = getIntent().getBundleExtra("bundle");
        // A missing bundle becomes an empty one, so rid falls back to "" and moodremind to 0,
        // while iconurl and titlename come back null.
        if (bundle == null) bundle = new Bundle();
        rid = bundle.getString("rid", "");
        head = new HeadLayoutModel(this);
        head.setTitle("心情记录");
        head.setRightTextActionCallBack("编辑", new HeadLayoutModel.RightActionListener() {
            @Override
            public void rightAction(View v) {
                // The same header button enters and leaves edit mode; setEditing also swaps its
                // text.
                setEditing(!editing);
            }
        });
        ImageLoadUtils.load(this, (ImageView) findViewById(R.id.iv_habit_icon), bundle.getString("iconurl"));
        ((TextView) findViewById(R.id.tv_habit_name)).setText(bundle.getString("titlename"));

        cbMoodRemind = findViewById(R.id.cb_mood_remind);
        // The switch is set before its listener is attached, so the initial state sends no
        // request. Attaching the listener first would call moodremindstate each time the screen
        // opens.
        cbMoodRemind.setChecked(bundle.getInt("moodremind", 0) == 1);
        cbMoodRemind.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Each toggle sends one request, 1 for on and 0 for off, and the answer arrives in
                // ishowhabitmood.
                mPresenter.moodremindstate(rid, isChecked ? 1 : 0);
            }
        });

        flNoData = findViewById(R.id.fl_no_data);
        llDelete = findViewById(R.id.ll_mood_delete);
        RecyclerView recyclerView = findViewById(R.id.rv_mood_record);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new HabitRoomMecordadp(R.layout.item_habit_room_mecord_month);
        recyclerView.setAdapter(adapter);
        ((CheckBox) findViewById(R.id.cb_mood_select_all)).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                adapter.selecetall(isChecked);
            }
        });
        findViewById(R.id.tv_mood_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteChecked();
            }
        });
        // First load; the list stays empty until showmoodlist receives the result.
        mPresenter.selectmoodlist(rid);
    }

    /**
     * Example: tapping 编辑 while not editing sets editing to true, shows 完成 and reveals the delete
     * bar. It also sets ischeckivew to true on every record of every month, then redraws the whole
     * list so each row picks up the change.
     */
    private void setEditing(boolean editing) {
        this.editing = editing;
        head.setRightText(editing ? "完成" : "编辑");
        llDelete.setVisibility(editing ? View.VISIBLE : View.GONE);
        for (HabitMoodListBaseBean month : adapter.getData()) {
            for (HabitMoodBaseBean mood : month.getDetails()) {
                mood.setIscheckivew(editing);
            }
        }
        adapter.notifyDataSetChanged();
    }

    private void deleteChecked() {
        // Collects the ids of checked records across all months. With one checked in the first
        // month and two in the second, three ids go out in one request.
        List<String> ids = new ArrayList<>();
        for (HabitMoodListBaseBean month : adapter.getData()) {
            for (HabitMoodBaseBean mood : month.getDetails()) {
                if (mood.getIscheck()) ids.add(mood.getRid());
            }
        }
        // With nothing checked, it only shows a toast and sends no request.
        if (ids.isEmpty()) {
            MyApplication.getInstance().ShowToast("没有选中的要删除的数据");
            return;
        }
        DelHabitRoomBean bean = new DelHabitRoomBean();
        bean.setRid(rid);
        bean.setMoodids(ids);
        mPresenter.deletehabit(bean);
    }

    private void notifyDetails() {
        HabitRoomEventbus event = new HabitRoomEventbus();
        event.setRoomevent(1);
        // The event is posted as sticky, so a subscriber that registers later still receives the
        // most recent event of this type.
        EventBus.getDefault().postSticky(event);
    }

    @Override
    public void showmoodlist(List<HabitMoodListBaseBean> list) {
        // A null result is shown as an empty list along with the no-data view.
        if (list == null) list = new ArrayList<>();
        for (HabitMoodListBaseBean month : list) {
            for (HabitMoodBaseBean mood : month.getDetails()) {
                // Fresh records arrive with ischeckivew false. Reapplying editing keeps the boxes
                // visible when the list reloads during edit mode.
                mood.setIscheckivew(editing);
            }
        }
        adapter.setNewData(list);
        flNoData.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void deletehabitss(BaseResponse response) {
        if (response.status == 200) {
            // Edit mode is left on the old records first. The reload then replaces them, and
            // showmoodlist applies editing false to the new ones.
            setEditing(false);
            notifyDetails();
            mPresenter.selectmoodlist(rid);
        } else {
            // On failure the screen stays in edit mode and the selection is kept, so the delete
            // can be tried again.
            MyApplication.getInstance().ShowToast(response.msg);
        }
    }

    @Override
    public void ishowhabitmood(BaseResponse response) {
        if (response.status == 200) {
            // A successful reminder change only posts the event; the list is not reloaded.
            notifyDetails();
        } else {
            MyApplication.getInstance().ShowToast(response.msg);
        }
    }

    /** Moods are recorded in HabitDialogActivity; a record sent from elsewhere only reloads the list. */
    @Override
    public void updatesuccess(BaseResponse response) {
        // Reloads whatever the response status.
        mPresenter.selectmoodlist(rid);
    }

    @Override
    public void uploadPicSuccessCallback(List<UpdateHabitBaseBean> beanList) {
    }

    @Override
    public void uploadPicFail() {
        MyApplication.getInstance().ShowToast("图片上传失败");
    }
}
