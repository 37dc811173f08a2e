/*
 * Keeps sql mappers in a HashMap keyed by sqlKey. Lookups and additions go straight to that map,
 * so adding under an existing key replaces the earlier mapper.
 */
package com.dallanex.uniquery.impl;

import com.dallanex.uniquery.SqlConfig;
import com.dallanex.uniquery.SqlMapper;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps the loaded sql mappers by sqlKey; subclasses fill sqlConfigCache.
 */
public abstract class BaseSqlConfig implements SqlConfig {
	protected Map<String, SqlMapper> sqlConfigCache = new HashMap<String, SqlMapper>();

	public SqlMapper getSqlMapper(String sqlKey) {
		// A key that was never added gives null.
		return sqlConfigCache.get(sqlKey);
	}

	public void addSqlMapper(String sqlKey, SqlMapper sqlMapper) {
		sqlConfigCache.put(sqlKey, sqlMapper);
	}
}
