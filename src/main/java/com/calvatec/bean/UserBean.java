/*
 * Room entity in table "UserBeans" keyed by uid, holding a login profile, its login type and sync
 * flags. toContentValues writes the same column names Room uses, taking the @ColumnInfo names for
 * the annotated fields. isValid requires all four text fields and a nonzero login type. clone
 * copies all eight fields into a new instance through the setters.
 */
package com.calvatec.bean;

import android.content.ContentValues;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = UserBean.USER_BEAN_TABLE_NAME)
public class UserBean {
    public static final String USER_BEAN_TABLE_NAME = "UserBeans";
    public static final int LOGIN_TYPE_INVALID = 0;
    public static final int LOGIN_TYPE_WX = 1;
    public static final int LOGIN_TYPE_QQ = 2;

    @NonNull
    @PrimaryKey
    private String uid = "";

    private String username;
    private String code;
    private String headimgurl;
    @ColumnInfo(name = "login_type")
    private int loginType;

    @ColumnInfo(name = "synced_time")
    private long syncedTime = System.currentTimeMillis();

    @ColumnInfo(name = "is_online")
    private boolean isOnline;

    @ColumnInfo(name = "is_synced")
    private boolean isSynced;

    public String getCode() {
        return code;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public int getLoginType() {
        return loginType;
    }

    public long getSyncedTime() {
        return syncedTime;
    }

    public String getUid() {
        return uid;
    }

    public String getUsername() {
        return username;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setHeadimgurl(String headimgurl) {
        this.headimgurl = headimgurl;
    }

    public void setLoginType(int loginType) {
        this.loginType = loginType;
    }

    public void setSyncedTime(long syncedTime) {
        this.syncedTime = syncedTime;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    /**
     * Keys must equal the table's column names: "login_type", "synced_time", "is_online" and
     * "is_synced" rather than the Java field names.
     */
    public ContentValues toContentValues(){
        ContentValues values = new ContentValues();
        values.put("uid", this.uid);
        values.put("username", this.username);
        values.put("code", this.code);
        values.put("headimgurl", this.headimgurl);
        values.put("login_type", this.loginType);
        values.put("synced_time", this.syncedTime);
        values.put("is_online", this.isOnline);
        values.put("is_synced", this.isSynced);
        return values;
    }

    public boolean isValid() {
        // The login type check only rejects LOGIN_TYPE_INVALID (0), so a value such as 5 passes as
        // well as WX or QQ.
        return !TextUtils.isEmpty(this.uid) && !TextUtils.isEmpty(this.code)
                && !TextUtils.isEmpty(this.headimgurl) && !TextUtils.isEmpty(this.username)
                && this.loginType != 0;
    }

    public boolean isOnline() {
        return isOnline;
    }

    public void setOnline(boolean online) {
        isOnline = online;
    }

    public boolean isSynced() {
        return isSynced;
    }

    public void setSynced(boolean synced) {
        isSynced = synced;
    }

    @Override
    public UserBean clone() {
        // Built with new and setters rather than super.clone, since the class does not implement
        // Cloneable.
        UserBean clonedUserBean = new UserBean();
        clonedUserBean.setUid(this.uid);
        clonedUserBean.setUsername(this.username);
        clonedUserBean.setCode(this.code);
        clonedUserBean.setHeadimgurl(this.headimgurl);
        clonedUserBean.setLoginType(this.loginType);
        clonedUserBean.setSyncedTime(this.syncedTime);
        clonedUserBean.setOnline(this.isOnline);
        clonedUserBean.setSynced(this.isSynced);
        return clonedUserBean;
    }
}
