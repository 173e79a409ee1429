/*
 * Shows a list of chosen patrol people in one of three modes set by jumpType in the launching
 * "bundle". Modes 1 and 2 show the passed selPersons list. Each row's remove callback deletes the
 * entry and posts EduEvent 115 with that person's user id. Mode 2 also shows a bottom button that
 * opens PartolSelDepartmentAty with the current selection. Mode 3 loads its rows from the server
 * by fcheckId and groupId instead. Results 107 and 108 from child screens refresh or submit the
 * selection. Back returns through PartolSelUtil.partolPersonsResult, except in mode 3, which
 * simply finishes.
 */
package com.dalsarex.welvenia.UI.Examine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Base.other.HeadLayoutModel;
import com.dalsarex.welvenia.Event.EduEvent;
import com.dalsarex.welvenia.Interface.ISpanClick;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.Model.Base.BaseMode;
import com.dalsarex.welvenia.Model.ClassExamine.PartolPerson;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.Examine.adapter.SeledPartolPersonAdp;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.Utils.PartolSelUtil;
import com.dalsarex.welvenia.Utils.ToolsUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * <pre>
 *     @desc  : 已选巡查人员
 * </pre>
 */

public class PartolSeledPersonAty extends BaseRequActivity {

    @BindView(R.id.lin_bottom)
    LinearLayout linBottom;

    @BindView(R.id.lv_data)
    ListView lvData;

    @BindView(R.id.tv_addPerson)
    TextView tvAddperson;

    private int type = 1;

    private String title = "";
    //1 仅查看已选人员
    //2 显示添加巡查人员按钮
    //3 按 fcheckId、groupId 从接口加载人员
    private int jumpType = 1;
    private SeledPartolPersonAdp seledPersonAdp;
    private List<PartolPerson> selPersons = new ArrayList<>();
    private List<String> selPersonsSid = new ArrayList<>();
    private List<String> selPersonsPid = new ArrayList<>();
    private String fcheckId;
    private String groupId;

    @Override
    public int setContentView() {
        return R.layout.aty_selected_accom;
    }

    @Override
    public void initView() {

        type = getIntent().getBundleExtra("bundle").getInt("type", 1);
        selPersons = (List<PartolPerson>) getIntent().getBundleExtra("bundle").getSerializable("selPersons");
        selPersonsSid = (List<String>) getIntent().getBundleExtra("bundle").getSerializable("selPersonsSid");
        selPersonsPid = (List<String>) getIntent().getBundleExtra("bundle").getSerializable("selPersonsPid");
        jumpType = getIntent().getBundleExtra("bundle").getInt("jumpType", 1);


        // A jumpType outside 1 to 3 leaves the title empty and the bottom bar as the layout
        // defines it.
        if (jumpType == 2) {
            linBottom.setVisibility(View.VISIBLE);
            title = "选择巡查人员";
            tvAddperson.setText("添加巡查人员");
        } else if (jumpType == 1) {
            title = "已选择巡查人员";
            linBottom.setVisibility(View.GONE);
        } else if (jumpType ==3) {
            // fcheckId and groupId are read only in mode 3, where getPerson sends them.
            fcheckId=getIntent().getBundleExtra("bundle").getString("fcheckId");
            groupId=getIntent().getBundleExtra("bundle").getString("groupId");
            title = "巡查人员";
            linBottom.setVisibility(View.GONE);
        }


        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setTitle(title);
        headLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
                Goback();
            }
        });
        // In mode 3 the adapter is created only inside the server reply, so seledPersonAdp stays
        // null until that reply arrives.
        if (jumpType==3){
            getPerson();
        }else {
            seledPersonAdp = new SeledPartolPersonAdp(this, new ISpanClick() {
                @Override
                public void onClick(int position) {
                    // The user id is read before the removal, since the position no longer points
                    // at that person afterwards.
                    String userId = selPersons.get(position).getUserid();
                    selPersons.remove(position);
                    seledPersonAdp.notifyDataSetChanged();
                    // EduEvent code 115 is posted with the removed person's user id so that other
                    // screens can drop that person too.
                    EventBus.getDefault().post(new EduEvent(115, userId));
                }
            });
            seledPersonAdp.setData(selPersons);
            lvData.setAdapter(seledPersonAdp);


            tvAddperson.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("selPersons", (Serializable) selPersons);

                    // Only the Sid list is replaced by filterSelPersons' result before it is
                    // bundled; the Pid list is passed as it is.
                    selPersonsSid = PartolSelUtil.filterSelPersons(selPersons, selPersonsSid, selPersonsPid);
                    bundle.putSerializable("selPersonsSid", (Serializable) selPersonsSid);
                    bundle.putSerializable("selPersonsPid", (Serializable) selPersonsPid);

                    NewIntentUtil.haveResultNewActivity(PartolSeledPersonAty.this, PartolSelDepartmentAty.class, 1, bundle);
                }
            });
        }

    }
    private void getPerson() {
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("fcheckId",fcheckId);
        map.put("groupId",groupId);
        ToolsUtil.needLogicIsLoginForPost(this, "https://api.example:32070/fcheck/selectGroupUser", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                dissMissDialog();
                BaseMode base = ToolsUtil.jsonToBaseMode(returnStr);
                List<PartolPerson> partolPersons = gsonUtil.fromJsonList(gson.toJson(base.getData()), PartolPerson.class);
                // A null or empty reply becomes an empty list, so the adapter always receives a
                // non-null list.
                if (BaseRequActivity.isListNull(partolPersons))
                    partolPersons = new ArrayList<>();
                // This adapter gets no remove callback and is told the jump type, unlike the one
                // built for modes 1 and 2.
                seledPersonAdp = new SeledPartolPersonAdp(PartolSeledPersonAty.this);
                seledPersonAdp.setJumpType(jumpType);
                lvData.setAdapter(seledPersonAdp);
                seledPersonAdp.setData(partolPersons);
            }

            @Override
            public void noLogin() {
                dissMissDialog();
            }

            @Override
            public void onFailure(String err) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(err);
            }
        });
    }
    @Override
    public void getData() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == 107) {//数据回传

            // The lists from the child screen replace the local fields, and the adapter is
            // given the new person list before it is redrawn.
            selPersons = (List<PartolPerson>) data.getSerializableExtra("selPersons");
            selPersonsSid = (List<String>) data.getSerializableExtra("selPersonsSid");
            selPersonsPid = (List<String>) data.getSerializableExtra("selPersonsPid");

            seledPersonAdp.setData(selPersons);
            seledPersonAdp.notifyDataSetChanged();
        }

        // Result 108 replaces the three lists with the returned ones and passes them straight on
        // to partolPersonsSubmit.
        if (resultCode == 108) {

            selPersons = (List<PartolPerson>) data.getSerializableExtra("selPersons");
            selPersonsSid = (List<String>) data.getSerializableExtra("selPersonsSid");
            selPersonsPid = (List<String>) data.getSerializableExtra("selPersonsPid");

            PartolSelUtil.partolPersonsSubmit(this, selPersons, selPersonsSid, selPersonsPid);
        }

    }

    private void Goback() {

        // Mode 3 only displays server data and holds no selection to return, so it just closes.
        if (jumpType==3){
            finish();
            return;
        }
        PartolSelUtil.partolPersonsResult(this, selPersons, selPersonsSid, selPersonsPid);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key takes the same exit path as the header's back action.
        if (keyCode == KeyEvent.KEYCODE_BACK) {

            Goback();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }
}
