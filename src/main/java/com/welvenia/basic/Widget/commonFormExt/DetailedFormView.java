/*
 * Shows a repeatable group of form fields: each inner list in the node data becomes one item block
 * with a title, a delete button and field views built by the factory for that item's key. setAttr
 * reads the title, required, bold and button attributes and the node lists, then calls
 * addNodesMap. addNodesMap registers each group under a key in nodesMap and groupKeys, inflates an
 * item, sorts the field views into its top, content and bottom areas, registers them with the
 * factory and posts a delayed notification. The add control calls addNodesMap again with the same
 * node lists, and delete buttons call deleteNodesMap, which renumbers the titles. isCheckData and
 * createSubmitData collect the factory's view lists for every key in groupKeys. Tags of the form
 * prefix_key tie item views, titles and delete buttons to their key.
 */
package com.welvenia.basic.Widget.commonFormExt;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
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
import com.welvenia.basic.R;
import com.welvenia.basic.R2;
import com.welvenia.basic.Utils.TimeUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.commonFormExt.Factory.DetailedFormViewFactory;
import com.welvenia.basic.Widget.commonFormExt.Observer.baseView.BaseObserverLinearLayout;
import com.welvenia.basic.Widget.commonFormExt.bean.SubmitForm;
import com.welvenia.basic.Widget.commonFormExt.manager.SubmitDetailedFormDataControl;
import com.welvenia.basic.Widget.commonFormExt.manager.UpLoadDetailedFormData;
import com.welvenia.basic.bean.FormData;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class DetailedFormView extends BaseObserverLinearLayout {
    /**
     * Used to inflate items and hide the keyboard; each constructor sets it before initView.
     */
    private Context context;
    @BindView(R2.id.ll_detailedForm_list)
    LinearLayout ll_detailedForm_list;
    @BindView(R2.id.ll_detailedForm_add)
    RelativeLayout ll_detailedForm_add;

    @BindView(R2.id.tv_detailedForm_add)
    TextView tv_detailedForm_add;
    /**
     * Node lists from the form data, one inner list per item; null until setAttr runs, so add
     * clicks before then add nothing.
     */
    private List<List<FormData>> nodes;
    /**
     * Item key to field data in insertion order; that order gives each title its 1-based number
     * and decides which item's delete button is changed.
     */
    private LinkedHashMap<Integer, List<FormData>> nodesMap = new LinkedHashMap<>();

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
     * The layout is inflated unattached, bound so the annotated fields and click handler exist,
     * and only then attached to this view.
     */
    public void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.view_form_detailed, this, false);
        ButterKnife.bind(this, view);
        addView(view);
    }

    /***
     * 明细表格添加
     */
    @OnClick({R2.id.ll_detailedForm_add, R2.id.tv_detailedForm_add})
    void onClick() {
        ToolsUtil.hideInput(context);
        // The count is taken before adding: with 50 items the add area is hidden and nothing is
        // added; with 49 a full set of nodes is added, which can go past 50 when nodes holds
        // several lists.
        int size = nodesMap == null ? 0 : nodesMap.size();
        if (size >= 50) {
            MyApp.getInstance().ShowToast("最多支持添加50个");
            findViewById(R.id.ll_detailedForm_add).setVisibility(GONE);
            return;
        } else {
            findViewById(R.id.ll_detailedForm_add).setVisibility(View.VISIBLE);
        }

        YLWLog.e(DetailedFormView.class.getSimpleName(), " >>>>>>>>> onClick >>>>>>> size = " + size);
        addNodesMap(nodes);

    }

    /**
     * Every item key created and not yet deleted, each mapped to groupKeys.size() at the time it
     * was added; validation and submission walk these keys in order.
     */
    private LinkedHashMap<Integer, Integer> groupKeys = new LinkedHashMap<>();

    /**
     * The key is drawn from TimeUtil.getRandomInt(5), recorded in groupKeys and passed to the
     * inherited setGroupKey; the same key then names the item in nodesMap, in the view tags and
     * for getFactory.
     */
    public int getFormGroupMapKey() {
        int key = TimeUtil.getRandomInt(5);
        groupKeys.put(key, groupKeys.size());
        setGroupKey(key);
        return key;
    }

    /**
     * Detaches a view from its ViewGroup parent so it can be added elsewhere, since a child that
     * still has a parent cannot be added again; a null view or a parent that is not a ViewGroup is
     * left as it is.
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

    /***
     * 添加模块视图 addModuleItem
     * @param nodes 数据集合
     * @return void
     */
    public void addNodesMap(List<List<FormData>> nodes) {
        // Null or empty input is ignored; each non-null inner list becomes one item, and null
        // inner lists are skipped without drawing a key.
        if (nodes == null) {
            return;
        }
        if (nodesMap == null) {
            nodesMap = new LinkedHashMap<>();
        }

        for (List<FormData> listFormData : nodes) {
            if (listFormData == null) {
                continue;
            }
            //其实itemData=key
            int itemData = getFormGroupMapKey();

            nodesMap.put(itemData, listFormData);
            // The check runs after the put, so the first item's button starts GONE and each later
            // item's button starts VISIBLE in edit mode; the first item's button is fixed when the
            // second item arrives.
            int deleteVisibility = 0;
            if (nodesMap != null && nodesMap.size() > 1 && viewIsEdit) {
                //删除按钮显示
                deleteVisibility = View.VISIBLE;
            } else {
                //删除按钮隐藏
                deleteVisibility = View.GONE;
            }
            // Inflated without a parent; it joins ll_detailedForm_list only after its fields are
            // filled in.
            View view = LayoutInflater.from(context).inflate(R.layout.view_form_detailed_item, null, false);
            TextView titleView = view.findViewById(R.id.tv_detailed_form_item_title);
            TextView delete = view.findViewById(R.id.tv_detailed_form_item_delete);
            LinearLayout topLl = view.findViewById(R.id.ll_detailed_form_item_top_title);
            LinearLayout bottomLl = view.findViewById(R.id.ll_detailed_form_item_bottom);
            LinearLayout ll = view.findViewById(R.id.ll_detailed_form_item_content);
            //布局标记,itemData = key;
            view.setTag("viewFormDetailedItem_" + itemData);
            delete.setVisibility(deleteVisibility);
            delete.setTag("detailedFormItemDelete_" + itemData);
            delete.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    ToolsUtil.hideInput(context);
                    // The key is parsed from the text after the first underscore of the tag
                    // "detailedFormItemDelete_<key>".
                    String key = v.getTag().toString().split("_")[1];
                    int k = Integer.valueOf(key).intValue();
                    int size = nodesMap == null ? 0 : nodesMap.size();
                    findViewById(R.id.ll_detailedForm_add).setVisibility(size >= 50 ? GONE : VISIBLE);
                    // This handler never removes the last item; with one item the click only
                    // refreshes the add area.
                    if (size <= 1) {
                        return;
                    }
                    for (Map.Entry<Integer, List<FormData>> items : nodesMap.entrySet()) {
                        YLWLog.e(DetailedFormView.class.getSimpleName(),
                                " addNodesMap >>>>>>>>> nodesMap.key = " + items.getKey());
                    }

                    YLWLog.e(DetailedFormView.class.getSimpleName(),
                            " addNodesMap >>>>>>>>>> key = " + k + " >>>> size = " + size);
                    deleteNodesMap(k);

                    // The item view is removed only after deleteNodesMap has updated the map and
                    // renumbered the other titles.
                    if (ll_detailedForm_list.findViewWithTag("viewFormDetailedItem_" + k) != null) {
                        ll_detailedForm_list.removeView(findViewWithTag("viewFormDetailedItem_" + k));
                    }
                }
            });
            // Existing titles are renumbered by map position: with keys A and B and a new key C in
            // edit mode, A shows "(1)", B shows "(2)" and the new item "(3)".
            if (!TextUtils.isEmpty(title)) {
                //标题
                int index = 0;
                for (Map.Entry<Integer, List<FormData>> items : nodesMap.entrySet()) {
                    int key = items.getKey();
                    if (itemData != key) {
                        if (findViewWithTag("detailedFormItemTitle_" + key) != null
                                && findViewWithTag("detailedFormItemTitle_" + key) instanceof TextView) {
                            if (viewIsEdit) {
                                ((TextView) findViewWithTag("detailedFormItemTitle_" + key))
                                        .setText(title + "(" + (index + 1) + ")");
                            } else {
                                ((TextView) findViewWithTag("detailedFormItemTitle_" + key)).setText(title);
                            }
                        }
                    }
                    index++;
                }

                if (viewIsEdit) {
                    titleView.setText(title + "(" + nodesMap.size() + ")");
                } else {
                    titleView.setText(title);
                }
                titleView.setTag("detailedFormItemTitle_" + itemData);
            }

            // The first item's button was created hidden; when the second item is added, edit mode
            // shows the first entry's button and stops, while view mode hides every button.
            if (nodesMap.size() == 2) {
                //删除按钮隐藏
                int index = 0;
                for (Map.Entry<Integer, List<FormData>> items : nodesMap.entrySet()) {
                    if (items == null) {
                        continue;
                    }
                    int key = items.getKey();
                    if (viewIsEdit) {
                        if (index == 0) {
                            //删除按钮显示
                            if (findViewWithTag("detailedFormItemDelete_" + key) != null) {
                                findViewWithTag("detailedFormItemDelete_" + key).setVisibility(VISIBLE);
                            }
                            break;
                        }
                    } else {
                        if (findViewWithTag("detailedFormItemDelete_" + key) != null) {
                            findViewWithTag("detailedFormItemDelete_" + key).setVisibility(GONE);
                        }
                    }
                    index++;
                }
            }

            LinkedHashMap<String, View> viewMaps = new LinkedHashMap<>();
            LinkedHashMap<String, View> conditionMaps = new LinkedHashMap<>();
            getFactory(itemData).clearViewDetailedFormItem();
            for (FormData data : listFormData) {
                if (data == null) {
                    continue;
                }

                // Each field view is built by the key's factory with the shared dt map, and null
                // results are skipped; viewMaps keeps every created view in order, and
                // conditionMaps keeps only those still to be placed directly in the item.
                View subView = getFactory(itemData).createForm(context, data, dt, itemData);
                if (subView != null) {
                    viewMaps.put(data.getCid(), subView);
                    conditionMaps.put(data.getCid(), subView);
                    // An expand area takes in earlier views: walking viewMaps in order and
                    // skipping TOP or Bottom tagged views, it takes the view whose cid equals
                    // getStartCid and every later one up to its own cid, dropping them from
                    // conditionMaps. With views a, b, c then an area whose start is b, b and c
                    // move inside it and a stays.
                    if (subView instanceof ExpandAreaView) {
                        ExpandAreaView expandAreaView = (ExpandAreaView) subView;
                        expandAreaView.removeView();
                        String startCid = expandAreaView.getStartCid();
                        YLWLog.d("addNodesMap>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>> getStartCid key = " + startCid);
                        boolean start = false;
                        for (Map.Entry<String, View> items2 : viewMaps.entrySet()) {
                            YLWLog.e("addNodesMap>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>> key = " + items2.getKey());
                            String tag = (String) items2.getValue().getTag();
                            if (!TextUtils.isEmpty(tag)
                                    && (tag.equalsIgnoreCase("Bottom") || tag.equalsIgnoreCase("TOP"))) {
                                continue;
                            } else {
                                if (start && !expandAreaView.getCid().equalsIgnoreCase(items2.getKey())) {
                                    YLWLog.d("addNodesMap>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>> in.... key = "
                                            + expandAreaView.getCid() + "  :::::  :::::: key" + items2.getKey());
                                    removeSelfFromParent(items2.getValue());
                                    expandAreaView.addItem(items2.getValue());
                                    conditionMaps.remove(items2.getKey());
                                }

                                if (expandAreaView.getStartCid().equalsIgnoreCase(items2.getKey())) {
                                    YLWLog.d("addNodesMap>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>> getStartCid key = "
                                            + expandAreaView.getStartCid() + "  :::::  :::::: ");
                                    removeSelfFromParent(items2.getValue());
                                    expandAreaView.addItem(items2.getValue());
                                    conditionMaps.remove(items2.getKey());
                                    start = true;
                                }

                                if (start && expandAreaView.getCid().equalsIgnoreCase(items2.getKey())) {
                                    YLWLog.d("addNodesMap>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>> end key = "
                                            + expandAreaView.getCid() + "  :::::  :::::: ");
                                    break;
                                }
                            }
                        }

                        expandAreaView.open();
                        // Putting an existing key again keeps its position in a LinkedHashMap, so
                        // the area stays where it was created.
                        viewMaps.put(data.getCid(), expandAreaView);
                        conditionMaps.put(data.getCid(), expandAreaView);
                    }
                }
            }

            // Remaining views are placed in creation order by tag, ignoring case: "Bottom" into
            // the bottom bar, "TOP" into the top bar, anything else into the content area.
            for (Map.Entry<String, View> items : conditionMaps.entrySet()) {
                YLWLog.d("addNodesMap >>>>>>>>>>>>>>>>\u3000\u3000\uff1e\uff1e\uff1e\uff1e\uff1e\uff1e\uff1e\u3000\uff1e\uff1e\uff1e\uff1e\uff1e\uff1e\uff1e\uff1e\u3000\u3000\uff4b\uff45\uff59\u3000\uff1d\u3000\u3000" + items.getKey());
                View view2 = items.getValue();
                if (view2 == null) {
                    continue;
                }
                String tagld = (String) view2.getTag();
                if (!TextUtils.isEmpty(tagld) && tagld.equalsIgnoreCase("Bottom")) {
                    bottomLl.addView(view2);
                } else if (!TextUtils.isEmpty(tagld) && tagld.equalsIgnoreCase("TOP")) {
                    topLl.addView(view2);
                } else {
                    ll.addView(view2);
                }
            }

            //把当前视图放到窗口管理里
            getFactory(itemData).saveCurViewsToMap();
            //保存明细表格视图Map
            getFactory(itemData).saveCurViewsToDetailedFormMap(itemData);
            //添加视图
            ll_detailedForm_list.addView(view);
            // The message carries the item key in what, and NotifyHandler broadcasts it after 1000
            // ms; the no-argument Handler binds to the calling thread's Looper, so this must run
            // on a thread that has one.
            android.os.Message message = new android.os.Message();
            //明细表格Key
            message.what = itemData;
            new NotifyHandler().sendMessageDelayed(message, 1000);
        }
    }

    /**
     * Unknown keys are ignored; otherwise the key leaves groupKeys, the factory's list and
     * nodesMap, the delete button of a sole remaining item is hidden, and every remaining title is
     * renumbered by position.
     */
    public void deleteNodesMap(int key) {
        if (nodesMap == null) {
            return;
        }
        if (!nodesMap.containsKey(key)) {
            return;
        }
        groupKeys.remove(key);
        getFactory(key).removeViewListDetailedForm(key);
        nodesMap.remove(key);
        if (nodesMap.size() == 1) {
            for (Map.Entry<Integer, List<FormData>> items : nodesMap.entrySet()) {
                int k = items.getKey();
                //删除按钮隐藏
                if (findViewWithTag("detailedFormItemDelete_" + k) != null) {
                    findViewWithTag("detailedFormItemDelete_" + k).setVisibility(GONE);
                }
                break;
            }

        }
        //刷新标题
        int index = 0;
        for (Map.Entry<Integer, List<FormData>> items : nodesMap.entrySet()) {
            int k = items.getKey();
            if (key != k) {
                if (findViewWithTag("detailedFormItemTitle_" + k) != null
                        && findViewWithTag("detailedFormItemTitle_" + k) instanceof TextView) {
                    if (viewIsEdit) {
                        ((TextView) findViewWithTag("detailedFormItemTitle_" + k))
                                .setText(title + "(" + (index + 1) + ")");
                    } else {
                        ((TextView) findViewWithTag("detailedFormItemTitle_" + k))
                                .setText(title);
                    }
                }
            }
            index++;
        }
    }


    private String title = "明细表格";
    private boolean isBold = false;

    private Map<String, Object> dt;

    @Override
    public void setAttr(FormData formData, Map<String, Object> dt) {
        super.setAttr(formData, dt);
        this.dt = dt;
        // Attribute codes 28 and 38 call equals on their value, so those values must be non-null;
        // the node lists are kept as the template that later add clicks reuse.
        nodes = formData == null ? null : formData.getNodes();
        List<FormData.AttributeBean> attribute = formData == null ? null : formData.getAttribute();
        for (int i = 0; attribute != null && i < attribute.size(); i++) {
            int at = attribute.get(i).getAt();
            String value = attribute.get(i).getTv();
            switch (at) {
                case 3://标题
                    title = value;
                    break;
                case 28://是否必填
                    kvHasStar = !value.equals("0");
                    break;
                case 38://加粗
                    isBold = !value.equals("0");
                    break;
                case 13://按钮
                    if (!TextUtils.isEmpty(value)) {
                        tv_detailedForm_add.setText(value);
                    }
                    break;
            }
        }

        // The add area is shown only when getEdit() returns 0.
        findViewById(R.id.ll_detailedForm_add).setVisibility(formData!=null&&
                formData.getEdit()==0? View.VISIBLE : View.GONE);

        // Each call adds the items on top of any already shown.
        addNodesMap(nodes);
    }

    @Override
    protected Integer[] getObserverEventType() {
        // Subscribes to observer event 10000; onChange leaves every event unhandled.
        return new Integer[]{10000};
    }

    @Override
    protected void onChange(int eventType, Object... object) {

    }

    @Override
    protected void viewIsEdit(boolean viewIsEdit) {

    }

    /***
     * 明细表格校验
     */
    public boolean isCheckData() {
        // For each key in groupKeys, the view list stored by that key's factory is collected, and
        // keys with no factory or no stored list are skipped; the result is whatever checkData
        // returns.
        LinkedHashMap<Integer, List<View>> forms = new LinkedHashMap<>();

        for (Map.Entry<Integer, Integer> items : groupKeys.entrySet()) {
            YLWLog.e(DetailedFormView.class.getSimpleName() + " >>>>> isCheckData >>>>> ");
            DetailedFormViewFactory factory = getFactory(items.getKey());

            if (factory == null
                    || factory.viewDetailedFormMap == null
                    || !factory.viewDetailedFormMap.containsKey(items.getKey())) {
                continue;
            }
            YLWLog.e(DetailedFormView.class.getSimpleName() + " >>>>> isCheckData >>>>> items.getKey()= " + items.getKey());
            forms.put(items.getKey(), factory.viewDetailedFormMap.get(items.getKey()));
        }
        if (!SubmitDetailedFormDataControl.getInstance().checkData(context, forms)) {
            return false;
        }
        return true;
    }

    /***
     * 校验明细表是否需要显示
     * 可编辑时返回当前是否显示，否则返回false
     * @return boolean
     */
    public boolean isVisibility() {
        // Returns false outside edit mode, whatever the visibility.
        if (!viewIsEdit)
            return false;
        return getVisibility() == VISIBLE;
    }

    /***
     * 获取提交数据，通过callback返回
     */
    public void createSubmitData(SelectCallBack callback) {
        // With no form data the callback is never called; otherwise the form gets this view's
        // group key and the collected view lists.
        if (formData == null) {
            return;
        }

        SubmitForm submitForm = new SubmitForm(formData);
        submitForm.setGroupKey(groupKey);
        LinkedHashMap<Integer, List<View>> forms = new LinkedHashMap<>();

        for (Map.Entry<Integer, Integer> items : groupKeys.entrySet()) {
            YLWLog.e(DetailedFormView.class.getSimpleName() + " >>>>> createSubmitData >>>>> ");
            DetailedFormViewFactory factory = getFactory(items.getKey());

            if (factory == null
                    || factory.viewDetailedFormMap == null
                    || !factory.viewDetailedFormMap.containsKey(items.getKey())) {
                continue;
            }
            YLWLog.e(DetailedFormView.class.getSimpleName() + " >>>>> createSubmitData >>>>> items.getKey()= " + items.getKey());
            forms.put(items.getKey(), factory.viewDetailedFormMap.get(items.getKey()));
        }
        YLWLog.e(DetailedFormView.class.getSimpleName() + " >>>>> createSubmitData >>>>> forms.size = " + forms.size());
        // The shared UpLoadDetailedFormData instance is cleared before building the notes; the
        // callback is also passed to getSubmitNotes, and Confirm(-1, form) is called here only
        // when notes come back and a callback exists.
        UpLoadDetailedFormData.getInstance().clearDatas();
        List<List<SubmitForm>> submitNodes = UpLoadDetailedFormData.getInstance()
                .getSubmitNotes(forms, submitForm, callback);
        YLWLog.e(DetailedFormView.class.getSimpleName() + " >>>>> createSubmitData >>>>> " +
                "submitNotes.isNull = " + (submitNodes == null));
        if (submitNodes == null || callback == null) {
            return;
        }
        submitForm.setNodes(submitNodes);
        callback.Confirm(-1, submitForm);
    }

    /***
     * 是否包含内容
     */
    public boolean haveContent() {
        // The answer comes from the list held by the shared UpLoadDetailedFormData instance, not
        // from this view's own state.
        return !ToolsUtil.isListNull(UpLoadDetailedFormData.getInstance().getSubmitNotes()) ? true : false;
    }

    /**
     * Runs on the Looper it was created on and broadcasts event 10002 with the detailed-form
     * result type and the item key taken from msg.what.
     */
    private class NotifyHandler extends Handler {
        @Override
        public void handleMessage(android.os.Message msg) {
            Notify.getInstance().notify(
                    10002,
                    FormActivityResultUtil.FormActivityResultType.DETAILED_FORM.getType(),
                    msg.what);
        }
    }
}
