/*
 * Lets the user pick the person who leads an inspection and hands that person back to the caller
 * with result code 122 under the extra "selLeader". The main list shows past leaders cached by
 * CacheDao. A header list is filled from a POST request in getData, and tapping a row in either
 * list returns that person at once. The person passed in as "selLeader" is marked in the header
 * list if it matches there, and otherwise in the history list. The search row opens
 * SelectAccomAty; a 122 result from it is passed straight back up, while 123 only changes which
 * person is marked.
 */
package com.dalsarex.welvenia_student.mvp.examine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.ListViewSetParamsUtil;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.popwindows.bean.Person;
import com.welvenia.basic.push.bean.BaseMode;
import com.dalsarex.welvenia_student.Dao.CacheDao;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.examine.adapter.SelAccomAdp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@Route(path = "/studentModule/examine/SelectLeaderAty", name = "监督检查选人")
public class SelectLeaderAty extends BaseRequActivity {

    @BindView(R.id.lv_data)
    ListView lv_data;
    @BindView(R.id.relSearch)
    RelativeLayout relSearch;
    @BindView(R.id.tvHint)
    TextView tvHint;

    /**
     * reCentAdp shows hisLeader in the main list, and mySelfAdp shows persons in the header list.
     */
    private SelAccomAdp<Person> reCentAdp;
    private SelAccomAdp<Person> mySelfAdp;
    private ListView lv_head_data;
    private List<Person> persons = new ArrayList<>();
    private View headerView;
    /**
     * Read from the intent with a default of 1; the value 101 changes the hint text, and any value
     * is forwarded to the search screen.
     */
    private int type = 1;
    private Person selLeader;
    private CacheDao cacheDao;
    private List<Person> hisLeader = new ArrayList<>();

    @Override
    public int setContentView() {
        return R.layout.aty_sel_leader;
    }

