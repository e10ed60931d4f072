/*
 * Holds one record as text fields, each a String that starts empty and is filled either by a
 * setter or by parserJson. Each setter swaps the value and then calls
 * triggerAttributeChangeListener with the field name, the old value and the new value. parserJson
 * writes the fields directly, so loading from JSON raises no change events. parserJson(String)
 * builds a JSONObject and passes it to parserJson(JSONObject), which walks every key, matches it
 * case-insensitively against the known names and stores value.toString(). The clickFlag is local
 * state only: JSON never sets it and changing it notifies nobody.
 */
package com.bx.bx_brand.entity.juhe;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class Data extends ServiceBaseEntity{

    /**
     * Not part of the JSON mapping and never reported to change listeners; it starts false here
     * and again in the constructor.
     */
    private boolean clickFlag = false;

    public boolean getClickFlag() {
        return clickFlag;
    }

    /**
     * Plain assignment: unlike the string setters in this class, it does not call
     * triggerAttributeChangeListener.
     */
    public void setClickFlag(boolean clickFlag) {
        this.clickFlag = clickFlag;
    }

    /**
     * Field initializers run before this body, so every string field is already "" by the time it
     * executes.
     */
    public Data(){
        this.clickFlag = false;

    }

    public String getSystemid() {
        return systemid;
    }

    /**
     * The != test compares references, so a separate String with the same text still counts as a
     * change and fires the listener, while passing the very same object fires nothing. The field
     * is assigned before the listener runs, so a listener that calls getSystemid() sees the new
     * value. Every string setter in this class follows this same pattern.
     */
    public void setSystemid(String systemid) {
        if(this.systemid != systemid){
            String oldValue = this.systemid;
            this.systemid = systemid;
            triggerAttributeChangeListener("systemid",oldValue,this.systemid);
        }
    }

    public String getRegNo() {
        return regNo;
    }

    public void setRegNo(String regNo) {
        if(this.regNo != regNo){
            String oldValue = this.regNo;
            this.regNo = regNo;
            triggerAttributeChangeListener("regNo",oldValue,this.regNo);
        }
    }

    public String getIntCls() {
        return intCls;
    }

    public void setIntCls(String intCls) {
        if(this.intCls != intCls){
            String oldValue = this.intCls;
            this.intCls = intCls;
            triggerAttributeChangeListener("intCls",oldValue,this.intCls);
        }
    }

    public String getTmImg() {
        return tmImg;
    }

    public void setTmImg(String tmImg) {
        if(this.tmImg != tmImg){
            String oldValue = this.tmImg;
            this.tmImg = tmImg;
            triggerAttributeChangeListener("tmImg",oldValue,this.tmImg);
        }
    }

    public String getTmName() {
        return tmName;
    }

    public void setTmName(String tmName) {
        if(this.tmName != tmName){
            String oldValue = this.tmName;
            this.tmName = tmName;
            triggerAttributeChangeListener("tmName",oldValue,this.tmName);
        }
    }

    public String getApplicantCn() {
        return applicantCn;
    }

    public void setApplicantCn(String applicantCn) {
        if(this.applicantCn != applicantCn){
            String oldValue = this.applicantCn;
            this.applicantCn = applicantCn;
            triggerAttributeChangeListener("applicantCn",oldValue,this.applicantCn);
        }
    }

    public String getAppDate() {
        return appDate;
    }

    public void setAppDate(String appDate) {
        if(this.appDate != appDate){
            String oldValue = this.appDate;
            this.appDate = appDate;
            triggerAttributeChangeListener("appDate",oldValue,this.appDate);
        }
    }

    public String getAnnouncementIssue() {
        return announcementIssue;
    }

    public void setAnnouncementIssue(String announcementIssue) {
        if(this.announcementIssue != announcementIssue){
            String oldValue = this.announcementIssue;
            this.announcementIssue = announcementIssue;
            triggerAttributeChangeListener("announcementIssue",oldValue,this.announcementIssue);
        }
    }

    public String getAnnouncementDate() {
        return announcementDate;
    }

    public void setAnnouncementDate(String announcementDate) {
        if(this.announcementDate != announcementDate){
            String oldValue = this.announcementDate;
            this.announcementDate = announcementDate;
            triggerAttributeChangeListener("announcementDate",oldValue,this.announcementDate);
        }
    }

    public String getRegIssue() {
        return regIssue;
    }

    public void setRegIssue(String regIssue) {
        if(this.regIssue != regIssue){
            String oldValue = this.regIssue;
            this.regIssue = regIssue;
            triggerAttributeChangeListener("regIssue",oldValue,this.regIssue);
        }
    }

    public String getRegDate() {
        return regDate;
    }

    public void setRegDate(String regDate) {
        if(this.regDate != regDate){
            String oldValue = this.regDate;
            this.regDate = regDate;
            triggerAttributeChangeListener("regDate",oldValue,this.regDate);
        }
    }

    public String getAgent() {
        return agent;
    }

    public void setAgent(String agent) {
        if(this.agent != agent){
            String oldValue = this.agent;
            this.agent = agent;
            triggerAttributeChangeListener("agent",oldValue,this.agent);
        }
    }

    public String getCurrentStatus() {
        return currentStatus;
    }

    public void setCurrentStatus(String currentStatus) {
        if(this.currentStatus != currentStatus){
            String oldValue = this.currentStatus;
            this.currentStatus = currentStatus;
            triggerAttributeChangeListener("currentStatus",oldValue,this.currentStatus);
        }
    }

    public String getIdCardNo() {
        return idCardNo;
    }

    public void setIdCardNo(String idCardNo) {
        if(this.idCardNo != idCardNo){
            String oldValue = this.idCardNo;
            this.idCardNo = idCardNo;
            triggerAttributeChangeListener("idCardNo",oldValue,this.idCardNo);
        }
    }

    public String getAddressCn() {
        return addressCn;
    }

    public void setAddressCn(String addressCn) {
        if(this.addressCn != addressCn){
            String oldValue = this.addressCn;
            this.addressCn = addressCn;
            triggerAttributeChangeListener("addressCn",oldValue,this.addressCn);
        }
    }

    /**
     * Every field defaults to an empty string, so a key missing from the JSON, or present with
     * JSON null, leaves "" rather than null for the getters to return. A setter can still store
     * null explicitly.
     */
    private String systemid = "";
    private String regNo = "";
    private String intCls = "";
    private String tmImg = "";
    private String tmName = "";
    private String applicantCn = "";
    private String appDate = "";
    private String announcementIssue = "";
    private String announcementDate = "";
    private String regIssue = "";
    private String regDate = "";
    private String agent = "";
    private String currentStatus = "";
    private String idCardNo = "";
    private String addressCn = "";

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        if(this.category != category){
            String oldValue = this.category;
            this.category = category;
            triggerAttributeChangeListener("category",oldValue,this.category);
        }
    }

    private String category = "";

    public String getHqzdrq() {
        return hqzdrq;
    }

    public void setHqzdrq(String hqzdrq) {
        if(this.hqzdrq != hqzdrq){
            String oldValue = this.hqzdrq;
            this.hqzdrq = hqzdrq;
            triggerAttributeChangeListener("hqzdrq",oldValue,this.hqzdrq);
        }
    }

    public String getGjzcrq() {
        return gjzcrq;
    }

    public void setGjzcrq(String gjzcrq) {
        if(this.gjzcrq != gjzcrq){
            String oldValue = this.gjzcrq;
            this.gjzcrq = gjzcrq;
            triggerAttributeChangeListener("gjzcrq",oldValue,this.gjzcrq);
        }
    }

    public String getYxqrq() {
        return yxqrq;
    }

    public void setYxqrq(String yxqrq) {
        if(this.yxqrq != yxqrq){
            String oldValue = this.yxqrq;
            this.yxqrq = yxqrq;
            triggerAttributeChangeListener("yxqrq",oldValue,this.yxqrq);
        }
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        if(this.color != color){
            String oldValue = this.color;
            this.color = color;
            triggerAttributeChangeListener("color",oldValue,this.color);
        }
    }

    //tmImg    logo图  base64图片 有的没有第一个
    //category   商标类别 有的没有
    //hqzdrq    获取注册日期   有的没有
    //gjzcrq    国际注册日期  有的没有
    //yxqrq    有效期至  有的没有
    //color  颜色  有的没有
    private String hqzdrq = "";
    private String gjzcrq = "";
    private String yxqrq = "";
    private String color = "";

    /**
     * Empty or null text returns false without touching any field. Text that is not a JSON object
     * makes the JSONObject constructor throw; the stack trace is printed and false is returned,
     * with the fields unchanged. Otherwise the result of the JSONObject overload is returned as
     * is.
     */
    @Override
    public boolean parserJson(String jsonString) {
        boolean bFlag = false;
        if (!TextUtils.isEmpty(jsonString)){
            try {
                JSONObject json = new JSONObject(jsonString);
                bFlag = parserJson(json);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return bFlag;
    }


    /**
     * Returns false only for a null object or when a JSONException escapes the loop; any other
     * object, even {} with no recognized keys, returns true. Fields are never reset first, so
     * parsing into a reused instance keeps earlier values for keys the new object lacks, and
     * values assigned before an exception stay in place.
     */
    @Override
    public boolean parserJson(JSONObject json) {
        boolean bFlag = false;
        if (json == null) {
            return bFlag;
        }
        try {
            bFlag = true;
            for (Iterator iterator = json.keys(); iterator.hasNext();) {
                String key = iterator.next().toString();
                // JSON null entries are skipped here, so {"agent": null} keeps the current agent
                // value instead of storing the text "null".
                if (!json.isNull(key)) {
                    Object value = json.get(key);
                    if (value != null) {
                        // Trimming and lowercasing with Locale.ROOT makes matching ignore case,
                        // surrounding spaces and the device locale: the key " RegNo " becomes
                        // "regno" and fills regNo. Because of this, every literal compared below
                        // must be written in lower case.
                        key = key.trim().toLowerCase(Locale.ROOT);
                        // Separate if tests work like else-if here because the literals are all
                        // distinct, so at most one branch matches a key; unknown keys fall through
                        // every test and are ignored.
                        if (TextUtils.equals(key, "systemid")) {
                            // toString() turns non-string values into text as well: the number 3
                            // becomes "3", and a nested object or array becomes its JSON text.
                            systemid = value.toString();
                        }
                        if (TextUtils.equals(key, "regno")) {
                            regNo = value.toString();
                        }
                        if (TextUtils.equals(key, "intcls")) {
                            intCls = value.toString();
                        }
                        if (TextUtils.equals(key, "tmimg")) {
                            tmImg = value.toString();
                        }
                        if (TextUtils.equals(key, "tmname")) {
                            tmName = value.toString();
                        }
                        if (TextUtils.equals(key, "applicantcn")) {
                            applicantCn = value.toString();
                        }
                        if (TextUtils.equals(key, "appdate")) {
                            appDate = value.toString();
                        }
                        if (TextUtils.equals(key, "announcementissue")) {
                            announcementIssue = value.toString();
                        }
                        if (TextUtils.equals(key, "announcementdate")) {
                            announcementDate = value.toString();
                        }
                        if (TextUtils.equals(key, "regissue")) {
                            regIssue = value.toString();
                        }
                        if (TextUtils.equals(key, "regdate")) {
                            regDate = value.toString();
                        }
                        if (TextUtils.equals(key, "agent")) {
                            agent = value.toString();
                        }
                        if (TextUtils.equals(key, "currentstatus")) {
                            currentStatus = value.toString();
                        }
                        if (TextUtils.equals(key, "idcardno")) {
                            idCardNo = value.toString();
                        }
                        if (TextUtils.equals(key, "addresscn")) {
                            addressCn = value.toString();
                        }
                        if (TextUtils.equals(key, "category")) {
                            category = value.toString();
                        }
                        if (TextUtils.equals(key, "hqzdrq")) {
                            hqzdrq = value.toString();
                        }
                        if (TextUtils.equals(key, "gjzcrq")) {
                            gjzcrq = value.toString();
                        }
                        if (TextUtils.equals(key, "yxqrq")) {
                            yxqrq = value.toString();
                        }
                        if (TextUtils.equals(key, "color")) {
                            color = value.toString();
                        }
                    }
                }
    }
        }catch (
    JSONException e)
    {
        // The exception is swallowed without logging, unlike in the String overload, so callers
        // learn of the failure only through the false result.
        bFlag = false;
    }
        return bFlag;
}

    private String applicantEn;
    private String addressEn;

    private String applicantOther1;
    private String applicantOther2;
    private String remainCount;
}
