/*
 * Shows the selected patrol staff (巡查人员) in one of three modes chosen by "jumpType" in the
 * intent's "bundle" extra. In mode 1 the passed list is only viewed. In mode 2 entries can be
 * removed, and PartolSelDepartmentAty is opened to add more. In mode 3 the list is fetched from
 * the server by fcheckId and groupId. Outside mode 3, selPersons and its two id lists are shared
 * by the delete callback, the add click, onActivityResult and Goback, and each of them reads or
 * replaces these lists. The header arrow and the hardware back key both go through Goback, which
 * either just finishes or hands the current selection to PartolSelUtil.partolPersonsResult.
 */
package com.dalsarex.welvenia_student.mvp.examine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Event.EduEvent;
import com.welvenia.basic.Interface.ISpanClick;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.push.bean.BaseMode;
import com.dalsarex.welvenia_student.Model.ClassExamine.PartolPerson;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.examine.adapter.SeledPartolPersonAdp;
import com.dalsarex.welvenia_student.mvp.old_class.Utils.PartolSelUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 巡查人员选择的 详情
 */
public class PartolSeledPersonAty extends BaseRequActivity {

    private                 int             type=1 ;
    private                 String          title ="";
    @BindView(R.id.lv_data)
    ListView                                lvData;
    /**
     * Page mode, default 1: 1 view only, 2 editable, 3 loaded from the server. Any other value
     * leaves the title empty and the bottom bar as laid out, and it then takes the non-3 branches
     * in initView and Goback.
     */
    private                 int             jumpType = 1;

    private SeledPartolPersonAdp seledPersonAdp;
    /**
     * Working selection shown by the adapter. initView and onActivityResult replace the whole
     * list, so the adapter must be given the new list through setData each time.
     */
    private List<PartolPerson> selPersons       = new ArrayList<>();
    /**
     * Travels with selPersons into the picker, back from it and into the PartolSelUtil helpers; it
     * is recomputed from selPersons before the picker opens.
     */
    private List<String> selPersonsSid  = new ArrayList<>();
    private List<String> selPersonsPid  = new ArrayList<>();
    @BindView(R.id.tv_addPerson)
    TextView  tvAddperson;
    @BindView(R.id.lin_bottom)
    LinearLayout linBottom;
    /**
     * Set only in mode 3, where it and groupId become the request parameters in getPerson.
     */
    private String fcheckId;
    private String groupId;

    @Override
    public int setContentView() {
        return R.layout.aty_selected_accom;
    }

