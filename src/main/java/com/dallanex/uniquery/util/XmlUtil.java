/*
 * Parses an XML stream into a dom4j Document. A new SAXReader is made for each call, so calls
 * share no reader state, and parse errors surface as DocumentException.
 */
package com.dallanex.uniquery.util;

import java.io.InputStream;

import org.dom4j.Document;
import org.dom4j.DocumentException;
import org.dom4j.io.SAXReader;

public class XmlUtil {

	/**
	 * Reads a dom4j Document; a null encoding reads it as the document declares.
	 */
	public static Document fromXML(InputStream input, String encoding) throws DocumentException {
		SAXReader reader = new SAXReader();
		if (encoding != null) {
			reader.setEncoding(encoding);
		}
		return reader.read(input);
	}
}
