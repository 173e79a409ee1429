/*
 * Binds each CheckDetail row of a check-result list to a title, a count summary and two tappable
 * labels, and sends taps on to follow-up screens. Before rows are tapped, the hosting activity,
 * the target and class identifiers and either a ChildTarget or a ChildTargetClass are injected
 * through setters. The click handlers read that shared state when they build the Bundle for the
 * next screen. Tapping the action label either opens SupCheckAty directly or, for rows in state 2,
 * first posts a JSON comparison of the row's figures against the injected target's figures and
 * opens SupCheckAty only when the reply has state 1. Tapping the real-name label opens
 * ReviewAssignAty with the row's students, remark and images.
 */
package com.dalsarex.welvenia_student.mvp.SupCheck.adapter;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.adapter.BaseAdapter;
import com.welvenia.basic.Interface.UpLoadPicCallback;
import com.welvenia.basic.Utils.GsonUtil;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.google.gson.Gson;
import com.dalsarex.welvenia_student.Dao.CacheDao;
import com.dalsarex.welvenia_student.Model.ClassExamine.ChildTarget;
import com.dalsarex.welvenia_student.Model.ClassExamine.ChildTargetClass;
import com.dalsarex.welvenia_student.Model.ClassExamine.MoralImg;
import com.dalsarex.welvenia_student.Model.ClassExamine.Student;
import com.dalsarex.welvenia_student.Model.SupCheck.CheckDetail;
import com.dalsarex.welvenia_student.Model.SupCheck.ResponTip;
import com.dalsarex.welvenia_student.Model.SupCheck.ResponsResultTip;
import com.dalsarex.welvenia_student.Model.SupCheck.SupCheck;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.SupCheck.activity.ClsDomSupCheckAty;
import com.dalsarex.welvenia_student.mvp.SupCheck.activity.SupCheckAty;
import com.dalsarex.welvenia_student.mvp.check_result.view.ReviewAssignAty;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Row values come from getItem, which must return CheckDetail objects, because getView casts each
 * item to that type.
 */
public class ClsDomSupCheckAdp<T> extends BaseAdapter{

    private String gradeName;
    private SupCheck supCheck;

    private String tid;
    private String targetName;

    private int tabType;
    private int checktype;
    private String classId;
    private String className;

    private ChildTarget childTarget;
    private ChildTargetClass childTargetClass;
    /**
     * Reused buffer of image entries shared by all rows; each real-name tap clears and refills it,
     * so the Bundle carries the images of the row tapped last.
     */
    private List<MoralImg> moralImgs=new ArrayList<>();

    private CacheDao cacheDao=new CacheDao();

    /**
     * Used to show and dismiss the progress dialog around the comparison request and to move the
     * reply handling onto the UI thread.
     */
    private ClsDomSupCheckAty aty;

    private Gson gson;

    private GsonUtil gsonUtil;

    public ClsDomSupCheckAdp(Context context){
        super(context);
        // The cast requires the context to be a ClsDomSupCheckAty; any other Context throws
        // ClassCastException when the adapter is constructed.
        aty= (ClsDomSupCheckAty) context;

        gson=new Gson();
        gsonUtil=GsonUtil.getInstance();
    }

