/*
 * Read-only serializable certification record: five identity and contact strings and one nested
 * organization object. The nested type is Serializable too, which Java serialization needs for
 * every non-transient field it writes; otherwise writing the outer object throws
 * NotSerializableException.
 */
package com.welvenia.teach.android.course.Model.MainUser;

import java.io.Serializable;

public class TeacherCertificationDatas implements Serializable {
    private String phone;
    private String idcard;
    private String realname;
    private String identity;
    private String nickname;
    /**
     * Stays null when the data has no organization part, so check it before reading the name,
     * taxnumber or shortname.
     */
    private OrganizationInfomationDTO organizationInfomationDTO;

    public String getPhone() {
        return phone;
    }

    public String getIdcard() {
        return idcard;
    }

    public String getRealname() {
        return realname;
    }

    public String getIdentity() {
        return identity;
    }

    public String getNickname() {
        return nickname;
    }

    public OrganizationInfomationDTO getOrganizationInfomationDTO() {
        return organizationInfomationDTO;
    }

    /**
     * The school (organization) the certification belongs to.
     */
    public static class OrganizationInfomationDTO implements Serializable {
        private String name;
        private String taxnumber;
        private String shortname;

        public String getName() {
            return name;
        }

        public String getTaxnumber() {
            return taxnumber;
        }

        public String getShortname() {
            return shortname;
        }
    }
}
