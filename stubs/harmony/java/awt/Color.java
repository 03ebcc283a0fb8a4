// Stand-in for droidText's harmony.java.awt.Color, which no registry serves. It extends
// java.awt.Color, the colour class that iText 2.1.7 takes, with the constructor PDFGenrator calls.
package harmony.java.awt;

public class Color extends java.awt.Color {

	public Color(int r, int g, int b) {
		super(r, g, b);
	}
}
