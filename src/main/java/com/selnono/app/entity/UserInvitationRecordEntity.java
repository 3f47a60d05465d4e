/*
 * Wraps the list of invitation records, each a UserInvitationRecordItemEntity, kept by reference.
 * The list is null when the object comes from the no-argument constructor and setInvitationUsers
 * is never called.
 */
package com.selnono.app.entity;

import java.util.List;

public class UserInvitationRecordEntity extends BaseEntity {

    List<UserInvitationRecordItemEntity> invitationUsers;

    public UserInvitationRecordEntity(List<UserInvitationRecordItemEntity> invitationUsers) {
        this.invitationUsers = invitationUsers;
    }

    public UserInvitationRecordEntity() {
    }

    public void setInvitationUsers(List<UserInvitationRecordItemEntity> invitationUsers) {
        this.invitationUsers = invitationUsers;
    }

    public List<UserInvitationRecordItemEntity> getInvitationUsers() {
        return invitationUsers;
    }
}
