/*
 * Bottom-anchored picker that lists custom comments in a RecyclerView with swipeable rows. Tapping
 * an item hands its content to the callback and closes the popup. The edit action closes the popup
 * and hands the bean and position to the callback. The delete action removes the entry at that
 * position from the per-user JSON list in SharedPreferences, the same store the edit popup writes.
 * The custom button closes the popup and notifies a separately set listener. Showing the popup
 * dims the host activity to 0.6 alpha, and the dismiss listener restores it.
 */
package com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.view;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.RecyclerView.divider.CommItemDecoration;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.adapter.FastCommentAdapter;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.bean.CommentBean;
import com.dalsarex.welvenia.Widget.SwipeItemLayout;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * 评语快速选择弹窗
 */
public class FastCommentPopWindow extends PopupWindow {

    private Context context;
    private Activity aty;
    private PopPupCallBack callBack;
    private TextView tvTitle;
    private Button btn_custom;
    /**
     * Starts empty so the adapter already has a list before setData runs at the end of the
     * constructor.
     */
    private List<CommentBean> datalist = new ArrayList<>();
    private FastCommentAdapter adapter;
    private String title = "";
    /**
     * Public and possibly null; the custom button checks it before calling.
     */
    public OnCustomButtonClickListner onCustomButtonClickListner;


    public FastCommentPopWindow(final Context context, List<CommentBean> lists, final PopPupCallBack callBack) {
        this.context = context;
        this.callBack = callBack;
        // The context must be an Activity, or this cast throws; its window is the one that gets
        // dimmed.
        aty = (Activity) context;
        View menuView = View.inflate(context, R.layout.popup_window_fast_comment, null);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setAnimationStyle(R.style.AnimationPreview);
        setTouchable(true);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new BitmapDrawable());
        //设置消失监听
        setOnDismissListener(new PopDismissListener());

        ImageButton btn_close = (ImageButton) menuView.findViewById(R.id.btn_close);
        tvTitle = (TextView) menuView.findViewById(R.id.tvTitle);
        btn_custom = (Button) menuView.findViewById(R.id.btn_custom);
        RecyclerView reclerview = (RecyclerView) menuView.findViewById(R.id.reclerview);
        reclerview.setLayoutManager(new LinearLayoutManager(context));
        // Item spacing of 20, drawn in the transparent colour, so rows are separated by blank
        // space.
        reclerview.addItemDecoration(new CommItemDecoration(context, LinearLayoutManager.VERTICAL, context.getResources().getColor(R.color.trans_parent),20));
        adapter = new FastCommentAdapter(context);
        adapter.setDataList(datalist);
        // Installs the touch handling for rows built on SwipeItemLayout.
        reclerview.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(context));
        reclerview.setAdapter(adapter);

        adapter.setOnItemClickListener(new FastCommentAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(CommentBean data, int position) {
                // With a null callback a tap does nothing, and the popup stays open.
                if (callBack != null) {
                    callBack.confirm(data.getContent());
                    dismiss();
                }
            }

            @Override
            public void onEdit(CommentBean data, int position) {
                dismiss();
                callBack.onEdit(data, position);
            }

            @Override
            public void onDelete(CommentBean data, int position) {
                // Changes storage only; this method leaves datalist and the adapter alone. It
                // relies on the adapter position matching the index in the stored list, e.g.
                // position 2 removes the third stored entry. An empty store is written back as
                // "[]".
                List<CommentBean> cmmentLists = new ArrayList<>();
                String userid = MyApp.getInstance().getUserId_2();
                // Same file name and key as the edit popup, so a delete here and an edit there
                // work on one shared list.
                SharedPreferences sharedPreferences = context.getSharedPreferences(userid+"_coustom_comment", 0);
                String json = sharedPreferences.getString("comment_json", "");
                Gson gson = new Gson();
                if (!TextUtils.isEmpty(json)) {
                    Type type = new TypeToken<List<CommentBean>>() {
                    }.getType();
                    cmmentLists = gson.fromJson(json, type);
                }

                if (cmmentLists.size() > 0) {
                    cmmentLists.remove(position);
                }

                String comment_json = gson.toJson(cmmentLists);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putString("comment_json", comment_json);
                editor.commit();
            }
        });
        setContentView(menuView);
        btn_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                backgroundAlpha(1.0f);
            }
        });
        btn_custom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismiss runs first, so the window alpha is already back to 1 when the listener
                // is called.
                dismiss();
                if (onCustomButtonClickListner != null) {
                    onCustomButtonClickListner.onCustomClick();
                }
            }
        });
        // Called last, once the adapter exists, so the passed list reaches the adapter and the
        // view is refreshed.
        setData(lists);
    }

    public void setData(List<CommentBean> list) {
        // Null or empty lists are ignored and the previous data stays; e.g. setData with an empty
        // list after a list of three still shows the three.
        if (list != null && list.size() > 0) {
            this.datalist = list;
            if (adapter != null) {
                adapter.setDataList(datalist);
                adapter.notifyDataSetChanged();
            }
        }
    }

    public List<CommentBean> getData() {
        return datalist;
    }

    public void showPopWindow(View v) {
        showAtLocation(v, Gravity.BOTTOM, 0, 0);
        backgroundAlpha(0.6f);
    }

    public void showPopWindow(View v, String title) {
        setPopTitle(title);
        showAtLocation(v, Gravity.BOTTOM, 0, 0);
        backgroundAlpha(0.6f);
    }

    /**
     * A null or empty title hides the title view.
     */
    public void setPopTitle(String title) {
        this.title = title;
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setVisibility(View.VISIBLE);
            tvTitle.setText(title);
        } else {
            tvTitle.setVisibility(View.GONE);
        }
    }

    //设置屏幕透明度
    public void backgroundAlpha(float bgAlpha) {
        // Sets the alpha of the whole activity window: 0.6 while the popup shows, 1 after it
        // closes.
        WindowManager.LayoutParams lp = aty.getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        aty.getWindow().setAttributes(lp);
    }

    class PopDismissListener implements PopupWindow.OnDismissListener {

        @Override
        public void onDismiss() {
            backgroundAlpha(1f);
        }

    }

    public interface PopPupCallBack {
        /**
         * Receives the tapped comment's content string; onEdit receives the bean and its list
         * position.
         */
        void confirm(Object data);

        void cancle();

        void onEdit(CommentBean commentBean, int position);
    }

    public interface OnCustomButtonClickListner {
        void onCustomClick();
    }

    public void setOnCustomButtonClickListner(OnCustomButtonClickListner onCustomButtonClickListner) {
        this.onCustomButtonClickListner = onCustomButtonClickListner;
    }

}
