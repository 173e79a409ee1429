/*
 * Read-only certification record of phone, ID card, real name, identity and nickname strings, plus
 * one nested OrganizationInfomationDTO; neither level has setters.
 */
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

    /**
     * The nested type implements Serializable because this non-transient field is written with the
     * outer object, and a non-serializable value would make serialization throw
     * NotSerializableException.
     */
    private OrganizationInfomationDTO organizationInfomationDTO;

    public OrganizationInfomationDTO getOrganizationInfomationDTO() {
        return organizationInfomationDTO;
    }

    /**
     * The unit (organization) the certification belongs to.
     */
    public static class OrganizationInfomationDTO implements Serializable {
        /**
         * As a static nested class, it holds no hidden outer reference, so only its three strings
         * get serialized.
         */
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
