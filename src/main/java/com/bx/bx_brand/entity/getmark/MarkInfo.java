/*
 * Holds one trademark record: a set of string fields, a selection flag, and lists of Goods and
 * Flow items, filled from a JSON object. Most string setters fire triggerAttributeChangeListener
 * from ServiceBaseEntity with the attribute name, old value and new value, but only when the
 * reference changes. The privateDate, remainCount, applicantOther1/2, applicantEn and addressEn
 * setters assign without notifying. parserJson(String) builds a JSONObject and hands it to
 * parserJson(JSONObject). That method writes the fields directly, so no change events fire while
 * parsing. It also appends array entries under "goods" and "flow" to the lists the constructor
 * creates.
 */
package com.bx.bx_brand.entity.getmark;

import android.text.TextUtils;

import com.bx.bx_brand.entity.juhe.Flow;
import com.bx.bx_brand.entity.juhe.Goods;
import com.bx.frame.parser.ServiceBaseEntity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each field with a notifying setter starts as an empty string. Fields with plain setters, such as
 * remainCount and applicantEn, start as null and are never filled by parserJson.
 */
public class MarkInfo extends ServiceBaseEntity {
	/**
	 * 增加列表选中状态的变量
	 */
	private boolean clickFlag;
	
	/**
	 * Null until setAddressEn is called. parserJson has no branch for it, and its setter does not
	 * notify listeners.
	 */
	private String addressEn;
	
	/**
	 * The two lists must exist before parserJson runs, because it appends to them without checking
	 * for null. The goods and flows strings start empty rather than null.
	 */
	public MarkInfo(){
		super();
		clickFlag = false;
		goods = "";
		flows = "";
		goodss = new ArrayList<Goods>();
		flow = new ArrayList<Flow>();
	}
	
	/**
	 * 是否被选
	 */
	public boolean getClickFlag(){
		return clickFlag;
	}
	public void setClickFlag(boolean clickFlag){
		this.clickFlag = clickFlag;
	}
	/**
	 * 系统id
	 */
	private String systemid = "";
	public String getSystemid() {
		return systemid;
	}

	public void setSystemid(String systemid) {
		// The test compares references, not contents. A different String object with the same text
		// still counts as a change and fires the listener, while passing the same object fires
		// nothing. The other notifying setters below follow this same pattern.
		if (this.systemid != systemid){
			Object oldvalue = this.systemid;
			this.systemid = systemid;
			triggerAttributeChangeListener("systemid", oldvalue, this.systemid);
		}
	}
	/**
	 * 注册号
	 */
	private String regNo = "";
	public String getRegNo() {
		return regNo;
	}
	
	public void setRegNo(String regNo) {
		if (this.regNo != regNo){
			Object oldvalue = this.regNo;
			this.regNo = regNo;
			triggerAttributeChangeListener("regNo", oldvalue, this.regNo);
		}
	}
	/**
	 * 国际分类
	 */
	private String intCls = "";
	public String getIntCls() {
		return intCls;
	}
	
	public void setIntCls(String intCls) {
		if (this.intCls != intCls){
			Object oldvalue = this.intCls;
			this.intCls = intCls;
			triggerAttributeChangeListener("intCls", oldvalue, this.intCls);
		}
	}
	/**
	 * 商标图样
	 */
	private String tmImg = "";
	public String getTmImg() {
		return tmImg;
	}
	
	public void setTmImg(String tmImg) {
		if (this.tmImg != tmImg){
			Object oldvalue = this.tmImg;
			this.tmImg = tmImg;
			triggerAttributeChangeListener("tmImg", oldvalue, this.tmImg);
		}
	}
	/**
	 * 商标名称
	 */
	private String tmName = "";
	public String getTmName() {
		return tmName;
	}
	
	public void setTmName(String tmName) {
		if (this.tmName != tmName){
			Object oldvalue = this.tmName;
			this.tmName = tmName;
			triggerAttributeChangeListener("tmName", oldvalue, this.tmName);
		}
	}
	/**
	 * 申请人名称
	 */
	private String applicantCn = "";
	public String getApplicantCn() {
		return applicantCn;
	}
	
	public void setApplicantCn(String applicantCn) {
		if (this.applicantCn != applicantCn){
			Object oldvalue = this.applicantCn;
			this.applicantCn = applicantCn;
			triggerAttributeChangeListener("applicantCn", oldvalue, this.applicantCn);
		}
	}
	/**
	 * 申请日期
	 */
	private String appDate = "";
	public String getAppDate() {
		return appDate;
	}
	
