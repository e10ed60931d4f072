/*
 * Holds the reply to the mark list query: status, message and a viewnum count. The constructor
 * presets a status and message, and parserJson replaces them only with values present in the
 * reply, so a reply lacking those keys keeps the constructor's values. The String parserJson
 * parses text and delegates to the JSONObject form.
 */
package com.bx.bx_brand.entity.searchPatent;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class SearchMarkListService extends ServiceBaseEntity {
    /**
     * Zero until a reply supplies viewnum; parserJson assigns it directly, bypassing setViewnum
     * and its listener.
     */
    private int viewnum;

    public SearchMarkListService() {
        this.status = "4003003";
        this.message = "查询失败";
        this.viewnum = 0;
    }

    public int getViewnum() {
        return this.viewnum;
    }

    public void setViewnum(int viewnum) {
        if (this.viewnum != viewnum) {
            int oldValue = this.viewnum;
            this.viewnum = viewnum;
            triggerAttributeChangeListener("viewnum", oldValue, this.viewnum);
        }
    }

    @Override
    public boolean parserJson(String json) {
        boolean ret = false;
        // Null or empty input returns false and leaves every field at its current value.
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
                // Keys are trimmed and lowercased, so "Status" or " VIEWNUM" match; keys whose
                // values are JSON null are skipped.
                Iterator it = json.keys();
                while (it.hasNext()) {
                    String key = it.next().toString();
                    if (!json.isNull(key)) {
                        Object obj = json.get(key);
                        if (obj != null) {
                            String lowerKey = key.trim().toLowerCase();
                            if (TextUtils.equals(lowerKey, "status")) {
                                this.status = obj.toString();
                            }
                            if (TextUtils.equals(lowerKey, "message")) {
                                this.message = obj.toString();
                            }
                            if (TextUtils.equals(lowerKey, "viewnum")) {
                                // The value may be a JSON number or a numeric string; a
                                // decimal is cut to an int, an out-of-int-range value gives the
                                // nearest int, and non-numeric text leaves viewnum as it was.
                                this.viewnum = (int) json.optDouble(key, this.viewnum);
                            }
                        }
                    }
                }
                // Returns true for any non-null object, even one with no recognised key; a
                // JSONException ends the walk with false, keeping fields already assigned.
                ret = true;
            } catch (JSONException e) {
            }
        }
        return ret;
    }
}
