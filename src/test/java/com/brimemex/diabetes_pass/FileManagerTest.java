/*
 * Exercises FileManager's apps-list import, download and copy to external storage, database backup
 * and form-data file under Robolectric with storage mounted. Each test starts a local HTTP server
 * on a free port that serves SERVED_LIST at /list.xml, and tearDown stops it. The second argument
 * of importAppsListXmlFile picks the source: 0 reads the bundled raw list, 1 reads a file path and
 * 2 downloads a URL.
 */
package com.brimemex.diabetes_pass;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Environment;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FileManagerTest {

	/**
	 * One news item with its link and one group holding one app, so parsing gives the header
	 * "Served (1)" and puts the app name at index 2.
	 */
	private static final String SERVED_LIST = "<bbi><allnews><news>E_Served#</news></allnews>"
			+ "<allnews_links><news_link>https://www.example.org/served</news_link></allnews_links>"
			+ "<dict><header>Served</header><app><app_name>Served App</app_name><app_price>0</app_price>"
			+ "<app_status>free</app_status><app_icon>E</app_icon><app_link>https://www.example.org/app</app_link>"
			+ "</app></dict></bbi>";

	private MainActivity activity;
	private FileManager fileManager;
	private HttpServer server;
	private String url;

	@Before
	public void setUp() throws Exception {
		activity = Robolectric.setupActivity(MainActivity.class);
		fileManager = new FileManager(activity);
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		// Port 0 lets the system pick a free port, so the URL is built from the port actually
		// bound.
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/list.xml", exchange -> {
			byte[] body = SERVED_LIST.getBytes(StandardCharsets.UTF_8);
			exchange.sendResponseHeaders(200, body.length);
			exchange.getResponseBody().write(body);
			exchange.close();
		});
		server.start();
		url = "http://127.0.0.1:" + server.getAddress().getPort() + "/list.xml";
	}

	@After
	public void tearDown() {
		server.stop(0);
	}

	@Test
	public void appsListIsReadFromRawResourceFileAndUrl() throws Exception {
		// The bundled list has three groups. Group 0 holds the news count and each item joined as
		// text#link; the others hold the app count and then five values per app.
		ArrayList<String[]> raw = fileManager.importAppsListXmlFile(null, 0);
		assertEquals(3, raw.size());
		assertArrayEquals(new String[] { "News (2)", "2", "G_Neue Praxisempfehlungen Diabetes#https://www.example.org/news/praxisempfehlungen",
				"E_Diabetes care news#https://www.example.org/news/diabetes-care" }, raw.get(0));
		assertArrayEquals(new String[] { "Rechner (1)", "1", "BMI-Rechner", "0,00 EUR", "free", "G", "https://www.example.org/apps/bmi" }, raw.get(2));

		File file = new File(activity.getFilesDir(), "list.xml");
		Files.write(file.toPath(), SERVED_LIST.getBytes(StandardCharsets.UTF_8));
		// The header gains the app count in brackets, as "Served" becomes "Served (1)".
		assertEquals("Served (1)", fileManager.importAppsListXmlFile(file.getPath(), 1).get(1)[0]);
		assertEquals("Served App", fileManager.importAppsListXmlFile(url, 2).get(1)[2]);
	}

	@Test
	public void appsListFallsBackToRawListOnUnreachableUrlOrForeignRoot() throws Exception {
		// With the server stopped the download fails and the bundled list is used, whose second
		// group is "Diabetes-Apps (2)".
		server.stop(0);
		assertEquals("Diabetes-Apps (2)", fileManager.importAppsListXmlFile(url, 2).get(1)[0]);

		File file = new File(activity.getFilesDir(), "other.xml");
		Files.write(file.toPath(), "<other/>".getBytes(StandardCharsets.UTF_8));
		// A file with a foreign root element also falls back to the bundled three groups, but a
		// missing file gives an empty list.
		assertEquals(3, fileManager.importAppsListXmlFile(file.getPath(), 1).size());
		assertTrue(fileManager.importAppsListXmlFile(new File(activity.getFilesDir(), "missing.xml").getPath(), 1).isEmpty());
	}

	@Test
	public void appsListIsDownloadedAndCopiedToTheCard() throws Exception {
		try (InputStream in = fileManager.getFileStream(url)) {
			assertEquals(SERVED_LIST, new String(in.readAllBytes(), StandardCharsets.UTF_8));
		}
		File copy = new File(Environment.getExternalStorageDirectory(), "android_app_de_list.xml");
		assertFalse(fileManager.isFileexistsOnSd(copy.getPath()));
		// Mode 1 downloads to android_app_de_list.xml at the storage root, mode 0 writes the
		// bundled list there, and the call returns false once the server is down.
		assertTrue(fileManager.writeTosdCard(url, 1));
		assertTrue(fileManager.isFileexistsOnSd(copy.getPath()));
		assertEquals(SERVED_LIST, new String(Files.readAllBytes(copy.toPath()), StandardCharsets.UTF_8));
		fileManager.writeTosdCard(null, 0);
		assertTrue(new String(Files.readAllBytes(copy.toPath()), StandardCharsets.UTF_8).contains("<header>Rechner</header>"));
		server.stop(0);
		assertFalse(fileManager.writeTosdCard(url, 1));
	}

	@Test
	public void databaseIsBackedUpToTheCard() throws Exception {
		assertTrue(fileManager.ishavingSdCard());
		assertFalse(fileManager.isBackupFileexistsOnSd());
		// Before any table write the database file does not exist, so the backup returns -1; after
		// addDoctor creates it, the copy under DiabetesPass is byte-identical.
		assertEquals(-1, fileManager.createDbBackup_file(""));
		new DatabaseHandler(activity).addDoctor(new String[] { "Dr. Alt", "Hausarzt" });

		assertEquals(1, fileManager.createDbBackup_file(""));
		assertTrue(fileManager.isBackupFileexistsOnSd());
		File backup = new File(Environment.getExternalStorageDirectory(), "DiabetesPass/diabetes.sqlite");
		assertArrayEquals(Files.readAllBytes(activity.getDatabasePath("diabetes").toPath()), Files.readAllBytes(backup.toPath()));

		String folder = fileManager.createFolderonsdcard(Environment.getExternalStorageDirectory() + "/Neu");
		assertTrue(new File(folder).isDirectory());
		// A read-only mount makes ishavingSdCard false.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED_READ_ONLY);
		assertFalse(fileManager.ishavingSdCard());
	}

	@Test
	public void formDataIsWrittenAndReadBack() throws Exception {
		// Before any form data is written, readFile gives "error".
		assertEquals("error", fileManager.readFile());
		String xml = "<dm>\n<OraleAntiDiabetikaFormData>Metformin &amp; Insulin 1-0-1</OraleAntiDiabetikaFormData>\n"
				+ "<OraleAntiDiabetikaFormData_weiter>seit 2020</OraleAntiDiabetikaFormData_weiter>\n</dm>";
		// readFile returns the written XML with its newlines removed, and SAXParserManager decodes
		// &amp; in the two form fields.
		assertEquals(1, fileManager.createDbBackup_file1(xml));
		assertEquals(xml.replace("\n", ""), fileManager.readFile());

		SAXParserManager sax = new SAXParserManager(activity);
		assertEquals("Metformin & Insulin 1-0-1", sax.getData());
		assertEquals("seit 2020", sax.getData_weiter());
	}
}
