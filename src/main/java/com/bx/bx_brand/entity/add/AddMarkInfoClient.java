/*
 * Holds the fields of one request, turns them into a JSON object tagged with the action code, and
 * wraps that JSON in HTTP form parameters, encoding it first when the BxDes encoder is enabled.
 * The send path runs getHttpParams, then getJsonString, then getJson, each step falling back to an
 * empty or null result instead of throwing. parserJson fills the same fields back from JSON text
 * or an object, matching keys without regard to case or surrounding spaces. Setters notify
 * attribute-change listeners from ClientBaseEntity, while parsing writes the fields directly and
 * notifies no one.
 */
package com.bx.bx_brand.entity.add;

import android.text.TextUtils;

import com.bx.frame.http.HttpParams;
import com.bx.frame.parser.BxDes;
import com.bx.frame.parser.ClientBaseEntity;

import java.util.Iterator;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class AddMarkInfoClient extends ClientBaseEntity{
    /**
     * Every field is a String sent under its own name as the JSON key; the constructor sets all of
     * them to "" so a fresh request carries empty strings rather than missing keys.
     */
    private String authCode;
    private String regNo;
    private String intCls;
    private String tmImg;
    private String tmName;
    private String applicantCn;
    private String appDate;
    private String announcementIssue;
    private String announcementDate;
    private String regIssue;
    private String regDate;
    private String agent;
    private String currentStatus;
    private String idCardNo;
    private String addressCn;
    private String category;
    private String hqzdrq;
    private String gjzcrq;
    private String yxqrq;
    private String color;
    private String goods;
    private String flows;

    public AddMarkInfoClient() {

        // action is inherited from ClientBaseEntity and goes out as the "action" key; parserJson
        // may overwrite it from a response.
        action = "1003001";

        authCode = "";
        regNo = "";
        intCls = "";
        tmImg = "";
        tmName = "";
        applicantCn = "";
        appDate = "";
        announcementIssue = "";
        announcementDate = "";
        regIssue = "";
        regDate = "";
        agent = "";
        currentStatus = "";
        idCardNo = "";
        addressCn = "";
        category = "";
        hqzdrq = "";
        gjzcrq = "";
        yxqrq = "";
        color = "";
        goods = "";
        flows = "";

    }

    public String getAuthCode() {
        return authCode;
    }

    public void setAuthCode(String authCode) {
        // The check compares references, so passing the same String object does nothing, while a
        // different object holding equal text still counts as a change and fires the listener.
        if(this.authCode != authCode) {
            String oldData = this.authCode;
            this.authCode = authCode;
            // Called after the field is updated, so a listener that reads the getter sees the new
            // value; it receives the key name, the old value and the new value.
            triggerAttributeChangeListener("authCode",oldData,this.authCode);
        }
    }

    public String getRegNo() {
        return regNo;
    }

    public void setRegNo(String regNo) {
        // Every setter below repeats this pattern with its own field name as the listener key; a
        // setter given null stores it, and getJson then leaves that key out, since JSONObject.put
        // with a null value removes the mapping.
        if(this.regNo != regNo) {
            String oldData = this.regNo;
            this.regNo = regNo;
            triggerAttributeChangeListener("regNo",oldData,this.regNo);
        }
    }

    public String getIntCls() {
        return intCls;
    }

    public void setIntCls(String intCls) {
        if(this.intCls != intCls) {
            String oldData = this.intCls;
            this.intCls = intCls;
            triggerAttributeChangeListener("intCls",oldData,this.intCls);
        }
    }

    public String getTmImg() {
        return tmImg;
    }

    public void setTmImg(String tmImg) {
        if(this.tmImg != tmImg) {
            String oldData = this.tmImg;
            this.tmImg = tmImg;
            triggerAttributeChangeListener("tmImg",oldData,this.tmImg);
        }
    }

    public String getTmName() {
        return tmName;
    }

    public void setTmName(String tmName) {
        if(this.tmName != tmName) {
            String oldData = this.tmName;
            this.tmName = tmName;
            triggerAttributeChangeListener("tmName",oldData,this.tmName);
        }
    }

    public String getApplicantCn() {
        return applicantCn;
    }

    public void setApplicantCn(String applicantCn) {
        if(this.applicantCn != applicantCn) {
            String oldData = this.applicantCn;
            this.applicantCn = applicantCn;
            triggerAttributeChangeListener("applicantCn",oldData,this.applicantCn);
        }
    }

    public String getAppDate() {
        return appDate;
    }

    public void setAppDate(String appDate) {
        if(this.appDate != appDate) {
            String oldData = this.appDate;
            this.appDate = appDate;
            triggerAttributeChangeListener("appDate",oldData,this.appDate);
        }
    }

    public String getAnnouncementIssue() {
        return announcementIssue;
    }

    public void setAnnouncementIssue(String announcementIssue) {
        if(this.announcementIssue != announcementIssue) {
            String oldData = this.announcementIssue;
            this.announcementIssue = announcementIssue;
            triggerAttributeChangeListener("announcementIssue",oldData,this.announcementIssue);
        }
    }

    public String getAnnouncementDate() {
        return announcementDate;
    }

    public void setAnnouncementDate(String announcementDate) {
        if(this.announcementDate != announcementDate) {
            String oldData = this.announcementDate;
            this.announcementDate = announcementDate;
            triggerAttributeChangeListener("announcementDate",oldData,this.announcementDate);
        }
    }

    public String getRegIssue() {
        return regIssue;
    }

    public void setRegIssue(String regIssue) {
        if(this.regIssue != regIssue) {
            String oldData = this.regIssue;
            this.regIssue = regIssue;
            triggerAttributeChangeListener("regIssue",oldData,this.regIssue);
        }
    }

    public String getRegDate() {
        return regDate;
    }

    public void setRegDate(String regDate) {
        if(this.regDate != regDate) {
            String oldData = this.regDate;
            this.regDate = regDate;
            triggerAttributeChangeListener("regDate",oldData,this.regDate);
        }
    }

    public String getAgent() {
        return agent;
    }

    public void setAgent(String agent) {
        if(this.agent != agent) {
            String oldData = this.agent;
            this.agent = agent;
            triggerAttributeChangeListener("agent",oldData,this.agent);
        }
    }

    public String getCurrentStatus() {
        return currentStatus;
    }

    public void setCurrentStatus(String currentStatus) {
        if(this.currentStatus != currentStatus) {
            String oldData = this.currentStatus;
            this.currentStatus = currentStatus;
            triggerAttributeChangeListener("currentStatus",oldData,this.currentStatus);
        }
    }

    public String getIdCardNo() {
        return idCardNo;
    }

    public void setIdCardNo(String idCardNo) {
        if(this.idCardNo != idCardNo) {
            String oldData = this.idCardNo;
            this.idCardNo = idCardNo;
            triggerAttributeChangeListener("idCardNo",oldData,this.idCardNo);
        }
    }

    public String getAddressCn() {
        return addressCn;
    }

    public void setAddressCn(String addressCn) {
        if(this.addressCn != addressCn) {
            String oldData = this.addressCn;
            this.addressCn = addressCn;
            triggerAttributeChangeListener("addressCn",oldData,this.addressCn);
        }
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        if(this.category != category) {
            String oldData = this.category;
            this.category = category;
            triggerAttributeChangeListener("category",oldData,this.category);
        }
    }

    public String getHqzdrq() {
        return hqzdrq;
    }

    public void setHqzdrq(String hqzdrq) {
        if(this.hqzdrq != hqzdrq) {
            String oldData = this.hqzdrq;
            this.hqzdrq = hqzdrq;
            triggerAttributeChangeListener("hqzdrq",oldData,this.hqzdrq);
        }
    }

    public String getGjzcrq() {
        return gjzcrq;
    }

    public void setGjzcrq(String gjzcrq) {
        if(this.gjzcrq != gjzcrq) {
            String oldData = this.gjzcrq;
            this.gjzcrq = gjzcrq;
            triggerAttributeChangeListener("gjzcrq",oldData,this.gjzcrq);
        }
    }

    public String getYxqrq() {
        return yxqrq;
    }

    public void setYxqrq(String yxqrq) {
        if(this.yxqrq != yxqrq) {
            String oldData = this.yxqrq;
            this.yxqrq = yxqrq;
            triggerAttributeChangeListener("yxqrq",oldData,this.yxqrq);
        }
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        if(this.color != color) {
            String oldData = this.color;
            this.color = color;
            triggerAttributeChangeListener("color",oldData,this.color);
        }
    }

    public String getGoods() {
        return goods;
    }

    public void setGoods(String goods) {
        if(this.goods != goods) {
            String oldData = this.goods;
            this.goods = goods;
            triggerAttributeChangeListener("goods",oldData,this.goods);
        }
    }

    public String getFlows() {
        return flows;
    }

    public void setFlows(String flows) {
        if(this.flows != flows) {
            String oldData = this.flows;
            this.flows = flows;
            triggerAttributeChangeListener("flows",oldData,this.flows);
        }
    }

    @Override
    public HttpParams getHttpParams() {
        // Stays null when there is nothing to send, and null is then what callers receive.
        HttpParams mParams = null;
        String bxjson = getJsonString();
        // getJsonString returns "" whenever building the JSON failed, so an empty string here
        // means no parameters at all.
        if (!TextUtils.isEmpty(bxjson)) {
            String text = null;
            try {
                // The encoder is fetched through getSingleton, so whether the payload is encoded
                // depends on that shared object's isEnable flag, not on this request.
                if (BxDes.getSingleton().isEnable()) {
                    text = BxDes.getSingleton().encode(bxjson);
                } else {
                    text = bxjson;
                }
            } catch (Exception e) {
                // If encoding throws, the trace is printed and text stays null; the parameters are
                // still built below.
                e.printStackTrace();
            }
            mParams = new HttpParams();
            // The whole request travels as one form field, "bxjson", holding either the plain JSON
            // text or its encoded form.
            mParams.put("bxjson", text);
        }
        return mParams;
    }

    @Override
    public String getJsonString() {
        // Starts as "" so a null object and any exception end in an empty string rather than null.
        String jsonString = "";
        try {
            JSONObject json = getJson();
            // getJson returns null only after a JSONException while filling the object.
            if (json == null) {
                jsonString = "";
            } else {
                // toString gives compact JSON text with no added whitespace.
                jsonString = json.toString();
            }
        } catch (Exception e) {

        }
        // Never null, which lets getHttpParams test only for emptiness.
        return jsonString;
    }

    @Override
    public JSONObject getJson() {
        JSONObject json = null;
        try {
            // Built fresh on every call, so it always reflects the current field values.
            json = new JSONObject();
            json.put("action", action);
            json.put("authCode", authCode);
            json.put("regNo", regNo);
            json.put("intCls", intCls);
            json.put("tmImg", tmImg);
            json.put("tmName", tmName);
            json.put("applicantCn", applicantCn);
            json.put("appDate", appDate);
            json.put("announcementIssue", announcementIssue);
            json.put("announcementDate", announcementDate);
            json.put("regIssue", regIssue);
            json.put("regDate", regDate);
            json.put("agent", agent);
            json.put("currentStatus", currentStatus);
            json.put("idCardNo", idCardNo);
            json.put("addressCn", addressCn);
            json.put("category", category);
            json.put("hqzdrq", hqzdrq);
            json.put("gjzcrq", gjzcrq);
            json.put("yxqrq", yxqrq);
            json.put("color", color);
            json.put("goods", goods);
            // flows is the last key; a new field needs a put here, a case in parserJson and an
            // initial "" in the constructor to round-trip.
            json.put("flows", flows);

        } catch (JSONException e) {
            e.printStackTrace();
            // A failure drops the partly filled object, so callers see null rather than a request
            // missing some keys.
            json = null;
        }
        return json;
    }

    @Override
    public boolean parserJson(String jsonString) {
        boolean ret = false;
        // Null or empty text returns false without touching any field.
        if (!TextUtils.isEmpty(jsonString)) {
            try {
                JSONObject json = new JSONObject(jsonString);
                // Delegates to the object overload, so both entry points share one set of key
                // rules.
                ret = parserJson(json);
            } catch (JSONException e) {
                // Malformed text also returns false, and because parsing fails before the object
                // exists, no field changes.
                e.printStackTrace();
            }
        }
        return ret;
    }

    @Override
    public boolean parserJson(JSONObject json) {
        boolean ret = false;
        if (json != null) {
            try {
                // Walks only the keys the object actually has, so fields absent from the JSON keep
                // their current values.
                Iterator<?> it = json.keys();
                while (it.hasNext()) {
                    String key = it.next().toString();
                    // An explicit JSON null is skipped as well, leaving the field's previous value
                    // in place rather than writing null or the text "null".
                    if (json.isNull(key)) {
                        continue;
                    }
                    Object tmpObj = json.get(key);
                    if (tmpObj != null) {
                        // Trimmed and lowercased with Locale.ROOT so matching does not depend on
                        // the device language: " RegNo " and "REGNO" both become "regno". If two
                        // keys normalize to the same name, whichever the iterator yields last
                        // wins.
                        String nodeKey = key.trim().toLowerCase(Locale.ROOT);
                        // Each test runs on its own; a key matching none of these names, such as
                        // "extra", is ignored without error.
                        if (TextUtils.equals(nodeKey, "action"))
                            action = tmpObj.toString();
                        if (TextUtils.equals(nodeKey, "authcode"))
                            authCode = tmpObj.toString();
                        // toString turns every value into text: a number 25 becomes "25", true
                        // becomes "true", and a nested object or array becomes its JSON text.
                        if (TextUtils.equals(nodeKey, "regno"))
                            regNo = tmpObj.toString();
                        // Fields are assigned directly here, not through their setters, so no
                        // attribute-change listener fires during parsing.
                        if (TextUtils.equals(nodeKey, "intcls"))
                            intCls = tmpObj.toString();
                        if (TextUtils.equals(nodeKey, "tmimg"))
                            tmImg = tmpObj.toString();
                        if (TextUtils.equals(nodeKey, "tmname"))
                            tmName = tmpObj.toString();
                        if (TextUtils.equals(nodeKey, "applicantcn"))
                            applicantCn = tmpObj.toString();
                        if (TextUtils.equals(nodeKey, "appdate"))
                            appDate = tmpObj.toString();
                        if (TextUtils.equals(nodeKey, "announcementissue"))
                            announcementIssue = tmpObj.toString();
                        if (TextUtils.equals(nodeKey, "announcementdate"))
                            announcementDate = tmpObj.toString();
                        if (TextUtils.equals(nodeKey, "regissue"))
                            regIssue = tmpObj.toString();
                        if (TextUtils.equals(nodeKey, "regdate"))
                            regDate = tmpObj.toString();
                        if (TextUtils.equals(nodeKey, "agent"))
                            agent = tmpObj.toString();
                        if (TextUtils.equals(nodeKey, "currentstatus"))
                            currentStatus = tmpObj.toString();
                        if (TextUtils.equals(nodeKey, "idcardno"))
                            idCardNo = tmpObj.toString();
                        if (TextUtils.equals(nodeKey, "addresscn"))
                            addressCn = tmpObj.toString();
                        if (TextUtils.equals(nodeKey, "category"))
                            category = tmpObj.toString();
                        if (TextUtils.equals(nodeKey, "hqzdrq"))
                            hqzdrq = tmpObj.toString();
                        if (TextUtils.equals(nodeKey, "gjzcrq"))
                            gjzcrq = tmpObj.toString();

                        if (TextUtils.equals(nodeKey, "yxqrq"))
                            yxqrq = tmpObj.toString();
                        if (TextUtils.equals(nodeKey, "color"))
                            color = tmpObj.toString();
                        if (TextUtils.equals(nodeKey, "goods"))
                            goods = tmpObj.toString();
                        if (TextUtils.equals(nodeKey, "flows"))
                            flows = tmpObj.toString();
                    }
                }
                // Reached once the loop ends, so an object with no matching keys, such as {},
                // still returns true.
                ret = true;
            } catch (JSONException e) {
            }
        }
        // false means the object was null or a JSONException stopped the loop; fields assigned
        // before the exception keep their new values.
        return ret;
    }

}
