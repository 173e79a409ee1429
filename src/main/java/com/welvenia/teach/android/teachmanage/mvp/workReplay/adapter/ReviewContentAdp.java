/*
 * Binds each ReviewRecordBean into a card with four text fields, a nested action-plan list, a
 * picture picker and an attachment picker. The mode comes from setType, which must be called
 * before binding: "send_replay_record" makes the card editable, and "replay_record_detail" shows
 * read-only data from childs, plans, imgs and files. MyTextWatcher writes edits back into the bean
 * found through the EditText tag. Action-plan child clicks go to onChildClick. Picture clicks set
 * picPosition, attachment clicks set annexPosition, and both post an EventReviewRecord so the host
 * can then call getPictureSelectorView or getAccessoryView.
 */
package com.welvenia.teach.android.teachmanage.mvp.workReplay.adapter;

import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Utils.DensityUtil;
import com.welvenia.basic.Utils.MaxLengthWatcher;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.Utils.decoration.CommonItemDecoration;
import com.welvenia.basic.Widget.AccessoryView;
import com.welvenia.basic.Widget.AccessoryView2;
import com.welvenia.basic.Widget.CodeInputView.SoftInputUtils;
import com.welvenia.basic.Widget.pictureSelector.GridImageAdapter;
import com.welvenia.basic.Widget.pictureSelector.PictureSelectorView;
import com.welvenia.basic.bean.CallSelectData;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.OtherData.adapter.ResultPicAdapter;
import com.welvenia.teach.android.teachmanage.mvp.workReplay.bean.ChildBean;
import com.welvenia.teach.android.teachmanage.mvp.workReplay.bean.EventReviewRecord;
import com.welvenia.teach.android.teachmanage.mvp.workReplay.bean.FilesBean;
import com.welvenia.teach.android.teachmanage.mvp.workReplay.bean.PlansBean;
import com.welvenia.teach.android.teachmanage.mvp.workReplay.bean.ReviewRecordBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class ReviewContentAdp extends BaseQuickAdapter<ReviewRecordBean, BaseViewHolder> {

    public ReviewContentAdp(@Nullable List<ReviewRecordBean> data) {
        super(R.layout.teach_item_review_content, data);
    }

    /**
     * Reassigned on every bind, so it holds the attachment RecyclerView of the row bound most
     * recently.
     */
    private RecyclerView rvAccessory;
    /**
     * Adapter position of the row whose picture button was clicked last. It stays 0 until the
     * first click.
     */
    int picPosition = 0;
    /**
     * Adapter position of the row whose attachment button was clicked last. getAccessoryView uses
     * it to look up annexMap.
     */
    int annexPosition = 0;
    /**
     * Keyed by the bean's cid, so a selector made once is reused every time a bean with that cid
     * is bound again.
     */
    private Map<String, PictureSelectorView> picMap = new HashMap<>();
    /**
     * Keyed by adapter position. An entry is created once, on the first send-mode bind at that
     * position.
     */
    private Map<Integer, AccessoryView2> annexMap = new HashMap<>();

    /**
     * Maps layout position to the picture RecyclerView from the latest bind there. A new
     * PictureSelectorView is built on the view looked up here.
     */
    private Map<Integer, RecyclerView> rvpicMap = new HashMap<>();

    @Override
    protected void convert(final BaseViewHolder helper, final ReviewRecordBean item) {
        // The row number is 1-based; layout position 0 shows "复盘内容1:" followed by the content.
        helper.setText(R.id.tv_review_content, "复盘内容" + (helper.getLayoutPosition() + 1) + ":" + item.content);
        final EditText etGoal = helper.getView(R.id.et_edit_goal);
        final EditText etResult = helper.getView(R.id.et_edit_result);
        final EditText etReason = helper.getView(R.id.et_edit_reason);
        final EditText etSummary = helper.getView(R.id.et_edit_summary);
        etGoal.addTextChangedListener(new MaxLengthWatcher(500, etGoal, mContext));
        etResult.addTextChangedListener(new MaxLengthWatcher(500, etResult, mContext));
        etReason.addTextChangedListener(new MaxLengthWatcher(500, etReason, mContext));
        etSummary.addTextChangedListener(new MaxLengthWatcher(500, etSummary, mContext));
        // The tag holds the row's layout position. MyTextWatcher uses it as an index into
        // getData(), so it must be set before the setText calls further down, because those calls
        // fire the watchers.
        etGoal.setTag(helper.getLayoutPosition());
        etResult.setTag(helper.getLayoutPosition());
        etReason.setTag(helper.getLayoutPosition());
        etSummary.setTag(helper.getLayoutPosition());
        // These watchers are added before the send-mode setText calls, so binding writes the
        // trimmed text straight back into the bean. For example, a planback of " a " becomes "a".
        etGoal.addTextChangedListener(new MyTextWatcher(etGoal, helper));
        etResult.addTextChangedListener(new MyTextWatcher(etResult, helper));
        etReason.addTextChangedListener(new MyTextWatcher(etReason, helper));
        etSummary.addTextChangedListener(new MyTextWatcher(etSummary, helper));

        RelativeLayout addPlanLayout = helper.getView(R.id.add_action_plan);  // 添加行动计划
        RecyclerView rvActionPlan = helper.getView(R.id.rv_action_plan);      // 行动内容列表
        // Read back in send mode to fetch this row's bean from getData().
        rvActionPlan.setTag(helper.getLayoutPosition());

        // A null plans list is replaced by a new empty list. That list is attached to item.plans
        // only when a plan is added, or by the send-mode branch.
        List<PlansBean> plansList = item.plans;
        if (plansList == null){
            plansList = new ArrayList<>();
        }
        final ActionPlanAdp mActionAdp = new ActionPlanAdp(plansList);
        mActionAdp.setType(type);

        rvActionPlan.setLayoutManager(new LinearLayoutManager(mContext));
        // A recycled RecyclerView keeps its decorations, so the 16dp spacing is added only once.
        if (rvActionPlan.getItemDecorationCount() == 0) {
            rvActionPlan.addItemDecoration(new CommonItemDecoration(0, DensityUtil.dip2px(mContext, 16)));
        }
        rvActionPlan.setAdapter(mActionAdp);
        mActionAdp.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                onChildClick(adapter, view ,position);
            }
        });

        final List<PlansBean> finalPlansList = plansList;
        addPlanLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Plan indices are 1-based and follow list size: adding to a list of 2 gives the
                // new bean index 3. Assigning the list back to item.plans attaches it even if
                // plans started out null.
                PlansBean bean = new PlansBean();
                finalPlansList.add(bean);
                bean.index = finalPlansList.size();

                item.plans = finalPlansList;
                mActionAdp.setNewData(finalPlansList);
            }
        });

        //图片选择器
        final RecyclerView rvPicture = helper.getView(R.id.recycler_picture);
        final int layoutPosition = helper.getLayoutPosition();
        // Stored under layout position. The send branch reads it back using the adapter position.
        rvpicMap.put(layoutPosition,rvPicture);


        //文件选择器
        rvAccessory = (RecyclerView) helper.getView(R.id.accessory);
        rvAccessory.setTag(item);
        final RelativeLayout relAccessory = (RelativeLayout) helper.getView(R.id.rel_Accessory);
        final RelativeLayout relSelPic = (RelativeLayout) helper.getView(R.id.relSelPic);
        relSelPic.setTag(helper.getLayoutPosition());
        ImageView ivAnnexIcon = (ImageView) helper.getView(R.id.iv_annex_icon);
        ImageView imgPic = (ImageView) helper.getView(R.id.imgPic);

        final ActionPlanAdp actionAdp = mActionAdp;
        // Editable mode: fields are filled from the bean, the add and pick icons are shown, and
        // the pickers are wired to this row.
        if ("send_replay_record".equals(type)) {
            etGoal.setText(item.planback);
            etResult.setText(item.result);
            etReason.setText(item.reason);
            etSummary.setText(item.summary);

            int position = (int) rvActionPlan.getTag();
            ReviewRecordBean data = getData().get(position);
            // Attaches the list that mActionAdp edits, so reorders and deletes in the nested list
            // land in this bean.
            data.plans = plansList;
            ivAnnexIcon.setVisibility(View.VISIBLE);
            imgPic.setVisibility(View.VISIBLE);

            //添加图片
            final int layoutPosition1 = helper.getAdapterPosition();
            List<String> localMedia = data.imgs;
            final String cid = item.cid;
            // The first bind for a cid creates the selector on this row's picture RecyclerView.
            // Later binds pass data.imgs into the existing selector instead.
            PictureSelectorView pic = picMap.get(cid);
            YLWLog.d("pic:" + pic + ", cid:" + cid + ",rv:" + String.valueOf(rvpicMap.get(layoutPosition1)));
            if (pic == null) {
                pic = new PictureSelectorView(mContext, rvpicMap.get(layoutPosition1), 0, true,false);
                picMap.put(cid, pic);
            }else{
                pic.addLocalMediaString(localMedia);
            }
            pic.setPictureSelectorDeleteLinstener(new GridImageAdapter.PictureSelectorDeleteLinstener() {
                @Override
                public void delete(int posi) {
                    // Removes the image only when posi is inside item.imgs. If one image is left
                    // and index 0 is deleted, the size drops to 0 and the grid is hidden; a null
                    // imgs list leaves the grid visible.
                    if (item.imgs != null && item.imgs.size() > posi){
                        item.imgs.remove(posi);
                    }

                    if (item.imgs != null && item.imgs.size() == 0){
                        rvPicture.setVisibility(View.GONE);
                    }else {
                        rvPicture.setVisibility(View.VISIBLE);
                    }

                }
            });
            pic.getSelectData();
            relSelPic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Records the row and posts the "eventPic" event with this cid's selector and
                    // bean, before the size check decides whether to open the popup.
                    picPosition = layoutPosition1;
                    EventReviewRecord event = new EventReviewRecord("eventPic");
                    event.setPictureSelectorView(picMap.get(cid));
                    event.setDataBean(item);
                    EventBus.getDefault().post(event);
                    SoftInputUtils.hideSoftInput(mContext, view);

                    PictureSelectorView pic = picMap.get(cid);
                    List<String> listPic = pic.getSelectData();
                    // A null selection counts as 0. With 9 or more pictures already selected, a
                    // toast is shown instead of the popup.
                    int size = 0;
                    if (listPic != null){
                        size = listPic.size();
                    }
                    if (pic != null && size < 9) {
                        pic.showPop(relSelPic);
                    } else {
                        MyApp.getInstance().ShowToast("照片最多只能选9张");
                    }
                }
            });

            AccessoryView2 annex = annexMap.get(layoutPosition1);
            // Created once per adapter position and reused on later binds without being rebuilt on
            // the new rvAccessory.
            if (annex == null) {
                annex = new AccessoryView2(mContext, rvAccessory, 10001);
                annexMap.put(layoutPosition1, annex);
            }
            relAccessory.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Posts "eventFile" with this row's AccessoryView2 and bean, then records
                    // annexPosition before opening the popup.
                    EventReviewRecord event = new EventReviewRecord("eventFile");
                    event.setAccessoryView(annexMap.get(layoutPosition1));
                    event.setDataBean(item);
                    EventBus.getDefault().post(event);
                    annexPosition = layoutPosition1;
                    SoftInputUtils.hideSoftInput(mContext, view);
                    AccessoryView2 accessoryView2 = annexMap.get(annexPosition);
                    accessoryView2.SelAccessoryPopShow(9);
                }
            });

        } else if ("replay_record_detail".equals(type)) {
            etGoal.setFocusable(false);
            etResult.setFocusable(false);
            etReason.setFocusable(false);
            etSummary.setFocusable(false);
            List<ChildBean> childs = item.childs;
            if (StringUtils.isNotNull(childs)){
                if (childs.size() >= 4) {
                    etGoal.setText(childs.get(0).st);
                    etResult.setText(childs.get(1).st);
                    etReason.setText(childs.get(2).st);
                    etSummary.setText(childs.get(3).st);
                }
            }

            RecyclerView rvActionPlan1 = helper.getView(R.id.rv_action_plan);
            TextView tvActionText = helper.getView(R.id.tv_action_text);
            final RelativeLayout relAccessory1 = (RelativeLayout) helper.getView(R.id.rel_Accessory);
            final RelativeLayout relSelPic1 = (RelativeLayout) helper.getView(R.id.relSelPic);
            List<PlansBean> plans = item.plans;
            // The plans section and its title are shown only when StringUtils.isNotNull accepts
            // the list; the list is then handed to this row's nested adapter.
            if (StringUtils.isNotNull(plans)){
                tvActionText.setVisibility(View.VISIBLE);
                rvActionPlan1.setVisibility(View.VISIBLE);
                actionAdp.setNewData(plans);
            }else{
                tvActionText.setVisibility(View.GONE);
                rvActionPlan1.setVisibility(View.GONE);
            }
            // The add-plan button and the pick icons are hidden in this mode.
            addPlanLayout.setVisibility(View.GONE);
            ivAnnexIcon.setVisibility(View.GONE);
            imgPic.setVisibility(View.GONE);

            TextView tvPicText = helper.getView(R.id.tv_pic_text);
            List<String> imgs = item.imgs;
            if (StringUtils.isNotNull(imgs)){
                tvPicText.setVisibility(View.VISIBLE);
                rvPicture.setVisibility(View.VISIBLE);
                relSelPic1.setVisibility(View.VISIBLE);
                // Saved images are shown in a horizontal strip of ResultPicAdapter items, not in
                // the editable picker.
                ResultPicAdapter adp = new ResultPicAdapter(R.layout.item_pic_44dp, imgs);
                LinearLayoutManager manager = new LinearLayoutManager(mContext);
                manager.setOrientation(LinearLayoutManager.HORIZONTAL);
                rvPicture.setLayoutManager(manager);
                rvPicture.setAdapter(adp);
            }else{
                tvPicText.setVisibility(View.GONE);
                rvPicture.setVisibility(View.GONE);
                relSelPic1.setVisibility(View.GONE);
            }

            final TextView tvFileText = helper.getView(R.id.tv_file_text);
            List<FilesBean> files = item.files;
            if (StringUtils.isNotNull(files)){
                tvFileText.setVisibility(View.VISIBLE);
                relAccessory1.setVisibility(View.VISIBLE);
                // Builds a fresh AccessoryView on rvAccessory, which this bind has just set, and
                // hides its delete icons. Each FilesBean is mapped as sfn to title and fn to
                // filepath.
                AccessoryView access = new AccessoryView(mContext, rvAccessory, 10001);
                access.hideAdpDelIco();
                List<CallSelectData> mList = new ArrayList<>();
                for (FilesBean file : files) {
                    CallSelectData bean = new CallSelectData();
                    bean.setTitle(file.sfn);
                    bean.setFilepath(file.fn);
                    mList.add(bean);
                }
                access.setData(mList);
            }else{
                tvFileText.setVisibility(View.GONE);
                relAccessory1.setVisibility(View.GONE);
            }

        }

    }

    private void onChildClick(BaseQuickAdapter adapter, View view, int position) {
        // With no listener set, every child click is ignored, including the local move and delete
        // actions.
        if (listener == null) return;
        List<PlansBean> data = adapter.getData();

        switch (view.getId()) {
            case R.id.key_exec_person:
                listener.onShowExecuPerson(adapter, view, position);
                break;
            case R.id.key_report_person:
                listener.onShowReportPerson(adapter, view, position);
                break;
            case R.id.key_complete_time:
                listener.onShowTimeWindow(adapter, view, position);
                break;
            case R.id.iv_move_up:
                // Moves the plan in the nested list's own data, then rebinds that whole nested
                // list.
                moveUpData(data, position);
                adapter.notifyDataSetChanged();
                break;
            case R.id.iv_move_down:
                moveDownData(data, position);
                adapter.notifyDataSetChanged();
                break;
            case R.id.iv_edit_action:
                break;
            case R.id.iv_delete:
                // Removes the plan, then renumbers the rest so the indices stay 1-based and have
                // no gaps.
                List<PlansBean> data1 = adapter.getData();
                data1.remove(position);
                changeIndex(data1);
                adapter.notifyDataSetChanged();
                break;
        }
    }

    /**
     * Rewrites each index as its list position plus 1. Deleting the middle item of indices [1,2,3]
     * leaves [1,2].
     */
    private void changeIndex(List<PlansBean> plans) {
        for (int i = 0; i < plans.size(); i++) {
            PlansBean bean = plans.get(i);
            bean.index = i + 1;
        }
    }

    /**
     * 下移数据
     */
    private void moveDownData(List<PlansBean> data, int position) {
        // Expects position + 1 to be a valid index. Position 0 in [A(1), B(2)] gives [B(1), A(2)]:
        // the moved bean's index goes up by 1 and its neighbour's goes down by 1.
        if (StringUtils.isNotNull(data)) {
            PlansBean currentData = data.get(position);
            PlansBean nextData = data.get(position + 1);
            data.remove(position);
            data.add(position + 1, currentData);
            currentData.index += 1;
            nextData.index -= 1;
        }
    }

    /**
     * 上移数据
     */
    private void moveUpData(List<PlansBean> data, int position) {
        // Expects position to be at least 1. Position 1 in [A(1), B(2)] gives [B(1), A(2)].
        if (StringUtils.isNotNull(data)) {
            PlansBean currentData = data.get(position);
            PlansBean preData = data.get(position - 1);
            data.remove(position);
            data.add(position - 1, currentData);
            currentData.index -= 1;
            preData.index += 1;
        }
    }


    /**---------------------------------点击事件----------------------------------------------------*/
    AddActionPlanListener listener;
    /**
     * onChildClick calls the first three callbacks, passing the nested adapter, the clicked view
     * and the plan position.
     */
    public interface AddActionPlanListener {
        void onShowExecuPerson    (BaseQuickAdapter adapter, View view, int position);
        void onShowReportPerson(BaseQuickAdapter adapter, View view, int position);
        void onShowTimeWindow(BaseQuickAdapter adapter, View view, int position);
        void onShowInputContent(String content);
    }

    public void setOnAddActionPlanListener(AddActionPlanListener listener) {
        this.listener = listener;
    }

    /**
     * Left empty, neither mode branch in convert runs, so only the header, text watchers and plan
     * list get bound.
     */
    String type = "";
    /**
     * send_replay_record
     * replay_record_detail
     */
    public void setType(String type) {
        this.type = type;
    }

    class MyTextWatcher implements TextWatcher {

        private EditText editText;
        private BaseViewHolder helper;

        public MyTextWatcher(EditText editText, BaseViewHolder helper){
            this.editText = editText;
            this.helper = helper;
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            // The text is trimmed and stored in the bean field that matches this EditText's id.
            // The bean is the one at the tagged position: a tag of 2 with id et_edit_reason sets
            // getData().get(2).reason.
            List<ReviewRecordBean> data = getData();
            int id = editText.getId();
            if (R.id.et_edit_goal == id) {
                String targetContent = editText.getText().toString().trim();
                data.get((Integer)editText.getTag()).planback = targetContent;
            } else if (id == R.id.et_edit_result) {
                String resultContent = editText.getText().toString().trim();
                data.get((Integer)editText.getTag()).result = resultContent;

            } else if (id == R.id.et_edit_reason) {
                String reasonContent = editText.getText().toString().trim();
                data.get((Integer)editText.getTag()).reason = reasonContent;

            } else if (id == R.id.et_edit_summary) {
                String summaryContent = editText.getText().toString().trim();
                data.get((Integer)editText.getTag()).summary = summaryContent;

            }
        }
    }

    public PictureSelectorView getPictureSelectorView() {
        // picMap is keyed by cid strings, so picPosition is mapped to its row's cid first.
        if (picPosition < 0 || picPosition >= getData().size()) return null;
        return picMap.get(getData().get(picPosition).cid);
    }

    public int getPicPosition(){
        return picPosition;
    }

    public Map<String, PictureSelectorView> getPicMap(){
        return picMap;
    }

    public AccessoryView2 getAccessoryView() {
        // Returns the view for the row whose attachment button was clicked last (row 0 before any
        // click). It first loads AccessoryView2.getPathForData() into that view.
        AccessoryView2 accessoryView2 = annexMap.get(annexPosition);
        List<CallSelectData> pathlists = AccessoryView2.getPathForData();
        accessoryView2.setData(pathlists);
        return accessoryView2;
    }

    public int getAnnexPosition() {
        return annexPosition;
    }

}
