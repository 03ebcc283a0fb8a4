/*
 * Renders a patient's examination values as a PDF table written to report.pdf under
 * MainActivity.pdfPath. The constructor does all the work. It prints the weight array and passes
 * its arguments to createPDF. createPDF opens the document and the file, then hands off to
 * addTableInPdf, which builds one table per examination label and adds them all at the end inside
 * one paragraph. The column count comes from strGewicht alone, so every other per-date array,
 * including strTag and strDate, is read at the same indexes and must be at least as long. Errors
 * inside createPDF and addTableInPdf are logged or printed rather than thrown to the caller.
 */
package com.brimemex.diabetes_pass;

import android.content.Context;
import android.util.Log;

import com.lowagie.text.Chunk;
import com.lowagie.text.Document;
import com.lowagie.text.DocumentException;
import com.lowagie.text.Element;
import com.lowagie.text.Font;
import com.lowagie.text.PageSize;
import com.lowagie.text.Paragraph;
import com.lowagie.text.Phrase;
import com.lowagie.text.Rectangle;
import com.lowagie.text.pdf.PdfPCell;
import com.lowagie.text.pdf.PdfPTable;
import com.lowagie.text.pdf.PdfWriter;

import harmony.java.awt.Color;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * All of its methods are void; the only outputs are the PDF file written during construction and
 * the log and console messages.
 */
public class PDFGenrator {
    Context ctx;

    /**
     * Takes one array per examination row plus the header arrays strTag and strDate; entry k of
     * each array belongs to the k-th date column. A null strGewicht throws a NullPointerException
     * from the printing loop before any file is touched.
     */
    public PDFGenrator(Context ctx, String[] strGewicht, String[] strTaillenum, String[] strBlutdruck, String[] strBlutdrucknuchtern, String[] strBlutdruckpost, String[] strHba1c, String[] strSchwere, String[] strHau, String[] strSprit, String[] strRauchen, String[] strGesmat, String[] strHDL, String[] strLDL, String[] strTri, String[] strAlbumin, String[] strS_krean, String[] streGFR, String[] strAug, String[] strUnter, String[] strFubin, String[] strPeriph, String[] strTechn, String[] strWHO5,  String[] strDate, String[] strTag,String[] strLongDate) {

        this.ctx=ctx;
        // Debug trace on standard output; an empty strGewicht prints nothing and later yields
        // tables with only the label column.
        for (int i = 0; i<strGewicht.length;i++) {
            System.out.println("gew:-" + strGewicht[i]);
        }

        // Generation happens inside the constructor, so creating an instance is what writes
        // report.pdf; nothing needs calling afterwards.
        createPDF(strGewicht,strTaillenum,strBlutdruck,strBlutdrucknuchtern,strBlutdruckpost,strHba1c,strSchwere,strHau,strSprit,strRauchen,strGesmat,strHDL,strLDL,strTri,strAlbumin,strS_krean,streGFR,strAug,strUnter,strFubin,strPeriph,strTechn,strWHO5,strDate,strTag,strLongDate);

    }

    String[]  strGewicht;
    String[] strTaillenum;
    String[] strBlutdruck;
    String[] strBlutdrucknuchtern;
    String[] strBlutdruckpost;
    String[] strHba1c;
    String[] strSchwere;
    String[] strHau;
    String[] strSprit;
    String[] strRauchen;
    String[] strGesmat;
    String[] strHDL;
    String[] strLDL;
    String[] strTri;
    String[] strAlbumin;
    String[] strS_krean;
    String[] streGFR;
    String[] strAug;
    String[] strUnter;
    String[] strFubin;
    String[] strPeriph;
    String[] strTechn;
    String[] strWHO5;
    String[] strLongDate;

