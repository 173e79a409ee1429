/*
 * Lets the user pick one leader Person and returns it to the caller with result code 122. Two
 * lists are shown: lv_data holds cached history leaders from cacheDao, and a header view holds a
 * second list of the user's own post-department persons, which getData fetches from the server.
 * setSelLeader flags the row matching the previously chosen leader once that request succeeds. A
 * search screen, opened from relSearch, can either return a final pick (code 122, forwarded at
 * once) or only a new current leader (code 123, re-flagged here).
 */
package com.dalsarex.welvenia.UI.Examine.activity;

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

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.Model.Base.BaseMode;
import com.dalsarex.welvenia.Model.ClassExamine.Person;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.Examine.adapter.SelAccomAdp;
import com.dalsarex.welvenia.Utils.ListViewSetParamsUtil;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.Utils.ToolsUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SelectLeaderAty extends BaseRequActivity {

    @BindView(R.id.relSearch)
    RelativeLayout relSearch;
    @BindView(R.id.tvHint)
    TextView     tvHint;
    @BindView(R.id.lv_data)
    ListView     lv_data;


    /**
     * Lives inside the inflated headerView rather than the activity layout, so it is found through
     * that view and not bound by annotation; it lists the persons loaded by getData.
     */
    private ListView       lv_head_data;
    private SelAccomAdp    mySelfAdp;
    private SelAccomAdp    reCentAdp;
    private View           headerView;

    /**
     * Read from the "bundle" extra with default 1; value 101 selects the other hint text, and the
     * value is passed unchanged to the search screen.
     */
    private int          type    = 1;
    private List<Person> persons = new ArrayList<>();
    private List<Person> hisLeader = new ArrayList<>();
    /**
     * The currently chosen leader, either from the caller's bundle or from a search result with
     * code 123; setSelLeader flags the row that matches it.
     */
    private Person       selLeader;

    @Override
    public int setContentView() {
        return R.layout.aty_sel_leader;
    }

    @Override
    public void initView() {
        // The caller must supply a Bundle under the extra key "bundle"; both type and the earlier
        // selLeader are read from it.
        type = getIntent().getBundleExtra("bundle").getInt("type", 1);
        selLeader    = (Person) getIntent().getBundleExtra("bundle").getSerializable("selLeader");
        hisLeader    = cacheDao.findAllLeader();
        if(type == 101){
            tvHint.setText("查找并选择发起人");
        }else{
            tvHint.setText("查找本次检查的主导人");
        }

        reCentAdp = new SelAccomAdp(this);
        lv_data.setAdapter(reCentAdp);
        reCentAdp.setData(hisLeader);

        headerView = LayoutInflater.from(this).inflate(R.layout.head_sel_leader, null);
        lv_head_data = (ListView) headerView.findViewById(R.id.lv_head_data);

        mySelfAdp = new SelAccomAdp(this);
        lv_head_data.setAdapter(mySelfAdp);

        lv_data.addHeaderView(headerView);

        lv_head_data.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Person mySelfPerson = (Person) adapterView.getItemAtPosition(i);
                transferLeader(mySelfPerson);
            }
        });

        // Position 0 of lv_data is the header row added without data, so its item is null and
        // transferLeader ignores a tap on it; other positions map to history leaders.
        lv_data.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Person person = (Person) adapterView.getItemAtPosition(i);
                transferLeader(person);
            }
        });
    }


    /**
     * Hands the tapped person back with result code 122 and closes; a null person leaves the
     * screen open.
     */
    private void transferLeader(Person person) {
        if (null != person) {
            Intent intent = new Intent();
            intent.putExtra("selLeader", person);
            setResult(122, intent);
            finish();
        }
    }

    /**
     * Clears all own-department flags, then flags the first person whose sid, pid and did all
     * equal selLeader's; the history list is searched the same way only when no own-department row
     * matched. So if the same leader is in both lists, only the own-department row is flagged, and
     * at most one row is flagged overall.
     */
    private void setSelLeader() {
        boolean isMyselfLead = false;

        if (persons != null) {
            for (Person pp : persons) {
                pp.setAdd(false);
            }
            mySelfAdp.notifyDataSetChanged();
        }
        if (persons != null && persons.size() > 0 && selLeader != null) {
            for (Person pp : persons) {
                if (pp.getSid().equals(selLeader.getSid()) && pp.getPid().equals(selLeader.getPid()) && pp.getDid().equals(selLeader.getDid())) {
                    pp.setAdd(true);
                    isMyselfLead = true;
                    mySelfAdp.notifyDataSetChanged();
                    break;
                }
            }
        }

        // History flags are reset before the search so an old mark does not stay when the leader
        // now matches an own-department row or has changed.
        cleanHisLeader();
        if (!isMyselfLead) {
            if (hisLeader != null && hisLeader.size() > 0 && selLeader != null) {
                for (Person pp : hisLeader) {
                    if (pp.getSid().equals(selLeader.getSid()) && pp.getPid().equals(selLeader.getPid()) && pp.getDid().equals(selLeader.getDid())) {
                        pp.setAdd(true);
                        reCentAdp.notifyDataSetChanged();
                        break;
                    }
                }
            }
        }
    }

    /**
     * A null or empty history list is left alone and no refresh is made.
     */
    private void cleanHisLeader() {
        if (hisLeader != null && hisLeader.size() > 0) {
            for (Person pp : hisLeader) {
                pp.setAdd(false);
            }
            reCentAdp.notifyDataSetChanged();
        }
    }


    @Override
    public void getData() {
        showDialog();
        Map<String, Object> map = new HashMap<>();
        String url = "https://server.example:32070/wxw/task/check/getmypostdepart";
        ToolsUtil.needLogicIsLoginForPost(this, url, map, new IsLoginCallback() {
            @Override
            public void login(String str) {
                dissMissDialog();
                BaseMode<List<Person>> listBaseMode = ToolsUtil.jsonToBaseMode(str);
                // The payload is turned back into JSON and read again as a list of Person; a null
                // or empty result becomes a fresh empty list, so the adapter and setSelLeader
                // never get null.
                persons = gsonUtil.fromJsonList(gson.toJson(listBaseMode.getData()),Person.class);
                if (persons == null || persons.size() == 0) {
                    persons = new ArrayList<>();
                }
                mySelfAdp.setData(persons);
                ListViewSetParamsUtil.setParams(lv_head_data);
                // setSelLeader runs only here and on a 123 result, so no row is flagged until this
                // request succeeds.
                setSelLeader();
            }

            @Override
            public void noLogin() {
                dissMissDialog();
            }

            @Override
            public void onFailure(String errr) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(errr);
            }
        });
    }


    /**
     * The back key closes without calling setResult, so the caller gets no selLeader extra.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Goback();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void Goback() {
        finish();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 122 means the search screen made a final pick: it is forwarded with the same code
        // and this screen closes as well.
        if (resultCode == 122) {
            selLeader    = (Person) data.getSerializableExtra("selLeader");
            if(null != selLeader){
                Intent intent = new Intent();
                intent.putExtra("selLeader", selLeader);
                setResult(122, intent);
                finish();
            }
        }
        // Code 123 only changes the current leader; the screen stays open and the flags are
        // redrawn.
        if(resultCode == 123){
            selLeader    = (Person) data.getSerializableExtra("selLeader");
            if(null != selLeader){
                setSelLeader();
            }
        }
    }

    @OnClick({R.id.iv_back_action, R.id.relSearch})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back_action:
                Goback();
                break;
            case R.id.relSearch:
                // The search screen gets type, the current selLeader and isSelLeaderType set to
                // true, and is started with request code 1 so its answer comes back through
                // onActivityResult.
                Bundle bundle = new Bundle();
                bundle.putInt("type", type);
                bundle.putSerializable("selLeader", selLeader);
                bundle.putBoolean("isSelLeaderType", true);
                NewIntentUtil.haveResultNewActivity(this, SelectAccomAty.class, 1, bundle);
                break;
        }
    }

}
