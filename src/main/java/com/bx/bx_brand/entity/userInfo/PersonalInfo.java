/*
 * Models the user profile held inside the personal info reply: three text fields and five int
 * fields. Each has a getter and a setter that notifies the change listener. parserJson fills the
 * fields from a JSON object, matching keys case-insensitively, and assigns them directly, so no
 * listener fires during parsing. Fields start as empty strings and zeros, and any key a reply
 * omits keeps its previous value, which matters because GetPersonalInfoService parses into one
 * instance it keeps.
 */
package com.bx.bx_brand.entity.userInfo;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class PersonalInfo extends ServiceBaseEntity {

    /**
     * String fields start empty rather than null, so their getters return "" until a reply or
     * setter changes them.
     */
    private String realname = "";
    private String phone = "";
    private String headimg = "";
    /**
     * Int fields default to 0, which is what a new instance keeps for any numeric key a reply
     * omits.
     */
    private int flag = 0;
    private int usertype = 0;
    private int viewnum = 0;
    private int totalmoney = 0;
    private int state = 0;


    public String getRealname() {
        return realname;
    }

    public void setRealname(String realname) {
        // String setters compare references, so a new String with the same text still fires the
        // listener.
        if (this.realname != realname) {
            String oldValue = this.realname;
            this.realname = realname;
            triggerAttributeChangeListener("realname", oldValue, this.realname);
        }
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        if (this.phone != phone) {
            String oldValue = this.phone;
            this.phone = phone;
            triggerAttributeChangeListener("phone", oldValue, this.phone);
        }
    }

    public String getHeadimg() {
        return headimg;
    }

    public void setHeadimg(String headimg) {
        if (this.headimg != headimg) {
            String oldValue = this.headimg;
            this.headimg = headimg;
            triggerAttributeChangeListener("headimg", oldValue, this.headimg);
        }
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        // Int setters compare values, so setting the current value fires nothing.
        if (this.flag != flag) {
            int oldValue = this.flag;
            this.flag = flag;
            triggerAttributeChangeListener("flag", oldValue, this.flag);
        }
    }

    public int getUsertype() {
        return usertype;
    }

    public void setUsertype(int usertype) {
        if (this.usertype != usertype) {
            int oldValue = this.usertype;
            this.usertype = usertype;
            triggerAttributeChangeListener("usertype", oldValue, this.usertype);
        }
    }

    public int getViewnum() {
        return viewnum;
    }

    public void setViewnum(int viewnum) {
        if (this.viewnum != viewnum) {
            int oldValue = this.viewnum;
            this.viewnum = viewnum;
            triggerAttributeChangeListener("viewnum", oldValue, this.viewnum);
        }
    }

    public int getTotalmoney() {
        return totalmoney;
    }

    public void setTotalmoney(int totalmoney) {
        if (this.totalmoney != totalmoney) {
            int oldValue = this.totalmoney;
            this.totalmoney = totalmoney;
            triggerAttributeChangeListener("totalmoney", oldValue, this.totalmoney);
        }
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        if (this.state != state) {
            int oldValue = this.state;
            this.state = state;
            triggerAttributeChangeListener("state", oldValue, this.state);
        }
    }

    @Override
    public boolean parserJson(String json) {
        boolean ret = false;
        // Null or empty text returns false without touching any field; malformed text prints its
        // stack trace and returns false.
        if (!TextUtils.isEmpty(json)) {
            try {
                JSONObject jsonObject = new JSONObject(json);
                ret = parserJson(jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
                ret = false;
            }
        }
        return ret;
    }

    @Override
    public boolean parserJson(JSONObject json) {
        boolean ret = false;
        if (json != null) {
            try {
                // Keys are trimmed and lowercased before matching, so "RealName" sets realname;
                // keys with JSON null values and unknown keys are skipped.
                Iterator it = json.keys();
                while (it.hasNext()) {
                    String key = it.next().toString();
                    if (!json.isNull(key)) {
                        Object obj = json.get(key);
                        if (obj != null) {
                            String lowerKey = key.trim().toLowerCase();
                            if (TextUtils.equals(lowerKey, "realname")) {
                                // Text fields take obj.toString(), so a numeric value such as 42
                                // in the reply becomes the string "42".
                                this.realname = obj.toString();
                            }

                            if (TextUtils.equals(lowerKey, "phone")) {
                                this.phone = obj.toString();
                            }

                            if (TextUtils.equals(lowerKey, "headimg")) {
                                this.headimg = obj.toString();
                            }

                            if (TextUtils.equals(lowerKey, "flag")) {
                                // Numeric fields accept a JSON number or numeric string; "3" and 3
                                // both give 3, "3.5" gives 3, a value beyond int range the nearest
                                // int, and "" or other text leaves the field as it was.
                                this.flag = (int) json.optDouble(key, this.flag);
                            }

                            if (TextUtils.equals(lowerKey, "usertype")) {
                                // Same conversion as flag: a usertype of 2.9 is cast to 2.
                                this.usertype = (int) json.optDouble(key, this.usertype);
                            }

                            if (TextUtils.equals(lowerKey, "viewnum")) {
                                this.viewnum = (int) json.optDouble(key, this.viewnum);
                            }

                            if (TextUtils.equals(lowerKey, "totalmoney")) {
                                // totalmoney also passes through a double before the cast, so
                                // 12.75 becomes 12 and any fraction is dropped.
                                this.totalmoney = (int) json.optDouble(key, this.totalmoney);
                            }

                            if (TextUtils.equals(lowerKey, "state")) {
                                this.state = (int) json.optDouble(key, this.state);
                            }
                        }
                    }
                }
                // True once a non-null object is walked without a JSONException; if one occurs,
                // false is returned and fields assigned before it keep their new values.
                ret = true;
            } catch (JSONException e) {
            }
        }
        return ret;
    }

}
