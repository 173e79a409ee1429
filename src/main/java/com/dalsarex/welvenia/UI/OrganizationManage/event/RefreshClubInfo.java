package com.dalsarex.welvenia.UI.OrganizationManage.event;

/**
 * 刷新社团信息
 */

public class RefreshClubInfo {
}