    /**
     * Context.getColor, which colours the real-name label below, exists only from API level 23,
     * the level this annotation declares.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {

        final ViewHolder holder;
        final CheckDetail mainSelect = (CheckDetail) getItem(i);
        // Standard convertView recycling: a row is inflated only when no recycled view is offered,
        // and its ViewHolder is kept as the tag so later binds skip the view lookups.
        if (view == null){
            view = LayoutInflater.from(context).inflate(R.layout.item_child_exam_review_33,null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        }else{
            holder = (ViewHolder)view.getTag();
        }

        holder.tvTitle.setText(mainSelect.getRname());
        holder.tvSupCheck.setSelected(true);

        // The real-name count uses the main colour only when at least one real-name student
        // exists, which matches the guard in its click handler.
        if (mainSelect.getRnum()>0){
            holder.tvRealName.setTextColor(context.getColor(R.color.main_color));
        }else {
            holder.tvRealName.setTextColor(context.getColor(R.color.assist_text1));
        }

        // e decides how num is shown: 1 is a head count with a real-name count beside it, 2 is a
        // number of times, and 3 and 4 are two-way verdicts where only num equal to 1 gives the
        // first label. For example, e 3 with num 0 or 2 shows the failing label. Each branch sets
        // the real-name visibility because a recycled row may carry the other state.
        if (mainSelect.getE()==1){
            holder.tvRealName.setVisibility(View.VISIBLE);
            holder.tvNums.setText("登记"+mainSelect.getNum()+"人  /  ");
            holder.tvRealName.setText("实名"+mainSelect.getRnum()+"人");
        }else if (mainSelect.getE()==2){
            holder.tvRealName.setVisibility(View.GONE);
            holder.tvNums.setText(mainSelect.getNum()+"次");
        }else if (mainSelect.getE()==3){
            holder.tvRealName.setVisibility(View.GONE);
            if (mainSelect.getNum()==1){
                holder.tvNums.setText("合格");
            }else {
                holder.tvNums.setText("不合格");
            }
        }else if (mainSelect.getE()==4){
            holder.tvRealName.setVisibility(View.GONE);
            if (mainSelect.getNum()==1){
                holder.tvNums.setText("表扬");
            }else {
                holder.tvNums.setText("批评");
            }
        }

        // State 1 shows the done label unselected; every other state, including 2, shows the
        // action label selected.
        if (mainSelect.getState()==1){
            holder.tvSupCheck.setText("已追责");
            holder.tvSupCheck.setSelected(false);
        }else {
            holder.tvSupCheck.setSelected(true);
            holder.tvSupCheck.setText("追责");
        }

        holder.tvSupCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle= new Bundle();

                if (mainSelect.getState()==2){//点击查看追责结果
                    getResponsResult(mainSelect);
                }else {
                    // States other than 2 open SupCheckAty at once with isSupCheck true, passing 1
                    // as the request code.
                    bundle.putBoolean("isSupCheck",true);

                    // childTargetClass is sent when it is set; childTarget is sent only while
                    // childTargetClass is null.
                    if (childTargetClass==null){
                        bundle.putSerializable("ChildTarget",childTarget);
                    }else {
                        bundle.putSerializable("ChildTargetClass",childTargetClass);
                    }

                    bundle.putSerializable("CheckDetail", mainSelect);
                    bundle.putSerializable("supCheck",supCheck);
                    bundle.putInt("tabType",tabType);
                    bundle.putInt("checktype",checktype);
                    bundle.putString("targetName",targetName);
                    bundle.putString("targetId",tid);
                    bundle.putString("classId",classId);
                    NewIntentUtil.haveResultNewActivity(context, SupCheckAty.class,1,bundle);
                }
            }
        });

        holder.tvRealName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps on rows with no real-name students are ignored.
                if (mainSelect.getRnum()>0){
                    Bundle bundle= new Bundle();
                    //显示图片
                    moralImgs.clear();
                    // The shared list was just emptied, so it now holds one MoralImg per address
                    // in this row's image list, or nothing when that list is null or empty.
                    setMoralImgs(mainSelect.getImgs());

                    // The key is left out when there are no images, so the receiving screen finds
                    // it absent rather than empty.
                    if (moralImgs!=null&&moralImgs.size()>0){
                        bundle.putSerializable("moralImgs",(Serializable) moralImgs);
                    }

                    bundle.putInt("tabType",tabType);
                    bundle.putInt("checktype",checktype);
                    bundle.putString("classId",classId);
                    bundle.putString("className",className);
                    bundle.putString("targetName",targetName);

                    bundle.putString("remark",mainSelect.getRemark());
                    bundle.putSerializable("students",(Serializable)mainSelect.getData());

                    bundle.putBoolean("isReview",true);
                    NewIntentUtil.haveResultNewActivity(context, ReviewAssignAty.class,1,bundle);
                }
            }
        });

        return view;
    }

    /**
     * Builds a ResponTip that compares the tapped row (num2, rnum2, users1) with the injected
     * target (num, rnum, users2, qualified), posts it as JSON and uses the reply to decide whether
     * to open SupCheckAty. A progress dialog is shown first, and both callbacks dismiss it. At
     * least one of childTarget and childTargetClass must be set, or the else branch dereferences a
     * null childTargetClass.
     */
    private void getResponsResult(final CheckDetail checkDetail){
        aty.showDialog();

        ResponTip responTip=new ResponTip();

        int e=checkDetail.getE();
        String num2=checkDetail.getNum()+"";
        String rnum2=checkDetail.getRnum()+"";

        List<String> users1=new ArrayList<>();
        List<String> users2=new ArrayList<>();

        // users1 collects the sid of each student in the row; a null or empty list leaves it
        // empty.
        if (checkDetail.getData()!=null&&checkDetail.getData().size()>0){
            for (Student student:checkDetail.getData()){
                users1.add(student.getSid());
            }
        }

        String num;
        String rnum;
        int qualified;

        // This branch reads childTarget whenever it is set, while the click handler's Bundle
        // prefers childTargetClass when both are set.
        if (childTarget!=null){
            num=childTarget.getPersonNum()+"";
            rnum=childTarget.getRealNameCount()+"";
            qualified=childTarget.getQualified();

            if (childTarget.getData()!=null&&childTarget.getData().size()>0){
                for (Student student:childTarget.getData()){
                    users2.add(student.getSid());
                }
            }

        }else {
            num=childTargetClass.getPersonNum()+"";
            rnum=childTargetClass.getRealNameCount()+"";
            qualified=childTargetClass.getQualified();

            if (childTargetClass.getData()!=null&&childTargetClass.getData().size()>0){
                for (Student student:childTargetClass.getData()){
                    users2.add(student.getSid());
                }
            }
        }

        // e is sent as a string, and only the fields of its branch are filled; for example, e 2
        // sends num and num2 and leaves the user lists and real-name counts unset.
        responTip.setE(e+"");

        if (e==1){
            responTip.setNum(num);
            responTip.setRnum(rnum);
            responTip.setNum2(num2);
            responTip.setRnum2(rnum2);
            responTip.setUsers(users1);
            responTip.setUsers2(users2);
        }else if (e==2){
            responTip.setNum(num);
            responTip.setNum2(num2);
        }else if (e==3){
            responTip.setNum2(num2);

            // qualified is remapped before it is sent: -1 becomes "0", 0 becomes "1", and any
            // other value, such as 1, becomes "2".
            if (qualified==-1){
                responTip.setNum("0");
            }else if (qualified==0){
                responTip.setNum("1");
            }else {
                responTip.setNum("2");
            }
        }else if (e==4){
            responTip.setNum2(num2);

            // Same remapping of qualified as for e 3.
            if (qualified==-1){
                responTip.setNum("0");
            }else if (qualified==0){
                responTip.setNum("1");
            }else {
                responTip.setNum("2");
            }
        }

        // Both callbacks post their UI work through runOnUiThread, so the dialog is dismissed and
        // views are touched on the main thread, whichever thread the reply arrives on.
        ToolsUtil.postToJson(context, HttpUrlUtil.GET_RESPONS_RESULT_TIPS, gson.toJson(responTip), new UpLoadPicCallback() {
            @Override
            public void onSuccess(final String str) {
                aty.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        aty.dissMissDialog();
                        // If this returns null, nothing follows except closing the dialog.
                        ResponsResultTip responsResultTip=gsonUtil.getRequestEntity(str,ResponsResultTip.class);

                        if (responsResultTip!=null){
                            // Reply state 1 opens SupCheckAty with the same extras as a direct
                            // tap, except that isSupCheck follows the row's state; any other reply
                            // state shows a toast and stays on this screen.
                            if (responsResultTip.getState()==1){
                                //跳转追责页面
                                Bundle bundle= new Bundle();

                                //判断是否已经评价过
                                if (checkDetail.getState()==1){
                                    bundle.putBoolean("isSupCheck",true);
                                }else {
                                    bundle.putBoolean("isSupCheck",false);
                                }

                                if (childTargetClass==null){
                                    bundle.putSerializable("ChildTarget",childTarget);
                                }else {
                                    bundle.putSerializable("ChildTargetClass",childTargetClass);

                                }

                                bundle.putSerializable("CheckDetail", checkDetail);
                                bundle.putSerializable("supCheck",supCheck);
                                bundle.putInt("tabType",tabType);
                                bundle.putInt("checktype",checktype);
                                bundle.putString("targetName",targetName);
                                bundle.putString("targetId",tid);
                                bundle.putString("classId",classId);
                                NewIntentUtil.haveResultNewActivity(context, SupCheckAty.class,1,bundle);
                            }else {
                                MyApp.getInstance().ShowToast("追责记录与我的记录相同,不可追责");
                            }
                        }
                    }
                });
            }

