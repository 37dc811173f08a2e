/*
 * Creates an in-memory H2 book table and wires the XML config, template, dialect and JDBC template
 * into the query service. It then prints JSON for a filtered query, a count with one page, a
 * single row fetched by raw sql, and an error.
 */
package com.dallanex.uniquery;

import com.dallanex.uniquery.impl.MySqlDialect;
import com.dallanex.uniquery.impl.SqlTemplateImpl;
import com.dallanex.uniquery.impl.UniQueryServiceImpl;
import com.dallanex.uniquery.impl.XmlSqlConfig;
import com.dallanex.uniquery.util.JsonUtil;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.springframework.jdbc.core.namedparam.NamedParameterJdbcTemplate;
import org.springframework.jdbc.datasource.DriverManagerDataSource;

/**
 * Runs the mapper file config/query/book.xml on a small in-memory H2 book table.
 */
public class Example {

	/**
	 * Makes and fills the book table in H2 database dbName and wires the service over it.
	 */
	public static IUniQueryService wire(String dbName, SqlConfig sqlConfig) {
		// DB_CLOSE_DELAY=-1 keeps the in-memory database alive after a connection closes.
		// DriverManagerDataSource opens a new connection for each call, so without it the table
		// would vanish between statements.
		NamedParameterJdbcTemplate jt = new NamedParameterJdbcTemplate(
				new DriverManagerDataSource("jdbc:h2:mem:" + dbName + ";DB_CLOSE_DELAY=-1"));
		// The create fails if dbName was already used in this JVM, which is why main passes
		// "example" and the test passes "service".
		jt.getJdbcOperations().execute("create table book(id int primary key, title varchar(50), price int, published timestamp)");
		jt.getJdbcOperations().execute("insert into book values (1, 'Dune', 12, '2026-12-16 00:30:00'),"
				+ " (2, 'Emma', 8, '2026-03-01 09:15:00'), (3, 'Ulysses', 20, '2026-07-04 18:00:00'),"
				+ " (4, 'Beloved', 15, '2026-10-10 23:45:00')");
		SqlTemplateImpl sqlTemplate = new SqlTemplateImpl();
		sqlTemplate.setSqlConfig(sqlConfig);
		UniQueryServiceImpl service = new UniQueryServiceImpl();
		service.setSqlTemplate(sqlTemplate);
		service.setJt(jt);
		service.setDialect(new MySqlDialect());
		return service;
	}

	public static void main(String[] args) throws Exception {
		IUniQueryService service = wire("example", new XmlSqlConfig());
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("minPrice", 10);
		System.out.println(JsonUtil.toJson(service.query("book.byMinPrice", params)));
		// Offset 1 and limit 2 over the three rows priced 10 or more (ids 1, 3 and 4) give ids 3
		// and 4; the count is 3.
		System.out.println(JsonUtil.toJson(service.queryCount("book.byMinPrice", params),
				service.queryPageList("book.byMinPrice", params, 1, 2)));
		// queryForMap takes sql text here instead of a sqlKey.
		System.out.println(JsonUtil.toJson(service.queryForMap("select id, title from book where id = :id",
				Collections.<String, Object>singletonMap("id", 2))));
		System.out.println(JsonUtil.jsonError("404", "no such book"));
	}
}
