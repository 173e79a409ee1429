/*
 * Loads the targets for type 1 when the view is created and shows them as one three-column grid
 * per group. initView sets up the cache and the container, then getInfo posts the type through a
 * login-checking helper. On a successful response the callback clears earlier groups and views,
 * parses the data into TargetMode objects and caches each one. It then groups them by getS() and
 * inflates a grid section per group, in the order the groups first appeared. The failure and
 * no-login callbacks leave the screen as it is.
 */
package com.dalsarex.welvenia_student.mvp.examine.fragment;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.welvenia.basic.Base.fragment.BasicFragment;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.RecyclerView.divider.RecyclerViewCornerRadius;
import com.welvenia.basic.Utils.DensityUtil;
import com.welvenia.basic.Utils.GsonUtil;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.push.bean.BaseMode;
import com.dalsarex.welvenia_student.Dao.CacheDao;
import com.dalsarex.welvenia_student.Model.ClassExamine.TargetMode;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.examine.adapter.TargetAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/*
 * 班级自治
 */
public class ClassAutonomyFragment extends BasicFragment {

    private Context context;
    private GsonUtil gsonUtil;
    /**
     * Sent as the request's type parameter and also passed to the cache and to each adapter, so
     * all three work on the same target set.
     */
    private int type = 1;
    private CacheDao cacheDao;
    private LinearLayout linContent;
    /**
     * keyList records group keys in first-seen order, because the HashMap alone does not keep any
     * order.
     */
    private ArrayList<String> keyList = new ArrayList();
    private HashMap<String, ArrayList<TargetMode>> targetMap = new HashMap<>();


    public ClassAutonomyFragment(){}

    @Override
    protected int setLayoutId() {
        return R.layout.frag_class_autonomy;
    }

    @Override
    protected void initView(View view) {
        cacheDao = new CacheDao();
        gsonUtil = GsonUtil.getInstance();
        linContent = view.findViewById(R.id.lin_content);
        getInfo();
    }



    public void getInfo(){
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("type", type);
        ToolsUtil.needLogicIsLoginForPost(getActivity(), HttpUrlUtil.RECORD_TARGETNEW, hashMap, new IsLoginCallback() {
            @Override
            public void noLogin() {
            }
            @Override
            public void login(String json) {
                // Clearing first lets getInfo be called again without doubling the groups or
                // sections.
                if (null != targetMap && targetMap.size() > 0) {
                    targetMap.clear();
                }
                if (null != keyList && keyList.size() > 0) {
                    keyList.clear();
                }
                linContent.removeAllViews();
                BaseMode baseMode = ToolsUtil.jsonToBaseMode(json);

                List<TargetMode> targetModeList = gsonUtil.fromJsonList(gson.toJson(baseMode.getData()),
                        TargetMode.class);
                for (TargetMode targetMode : targetModeList) {
                    cacheDao.saveTargetMode(type, targetMode);
                    // Groups by getS(): for keys a, b, a the loop ends with keyList [a, b], where
                    // a holds the first and third targets and b holds the second.
                    ArrayList<TargetMode> modes = targetMap.get(targetMode.getS());
                    if (null == modes) {
                        keyList.add(targetMode.getS());
                        modes = new ArrayList<>();
                        modes.add(targetMode);
                    } else {
                        modes.add(targetMode);
                    }
                    targetMap.put(targetMode.getS(), modes);
                }

                if (null != keyList && keyList.size() > 0) {
                    for (String key : keyList) {
                        ArrayList<TargetMode> modes = targetMap.get(key);
                        // Inflated without a parent, so layout params are set by hand before the
                        // view is added.
                        View targetView = LayoutInflater.from(getActivity()).inflate(R.layout.item_layout_target, null);
                        RecyclerView recyclerView = targetView.findViewById(R.id.recycler_target);
                        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 3);
                        recyclerView.setLayoutManager(gridLayoutManager);

                        RecyclerViewCornerRadius decoration = new RecyclerViewCornerRadius(getActivity(), recyclerView);
                        decoration.setCornerRadius(DensityUtil.dip2px(getActivity(), 15f));
                        recyclerView.addItemDecoration(decoration);
                        // Turned off so the grid does not take part in nested scrolling with its
                        // parent.
                        recyclerView.setNestedScrollingEnabled(false);
                        // Each adapter gets only the targets of its own group.
                        recyclerView.setAdapter(new TargetAdapter(getActivity(), modes, type, R.layout.gv_item_target));
                        targetView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                        linContent.addView(targetView);
                    }
                }
            }

            @Override
            public void onFailure(String msg) {

            }
        });
    }
}
