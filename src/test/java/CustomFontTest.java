/*
 * Checks the bitmap font built from font table 20482: glyph lookup and widths by char code, where
 * a drawn string lands at each anchor, and the fall back to the system font when no glyphs are
 * set.
 */
import static org.junit.Assert.*;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import org.junit.Test;

/*
 * Entry 20482: glyphs 'A' to 'G', advance 4; 'A' a red 3x8 block, 'B' green 3x4; height 8, baseline 6,
 * advance of a missing char 5.
 */
public class CustomFontTest {
	static CustomFont font() throws Exception {
		Host.midlet();
		CustomFont font = new CustomFont();
		font.setGlyphs(ResourceLoader.loadTable(20482));
		return font;
	}

	@Test
	public void measuresAndFindsGlyphsByCharCode() throws Exception {
		CustomFont font = font();
		// A glyph's anchorX holds its char code, so looking up 'C' returns the glyph whose anchorX
		// is 'C'.
		assertEquals('C', font.findGlyph('C').anchorX);
		assertNull(font.findGlyph('Z'));
		assertNull(new HashTable().get('C')); // an empty glyph index finds nothing
		assertEquals(4, font.charWidth('A'));
		assertEquals(5, font.charWidth('Z'));
		// Offset 1 and length 3 measure 'A', 'B' and the missing 'Z': 4 + 4 + 5 = 13.
		assertEquals(13, font.stringWidth("xABZy", 1, 3));
		assertEquals(8, font.getHeight());
	}

	@Test
	public void drawsAStringAtEachAnchor() throws Exception {
		CustomFont font = font();
		Image image = draw(font, Graphics.TOP | Graphics.LEFT);
		assertArrayEquals(new int[] { 10, 10 }, topLeft(image));
		assertEquals(Host.RED, Host.pixel(image, 10, 10));
		assertEquals(Host.GREEN, Host.pixel(image, 14, 10));
		assertArrayEquals(new int[] { 3, 10 }, topLeft(draw(font, Graphics.TOP | Graphics.RIGHT))); // ends at the right edge of 'B'
		// Centred on the 7 pixels from the left edge of 'A' to the right edge of 'B': 10 - 7 / 2 =
		// 7 with integer division.
		assertArrayEquals(new int[] { 7, 10 }, topLeft(draw(font, Graphics.TOP | Graphics.HCENTER)));
		// The baseline sits 6 below the top, so the top lands at 10 - 6 = 4; a bottom anchor uses
		// the full height of 8 and gives 2.
		assertArrayEquals(new int[] { 10, 4 }, topLeft(draw(font, Graphics.BASELINE | Graphics.LEFT)));
		assertArrayEquals(new int[] { 10, 2 }, topLeft(draw(font, Graphics.BOTTOM | Graphics.LEFT)));
	}

	static Image draw(CustomFont font, int anchor) {
		Image image = Image.createImage(40, 20);
		font.drawString(image.getGraphics(), "AB", 10, 10, anchor);
		return image;
	}

	/** The left-most column and the top row that hold a drawn pixel. */
	static int[] topLeft(Image image) {
		// Starts past the image, so an unchanged corner means nothing was drawn; new mutable
		// images are white, and white counts as empty.
		int[] corner = { 40, 20 };
		for (int x = 0; x < 40; x++) {
			for (int y = 0; y < 20; y++) {
				if (Host.pixel(image, x, y) != 0xFFFFFF) {
					corner[0] = Math.min(corner[0], x);
					corner[1] = Math.min(corner[1], y);
				}
			}
		}
		return corner;
	}

	@Test
	public void withoutGlyphsUsesTheSystemFont() throws Exception {
		Host.midlet();
		CustomFont font = new CustomFont();
		Font system = Font.getFont(0, 0, 0);
		assertEquals(system.charWidth('W'), font.charWidth('W'));
		assertEquals(system.getHeight(), font.getHeight());
		Image image = Image.createImage(40, 20);
		Graphics g = image.getGraphics();
		g.setColor(0);
		font.drawString(g, "W", 5, 2, Graphics.TOP | Graphics.LEFT);
		int[] corner = topLeft(image);
		assertTrue("drawn right of and below the point", corner[0] >= 5 && corner[0] < 40 && corner[1] >= 2);
	}
}
