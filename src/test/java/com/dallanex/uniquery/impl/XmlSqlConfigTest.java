/*
 * Checks that the default XmlSqlConfig loads mapper files keyed as namespace.id, keeps what it
 * loaded when reload names a missing file, and loads nothing from a missing mapper directory.
 */
package com.dallanex.uniquery.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class XmlSqlConfigTest {

	@Test
	public void loadsMapperFilesKeyedNamespaceDotId() {
		XmlSqlConfig config = new XmlSqlConfig();
		assertEquals("book.all", config.getSqlMapper("book.all").getSqlKey());
		assertEquals("select id, title from book order by id", config.getSqlMapper("book.all").getSql());
	}

	@Test
	public void failedReloadKeepsWhatWasLoaded() {
		XmlSqlConfig config = new XmlSqlConfig();
		config.reload("no-such.xml");
		assertEquals("book.all", config.getSqlMapper("book.all").getSqlKey());
	}

	@Test
	public void missingMapperDirLoadsNothing() {
		// No exception is expected; the lookup just gives null.
		assertNull(new XmlSqlConfig("nope").getSqlMapper("book.all"));
	}
}