    /**
     * Row labels indexed by the row number i in addTableInPdf: index 0 is the header row and
     * indexes 1 to 23 match switch cases 1 to 23. A \n inside a label breaks the line within the
     * 35-point label cell. The index 6 text is never drawn; that row's label is assembled from
     * chunks so the c can be lowered.
     */
    String[] untersuchPDFName= {"Untersuchung", "Gewicht", "Taillenumfang", "Blutdruck",
                                "Blutzucker nüchtern", "Blutzucker postprandial", "HbA1<sub>c</sub>",
                                "Schwere\nHypoglykämien", "Häufigkeit\nSelbstkon-\ntrolle", "Spritzstellen", "Rauchen", "Gesamt-\nCholesterin",
                                "HDL-\nCholesterin", "LDL-\nCholesterin", "Triglyzeride\nnüchtern", "Albuminurie", "S-Kreatinin",
                                "eGFR", "Augenbefund", "Körperliche\nUntersuchung", "Fußinspektion",
                                "Periph./ Auton.\nNeuropathie", "Techn. Unters", "WHO5\nFragenbogen"};


    /**
     * Opens a Letter-size document with 20-point side margins and 50-point top and bottom margins,
     * binds it to report.pdf, adds a leading blank line and then delegates all table content to
     * addTableInPdf. DocumentException and IOException are logged under the PDFCreator tag and not
     * rethrown; the finally block closes the document after success or either caught exception.
     */
    public void createPDF(String[]  strGewicht, String[] strTaillenum, String[] strBlutdruck, String[] strBlutdrucknuchtern, String[] strBlutdruckpost, String[] strHba1c, String[] strSchwere, String[] strHau, String[] strSprit, String[] strRauchen, String[] strGesmat, String[] strHDL, String[] strLDL, String[] strTri, String[] strAlbumin, String[] strS_krean, String[] streGFR, String[] strAug, String[] strUnter, String[] strFubin, String[] strPeriph, String[] strTechn, String[] strWHO5, String[] strDate, String[] strTag,String[] strLongDate)
    {
        // Create a document
        Document doc = new Document(PageSize.LETTER, 20, 20, 50, 50);
        try {
            // Static path read from MainActivity; it must be set before this runs, since new
            // File(null) throws a NullPointerException that neither catch clause handles.
            String path  = MainActivity.pdfPath;
            File dir = new File(path);
            // mkdirs also creates any missing parent directories; if it cannot, the
            // FileOutputStream below throws FileNotFoundException, an IOException logged by the
            // second catch.
            if(!dir.exists())
                dir.mkdirs();
            // Fixed file name: each run truncates and replaces the previous report in the same
            // directory.
            File file = new File(dir, "report.pdf");
            FileOutputStream fOut = new FileOutputStream(file);
            // Registers a PdfWriter on doc so that everything added after open is encoded into
            // fOut; it has to precede doc.open.
            PdfWriter.getInstance(doc, fOut);
            // open the document
            doc.open();

            // Container for all 24 row tables; addTableInPdf fills it and only then adds it to
            // doc, so the content reaches the page in one step.
            Paragraph p1 = new Paragraph();
            // Size-5 font on the container paragraph; the cell text below carries its own fonts on
            // each Phrase and Chunk.
            Font paraFont = new Font(Font.NORMAL, 5.0f);
            p1.setFont(paraFont);

            // A paragraph holding one newline, added first to push the tables one line below the
            // 50-point top margin.
            Paragraph space = new Paragraph("\n");

            doc.add(space);

            // Builds and adds the tables; it catches its own exceptions, so nothing it throws
            // reaches the two catch clauses here.
            addTableInPdf(p1,doc,strGewicht,strTaillenum,strBlutdruck,strBlutdrucknuchtern,strBlutdruckpost,strHba1c,strSchwere,strHau,strSprit,strRauchen,strGesmat,strHDL,strLDL,strTri,strAlbumin,strS_krean,streGFR,strAug,strUnter,strFubin,strPeriph,strTechn,strWHO5,strDate,strTag,strLongDate);


        } catch (DocumentException de) {
            // Can come from doc.add; logged and dropped, so a caller cannot tell the report is
            // incomplete.
            Log.e("PDFCreator", "DocumentException:" + de);
        } catch (IOException e) {
            // Covers a FileOutputStream that cannot be created, such as in an unwritable
            // directory.
            Log.e("PDFCreator", "ioException:" + e);
        }
        finally {
            // Closing finishes the PDF and writes it out; it also runs after either catch.
            doc.close();
        }
    }

