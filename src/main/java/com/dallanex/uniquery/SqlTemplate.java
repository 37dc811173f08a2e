/*
 * Resolves a SQL key to its mapper, or to SQL rendered with parameters.
 */
package com.dallanex.uniquery;

import java.util.Map;

public interface SqlTemplate {
	  public String getSql(String sqlKey, Map<String,Object> params);
	  
	  public SqlMapper getSqlMapper(String sqlKey);
}
