/*
 * Binds CheckDetail rows of a statistics list, showing each row's title, a count or verdict text
 * chosen by the row's e value, and an accountability button. The button either opens SupCheckAty
 * at once with the adapter's target data or, for rows whose state is 2, first posts a ResponTip
 * comparison to the server and opens SupCheckAty only if the reply's state is 1. Tapping the
 * real-name text of a row with a positive rnum opens ReviewAssignAty with that row's students,
 * remark and images. The host must supply tabType, checktype, ids, names, supCheck and one of
 * childTarget or childTargetClass through the setters before rows are clicked, because every click
 * reads them from these shared fields.
 */
package com.dalsarex.welvenia.UI.SupCheck.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.adapter.BaseAdapter;
import com.dalsarex.welvenia.Dao.CacheDao;
import com.dalsarex.welvenia.Interface.UpLoadPicCallback;
import com.dalsarex.welvenia.Model.ClassExamine.ChildTarget;
import com.dalsarex.welvenia.Model.ClassExamine.ChildTargetClass;
import com.dalsarex.welvenia.Model.ClassExamine.MoralImg;
import com.dalsarex.welvenia.Model.ClassExamine.Student;
import com.dalsarex.welvenia.Model.SupCheck.CheckDetail;
import com.dalsarex.welvenia.Model.SupCheck.ResponTip;
import com.dalsarex.welvenia.Model.SupCheck.ResponsResultTip;
import com.dalsarex.welvenia.Model.SupCheck.SupCheck;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.CheckResult.activity.ReviewAssignAty;
import com.dalsarex.welvenia.UI.SupCheck.activity.ClsDomSupCheckAty;
import com.dalsarex.welvenia.UI.SupCheck.activity.SupCheckAty;
import com.dalsarex.welvenia.Utils.GsonUtil;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.Utils.ToolsUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

//统计明细列表
public class ClsDomSupCheckAdp<T> extends BaseAdapter {
    /**
     * Passed through unchanged into the bundles of both click paths.
     */
    private int tabType, checktype;
    private String className, classId, targetName, tid, gradeName;
    /**
     * Hosting activity, used to show and dismiss the progress dialog and to run the server reply
     * on its UI thread.
     */
    private ClsDomSupCheckAty aty;
    /**
     * One list shared by all rows; each real-name click rebuilds it from the clicked row before it
     * goes into the bundle.
     */
    private List<MoralImg> moralImgs = new ArrayList<>();
    private CacheDao cacheDao = new CacheDao();
    private SupCheck supCheck;
    /**
     * When childTargetClass is null, childTarget is the one put in the bundle. getResponsResult
     * reads childTarget first and falls back to childTargetClass, so at least one must be set
     * before a state-2 row is clicked.
     */
    private ChildTarget childTarget;
    private ChildTargetClass childTargetClass;
    private Gson gson;
    private GsonUtil gsonUtil;