    @Override
    public void initView() {
        cacheDao = new CacheDao();

        type          = getIntent().getIntExtra("type",         1);
        // May be null when the caller passes no leader; setSelLeader and onActivityResult check
        // for that before matching.
        selLeader     = (Person) getIntent().getSerializableExtra("selLeader");                              //选中的主导人

        //历史主导人
        hisLeader = cacheDao.findAllLeader();

        if (type == 101)
            tvHint.setText("查找并选择发起人");
        else
            tvHint.setText("查找本次检查的主导人");

        reCentAdp = new SelAccomAdp<>(this);
        lv_data.setAdapter(reCentAdp);
        reCentAdp.setData(hisLeader);

        headerView = LayoutInflater.from(this).inflate(R.layout.stu_head_sel_leader, null);
        lv_head_data = headerView.findViewById(R.id.lv_head_data);
        mySelfAdp = new SelAccomAdp<>(this);
        lv_head_data.setAdapter(mySelfAdp);
        // The header is added as a header view with no data object, so in lv_data position 0 is
        // the header and later positions map to hisLeader rows.
        lv_data.addHeaderView(headerView);

        lv_head_data.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
                Person person = (Person) parent.getItemAtPosition(position);
                transferLeader(person);
            }
        });

        // A tap on the header row itself yields a null item from getItemAtPosition, which
        // transferLeader ignores, so only real history rows close the screen.
        lv_data.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
                Person person = (Person) parent.getItemAtPosition(position);
                transferLeader(person);
            }
        });
    }

    /**
     * A null person is ignored and the screen stays open; otherwise the person is returned with
     * code 122 and the activity finishes.
     */
    private void transferLeader(Person leader){
        if (leader != null) {
            Intent intent = new Intent();
            intent.putExtra("selLeader", leader);
            setResult(122, intent);
            finish();
        }
    }

    /**
     * 选定已选主导人
     */
    private void setSelLeader(){
        // Records whether the match was found in the header list, so the history list is searched
        // only when it was not.
        boolean isSelfleader = false;

        // Header marks are cleared first too, so an earlier pick never stays shown.
        if (persons != null) {
            for (Person person : persons) {
                person.setAdd(false);
            }
            mySelfAdp.notifyDataSetChanged();
        }
        // A person matches only when Sid, Pid and Did are all equal; for example, the same sid and
        // pid with a different did is not a match.
        if (persons != null && persons.size() > 0 && selLeader != null){
            for (Person person : persons){
                if (person.getSid().equals(selLeader.getSid())
                        && person.getPid().equals(selLeader.getPid())
                        && person.getDid().equals(selLeader.getDid())){

                    person.setAdd(true);
                    isSelfleader = true;
                    mySelfAdp.notifyDataSetChanged();
                    break;
                }
            }
        }
        // History marks are cleared on every call, so at most one of the two lists shows a marked
        // person.
        cleanHisLeader();

        if (!isSelfleader){
            if (hisLeader != null && hisLeader.size() > 0 && selLeader != null){
                for (Person person : hisLeader){
                    if (person.getSid().equals(selLeader.getSid())
                            && person.getPid().equals(selLeader.getPid())
                            && person.getDid().equals(selLeader.getDid())){

                        person.setAdd(true);
                        reCentAdp.notifyDataSetChanged();
                        break;
                    }
                }
            }
        }
    }

    /**
     * 清空历史主导人信息
     */
    private void cleanHisLeader(){
        if (hisLeader != null && hisLeader.size() > 0){
            for (Person person : hisLeader){
                person.setAdd(false);
            }
            reCentAdp.notifyDataSetChanged();
        }
    }


    @Override
    public void getData() {
        // The loading dialog is dismissed in each of the three callbacks.
        showDialog();
        HashMap<String, Object> mHashMap = new HashMap<>();
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.MY_POST_DEPART, mHashMap, new IsLoginCallback() {
            @Override
            public void login(String data) {
                dissMissDialog();
                BaseMode baseMode  = ToolsUtil.jsonToBaseMode(data);
                // The data field of the response is turned back into JSON and parsed as a Person
                // list; a null or empty result is replaced by a new list so the header adapter and
                // setSelLeader always get a list.
                persons = gsonUtil.fromJsonList(gson.toJson(baseMode.getData()), Person.class);
                if (persons == null || persons.size() == 0)
                    persons = new ArrayList<Person>();
                mySelfAdp.setData(persons);
                ListViewSetParamsUtil.setParams(lv_head_data);
                // Marking runs only after the header data have arrived, because the match needs
                // persons.
                setSelLeader();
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


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back only finishes the screen, with no result set, so the caller keeps its earlier
        // leader.
        if (keyCode == KeyEvent.KEYCODE_BACK ) {
            Goback();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    private void Goback(){
        finish();
    }

    @OnClick({R.id.relSearch,R.id.iv_back_action})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back_action://退出，关闭本页面
                Goback();
                break;
            case R.id.relSearch:
                Bundle mBundle = new Bundle();
                mBundle.putInt("type", type);
                mBundle.putSerializable("selLeader", selLeader);
                mBundle.putBoolean("isSelLeaderType", true);
                // Request code 1; isSelLeaderType tells the search screen it is picking a leader
                // and not accompanying persons.
                NewIntentUtil.haveResultNewActivity(this, SelectAccomAty.class, 1, mBundle);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 122 means the search screen confirmed a person, so it is passed up unchanged and
        // this screen closes as well.
        if (resultCode == 122) {
            selLeader = (Person) data.getSerializableExtra("selLeader");
            if (selLeader != null){
                Intent intent = new Intent();
                intent.putExtra("selLeader", selLeader);
                setResult(122, intent);
                finish();
            }
        }

        // Code 123 leaves this screen open and only re-marks the returned person in the lists.
        if (resultCode == 123) {
            selLeader = (Person) data.getSerializableExtra("selLeader");
            if (selLeader != null){
                setSelLeader();
            }
        }
    }
}