	public void setAppDate(String appDate) {
		if (this.appDate != appDate){
			Object oldvalue = this.appDate;
			this.appDate = appDate;
			triggerAttributeChangeListener("appDate", oldvalue, this.appDate);
		}
	}
	/**
	 * 初审公告期号
	 */
	private String announcementIssue = "";
	public String getAnnouncementIssue() {
		return announcementIssue;
	}
	
	public void setAnnouncementIssue(String announcementIssue) {
		if (this.announcementIssue != announcementIssue){
			Object oldvalue = this.announcementIssue;
			this.announcementIssue = announcementIssue;
			triggerAttributeChangeListener("announcementIssue", oldvalue, this.announcementIssue);
		}
	}
	/**
	 * 初审公告日期
	 */
	private String announcementDate = "";
	public String getAnnouncementDate() {
		return announcementDate;
	}
	
	public void setAnnouncementDate(String announcementDate) {
		if (this.announcementDate != announcementDate){
			Object oldvalue = this.announcementDate;
			this.announcementDate = announcementDate;
			triggerAttributeChangeListener("announcementDate", oldvalue, this.announcementDate);
		}
	}
	/**
	 * 注册公告期号
	 */
	private String regIssue = "";
	public String getRegIssue() {
		return regIssue;
	}
	
	public void setRegIssue(String regIssue) {
		if (this.regIssue != regIssue){
			Object oldvalue = this.regIssue;
			this.regIssue = regIssue;
			triggerAttributeChangeListener("regIssue", oldvalue, this.regIssue);
		}
	}
	/**
	 * 注册公告日期
	 */
	private String regDate = "";
	public String getRegDate() {
		return regDate;
	}
	
	public void setRegDate(String regDate) {
		if (this.regDate != regDate){
			Object oldvalue = this.regDate;
			this.regDate = regDate;
			triggerAttributeChangeListener("regDate", oldvalue, this.regDate);
		}
	}
	/**
	 * 代理人全称
	 */
	private String agent = "";
	public String getAgent() {
		return agent;
	}
	
	public void setAgent(String agent) {
		if (this.agent != agent){
			Object oldvalue = this.agent;
			this.agent = agent;
			triggerAttributeChangeListener("agent", oldvalue, this.agent);
		}
	}
	/**
	 * 申请状态
	 */
	private String currentStatus = "";
	public String getCurrentStatus() {
		return currentStatus;
	}
	
	public void setCurrentStatus(String currentStatus) {
		if (this.currentStatus != currentStatus){
			Object oldvalue = this.currentStatus;
			this.currentStatus = currentStatus;
			triggerAttributeChangeListener("currentStatus", oldvalue, this.currentStatus);
		}
	}
	/**
	 * 身份证号
	 */
	private String idCardNo = "";
	public String getIdCardNo() {
		return idCardNo;
	}
	
	public void setIdCardNo(String idCardNo) {
		if (this.idCardNo != idCardNo){
			Object oldvalue = this.idCardNo;
			this.idCardNo = idCardNo;
			triggerAttributeChangeListener("idCardNo", oldvalue, this.idCardNo);
		}
	}
	/**
	 * 申请人地址
	 */
	private String addressCn = "";
	public String getAddressCn() {
		return addressCn;
	}
	
	public void setAddressCn(String addressCn) {
		if (this.addressCn != addressCn){
			Object oldvalue = this.addressCn;
			this.addressCn = addressCn;
			triggerAttributeChangeListener("addressCn", oldvalue, this.addressCn);
		}
	}
	/**
	 * 商标类型
	 */
	private String category = "";
	public String getCategory() {
		return category;
	}
	
	public void setCategory(String category) {
		if (this.category != category){
			Object oldvalue = this.category;
			this.category = category;
			triggerAttributeChangeListener("category", oldvalue, this.category);
		}
	}
	/**
	 * 后期指定日期
	 */
	private String hqzdrq = "";
	public String getHqzdrq() {
		return hqzdrq;
	}
	
	public void setHqzdrq(String hqzdrq) {
		if (this.hqzdrq != hqzdrq){
			Object oldvalue = this.hqzdrq;
			this.hqzdrq = hqzdrq;
			triggerAttributeChangeListener("hqzdrq", oldvalue, this.hqzdrq);
		}
	}
	/**
	 * 国际注册日期
	 */
	private String gjzcrq = "";
	public String getGjzcrq() {
		return gjzcrq;
	}
	