    public ClsDomSupCheckAdp(Context context) {
        super(context);
        // The cast requires the adapter to be built with a ClsDomSupCheckAty; any other Context
        // throws ClassCastException here.
        aty = (ClsDomSupCheckAty) context;
        gson = new Gson();
        gsonUtil = GsonUtil.getInstance();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final CheckDetail mainSelect = (CheckDetail) getItem(position);
        // Views are recycled: a new row inflates the layout and binds a holder through the
        // annotations, while a reused row takes its holder from the tag.
        ViewHolder holder = null;
        if (null == convertView) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_child_exam_review_33, null);
            ViewUtils.inject(holder, convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.tvTitle.setText(mainSelect.getRname());
        holder.tvSupCheck.setSelected(true);

        // The real-name text gets the main colour only when the row has at least one real-name
        // entry.
        if (mainSelect.getRnum() > 0) {
            holder.tvRealName.setTextColor(context.getColor(R.color.main_color));
        } else {
            holder.tvRealName.setTextColor(context.getColor(R.color.assist_text1));
        }

        // The e value picks the format. For example, e=1 with num 5 and rnum 2 shows "登记5人  /  "
        // beside "实名2人"; e=2 shows the count with "次"; e=3 and e=4 show one of two words, the
        // first only when num is exactly 1. Other e values change neither the texts nor the
        // visibility, so a recycled row keeps what it showed before.
        if (mainSelect.getE() == 1) {
            holder.tvRealName.setVisibility(View.VISIBLE);
            holder.tvNums.setText("登记" + mainSelect.getNum() + "人  /  ");
            holder.tvRealName.setText("实名" + mainSelect.getRnum() + "人");
        } else if (mainSelect.getE() == 2) {
            holder.tvRealName.setVisibility(View.GONE);
            holder.tvNums.setText(mainSelect.getNum() + "次");
        } else if (mainSelect.getE() == 3) {
            holder.tvRealName.setVisibility(View.GONE);
            if (mainSelect.getNum() == 1) {
                holder.tvNums.setText("合格");
            } else {
                holder.tvNums.setText("不合格");
            }
        } else if (mainSelect.getE() == 4) {
            holder.tvRealName.setVisibility(View.GONE);
            if (mainSelect.getNum() == 1) {
                holder.tvNums.setText("表扬");
            } else {
                holder.tvNums.setText("批评");
            }
        }

        // State 1 shows the settled label with the button unselected; every other state shows the
        // active label with it selected.
        if (mainSelect.getState() == 1) {
            holder.tvSupCheck.setText("已追责");
            holder.tvSupCheck.setSelected(false);
        } else {
            holder.tvSupCheck.setSelected(true);
            holder.tvSupCheck.setText("追责");
        }
        // A new listener is set on each bind so that it captures this position's CheckDetail and
        // not the one the recycled view showed before.
        holder.tvSupCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // Rows in any state other than 2, state 1 included, skip the server check and open
                // SupCheckAty with isSupCheck set to true.
                if (mainSelect.getState() == 2) {//重复追责 走重复追责逻辑
                    getResponsResult(mainSelect);
                } else {
                    bundle.putBoolean("isSupCheck", true);
                    // Only one of the two target objects is sent, and childTargetClass wins when
                    // it is set.
                    if (childTargetClass == null) {
                        bundle.putSerializable("ChildTarget", childTarget);
                    } else {
                        bundle.putSerializable("ChildTargetClass", childTargetClass);
                    }
                    bundle.putSerializable("CheckDetail", mainSelect);
                    bundle.putSerializable("supCheck", supCheck);
                    bundle.putInt("tabType", tabType);
                    bundle.putInt("checktype", checktype);
                    bundle.putString("targetName", targetName);
                    bundle.putString("targetId", tid);
                    bundle.putString("classId", classId);
                    NewIntentUtil.haveResultNewActivity(context, SupCheckAty.class, 1, bundle);
                }

            }
        });
        holder.tvRealName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rows with no real-name entries ignore the tap.
                if (mainSelect.getRnum() > 0) {
                    Bundle bundle = new Bundle();
                    // moralImgs is an adapter field, so it is emptied before each row fills it
                    // with its own images.
                    moralImgs.clear();
                    if (moralImgs.size() == 0) {
                        setMoralImgs(mainSelect.getImgs());
                    }
                    // The images key is left out when the row has no image addresses.
                    if (moralImgs != null && moralImgs.size() > 0)
                        bundle.putSerializable("moralImgs", (Serializable) moralImgs);

                    bundle.putInt("tabType", tabType);
                    bundle.putInt("checktype", checktype);
                    bundle.putString("classId", classId);
                    bundle.putString("className", className);
                    bundle.putString("targetName", targetName);
                    bundle.putString("remark", mainSelect.getRemark());
                    // The row's students are sent as they are; the cast needs the list returned by
                    // getData to be Serializable.
                    bundle.putSerializable("students", (Serializable) mainSelect.getData());
                    bundle.putBoolean("isReview", true);
                    NewIntentUtil.haveResultNewActivity(context, ReviewAssignAty.class, 1, bundle);
                }
            }
        });
        return convertView;
    }

    /***
     * 重复追责逻辑
     * @param checkDetail
     */
    private void getResponsResult(CheckDetail checkDetail) {
        // Builds a ResponTip that pairs the adapter's target values (num, rnum, users2) with the
        // row's values (num2, rnum2, users) and posts it as JSON. The dialog shown here is
        // dismissed in both callbacks.
        aty.showDialog();
        ResponTip tips = new ResponTip();
        int typeE = checkDetail.getE();
        String num2 = checkDetail.getNum() + "";
        String rnum2 = checkDetail.getRnum() + "";
        List<String> users = new ArrayList<>();
        List<String> users2 = new ArrayList<>();
        // Collects the student ids of the row; a null or empty list leaves users empty.
        if (checkDetail.getData() != null && checkDetail.getData().size() > 0) {
            List<Student> peoples = checkDetail.getData();
            for (Student student : peoples) {
                users.add(student.getSid());
            }
        }
        String num, rnum;
        int qualified;
        // Target values come from childTarget when it is set, otherwise from childTargetClass,
        // which then must not be null.
        if (childTarget != null) {
            num = childTarget.getPersonNum() + "";
            rnum = childTarget.getRealNameCount() + "";
            qualified = childTarget.getQualified();
            if (childTarget.getData() != null && childTarget.getData().size() > 0) {
                List<Student> peoples = childTarget.getData();
                for (Student student : peoples) {
                    users2.add(student.getSid());
                }
            }
        } else {
            num = childTargetClass.getPersonNum() + "";
            rnum = childTargetClass.getRealNameCount() + "";
            qualified = childTargetClass.getQualified();
            if (childTargetClass.getData() != null && childTargetClass.getData().size() > 0) {
                List<Student> peoples = childTargetClass.getData();
                for (Student student : peoples) {
                    users2.add(student.getSid());
                }
            }
        }
        tips.setE(typeE + "");
        // Which fields are filled follows e: e=1 sends both counts and both id lists, e=2 only the
        // two num values, and e=3 or e=4 the row's num plus a code taken from qualified. Any other
        // e value sends only e.
        if (typeE == 1) {
            tips.setNum(num);
            tips.setRnum(rnum);
            tips.setNum2(num2);
            tips.setRnum2(rnum2);
            tips.setUsers(users);
            tips.setUsers2(users2);
        } else if (typeE == 2) {
            tips.setNum(num);
            tips.setNum2(num2);
        } else if (typeE == 3 || typeE == 4) {
            tips.setNum2(num2);
            // qualified maps -1 to "0", 0 to "1" and any other value to "2"; for example,
            // qualified 1 gives "2".
            if (qualified == -1) {
                tips.setNum("0");
            } else if (qualified == 0) {
                tips.setNum("1");
            } else {
                tips.setNum("2");
            }
        }
        // The tips object is serialised with Gson and posted, and the reply arrives through
        // UpLoadPicCallback.
        ToolsUtil.postToJson(context, "https://school-app.example:32070/wxw/app/responsresulttips", gson.toJson(tips), new UpLoadPicCallback() {
            @Override
            public void onSuccess(final String returnStr) {
                // The reply is handled on the activity's UI thread, where the dialog is dismissed
                // and the next screen is started.
                aty.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        aty.dissMissDialog();
                        ResponsResultTip responsResulttip = gsonUtil.getRequestEntity(returnStr, ResponsResultTip.class);
                        // A null parse result only dismisses the dialog; a reply state other than
                        // 1 shows a toast instead of opening SupCheckAty.
                        if (responsResulttip != null) {
                            if (responsResulttip.getState() == 1) {
                                Bundle bundle = new Bundle();
                                // The row click reaches this method only when state is 2, so on
                                // that path isSupCheck is put as false.
                                if (checkDetail.getState() == 1) {
                                    bundle.putBoolean("isSupCheck", true);
                                } else {
                                    bundle.putBoolean("isSupCheck", false);
                                }
                                if (childTargetClass == null) {
                                    bundle.putSerializable("ChildTarget", childTarget);
                                } else {
                                    bundle.putSerializable("ChildTargetClass", childTargetClass);
                                }
                                bundle.putSerializable("CheckDetail", checkDetail);
                                bundle.putSerializable("supCheck", supCheck);
                                bundle.putInt("tabType", tabType);
                                bundle.putInt("checktype", checktype);
                                bundle.putString("targetName", targetName);
                                bundle.putString("targetId", tid);
                                bundle.putString("classId", classId);
                                NewIntentUtil.haveResultNewActivity(context, SupCheckAty.class, 1, bundle);
                            } else {
                                MyApp.getInstance().ShowToast("追责记录与我的记录相同,不可追责");
                            }
                        }
                    }
                });
            }

            @Override
            public void onFailure(String err) {
                MyApp.getInstance().ShowToast(err);
                aty.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        aty.dissMissDialog();
                    }
                });
            }
        });
    }

    /**
     * Appends one MoralImg per address to the shared list. Null or empty input adds nothing, and
     * since it only appends, callers clear the list first.
     */
    private void setMoralImgs(List<String> imgs) {
        if (imgs != null && imgs.size() > 0) {
            for (String img : imgs) {
                MoralImg moimg = new MoralImg();
                moimg.setAddress(img);
                moralImgs.add(moimg);
            }
        }
    }

    /**
     * Its fields are filled by ViewUtils.inject from the ViewInject ids when a row is first
     * inflated.
     */
    static class ViewHolder {
        @ViewInject(R.id.tvSupCheck)
        private TextView tvSupCheck;

        @ViewInject(R.id.tv_title)
        private TextView tvTitle;

        @ViewInject(R.id.tv_nums)
        private TextView tvNums;

        @ViewInject(R.id.tv_realName)
        private TextView tvRealName;
    }

    /**
     * Values set here are read when a row is clicked, so they apply only to clicks made after the
     * call.
     */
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

    public void setChildTarget(ChildTarget childTarget) {
        this.childTarget = childTarget;
    }

    public ChildTargetClass getChildTargetClass() {
        return childTargetClass;
    }

    public void setChildTargetClass(ChildTargetClass childTargetClass) {
        this.childTargetClass = childTargetClass;
    }
}
