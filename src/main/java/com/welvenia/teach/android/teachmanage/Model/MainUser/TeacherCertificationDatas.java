package com.welvenia.teach.android.teachmanage.Model.MainUser;

import java.io.Serializable;

public class TeacherCertificationDatas implements Serializable {

    private String phone;

    public String getPhone() {
        return phone;
    }

    private String idcard;

    public String getIdcard() {
        return idcard;
    }

    private String realname;

    public String getRealname() {
        return realname;
    }

    private String identity;

    public String getIdentity() {
        return identity;
    }

    private String nickname;

    public String getNickname() {
        return nickname;
    }

    private String organizationInfomationDTO;

    public String getOrganizationInfomationDTO() {
        return organizationInfomationDTO;
    }
}
