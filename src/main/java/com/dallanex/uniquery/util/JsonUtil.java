/*
 * Serializes objects to JSON with one shared Jackson mapper, wrapping page results and error codes
 * in objects first.
 */
package com.dallanex.uniquery.util;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Map;

import org.codehaus.jackson.map.ObjectMapper;

public class JsonUtil {

    private  static ObjectMapper mapper = new ObjectMapper();
    private static DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm");
    static{
    	// Dates are written as yyyy-MM-dd HH:mm, so seconds are dropped.
    	mapper.getSerializationConfig().setDateFormat(df);
    }
	public static String toJson(Object o) throws Exception{
		 return mapper.writeValueAsString(o);
	}
	public static String toJson(long cnt, List<Map<String,Object>> data) throws Exception {
		// The total count cnt travels together with the page data in one object.
		PageResult p = new PageResult(cnt,data);
		return toJson(p);
	}
    public static String jsonError(String errorCode,String msg) throws Exception{
    	ResultMsg p = new ResultMsg(errorCode,msg);
    	return toJson(p);
    }
}
