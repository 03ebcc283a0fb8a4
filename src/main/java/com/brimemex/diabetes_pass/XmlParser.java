package com.brimemex.diabetes_pass;

import java.io.StringReader;
import java.util.ArrayList;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.CharacterData;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

/**
 * Reads the two form-data fields from an XML string, after rewriting special characters into
 * placeholder codes.
 */
public class XmlParser {


	DocumentBuilderFactory dbf;
	DocumentBuilder db;
	InputSource is;
	Document doc; 
	NodeList nodes;
	Element line;
	ArrayList<String> retvalue;



	/**
	 * Action 0 escapes text for storage and action 1 reverses it; any other action returns s
	 * unchanged.
	 */
	public String replaceXMLEnemies (String s,int action) {
		switch (action) {
		case 0: //replace to XML Database
			// "&" is replaced first, so later patterns such as "&amp;" no longer match and only
			// their leftover text stays. The escaped tags for ai, bbv, chapter_notes and
			// chapter_notes_text are then turned back into real tags.
			s = s.replace("&","?63")
			.replace("&amp;","?63")
			.replace("'","?66")
			.replace("&apos;","?66")
			.replace("<","?60")
			.replace(">","?62")
			.replace("\"","?65")
			.replace("&quot;","?65")								
			.replace("?60ai?62","<dm>")
			.replace("?60/ai?62","</dm>")
			.replace("?60bbv?62","<bbv>")
			.replace("?60/bbv?62","</bbv>")
			.replace("?60chapter_notes?62","<OraleAntiDiabetikaFormData>")
			.replace("?60/chapter_notes?62", "</OraleAntiDiabetikaFormData>")
			.replace("?60chapter_notes_text?62", "<OraleAntiDiabetikaFormData_weiter>")
			.replace("?60/chapter_notes_text?62", "</OraleAntiDiabetikaFormData_weiter>");							
			break;
		case 1: //replace back to Screen
			// Each second replace of the same code matches nothing, because the first one has
			// already replaced every occurrence.
			s = s.replace("?63", "&")
			.replace("?63", "&amp;")
			.replace("?66", "'")
			.replace("?66", "&apos;")
			.replace("?60", "<")
			.replace("?62", ">")
			.replace("?65","\"")
			.replace("?65","&quot;");
			break;
		}

		return s;
	}


	/**
	 * Returns the form data text at index 0 and the _weiter text at index 1. After an error, the
	 * list may hold fewer entries or none.
	 */
	public ArrayList<String> getXMLData(String xml) {
		retvalue = new ArrayList<String>();

		try {
			/* Our document builder factory */
			dbf = DocumentBuilderFactory.newInstance();
			/* Our document builder */
			db = dbf.newDocumentBuilder();
			/* Our inputsource to read some xml text (your string) */
			is = new InputSource();
			//XmlString enthält ressourcezeichen und muss umkodiert werden. 
			xml = replaceXMLEnemies(xml, 0);
			// The string is parsed after it has been escaped with action 0, so only the tags that
			// replaceXMLEnemies restores are real elements.
			is.setCharacterStream(new StringReader(xml)); 
			/*The readable source of our xml source (your string) */
			doc = db.parse(is); 

			/* This line might be overkill but it's to show that if you have a "bulk"
	            XML then you'd have to nagivate to your node via something like "getElementsByTagName"  */
			nodes = doc.getElementsByTagName("OraleAntiDiabetikaFormData");
			// If the element is missing, item(0) is null and the next call throws; the list then
			// stops at that point.
			line = (Element)nodes.item(0);
			//Retvalue wird array liste. Welcher form data auf 0 slot ist, text auf 1 slot
			retvalue.add(getCharacterDataFromElement(line));

			//Now do text
			nodes = doc.getElementsByTagName("OraleAntiDiabetikaFormData_weiter");
			line = (Element)nodes.item(0);
			retvalue.add(getCharacterDataFromElement(line));

		} catch (Exception e) {
			e.printStackTrace();
		}

		return retvalue;
	}

	/**
	 * Returns the text of the first child only if it is character data, otherwise "". Text split
	 * across several nodes gives only the first part.
	 */
	public static String getCharacterDataFromElement(Element e) {
		Node child = e.getFirstChild();
		String data;
		if (child instanceof CharacterData) {
			CharacterData cd = (CharacterData) child;
			data = cd.getData();
		}
		else {
			data = "";
		}
		return  data;
	}
}
