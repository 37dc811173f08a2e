/*
 * Wraps a query for paging or for counting. Paging appends named placeholders and puts their
 * values into the caller's parameter map, so that map must accept puts.
 */
package com.dallanex.uniquery.impl;

import com.dallanex.uniquery.Dialect;

import java.util.Map;

/**
 * Paging with "limit :LIMIT offset :OFFSET", as MySQL, PostgreSQL and H2 take it.
 */
public class MySqlDialect implements Dialect {

	public String getPageSql(String sql, int offset, int limit, Map<String, Object> map) {
		map.put(OFFSET, offset);
		map.put(LIMIT, limit);
		return new StringBuilder(sql).append(" limit :").append(LIMIT).append(" offset :").append(OFFSET).toString();
	}

	public String getCountString(String sql) {
		// The inner query gets the alias t because MySQL and PostgreSQL reject a derived table
		// that has no name.
		return new StringBuilder("select count(1) ").append(ROWS_COUNT).append(" from (").append(sql).append(") t").toString();
	}
}
