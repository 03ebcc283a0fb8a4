/*
 * Checks XmlParser's reading of chapter notes with special characters and XmlFileFilter's name
 * test on the plain JVM. getXMLData returns one entry per tag present, with special characters
 * turned into ?-codes, and replaceXMLEnemies in mode 1 turns them back.
 */
package com.brimemex.diabetes_pass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.ArrayList;

import org.junit.Test;

public class FormDataXmlTest {

	@Test
	public void formDataFieldsAreReadWithSpecialCharactersKept() {
		XmlParser parser = new XmlParser();
		ArrayList<String> data = parser.getXMLData(
				"<ai><chapter_notes>Metformin & \"Insulin\" <1></chapter_notes><chapter_notes_text>Tom's</chapter_notes_text></ai>");
		assertEquals(2, data.size());
		// Quotes, ampersand and angle brackets come back as ?-codes, while the apostrophe in
		// "Tom's" stays as it is; mode 2 leaves the codes untouched.
		assertEquals("Metformin ?63 ?65Insulin?65 ?601?62", data.get(0));
		assertEquals("Metformin & \"Insulin\" <1>", parser.replaceXMLEnemies(data.get(0), 1));
		assertEquals("Tom's", parser.replaceXMLEnemies(data.get(1), 1));
		assertEquals("a?63b", parser.replaceXMLEnemies("a?63b", 2));
	}

	@Test
	public void missingFormDataGivesAShorterList() {
		XmlParser parser = new XmlParser();
		// A missing tag shortens the list, and an empty element yields the empty string.
		assertEquals(1, parser.getXMLData("<ai><chapter_notes>nur Text</chapter_notes></ai>").size());
		assertTrue(parser.getXMLData("<ai></ai>").isEmpty());
		assertEquals("", parser.getXMLData("<ai><chapter_notes></chapter_notes><chapter_notes_text></chapter_notes_text></ai>").get(1));
	}

	@Test
	public void onlyLowerCaseXmlNamesAreAccepted() {
		XmlFileFilter filter = new XmlFileFilter();
		// Only names ending in lower-case ".xml" pass.
		assertTrue(filter.accept(new File("."), "backup.xml"));
		assertTrue(!filter.accept(new File("."), "backup.XML"));
		assertTrue(!filter.accept(new File("."), "backup.sqlite"));
	}
}
