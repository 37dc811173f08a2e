/*
 * Queries addressed by SQL key plus a named-parameter map, returning rows as column-to-value maps:
 * all rows, one page, or a count.
 */
package com.dallanex.uniquery;

import java.util.List;
import java.util.Map;

public interface IUniQueryService {

   public List<Map<String, Object>> query(String sqlKey, Map<String, Object> map);
   public List<Map<String, Object>> queryPageList(String sqlKey, Map<String, Object> map,int offset,int limit);
   public Long queryCount(String sqlKey, Map<String, Object> map);
   public Map<String, Object> queryForMap(String sql,Map<String, Object> map);
}
