/*
 * Holds the reply to the personal info request: status, message and a nested PersonalInfo. The
 * String parserJson parses text and hands it to the JSONObject form. That form sets status and
 * message, and passes a results object on to the PersonalInfo already held in results.
 */
package com.bx.bx_brand.entity.userInfo;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class GetPersonalInfoService  extends ServiceBaseEntity {

    /**
     * Non-null after construction unless setResults is given null; parserJson fills this same
     * instance in place rather than replacing it, so earlier values stay wherever a new reply
     * omits a key.
     */
    private PersonalInfo results;

    public GetPersonalInfoService() {
        super();
        this.status = "4001002";
        this.message = "获取失败";
        this.results = new PersonalInfo();
    }

    public PersonalInfo getResults() {
        return results;
    }

    public void setResults(PersonalInfo results) {
        if (this.results != results) {
            PersonalInfo oldValue = this.results;
            this.results = results;
            triggerAttributeChangeListener("results", oldValue, this.results);
        }
    }

    @Override
    public boolean parserJson(String json) {
        boolean ret = false;
        // Null or empty text returns false without touching status, message or results.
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
                // Keys are trimmed and lowercased before matching, and keys with JSON null values
                // are skipped.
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
                            if(TextUtils.equals(lowerKey, "results")){
                                // Only a JSON object is parsed; a results value that is an array,
                                // string or number is ignored, and the nested parse's return value
                                // does not affect ret.
                                if(obj instanceof JSONObject){
                                    results.parserJson((JSONObject)obj);
                                }
                            }
                        }
                    }
                }
                // True for any non-null object walked without a JSONException, whether or not
                // results was present.
                ret = true;
            } catch (JSONException e) {
            }
        }
        return ret;
    }

}
