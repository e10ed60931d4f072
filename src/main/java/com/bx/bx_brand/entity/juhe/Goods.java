/*
 * Holds a goods code and a goods name as strings that start empty. Text goes through
 * parserJson(String) into parserJson(JSONObject), which fills the two fields from the keys
 * goodscode and goodsname in any letter case. It writes the fields directly, so no listener fires;
 * the setters are the path that notifies change listeners.
 */
package com.bx.bx_brand.entity.juhe;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class Goods extends ServiceBaseEntity{

    public String getGoodsCode() {
        return goodsCode;
    }

    public void setGoodsCode(String goodsCode) {
        if (this.goodsCode!=goodsCode){
            String oldValue = this.goodsCode;
            this.goodsCode = goodsCode;
            triggerAttributeChangeListener("goodsCode", oldValue, this.goodsCode);
        }
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        if (this.goodsName!=goodsName){
            String oldValue = this.goodsName;
            this.goodsName = goodsName;
            triggerAttributeChangeListener("goodsName", oldValue, this.goodsName);
        }
    }

    private String goodsCode;
    private String goodsName;

    public Goods(){
        goodsCode = "";
        goodsName = "";
    }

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
     * Returns false only for a null object or a JSONException. An object without either key
     * returns true and leaves the fields as they were, since nothing is reset first.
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
                if (!json.isNull(key)) {
                    Object value = json.get(key);
                    if (value != null) {
                        key = key.trim().toLowerCase();
                        if (TextUtils.equals(key, "goodscode")) {
                            // toString() keeps a numeric code as text, so 901 is stored as "901".
                            goodsCode = value.toString();
                        }
                        if (TextUtils.equals(key, "goodsname")) {
                            goodsName = value.toString();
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
