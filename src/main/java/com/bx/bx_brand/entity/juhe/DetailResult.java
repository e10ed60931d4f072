/*
 * Wraps a MarkInfo held under the key "data". parserJson(JSONObject) passes that key's object
 * value to the MarkInfo created at construction. setData swaps the instance and notifies change
 * listeners.
 */
package com.bx.bx_brand.entity.juhe;

import android.text.TextUtils;

import com.bx.bx_brand.entity.getmark.MarkInfo;
import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class DetailResult extends ServiceBaseEntity{

    public MarkInfo getData() {
        return data;
    }

    public void setData(MarkInfo data) {
        if (this.data!=data){
            Object oldObj = this.data;
            this.data = data;
            triggerAttributeChangeListener("data", oldObj, this.data);
        }
    }

    /**
     * parserJson fills this instance in place, so a reference obtained from getData() before
     * parsing sees the parsed values.
     */
    public DetailResult(){
        this.data = new MarkInfo();
    }

    private MarkInfo data;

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
                if (!json.isNull(key)) {
                    Object value = json.get(key);
                    if (value != null) {
                        key = key.trim().toLowerCase();
                        if (TextUtils.equals(key, "data")) {
                            // A "data" value that is not an object, such as a string or an array,
                            // is ignored. MarkInfo's own boolean result is not used, so the
                            // returned flag covers only this level.
                            if (value instanceof JSONObject){
                                this.data.parserJson((JSONObject)value);
                            }
                        }
                    }
                }
            }
        } catch (JSONException e) {
            bFlag = false;
        }
        return bFlag;
    }

}
