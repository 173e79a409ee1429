/*
 * Fragment form that registers a performance record for one chosen indicator and a set of
 * students, with optional pictures, a remark and an optional handling opinion that has its own
 * pictures. The indicator comes back from a picker activity through onActivityResult. Students
 * arrive either as activity results or as EventBus events, and are merged by student id into
 * saveChilddata, which feeds both the summary label and the submitted student list. Submitting
 * runs a fixed chain: setImg1 uploads the first picture set one file at a time, setImg2 then
 * uploads the second set, and only after both does PerForrigSubmit check the form and post
 * majorDataSubmit as JSON. An upload failure or a failed check ends the chain with a toast, while
 * a successful post finishes the host activity.
 */
package com.dalsarex.welvenia_student.mvp.stu_performance_register.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.fragment.ViewPagerFragment;
import com.welvenia.basic.Interface.UpLoadPicCallback;
import com.welvenia.basic.Observer.Notify;
import com.welvenia.basic.Utils.GsonUtil;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.MaxLengthWatcher;
import com.welvenia.basic.Utils.TimeUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.commonFormExt.bean.MajorClassData;
import com.welvenia.basic.Widget.pictureSelector.PictureSelectorView;
import com.welvenia.basic.net.Code;
import com.welvenia.basic.popwindows.bean.Person;
import com.dalsarex.welvenia_student.Dao.CacheDao;
import com.dalsarex.welvenia_student.Model.ClassExamine.ChildTarget;
import com.dalsarex.welvenia_student.Model.ClassExamine.TargetMode;
import com.dalsarex.welvenia_student.Model.ClassExamine.TempTargetMode;
import com.dalsarex.welvenia_student.Model.ExChange.ExImage;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.examine.activity.AddOtherTargetAty;
import com.welvenia.basic.Widget.commonFormExt.utils.ViewUtil;
import com.dalsarex.welvenia_student.mvp.stu_performance_register.bean.MajorChildStudentData;
import com.dalsarex.welvenia_student.mvp.stu_performance_register.bean.MajorDataSubmit;
import com.dalsarex.welvenia_student.mvp.stu_performance_register.bean.TargetModeData;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Relies on the base class's rootView field, so a second onCreateView reuses the already inflated
 * layout instead of inflating it again.
 */
public class PerForRigStuFragment extends ViewPagerFragment {

    public CacheDao cacheDao;
    @BindView(R.id.recycler_picture2)
    RecyclerView recycler_picture2;
    @BindView(R.id.recycler_picture)
    RecyclerView recycler_picture;
    @BindView(R.id.register_check)
    RelativeLayout registerCheck;
    @BindView(R.id.register_object)
    RelativeLayout registerObject;
    @BindView(R.id.register_submit)
    Button registerSubmit;
    @BindView(R.id.indicators_data)
    TextView indicators_data;
    @BindView(R.id.object_data)
    TextView object_data;
    private Context perForRigStuFragment;
    private PictureSelectorView pictureSelectorView;

    @BindView(R.id.ed_textOrigin)
    EditText edtextOrigin;

    @BindView(R.id.lineMeDetail)
    LinearLayout linMeDetail;

    @BindView(R.id.et_detail)
    EditText edMeDetail;

