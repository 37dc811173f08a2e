/*
 * Carries one page of rows together with the total row count. Both are set only in the
 * constructor, and the rows list is kept as given, not copied.
 */
package com.dallanex.uniquery.util;

import java.util.List;
import java.util.Map;

/**
 * One page of rows with the total count of rows, for JsonUtil.
 */
public class PageResult {
	private long total;
	private List<Map<String, Object>> rows;

	public PageResult(long total, List<Map<String, Object>> rows) {
		this.total = total;
		this.rows = rows;
	}

	public long getTotal() {
		return total;
	}

	public List<Map<String, Object>> getRows() {
		return rows;
	}
}
