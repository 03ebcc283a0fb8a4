/*
 * Builds a PDF report from 23 two-value rows plus dates, labels and numbers, then extracts its
 * text with the same PDF library. It checks that every first value appears and that each empty
 * value is printed as a single dash.
 */
package com.brimemex.diabetes_pass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.parser.PdfTextExtractor;

import java.io.File;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PDFGenratorTest {

	@Test
	public void reportHasOneColumnPerValueAndADashForEmptyValues() throws Exception {
		MainActivity activity = Robolectric.setupActivity(MainActivity.class);
		String[][] rows = new String[23][];
		for (int r = 0; r < rows.length; r++) {
			rows[r] = new String[] { "a" + r, "b" + r };
		}
		// Exactly two values are emptied, so exactly two "-" tokens are expected in the text.
		rows[16][1] = "";
		rows[19][1] = "";
		File report = new File(MainActivity.pdfPath, "report.pdf");
		// The old report is deleted first so a stale file cannot satisfy the checks.
		report.delete();

		new PDFGenrator(activity, rows[0], rows[1], rows[2], rows[3], rows[4], rows[5], rows[6], rows[7], rows[8],
				rows[9], rows[10], rows[11], rows[12], rows[13], rows[14], rows[15], rows[16], rows[17], rows[18],
				rows[19], rows[20], rows[21], rows[22], new String[] { "01.03.2026", "01.06.2026" },
				new String[] { "Q1", "Q2" }, new String[] { "1", "2" });

		PdfReader reader = new PdfReader(report.getPath());
		String text = "";
		for (int page = 1; page <= reader.getNumberOfPages(); page++) {
			text += new PdfTextExtractor(reader).getTextFromPage(page) + "\n";
		}
		reader.close();
		for (int r = 0; r < rows.length; r++) {
			assertTrue("a" + r, text.contains("a" + r));
		}
		assertTrue(text.contains("b15") && text.contains("b17") && text.contains("01.06.2026"));
		assertEquals(2, Arrays.stream(text.split("\\s+")).filter("-"::equals).count());
	}
}
