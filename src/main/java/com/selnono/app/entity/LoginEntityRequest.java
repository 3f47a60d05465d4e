/*
 * Bundles six String values for a login call into an MSFetcherRequest: account, type, password,
 * code and two invitation codes. The constructor demands all six, so unused ones are passed as
 * null or empty. Setters change one value after construction, and nothing is validated.
 */
package com.selnono.app.entity;

import com.musheng.android.fetcher.MSFetcherRequest;

public class LoginEntityRequest implements MSFetcherRequest {
    String account;
    String type;
    String password;
    String code;
    /**
     * invitationCode and agencyInvitationCode are separate fields; filling one does not touch the
     * other.
     */
    String invitationCode;
    String agencyInvitationCode;

    /**
     * Argument order is account, type, password, code, invitationCode, agencyInvitationCode; all
     * are Strings, so a misplaced argument still compiles.
     */
    public LoginEntityRequest(String account, String type, String password, String code, String invitationCode, String agencyInvitationCode) {
        this.account = account;
        this.type = type;
        this.password = password;
        this.code = code;
        this.invitationCode = invitationCode;
        this.agencyInvitationCode = agencyInvitationCode;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getAccount() {
        return account;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getPassword() {
        return password;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    public void setInvitationCode(String invitationCode) {
        this.invitationCode = invitationCode;
    }

    public String getInvitationCode() {
        return invitationCode;
    }

    public void setAgencyInvitationCode(String agencyInvitationCode) {
        this.agencyInvitationCode = agencyInvitationCode;
    }

    public String getAgencyInvitationCode() {
        return agencyInvitationCode;
    }
}
