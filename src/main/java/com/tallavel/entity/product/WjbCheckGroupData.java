/*
 * Write-only body that LoginModel.checkGroup posts to group/check with the user and group ids.
 */
package com.tallavel.entity.product;

/**
 * 校验能否加入拼团的参数
 */
public class WjbCheckGroupData {
    private String userId;
    private String groupId;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }
}
