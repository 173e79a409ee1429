/*
 * Lets the user choose which subordinates must submit work. Users already chosen arrive in the
 * bundle's "userUns" list, and their userids are kept in userUnArr. getData fetches the full
 * subordinate list and pre-marks those users. Row taps and the select-all image toggle selection,
 * with isSelect tracking the select-all state. Confirming returns the selected users under "mans"
 * with result code 134, while back finishes without a result.
 */
package com.dalsarex.welvenia.UI.WorkPlan.activity;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Base.other.HeadLayoutModel;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.Model.Base.BaseMode;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.WorkPlan.Bean.UserUnderLing;
import com.dalsarex.welvenia.UI.WorkPlan.adapter.RuleUserUnderAdp;
import com.dalsarex.welvenia.Utils.ToolsUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 选择谁需要提交
 */

public class SelMustSubWorkAty extends BaseRequActivity {

    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.imgAllSel)
    ImageView imgAllSel;
    @BindView(R.id.lvData)
    ListView lvData;

    /**
     * Users chosen earlier, as passed in by the caller; only read once in initView to fill
     * userUnArr.
     */
    private List<UserUnderLing> userUns;
    private RuleUserUnderAdp ruleUserUnderAdp;
    /**
     * Full subordinate list from the server. Every selection flag lives on these items, and the
     * adapter shows the same objects, so changes only need a notifyDataSetChanged.
     */
    private List<UserUnderLing> userUnderLings;
    private boolean isSelect = false;
    /**
     * Userids of the preselected users, compared with equals via contains when the server list
     * arrives.
     */
    private List<String> userUnArr = new ArrayList<>();

    @Override
    public int setContentView() {
        return R.layout.aty_sel_must_sub_work;
    }

    @Override
    public void initView() {
        userUns = (List<UserUnderLing>) getIntent().getBundleExtra("bundle").getSerializable("userUns");
        if(userUns!=null && userUns.size()>0){
            int size = userUns.size();
                for (int i=0;i<size;i++){
                    userUnArr.add(userUns.get(i).getUserid());
                }
        }
        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setTitle("选择谁需要提交");
        headLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
                Goback();
            }
        });
        ruleUserUnderAdp = new RuleUserUnderAdp(this);
        lvData.setAdapter(ruleUserUnderAdp);
        lvData.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                UserUnderLing item = (UserUnderLing) parent.getItemAtPosition(position);
                // Deselecting any row always clears the select-all state. Selecting a row only
                // sets it again if that makes every row selected.
                if (item != null) {
                    if (item.isSelect()) {
                        item.setSelect(false);
                        isSelect = false;
                        imgAllSel.setSelected(isSelect);
                    } else {
                        item.setSelect(true);
                        queryAllSel();
                    }
                    ruleUserUnderAdp.notifyDataSetChanged();
                }

            }
        });
    }

    /**
     * Counts selected rows and switches select-all on only when all are selected, e.g. 3 of 3. For
     * 2 of 3 it leaves the flag as it was, so callers must clear it themselves when a row is
     * deselected.
     */
    private void queryAllSel(){
        if (userUnderLings != null && userUnderLings.size() > 0) {
            int size = userUnderLings.size();
            int selSize = 0;
            for (int i = 0; i < size; i++) {
                UserUnderLing underLing = userUnderLings.get(i);
                if (underLing.isSelect()) {
                    selSize +=1;
                }
            }
            if (selSize == size) {
                isSelect = true;
                imgAllSel.setSelected(isSelect);
            }
        }
    }

    @Override
    public void getData() {
        showDialog();
        Map<String, Object> map = new HashMap<>();
        ToolsUtil.needLogicIsLoginForPost(this, "https://api.school.example:32070/educiotteach/rule/findUnderlings", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                dissMissDialog();
                // The data field is serialized back to JSON and parsed as a list of UserUnderLing.
                BaseMode base = ToolsUtil.jsonToBaseMode(returnStr);
                if (base != null) {
                    userUnderLings = gsonUtil.fromJsonList(gson.toJson(base.getData()), UserUnderLing.class);
                    if (userUnderLings != null && userUnderLings.size() > 0) {
                        if (userUnArr.size()>0){
                            int size = userUnderLings.size();
                            for (int i=0;i<size;i++){
                                UserUnderLing item = userUnderLings.get(i);
                                // Each server row is matched against the preselected userids, so
                                // earlier choices reappear checked, e.g. preselected ["a","c"]
                                // marks rows a and c.
                                if (userUnArr.contains(item.getUserid())){
                                    item.setSelect(true);
                                }
                            }
                        }
                        ruleUserUnderAdp.setData(userUnderLings);
                        // Run after preselection so the select-all image starts checked when every
                        // row was preselected.
                        queryAllSel();
                    }
                }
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
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean result;
        // The hardware back key goes through Goback like the header's back action, so both leave
        // without setting a result.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Goback();
            result = true;
        } else {
            result = super.onKeyDown(keyCode, event);
        }
        return result;
    }


    private void Goback() {
        if(userUnArr!=null && userUnArr.size()>0){
            userUnArr.clear();
        }
        finish();
    }

    @OnClick({R.id.tv_submit,R.id.imgAllSel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_submit:
                // With no server list loaded, the confirm tap does nothing. With a list but no
                // selected rows, a toast is shown and the screen stays open.
                if (userUnderLings != null && userUnderLings.size() > 0) {
                    int size = userUnderLings.size();
                    List<UserUnderLing>   userUns = new ArrayList<>();
                    for (int i = 0; i < size; i++) {
                        UserUnderLing underLing = userUnderLings.get(i);
                        if (underLing.isSelect()) {
                            userUns.add(underLing);
                        }
                    }
                    if(userUns.size()==0){
                        MyApp.getInstance().ShowToast("请选择需要提交的人");
                        break ;
                    }
                    Intent in = new Intent();
                    // Selected users are returned in list order as a serializable List under
                    // "mans"; the caller is expected to check result code 134.
                    in.putExtra("mans", (Serializable) userUns);
                    setResult(134, in);
                    finish();
                }
                break;
            case R.id.imgAllSel:
                // Flips the select-all state and copies it to every row, e.g. tapping with some
                // rows checked selects all of them; tapping again clears all.
                isSelect  =! isSelect;
                imgAllSel.setSelected(isSelect);
                if (userUnderLings != null && userUnderLings.size() > 0) {
                    int size = userUnderLings.size();
                    for (int i = 0; i < size; i++) {
                        UserUnderLing underLing = userUnderLings.get(i);
                        underLing.setSelect(isSelect);
                    }
                    ruleUserUnderAdp.notifyDataSetChanged();
                }
                break;
        }
    }
}
