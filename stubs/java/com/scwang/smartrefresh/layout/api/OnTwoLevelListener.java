// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout.api): told when a TwoLevelHeader is pulled past its second-floor distance;
// returning true keeps the second floor open, false lets it close again.
package com.scwang.smartrefresh.layout.api;

import android.support.annotation.NonNull;

public interface OnTwoLevelListener {
    boolean onTwoLevel(@NonNull RefreshLayout refreshLayout);
}