    @BindView(R.id.itme_checkbox)
    CheckBox item_checkbox;
    private PictureSelectorView pictureSelectorView2;
    /**
     * Starting values only; onCreateView replaces both codes on every view creation, and
     * onActivityResult routes picture results by comparing against the current values.
     */
    public int SELECT_PIC_REQUEST_CODE_1 = 1001;
    public int SELECT_PIC_REQUEST_CODE_2 = 1002;
    private String sid, sname, parentid, targetName;
    /**
     * Sids of the currently chosen indicator, handed to the picker so it can show the existing
     * choice; the result handler clears it before adding, so it holds at most one sid.
     */
    private ArrayList<String> presenceList = new ArrayList<>();
    private TempTargetMode tempTargetMode = new TempTargetMode();
    private ArrayList<ChildTarget>   childTargetList = new ArrayList<>();
    private List<ExImage>            exImageList = new ArrayList<>();
    private List<String> picList = new ArrayList<>();
    private List<MajorChildStudentData> majorChildStudentDatas = new ArrayList<>();
    /**
     * Mirrors the handling-opinion checkbox: it is flipped on each click of the box and read by
     * getEditContent to decide whether the opinion text and second picture set count as edits.
     */
    private boolean isCheck=false;
    /**
     * The student list most recently returned by a picker or an event; a non-empty value makes the
     * object row open the selection screen instead of the grade screen.
     */
    private List<MajorClassData.Childs> childses1;
    MajorClassData.MajorClassDataList majorchilddata = new MajorClassData.MajorClassDataList();
    private boolean isRegusterBus=false;
    /**
     * Accumulated selected students, deduplicated by student id on merges and replaced outright on
     * the remove and delete results; PerForrigSubmit builds the submitted student list from it and
     * clears it after success.
     */
    private List<MajorClassData.Childs> saveChilddata=new ArrayList<>();
    Map<String, Object> map = new HashMap<>();
    /**
     * Index of the next picture to upload from the first selector; upDataImgPosition1 plays the
     * same role for the second, and the submit click resets both to 0.
     */
    int upDataImgPosition = 0;
    int upDataImgPosition1 = 0;
    /**
     * Request body filled in two stages: picture file names are set during the upload chain, and
     * every other field is set in PerForrigSubmit just before posting.
     */
    private MajorDataSubmit majorDataSubmit;
    private Person leaderMan,leaderman;// 提交时发送人身份
    /**
     * Runs the delayed notify from the object row; onDestroyView removes its pending callbacks so
     * the notify cannot fire after the view is gone.
     */
    private Handler mHandler;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,@Nullable ViewGroup container,@Nullable Bundle savedInstanceState) {
        // Inflates only once per fragment instance, so views and their state survive a view
        // recreation by the pager.
        if (rootView == null){
            rootView = inflater.inflate(R.layout.stu_fragment_test,container,false);
        }
        mHandler = new Handler();
        // Binding must follow inflation and precede initView, which uses the bound fields.
        ButterKnife.bind(this, rootView);
        SELECT_PIC_REQUEST_CODE_1 = TimeUtil.getRandomInt(5);
        SELECT_PIC_REQUEST_CODE_2 = TimeUtil.getRandomInt(5);
        // The flag keeps a reused rootView from registering twice. onDestroyView unregisters
        // and clears the flag, so a recreated view registers again.
        if (!isRegusterBus) {
            EventBus.getDefault().register(this);
            isRegusterBus = true;
        }
        perForRigStuFragment = getActivity();
        // Each selector gets one request code for both gallery and camera, so a single comparison
        // in onActivityResult routes either kind of result to the right selector.
        pictureSelectorView  = new PictureSelectorView(getActivity(), recycler_picture, 0);
        pictureSelectorView.SELECT_PHOTO_REQUEST_CODE = SELECT_PIC_REQUEST_CODE_1;
        pictureSelectorView.TAKE_PHOTO_REQUEST_CODE = SELECT_PIC_REQUEST_CODE_1;
        pictureSelectorView2  = new PictureSelectorView(getActivity(), recycler_picture2, 0);
        pictureSelectorView2.SELECT_PHOTO_REQUEST_CODE = SELECT_PIC_REQUEST_CODE_2;
        pictureSelectorView2.TAKE_PHOTO_REQUEST_CODE = SELECT_PIC_REQUEST_CODE_2;
        // Snapshot of the sender identity at view creation; PerForrigSubmit reads it again and
        // only overwrites leaderman when the activity returns non-null.
        leaderMan = StuPerforRigMainAty.getLeaderMan();
        cacheDao = new CacheDao();
        initView();
        return rootView;
    }

    private void initView() {
        // Both text fields get a MaxLengthWatcher with a limit argument of 200.
        edtextOrigin.addTextChangedListener(new MaxLengthWatcher(200, edtextOrigin,getActivity()));
        edMeDetail.addTextChangedListener(new MaxLengthWatcher(200, edMeDetail,getActivity()));
        majorDataSubmit=new MajorDataSubmit();
        // Shows the handling-detail block while the box is checked and hides it otherwise;
        // PerForrigSubmit requires a non-empty detail only while the box is checked.
        item_checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView,boolean isChecked) {
                if (isChecked){
                    linMeDetail.setVisibility(View.VISIBLE);
                }else {
                    linMeDetail.setVisibility(View.GONE);
                }
            }
        });
    }





    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        super.onFragmentVisibleChange(isVisible);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        isRegusterBus = false;
        if (mHandler != null) mHandler.removeCallbacksAndMessages(null);
    }

    @OnClick({R.id.register_check,R.id.register_object,R.id.register_submit,R.id.itme_checkbox})
    public void onViewClicked(View view) {
        if (ViewUtil.isFastDoubleClick()) return;
        //防双击
        switch (view.getId()) {
            // Opens the indicator picker in single-choice mode. The settings are posted as a
            // sticky event first, so the picker can still receive them when it subscribes after it
            // starts; it is expected to answer with result code 100.
            case R.id.register_check:
                Bundle bundle = new Bundle();
                TargetModeData targetModeData = new TargetModeData();
                targetModeData.setPerForType(true);
                targetModeData.setSingle(true);  //单选
                targetModeData.setType(1);
                targetModeData.setTargetMode(new TargetMode(1));
                targetModeData.setPresenceList(presenceList);
                targetModeData.setTypelss("1");
                EventBus.getDefault().postSticky(targetModeData);
                startActivityForResult(new Intent(getActivity(), AddOtherTargetAty.class), 100, null);
                break;
            // By the time this runs, the box has already toggled itself, so flipping isCheck and
            // writing it back keeps the flag and the box in the same state.
            case R.id.itme_checkbox:
                isCheck=!isCheck;
                item_checkbox.setChecked(isCheck);//处理意见
                break;
            case R.id.register_object:
                // With students already chosen, the selection screen opens and, 400 ms later,
                // observer channel 9 is sent the accumulated saveChilddata; otherwise the grade
                // screen opens with an empty list under "listremovelist".
                if (childses1!=null&&childses1.size()>0){
                    startActivityForResult(new Intent(getActivity(), MajorSelectActivity.class), 138);
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            Notify.getInstance().notify(9, saveChilddata);
                        }
                    }, 400);
                }else {
                    List<MajorClassData.Childs>  student=new ArrayList<>();
                    Bundle bundles = new Bundle();
                    Intent intent = new Intent(getActivity(), GradeMajorActivity.class);
                    bundles.putSerializable("listremovelist", (Serializable) student);
                    intent.putExtra("bundle", bundles);
                    startActivityForResult(intent, 137,bundles);
                }
                break;
            case R.id.register_submit:
                // Starts the submit chain: both upload indexes go back to 0 so a repeated submit
                // uploads every picture again, and the first selector's paths go to setImg1 with
                // an empty file-name list.
                showProgDialog();
                upDataImgPosition = 0;
                upDataImgPosition1 = 0;
                List<String> loadStr = new ArrayList<>();
                setImg1(pictureSelectorView.getSelectData(), loadStr);
                break;
        }
    }




    /**
     * 是否有编辑内容
     */
    public boolean getEditContent() {
        // Reports false only when no indicator sid, no returned students, no remark and no
        // first-set pictures exist, and also, if the opinion box is on, no detail text and no
        // second-set pictures. For example, nothing chosen but the box on with detail "late" gives
        // true.
        boolean isEnable = true;

        String textOrigin = edtextOrigin.getText().toString().trim();
        List<String>  imgs = pictureSelectorView.getSelectData();

        if (TextUtils.isEmpty(sid) && ToolsUtil.isListNull(childses1)
                && TextUtils.isEmpty(textOrigin)  && ToolsUtil.isListNull(imgs))
        {
            isEnable = false;
            if (isCheck==true)
            {
                String meDetail = edMeDetail.getText().toString().trim();
                List<String> imgs2 = pictureSelectorView2.getSelectData();

                if (!TextUtils.isEmpty(meDetail) || !ToolsUtil.isListNull(imgs2))
                    isEnable = true;
            }
        }
        return isEnable;
    }





    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Tested on the result code, not the request code, so any screen that returns 100 is
        // treated as the indicator picker's answer.
        if (resultCode == 100) {
            // onActivityResult already runs on the main thread, where runOnUiThread executes the
            // block at once, so the fields are updated before the checks below run.
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Bundle bundle = data.getBundleExtra("bundle");
                    ArrayList<ChildTarget> newTargetList = (ArrayList<ChildTarget>) bundle.getSerializable("newTargetList");
                    if (!ToolsUtil.isListNull(newTargetList)) {
                        presenceList.clear();
                        ChildTarget resultBean =  newTargetList.get(0);
                        // A deleted choice resets sid, name, parent id and target name to empty
                        // and restores the hint, which makes PerForrigSubmit stop with the
                        // indicator prompt until a new one is picked.
                        if (resultBean == null || resultBean.isDelete()) {
                            sid ="";
                            sname ="";
                            parentid ="";
                            targetName="";
                            indicators_data.setText("");
                            indicators_data.setHint("选择巡查指标");
                            ToolsUtil.removeStrForList(presenceList, resultBean.getSid());
                        } else {
                            sid = resultBean.getSid();
                            sname = resultBean.getSname();
                            parentid = resultBean.getParentId();
                            targetName=resultBean.getE();
                            // The label reads "targetName-sname", for example "Discipline-Late
                            // arrival" when getE returns "Discipline" and getSname returns "Late
                            // arrival".
                            indicators_data.setText(targetName+"-"+sname);
                            presenceList.add(sid);

                        }
                    }
                }
            });
        }
        // Picture results are passed on whatever the result code, because each selector handles
        // its own cancel and success cases.
        if (requestCode == SELECT_PIC_REQUEST_CODE_1) {
            pictureSelectorView.onActivityResult(requestCode, resultCode, data);
        }

        if (requestCode == SELECT_PIC_REQUEST_CODE_2) {
            pictureSelectorView2.onActivityResult(requestCode, resultCode, data);
        }
       // Result code 1 carries newly selected students under "majorstudent" inside the "bundle"
       // extra; they are merged into saveChilddata, not substituted for it.
       if (resultCode==1){// 返回所选学生
           if (data.getBundleExtra("bundle")!=null){
               if (data.getBundleExtra("bundle").getSerializable("majorstudent")!=null){
                   childses1 = (List<MajorClassData.Childs>) data.getBundleExtra("bundle").getSerializable("majorstudent");
                   // The first selection is copied into saveChilddata, so it is a separate list
                   // from childses1 and later merges do not change the returned list.
                   if (saveChilddata.size()==0){
                       saveChilddata.addAll(childses1);
                   }else {
                       //比较之间的差异值
                       Map<Integer, String> mGroupInfoMap = new HashMap<Integer, String>();
                       // The index-to-id map is built once before the loop, so ids already saved
                       // are skipped, but two entries sharing a new id within the same returned
                       // list are both added.
                       for (int i = 0; i <saveChilddata.size() ; i++) {
                           String studentId = saveChilddata.get(i).getStudentId();
                           mGroupInfoMap.put(i,studentId);
                       }
                       for (int i = 0; i <childses1.size() ; i++) {
                           MajorClassData.Childs childs=childses1.get(i);
                           if (!mGroupInfoMap.containsValue(childs.getStudentId())){
                               saveChilddata.add(childs);
                           }
                       }
                       Log.e("ddddddddddddd",""+saveChilddata.size());
                   }
                       if (saveChilddata != null) {
                           // Only the last iteration's text remains. One student shows "class name
                           // student name", two or three show their names, and four or more show
                           // the first three names followed by "等" and the total, e.g. five
                           // students give "A B C等5人".
                           for (int i = 0; i < saveChilddata.size(); i++) {
                               if (i==0){
                                   object_data.setText(saveChilddata.get(0).getClassName() + " " + saveChilddata.get(0).getStudentName());
                               }
                               if (i==1){
                                   object_data.setText(saveChilddata.get(0).getStudentName() + " " + saveChilddata.get(1).getStudentName());
                               }
                               if (i==2){
                                   object_data.setText(saveChilddata.get(0).getStudentName() + " " + saveChilddata.get(1).getStudentName()+ " " + saveChilddata.get(2).getStudentName());
                               }
                               if (i>2){
                                   object_data.setText(saveChilddata.get(0).getStudentName() + " " + saveChilddata.get(1).getStudentName()+ " " + saveChilddata.get(2).getStudentName()+"等"+saveChilddata.size()+"人");
                               }
                           }

                       }
               }

           }
       }
        // Result code 12 returns the list left after removals under "listremovelist" and replaces
        // saveChilddata outright; the label is rebuilt with the same rules as above.
        if (resultCode == 12){// 返回移除后的学生列表
            childses1 = (List<MajorClassData.Childs>) data.getSerializableExtra("listremovelist");
            // After this assignment childses1 and saveChilddata are the same list object, so a
            // later merge or the clear after a successful submit changes both.
            saveChilddata = childses1;
            if (saveChilddata != null && saveChilddata.size() > 0) {
                for (int i = 0; i < saveChilddata.size(); i++) {
                    if (i==0){
                        object_data.setText(saveChilddata.get(0).getClassName() + " " + saveChilddata.get(0).getStudentName());
                    }
                    if (i==1){
                        object_data.setText(saveChilddata.get(0).getStudentName() + " " + saveChilddata.get(1).getStudentName());
                    }
                    if (i==2){
                        object_data.setText(saveChilddata.get(0).getStudentName() + " " + saveChilddata.get(1).getStudentName()+ " " + saveChilddata.get(2).getStudentName());
                    }
                    if (i>2){
                        object_data.setText(saveChilddata.get(0).getStudentName() + " " + saveChilddata.get(1).getStudentName()+ " " + saveChilddata.get(2).getStudentName()+"等"+saveChilddata.size()+"人");
                    }

                }
            } else {
                // A null or empty list puts the "choose registration object" prompt back in the
                // label.
                object_data.setText("请选择登记对象");
            }
        }
        // Result code 13 returns the students remaining after a delete under "deleteresidue" and
        // is handled exactly like code 12, including the shared list and the empty-list prompt.
        if (resultCode == 13){// 返回删除后剩余的学生
            childses1 = (List<MajorClassData.Childs>) data.getSerializableExtra("deleteresidue");
            saveChilddata = childses1;
            if (saveChilddata != null && saveChilddata.size() > 0) {
                for (int i = 0; i < saveChilddata.size(); i++) {
                    if (i==0){
                        object_data.setText(saveChilddata.get(0).getClassName() + " " + saveChilddata.get(0).getStudentName());
                    }
                    if (i==1){
                        object_data.setText(saveChilddata.get(0).getStudentName() + " " + saveChilddata.get(1).getStudentName());
                    }
                    if (i==2){
                        object_data.setText(saveChilddata.get(0).getStudentName() + " " + saveChilddata.get(1).getStudentName()+ " " + saveChilddata.get(2).getStudentName());
                    }
                    if (i>2){
                        object_data.setText(saveChilddata.get(0).getStudentName() + " " + saveChilddata.get(1).getStudentName()+ " " + saveChilddata.get(2).getStudentName()+"等"+saveChilddata.size()+"人");
                    }

                }
            } else {
                object_data.setText("请选择登记对象");
            }
        }
    }

    /**
     * EventBus delivers this on the main thread, where runOnUiThread runs the block immediately.
     * Students from the event are merged by id into saveChilddata, and the label is rebuilt from
     * the merged list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getsreachData(final List<MajorClassData.Childs> childses) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                childses1=childses;
                //比较之间的差异值
                Map<Integer, String> mGroupInfoMap = new HashMap<Integer, String>();
                // There is no separate first-time branch here: with saveChilddata empty the map is
                // empty, so every incoming student is added, which matches the addAll used
                // elsewhere.
                for (int i = 0; i <saveChilddata.size() ; i++) {
                    String studentId = saveChilddata.get(i).getStudentId();
                    mGroupInfoMap.put(i,studentId);
                }
                for (int i = 0; i <childses1.size() ; i++) {
                    MajorClassData.Childs childs=childses1.get(i);
                    if (!mGroupInfoMap.containsValue(childs.getStudentId())){
                        saveChilddata.add(childs);
                    }
                }
                Log.e("ddddddddddddd",""+saveChilddata.size());
                if (saveChilddata != null) {
                    for (int i = 0; i < saveChilddata.size(); i++) {
                        if (i==0){
                            object_data.setText(saveChilddata.get(0).getClassName() + " " + saveChilddata.get(0).getStudentName());
                        }
                        if (i==1){
                            object_data.setText(saveChilddata.get(0).getStudentName() + " " + saveChilddata.get(1).getStudentName());
                        }
                        if (i==2){
                            object_data.setText(saveChilddata.get(0).getStudentName() + " " + saveChilddata.get(1).getStudentName()+ " " + saveChilddata.get(2).getStudentName());
                        }
                        if (i>2){
                            object_data.setText(saveChilddata.get(0).getStudentName() + " " + saveChilddata.get(1).getStudentName()+ " " + saveChilddata.get(2).getStudentName()+"等"+saveChilddata.size()+"人");
                        }

                    }

                }
            }
        });
    }

    /**
     * Same merge as the result-code-1 path, but the students come from a MajorClassDataList event
     * via getChilds.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getmessageData(final MajorClassData.MajorClassDataList majorClassDataList) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                childses1=majorClassDataList.getChilds();
                if (saveChilddata.size()==0){
                    saveChilddata.addAll(childses1);
                }else {
                    //比较之间的差异值
                    Map<Integer, String> mGroupInfoMap = new HashMap<Integer, String>();
                    for (int i = 0; i <saveChilddata.size() ; i++) {
                        String studentId = saveChilddata.get(i).getStudentId();
                        mGroupInfoMap.put(i,studentId);
                    }
                    for (int i = 0; i <childses1.size() ; i++) {
                        MajorClassData.Childs childs=childses1.get(i);
                        if (!mGroupInfoMap.containsValue(childs.getStudentId())){
                            saveChilddata.add(childs);
                        }
                    }
                    Log.e("ddddddddddddd",""+saveChilddata.size());
                }

                if (saveChilddata != null) {
                    for (int i = 0; i < saveChilddata.size(); i++) {
                        if (i==0){
                            object_data.setText(saveChilddata.get(0).getClassName() + " " + saveChilddata.get(0).getStudentName());
                        }
                        if (i==1){
                            object_data.setText(saveChilddata.get(0).getStudentName() + " " + saveChilddata.get(1).getStudentName());
                        }
                        if (i==2){
                            object_data.setText(saveChilddata.get(0).getStudentName() + " " + saveChilddata.get(1).getStudentName()+ " " + saveChilddata.get(2).getStudentName());
                        }
                        if (i>2){
                            object_data.setText(saveChilddata.get(0).getStudentName() + " " + saveChilddata.get(1).getStudentName()+ " " + saveChilddata.get(2).getStudentName()+"等"+saveChilddata.size()+"人");
                        }

                    }

                }
            }
        });
    }

    //提交数据体
    private void PerForrigSubmit() {
        //增加班级id和学生id
        majorChildStudentDatas.clear();
        // Builds the submitted list from saveChilddata, keeping only each student's class id and
        // student id.
        for (int i = 0; i <saveChilddata.size() ; i++) {
            MajorClassData.Childs childs=saveChilddata.get(i);
            MajorChildStudentData data=new MajorChildStudentData();
            data.setClassId(childs.getClassId());
            data.setStudentId(childs.getStudentId());
            majorChildStudentDatas.add(data);
        }
        // Keeps the last known sender if the activity currently has none, so a sender chosen
        // earlier is still used.
        if(StuPerforRigMainAty.getLeaderMan()!=null){
            leaderman=StuPerforRigMainAty.getLeaderMan();
        }
        String remark = edtextOrigin.getText().toString().trim();
        String lRemark = edMeDetail.getText().toString().trim();
        majorDataSubmit.setType("5");
        // Keeps the first 10 characters of the date string, for example "2020-01-02 周四" becomes
        // "2020-01-02". A string shorter than 10 characters, or a null one, stops the submit with
        // the date prompt.
        String curYmdw = StuPerforRigMainAty.getCurYmdw();
        if (curYmdw == null || curYmdw.length() < 10) {
            dissMissDialog();
            MyApp.getInstance().ShowToast("请选择日期");
            return;
        }
        majorDataSubmit.setTime(curYmdw.substring(0,10));
        // Period, start time and end time are read from the host activity at this moment, so
        // changes made there after the pictures upload are still picked up.
        majorDataSubmit.setPeriod(StuPerforRigMainAty.getPeriod());
        majorDataSubmit.setStartTime(StuPerforRigMainAty.getStarttime());
        majorDataSubmit.setEndTime(StuPerforRigMainAty.getEndtime());
        // Copies only the sender fields that are non-null, so a missing sid, pid or did leaves
        // whatever majorDataSubmit held before.
        if (leaderman!=null&&leaderman.getSid()!=null){
            majorDataSubmit.setLuser(leaderman.getSid());
        }
        if (leaderman!=null&&leaderman.getPid()!=null){
            majorDataSubmit.setLpid(leaderman.getPid());
        }
        if(leaderman!=null&&leaderman.getDid()!=null){
            String did = leaderman.did;
            majorDataSubmit.setLdepartId(did);
        }
        // The indicator's parent id becomes the target id and its own sid becomes the rule id;
        // both come from the indicator picker's result.
        majorDataSubmit.setTargetId(parentid);
        majorDataSubmit.setRuleId(sid);
        majorDataSubmit.setRemark(remark);
        majorDataSubmit.setlRemark(lRemark);
        majorDataSubmit.setStudentList(majorChildStudentDatas);
        Map<String, Object> map = new HashMap<>();
        map.put("type",majorDataSubmit.getType());
        if (TextUtils.isEmpty(StuPerforRigMainAty.getCurYmdw())) {
            MyApp.getInstance().ShowToast("请选择日期");
            return;
        }else {
            map.put("time",majorDataSubmit.getTime());
        }
        String period = StuPerforRigMainAty.getPeriod();
        String startTime = majorDataSubmit.getStartTime();
        String endTime = majorDataSubmit.getEndTime();

        // When the period is "-1", the value recorded here is "0" and a start time becomes
        // mandatory, stopping with the "choose a time slot" prompt if it is empty.
        if ("-1".equals(period))
        {
            map.put("period","0");
            if (TextUtils.isEmpty(startTime)){
                MyApp.getInstance().ShowToast("请选择时间段");
                dissMissDialog();
                return;
            }
        }else {
            map.put("period",period);
        }

        map.put("startTime",startTime);
        map.put("endTime",endTime);
        // An empty lpid stops the submit with the "choose initiating identity" prompt.
        if (majorDataSubmit.getLpid().equals("")) {
            dissMissDialog();
            MyApp.getInstance().ShowToast("请选择发起身份");
            return;
        }else {
            map.put("luser",majorDataSubmit.getLuser());
            map.put("lpid",majorDataSubmit.getLpid());
            map.put("ldepartId",majorDataSubmit.getLdepartId());
        }
        // The indicator check uses parentid, so a deleted or never-chosen indicator stops the
        // submit with the "choose registration indicator" prompt.
        if (TextUtils.isEmpty(parentid)){
            dissMissDialog();
            MyApp.getInstance().ShowToast("请选择登记指标");
            return;
        }else {
            map.put("targetId",majorDataSubmit.getTargetId());
            map.put("ruleId",majorDataSubmit.getRuleId());
        }
        map.put("img",majorDataSubmit.getImg());
        map.put("remark",majorDataSubmit.getRemark());
        // An empty student list stops the submit with the "choose registration object" prompt.
        if (majorChildStudentDatas.size()==0){
            dissMissDialog();
            MyApp.getInstance().ShowToast("请选择登记对象");
            return;
        } else {
            map.put("studentList",majorDataSubmit.getStudentList());
        }
        // The handling opinion is validated only while the box is checked; in that state empty
        // detail text stops the submit with the "fill in handling opinion" prompt.
        if (item_checkbox.isChecked()){
            if (TextUtils.isEmpty(lRemark)){
                dissMissDialog();
                MyApp.getInstance().ShowToast("请填写处理意见");
                return;
            }else {
                map.put("lImgs",majorDataSubmit.getlImgs());
                map.put("lRemark",majorDataSubmit.getlRemark());
            }
        }
        // Posts majorDataSubmit serialized to JSON, with picture file names already filled in by
        // the upload chain.
        ToolsUtil.postToJson(getActivity(), HttpUrlUtil.REGISTER_SUBMIT, gson.toJson(majorDataSubmit), new UpLoadPicCallback() {
            @Override
            public void onSuccess(String result) {
                // On success the student lists are cleared, the dialog is dismissed through
                // runOnUiThread, a success toast is shown and the host activity is finished, which
                // ends the form.
                majorChildStudentDatas.clear();
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        dissMissDialog();
                    }
                });
                saveChilddata.clear();
                MyApp.getInstance().ShowToast("提交成功");
                getActivity().finish();
            }

            @Override
            public void onFailure(String msg) {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dissMissDialog();
                    }
                });
                // Shows the text before "code:". If the marker is missing, the whole message is
                // shown.
                int i = msg.indexOf("code:");
                String s = i >= 0 ? msg.substring(0, i) : msg;
                MyApp.getInstance().ShowToast(s);
            }
        });
    }


    //一次图片上传
    public void setImg1(final List<String> originalBitmaps, final List<String> bitmapFns) {
        // Fresh, empty list that collects the second set's file names when the chain moves on to
        // setImg2.
        List<String> loadStr2 = new ArrayList<>();
        //upDataImgPosition 代表的是当前要上传的图片位置
        if (originalBitmaps!=null&&originalBitmaps.size()>0){
            // Uploads one picture per call and recurses from the success callback. With three
            // pictures, indexes 0, 1 and 2 are sent in turn, each after the previous one succeeds,
            // and index 3 exceeds size minus 1, which is 2, so the chain moves on to setImg2.
            if (upDataImgPosition <= originalBitmaps.size() - 1) {
                    String imagePath = originalBitmaps.get(upDataImgPosition);
                    String fileName = ToolsUtil.returnPhotoName(imagePath);
                    // Each picture is uploaded under the name returned by returnPhotoName for its
                    // path; the 400 argument is passed unchanged.
                    ToolsUtil.upLoadFileForBack(getActivity(), fileName, imagePath, 400, new UpLoadPicCallback() {
                        @Override
                        public void onSuccess(String result) {
                            Code entity = GsonUtil.getInstance().getRequestEntity(result, Code.class);
                            // The server's fn value for each picture is appended in upload order,
                            // and the growing list is stored as the record's images after every
                            // success.
                            bitmapFns.add(entity.getFn());
                            upDataImgPosition++;
                            majorDataSubmit.setImg(bitmapFns);
                            setImg1(originalBitmaps,bitmapFns);
                        }

                        @Override
                        public void onFailure(String msg) {
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    dissMissDialog();
                                }
                            });
                            MyApp.getInstance().ShowToast(msg);
                        }
                    });
            } else {
                setImg2(pictureSelectorView2.getSelectData(), loadStr2);
            }
        }else {
            // With no pictures in the first set, the chain goes straight to the second set.
            setImg2(pictureSelectorView2.getSelectData(), loadStr2);
        }
    }

    //二次图片上传
    public void setImg2(final List<String> originalBitmaps, final List<String> bitmapFns) {
        //upDataImgPosition1 代表的是当前要上传的图片位置
        if (originalBitmaps!=null&&originalBitmaps.size()>0){
            // Same one-at-a-time upload as setImg1 for the handling-opinion pictures, using
            // upDataImgPosition1. The file names go into lImgs, and after the last one, or at once
            // when the set is empty, PerForrigSubmit runs.
            if (upDataImgPosition1 <= originalBitmaps.size() - 1) {
                String imagePath = originalBitmaps.get(upDataImgPosition1);
                String fileName = ToolsUtil.returnPhotoName(imagePath);
                ToolsUtil.upLoadFileForBack(getActivity(), fileName, imagePath, 400, new UpLoadPicCallback() {
                    @Override
                    public void onSuccess(String result) {
                        Code entity = GsonUtil.getInstance().getRequestEntity(result, Code.class);
                        bitmapFns.add(entity.getFn());
                        upDataImgPosition1++;
                        majorDataSubmit.setlImgs(bitmapFns);
                        setImg2(originalBitmaps,bitmapFns);
                    }

                    // Same failure handling as setImg1: the dialog is dismissed, the message is
                    // shown and nothing is posted.
                    @Override
                    public void onFailure(String msg) {
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                dissMissDialog();
                            }
                        });
                        MyApp.getInstance().ShowToast(msg);
                    }
                });
            } else {
                PerForrigSubmit();
            }
        }else {
            PerForrigSubmit();
        }
    }
}