    /**
     * Builds one PdfPTable per entry of untersuchPDFName, all with the same column layout, and
     * collects them in p1 before adding p1 to doc. Column 0 holds the row label, and column j
     * reads index j-1 of the array that belongs to row i, so every array must have at least
     * strGewicht.length entries. Any exception, such as an index past the end of a shorter array
     * or a null entry, is caught at the end. Because doc.add(p1) comes last, such a failure leaves
     * the document with only the blank line.
     */
    public void addTableInPdf(Paragraph p1,Document doc,  String[]  strGewicht, String[] strTaillenum, String[] strBlutdruck, String[] strBlutdrucknuchtern, String[] strBlutdruckpost, String[] strHba1c, String[] strSchwere, String[] strHau, String[] strSprit, String[] strRauchen, String[] strGesmat, String[] strHDL, String[] strLDL, String[] strTri, String[] strAlbumin, String[] strS_krean, String[] streGFR, String[] strAug, String[] strUnter, String[] strFubin, String[] strPeriph, String[] strTechn, String[] strWHO5, String[] strDate, String[] strTag, String[] strLongDate) {

        try {
            // One row per entry of untersuchPDFName; the highest switch case is 23.
            for (int i=0;i<untersuchPDFName.length;i++) {

                // One label column plus one column per entry of strGewicht; e.g. four visits give
                // colLen 5. With an empty strGewicht colLen is 1 and the switch below is never
                // reached.
                int colLen=strGewicht.length+1;
                // A fresh one-row table per label; stacking 24 tables with identical widths lines
                // them up as one grid.
                PdfPTable pdfptable = new PdfPTable(colLen);

                // Stretches each table to the full width between the 20-point side margins, 572 of
                // the 612 points of a Letter page.
                pdfptable.setWidthPercentage(100);
                PdfPCell table_cell;
                // Relative widths: 2 for the label column, 0.8 for each value column. With colLen
                // 5 the weights sum to 5.2, so on 572 points the label column gets 2/5.2 × 572 =
                // 220 points and each value column 88 points.
                float[] colums = new float[colLen];
                for (int width =0; width<colLen;width++) {
                    if (width==0) {
                        colums[width]=2f;
                    } else {
                        colums[width]=.8f;
                    }
                }

                // colums has exactly colLen entries, one per column given to the constructor
                // above, as setWidths requires.
                pdfptable.setWidths(colums);
                pdfptable.setHorizontalAlignment(Element.ALIGN_LEFT);

                // Fills cells left to right; a PdfPTable row is complete once colLen cells are
                // added, so each pass must add exactly one cell per j, which every branch below
                // does.
                for (int j=0; j<colLen; j++) {
                    if (j==0)//first column
                    {

                        // Row 6 label is built by hand so the c of HbA1c sits lowered; the
                        // untersuchPDFName entry for this row is not used.
                        if(i==6) {
                            Paragraph word = new Paragraph();
                            Chunk normalText = new Chunk("HbA1");
                            normalText.setFont(new Font(Font.BOLD,8.0f));


                            word.add(normalText); //add the normal text to the paragraph

                            Chunk subScript = new Chunk("c");
                            // A text rise of -4 moves the c four points below the baseline,
                            // drawing it as a subscript.
                            subScript.setTextRise(-4);

                            subScript.setFont(new Font(Font.BOLD,8.0f));
                            word.add(subScript); //add the subscripted text to the paragraph

                            // Wrapped in a cell that gets the same 35-point height as the other
                            // label cells.
                            table_cell = new PdfPCell(word);
                            table_cell.setFixedHeight(35f);
                            pdfptable.addCell(table_cell);
                        } else {
                            // Header row label: larger size-13 text on the light blue header
                            // colour with no border, matching the date cells of row 0.
                            if(i == 0) {
                                table_cell = new PdfPCell(new Phrase(untersuchPDFName[i], new Font(Font.BOLD, 13)));
                                table_cell.setBackgroundColor(new Color( 220, 235, 245));
                                table_cell.setBorder(Rectangle.NO_BORDER);
                            } else {
                                // Ordinary rows use a size-8 label with the default cell border.
                                table_cell=new PdfPCell(new Phrase(untersuchPDFName[i],new Font(Font.BOLD, 8)));
                            }
                            // Fixed height so every label row is 35 points tall regardless of how
                            // many \n-separated lines its label has.
                            table_cell.setFixedHeight(35f);

                            pdfptable.addCell(table_cell);
                        }

                    } else {
                        // Chooses the data array for row i; every case reads index j-1 because
                        // column 0 is the label, so j = 1 reads entry 0.
                        switch (i)
                        {
                            case 0:
                                // Header row: each column shows strTag[j-1] above strDate[j-1],
                                // two paragraphs stacked inside one paragraph.
                                Paragraph quertor = new Paragraph();
                            Chunk normalText = new Chunk(strTag[j-1]);
                            normalText.setFont(new Font(Font.BOLD,7.0f));
                            quertor.add(normalText); //add the normal text to the paragraph
                            Paragraph month = new Paragraph();
                            Chunk subScript = new Chunk(strDate[j-1]);
                            subScript.setFont(new Font(Font.BOLD,7.0f));
                            month.add(subScript);
                            Paragraph mixed = new Paragraph();
                            mixed.add(quertor);
                            mixed.add(month);
                            // A three-column inner table insets the darker date block: the outer
                            // cells are empty and share the header background, so only the middle
                            // cell stands out.
                            PdfPTable pdfQuertor = new PdfPTable(3);
                            PdfPCell pdfQcell1 = new PdfPCell();
                            pdfQcell1.setBackgroundColor(new Color( 220, 235, 245));
                            pdfQcell1.setBorder(Rectangle.NO_BORDER);
                            PdfPCell pdfQcell2 = new PdfPCell();
                            pdfQcell2.setBackgroundColor(new Color(220, 235, 245));
                            pdfQcell2.setBorder(Rectangle.NO_BORDER);


                            PdfPCell pdfQcell = new PdfPCell(mixed);
                            pdfQcell.setHorizontalAlignment(Element.ALIGN_CENTER);
                            pdfQcell.setVerticalAlignment(Element.ALIGN_CENTER);
                            // Slightly darker blue than the 220, 235, 245 header background,
                            // marking the date block; fixed at 30 points, below the 35 points of
                            // the label cells.
                            pdfQcell.setBackgroundColor(new Color( 207, 222, 232));
                            pdfQcell.setFixedHeight(30f);

                            // Relative widths sum to 1.1, so the middle cell takes 0.9/1.1, about
                            // 82 percent, and each empty side cell about 9 percent.
                            pdfQuertor.setWidths(new float[] { 0.1f, 0.9f, 0.1f });
                            // Cells go in left to right: padding, dates, padding.
                            pdfQuertor.addCell(pdfQcell1);
                            pdfQuertor.addCell(pdfQcell);
                            pdfQuertor.addCell(pdfQcell2);

                            // The inner table becomes the content of one outer cell, which fills
                            // column j of the header row.
                            table_cell = new PdfPCell(pdfQuertor);

                            table_cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                            table_cell.setVerticalAlignment(Element.ALIGN_CENTER);

                            // Header colour and no border on the outer cell too, so the space
                            // around the date block blends with the label cell of row 0.
                            table_cell.setBackgroundColor(new Color( 220, 235, 245));
                            table_cell.setBorder(Rectangle.NO_BORDER);
                            pdfptable.addCell(table_cell);

                                break;
                            case 1:
                                // Value rows 1 to 23 follow this pattern: an empty string shows -,
                                // anything else is shown after a leading space. A null entry makes
                                // equals throw, which ends the whole table build through the catch
                                // at the end.
                                if(!strGewicht[j-1].equals("")) {
                                    table_cell = new PdfPCell(new Phrase(" " + strGewicht[j - 1], new Font(Font.BOLD, 8)));
                                } else {
                                    table_cell = new PdfPCell(new Phrase("-", new Font(Font.BOLD, 8)));
                                }

                                table_cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                                table_cell.setVerticalAlignment(Element.ALIGN_CENTER);
                                // Same 35-point height as the label cell, so value and label line
                                // up across the row.
                                table_cell.setFixedHeight(35f);

                                pdfptable.addCell(table_cell);

                                break;
                            case 2:
                                // Each case number from here to 23 is the same i that picked the
                                // untersuchPDFName label in column 0, so case and label always
                                // belong to the same row.
                                if(!strTaillenum[j-1].equals("")) {
                                    table_cell = new PdfPCell(new Phrase(" " + strTaillenum[j - 1], new Font(Font.BOLD, 8)));
                                } else {
                                    table_cell = new PdfPCell(new Phrase("-", new Font(Font.BOLD, 8)));
                                }
                                table_cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                                table_cell.setVerticalAlignment(Element.ALIGN_CENTER);
                                table_cell.setFixedHeight(35f);

                                pdfptable.addCell(table_cell);

                                break;
                            case 3:
                                if(!strBlutdruck[j-1].equals("")) {
                                    table_cell = new PdfPCell(new Phrase(" " + strBlutdruck[j - 1], new Font(Font.BOLD, 8)));
                                } else {
                                    table_cell = new PdfPCell(new Phrase("-", new Font(Font.BOLD, 8)));
                                }
                                table_cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                                table_cell.setVerticalAlignment(Element.ALIGN_CENTER);
                                table_cell.setFixedHeight(35f);

                                pdfptable.addCell(table_cell);

                                break;
                            case 4:
                                if(!strBlutdrucknuchtern[j-1].equals("")) {
                                    table_cell = new PdfPCell(new Phrase(" " + strBlutdrucknuchtern[j - 1], new Font(Font.BOLD, 8)));
                                } else {
                                    table_cell = new PdfPCell(new Phrase("-", new Font(Font.BOLD, 8)));
                                }
                                table_cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                                table_cell.setVerticalAlignment(Element.ALIGN_CENTER);
                                table_cell.setFixedHeight(35f);

                                pdfptable.addCell(table_cell);

                                break;

                            case 5:
                                if(!strBlutdruckpost[j-1].equals("")) {
                                    table_cell = new PdfPCell(new Phrase(" " + strBlutdruckpost[j - 1], new Font(Font.BOLD, 8)));
                                } else {
                                    table_cell = new PdfPCell(new Phrase("-", new Font(Font.BOLD, 8)));
                                }
                                table_cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                                table_cell.setVerticalAlignment(Element.ALIGN_CENTER);
                                table_cell.setFixedHeight(35f);

                                pdfptable.addCell(table_cell);

                                break;

                            case 6:
                                if(!strHba1c[j-1].equals("")) {
                                    table_cell = new PdfPCell(new Phrase(" " + strHba1c[j - 1], new Font(Font.BOLD, 8)));
                                } else {
                                    table_cell = new PdfPCell(new Phrase("-", new Font(Font.BOLD, 8)));
                                }
                                table_cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                                table_cell.setVerticalAlignment(Element.ALIGN_CENTER);
                                table_cell.setFixedHeight(35f);

                                pdfptable.addCell(table_cell);

                                break;
                            case 7:
                                if(!strSchwere[j-1].equals("")) {
                                    table_cell = new PdfPCell(new Phrase(" " + strSchwere[j - 1], new Font(Font.BOLD, 8)));
                                } else {
                                    table_cell = new PdfPCell(new Phrase("-", new Font(Font.BOLD, 8)));
                                }
                                table_cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                                table_cell.setVerticalAlignment(Element.ALIGN_CENTER);
                                table_cell.setFixedHeight(35f);
                                pdfptable.addCell(table_cell);

                                break;

                            case 8:
                                if(!strHau[j-1].equals("")) {
                                    table_cell = new PdfPCell(new Phrase(" " + strHau[j - 1], new Font(Font.BOLD, 8)));
                                } else {
                                    table_cell = new PdfPCell(new Phrase("-", new Font(Font.BOLD, 8)));
                                }
                                table_cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                                table_cell.setVerticalAlignment(Element.ALIGN_CENTER);
                                table_cell.setFixedHeight(35f);
                                pdfptable.addCell(table_cell);

                                break;

                            case 9:
                                if(!strSprit[j-1].equals("")) {
                                    table_cell = new PdfPCell(new Phrase(" " + strSprit[j - 1], new Font(Font.BOLD, 8)));
                                } else {
                                    table_cell = new PdfPCell(new Phrase("-", new Font(Font.BOLD, 8)));
                                }
                                table_cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                                table_cell.setVerticalAlignment(Element.ALIGN_CENTER);
                                table_cell.setFixedHeight(35f);
                                pdfptable.addCell(table_cell);

                                break;

                            case 10:
                                if(!strRauchen[j-1].equals("")) {
                                    table_cell = new PdfPCell(new Phrase(" " + strRauchen[j - 1], new Font(Font.BOLD, 8)));
                                } else {
                                    table_cell = new PdfPCell(new Phrase("-", new Font(Font.BOLD, 8)));
                                }
                                table_cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                                table_cell.setVerticalAlignment(Element.ALIGN_CENTER);
                                table_cell.setFixedHeight(35f);
                                pdfptable.addCell(table_cell);

                                break;

                            case 11:
                                if(!strGesmat[j-1].equals("")) {
                                    table_cell = new PdfPCell(new Phrase(" " + strGesmat[j - 1], new Font(Font.BOLD, 8)));
                                } else {
                                    table_cell = new PdfPCell(new Phrase("-", new Font(Font.BOLD, 8)));
                                }
                                table_cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                                table_cell.setVerticalAlignment(Element.ALIGN_CENTER);
                                table_cell.setFixedHeight(35f);
                                pdfptable.addCell(table_cell);

                                break;

                            case 12:
                                if(!strHDL[j-1].equals("")) {
                                    table_cell = new PdfPCell(new Phrase(" " + strHDL[j - 1], new Font(Font.BOLD, 8)));
                                } else {
                                    table_cell = new PdfPCell(new Phrase("-", new Font(Font.BOLD, 8)));
                                }
                                table_cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                                table_cell.setVerticalAlignment(Element.ALIGN_CENTER);
                                table_cell.setFixedHeight(35f);
                                pdfptable.addCell(table_cell);

                                break;

                            case 13:
                                if(!strLDL[j-1].equals("")) {
                                    table_cell = new PdfPCell(new Phrase(" " + strLDL[j - 1], new Font(Font.BOLD, 8)));
                                } else {
                                    table_cell = new PdfPCell(new Phrase("-", new Font(Font.BOLD, 8)));
                                }
                                table_cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                                table_cell.setVerticalAlignment(Element.ALIGN_CENTER);
                                table_cell.setFixedHeight(35f);
                                pdfptable.addCell(table_cell);

                                break;

                            case 14:
                                if(!strTri[j-1].equals("")) {
                                    table_cell = new PdfPCell(new Phrase(" " + strTri[j - 1], new Font(Font.BOLD, 8)));
                                } else {
                                    table_cell = new PdfPCell(new Phrase("-", new Font(Font.BOLD, 8)));
                                }
                                table_cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                                table_cell.setVerticalAlignment(Element.ALIGN_CENTER);
                                table_cell.setFixedHeight(35f);
                                pdfptable.addCell(table_cell);

                                break;
                            case 15:
                                if(!strAlbumin[j-1].equals("")) {
                                    table_cell = new PdfPCell(new Phrase(" " + strAlbumin[j - 1], new Font(Font.BOLD, 8)));
                                } else {
                                    table_cell = new PdfPCell(new Phrase("-", new Font(Font.BOLD, 8)));
                                }
                                table_cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                                table_cell.setVerticalAlignment(Element.ALIGN_CENTER);
                                table_cell.setFixedHeight(35f);
                                pdfptable.addCell(table_cell);

                                break;
                            case 16:
                                if(!strS_krean[j-1].equals("")) {
                                    table_cell = new PdfPCell(new Phrase(" " + strS_krean[j - 1], new Font(Font.BOLD, 8)));
                                } else {
                                    table_cell = new PdfPCell(new Phrase("-", new Font(Font.BOLD, 8)));
                                }
                                table_cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                                table_cell.setVerticalAlignment(Element.ALIGN_CENTER);
                                table_cell.setFixedHeight(35f);
                                pdfptable.addCell(table_cell);

                                break;

                            case 17:
                                // Here the value is trimmed before the check, so a value of only
                                // spaces, e.g. "  ", also shows -; a non-empty value is still
                                // printed untrimmed.
                                if(!streGFR[j-1].trim().equals("")) {
                                    table_cell = new PdfPCell(new Phrase(" " + streGFR[j - 1], new Font(Font.BOLD, 8)));
                                } else {
                                    table_cell = new PdfPCell(new Phrase("-", new Font(Font.BOLD, 8)));
                                }
                                table_cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                                table_cell.setVerticalAlignment(Element.ALIGN_CENTER);
                                table_cell.setFixedHeight(35f);
                                pdfptable.addCell(table_cell);

                                break;

                            case 18:
                                if(!strAug[j-1].equals("")) {
                                    table_cell = new PdfPCell(new Phrase(" " + strAug[j - 1], new Font(Font.BOLD, 8)));
                                } else {
                                    table_cell = new PdfPCell(new Phrase("-", new Font(Font.BOLD, 8)));
                                }
                                table_cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                                table_cell.setVerticalAlignment(Element.ALIGN_CENTER);
                                table_cell.setFixedHeight(35f);
                                pdfptable.addCell(table_cell);

                                break;

                            case 19:
                                if(!strUnter[j-1].equals("")) {
                                    table_cell = new PdfPCell(new Phrase(" " + strUnter[j - 1], new Font(Font.BOLD, 8)));
                                } else {
                                    table_cell = new PdfPCell(new Phrase("-", new Font(Font.BOLD, 8)));
                                }
                                table_cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                                table_cell.setVerticalAlignment(Element.ALIGN_CENTER);
                                table_cell.setFixedHeight(35f);
                                pdfptable.addCell(table_cell);

                                break;

                            case 20:
                                if(!strFubin[j-1].equals("")) {
                                    table_cell = new PdfPCell(new Phrase(" " + strFubin[j - 1], new Font(Font.BOLD, 8)));
                                } else {
                                    table_cell = new PdfPCell(new Phrase("-", new Font(Font.BOLD, 8)));
                                }
                                table_cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                                table_cell.setVerticalAlignment(Element.ALIGN_CENTER);
                                table_cell.setFixedHeight(35f);
                                pdfptable.addCell(table_cell);

                                break;

                            case 21:
                                if(!strPeriph[j-1].equals("")) {
                                    table_cell = new PdfPCell(new Phrase(" " + strPeriph[j - 1], new Font(Font.BOLD, 8)));
                                } else {
                                    table_cell = new PdfPCell(new Phrase("-", new Font(Font.BOLD, 8)));
                                }
                                table_cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                                table_cell.setVerticalAlignment(Element.ALIGN_CENTER);
                                table_cell.setFixedHeight(35f);
                                pdfptable.addCell(table_cell);

                                break;

                            case 22:
                                if(!strTechn[j-1].equals("")) {
                                    table_cell = new PdfPCell(new Phrase(" " + strTechn[j - 1], new Font(Font.BOLD, 8)));
                                } else {
                                    table_cell = new PdfPCell(new Phrase("-", new Font(Font.BOLD, 8)));
                                }
                                table_cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                                table_cell.setVerticalAlignment(Element.ALIGN_CENTER);
                                table_cell.setFixedHeight(35f);
                                pdfptable.addCell(table_cell);

                                break;

                            // Last case; i stops at 23 because untersuchPDFName has 24 entries. A
                            // new label added there needs a matching case here, otherwise its row
                            // gets only the label cell and the table row is left incomplete.
                            case 23:
                                if(!strWHO5[j-1].equals("")) {
                                    table_cell = new PdfPCell(new Phrase(" " + strWHO5[j - 1], new Font(Font.BOLD, 8)));
                                } else {
                                    table_cell = new PdfPCell(new Phrase("-", new Font(Font.BOLD, 8)));
                                }
                                table_cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                                table_cell.setVerticalAlignment(Element.ALIGN_CENTER);
                                table_cell.setFixedHeight(35f);
                                pdfptable.addCell(table_cell);


                                break;
                        }
                    }

                }

                // Each finished one-row table is appended to p1; nothing reaches doc until the
                // loop ends.
                p1.add(pdfptable);

            }

            // Single add of all tables; if any row above throws, this is skipped and the page
            // shows only the blank line from createPDF.
            doc.add(p1);
        } catch (Exception e) {
            // Catches everything, including DocumentException from doc.add and runtime errors from
            // short or null arrays; the message goes to standard output and createPDF still closes
            // the document.
            System.out.println("Error:-"+e);
        }
    }
}
