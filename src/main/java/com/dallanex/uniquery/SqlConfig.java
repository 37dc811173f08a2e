package com.dallanex.uniquery;

/**
 *	sql 配置信息加载接口
 *
 */
public interface SqlConfig {

	/**
	 * 重新加载配置信息
	 * @param dist
	 */
	void reload(String dist);
	/**
	 * 获取sql所在的容器
	 * @param sqlKey
	 * @return
	 */
	SqlMapper getSqlMapper(String sqlKey);
	/**
	 * 动态增加sql配置
	 * @param sqlKey
	 * @param sqlMapper
	 */
	void addSqlMapper(String sqlKey,SqlMapper sqlMapper);
}