	public void setGjzcrq(String gjzcrq) {
		if (this.gjzcrq != gjzcrq){
			Object oldvalue = this.gjzcrq;
			this.gjzcrq = gjzcrq;
			triggerAttributeChangeListener("gjzcrq", oldvalue, this.gjzcrq);
		}
	}
	/**
	 * 有效期日期
	 */
	private String yxqrq = "";
	public String getYxqrq() {
		return yxqrq;
	}
	
	public void setYxqrq(String yxqrq) {
		if (this.yxqrq != yxqrq){
			Object oldvalue = this.yxqrq;
			this.yxqrq = yxqrq;
			triggerAttributeChangeListener("yxqrq", oldvalue, this.yxqrq);
		}
	}
	/**
	 * 颜色
	 */
	private String color = "";
	public String getColor() {
		return color;
	}
	
	public void setColor(String color) {
		if (this.color != color){
			Object oldvalue = this.color;
			this.color = color;
			triggerAttributeChangeListener("color", oldvalue, this.color);
		}
	}
	/**
	 * 优先权时间
	 */
	private String privateDate = "";
	public String getPrivateDate() {
		return privateDate;
	}
	
	/**
	 * Unlike the setters above, this one fires no change event, although parserJson does fill the
	 * field from the "privatedate" key.
	 */
	public void setPrivateDate(String privateDate) {
		this.privateDate = privateDate;
	}
	/**
	 * 续展还可以申请的时间
	 */
	private String remainCount;
	
	/**
	 * Returns null unless setRemainCount was called, since the field has no initial value and
	 * parserJson never sets it.
	 */
	public String getRemainCount() {
		return remainCount;
	}

	public void setRemainCount(String remainCount) {
		this.remainCount = remainCount;
	}
	
	/**
	 * Both applicantOther fields are set only through their setters. They stay null after parsing.
	 */
	private String applicantOther1;
	
	private String applicantOther2;

	public String getApplicantOther1() {
		return applicantOther1;
	}

	public void setApplicantOther1(String applicantOther1) {
		this.applicantOther1 = applicantOther1;
	}

	public String getApplicantOther2() {
		return applicantOther2;
	}

	public void setApplicantOther2(String applicantOther2) {
		this.applicantOther2 = applicantOther2;
	}
	/**
	 * 申请人英文名称
	 */
	private String applicantEn;

	public String getApplicantEn() {
		return applicantEn;
	}

	public void setApplicantEn(String applicantEn) {
		this.applicantEn = applicantEn;
	}
	
	public String getAddressEn() {
		return addressEn;
	}

	public void setAddressEn(String addressEn) {
		this.addressEn = addressEn;
	}
	
	/**
	 * The getter returns this list itself, so callers that add to it change the record. parserJson
	 * appends to it and never clears it.
	 */
	private List<Goods>  goodss;
	
	private List<Flow>  flow;
	
	public List<Goods> getGoodss() {
		return goodss;
	}

	/**
	 * The change event is reported under the name "goods", the same name that setGoods uses for
	 * the string field.
	 */
	public void setGoodss(List<Goods> goodss) {
		if (this.goodss != goodss){
			Object oldvalue = this.goodss;
			this.goodss = goodss;
			triggerAttributeChangeListener("goods", oldvalue, this.goodss);
		}
	}
	
	public List<Flow> getFlow() {
		return flow;
	}

	/**
	 * Replacing the list means later parserJson calls append to the new list, and it must not be
	 * null.
	 */
	public void setFlow(List<Flow> flow) {
		if (this.flow != flow){
			Object oldvalue = this.flow;
			this.flow = flow;
			triggerAttributeChangeListener("flow", oldvalue, this.flow);
		}
	}
	/**
	 * 商品
	 */
	private String goods;
	
	public String getGoods() {
		return goods;
	}

	/**
	 * parserJson also sets this string when "goods" holds an array. In that case it gets the
	 * array's JSON text while the items go into goodss.
	 */
	public void setGoods(String goods) {
		if (this.goods != goods){
			Object oldvalue = this.goods;
			this.goods = goods;
			triggerAttributeChangeListener("goods", oldvalue, this.goods);
		}
	}
	
	/**
	 * 流程
	 */
	private String flows;
	
	public String getFlows() {
		return flows;
	}

	public void setFlows(String flows) {
		if (this.flows != flows){
			Object oldvalue = this.flows;
			this.flows = flows;
			triggerAttributeChangeListener("flows", oldvalue, this.flows);
		}
	}

	@Override
	public boolean parserJson(String jsonstring) {
		boolean rst = false;
		
		if (!TextUtils.isEmpty(jsonstring)){
			try{
				JSONObject json = new JSONObject(jsonstring);
				rst = parserJson(json);
			}catch (JSONException e) {
				e.printStackTrace();
			}
		}
		
		return rst;
	}

