/*
 * Holds one SQL statement together with the key it is registered under.
 */
package com.dallanex.uniquery;

public interface SqlMapper {
	/**
	 * sql的命名空间的id
	 * @return
	 */
	String getSqlKey();
	String getSql();
	
}
