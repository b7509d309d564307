/*
 * Plain data for one permission entry, with getters and setters only. StaffAuthorityAdapter shows
 * its text and uses defaultStatus to choose between the ticked and the unticked icon.
 */
package com.zenvotro.app.adapter;

/**
 * 描述：接口返回的数据，字段名即 JSON 键名（员工的一项权限）
 */
public class PermissionsBean {
    private String key;
    private String text;
    /**
     * Booleans start false until set, so an entry with no defaultStatus shows as not granted in
     * StaffAuthorityAdapter.
     */
    private boolean defaultStatus;
    private boolean lockedState;
    private boolean showStatus;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public boolean isDefaultStatus() {
        return defaultStatus;
    }

    public void setDefaultStatus(boolean defaultStatus) {
        this.defaultStatus = defaultStatus;
    }

    public boolean isLockedState() {
        return lockedState;
    }

    public void setLockedState(boolean lockedState) {
        this.lockedState = lockedState;
    }

    public boolean isShowStatus() {
        return showStatus;
    }

    public void setShowStatus(boolean showStatus) {
        this.showStatus = showStatus;
    }

}