    @Override
    public void initView() {

        // Every read goes through getBundleExtra("bundle"), so callers must put all of these keys
        // into a Bundle stored under "bundle".
        type         = getIntent().getBundleExtra("bundle").getInt("type",1);
        // Unchecked casts: the values stored under these keys must be serialized List instances of
        // the expected element type.
        selPersons   = (List<PartolPerson>) getIntent().getBundleExtra("bundle").getSerializable("selPersons");
        selPersonsSid= (List<String>) getIntent().getBundleExtra("bundle").getSerializable("selPersonsSid");
        selPersonsPid= (List<String>) getIntent().getBundleExtra("bundle").getSerializable("selPersonsPid");
        jumpType     = getIntent().getBundleExtra("bundle").getInt("jumpType",  1);

        // This is the only mode that shows the bottom bar with the add action.
        if (jumpType==2)         {//表述此页面可以进行添加编辑 不需要调用接口从新刷新数据
            linBottom.setVisibility(View.VISIBLE);
            title ="选择巡查人员";
            tvAddperson.setText("添加巡查人员");
        }
        else if (jumpType==1){//表述此页面只能进行查看
            title ="已选择巡查人员";
            linBottom.setVisibility(View.GONE);

        }
        else if (jumpType==3){//按 fcheckId、groupId 从接口获取巡查人员展示
            // These ids are read only in mode 3, because only getPerson uses them.
            fcheckId     = getIntent().getBundleExtra("bundle").getString("fcheckId");
            groupId      = getIntent().getBundleExtra("bundle").getString("groupId");
            title = "巡查人员";
            linBottom.setVisibility(View.GONE);

        }
        // The header back arrow uses the same Goback path as the hardware back key, so both leave
        // the page the same way.
        HeadLayoutModel      modelHead = new HeadLayoutModel(this);
        modelHead.setTitle(title);
        modelHead.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View view) {
                Goback();
            }
        });
        // Mode 3 does not build the adapter here; getPerson builds it once the response arrives.
        if(jumpType==3){
            getPerson();
        }else{

            // The callback's position indexes selPersons because that same list object is given to
            // the adapter by setData. Removing from it and then notifying keeps the list and the
            // screen in step.
            seledPersonAdp = new SeledPartolPersonAdp(PartolSeledPersonAty.this, new ISpanClick() {
                @Override
                public void onClick(int position) {// 删除巡查人
                    // The userid is read before the removal, because remove shifts the later
                    // entries down by one.
                    String userid = selPersons.get(position).getUserid();

                    selPersons.remove(position);
                    // After the redraw, the removed userid is posted on the default EventBus in an
                    // EduEvent with code 115.
                    seledPersonAdp.notifyDataSetChanged();

                    //刷新 表单
                    EventBus.getDefault().post(new EduEvent(115,userid));

                }
            });
            seledPersonAdp.setData(selPersons);
            lvData.setAdapter(seledPersonAdp);
            tvAddperson.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    //添加巡查人
                    Bundle bundle = new Bundle();
                    // The current selection is sent so the picker starts from what is shown here.
                    bundle.putSerializable("selPersons", (Serializable) selPersons);
                    // The Sid list is replaced by what filterSelPersons computes from the current
                    // selPersons and both id lists, and that replaced list is the one sent.
                    selPersonsSid =PartolSelUtil.filterSelPersons(selPersons,selPersonsSid,selPersonsPid);
                    bundle.putSerializable("selPersonsSid", (Serializable) selPersonsSid);
                    bundle.putSerializable("selPersonsPid", (Serializable) selPersonsPid);
                    // Uses request code 1; onActivityResult later branches on the result code
                    // only.
                    NewIntentUtil.haveResultNewActivity(PartolSeledPersonAty.this, PartolSelDepartmentAty.class, 1, bundle);
                }
            });
        }



    }

    /**
     * Shows the loading dialog and posts fcheckId and groupId; every callback path dismisses the
     * dialog.
     */
    private void getPerson() {
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("fcheckId", fcheckId);
        map.put("groupId", groupId);
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.FLOW_PARTROL_HIS_USER, map, new IsLoginCallback() {
            @Override
            public void login(String result) {

                dissMissDialog();
                BaseMode modes    = ToolsUtil.jsonToBaseMode(result);
                // The data part is written back to JSON so that gsonUtil can parse it as a list of
                // PartolPerson.
                String   jsonData = gson.toJson(modes.getData());
                List<PartolPerson> list = gsonUtil.fromJsonList(jsonData, PartolPerson.class);
                // A null or empty parse result becomes an empty list, so the adapter always gets a
                // list.
                list = isListNull(list) ? new ArrayList<>():list;
                // This adapter has no delete callback and is told the jump type. The fetched list
                // lives only in the adapter, not in selPersons.
                seledPersonAdp = new SeledPartolPersonAdp(PartolSeledPersonAty.this);
                seledPersonAdp.setJumpType(jumpType);
                lvData.setAdapter(seledPersonAdp);
                seledPersonAdp.setData(list);
            }

            @Override
            public void noLogin() {
                dissMissDialog();
            }

            @Override
            public void onFailure(String msg) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(msg);
            }
        });
    }


    /**
     * Left empty: in mode 3 the loading starts from initView through getPerson.
     */
    @Override
    public void getData() {


    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


        // 选择巡查人员返回，刷新列表
        if (resultCode== 107){
            selPersons      = (List<PartolPerson>) data.getSerializableExtra("selPersons");
            selPersonsSid = (List<String>) data.getSerializableExtra("selPersonsSid");
            selPersonsPid = (List<String>) data.getSerializableExtra("selPersonsPid");
            seledPersonAdp.setData(selPersons);
            seledPersonAdp.notifyDataSetChanged();
        }

        // 选择巡查人员返回，直接提交
        if (resultCode== 108){
            selPersons      = (List<PartolPerson>) data.getSerializableExtra("selPersons");
            selPersonsSid = (List<String>) data.getSerializableExtra("selPersonsSid");
            selPersonsPid = (List<String>) data.getSerializableExtra("selPersonsPid");
            //添加人员
            PartolSelUtil.partolPersonsSubmit(this,selPersons, selPersonsSid, selPersonsPid);

        }
    }


    /**
     * In mode 3 nothing was edited, so the page just closes. Otherwise the selection, including
     * deletions made here, goes to partolPersonsResult.
     */
    private void Goback() {
        if(jumpType==3){
            finish();
        }else{
            PartolSelUtil.partolPersonsResult(this, selPersons, selPersonsSid, selPersonsPid);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //按了返回键
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Goback();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


}