	@Override
	public boolean parserJson(JSONObject json) {
		// Returns false only for a null object or a JSONException raised mid-walk. In the
		// exception case, fields assigned before the failure keep their new values.
		boolean rst = false;
		
		if (json != null){
			try{
				// Keys arrive in the JSONObject's own order. Each key is tested against every
				// branch below without else, so one key can match both the "goods" string branch
				// and the "goods" array branch.
				Iterator<String> keys = json.keys();
				while (keys.hasNext()){
					String key = keys.next()
							.toString();
					// JSON null values are skipped, so the matching field keeps whatever value it
					// had before the call.
					if (!json.isNull(key)) {
						Object val = json.get(key);
						
						if (val != null) {
							// Trimming and lowercasing make matching ignore case and surrounding
							// spaces. For example, " TmName " becomes "tmname" and sets tmName.
							// Locale.ROOT keeps the lowercasing independent of the device
							// language.
							key = key.trim()
									.toLowerCase(Locale.ROOT);
							if (TextUtils.equals(key, "systemid")){
								// toString turns non-string values into text. A number 25 becomes
								// "25", and a nested object becomes its JSON text.
								systemid = val.toString();
							}
							if (TextUtils.equals(key, "regno")){
								regNo = val.toString();
							}
							if (TextUtils.equals(key, "intcls")){
								intCls = val.toString();
							}
							if (TextUtils.equals(key, "tmimg")){
								tmImg = val.toString();
							}
							if (TextUtils.equals(key, "tmname")){
								tmName = val.toString();
							}
							if (TextUtils.equals(key, "applicantcn")){
								applicantCn = val.toString();
							}
							if (TextUtils.equals(key, "appdate")){
								appDate = val.toString();
							}
							if (TextUtils.equals(key, "announcementissue")){
								announcementIssue = val.toString();
							}
							if (TextUtils.equals(key, "announcementdate")){
								announcementDate = val.toString();
							}
							if (TextUtils.equals(key, "regissue")){
								regIssue = val.toString();
							}
							if (TextUtils.equals(key, "regdate")){
								regDate = val.toString();
							}
							if (TextUtils.equals(key, "agent")){
								agent = val.toString();
							}
							if (TextUtils.equals(key, "currentstatus")){
								currentStatus = val.toString();
							}
							if (TextUtils.equals(key, "idcardno")){
								idCardNo = val.toString();
							}
							if (TextUtils.equals(key, "addresscn")){
								addressCn = val.toString();
							}
							if (TextUtils.equals(key, "category")){
								category = val.toString();
							}
							if (TextUtils.equals(key, "hqzdrq")){
								hqzdrq = val.toString();
							}
							if (TextUtils.equals(key, "gjzcrq")){
								gjzcrq = val.toString();
							}
							if (TextUtils.equals(key, "yxqrq")){
								yxqrq = val.toString();
							}
							if (TextUtils.equals(key, "color")){
								color = val.toString();
							}
							// Keys with no branch, including "remaincount" or "applicanten", are
							// read and then ignored.
							if (TextUtils.equals(key, "privatedate")){
								privateDate = val.toString();
							}
							if (TextUtils.equals(key, "goods")){
								goods = val.toString();
							}
							if (TextUtils.equals(key, "flows")){
								flows = val.toString();
							}
							// Every array element must be a JSON object. Otherwise getJSONObject
							// throws, the loop ends, and the method returns false with only part
							// of the record filled.
							if(TextUtils.equals(key, "goods")&& val instanceof JSONArray){
								JSONArray jas = (JSONArray)val;
								int count = jas.length();
								for (int i = 0; i < count; i++) {
									JSONObject joi = jas.getJSONObject(i);
									Goods citem = new Goods();
									citem.parserJson(joi);
									// Items are appended to the existing list. Parsing twice into
									// the same instance therefore doubles the entries.
									goodss.add(citem);
								}
							}
							// This key is "flow", separate from the "flows" key that fills the
							// string field above. A JSON "flows" array is kept only as text.
							if(TextUtils.equals(key, "flow")&& val instanceof JSONArray){
								JSONArray jas = (JSONArray)val;
								int count = jas.length();
								for (int i = 0; i < count; i++) {
									JSONObject joi = jas.getJSONObject(i);
									Flow citem = new Flow();
									citem.parserJson(joi);
									flow.add(citem);
								}
							}
						}
					}
				}
				
				// Reached only when every key was handled without a JSONException.
				rst = true;
			}catch (JSONException e) {
			}
		}
		
		return rst;
	}
	
}
