/*
 * Holds a search response as a list of MarkInfo items built from JSON. parserJson looks through
 * the top-level keys, and when a "data" key holds a JSON array it turns each element into a
 * MarkInfo and appends it to the list that getData returns.
 */
package com.bx.bx_brand.entity.juhe;

import android.text.TextUtils;

import com.bx.bx_brand.entity.getmark.MarkInfo;
import com.bx.frame.parser.ServiceBaseEntity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 检索结果
 */
public class SearchResult extends ServiceBaseEntity {
	/**搜索结果对象列表**/
	private List<MarkInfo> data;
	
	public SearchResult() {
		data = new ArrayList<MarkInfo>();
	}

	public List<MarkInfo> getData() {
		return data;
	}

	public void setData(List<MarkInfo> data) {
		// Compares references, not contents: passing the same list object fires no listener, but
		// an equal, distinct list does.
		if(this.data != data){
			List<MarkInfo> oldValue = this.data;
			this.data = data;
			triggerAttributeChangeListener("data", oldValue, this.data);
		}
	}

	@Override
	public boolean parserJson(JSONObject obj) {
		boolean bRet = false;
		if(obj != null){
			try {
				Iterator<?> keys = obj.keys();
				while(keys.hasNext()){
					String key= keys.next().toString();
					if(!obj.isNull(key)){
						Object val = obj.get(key);
						if(val != null){
							String ilowkey = key.trim().toLowerCase();
							if(TextUtils.equals(ilowkey, "data") && (val instanceof JSONArray)){
								//搜索结果对象列表
								JSONArray jas = (JSONArray)val;
								int jcount = jas.length();
								// Appends without clearing first, so parsing two responses of 3
								// items each leaves 6 in the list.
								for(int i = 0; i < jcount; i++){
									// A non-object element throws JSONException, so the method
									// returns false, but the items added before it stay in the
									// list.
									JSONObject joi = jas.getJSONObject(i);
									MarkInfo citem = new MarkInfo();
									citem.parserJson(joi);
									data.add(citem);
								}
							}	
						}
					}
				}
				bRet = true;
			} catch (JSONException e) {
			}
		}
		
		return bRet;
	}

}
