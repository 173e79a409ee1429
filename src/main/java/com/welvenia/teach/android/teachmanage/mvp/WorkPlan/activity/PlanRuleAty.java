/*
 * Lists the work-plan rules from the server and lets the user create, edit or delete them. getData
 * loads the rules into RuleAdapter and switches between the empty placeholder and the list. A
 * swipe-menu click deletes the row's rule and then reloads. A row tap or either create view opens
 * AddWorkRuleAty for a result. Changes made there show only after that screen returns the expected
 * code.
 */
package com.welvenia.teach.android.teachmanage.mvp.WorkPlan.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.baoyz.swipemenulistview.SwipeMenu;
import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.google.gson.reflect.TypeToken;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.adapter.BaseAdapter;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.SwipeMenuUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.WorkPlan.Bean.RuleDetail;
import com.welvenia.teach.android.teachmanage.mvp.WorkPlan.Bean.RuleUserInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 计划规则: the rules saying who must submit work plans in which period; a rule is added or edited
 * in AddWorkRuleAty (result 134 reloads) and deleted by swiping its row.
 */
public class PlanRuleAty extends BaseRequActivity {

    /**
     * 0x86 is 134, the same number as the result code checked in onActivityResult. Only the
     * request code is compared against this constant.
     */
    private static final int REQUEST_RULE = 0x86;

    @BindView(R.id.linNoData)
    LinearLayout linNoData;
    @BindView(R.id.relData)
    RelativeLayout relData;
    @BindView(R.id.relContent)
    RelativeLayout relContent;
    @BindView(R.id.btnCreate)
    Button btnCreate;
    @BindView(R.id.tvAddRule)
    TextView tvAddRule;
    @BindView(R.id.lvData)
    SwipeMenuListView lvData;

    /**
     * Also used by both click handlers to map a list position back to its rule.
     */
    private RuleAdapter adapter;

    @Override
    public int setContentView() {
        return R.layout.aty_plan_rule;
    }

    @Override
    public void initView() {
        new HeadLayoutModel(this).setTitle("计划规则");
        adapter = new RuleAdapter();
        lvData.setAdapter(adapter);
        // The swipe menu comes from a shared helper. Whatever items it creates, any of them
        // deletes the rule, because the click handler ignores index.
        lvData.setMenuCreator(SwipeMenuUtil.createByzSwipeMenu(this));
        lvData.setOnMenuItemClickListener(new SwipeMenuListView.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(int position, SwipeMenu menu, int index) {
                deleteRule(adapter.getItem(position));
                // Returning false lets the list close the opened menu after the click.
                return false;
            }
        });
        lvData.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A row tap passes a non-null rule, so the form opens in edit mode.
                openRule(adapter.getItem(position));
            }
        });
    }

    @Override
    public void getData() {
        showDialog();
        // The rule query sends an empty parameter map.
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.QUERY_RULES, new HashMap<String, Object>(), new IsLoginCallback() {
            @Override
            public void login(String success) {
                dissMissDialog();
                BaseResponse<List<RuleDetail>> response = gson.fromJson(success,
                        new TypeToken<BaseResponse<List<RuleDetail>>>() { }.getType());
                // A null body or null data becomes an empty list. The adapter is therefore always
                // given a list, and the placeholder switch below still runs.
                List<RuleDetail> rules = response == null || response.getData() == null
                        ? new ArrayList<RuleDetail>() : response.getData();
                adapter.setData(rules);
                boolean empty = rules.isEmpty();
                // Exactly one of the two areas is visible. With 0 rules linNoData shows and
                // relData hides; with 3 rules it is the reverse.
                linNoData.setVisibility(empty ? View.VISIBLE : View.GONE);
                relData.setVisibility(empty ? View.GONE : View.VISIBLE);
            }

            @Override
            public void noLogin() {
                dissMissDialog();
            }

            @Override
            public void onFailure(String fail) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(fail);
            }
        });
    }

    private void deleteRule(RuleDetail rule) {
        showDialog();
        Map<String, Object> params = new HashMap<>();
        // The rule is identified to the server by its source value only.
        params.put("source", rule.getSource());
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.DELETE_RULES, params, new IsLoginCallback() {
            @Override
            public void login(String success) {
                dissMissDialog();
                // Any answer on the login path reloads the whole list without reading the response
                // body. A removed row disappears only after that reload.
                getData();
            }

            @Override
            public void noLogin() {
                dissMissDialog();
            }

            @Override
            public void onFailure(String fail) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(fail);
            }
        });
    }

    /** Opens AddWorkRuleAty: a new rule when rule is null, else that rule for editing. */
    private void openRule(RuleDetail rule) {
        Bundle bundle = new Bundle();
        // The rule screen tells the two modes apart by isEdit. For a new rule no workRule entry is
        // put.
        bundle.putBoolean("isEdit", rule != null);
        if (rule != null) {
            bundle.putSerializable("workRule", rule);
        }
        Intent intent = new Intent(this, AddWorkRuleAty.class);
        intent.putExtra("bundle", bundle);
        // Started for a result so the list can reload when the rule screen returns.
        startActivityForResult(intent, REQUEST_RULE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Backing out, or returning any other code such as 0, leaves the list as it is.
        if (requestCode == REQUEST_RULE && resultCode == 134) {
            getData();
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnCreate:
            // Both create views open an empty rule form through the same path.
            case R.id.tvAddRule:
                openRule(null);
                break;
            case R.id.relData:
                // the list area takes the tap so it does not fall through to the views behind
                break;
        }
    }

    /** One rule a row: its period and the people who must submit. */
    private class RuleAdapter extends BaseAdapter<RuleDetail> {

        RuleAdapter() {
            super(PlanRuleAty.this);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_2, parent, false);
            }
            RuleDetail rule = getItem(position);
            StringBuilder names = new StringBuilder();
            if (rule.getUserinfos() != null) {
                for (RuleUserInfo user : rule.getUserinfos()) {
                    // The separator goes only between names. Users A, B and C give "A、B、C", a
                    // single user gives just the name, and null userinfos leave the second line
                    // empty.
                    names.append(names.length() == 0 ? "" : "、").append(user.getRealname());
                }
            }
            ((TextView) convertView.findViewById(android.R.id.text1)).setText(rule.getStarttime() + " 至 " + rule.getEndtime());
            ((TextView) convertView.findViewById(android.R.id.text2)).setText(names);
            return convertView;
        }
    }
}
