/*
 * Renders a repeatable detail table inside a form: each group of FormData fields from the
 * attribute's nodes becomes a card in ll_detailedForm_list, keyed by a random group key. setAttr
 * reads the title and flags, then calls addNodesMap to build the first cards. The add button calls
 * it again with the same node template, and each card's delete button calls deleteNodesMap.
 * nodesMap and groupKeys share those keys, and a per-key factory from getFactory holds each card's
 * field views, which isCheckData and createSubmitData later gather in groupKeys order to validate
 * and build the submission.
 */
package com.welvenia.teach.android.teachmanage.CommonForm.detailedform;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.hzw.doodle.util.FormActivityResultUtil;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Interface.SelectCallBack;
import com.welvenia.basic.Observer.Notify;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.commonFormExt.ExpandAreaView;
import com.welvenia.basic.Widget.commonFormExt.Factory.DetailedFormViewFactory;
import com.welvenia.basic.Widget.commonFormExt.Observer.baseView.BaseObserverLinearLayout;
import com.welvenia.basic.Widget.commonFormExt.bean.SubmitForm;
import com.welvenia.basic.bean.FormData;
import com.welvenia.teach.android.teachmanage.CommonForm.detailedform.sumbit.SubmitDetailedFormDataControl;
import com.welvenia.teach.android.teachmanage.CommonForm.detailedform.sumbit.UpLoadDetailedFormData;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.MainUser.TimeUtil;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class DetailedFormView extends BaseObserverLinearLayout {

    @BindView(R.id.ll_detailedForm_list)
    LinearLayout ll_detailedForm_list;
    @BindView(R.id.ll_detailedForm_add)
    RelativeLayout ll_detailedForm_add;
    @BindView(R.id.tv_detailedForm_add)
    TextView tv_detailedForm_add;

    /**
     * Group key to the FormData list shown in that card; insertion order gives each card's
     * position, which drives the "(n)" numbering in titles.
     */
    private LinkedHashMap<Integer, List<FormData>> nodesMap = new LinkedHashMap<>();
    /**
     * Template groups from the last setAttr; every add click rebuilds one card for each non-null
     * group from these same lists.
     */
    private List<List<FormData>> nodes;
    private Context context;
    private String title = "明细表格";
    private boolean isBold = false;

    /**
     * Value map kept from setAttr and passed to every createForm call, so cards added by later
     * clicks use the same map.
     */
    private Map<String, Object> dataMap;

    public DetailedFormView(Context context) {
        super(context);
        this.context = context;
        initView(context);
    }

    public DetailedFormView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView(context);
    }

    public DetailedFormView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView(context);
    }


    /**
     * Inflates with attachToRoot false and adds the view explicitly; ButterKnife binds against the
     * inflated view, so the bound fields are set before any click or setAttr uses them.
     */
    public void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.view_form_detailed, this, false);
        ButterKnife.bind(this, view);
        addView(view);

    }

    /**
     * Group key to the number of keys present when it was assigned; only the keys and their order
     * are read, by isCheckData and createSubmitData.
     */
    private LinkedHashMap<Integer, Integer> groupKeys = new LinkedHashMap<>();

    //明细表格的按钮
    @OnClick({R.id.ll_detailedForm_add, R.id.tv_detailedForm_add})
    void onClick() {
        //隐藏软键盘
        ToolsUtil.hideInput(context);

        // The limit counts groups already present before this click; at 50 the add row is hidden
        // and nothing is added.
        int size = nodesMap == null ? 0 : nodesMap.size();
        if (size >= 50) {//最多支持添加50个
            MyApp.getInstance().ShowToast("最多支持添加50个");
            findViewById(R.id.ll_detailedForm_add).setVisibility(GONE);
            return;
        }
        findViewById(R.id.ll_detailedForm_add).setVisibility(VISIBLE);
        YLWLog.d(DetailedFormView.class.getSimpleName(), " >>>>>>>>> onClick >>>>>>> size = " + size);
        addNodesMap(nodes);

    }

    /**
     * Draws a random key from TimeUtil, records it in groupKeys and through setGroupKey, and
     * returns it for use as the nodesMap key and in view tags.
     */
    public int getFormGroupMapKey() {
        int random = TimeUtil.getRandomInt(5);
        //给明细表格分配key
        groupKeys.put(random, groupKeys.size());
        setGroupKey(random);
        return random;
    }


    /**
     * Detaches a view from its current parent; ViewGroup.addView throws if the child already has a
     * parent, so views must be detached before they move into an expand area.
     */
    public static void removeSelfFromParent(View view) {
        if (view != null) {
            ViewParent parent = view.getParent();
            if (parent != null && parent instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) parent;
                group.removeView(view);
            }
        }
    }

    /**
     * For each non-null group in list, allocates a key and inflates a card, then sets up its
     * delete button and title. It builds the fields through that key's factory and places them by
     * tag into the card's top, content or bottom container. Finally it appends the card and
     * notifies observers. A null list does nothing.
     */
    public void addNodesMap(List<List<FormData>> list) {
        if (null == list) return;
        if (null == nodesMap) nodesMap = new LinkedHashMap<>();

        for (List<FormData> formDatas : list) {//添加节点子版块的数据

            if (formDatas == null) {
                continue;
            }

            int key = getFormGroupMapKey();

            nodesMap.put(key, formDatas);
            int lineVisibility;

            // Delete shows only in edit mode and only once there are at least two groups, so a
            // lone card cannot be removed.
            if (nodesMap != null && nodesMap.size() > 1) {
               if(viewIsEdit){
                    lineVisibility = VISIBLE;
                }else{
                   lineVisibility = GONE;
                }
            } else {
                lineVisibility = GONE;
            }

            View itemView = LayoutInflater.from(context).inflate(R.layout.view_form_detailed_item, null, false);
            TextView title = itemView.findViewById(R.id.tv_detailed_form_item_title);
            TextView tv_detailed_form_item_delete = itemView.findViewById(R.id.tv_detailed_form_item_delete);
            LinearLayout ll_detailed_form_item_top_title = itemView.findViewById(R.id.ll_detailed_form_item_top_title);
            LinearLayout ll_detailed_form_item_bottom = itemView.findViewById(R.id.ll_detailed_form_item_bottom);
            LinearLayout ll_detailed_form_item_content = itemView.findViewById(R.id.ll_detailed_form_item_content);

            //设置控件Tag key
            itemView.setTag("viewFormDetailedItem_" + key);
            tv_detailed_form_item_delete.setVisibility(lineVisibility);
            tv_detailed_form_item_delete.setTag("detailedFormItemDelete_" + key);
            tv_detailed_form_item_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    //隐藏软键盘
                    ToolsUtil.hideInput(context);

                    // Recovers the key from the tag, e.g. "detailedFormItemDelete_123" splits into
                    // ["detailedFormItemDelete", "123"] and gives index 123.
                    String[] split = v.getTag().toString().split("_");
                    int index = Integer.valueOf(split[1]);
                    int nodesMapSize = nodesMap == null ? 0 : nodesMap.size();
                    findViewById(R.id.ll_detailedForm_add).setVisibility(nodesMapSize >= 50 ? GONE : VISIBLE);
                    // The size is taken before removal, so with one card the click does nothing
                    // and at least one group stays.
                    if (nodesMapSize <= 1) {// 最少保留一个
                        return;
                    }


                    for (Map.Entry<Integer, List<FormData>> entry : nodesMap.entrySet()) {
                        YLWLog.d(DetailedFormView.class.getSimpleName(), " addNodesMap >>>>>>>>> nodesMap.key = " + entry.getKey());
                    }

                    YLWLog.d(DetailedFormView.class.getSimpleName(), " addNodesMap >>>>>>>>>> key = " + index + " >>>> size = " + nodesMapSize);
                    deleteNodesMap(index);

                    if (ll_detailedForm_list.findViewWithTag("viewFormDetailedItem_" + index) != null) {
                        ll_detailedForm_list.removeView(
                                findViewWithTag("viewFormDetailedItem_" + index));
                    }
                }
            });


            // Renumbers every other card's title by its position in nodesMap and gives the new
            // card the current size; e.g. with three groups the titles read title(1), title(2),
            // title(3). Outside edit mode every card shows the plain title.
            if (!TextUtils.isEmpty(this.title)) {//设置明细表名称

                int i = 0;
                for (Map.Entry<Integer, List<FormData>> entry : nodesMap.entrySet()) {
                    int itemKey = entry.getKey();
                    if (key != itemKey) {
                        if (findViewWithTag("detailedFormItemTitle_" + itemKey) != null && findViewWithTag("detailedFormItemTitle_" + itemKey) instanceof TextView) {
                            if (viewIsEdit) {
                                ((TextView) findViewWithTag("detailedFormItemTitle_" + itemKey)).setText(this.title + "(" + (i + 1) + ")");
                            } else {
                                ((TextView) findViewWithTag("detailedFormItemTitle_" + itemKey)).setText(this.title);
                            }

                        }
                    }
                    i++;
                }

                if (viewIsEdit) {
                    title.setText(this.title + "(" + nodesMap.size() + ")");
                } else {
                    title.setText(this.title);
                }
                title.setTag("detailedFormItemTitle_" + key);

            }


            // When the second card arrives in edit mode, the first card's delete button, hidden
            // while it was alone, is shown; outside edit mode every existing delete button is
            // hidden.
            if (nodesMap.size() == 2) {

                int ii = 0;
                for (Map.Entry<Integer, List<FormData>> entry : nodesMap.entrySet()) {
                    if (entry == null) {
                        continue;
                    }
                    int itemKey = entry.getKey();
                    if (viewIsEdit) {
                        if (ii == 0) {
                            if (findViewWithTag("detailedFormItemDelete_" + itemKey) != null) {
                                findViewWithTag("detailedFormItemDelete_" + itemKey).setVisibility(VISIBLE);
                            }
                            break;
                        }
                    } else {
                        if (findViewWithTag("detailedFormItemDelete_" + itemKey) != null) {
                            findViewWithTag("detailedFormItemDelete_" + itemKey).setVisibility(GONE);
                        }
                    }
                    ii++;
                }
            }

            // viewLinkedHashMap keeps every field view created so far for this card, in order, for
            // expand areas to scan; views keeps only those still to be placed directly in the
            // card.
            LinkedHashMap<String, View> viewLinkedHashMap = new LinkedHashMap<>();
            LinkedHashMap<String, View> views = new LinkedHashMap<>();

            getFactory(key).clearViewDetailedFormItem();
            for (FormData data : formDatas) {

                if (data == null) {
                    continue;
                }

                View view;
                view = getFactory(key).createForm(context, data, dataMap, key);
                if (view != null) {
                    viewLinkedHashMap.put(data.getCid(), view);
                    views.put(data.getCid(), view);
                    // An expand area gathers earlier views, from its start cid up to its own cid.
                    // Each of them, except TOP or Bottom tagged views, is detached, added to the
                    // area and dropped from views. The area itself was just stored as the last
                    // entry, so the scan stops there; if the start cid never appears, nothing
                    // moves.
                    if (view instanceof ExpandAreaView) {
                        ExpandAreaView expandAreaView = (ExpandAreaView) view;

                        expandAreaView.removeView();
                        YLWLog.d("addNodesMap>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>" + " getStartCid key = " + expandAreaView.getStartCid());
                        // set once the start cid is reached; views after it move into the expand area
                        boolean start = false;
                        for (Map.Entry<String, View> entry : viewLinkedHashMap.entrySet()) {
                            YLWLog.d("addNodesMap>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>" + " key = " + entry.getKey());

                            String tag = (String) entry.getValue().getTag();
                            if (!TextUtils.isEmpty(tag)) {
                                if (tag.equalsIgnoreCase("Bottom") || tag.equalsIgnoreCase("TOP")) {
                                    continue;
                                }
                            }

                            if (start && !expandAreaView.getCid().equalsIgnoreCase(entry.getKey())) {
                                YLWLog.d("addNodesMap>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>" + " in.... key = " + expandAreaView.getCid() + "  :::::  :::::: key" + entry.getKey());
                                removeSelfFromParent(entry.getValue());
                                expandAreaView.addItem(entry.getValue());
                                views.remove(entry.getKey());
                            }
                            if (expandAreaView.getStartCid().equalsIgnoreCase(entry.getKey())) {
                                YLWLog.d("addNodesMap>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>" + " getStartCid key = " + expandAreaView.getStartCid() + "  :::::  :::::: ");
                                removeSelfFromParent(entry.getValue());
                                expandAreaView.addItem(entry.getValue());
                                views.remove(entry.getKey());
                                start = true;
                            }

                            if (start && expandAreaView.getCid().equalsIgnoreCase(entry.getKey())) {
                                YLWLog.d("addNodesMap>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>" + " end key = " + expandAreaView.getCid() + "  :::::  :::::: ");
                                break;
                            }

                        }

                        expandAreaView.open();
                        // Putting an existing key again keeps its place in a LinkedHashMap, so the
                        // expand area stays where its FormData came in the order.
                        viewLinkedHashMap.put(data.getCid(), expandAreaView);
                        views.put(data.getCid(), expandAreaView);
                    }
                }
            }


            for (Map.Entry<String, View> entry : views.entrySet()) {
                YLWLog.d("addNodesMap >>>>>>>>>>>>>>>>" + "　　＞＞＞＞＞＞＞　＞＞＞＞＞＞＞＞　　ｋｅｙ　＝　　" + entry.getKey());
                View tmpView = entry.getValue();
                if (tmpView == null) {
                    continue;
                }
                String tag = (String) tmpView.getTag();

                // Tags are compared case-insensitively: "Bottom" goes to the bottom container,
                // "TOP" to the top title container, and anything else, including no tag, to the
                // content.
                if (!TextUtils.isEmpty(tag) && tag.equalsIgnoreCase("Bottom")) {
                    ll_detailed_form_item_bottom.addView(tmpView);
                } else if (!TextUtils.isEmpty(tag) && tag.equalsIgnoreCase("TOP")) {
                    ll_detailed_form_item_top_title.addView(tmpView);
                } else {
                    ll_detailed_form_item_content.addView(tmpView);
                }
            }


            //保存当前的视图
            getFactory(key).saveCurViewsToMap();

            //保存当前要提交的数据类型
            getFactory(key).saveCurViewsToDetailedFormMap(key);

            // The card is attached only after its fields and factory state have been saved.
            ll_detailedForm_list.addView(itemView);

            //发送通知
            Notify.getInstance().notify(10002, FormActivityResultUtil.FormActivityResultType.DETAILED_FORM.getType());

        }
    }

    /**
     * Removes a group's key from groupKeys, its factory cache and nodesMap, hides the delete
     * button of the card that remains when only one is left, and renumbers the surviving titles.
     * E.g. deleting the second of three cards retitles the third as title(2). A key not in
     * nodesMap is ignored.
     */
    public void deleteNodesMap(int key) {
        if (nodesMap == null || !nodesMap.containsKey(key)) {
            return;
        }

        groupKeys.remove(key);

        //移除当前部落的缓存
        getFactory(key).removeViewListDetailedForm(key);
        nodesMap.remove(key);
        if (nodesMap.size() == 1) {
            for (Map.Entry<Integer, List<FormData>> entry : nodesMap.entrySet()) {
                int itemKey = entry.getKey();

                if (findViewWithTag("detailedFormItemDelete_" + itemKey) != null) {
                    findViewWithTag("detailedFormItemDelete_" + itemKey).setVisibility(GONE);
                }
                break;
            }
        }

        int i = 0;

        for (Map.Entry<Integer, List<FormData>> entry : nodesMap.entrySet()) {
            int itemKey = entry.getKey();

            if (key != itemKey) {
                if (findViewWithTag("detailedFormItemTitle_" + itemKey) != null && findViewWithTag("detailedFormItemTitle_" + itemKey) instanceof TextView) {
                    if (viewIsEdit) {

                        ((TextView) findViewWithTag("detailedFormItemTitle_" + itemKey)).setText(title + "(" + (i + 1) + ")");
                    } else {
                        ((TextView) findViewWithTag("detailedFormItemTitle_" + itemKey)).setText(title);
                    }

                }
            }

            i++;
        }

    }

    @Override
    public void setAttr(FormData attr, Map<String, Object> dataMap) {
        super.setAttr(attr, dataMap);

        this.dataMap = dataMap;

        nodes = attr == null ? null : attr.getNodes();
        List<FormData.AttributeBean> items = attr == null ? null : attr.getAttribute();

        for (int j = 0; items != null && j < items.size(); j++) {
            int at = items.get(j).getAt();
            String tv = items.get(j).getTv();

            switch (at) {
                case 3://表单名称
                    this.title = tv;
                    break;

                case 13://添加明细表格提示语
                    if (!TextUtils.isEmpty(tv)) {
                        tv_detailedForm_add.setText(tv);
                    }
                    break;

                case 28://表单值必须
                    // For codes 28 and 38 any value other than "0" turns the flag on.
                    this.kvHasStar = tv.equals("0") ? false : true;
                    break;
                case 38://是否加粗
                    isBold = tv.equals("0") ? false : true;
                    break;

            }

        }

        // The add row shows only when attr.getEdit() is 0; a null attr hides it, and addNodesMap
        // then receives null nodes and builds nothing.
        findViewById(R.id.ll_detailedForm_add).setVisibility(attr != null && attr.getEdit() == 0 ? VISIBLE : GONE);

        this.addNodesMap(nodes);

    }





    /**
     * Collects each group's field views from its factory's viewDetailedFormMap in groupKeys order,
     * skipping groups with no entry, and returns the result of
     * SubmitDetailedFormDataControl.checkData on them.
     */
    public boolean isCheckData() {

        LinkedHashMap<Integer, List<View>> forms = new LinkedHashMap<>();

        for (Map.Entry<Integer, Integer> items : groupKeys.entrySet()) {

            YLWLog.d(DetailedFormView.class.getSimpleName() + " >>>>> isCheckData >>>>> ");

            //获取部落
            DetailedFormViewFactory notesFactory = getFactory(items.getKey());
            if (null != notesFactory
                    && notesFactory.viewDetailedFormMap != null
                    && notesFactory.viewDetailedFormMap.containsKey(items.getKey())) {
                YLWLog.d(DetailedFormView.class.getSimpleName() + " >>>>> isCheckData >>>>> items.getKey()= " + items.getKey());
                forms.put(items.getKey(), notesFactory.viewDetailedFormMap.get(items.getKey()));
            }
        }


        if (!SubmitDetailedFormDataControl.getInstance().checkData(context, forms)) {
            return false;
        }

        return true;
    }

    /**
     * Outside edit mode this always reports false, whatever the view's visibility.
     */
    public boolean isVisibility() {
        if (viewIsEdit) {
            return getVisibility() == VISIBLE ? true : false;
        } else {
            return false;
        }
    }
    /**
     * Builds a SubmitForm from formData and this view's groupKey, then gathers each group's views
     * as isCheckData does. It clears the shared UpLoadDetailedFormData instance and asks it for
     * one list per group. Only when that result and select are both non-null are the lists set as
     * nodes and passed to select.Confirm with -1. A null formData returns before anything is
     * cleared.
     */
    public void createSubmitData(SelectCallBack select) {

        if (null == formData) {
            return;
        }

        SubmitForm yourSubmitForm = new SubmitForm(formData);
        yourSubmitForm.setGroupKey(groupKey);

        LinkedHashMap<Integer, List<View>> forms = new LinkedHashMap<>();

        for (Map.Entry<Integer, Integer> items : groupKeys.entrySet()) {

            YLWLog.d(DetailedFormView.class.getSimpleName() + " >>>>> createSubmitData >>>>> ");

            //获取部落
            DetailedFormViewFactory notesFactory = getFactory(items.getKey());
            if (null != notesFactory
                    && notesFactory.viewDetailedFormMap != null
                    && notesFactory.viewDetailedFormMap.containsKey(items.getKey())) {
                YLWLog.d(DetailedFormView.class.getSimpleName() + " >>>>> createSubmitData >>>>> items.getKey()= " + items.getKey());
                forms.put(items.getKey(), notesFactory.viewDetailedFormMap.get(items.getKey()));
            }
        }
        YLWLog.d(DetailedFormView.class.getSimpleName() + " >>>>> createSubmitData >>>>> forms.size = " + forms.size());

        UpLoadDetailedFormData.getInstance().clearDatas();
        List<List<SubmitForm>> resultNotes = UpLoadDetailedFormData.getInstance().getSubmitNotes(forms, yourSubmitForm, select);


        YLWLog.d(DetailedFormView.class.getSimpleName() + " >>>>> createSubmitData >>>>> submitNotes.isNull = " + (null==resultNotes));
        if (null == resultNotes || null == select) {
            return;
        }

        yourSubmitForm.setNodes(resultNotes);

        select.Confirm(-1, yourSubmitForm);
    }


    /**
     * Reads from the shared UpLoadDetailedFormData instance rather than from this view's groups.
     */
    public boolean haveContent(){
       return !ToolsUtil.isListNull(UpLoadDetailedFormData.getInstance().getSubmitNotes());
    }

    @Override
    protected void viewIsEdit(boolean viewIsEdit) {

    }


    @Override
    protected void onChange(int eventType, Object... args) {
        if (null == formData) {
            return;
        }

    }

    /**
     * Subscribes this view to event 10000 only; onChange above returns at once when formData is
     * null and otherwise does nothing.
     */
    @Override
    protected Integer[] getObserverEventType() {
        return new Integer[]{10000};
    }

}
