import static org.junit.Assert.*;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import org.junit.Test;

public class SpriteTest {
	@Test
	public void decodesATableOfOneAndTwoByteAndAbsentValues() throws Exception {
		Host.midlet();
		Sprite[] sprites = ResourceLoader.loadTable(20481);
		assertEquals(3, sprites.length);
		// Per sprite: offsetX, offsetY, regionX, regionY, width and height.
		short[][] expected = { { -4, -3, 0, 0, 8, 8 }, { 2, 1, 8, 0, 8, 8 }, { 0, 0, 0, 0, 16, 8 } };
		for (int i = 0; i < 3; i++) {
			Sprite s = sprites[i];
			assertArrayEquals(expected[i], new short[] { s.offsetX, s.offsetY, s.regionX, s.regionY, s.width, s.height });
			// The sprite table holds no anchor, frame index or delay, so all of these read as 0.
			assertArrayEquals(new short[4], new short[] { s.anchorX, s.anchorY, s.frameIndex, s.delay });
			// All three sprites share one image, entry 0 of the pack.
			assertSame(sprites[0].image, s.image);
		}
		// the font table holds all ten values: the frame index two bytes wide, its top bit the flip; the rest one byte
		Sprite[] glyphs = ResourceLoader.loadTable(20482);
		assertEquals(7, glyphs.length);
		assertEquals(65, glyphs[0].offsetY);
		// The byte 255 reads as 255, not -1.
		assertEquals(255, glyphs[3].delay); // unsigned
		assertEquals(4, glyphs[3].frameIndex);
		assertEquals(0, glyphs[3].flipBits);
		assertEquals(4, glyphs[6].frameIndex);
		// Glyph 6's frame index is 4 once the top bit, its flip, is masked off.
		assertTrue(glyphs[6].flipBits != 0);
	}

	@Test
	public void drawsASpriteWithItsFlips() throws Exception {
		Host.midlet();
		// Entry 0's first palette colour, red, is swapped for yellow.
		Sprite[] sprites = ResourceLoader.loadTableWithData(20481, ResourcePackTest.swap(Host.YELLOW));
		Sprite sprite = sprites[2]; // the whole image
		assertEquals(Host.YELLOW, Host.pixel(sprite.image, 0, 0));
		Image image = Image.createImage(40, 20);
		Graphics g = image.getGraphics();
		// Sprite 2 is the whole 16x8 image. Mirrored at x = 40, it covers columns 24 to 39, its
		// right half first.
		sprite.draw(g, 0, 0, 0);
		sprite.draw(g, 40, 0, 2); // mirrored: drawn left of x
		assertEquals(Host.YELLOW, Host.pixel(image, 0, 0));
		assertEquals(Host.GREEN, Host.pixel(image, 15, 0));
		assertEquals(Host.GREEN, Host.pixel(image, 24, 0));
		assertEquals(Host.YELLOW, Host.pixel(image, 39, 0));
		image = Image.createImage(40, 20);
		sprites[1].draw(image.getGraphics(), 10, 10, 1); // flipped upside down: blue on top, above y
		// Flipped upside down, the blue bottom rows of sprite 1's green-over-blue half are drawn
		// on top.
		assertEquals(Host.BLUE, Host.pixel(image, 12, 1));
		assertEquals(Host.GREEN, Host.pixel(image, 12, 8));
	}
}
