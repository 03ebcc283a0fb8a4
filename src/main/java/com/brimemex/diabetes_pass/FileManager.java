/*
 * Loads an XML catalogue of news items and grouped app entries from a bundled raw resource, a
 * local file or an HTTP URL, and flattens it into a list of string arrays. It also handles files
 * on external storage: it copies the catalogue there, copies the "diabetes" database into a backup
 * folder, and writes and reads an XML text file in that folder. The backup folder name is read
 * once from a string resource in the constructor. The XML writer and reader build the same path
 * from it, so readFile only finds what createDbBackup_file1 wrote. Although the class extends
 * Activity, all resource and database access goes through the Context passed to its constructor.
 */
package com.brimemex.diabetes_pass;

import android.app.Activity;
import android.content.Context;
import android.os.Environment;
import android.util.Log;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.channels.FileChannel;
import java.util.ArrayList;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.protocol.BasicHttpContext;
import org.apache.http.protocol.HttpContext;
import org.apache.http.util.ByteArrayBuffer;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class FileManager extends Activity {
	String temp;
	TemporaryDataManager tempdataManager;
	String backupFolder;
	/**
	 * Set only by the constructor; every resource lookup, string lookup and database path in this
	 * class goes through it, so it must be non-null before those methods run.
	 */
	private Context ctxt = null;

	public FileManager(Context ctx) {
		ctxt = ctx;
		// Used both as the folder name and as the base name of the XML file: if the resource is
		// "X", the XML path is <external storage>/X/X.xml.
		backupFolder = ctx.getString(R.string.backup_folder_name);
	}
	/**
	 * 
	 * @param fileName
	 *            fileName should be proper quaified string for File
	 *            Constructor. contain path also.
	 * @return return true if file already exists.
	 */
	public boolean isFileexistsOnSd(String fileName) {
		// A directory at the path also counts, since exists() does not tell files and folders
		// apart.
		File f = new File(fileName);
		if (f.exists()) {
			return true;
		}
		return false;
	}

	/**
	 * 
	 * @param fileName
	 *            file name with exact path
	 * @param from
	 *            0;For reading from resource 1;For reading from sd card
	 *            2;For reading from the given URL
	 * @return arraylist of string array containing all details of result.
	 */
	public ArrayList<String[]> importAppsListXmlFile(String fileName, int from) {
		Document doc;
		String[] news_apps = null;
		// Result layout: element 0 holds the news array, [title (count), count, then one
		// "text#link" per news item]. Each later element belongs to one dict: [header (count),
		// count, then five values per app].
		ArrayList<String[]> toolsData = new ArrayList<String[]>();
		try {
			DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
			// Do not resolve external entities of downloaded documents
			try {
				// If the parser does not support one of these features, the exception is swallowed
				// below and parsing continues with the factory defaults.
				dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
				dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			} catch (ParserConfigurationException ignored) {
			}
			DocumentBuilder db = dbf.newDocumentBuilder();
			// Source 0 and any unrecognised value read the bundled resource, and source 1 treats
			// fileName as a local path. Source 2 downloads fileName as a URL. If getFileStream
			// returns null, DocumentBuilder.parse throws IllegalArgumentException, so a failed
			// download also falls back to the bundled resource.
			switch (from) {
			case 0:
				doc = db.parse(ctxt.getResources().openRawResource(
						R.raw.android_app_de_list));
				break;
			case 1:
				File file = new File(fileName); // fileName is the input
												// String
				doc = db.parse(file);
				break;
			case 2:
				try {
					doc = db.parse(getFileStream(fileName));
				} catch (Exception e) {
					doc = db.parse(ctxt.getResources().openRawResource(
							R.raw.android_app_de_list));
				}
				break;
			default:
				doc = db.parse(ctxt.getResources().openRawResource(
						R.raw.android_app_de_list));
				break;
			}
			// Merges adjacent text nodes, so item(0) of an element's children holds that element's
			// whole text value.
			doc.getDocumentElement().normalize();
			// Only a root named "bbi" is read from the chosen source; any other root sends control
			// to the else branch, which re-parses the bundled resource instead.
			if (doc.getDocumentElement().getNodeName().equals("bbi")) {
				NodeList nodeList = doc.getElementsByTagName("allnews");
				// Only the first allnews element is read. If there is none, item(0) is null, and
				// the resulting exception ends parsing in the outer catch, which returns an empty
				// list.
				Node fstNode = nodeList.item(0);
				NodeList fstNmElmntLst;
				if (fstNode.getNodeType() == Node.ELEMENT_NODE) {
					Element fstElmnt = (Element) fstNode;
					fstNmElmntLst = fstElmnt.getElementsByTagName("news");
					System.out.println("news length->"
							+ fstNmElmntLst.getLength());
					news_apps = new String[fstNmElmntLst.getLength() + 2];
					news_apps[0] = ctxt.getString(R.string.tools_news) + " ("
							+ fstNmElmntLst.getLength() + ")";
					news_apps[1] = String.valueOf(fstNmElmntLst.getLength());
					for (int h = 0; h < fstNmElmntLst.getLength(); h++) {
						Element fstNmElmnt = (Element) fstNmElmntLst.item(h);
						NodeList fstNm = fstNmElmnt.getChildNodes();
						// Takes the first child node's value. An empty news element has no child,
						// so item(0) is null and the outer catch ends parsing.
						news_apps[h + 2] = fstNm.item(0)
								.getNodeValue();
					}
				}
				nodeList = doc.getElementsByTagName("allnews_links");
				fstNode = nodeList.item(0);
				if (fstNode.getNodeType() == Node.ELEMENT_NODE) {
					Element fstElmnt = (Element) fstNode;
					fstNmElmntLst = fstElmnt.getElementsByTagName("news_link");
					System.out.println("news length->"
							+ fstNmElmntLst.getLength());
					for (int h = 0; h < fstNmElmntLst.getLength(); h++) {
						Element fstNmElmnt = (Element) fstNmElmntLst.item(h);
						NodeList fstNm = fstNmElmnt.getChildNodes();
						// Links are matched to news entries by position: the h-th news_link is
						// appended to the h-th news text with "#" between them, giving
						// "text#link".
						news_apps[h + 2] += "#"
								+ fstNm.item(0).getNodeValue();
					}
				}
				// The news array is added first, so index 0 of the result always holds news, and
				// the dict arrays follow in document order.
				toolsData.add(news_apps);
				// getElementsByTagName searches the whole document, so dict elements are found at
				// any depth.
				nodeList = doc.getElementsByTagName("dict");
				for (int s = 0; s < nodeList.getLength(); s++) {
					fstNode = nodeList.item(s);
					if (fstNode.getNodeType() == Node.ELEMENT_NODE) {
						Element fstElmnt = (Element) fstNode;
						fstNmElmntLst = fstElmnt.getElementsByTagName("header");
						Element lstNmElmnt = (Element) fstNmElmntLst.item(0);
						NodeList fstNm = lstNmElmnt.getChildNodes();
						// The app count is taken before the header text is read, so it can be
						// appended to the header, e.g. "Tools (3)".
						fstNmElmntLst = fstElmnt.getElementsByTagName("app");
						String header = fstNm.item(0).getNodeValue();
						header = header + " (" + fstNmElmntLst.getLength()
								+ ")";
						// Two slots for the header and the count, plus five per app. For example,
						// 2 apps give 2*5+2 = 12 slots, and the second app's link lands at index
						// 11.
						news_apps = new String[fstNmElmntLst.getLength() * 5
								+ 2];
						news_apps[0] = header;
						news_apps[1] = String.valueOf(fstNmElmntLst.getLength());
						// Advances by exactly five per app, in the order name, price, status,
						// icon, link.
						int ind = 2;
						for (int k = 0; k < fstNmElmntLst.getLength(); k++) {
							Node fstNode_1 = fstNmElmntLst.item(k);
							if (fstNode.getNodeType() == Node.ELEMENT_NODE) {
								Element fstElmnt_1 = (Element) fstNode_1;
								NodeList fstNmElmntLst_1 = fstElmnt_1
										.getElementsByTagName("app_name");
								Element lstNmElmnt_1 = (Element) fstNmElmntLst_1
										.item(0);
								NodeList fstNm_1 = lstNmElmnt_1.getChildNodes();
								news_apps[ind++] = fstNm_1.item(0)
										.getNodeValue();
								fstNmElmntLst_1 = fstElmnt_1
										.getElementsByTagName("app_price");
								lstNmElmnt_1 = (Element) fstNmElmntLst_1
										.item(0);
								fstNm_1 = lstNmElmnt_1.getChildNodes();
								news_apps[ind++] = fstNm_1.item(0)
										.getNodeValue();
								fstNmElmntLst_1 = fstElmnt_1
										.getElementsByTagName("app_status");
								lstNmElmnt_1 = (Element) fstNmElmntLst_1
										.item(0);
								fstNm_1 = lstNmElmnt_1.getChildNodes();
								news_apps[ind++] = fstNm_1.item(0)
										.getNodeValue();
								fstNmElmntLst_1 = fstElmnt_1
										.getElementsByTagName("app_icon");
								lstNmElmnt_1 = (Element) fstNmElmntLst_1
										.item(0);
								fstNm_1 = lstNmElmnt_1.getChildNodes();
								news_apps[ind++] = fstNm_1.item(0)
										.getNodeValue();
								fstNmElmntLst_1 = fstElmnt_1
										.getElementsByTagName("app_link");
								lstNmElmnt_1 = (Element) fstNmElmntLst_1
										.item(0);
								fstNm_1 = lstNmElmnt_1.getChildNodes();
								news_apps[ind++] = fstNm_1.item(0)
										.getNodeValue();
							}
						}
					}
					// Added once per dict element, after all of its apps are filled in.
					toolsData.add(news_apps);
				}

				return toolsData;
			}else{
				// A new factory without the entity features above; this branch ignores the
				// requested source and reads only the bundled resource.
				DocumentBuilderFactory dbf_ = DocumentBuilderFactory.newInstance();
				DocumentBuilder db_ = dbf_.newDocumentBuilder();
				doc = db_.parse(ctxt.getResources().openRawResource(
						R.raw.android_app_de_list));
				doc.getDocumentElement().normalize();
				if (doc.getDocumentElement().getNodeName().equals("bbi")) {
					NodeList nodeList = doc.getElementsByTagName("allnews");
					Node fstNode = nodeList.item(0);
					NodeList fstNmElmntLst;
					if (fstNode.getNodeType() == Node.ELEMENT_NODE) {
						Element fstElmnt = (Element) fstNode;
						fstNmElmntLst = fstElmnt.getElementsByTagName("news");
						System.out.println("news length->"
								+ fstNmElmntLst.getLength());
						news_apps = new String[fstNmElmntLst.getLength() + 2];
						news_apps[0] = ctxt.getString(R.string.tools_news) + " ("
								+ fstNmElmntLst.getLength() + ")";
						news_apps[1] = String.valueOf(fstNmElmntLst.getLength());
						for (int h = 0; h < fstNmElmntLst.getLength(); h++) {
							Element fstNmElmnt = (Element) fstNmElmntLst.item(h);
							NodeList fstNm = fstNmElmnt.getChildNodes();
							news_apps[h + 2] = fstNm.item(0)
									.getNodeValue();
						}
					}
					nodeList = doc.getElementsByTagName("allnews_links");
					fstNode = nodeList.item(0);
					if (fstNode.getNodeType() == Node.ELEMENT_NODE) {
						Element fstElmnt = (Element) fstNode;
						fstNmElmntLst = fstElmnt.getElementsByTagName("news_link");
						System.out.println("news length->"
								+ fstNmElmntLst.getLength());
						for (int h = 0; h < fstNmElmntLst.getLength(); h++) {
							Element fstNmElmnt = (Element) fstNmElmntLst.item(h);
							NodeList fstNm = fstNmElmnt.getChildNodes();
							news_apps[h + 2] += "#"
									+ fstNm.item(0).getNodeValue();
						}
					}
					toolsData.add(news_apps);
					nodeList = doc.getElementsByTagName("dict");
					for (int s = 0; s < nodeList.getLength(); s++) {
						fstNode = nodeList.item(s);
						if (fstNode.getNodeType() == Node.ELEMENT_NODE) {
							Element fstElmnt = (Element) fstNode;
							fstNmElmntLst = fstElmnt.getElementsByTagName("header");
							Element lstNmElmnt = (Element) fstNmElmntLst.item(0);
							NodeList fstNm = lstNmElmnt.getChildNodes();
							fstNmElmntLst = fstElmnt.getElementsByTagName("app");
							String header = fstNm.item(0).getNodeValue();
							header = header + " (" + fstNmElmntLst.getLength()
									+ ")";
							news_apps = new String[fstNmElmntLst.getLength() * 5
									+ 2];
							news_apps[0] = header;
							news_apps[1] = String.valueOf(fstNmElmntLst.getLength());
							int ind = 2;
							for (int k = 0; k < fstNmElmntLst.getLength(); k++) {
								Node fstNode_1 = fstNmElmntLst.item(k);
								if (fstNode.getNodeType() == Node.ELEMENT_NODE) {
									Element fstElmnt_1 = (Element) fstNode_1;
									NodeList fstNmElmntLst_1 = fstElmnt_1
											.getElementsByTagName("app_name");
									Element lstNmElmnt_1 = (Element) fstNmElmntLst_1
											.item(0);
									NodeList fstNm_1 = lstNmElmnt_1.getChildNodes();
									news_apps[ind++] = fstNm_1.item(0)
											.getNodeValue();
									fstNmElmntLst_1 = fstElmnt_1
											.getElementsByTagName("app_price");
									lstNmElmnt_1 = (Element) fstNmElmntLst_1.item(0);
									fstNm_1 = lstNmElmnt_1.getChildNodes();
									news_apps[ind++] = fstNm_1.item(0)
											.getNodeValue();
									fstNmElmntLst_1 = fstElmnt_1
											.getElementsByTagName("app_status");
									lstNmElmnt_1 = (Element) fstNmElmntLst_1.item(0);
									fstNm_1 = lstNmElmnt_1.getChildNodes();
									news_apps[ind++] = fstNm_1.item(0)
											.getNodeValue();
									fstNmElmntLst_1 = fstElmnt_1
											.getElementsByTagName("app_icon");
									lstNmElmnt_1 = (Element) fstNmElmntLst_1.item(0);
									fstNm_1 = lstNmElmnt_1.getChildNodes();
									news_apps[ind++] = fstNm_1.item(0)
											.getNodeValue();
									fstNmElmntLst_1 = fstElmnt_1
											.getElementsByTagName("app_link");
									lstNmElmnt_1 = (Element) fstNmElmntLst_1.item(0);
									fstNm_1 = lstNmElmnt_1.getChildNodes();
									news_apps[ind++] = fstNm_1.item(0)
											.getNodeValue();
								}
							}
						}
						toolsData.add(news_apps);
					}

				}
			}
		} catch (Exception e) {
			// Any parse or structure exception is printed, and the list is returned with whatever
			// arrays were added before the failure.
			e.printStackTrace();
		}
		return toolsData;
	}

	/**
	 * Sends a GET request to fileName and returns the response body stream whatever the HTTP
	 * status is. On any exception it logs the message and returns null. Closing the returned
	 * stream is the caller's job.
	 */
	public InputStream getFileStream(String fileName) {
		InputStream content = null;
		try {

			HttpClient httpClient = new DefaultHttpClient();
			HttpContext localContext = new BasicHttpContext();
			HttpGet httpGet = new HttpGet(fileName);
			HttpResponse response = httpClient.execute(httpGet, localContext);
			HttpEntity result = response.getEntity();
			content = result.getContent();

		} catch (Exception ex) {
			Log.e("Accupnture", "getfileStream:->error->" + ex.getMessage());
		}
		return content;
	}

	/**
	 * Always writes to android_app_de_list.xml at the root of external storage, overwriting it. A
	 * from value of 0 copies the bundled resource; any other value downloads fileName. The method
	 * returns true after the write and false on any exception.
	 */
	public boolean writeTosdCard(String fileName, int from) {
		try {
			File root = Environment.getExternalStorageDirectory();
			File wrFile = new File(root, "android_app_de_list.xml");
			BufferedInputStream bis;
			if (from == 0) {
				bis = new BufferedInputStream(ctxt.getResources()
						.openRawResource(R.raw.android_app_de_list));
			} else {
				bis = new BufferedInputStream(getFileStream(fileName));
			}
			// 5000 is only the starting capacity; the buffer grows as bytes are appended. The
			// whole content is held in memory before the output file is opened, so a read failure
			// leaves any existing file untouched.
			ByteArrayBuffer baf = new ByteArrayBuffer(5000);
			// Closes bis once reading ends, including when a failed download makes the first read
			// throw.
			try (bis) {
				int current = 0;
				current = bis.read();
				while (current != -1) {
					baf.append((byte) current);
					current = bis.read();
				}
			}
			try (FileOutputStream fos = new FileOutputStream(wrFile)) {
				fos.write(baf.toByteArray());
				fos.flush();
			}
			return true;
		} catch (Exception ex) {
			System.out.println("File write to sd card->" + ex.getMessage());
		}
		return false;
	}

	/**
	 * True only for MEDIA_MOUNTED; a read-only mount and every other state give false.
	 */
	public boolean ishavingSdCard() {
		String state = Environment.getExternalStorageState();
		boolean mExternalStorageWriteable = false;
		if (Environment.MEDIA_MOUNTED.equals(state)) {
			mExternalStorageWriteable = true;
		} else if (Environment.MEDIA_MOUNTED_READ_ONLY.equals(state)) {
			mExternalStorageWriteable = false;
		} else {
			mExternalStorageWriteable = false;
		}
		return mExternalStorageWriteable;
	}

	public boolean isBackupFileexistsOnSd() {
		// Builds the same path that createDbBackup_file writes to.
		File f = new File(Environment.getExternalStorageDirectory() + "/"
				+ backupFolder + "/" + "diabetes.sqlite");
		if (f.exists()) {
			return true;
		}
		return false;
	}

	/**
	 * Copies the "diabetes" database into the backup folder on the sd card.
	 * 
	 * @param contentString
	 *            not used
	 * @return 1 on success, -1 on error.
	 */
	public int createDbBackup_file(String contentString) {
		try {
			File sd = Environment.getExternalStorageDirectory();
			// Returns -1 without touching anything when the storage root is not writable.
			if (sd.canWrite()) {
				String backupDBPath = ctxt
						.getString(R.string.backup_folder_name)
						+ "/diabetes.sqlite";
				// The source is the app database named "diabetes", while the copy is saved as
				// diabetes.sqlite in the backup folder.
				File currentDB = ctxt.getDatabasePath("diabetes");
				File backFolder = new File(sd,
						ctxt.getString(R.string.backup_folder_name));
				if (!backFolder.exists()) {
					// mkdir creates only the last path segment, and its result is not checked, so
					// a failure here shows up as an IOException when the copy starts.
					backFolder.mkdir();
				}
				File backupDB = new File(sd, backupDBPath);

				// If the database file does not exist yet, the method falls through and returns
				// -1.
				if (currentDB.exists()) {
					try (FileChannel src = new FileInputStream(currentDB)
							.getChannel();
							FileChannel dst = new FileOutputStream(backupDB)
									.getChannel()) {
						// Copies from position 0 for the source's full size into a newly truncated
						// backup file, replacing any earlier backup.
						dst.transferFrom(src, 0, src.size());
					}
					System.out.println("Done by Alex Sample");
					return 1;
				}
			}
			return -1;
		} catch (FileNotFoundException e) {
			System.out.println("File not found exception");
			return -1;
		} catch (IOException e) {
			System.out.println("IO exception");
			return -1;
		}
	}

	/**
	 * Writes contentString to <external>/<folder>/<folder>.xml, replacing the previous contents,
	 * and returns 1 on success or -1 on failure. A null contentString is written as the text
	 * "null", because that is how Writer.append handles null.
	 */
	public int createDbBackup_file1(String contentString) {
		String path = createFolderonsdcard(Environment
				.getExternalStorageDirectory() + "/" + backupFolder);
		File file = new File(path + "/" + backupFolder + ".xml");
		try {
			// Makes sure the file exists before the FileInputStream below opens it; without this,
			// a first backup would fail with FileNotFoundException. The method's false result for
			// an existing file is not needed.
			file.createNewFile();
		} catch (IOException e1) {
			e1.printStackTrace();
			return -1;
		}
		System.out.println(file.getPath());
		try (FileInputStream fis = new FileInputStream(file);
				BufferedInputStream bis = new BufferedInputStream(fis);
				DataInputStream dis = new DataInputStream(bis);
				BufferedWriter out = new BufferedWriter(new FileWriter(file.getPath(), false))) {
			out.append(contentString);
			out.flush();
			return 1;
		} catch (FileNotFoundException e) {
			System.out.println("File not found exception");
			return -1;
		} catch (IOException e) {
			System.out.println("IO exception");
			return -1;
		}
	}

	/**
	 * Creates only the final directory and returns the path whether or not mkdir succeeded, so a
	 * missing parent shows up later as a failed write.
	 */
	public String createFolderonsdcard(String folderName) {
		File newFolder = new File(folderName);
		if (!newFolder.exists()) {
			newFolder.mkdir();
		}
		return newFolder.getPath();
	}

	// Read File Line By Line
	public String readFile() {
		// An empty file returns "", and a missing or unreadable file returns "error". That value
		// cannot be told apart from a file whose text is exactly "error".
		String str = "";
		try {
			FileInputStream fstream = new FileInputStream(
					Environment.getExternalStorageDirectory() + "/"
							+ backupFolder + "/" + backupFolder + ".xml");
			Log.i("DM Pass", Environment.getExternalStorageDirectory() + "/"
					+ backupFolder + "/" + backupFolder + ".xml");
			// Get the object of DataInputStream
			DataInputStream in = new DataInputStream(fstream);
			BufferedReader br = new BufferedReader(new InputStreamReader(in));
			String strLine;
			// Read File Line By Line
			while ((strLine = br.readLine()) != null) {
				// Lines are joined with no separator, so line breaks in the saved XML are dropped.
				str += strLine;
			}
			// Close the input stream
			in.close();
			br.close();
			fstream.close();
		} catch (Exception e) {
			// Catch exception if any
			System.err.println(e);
			return "error";
		}
		return str;
	}

}
