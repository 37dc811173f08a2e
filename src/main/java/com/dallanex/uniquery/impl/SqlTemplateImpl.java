/*
 * Turns a sqlKey into sql text by asking the SqlConfig for its mapper. setSqlConfig must run
 * before any lookup, because the field starts null.
 */
package com.dallanex.uniquery.impl;

import com.dallanex.uniquery.SqlBuilder;
import com.dallanex.uniquery.SqlConfig;
import com.dallanex.uniquery.SqlMapper;
import com.dallanex.uniquery.SqlTemplate;

import java.util.Map;

/**
 * Resolves a sqlKey through the SqlConfig; a mapper that is also a SqlBuilder builds its sql from
 * the params.
 */
public class SqlTemplateImpl implements SqlTemplate {
	private SqlConfig sqlConfig = null;

	public SqlTemplateImpl() {
	}

	public void setSqlConfig(SqlConfig sqlConfig) {
		this.sqlConfig = sqlConfig;
	}

	public String getSql(String sqlKey, Map<String, Object> params) {
		SqlMapper sqlMapper = getSqlMapper(sqlKey);
		// A builder receives the params and may choose its sql from them, while any other mapper
		// returns its fixed sql whatever the params are.
		if (sqlMapper instanceof SqlBuilder) {
			return ((SqlBuilder) sqlMapper).getSql(params);
		}
		return sqlMapper.getSql();
	}

	public SqlMapper getSqlMapper(String sqlKey) {
		return sqlConfig.getSqlMapper(sqlKey);
	}
}
