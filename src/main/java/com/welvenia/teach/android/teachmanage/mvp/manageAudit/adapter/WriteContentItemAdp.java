/*
 * Binds each AuditContentInfoBean in a list to one editable audit row: an OK/NG status, free text,
 * three person or department pickers, nature, severity and violation wheels, a relation link, a
 * note checkbox, attachments and pictures. Every edit is written straight back into the row's
 * bean, and wheel confirmations then call notifyDataSetChanged so all rows are rebound from the
 * updated beans. Clicks that open another screen or a selector first post an ItemClickEvent on
 * EventBus carrying the bean, and for files or pictures the row's view, so subscribers get the row
 * before the selection starts. The content watcher finds its bean through the EditText's tag, and
 * the file and picture click handlers find their views through position-keyed maps filled during
 * binding.
 */
package com.welvenia.teach.android.teachmanage.mvp.manageAudit.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welvenia.basic.Interface.PopActionCallBack;
import com.welvenia.basic.Utils.MaxLengthWatcher;
import com.welvenia.basic.Utils.ToastUtil;
import com.welvenia.basic.Widget.AccessoryView2;
import com.welvenia.basic.Widget.KeyValueView;
import com.welvenia.basic.Widget.SCheckBox;
import com.welvenia.basic.Widget.pictureSelector.GridImageAdapter;
import com.welvenia.basic.Widget.pictureSelector.PictureSelectorView;
import com.welvenia.basic.bean.CallSelectData;
import com.welvenia.basic.bean.GradeTarget;
import com.welvenia.basic.popwindows.WheelBottomPopWindow;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean.ContentBean;
import com.welvenia.teach.android.teachmanage.mvp.manageAudit.bean.AuditContentInfoBean;
import com.welvenia.teach.android.teachmanage.mvp.manageAudit.bean.AuditFBean;
import com.welvenia.teach.android.teachmanage.mvp.manageAudit.events.ItemClickEvent;
import com.welvenia.teach.android.teachmanage.mvp.manageAudit.util.AuditUtil;
import com.welvenia.teach.android.teachmanage.mvp.manageAudit.view.RelationContentAty;
import com.welvenia.teach.android.teachmanage.mvp.selectorchannel.bean.CheckPersonBean;
import com.welvenia.teach.android.teachmanage.mvp.selectorchannel.view.activity.CheckMeetingPersonAty;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * The Context given to the constructor must be an Activity whenever the rationality row can be
 * tapped, because that click casts it to Activity to call startActivityForResult.
 */
public class WriteContentItemAdp extends RecyclerView.Adapter<WriteContentItemAdp.ViewHolder> {

    /**
     * After construction this is the caller's own list, not a copy, so every change made through
     * bindings, watchers and popups lands in the caller's beans; it must be non-null because
     * getItemCount reads its size.
     */
    private List<AuditContentInfoBean>dataList = new ArrayList<>();
    private Context mContext;

    /**
     * Each of these four fields is replaced by a new window on every tap of its row, so they only
     * ever hold the most recently opened popup of each kind.
     */
    private WheelBottomPopWindow mPopupOkNgWindow;
    private WheelBottomPopWindow mPopupNatureWindow;
    private WheelBottomPopWindow mPopupSeverityWindow;
    private WheelBottomPopWindow mPopupViolationWindow;

    public WriteContentItemAdp(Context context, List<AuditContentInfoBean> datas) {
        this.mContext = context;
        this.dataList = datas;
    }

    /**
     * Both maps are keyed by adapter position and overwritten each time that position is bound;
     * the add-file and add-picture click handlers read them back with the position captured at
     * bind time.
     */
    private Map<Integer, PictureSelectorView> picMap = new HashMap<>();
    private Map<Integer, AccessoryView2> fileMap = new HashMap<>();

