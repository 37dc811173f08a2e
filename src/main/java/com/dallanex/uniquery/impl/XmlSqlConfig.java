/*
 * Loads SQL statements from XML files into the mapper cache inherited from BaseSqlConfig. The
 * directory is resolved on the classpath as /config/<mapperDir>, "query" by default, and each
 * constructor loads every file in it at once. Each file is parsed with XmlUtil, and every <sql>
 * element under its root becomes an XmlSqlMapper; single files can later be loaded again by name.
 */
package com.dallanex.uniquery.impl;

import com.dallanex.uniquery.SqlMapper;
import com.dallanex.uniquery.util.XmlUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Iterator;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.dom4j.Document;
import org.dom4j.Element;
import org.springframework.core.io.Resource;
import org.springframework.core.io.support.PathMatchingResourcePatternResolver;
import org.springframework.core.io.support.ResourcePatternResolver;

public class XmlSqlConfig  extends BaseSqlConfig {
	protected final Log log = LogFactory.getLog(getClass());
	protected ResourcePatternResolver resourcePatternResolver = new PathMatchingResourcePatternResolver();
	
	/**
	 * Changing this after construction through setMapperDir loads nothing; it only changes where
	 * later reload(String) calls look.
	 */
	String mapperDir = "query"; 
	
	public XmlSqlConfig(String mapperDir) {
		this.mapperDir = mapperDir;
		loadConfig();
	}
	
	public XmlSqlConfig() {
		loadConfig();
	}
	
	private void loadConfig() {
		String dir = getMapperDir();
		// files is null for a missing dir or one that is not a directory; then nothing loads.
		File files[] = dir == null ? null : new File(dir).listFiles();
		// Every entry in the directory is read, whatever its name or type.
		for(int i =0;files != null && i<files.length; i++){
			// A file that fails to load throws, which ends the loop and the constructor.
			reload(files[i]);
		}
	}
	/**
	 * Each <sql> child becomes a mapper keyed namespace.id; useCache is true only for "true", in
	 * any case. The stream is closed once read.
	 */
	private void reload(InputStream input)  throws Exception{
		Document doc = null;
		try {
			doc = XmlUtil.fromXML(input, null);
		} finally {
			input.close();
		}
		Element root = doc.getRootElement();
		String useCache = root.attributeValue("useCache");
		String namespace = root.attributeValue("namespace");
		//mapper中的sql
		Iterator<Element> i = root.elementIterator("sql"); 
		Element e = null;
		SqlMapper sqlMapper = null;
		while(i.hasNext()){
			e = i.next();
			// useCache and namespace are read from the root element, so they apply to every
			// statement in the file.
			sqlMapper = new XmlSqlMapper(namespace,"true".equalsIgnoreCase(useCache),e.attributeValue("id"),e.getText());
			// An equal key replaces the earlier mapper, so the file loaded last wins.
			sqlConfigCache.put(sqlMapper.getSqlKey(), sqlMapper);
		}
	}
	private void reload(File dist) {
		log.debug(new StringBuilder("load sqlconfig :").append(dist.getAbsolutePath()).toString());
		InputStream input = null;
		try {
			input = new FileInputStream(dist);
			reload(input);
		}catch(Exception e){
			throw new RuntimeException(new StringBuilder("load sqlconfig error :").append(dist.getAbsolutePath()).toString());
		}
	}
	public void reload(String dist) {
		// dist is relative to the mapper directory; if that directory could not be resolved, the
		// path begins with "null".
		String filePath = new StringBuilder(String.valueOf(getMapperDir())).append(File.separator).append(dist).toString();
		log.debug(new StringBuilder("load sqlconfig :").append(filePath).toString());
		InputStream input = null;
		try {
			input = new FileInputStream(filePath);
			reload(input);
		}catch(Exception e){
			// Unlike the directory load, a failure here is logged rather than thrown.
			log.error(new StringBuilder("load sqlconfig error :").append(filePath).toString());
			log.error(e.getMessage());
		}
	}
	public void setMapperDir(String mapperDir) {
		this.mapperDir = mapperDir;
	}
	private String getMapperDir(){
		String path = null;
		Resource res = resourcePatternResolver.getResource("/config/"+mapperDir);
        try {
        	// getFile throws when the resource is not on the file system, and the method then
        	// returns null.
        	path = res.getFile().getAbsolutePath();
		} catch (IOException e) {
			log.error("Can not load the query config file from classpath:/config/"+mapperDir,e);
		}
		return path;
	}
}
