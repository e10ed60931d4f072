/*
 * Holds the reply to a request: a status, a message and a view count read from response JSON. The
 * constructor presets a failure status and message, and parserJson replaces each value only when
 * the response carries that key with a non-null value.
 */
package com.bx.bx_brand.entity.add;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class AddMarkInfoService extends ServiceBaseEntity{

    /**
     * Starts at 0, so a reply without a usable viewnum reads as 0 on a fresh object.
     */
    private int viewnum;

    public AddMarkInfoService() {
        status = "4003001";
        message = "添加失败";
        viewnum = 0;
    }

    public int getViewnum() {
        return viewnum;
    }

    public void setViewnum(int viewnum) {
        if(this.viewnum != viewnum) {
            int oldData = this.viewnum;
            this.viewnum = viewnum;
            // Fires listeners from ServiceBaseEntity only on a real change; parserJson bypasses
            // this and sets the field directly.
            triggerAttributeChangeListener("viewnum",oldData,this.viewnum);
        }
    }

    @Override
    public boolean parserJson(String json) {
        boolean ret = false;
        if (!TextUtils.isEmpty(json)) {
            try {
                JSONObject mJSONObject = new JSONObject(json);
                ret = parserJson(mJSONObject);
            } catch (JSONException e) {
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
                Iterator<?> it = json.keys();
                while (it.hasNext()) {
                    String key = it.next().toString();
                    if (json.isNull(key)) {
                        continue;
                    }
                    Object tmpObj = json.get(key);
                    if (tmpObj != null) {
                        // Trimmed and lowercased, so keys such as " Status " and "MESSAGE" match
                        // the checks below.
                        String nodeKey = key.trim().toLowerCase();
                        if (TextUtils.equals(nodeKey, "status")) {
                            status = tmpObj.toString();
                        }
                        if (TextUtils.equals(nodeKey, "message")) {
                            message = tmpObj.toString();
                        }
                        if(TextUtils.equals(nodeKey, "viewnum")) {
                            // A number or numeric text; "3.5" gives 3, and "" or other text
                            // leaves viewnum as it was.
                            viewnum = (int) json.optDouble(key, viewnum);
                        }
                    }
                }
                // true even when no key matched; a JSONException leaves false with any earlier
                // assignments kept.
                ret = true;
            } catch (JSONException e) {

            }
        }
        return ret;
    }
}
