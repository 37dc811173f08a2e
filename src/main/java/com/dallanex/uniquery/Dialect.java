/*
 * Contract for turning a query into a paged or count query, with shared parameter-name constants.
 */
package com.dallanex.uniquery;

import java.util.Map;

public interface Dialect {
	String ROWS_COUNT = "ROWS_COUNT";
	String OFFSET = "OFFSET";
	String LIMIT = "LIMIT";
	String getPageSql(String sql, int offset, int limit, Map<String, Object> map);
	String getCountString(String sql);
}
