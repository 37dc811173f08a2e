/*
 * Runs SQL looked up by key through a Spring NamedParameterJdbcTemplate, so parameters bind by
 * name from the map. Each keyed call first asks the SqlTemplate for the SQL text; the paged and
 * count calls then rewrite it through the Dialect. All three collaborators are set through setters
 * and must be set before the first query.
 */
package com.dallanex.uniquery.impl;

import com.dallanex.uniquery.Dialect;
import com.dallanex.uniquery.IUniQueryService;
import com.dallanex.uniquery.SqlTemplate;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.jdbc.core.namedparam.NamedParameterJdbcTemplate;

public class UniQueryServiceImpl implements IUniQueryService {
	private static Log log = LogFactory.getLog(UniQueryServiceImpl.class);

	private SqlTemplate sqlTemplate = null;
	private NamedParameterJdbcTemplate jt = null;
	
	private Dialect dialect;
	
	public UniQueryServiceImpl() {
	}
	

	public void setDialect(Dialect dialect) {
		this.dialect = dialect;
	}

	public void setSqlTemplate(SqlTemplate sqlTemplate) {
		this.sqlTemplate = sqlTemplate;
	}

	public void setJt(NamedParameterJdbcTemplate jt) {
		this.jt = jt;
	}

	public  List<Map<String, Object>> query(String sqlKey,Map<String, Object> map) {
		String sql = sqlTemplate.getSql(sqlKey, map);
		return queryForList(sql, map);
	}
	/**
	 * @param sql
	 * @param map
	 * @return
	 */
	private List<Map<String, Object>> queryForList(String sql, Map<String, Object> map){
		return jt.queryForList(sql, map);
	}
	public List<Map<String, Object>> queryPageList(String sqlKey, Map<String, Object> map,int offset,int limit) {
		String sql = sqlTemplate.getSql(sqlKey, map);
		// A null map is replaced only after the template has rendered the SQL, so the dialect
		// always receives a non-null map.
		if(map == null){
			map = new HashMap<String, Object>();
		}
		if (log.isDebugEnabled())
		{
			log.debug(new StringBuilder().append(
					"execute the query sql:[").append(sql).append("]")
					.toString());
		}
		// The same map goes on to the query, so any entries the dialect puts into it are bound as
		// parameters.
		sql= dialect.getPageSql(sql, offset, limit, map);
		
		return queryForList(sql, map);
	}

	public Long queryCount(String sqlKey, Map<String, Object> map) {
		// The template's SQL is wrapped by the dialect into a count query, which runs with the
		// same parameters.
		String sql = dialect.getCountString(sqlTemplate.getSql(sqlKey, map));
		return jt.queryForLong(sql, map);
	}
	
	/**
	 * Takes SQL text rather than a key, and expects the query to yield one row.
	 */
	public Map<String,Object> queryForMap(String sql,Map<String, Object> map){
		return jt.queryForMap(sql, map);
	}
	
	public static void main(String[] args) {
		
	
	}



}
