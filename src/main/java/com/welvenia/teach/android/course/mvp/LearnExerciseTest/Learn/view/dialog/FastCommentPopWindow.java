/*
 * Shows a bottom-anchored popup that lists quick comments in a RecyclerView and reports the user's
 * choice through PopPupCallBack. The constructor inflates the layout and configures the window. It
 * then wires the FastCommentAdapter's click, edit and delete events and the two buttons, and
 * finally passes the initial list to setData. Both showPopWindow variants dim the host Activity to
 * 0.6 alpha, and PopDismissListener restores 1.0 whenever the window closes. Deleting an entry
 * rewrites a per-user JSON list kept in SharedPreferences. The context passed in must be an
 * Activity, because it is cast for the dimming.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.view.dialog;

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

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.RecyclerView.divider.CommItemDecoration;
import com.welvenia.basic.Widget.SwipeItemLayout;
import com.welvenia.teach.android.course.R;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.adapter.FastCommentAdapter;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean.CommentBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * description:
 * 快捷评语
 */
public class FastCommentPopWindow extends PopupWindow {
    /**
     * Kept for the SharedPreferences lookup in onDelete, which runs long after the constructor
     * returns.
     */
    private Context context;
    /**
     * Same object as context, cast once so backgroundAlpha can reach the Activity window; a
     * non-Activity context throws ClassCastException here in the constructor.
     */
    private Activity aty;
    private PopPupCallBack callBack;
    private TextView tvTitle;
    /**
     * Starts empty so the adapter has a non-null list before setData runs; setData replaces it
     * only with a non-empty list.
     */
    private List<CommentBean> datalist = new ArrayList<>();
    private FastCommentAdapter adapter;
    private String title = "";

    private Button btn_custom;

    /**
     * Public, and also settable through setOnCustomButtonClickListner; while it is null, the
     * custom button only closes the popup.
     */
    public OnCustomButtonClickListner onCustomButtonClickListner;

    public FastCommentPopWindow(Context context, List<CommentBean> dataList, final PopPupCallBack callBack) {
        this.context = context;
        this.callBack = callBack;
        aty = (Activity) context;
        View view = View.inflate(context, R.layout.popup_window_fast_comment, null);

        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);// 设置弹出窗口的高
        setAnimationStyle(R.style.AnimationPreview);// 设置弹出窗口的动画

        setTouchable(true);
        setFocusable(true);
        setOutsideTouchable(true);
        // Together with setOutsideTouchable and setFocusable, this lets a tap outside the window
        // or the back key close it, which then fires PopDismissListener.
        setBackgroundDrawable(new BitmapDrawable());
        setOnDismissListener(new PopDismissListener());

        ImageButton btnClose = (ImageButton) view.findViewById(R.id.btn_close);
        tvTitle = (TextView) view.findViewById(R.id.tvTitle);
        btn_custom = (Button) view.findViewById(R.id.btn_custom);

