package com.welvenia.teach.android.teachmanage.mvp.schoolCalendar.bean;

import java.io.Serializable;

/**
 * <pre>
 * desc   : 标签bean
 * </pre>
 */
public class CategorysBean implements Serializable {
    public String categoryid; // 标签 id
    public String cname; // 标签 名称
    /**
     * Display priority for the label.
     */
    public int rank; // 显示优先级
    /**
     * Count of items linked to this label.
     */
    public int relevance; // 关联计数
}