    @Override
    public WriteContentItemAdp.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_audit_write_content_child, parent, false);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        // The bean is final so the listeners created below can capture it and write into this
        // row's data when they fire later.
        final AuditContentInfoBean bean = dataList.get(position);
        holder.tv_name.setText(bean.getSn() + " " + bean.getName());
        holder.iv_right_arrow.setVisibility(View.VISIBLE);
        String content = bean.getContent();

        holder.et_content.addTextChangedListener(new MaxLengthWatcher(500, holder.et_content, mContext));
        // The tag is set before setText because setText fires afterTextChanged on any
        // MyTextWatcher already on a recycled EditText, and that watcher reads the tag; with the
        // new position in place the text is stored into this row's bean rather than into the row
        // that last used the holder.
        holder.et_content.setTag(position);
        holder.et_content.setText(content);

        // Type 1 shows a green OK and hides the NG details, type 2 shows a red NG and shows them;
        // any other value leaves the label, colour and visibility as they were before this bind.
        if (bean.getType() == 1){
            holder.tv_content_type.setText("OK");
            holder.tv_content_type.setTextColor(mContext.getResources().getColor(R.color.main_color));
            holder.layoutNG.setVisibility(View.GONE);
        }else if (bean.getType() == 2){
            holder.tv_content_type.setText("NG");
            holder.tv_content_type.setTextColor(mContext.getResources().getColor(R.color.red));
            holder.layoutNG.setVisibility(View.VISIBLE);
        }

        // Added after setText, so this watcher is not triggered by loading the bean's own content
        // and only stores later edits.
        holder.et_content.addTextChangedListener(new MyTextWatcher(holder.et_content, holder));

        holder.rl_record_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker is built only when tapped; confirming a choice sets the bean's type
                // and rebinds, which is what toggles the NG section.
                initOkNgWheelView(mContext, v, bean);
            }
        });

        // The department, manager and responsible beans are dereferenced without a null check, so
        // every AuditContentInfoBean must carry all three.
        final CheckPersonBean departBean = bean.getDepartBean();  //负责处室
        String depStr = AuditUtil.getDepartStr(AuditUtil.getDepartList(departBean.getTeacherList()));
        holder.key_dep.setValue(depStr, R.color.main_text);
        holder.key_dep.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The event is posted before the selection screen starts, so subscribers receive
                // this row's bean before any selection comes back.
                ItemClickEvent event = new ItemClickEvent("itemEvent");
                event.setDataBean(bean);
                EventBus.getDefault().post(event);

                // Each picker sets a distinct tag on its CheckPersonBean and passes that same tag
                // to singleTabStart, so the three person selections can be told apart.
                departBean.setTag("department");
                CheckMeetingPersonAty.singleTabStart(mContext,
                        mContext.getString(R.string.str_select_response_department),
                        mContext.getString(R.string.str_search_choose_adjustable),
                        departBean, departBean.getTag(), false, true);
            }
        });

        final CheckPersonBean managerBean = bean.getManagerBean();  //责任主管
        String managerStr = AuditUtil.getPersonStr(managerBean.getSelUsers());
        holder.key_manager.setValue(managerStr, R.color.main_text);
        holder.key_manager.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ItemClickEvent event = new ItemClickEvent("itemEvent");
                event.setDataBean(bean);
                EventBus.getDefault().post(event);

                managerBean.setTag("manager");
                CheckMeetingPersonAty.singleTabStart(mContext,
                        mContext.getString(R.string.str_select_responsible_supervisor),
                        mContext.getString(R.string.str_search_choose_adjustable),
                        managerBean, managerBean.getTag(), false, false);
            }
        });

        final CheckPersonBean responseBean = bean.getResponseBean();    //责任人
        String responseStr = AuditUtil.getPersonStr(responseBean.getSelUsers());
        holder.key_responsible.setValue(responseStr, R.color.main_text);
        holder.key_responsible.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ItemClickEvent event = new ItemClickEvent("itemEvent");
                event.setDataBean(bean);
                EventBus.getDefault().post(event);

                responseBean.setTag("response");
                CheckMeetingPersonAty.singleTabStart(mContext,
                        mContext.getString(R.string.str_select_responsible_person),
                        mContext.getString(R.string.str_search_choose_adjustable),
                        responseBean, responseBean.getTag(), false, false);
            }
        });

        holder.key_nature.setValue(bean.getNature(), R.color.main_text);
        holder.key_nature.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initNatureWheelView(mContext, v, bean);
            }
        });

        holder.key_severity.setValue(bean.getSeverity(), R.color.main_text);
        holder.key_severity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initSeverityWheelView(mContext, v, bean);
            }
        });

        // rtype 1 to 4 picks array entry rtype - 1, e.g. rtype 3 shows violations[2]; any other
        // value shows an empty string, and rtype 4 needs the array to hold at least four entries.
        String[] violations = mContext.getResources().getStringArray(R.array.violationTitleArr);
        final int rtype = bean.getRtype();
        String violationStr = "";
        if (rtype == 1){
            violationStr = violations[0];
        }else if (rtype == 2){
            violationStr = violations[1];
        }else if (rtype == 3){
            violationStr = violations[2];
        }else if (rtype == 4){
            violationStr = violations[3];
        }
        holder.key_violation.setValue(violationStr, R.color.main_text);
        holder.key_violation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initViolationWheelView(mContext, v, bean);
            }
        });

        List<ContentBean> conList = bean.getRationList();
        // The row shows the relation label only when the bean has at least one related item; a
        // null or empty list clears it.
        if (conList != null && conList.size() > 0){
            holder.key_rationality.setValue(mContext.getString(R.string.str_relation));
        }else {
            holder.key_rationality.setValue("");
        }
        holder.key_rationality.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // rtype is captured at bind time, and only values 1 and 2 open the relation
                // screen; the "type" extra is rtype - 1, so 1 sends 0 and 2 sends 1, while other
                // types make the tap do nothing.
                if (rtype == 1 || rtype == 2){
                    ItemClickEvent event = new ItemClickEvent("itemEvent");
                    event.setDataBean(bean);
                    EventBus.getDefault().post(event);

                    Intent mIntent = new Intent(mContext, RelationContentAty.class);
                    mIntent.putExtra("shareNum", 0);
                    mIntent.putExtra("type", rtype - 1);
                    ((Activity)mContext).startActivityForResult(mIntent, 100);
                }
            }
        });

        int noteTypeid = bean.getNote();
        // A note of 0 shows unchecked and any other value shows checked; toggling writes back
        // exactly 1 or 0.
        holder.scheckBox.setChecked(noteTypeid == 0? false:true);
        holder.scheckBox.setOnCheckedChangeListener(new SCheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChange(View view, boolean checkStatue) {
                bean.setNote(checkStatue ? 1 : 0);
            }
        });

        // File views are built on every bind for the holder now in use and cached by adapter
        // position, so the click handlers reach the view of this row.
        AccessoryView2 tempAccessoryView = new AccessoryView2(mContext, holder.reclerview_file,10001);   //文件初始化
        // The position key is what lets the add-file click below find this view again.
        fileMap.put(position, tempAccessoryView);

        // A null file list is replaced only locally, so the bean keeps null; each AuditFBean
        // becomes a CallSelectData with its fn as path, its sname as title and the fixed
        // accessories text as content.
        List<AuditFBean> filesList = bean.getFiles();
        if (filesList == null){
            filesList = new ArrayList<>();
        }
        List<CallSelectData>selList = new ArrayList<>();
        for (AuditFBean fileData : filesList){
            CallSelectData data = new CallSelectData();
            data.setFilepath(fileData.getFn());
            data.setContent(mContext.getString(R.string.str_accessories));
            data.setTitle(fileData.getSname());
            selList.add(data);
        }

        tempAccessoryView.setData(selList);
        tempAccessoryView.setOnItemDeleteListener(new AccessoryView2.OnItemDeleteListener() {
            @Override
            public void onDelete(int p) {
                // Deletion is applied to the bean's list only when the index exists in it, so a
                // row whose files are null ignores deletes from the view.
                if (bean.getFiles() != null && bean.getFiles().size() > p){
                    bean.getFiles().remove(p);
                }

            }
        });

        holder.ll_add_file.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ItemClickEvent event = new ItemClickEvent("itemEventFile");
                event.setDataBean(bean);
                // The view passed on is the one stored for this position by the latest bind, which
                // is the same instance this handler then opens the selector on.
                event.setAccessoryView(fileMap.get(position));
                EventBus.getDefault().post(event);

                fileMap.get(position).SelAccessoryPopShow(9);
            }
        });

        // The picture grid is hidden when the bean has no images, whether the list is null or
        // empty.
        if (bean.getImgs() == null || bean.getImgs().size() == 0){
            holder.recycler_picture.setVisibility(View.GONE);
        }else {
            holder.recycler_picture.setVisibility(View.VISIBLE);
        }
        // Picture views are also built on every bind for the holder now in use and cached by
        // position. bean.getImgs() is loaded into the view on each bind.
        PictureSelectorView tempPictureSelectorView = new PictureSelectorView(mContext,holder.recycler_picture,0,true,false); //图片初始化
        picMap.put(position, tempPictureSelectorView);
        // As with files, a null image list is swapped for an empty one only for the view; the bean
        // keeps null until something else sets it.
        List<String> locPicList = bean.getImgs();
        if (locPicList == null){
            locPicList = new ArrayList<>();
        }
        tempPictureSelectorView.addLocalMediaString(locPicList);
        tempPictureSelectorView.setPictureSelectorDeleteLinstener(new GridImageAdapter.PictureSelectorDeleteLinstener() {
            @Override
            public void delete(int p) {
                // After removing an in-range image the grid is hidden once the list becomes empty;
                // the holder used here is the one captured at bind time, so it affects whichever
                // row that holder shows.
                if (bean.getImgs() != null && bean.getImgs().size() > p){
                    bean.getImgs().remove(p);
                }
                if (bean.getImgs() != null){
                    if (bean.getImgs().size() == 0){
                        holder.recycler_picture.setVisibility(View.GONE);
                    }else {
                        holder.recycler_picture.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
        holder.relSelPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ItemClickEvent event = new ItemClickEvent("itemEventPic");
                event.setDataBean(bean);
                event.setPictureSelectorView(picMap.get(position));
                EventBus.getDefault().post(event);

                // The view is looked up again and null-checked before showing the picture selector
                // popup anchored to the add-picture area.
                PictureSelectorView psv = picMap.get(position);
                if (psv != null) {
                    psv.showPop(holder.relSelPic);
                }
            }
        });
    }

    /**
     * Replaces the list reference itself and rebinds every row; later edits go into the new list's
     * beans.
     */
    public void setDataList(List<AuditContentInfoBean> dataList) {

        this.dataList = dataList;
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Looks up each child view once when the row is created so binding only sets values and
     * listeners.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        private RelativeLayout rl_record_content;
        private TextView tv_name;
        private TextView tv_content_type;
        private ImageView iv_right_arrow;

        private LinearLayout layoutNG;
        private EditText et_content;
        private KeyValueView key_dep;
        private KeyValueView key_manager;
        private KeyValueView key_responsible;
        private KeyValueView key_nature;
        private KeyValueView key_severity;
        private KeyValueView key_violation;
        private KeyValueView key_rationality;
        private SCheckBox scheckBox;
        private RelativeLayout ll_add_file;
        private RecyclerView reclerview_file;
        private RelativeLayout relSelPic;
        private RecyclerView recycler_picture;

        public ViewHolder(View itemView) {
            super(itemView);

            rl_record_content = itemView.findViewById(R.id.rl_record_content);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_content_type = itemView.findViewById(R.id.tv_content_type);
            iv_right_arrow = itemView.findViewById(R.id.iv_right_arrow);
            layoutNG = itemView.findViewById(R.id.layoutNG);
            et_content = itemView.findViewById(R.id.et_content);
            key_dep = itemView.findViewById(R.id.key_dep);
            key_manager = itemView.findViewById(R.id.key_manager);
            key_responsible = itemView.findViewById(R.id.key_responsible);
            key_nature = itemView.findViewById(R.id.key_nature);
            key_severity = itemView.findViewById(R.id.key_severity);
            key_violation = itemView.findViewById(R.id.key_violation);
            key_rationality = itemView.findViewById(R.id.key_rationality);
            scheckBox = itemView.findViewById(R.id.scheckBox);
            ll_add_file = itemView.findViewById(R.id.ll_add_file);
            reclerview_file = itemView.findViewById(R.id.reclerview_file);
            relSelPic = itemView.findViewById(R.id.relSelPic);
            recycler_picture = itemView.findViewById(R.id.recycler_picture);
        }
    }

    /**
     * Copies the EditText's whole text into the bean at the position stored in its tag; it depends
     * on onBindViewHolder setting that tag before any text change can fire.
     */
    class MyTextWatcher implements TextWatcher {
        private EditText editText;
        private ViewHolder mHolder;

        public MyTextWatcher(EditText editText, ViewHolder holder) {
            this.editText = editText;
            mHolder = holder;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // The id check limits the copy to the content field, the only EditText this watcher is
            // attached to here.
            if (editText.getId() == R.id.et_content) {
                String content = mHolder.et_content.getText().toString();
                // The tag is unboxed to an int, so a missing tag would throw here; the current
                // bind always sets it first.
                int pos = (int) mHolder.et_content.getTag();
                dataList.get(pos).setContent(content);
            }
        }
    }

    /**
     * Builds a fresh two-choice wheel whose sid values "1" and "2" match the type values
     * onBindViewHolder tests; confirming parses the sid into the bean's type and rebinds, and
     * cancelling leaves the bean unchanged.
     */
    private void initOkNgWheelView(Context context,View view, AuditContentInfoBean bean){

        mPopupOkNgWindow = new WheelBottomPopWindow<GradeTarget>(context, R.layout.show_time_popup_window, new PopActionCallBack() {
            @Override
            public void Confirm(Object data) {

                GradeTarget target = (GradeTarget)data;
                bean.setType(Integer.parseInt(target.getSid()));
                WriteContentItemAdp.this.notifyDataSetChanged();
            }
            @Override
            public void Cancle() {

            }
        });

        mPopupOkNgWindow.setPopTitle(mContext.getString(R.string.str_choice_hint));
        List<GradeTarget> list = new ArrayList<>();
        list.add(new GradeTarget("1","OK"));
        list.add(new GradeTarget("2","NG"));
        mPopupOkNgWindow.setData(list);
        mPopupOkNgWindow.showPopWindow(view);
    }

    /**
     * Offers the nature titles from resources; confirming stores both the chosen title and its
     * one-based id on the bean before rebinding the list.
     */
    private void initNatureWheelView(Context context,View view, AuditContentInfoBean bean){

        mPopupNatureWindow = new WheelBottomPopWindow<GradeTarget>(context, R.layout.show_time_popup_window, new PopActionCallBack() {
            @Override
            public void Confirm(Object data) {

                GradeTarget target = (GradeTarget)data;
                bean.setNature(target.getSname());
                bean.setNatureId(Integer.parseInt(target.getSid()));

                WriteContentItemAdp.this.notifyDataSetChanged();
            }
            @Override
            public void Cancle() {

            }
        });

        mPopupNatureWindow.setPopTitle(mContext.getString(R.string.str_select_nature_of_responsibility));
        String[]arr = context.getResources().getStringArray(R.array.natureTitleArr);
        List<GradeTarget> list = new ArrayList<>();
        for (int i = 0; i < arr.length; i++) {
            // i + 1 is added first and then joined to the empty string, so i = 0 gives sid "1";
            // ids are therefore one-based positions in the resource array.
            list.add(new GradeTarget(i+1 +"", arr[i]));
        }
        mPopupNatureWindow.setData(list);
        mPopupNatureWindow.showPopWindow(view);
    }

    /**
     * Same flow as the nature picker but for severity: titles from resources, one-based sid parsed
     * into the severity id, title stored as text, then a full rebind.
     */
    private void initSeverityWheelView(Context context,View view, AuditContentInfoBean bean){

        mPopupSeverityWindow = new WheelBottomPopWindow<GradeTarget>(context, R.layout.show_time_popup_window, new PopActionCallBack() {
            @Override
            public void Confirm(Object data) {

                GradeTarget target = (GradeTarget)data;
                bean.setSeverity(target.getSname());
                bean.setSeverityId(Integer.parseInt(target.getSid()));
                WriteContentItemAdp.this.notifyDataSetChanged();
            }
            @Override
            public void Cancle() {

            }
        });

        mPopupSeverityWindow.setPopTitle(mContext.getString(R.string.str_select_severity));
        String[]arr = context.getResources().getStringArray(R.array.severityTitleArr);
        List<GradeTarget> list = new ArrayList<>();
        for (int i = 0; i < arr.length; i++) {
            list.add(new GradeTarget(i+1 +"", arr[i]));
        }
        mPopupSeverityWindow.setData(list);
        mPopupSeverityWindow.showPopWindow(view);
    }

    /**
     * Offers the violation titles with one-based sids, which line up with the rtype-to-index
     * mapping used when binding.
     */
    private void initViolationWheelView(Context context,View view, AuditContentInfoBean bean){

        mPopupViolationWindow = new WheelBottomPopWindow<GradeTarget>(context, R.layout.show_time_popup_window, new PopActionCallBack() {
            @Override
            public void Confirm(Object data) {

                GradeTarget target = (GradeTarget)data;
                // A choice whose title equals the government-policy string is rejected with a
                // toast and returns before any field changes; its name must be non-null for this
                // equals call.
                if (target.getSname().equals(
                        mContext.getString(R.string.str_government_policy))){
                    ToastUtil.showLogToast(context, mContext.getString(R.string.str_policy_cannot_be_selected));
                    return;
                }

                // Any accepted choice, even the current one, sets rtype and replaces the relation
                // list with a new empty one, so earlier related items are dropped and the
                // rationality row shows empty after the rebind.
                bean.setRtype(Integer.parseInt(target.getSid()));
                List<ContentBean> contentList = new ArrayList<>();
                bean.setRationList(contentList);
                WriteContentItemAdp.this.notifyDataSetChanged();
            }
            @Override
            public void Cancle() {

            }
        });

        mPopupViolationWindow.setPopTitle(mContext.getString(R.string.str_choice_hint));
        String[]arr = context.getResources().getStringArray(R.array.violationTitleArr);
        List<GradeTarget> list = new ArrayList<>();
        for (int i = 0; i < arr.length; i++) {
            list.add(new GradeTarget(i+1 +"", arr[i]));
        }
        mPopupViolationWindow.setData(list);
        mPopupViolationWindow.showPopWindow(view);
    }
}
