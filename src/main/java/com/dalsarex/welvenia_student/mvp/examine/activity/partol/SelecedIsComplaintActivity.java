/*
 * Shows the complaint persons passed in by the caller and lets the user remove them or add more.
 * It reads a title mode, a person list and a matching sid list from the intent's "bundle" extra,
 * then hands the person list to a SeledCompaintAp. A row's delete callback shrinks that same list
 * and broadcasts the removed user id on EventBus. The add button opens IsComplaintActivity with
 * both lists, and its result codes either replace the lists or submit them at once. Leaving by the
 * header back action or the hardware back key sends the current lists to
 * PartolSelUtil.partolIsCompSubmit.
 */
package com.dalsarex.welvenia_student.mvp.examine.activity.partol;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Event.EduEvent;
import com.welvenia.basic.Interface.ISpanClick;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.dalsarex.welvenia_student.Model.ClassExamine.IsComplaint;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.examine.adapter.SeledCompaintAp;
import com.dalsarex.welvenia_student.mvp.main_tool.view.IsComplaintActivity;
import com.dalsarex.welvenia_student.mvp.old_class.Utils.PartolSelUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SelecedIsComplaintActivity extends BaseRequActivity {

    @BindView(R.id.lin_bottom)
    LinearLayout linBottom;
    @BindView(R.id.tv_addPerson)
    TextView tvAddperson;
    @BindView(R.id.lv_data)
    ListView lvData;

    private String title = "";
    /**
     * The adapter holds this same list object, so removals made here through the delete callback
     * show up in the list view after a notify.
     */
    private List<IsComplaint> selPersons = new ArrayList<>();//选择的人员
    private List<String> selPersonsSid = new ArrayList<>();//选择的sid
    private SeledCompaintAp seledPersonAdp;
    private String type;
    /**
     * Defaults to 1 when the caller omits "jumpType"; only the value 2 switches to the selection
     * title and button label.
     */
    private int jumpType = 1;//1：查看  2：选择

    @Override
    public int setContentView() {
        return R.layout.activity_seleced_is_complaint;
    }

    @Override
    public void initView() {

        // The caller must pass a Bundle under the key "bundle"; getBundleExtra returns null
        // otherwise and each of these reads would throw a NullPointerException.
        type = getIntent().getBundleExtra("bundle").getString("type", "1");
        selPersons = (List<IsComplaint>) getIntent().getBundleExtra("bundle").getSerializable("selPersons");
        selPersonsSid = (List<String>) getIntent().getBundleExtra("bundle").getSerializable("selPersonsSid");
        jumpType = getIntent().getBundleExtra("bundle").getInt("jumpType", 1);
        // In mode 2 the title becomes the selection title and the bottom button gets its add
        // label; any other value uses the already-selected title.
        if (jumpType == 2) {
            linBottom.setVisibility(View.VISIBLE);
            title = "选择投诉人员";
            tvAddperson.setText("添加投诉人员");
        } else {
            title = "已选人员";
            linBottom.setVisibility(View.VISIBLE);
        }

        HeadLayoutModel model = new HeadLayoutModel(this);
        model.setTitle(title);
        model.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
                Goback();
            }
        });


        // The position is the adapter row index. The removal mutates the list the adapter shares,
        // so notifyDataSetChanged redraws the list without it, and EduEvent 115 carries the
        // removed user's id to EventBus subscribers.
        seledPersonAdp = new SeledCompaintAp(this, new ISpanClick() {
            @Override
            public void onClick(int position) {
                //删除人员
                String delSid = selPersons.get(position).getUserid();
                selPersons.remove(position);
                seledPersonAdp.notifyDataSetChanged();
                EventBus.getDefault().post(new EduEvent(115, delSid));
            }
        });
        seledPersonAdp.setData(selPersons);
        lvData.setAdapter(seledPersonAdp);
        tvAddperson.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Bundle bundle = new Bundle();

                //选择投诉人员
                bundle.putSerializable("selPersons", (Serializable) selPersons);
                // The sid list is rebuilt by PartolSelUtil.filterSelIsCompli from the current
                // persons and the previous sid list, and it is stored back in the field before
                // going into the bundle.
                selPersonsSid = PartolSelUtil.filterSelIsCompli(selPersons, selPersonsSid);
                bundle.putSerializable("selPersonsSid", (Serializable) selPersonsSid);
                // Uses request code 1; onActivityResult checks only the result code, not the
                // request code.
                NewIntentUtil.haveResultNewActivity(SelecedIsComplaintActivity.this, IsComplaintActivity.class, 1, bundle);
            }
        });


    }

    @Override
    public void getData() {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        // 107 means people were added and 108 means adding is finished, which submits at once.
        // Both replace the list references; 107 hands the new list to the adapter before
        // refreshing it so the new entries are shown.
        if (resultCode == 107) {
            // 添加人员
            selPersons = (List<IsComplaint>) intent.getSerializableExtra("selPersons");
            // The field now points at the returned list object, so later deletions and the add
            // button work on the returned lists.
            selPersonsSid = (List<String>) intent.getSerializableExtra("selPersonsSid");
            seledPersonAdp.setData(selPersons);
            seledPersonAdp.notifyDataSetChanged();
        }
        // Unlike 107, this branch does not refresh the adapter; it passes the returned lists
        // straight to the submit helper.
        if (resultCode == 108) {
            // 添加结束
            selPersons = (List<IsComplaint>) intent.getSerializableExtra("selPersons");
            selPersonsSid = (List<String>) intent.getSerializableExtra("selPersonsSid");
            PartolSelUtil.partolIsCompSubmit(this, selPersons, selPersonsSid);
        }
    }


    /**
     * Does not call finish itself; it only hands the current persons and sids to
     * PartolSelUtil.partolIsCompSubmit.
     */
    private void Goback() {
        PartolSelUtil.partolIsCompSubmit(this, selPersons, selPersonsSid);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key, so the default back handling is skipped and Goback
        // runs instead; every other key goes to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {// 返回键
            Goback();
            return true;

        }
        return super.onKeyDown(keyCode, event);
    }
}