            @Override
            public void onFailure(String ex) {
                // The failure text from the request is shown as it is, and the dialog is then
                // dismissed on the UI thread.
                MyApp.getInstance().ShowToast(ex);

                aty.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        aty.dissMissDialog();
                    }
                });
            }
        });
    }

    //用来显示图片数据
    private void setMoralImgs(List<String> imgs) {
        // Null or empty input adds nothing, so the list stays empty.
        if (imgs!=null&&imgs.size()>0){
            for (String img:imgs){
                MoralImg moralImg=new MoralImg();
                moralImg.setAddress(img);
                moralImgs.add(moralImg);
            }
        }
    }

    public void setSupCheck(SupCheck supCheck) {
        this.supCheck = supCheck;
    }

    public void setGradeName(String gradeName) {
        this.gradeName = gradeName;
    }

    public String getTid() {
        return tid;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    public String getTargetName() {
        return targetName;
    }

    public void setTargetName(String targetName) {
        this.targetName = targetName;
    }

    public int getTabType() {
        return tabType;
    }

    public void setTabType(int tabType) {
        this.tabType = tabType;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public int getChecktype() {
        return checktype;
    }

    public void setChecktype(int checktype) {
        this.checktype = checktype;
    }

    public String getClassId() {
        return classId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public ChildTarget getChildTarget() {
        return childTarget;
    }

    /**
     * Either this or setChildTargetClass must be called before a state 2 row is tapped, because
     * the comparison request reads one of them.
     */
    public void setChildTarget(ChildTarget childTarget) {
        this.childTarget = childTarget;
    }

    public ChildTargetClass getChildTargetClass() {
        return childTargetClass;
    }

    public void setChildTargetClass(ChildTargetClass childTargetClass) {
        this.childTargetClass = childTargetClass;
    }

    /**
     * Caches the four text views of one row; tvSupCheck is the action label, whose selected state
     * and text follow the row's state.
     */
    static class ViewHolder {
        TextView tvTitle;  //第一等级标题
        TextView tvNums; //登记人数
        TextView tvRealName; //实名人数
        TextView tvSupCheck; //操作

        public ViewHolder(View view) {
            tvTitle = (TextView) view.findViewById(R.id.tv_title);
            tvNums = (TextView) view.findViewById(R.id.tv_nums);
            tvRealName = (TextView) view.findViewById(R.id.tv_realName);
            tvSupCheck = (TextView) view.findViewById(R.id.tvSupCheck);
        }
    }
}
