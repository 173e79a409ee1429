/*
 * Lets the user choose, from the list of people fetched from the server, which ones must submit
 * work, and returns the choice to the caller. Earlier choices arrive in the bundle as "userUns",
 * and their user ids pre-tick matching rows once the list loads. Row taps, the select-all image
 * and queryAllSel together keep isSelect and the select-all image's state in step with the rows.
 * Submit returns the ticked people under "mans" with result code 134. Back leaves without setting
 * a result.
 */
package com.welvenia.teach.android.teachmanage.mvp.WorkPlan.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.push.bean.BaseMode;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.WorkPlan.Bean.UserUnderLing;
import com.welvenia.teach.android.teachmanage.mvp.WorkPlan.adapter.RuleUserUnderAdp;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/*
 *
 * @描述       选择提交的人
 */
public class SelMustSubWorkAty extends BaseRequActivity {


    /**
     * The selected state of this image means every row is ticked. isSelect mirrors it.
     */
    @BindView(R.id.imgAllSel)
    ImageView imgAllSel;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.lvData)
    ListView lvData;

    private RuleUserUnderAdp ruleUserUnderAdp;
    private boolean isSelect = false;
    private List<UserUnderLing> userUnderLings;
    /**
     * Holds the user ids of people chosen earlier. After the list loads, they are matched against
     * each row's user id to pre-tick it.
     */
    private List<String> userUnArr = new ArrayList<>();
    private List<UserUnderLing> userUns;

    @Override
    public int setContentView() {
        return R.layout.aty_sel_must_sub_work;
    }

    @Override
    public void initView() {
        Bundle bundle = getIntent().getBundleExtra("bundle");
        // A null or empty "userUns" leaves userUnArr empty, so no row is pre-ticked. A missing
        // "bundle" extra throws here.
        userUns = (List<UserUnderLing>) bundle.getSerializable("userUns");

        if (userUns!=null&&userUns.size()>0){
            int size = userUns.size();
            for (int i = 0; i < size; i++) {
                userUnArr.add(userUns.get(i).getUserid());
            }
        }


        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setTitle("选择谁需要提交");
        headLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View backView) {
                Goback();
            }
        });

        ruleUserUnderAdp = new RuleUserUnderAdp(this);
        lvData.setAdapter(ruleUserUnderAdp);
        // Unticking a row always clears the all-selected state. Ticking one asks queryAllSel,
        // which sets that state only when every row is ticked: with 3 rows and 2 already ticked,
        // ticking the third lights the select-all image.
        lvData.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                UserUnderLing data = (UserUnderLing) parent.getItemAtPosition(position);
                if(data!=null){
                    if(data.isSelect()){
                        data.setSelect(false);
                        isSelect = false;
                        imgAllSel.setSelected(isSelect);
                    }else{
                        data.setSelect(true);
                        queryAllSel();
                    }
                    ruleUserUnderAdp.notifyDataSetChanged();
                }

            }
        });

    }

    /**
     * Counts the ticked rows and sets the all-selected state only when the count equals the list
     * size, for example 4 of 4. It never clears the state itself, so 3 of 4 leaves isSelect
     * unchanged. A null or empty list does nothing.
     */
    private void queryAllSel() {
        if(userUnderLings!=null&&userUnderLings.size()>0){
            int selSize =  0;
            int size = userUnderLings.size();
            for(int i=0;i<size;i++){
                UserUnderLing data = userUnderLings.get(i);
                if(data.isSelect()){
                    selSize++;
                }
            }

            if(selSize==size){
                isSelect = true;
                imgAllSel.setSelected(isSelect);
            }

        }

    }

    @Override
    public void getData() {
        showDialog();
        HashMap<String,Object> paramsMap = new HashMap<>();
        // Sends an empty parameter map, so the server decides which people are listed.
        ToolsUtil.needLogicIsLoginForPost(this,HttpUrlUtil.QUERY_UNDER_LINGS,paramsMap, new IsLoginCallback() {
            @Override
            public void login(String result) {
                dissMissDialog();
                BaseMode baseMode= ToolsUtil.jsonToBaseMode(result);
                if(baseMode!=null){
                    // The response's data field is turned back into JSON with gson and then parsed
                    // as a list of UserUnderLing.
                    userUnderLings = gsonUtil.fromJsonList(gson.toJson(baseMode.getData()),UserUnderLing.class);
                    if(userUnderLings!=null&&userUnderLings.size()>0){
                        if(userUnArr.size()>0){
                            int size = userUnderLings.size();
                            for(int i=0;i<size;i++){
                                UserUnderLing data = userUnderLings.get(i);
                                // Pre-selection uses List.contains, so a row is ticked only when
                                // its user id string equals one of the earlier ids.
                                if(userUnArr.contains(data.getUserid())){
                                    data.setSelect(true);
                                }
                            }
                        }


                        ruleUserUnderAdp.setData(userUnderLings);
                        // Called after setData, so the select-all image lights up when every
                        // fetched row was pre-ticked.
                        queryAllSel();
                    }
                }
            }

            @Override
            public void noLogin() {
                dissMissDialog();
            }

            @Override
            public void onFailure(String data) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(data);
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is routed through Goback and consumed, so no result is set. The caller then
        // receives the default canceled result and the earlier choice stays unchanged there.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Goback();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    /**
     * Clears the earlier-choice ids and closes the screen without a result.
     */
    private void Goback() {
        if (userUnArr!=null&&userUnArr.size()>0){
            userUnArr.clear();
        }
        finish();
    }

    @OnClick({R.id.imgAllSel, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imgAllSel:
                // Toggles the all-selected state and forces every row to match it. With 2 of 5
                // ticked and the image off, one tap ticks all 5, and a second tap unticks all 5.
                isSelect = !isSelect;
                imgAllSel.setSelected(isSelect);
                if(userUnderLings!=null&&userUnderLings.size()>0){
                    int size = userUnderLings.size();
                    for(int i=0;i<size;i ++){
                        UserUnderLing data =userUnderLings.get(i);
                        data.setSelect(isSelect);
                    }
                    ruleUserUnderAdp.notifyDataSetChanged();
                }
                break;
            case R.id.tv_submit:
                // Collects the ticked rows in list order. If the list never loaded, the tap does
                // nothing. If none are ticked, a toast asks for a choice and the screen stays
                // open.
                if(userUnderLings!=null&&userUnderLings.size()>0){

                    int size = userUnderLings.size();
                    List<UserUnderLing> mans = new ArrayList<>();
                    for(int i=0;i<size;i++){
                        UserUnderLing man = userUnderLings.get(i);
                        if(man.isSelect()) mans.add(man);
                    }
                    //提交
                    if(mans.size()==0){
                        MyApp.getInstance().ShowToast("请选择需要提交的人");
                        return;
                    }

                    Intent intent = new Intent();
                    // The list is sent as a Serializable extra under "mans". The caller must check
                    // for result code 134 to read it.
                    intent.putExtra("mans",(Serializable) mans);
                    setResult(134,intent);
                    finish();
                }
                break;
        }
    }
}
