/*
 * A mapper whose key is namespace and id joined by a dot, such as "user.list".
 */
package com.dallanex.uniquery.impl;

public class XmlSqlMapper extends PojoSqlMapper {

	public XmlSqlMapper(String namespace, boolean useCache, String id,String sql) {
		this.sqlKey = new StringBuilder(String.valueOf(namespace)).append(".").append(id).toString();
		this.useCache = useCache;
		this.sql = sql;
	}
	
	

}
