/*
 * Fetches level-one groups, each carrying level-two entries, from the server and hands the raw
 * responses to the view. It also prepares the list the view shows. handleShowData merges the state
 * saved under a tag in the database into a freshly fetched group list, then flattens that list
 * into headers and children. setLevelCheckState derives a group's check state from its children.
 * Check states are 0, 1 and 2: entries in state 2 are the ones remembered as selected, and a group
 * gets 1 only when its children include both 0 and 2.
 */
package com.dalsarex.welvenia_student.mvp.people_selector.department_two_level_selector.presenter;

import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dalsarex.welvenia_student.mvp.people_selector.department_two_level_selector.StuSelectorLevelContract;
import com.dalsarex.welvenia_student.mvp.people_selector.department_two_level_selector.bean.SelectorDataBdBean;
import com.dalsarex.welvenia_student.mvp.people_selector.department_two_level_selector.bean.SelectorDataBdBean_Table;
import com.dalsarex.welvenia_student.mvp.people_selector.department_two_level_selector.bean.SelectorLevelOneBean;
import com.dalsarex.welvenia_student.mvp.people_selector.department_two_level_selector.bean.SelectorLevelTwoBean;
import com.dalsarex.welvenia_student.net.service.StuApiService;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StuSelectorLevelPresenter extends BasePresenter<StuSelectorLevelContract.View> implements StuSelectorLevelContract.Presenter {

    @Override
    public void queryLevelList(Map<String, Object> map) {
        // The request map is passed through unchanged, and the BaseResponse reaches the view
        // without any status check here.
        XRetrofit.create(StuApiService.class)
                .queryLevelList(map)
                .compose(RxSchedulers.observable())
                .subscribe(new ResultObserver<BaseResponse<List<SelectorLevelOneBean>>>() {
                    @Override
                    protected void onResult(BaseResponse<List<SelectorLevelOneBean>> listBaseResponse) {
                        mView.queryLevelListCallback(listBaseResponse);
                    }
                });
    }

    @Override
    public void queryDepartlineList(Map<String, Object> map) {
        // Sends the same queryLevelList request as queryLevelList; only the view callback that
        // receives the response differs.
        XRetrofit.create(StuApiService.class)
                .queryLevelList(map)
                .compose(RxSchedulers.observable())
                .subscribe(new ResultObserver<BaseResponse<List<SelectorLevelOneBean>>>() {
                    @Override
                    protected void onResult(BaseResponse<List<SelectorLevelOneBean>> listBaseResponse) {
                        mView.queryDepartlineListCallback(listBaseResponse);
                    }
                });
    }

    @Override
    public void handleShowData(List<SelectorLevelOneBean> oneList, String tag) {
        // Keyed by pid + "_" + userid, this map holds the saved level-two entries whose state is
        // 2.
        Map<String, SelectorLevelTwoBean> selectedMap = new HashMap<>();

        // If there is no saved row for the tag, or its JSON is blank, nothing is restored and the
        // fresh list is shown as fetched.
        SelectorDataBdBean dataBdBean = selectOne(tag);
        if(dataBdBean!=null){
            Gson gson = new Gson();
            String json = dataBdBean.getSelectJson();
            if(StringUtils.isNotNull(json)){
                List<SelectorLevelOneBean> levelOneList = gson.fromJson(json, new TypeToken<List<SelectorLevelOneBean>>(){}.getType());

                // Groups match on equal name and type, and each match copies the expanded and
                // check state onto the new group. Every pair is compared, so if several new groups
                // match one old group, each of them gets its state.
                for(SelectorLevelOneBean levelOneOld : levelOneList){
                    for(SelectorLevelOneBean levelOneNew : oneList){
                        if(levelOneOld.getName().equals(levelOneNew.getName())
                                && levelOneOld.getType() == levelOneNew.getType()){
                            levelOneNew.setExpanded(levelOneOld.isExpanded());
                            levelOneNew.setCheckState(levelOneOld.getCheckState());
                        }
                    }
                }

                if(StringUtils.isNotNull(levelOneList)){
                    for(SelectorLevelOneBean levelOne : levelOneList){
                        if(StringUtils.isNotNull(levelOne.getData())){
                            for(SelectorLevelTwoBean levelTwo : levelOne.getData()){
                                // Only entries in state 2 are remembered; for example, pid 7 and
                                // userid 42 give the key "7_42". Saved children in state 0 or 1
                                // are not carried over.
                                if(levelTwo.getCheckState() == 2){
                                    selectedMap.put(levelTwo.getPid() + "_" + levelTwo.getUserid(), levelTwo);
                                }
                            }
                        }
                    }
                }
            }
        }

        // holds both level-one and level-two items in display order
        List showDataList = new ArrayList<>();
        // Maps each child key to the group containing it, so the view can find a child's header; a
        // key present in two groups ends up pointing at the later one.
        Map<String, SelectorLevelOneBean> expandMap = new HashMap<>();

        if(StringUtils.isNotNull(oneList)){
            for(SelectorLevelOneBean levelOne : oneList){
                List<SelectorLevelTwoBean> levelTwoList = levelOne.getData();

                showDataList.add(levelOne);
                if(levelOne.isExpanded() && StringUtils.isNotNull(levelTwoList)){
                    // Expanded groups add their children right after the header. A null child list
                    // on an expanded group adds nothing.
                    showDataList.addAll(levelTwoList);
                }

                // This runs for collapsed groups too, so hidden children still get a map entry and
                // their saved state.
                if(StringUtils.isNotNull(levelTwoList)){
                    for(SelectorLevelTwoBean levelTwo : levelTwoList){
                        String key = levelTwo.getPid() + "_" + levelTwo.getUserid();
                        expandMap.put(key, levelOne);

                        if(selectedMap.containsKey(key)){
                            // A saved entry is always in state 2, so this step can only re-check a
                            // child and never clears one.
                            levelTwo.setCheckState(selectedMap.get(key).getCheckState());
                        }
                    }
                }
            }
        }

        mView.handleShowDataCallback(showDataList, expandMap);
    }

    @Override
    public void setLevelCheckState(SelectorLevelOneBean levelOne) {
        // getData must not be null here. For example, children in states 2,2 give 2; 0,2 give 1;
        // 0,0 or 0,1 give 0; 1,1 also give 2, because only a 0 fails the first pass. An empty list
        // gives 2.
        List<SelectorLevelTwoBean> levelTwoList = levelOne.getData();
        boolean isChecked = true;
        for(SelectorLevelTwoBean levelTwo : levelTwoList){
            if(levelTwo.getCheckState() == 0){
                isChecked = false;
            }
        }
        if(isChecked){
            levelOne.setCheckState(2);
        }else {
            boolean isNotChecked = true;
            for(SelectorLevelTwoBean levelTwo : levelTwoList){
                if(levelTwo.getCheckState() == 2){
                    isNotChecked = false;
                }
            }
            if(isNotChecked){
                levelOne.setCheckState(0);
            }else {
                levelOne.setCheckState(1);
            }
        }
    }

    @Override
    public SelectorDataBdBean selectOne(String tag) {
        // Returns the first row whose tag matches, or null when no row does.
        return SQLite.select()
                .from(SelectorDataBdBean.class)
                .where(SelectorDataBdBean_Table.tag.eq(tag))
                .querySingle();
    }
}
