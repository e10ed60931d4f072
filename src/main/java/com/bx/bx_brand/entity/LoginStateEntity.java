/*
 * Persists a set of named string and int values in the app-private SharedPreferences file
 * "saveinfo" and gives typed getters and setters over it. Each getter reads its key straight from
 * storage and falls back to "" for strings and 0 for ints, so a missing key and a stored default
 * look the same. Each setter puts one key and commits at once through one shared editor. The
 * fields only echo the last value a getter read, and storage is the single source, so two
 * instances opened on the same context see each other's writes.
 */
package com.bx.bx_brand.entity;

import android.content.Context;
import android.content.SharedPreferences;

public class LoginStateEntity {
    /**
     * Like every field below, this is written by its getter and returned right away; nothing else
     * reads it, so the initial "" is never what a caller gets.
     */
    private String authCode = "";
    private String agreement;
    private String statement;
    private String shareurl;
    private String feedback;
    private String money;
    private String smsinfo;
    private String owncode;
    private String phone;
    private String headimg;
    private String realname;
    private String id;
    private String originalfree;
    private String companyfree;
    private String majorfree;
    private String originalcount;
    private String compancount;
    private String majorcount;
    private int usertype;
    private int viewnum;
    private int totalmoney;
    private int state;
    /**
     * Used only in the constructor to open the preferences file.
     */
    Context mContext;
    SharedPreferences mSharedPreferences;
    SharedPreferences.Editor mEditor;

    public LoginStateEntity(Context context) {
        mContext = context;
        // MODE_PRIVATE limits the file to this app; any code in the app that opens "saveinfo"
        // reads and writes these same keys.
        mSharedPreferences = mContext.getSharedPreferences("saveinfo", Context.MODE_PRIVATE);
        // One editor, made once and shared by every setter; since each setter commits right after
        // its put, no change is left pending for a later call.
        mEditor = mSharedPreferences.edit();
    }

    public String getId() {
        // Reads from storage on every call, so a value committed by another instance is picked up
        // without any refresh.
        id = mSharedPreferences.getString("id", "");
        return id;
    }

    public void setId(String id) {
        mEditor.putString("id", id);
        // commit writes to disk on the calling thread before returning; its boolean result is
        // dropped.
        mEditor.commit();
    }

    public String getOriginalfree() {
        originalfree = mSharedPreferences.getString("originalfree", "");
        return originalfree;
    }

    public void setOriginalfree(String free) {
        mEditor.putString("originalfree", free);
        mEditor.commit();
    }

    public String getCompanyfree() {
        companyfree = mSharedPreferences.getString("companyfree", "");
        return companyfree;
    }

    public void setCompanyfree(String free) {
        mEditor.putString("companyfree", free);
        mEditor.commit();
    }

    public String getMajorfree() {
        majorfree = mSharedPreferences.getString("majorfree", "");
        return majorfree;
    }

    public void setMajorfree(String free) {
        mEditor.putString("majorfree", free);
        mEditor.commit();
    }

    public String getOriginalcount() {
        originalcount = mSharedPreferences.getString("originalcount", "");
        return originalcount;
    }

    public void setOriginalcount(String count) {
        mEditor.putString("originalcount", count);
        mEditor.commit();
    }

    public String getCompancount() {
        compancount = mSharedPreferences.getString("compancount", "");
        return compancount;
    }

    public void setCompancount(String count) {
        mEditor.putString("compancount", count);
        mEditor.commit();
    }

    public String getMajorcount() {
        majorcount = mSharedPreferences.getString("majorcount", "");
        return majorcount;
    }

    public void setMajorcount(String count) {
        mEditor.putString("majorcount", count);
        mEditor.commit();
    }

    public int getUsertype() {
        // A missing key gives 0, so a caller cannot tell an unset type from one stored as 0.
        usertype = mSharedPreferences.getInt("usertype", 0);
        return usertype;
    }

    public void setUsertype(int num) {
        // The key must keep holding an int: if a string is ever stored under "usertype", getInt
        // throws ClassCastException.
        mEditor.putInt("usertype", num);
        mEditor.commit();
    }

    public int getViewnum() {
        viewnum = mSharedPreferences.getInt("viewnum", 0);
        return viewnum;
    }

    public void setViewnum(int num) {
        mEditor.putInt("viewnum", num);
        mEditor.commit();
    }


    public int getTotalmoney() {
        // Kept as an int under its own key, separate from the string stored under "money".
        totalmoney = mSharedPreferences.getInt("totalmoney", 0);
        return totalmoney;
    }

    public void setTotalmoney(int num) {
        mEditor.putInt("totalmoney", num);
        mEditor.commit();
    }

    public int getState() {
        state = mSharedPreferences.getInt("state", 0);
        return state;
    }

    public void setState(int num) {
        mEditor.putInt("state", num);
        mEditor.commit();
    }

    public String getAgreement() {
        agreement = mSharedPreferences.getString("agreement", "");
        return agreement;
    }

    public void setAgreement(String agreement) {
        mEditor.putString("agreement", agreement);
        mEditor.commit();
    }

    public String getStatement() {
        statement = mSharedPreferences.getString("statement", "");
        return statement;
    }

    public void setStatement(String statement) {
        mEditor.putString("statement", statement);
        mEditor.commit();
    }

    public String getAuthCode() {
        // An empty result means either no code was saved or "" was saved.
        authCode = mSharedPreferences.getString("authCode", "");
        return authCode;
    }

    public void setAuthCode(String authCode) {
        mEditor.putString("authCode", authCode);
        mEditor.commit();
    }

    public String getShareurl() {
        shareurl = mSharedPreferences.getString("shareurl", "");
        return shareurl;
    }

    public void setShareurl(String shareurl) {
        mEditor.putString("shareurl", shareurl);
        mEditor.commit();
    }

    public String getMoney() {
        money = mSharedPreferences.getString("money", "");
        return money;
    }

    public void setMoney(String money) {
        mEditor.putString("money", money);
        mEditor.commit();
    }

    public String getSmsinfo() {
        smsinfo = mSharedPreferences.getString("smsinfo", "");
        return smsinfo;
    }

    public void setSmsinfo(String smsinfo) {
        mEditor.putString("smsinfo", smsinfo);
        mEditor.commit();
    }

    public String getFeedback() {
        feedback = mSharedPreferences.getString("feedback", "");
        return feedback;
    }

    public void setFeedback(String feedback) {
        mEditor.putString("feedback", feedback);
        mEditor.commit();
    }

    public String getOwncode() {
        owncode = mSharedPreferences.getString("owncode", "");
        return owncode;
    }

    public void setOwncode(String owncode) {
        mEditor.putString("owncode", owncode);
        mEditor.commit();
    }

    public String getPhone() {
        phone = mSharedPreferences.getString("phone", "");
        return phone;
    }

    public void setPhone(String phone) {
        mEditor.putString("phone", phone);
        mEditor.commit();
    }

    public String getHeadimg() {
        headimg = mSharedPreferences.getString("headimg", "");
        return headimg;
    }

    public void setHeadimg(String headimg) {
        mEditor.putString("headimg", headimg);
        mEditor.commit();
    }
}
