/*
 * Fetches targets from the server for one type and shows them grouped, one grid block per group.
 * initView finds the container and calls getInfo, which posts the type through ToolsUtil's
 * login-aware request. On success the login callback parses the reply, caches each target, groups
 * targets by getS() in first-seen order and inflates a three-column grid for each group. The
 * container, key list and map are cleared at the start of every reply, so calling getInfo again
 * rebuilds the screen instead of appending to it.
 */
package com.dalsarex.welvenia.UI.Examine.fragment;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.dalsarex.welvenia.Base.fragment.BasicFragment;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.Model.Base.BaseMode;
import com.dalsarex.welvenia.Model.ClassExamine.TargetMode;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.RecyclerView.divider.RecyclerViewCornerRadius;
import com.dalsarex.welvenia.UI.Examine.adapter.TargetAdapter;
import com.dalsarex.welvenia.Utils.DensityUtil;
import com.dalsarex.welvenia.Utils.GsonUtil;
import com.dalsarex.welvenia.Utils.ToolsUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ClassAutonomyFragment extends BasicFragment {

    private Context context;
    private LinearLayout linContent;
    /**
     * Type sent as the request parameter and also passed to the cache and to each TargetAdapter;
     * it is 1 here and nothing in this class changes it.
     */
    private int type = 1;
    private GsonUtil gsonUtil;
    /**
     * Records group keys in the order they first appear, because targetMap, being a HashMap, keeps
     * no order of its own.
     */
    private ArrayList<String> keyList = new ArrayList<>();
    private HashMap<String, ArrayList<TargetMode>> targetMap = new HashMap<>();

    @Override
    protected int setLayoutId() {
        return R.layout.frag_class_autonomy;
    }

    @Override
    protected void initView(View view){
        gsonUtil = GsonUtil.getInstance();
        linContent = view.findViewById(R.id.lin_content);
        getInfo();
    }

    public void getInfo() {
        String url = "https://school-api.example:32070/wxw/task/moral/recordtargetnew";
        Map<String,Object> map = new HashMap<>();
        map.put("type",type);
        ToolsUtil.needLogicIsLoginForPost(getActivity(), url, map,new IsLoginCallback(){

            @Override
            public void login(String returnStr) {
                if(targetMap != null && targetMap.size() > 0){targetMap.clear();}
                if(keyList != null && keyList.size() > 0){keyList.clear();}
                linContent.removeAllViews();
                BaseMode base = ToolsUtil.jsonToBaseMode(returnStr);
                ArrayList<TargetMode> targetModes = gsonUtil.fromJsonList(gson.toJson(base.getData()),
                        TargetMode.class);
                for (TargetMode item:targetModes){
                    //保存目标到本地
                    cacheDao.saveTargetMode(type,item);
                    // Groups by getS(): for targets with keys A, B, A, keyList becomes [A, B],
                    // targetMap holds A with the first and third target and B with the second, and
                    // two grid blocks are built in that order.
                    ArrayList<TargetMode> tempList = targetMap.get(item.getS());
                    if(tempList == null){
                        keyList.add(item.getS());
                        tempList = new ArrayList<>();
                        tempList.add(item);
                    }else {
                        tempList.add(item);
                    }
                    targetMap.put(item.getS(),tempList);
                }
                if(keyList != null && keyList.size() > 0){
                    for (String key:keyList){
                        ArrayList<TargetMode> targetList = targetMap.get(key);
                        // Inflating with a null root drops the layout's own root parameters, which
                        // is why full-width, wrap-content parameters are set on the view before it
                        // is added.
                        View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_layout_target,null);
                        RecyclerView mRecyclerView = view.findViewById(R.id.recycler_target);
                        // Each group gets its own RecyclerView with three columns, a 15 dp corner
                        // radius converted to pixels, and nested scrolling turned off so it does
                        // not take part in nested scrolling with an enclosing scrolling parent.
                        mRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
                        RecyclerViewCornerRadius radiusItemDecoration =
                                new RecyclerViewCornerRadius(getActivity(), mRecyclerView);
                        radiusItemDecoration.setCornerRadius(DensityUtil.dip2px(getActivity(),15));
                        mRecyclerView.addItemDecoration(radiusItemDecoration);
                        mRecyclerView.setNestedScrollingEnabled(false);
                        TargetAdapter targetAdapter = new TargetAdapter(getActivity(),
                                targetList,type, R.layout.gv_item_target);
                        mRecyclerView.setAdapter(targetAdapter);
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
                        view.setLayoutParams(params);
                        linContent.addView(view);

                    }
                }

            }

            @Override
            public void noLogin() {

            }

            @Override
            public void onFailure(String err) {

            }
        });
    }

}
