/*
 * Pins the exact JSON that JsonUtil produces: a page as total then rows, an error as errorCode
 * then msg, and a Timestamp as text to the minute.
 */
package com.dallanex.uniquery.util;

import static org.junit.Assert.assertEquals;

import java.sql.Timestamp;
import java.util.Collections;
import java.util.Map;

import org.junit.Test;

public class JsonUtilTest {

	@Test
	public void pageGivesTotalAndRows() throws Exception {
		Map<String, Object> row = Collections.<String, Object>singletonMap("ID", 3);
		assertEquals("{\"total\":7,\"rows\":[{\"ID\":3}]}", JsonUtil.toJson(7, Collections.singletonList(row)));
	}

	@Test
	public void errorGivesCodeAndMsg() throws Exception {
		assertEquals("{\"errorCode\":\"404\",\"msg\":\"no such book\"}", JsonUtil.jsonError("404", "no such book"));
	}

	@Test
	public void timestampAfterMidnightPrintsHourZero() throws Exception {
		// Half past midnight checks that the hour prints as 00; a 12-hour or 1-to-24 hour pattern
		// would print 12 or 24.
		assertEquals("\"2026-12-16 00:30\"", JsonUtil.toJson(Timestamp.valueOf("2026-12-16 00:30:00")));
	}
}
