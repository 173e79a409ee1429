/*
 * Lists the cadre categories the user can evaluate today and opens PerMaceEvaluateActivity for the
 * chosen one. initView builds today's date as year-month-day, posts it to the list endpoint and
 * sets the header title from the response. When the response holds exactly one category it opens
 * the evaluation screen straight away; otherwise it shows the categories in a RecyclerView and
 * onItemClick installs a click listener that opens the same screen for the tapped row. Both routes
 * pass type, rtype, title and the one-based year, month and day in one Bundle.
 */
package com.dalsarex.welvenia.UI.MainUser.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.activity.CommentActivity;
import com.dalsarex.welvenia.Base.other.HeadLayoutModel;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.Model.MainUser.PerformaceData;
import com.dalsarex.welvenia.Model.MainUser.PerformaceDataList;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.MainUser.adapter.PerformaceAdapter;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.Utils.ToolsUtil;

import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PerforManceOfCadresActivity extends CommentActivity {


    /**
     * Categories from the latest response; the click listener captures this list and indexes it by
     * row position.
     */
    private List<PerformaceDataList> perlist;
    private PerformaceAdapter performaceAdapter;
    @BindView(R.id.recy_perfor)
    RecyclerView recy_perfor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_perfor_mance_of_cadres);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void initView() {
        // hed is captured by the response callback so the title can be set once data arrives.
        HeadLayoutModel hed = new HeadLayoutModel(this);
        ToolsUtil.setStatusHeight(this, R.id.class_find_layout);
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        // Calendar.MONTH is zero-based
        int months = month + 1;
        Map<String, Object> map = new HashMap();
        // No zero padding, so the seventh day is sent as "7"; the same parts go into the Bundle,
        // letting the next screen rebuild this string.
        map.put("time", year + "-" + months + "-" + day);
        ToolsUtil.needLogicIsLoginForPost(this, "https://school-eval.example:32070/wxw/teacher/userorgevaluation", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                PerformaceData per = gson.fromJson(returnStr, PerformaceData.class);
                hed.setTitle(per.getTitle());
                perlist = per.getData();

                // With a single category the list is never shown and the evaluation screen opens
                // at once.
                if (perlist.size()==1) {
                    if (perlist.size() == 1) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("type", perlist.get(0).getType());
                        bundle.putString("rtype", perlist.get(0).getRtype());
                        bundle.putString("title", per.getTitle());
                        bundle.putInt("year", year);
                        bundle.putInt("month", months);
                        bundle.putInt("day", day);
                        // Keys must match what PerMaceEvaluateActivity reads from its "bundle"
                        // extra; month is the one-based value.
                        NewIntentUtil.ParamtoNewActivity(PerforManceOfCadresActivity.this, PerMaceEvaluateActivity.class, bundle);
                    }
                }else{
                    // An empty data list also takes this branch and shows an empty list.
                    performaceAdapter = new PerformaceAdapter(PerforManceOfCadresActivity.this, perlist);
                    recy_perfor.setLayoutManager(new LinearLayoutManager(PerforManceOfCadresActivity.this));
                    recy_perfor.setAdapter(performaceAdapter);

                    for (int i = 0; i < perlist.size(); i++) {

                        // Each pass hands setOnClick an equivalent listener built from the same
                        // arguments.
                        onItemClick(perlist,per.getTitle(),year, months, day);
                    }

                }
            }

            @Override
            public void noLogin() {

            }

            @Override
            public void onFailure(String err) {
                MyApp.getInstance().ShowToast(err);
            }
        });
    }


    /**
     * positon is the adapter row and is used directly as the index into perlist, so row order must
     * match list order.
     */
    private void onItemClick(final List<PerformaceDataList> perlist, final String title, final int year, final int months, final int day) {
        performaceAdapter.setOnClick(new PerformaceAdapter.onClickListenter() {
            @Override
            public void onClick(int positon) {
                Bundle bundle = new Bundle();
                bundle.putInt("type", perlist.get(positon).getType());
                bundle.putString("rtype", perlist.get(positon).getRtype());
                bundle.putString("title", title);
                bundle.putInt("year", year);
                bundle.putInt("month", months);
                bundle.putInt("day", day);//启动二级页面
                NewIntentUtil.ParamtoNewActivity(PerforManceOfCadresActivity.this, PerMaceEvaluateActivity.class, bundle);
            }
        });

    }


    /**
     * This and the remaining CommentActivity overrides are left empty.
     */
    @Override
    public void initEntity(String o) {

    }

    @Override
    protected void getRequestParams() {

    }

    @Override
    protected void loadData() {

    }

    @Override
    public Object getViewHolder() {
        return null;
    }

    @Override
    public void setView(View convertView, Object o, int position) {

    }


}
