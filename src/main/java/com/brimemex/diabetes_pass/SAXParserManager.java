/*
 * Reads one XML file from external storage and keeps the text of two elements as strings. The
 * constructor runs the parse at once on the calling thread, using this object as the SAX handler.
 * startElement and endElement switch two flags on and off as each element opens and closes.
 * characters appends incoming text to the matching string while its flag is set. A missing file or
 * malformed XML is only printed, so the getters then return "" or whatever text was gathered
 * before the failure.
 */
package com.brimemex.diabetes_pass;

import android.content.Context;
import android.os.Environment;
import android.util.Log;

import java.io.FileInputStream;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class SAXParserManager extends DefaultHandler {
	
	private Context context;
	
	boolean isFormData;
	boolean isFormDataWeiter;
	StringBuffer targetBuffer;
	private String formData;
	private String formData_weiter;
	StringBuffer nameBuffer;
	
	public String getData() {
		return formData; 
	}
	
	public String getData_weiter() {
		return formData_weiter; 
	}
	
	/**
	 * Both strings start as "" so that characters can append to them. Because parsing happens
	 * here, getData and getData_weiter hold their final values as soon as the constructor returns.
	 */
	public SAXParserManager(Context ct) {
		context = ct;
		formData = "";
		formData_weiter = "";
		nameBuffer = new StringBuffer();
	
		parseXml();
	}
	
	public void parseXml() {

		SAXParserFactory factory = SAXParserFactory.newInstance();

		try {
			String folder = context.getString(R.string.backup_folder_name);
			//SD Karte suchen
			
			
			SAXParser parser = factory.newSAXParser();
			// The path is the storage root, then the folder name twice. For a folder named X this
			// gives <root>/X/X.xml. try-with-resources closes the stream even if parsing throws.
			try (FileInputStream fstream = new FileInputStream(Environment .getExternalStorageDirectory() + "/" + 
					folder + "/" + folder + ".xml")) {
			
				Log.i("DM Pass", Environment .getExternalStorageDirectory()  + "/" + 
						folder + "/" + folder + ".xml");
			
				parser.parse(fstream, this);
			}
					
		} catch (Exception e) {
			e.printStackTrace();
		}
	}


	@Override
	public void startElement(String uri, String localName, String qName,Attributes attributes) throws SAXException {

		super.startElement(uri, localName, qName, attributes);
		
		if (qName.equals("OraleAntiDiabetikaFormData")) {
			isFormData = true;
		}
		else if(qName.equals("OraleAntiDiabetikaFormData_weiter"))
		{
			isFormDataWeiter= true;
		}
	}

	@Override
	public void endElement(String uri, String localName, String qName)throws SAXException {

		super.endElement(uri, localName, qName);

		// Clearing the flag stops text that comes after the closing tag from being appended.
		if (qName.equals("OraleAntiDiabetikaFormData")) {

			isFormData = false;
		}
		else if (qName.equals("OraleAntiDiabetikaFormData_weiter")) {

			isFormDataWeiter = false;
		}
		
	}

	@Override
	public void characters(char[] ch, int start, int length)throws SAXException {
		//Liest die Data aus XML aus !!!
		
		if (isFormData) {
			// The parser may split the text into several chunks, so each one is appended.
			formData += new String(ch, start, length); 
		}		
		// This is a separate if, not an else. When one element sits inside the other, both flags
		// are set and the inner text is appended to both strings.
		if (isFormDataWeiter) {
			
			formData_weiter += new String(ch, start, length); 
		}
	}	
}
