/*
 * Holds an error code and its message, both fixed in the constructor because the class has no
 * setters.
 */
package com.dallanex.uniquery.util;

/**
 * An error code and its message, for JsonUtil.
 */
public class ResultMsg {
	private String errorCode;
	private String msg;

	public ResultMsg(String errorCode, String msg) {
		this.errorCode = errorCode;
		this.msg = msg;
	}

	public String getErrorCode() {
		return errorCode;
	}

	public String getMsg() {
		return msg;
	}
}
