/*
 * Checks the service against the shared H2 book table: a key lookup with a bound parameter,
 * paging, counting, raw sql, and a builder added at runtime. The service is wired once for the
 * class over a static XmlSqlConfig, so a mapper added by one test stays visible to tests that run
 * after it.
 */
package com.dallanex.uniquery;

import static org.junit.Assert.assertEquals;

import com.dallanex.uniquery.impl.XmlSqlConfig;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;

public class UniQueryServiceTest {
	private static XmlSqlConfig sqlConfig = new XmlSqlConfig();
	private static IUniQueryService service;

	@BeforeClass
	public static void wire() {
		service = Example.wire("service", sqlConfig);
	}

	private static Map<String, Object> minPrice(int price) {
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("minPrice", price);
		return params;
	}

	private static String ids(List<Map<String, Object>> rows) {
		StringBuilder ids = new StringBuilder();
		for (Map<String, Object> row : rows) {
			// H2 returns column labels in upper case, so rows are read by "ID", and "TITLE"
			// further down.
			ids.append(row.get("ID")).append(" ");
		}
		return ids.toString().trim();
	}

	@Test
	public void queryBindsNamedParameter() {
		// Prices are 12, 8, 20 and 15 for ids 1 to 4; only id 2 falls below 10.
		assertEquals("1 3 4", ids(service.query("book.byMinPrice", minPrice(10))));
	}

	@Test
	public void queryPageListGivesTheSlice() {
		assertEquals("3 4", ids(service.queryPageList("book.byMinPrice", minPrice(10), 1, 2)));
		// book.all lists all four ids, so offset 1 skips id 1 and limit 2 stops after id 3.
		assertEquals("2 3", ids(service.queryPageList("book.all", null, 1, 2)));
	}

	@Test
	public void queryCountCountsTheFilteredRows() {
		assertEquals(3L, service.queryCount("book.byMinPrice", minPrice(10)).longValue());
	}

	@Test
	public void queryForMapRunsSqlText() {
		Map<String, Object> row = service.queryForMap("select title from book where id = :id",
				Collections.<String, Object>singletonMap("id", 2));
		assertEquals("Emma", row.get("TITLE"));
	}

	@Test
	public void addedSqlBuilderShapesSqlFromParams() {
		// ByTitle is a SqlBuilder, so SqlTemplateImpl calls getSql(params); the title key selects
		// the filtered query, which gives id 4.
		sqlConfig.addSqlMapper("book.byTitle", new ByTitle());
		assertEquals("4", ids(service.query("book.byTitle", Collections.<String, Object>singletonMap("title", "Beloved"))));
	}

	static class ByTitle implements SqlMapper, SqlBuilder {
		public String getSqlKey() {
			return "book.byTitle";
		}

		public String getSql() {
			return "select id from book order by id";
		}

		public String getSql(Map<String, Object> params) {
			// Without a title key it falls back to the fixed sql that lists every id.
			return params.containsKey("title") ? "select id from book where title = :title" : getSql();
		}
	}
}
