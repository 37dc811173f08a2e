/*
 * Holds a mapper's key and fixed sql; its fields are protected and set by package or subclass
 * code.
 */
package com.dallanex.uniquery.impl;

import com.dallanex.uniquery.SqlMapper;

public class PojoSqlMapper implements SqlMapper {
	protected String sqlKey;
	protected boolean useCache;
	protected String sql;

	public String getSqlKey() {
		return sqlKey;
	}

	public String getSql() {
		return sql;
	}
}