        RecyclerView mRecyclerView = (RecyclerView) view.findViewById(R.id.reclerview);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        // Separates rows with a transparent divider, so only spacing shows between items.
        mRecyclerView.addItemDecoration(new CommItemDecoration(context, 1, context.getResources().getColor(R.color.trans_parent), 20));
        adapter = new FastCommentAdapter(context);
        // The adapter first receives the empty field list; setData at the end of the constructor
        // swaps in the caller's list and refreshes.
        adapter.setDataList(datalist);
        mRecyclerView.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(context));

        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new FastCommentAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(CommentBean comment, int position) {
                // Picking a row passes only the comment's content string to confirm and then
                // closes; with no callback set, the tap does nothing and the window stays open.
                if (callBack != null) {
                    callBack.confirm(comment.getContent());
                    FastCommentPopWindow.this.dismiss();
                }
            }

            @Override
            public void onEdit(CommentBean comment, int position) {
                // Closes first so the caller can open its editor over a window that is no longer
                // dimmed.
                FastCommentPopWindow.this.dismiss();
                callBack.onEdit(comment, position);
            }

            @Override
            public void onDelete(CommentBean comment, int position) {
                // Reloads the list from storage into a local that shadows the field, so position
                // must match the order of the stored entries. For example, stored [A,B,C] with
                // position 1 is written back as [A,C]. Missing or empty JSON yields an empty list,
                // nothing is removed, and "[]" is saved.
                List<CommentBean> datalist = new ArrayList<>();
                String userId = MyApp.getInstance().getUserId_2();
                // Custom comments are stored in a separate preferences file for each user, named
                // from the current user id.
                SharedPreferences custom_sharedata = context.getSharedPreferences(userId + "_coustom_comment", Context.MODE_PRIVATE);
                String comment_json = custom_sharedata.getString("comment_json", "");
                Gson gson = new Gson();
                if (!TextUtils.isEmpty(comment_json)) {
                    datalist = gson.fromJson(comment_json, new TypeToken<List<CommentBean>>() {}.getType());
                }

                if (datalist.size() > 0) {
                    datalist.remove(position);
                }

                comment_json = gson.toJson(datalist);
                SharedPreferences.Editor editor = custom_sharedata.edit();
                editor.putString("comment_json", comment_json);
                // commit writes synchronously on the calling thread before the handler returns.
                editor.commit();
            }
        });

        setContentView(view);
        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FastCommentPopWindow.this.dismiss();
                // The dismiss listener also restores alpha; setting it again here leaves the
                // window at 1.0 either way.
                backgroundAlpha(1.0f);
            }
        });

        btn_custom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes before notifying, so whatever the listener opens is not covered by the
                // popup.
                FastCommentPopWindow.this.dismiss();
                if(onCustomButtonClickListner != null){
                    onCustomButtonClickListner.onCustomClick();
                }
            }
        });

        // The adapter already exists at this point, so the list is applied and the RecyclerView is
        // refreshed at once.
        setData(dataList);
    }

    public void setData(List<CommentBean> dataList) {
        // A null or empty list is ignored, and the previous data and adapter contents stay as they
        // were.
        if (dataList != null && dataList.size() > 0) {
            this.datalist = dataList;
            if (adapter != null) {
                adapter.setDataList(dataList);
                adapter.notifyDataSetChanged();
            }
        }
    }

    public List<CommentBean> getData() {
        return datalist;
    }

    public void showPopWindow(View parentView) {
        showAtLocation(parentView, Gravity.BOTTOM, 0, 0);
        backgroundAlpha(0.6f);
    }


    public void showPopWindow(View parentView, String title) {
        setPopTitle(title);
        showAtLocation(parentView, Gravity.BOTTOM, 0, 0);
        backgroundAlpha(0.6f);
    }

    public void setPopTitle(String title) {
        this.title = title;
        // A null or empty title hides the title view entirely rather than showing a blank line.
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setVisibility(View.VISIBLE);
            tvTitle.setText(title);
        } else {
            tvTitle.setVisibility(View.GONE);
        }
    }

    class PopDismissListener implements OnDismissListener {
        @Override
        public void onDismiss() {
            // 在dismiss中恢复透明度
            backgroundAlpha(1.0f);
        }
    }

    /**
     * Changes the alpha of the whole Activity window behind the popup: 0.6 dims it while shown,
     * and 1.0 restores it.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = aty.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        aty.getWindow().setAttributes(lp);
    }

    /**
     * confirm receives the chosen comment's content string; onEdit receives the bean and its
     * adapter position after the popup has closed.
     */
    public interface PopPupCallBack {
        void confirm(Object obj);

        void cancle();

        void onEdit(CommentBean comment, int position);
    }

    public void setOnCustomButtonClickListner(OnCustomButtonClickListner onIView) {
        this.onCustomButtonClickListner = onIView;
    }
    public interface OnCustomButtonClickListner {
        void onCustomClick();
    }
}
