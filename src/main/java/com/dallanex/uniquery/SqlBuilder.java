/*
 * Produces SQL text from a map of named parameter values.
 */
package com.dallanex.uniquery;

import java.util.Map;

public interface SqlBuilder {
	
	public String getSql(Map<String,Object> params);
}
