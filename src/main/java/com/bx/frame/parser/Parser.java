/*
 * Turns a response string into an entity through one lazily created Parser. It instantiates the
 * given entity class by its no-argument constructor, runs the string through BxDes decoding, and
 * lets the entity fill itself via parserJson. Client entities are always decoded, while service
 * entities are decoded only when BxDes reports it is enabled. Empty input or any exception yields
 * null, and an empty decoded string yields an unfilled entity. parserType is only stored and
 * returned here.
 */
package com.bx.frame.parser;

import android.text.TextUtils;
import android.util.Log;

public class Parser {

	public enum ParserType {
		Json, Xml
	}

	private static Parser parser = null;
	private ParserType parserType = ParserType.Json;

	/**
	 * Being synchronized means concurrent first calls still create a single instance.
	 */
	public static synchronized Parser getSingleton() {
		if (null == parser) {
			parser = new Parser();
		}
		return parser;
	}

	private Parser() {
	}

	@SuppressWarnings("unchecked")
	public <T> T getParserClientEntity(
			Class<? extends ClientBaseEntity> clazz, String str) {
		ClientBaseEntity be = null;
		if (TextUtils.isEmpty(str)) {
			return null;
		}
		try {
			be = clazz.newInstance();
			String item = "";
			item = BxDes.getSingleton().decode(str);
			if (!TextUtils.isEmpty(item)) {
				be.parserJson(item);
			}
			// The cast is unchecked, so the caller's T must match clazz, or a ClassCastException
			// surfaces at the caller.
			return (T) be;
		} catch (InstantiationException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	@SuppressWarnings("unchecked")
	public <T> T getParserServiceEntity(
			Class<? extends ServiceBaseEntity> clazz, String str) {
		ServiceBaseEntity be = null;
		if (TextUtils.isEmpty(str)) {
			return null;
		}
		try {
			be = clazz.newInstance();

			String item = "";
			if (BxDes.getSingleton().isEnable()) {
				item = BxDes.getSingleton().decode(str);
			}else{
				item =str;
			}
			Log.i("item-->", item);
			if (!TextUtils.isEmpty(item)) {
				be.parserJson(item);
			}
			return (T) be;
		} catch (InstantiationException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	public ParserType getParserType() {
		return parserType;
	}

	public void setParserType(ParserType parserType) {
		this.parserType = parserType;
	}

}
