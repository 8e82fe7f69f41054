import static org.junit.Assert.*;

import java.io.DataInputStream;
import java.util.zip.CRC32;

import javax.microedition.lcdui.Image;

import org.junit.Test;

/*
 * Test pack /RP20.rp (ids 20480 on): entry 0 a 16x8 indexed PNG (type 3; left half red, right half green over blue),
 * 1 a sprite table of three sprites, 2 a font table of seven glyphs 'A' to 'G', 3 an animation set.
 */
public class ResourcePackTest {
	@Test
	public void readsTheEntriesOfThePackThatTheIdNames() throws Exception {
		Host.midlet();
		ResourceLoader.clearCache();
		assertEquals(3, ResourceLoader.getType(20480));
		byte[] png = ResourceLoader.readBytes(20480);
		assertEquals(ResourceLoader.getLength(20480), png.length);
		// A PNG starts with 0x89 followed by "PNG".
		assertEquals((byte) 0x89, png[0]);
		assertEquals('P', png[1]);
		// An id is the pack times 1024 plus the entry, as 20481 = 20 x 1024 + 1. So 13312 is entry
		// 0 of pack 13.
		assertEquals(1, ResourceLoader.getType(13312)); // another pack: its own index is read
		assertEquals(0, ResourceLoader.getType(20481));
		DataInputStream table = ResourceLoader.openStream(20481);
		assertEquals(0, table.readChar()); // the table's image is entry 0
		ResourceLoader.clearCache();
		// Clearing the cache also drops the page in use, marked -1.
		assertEquals(-1, ResourcePack.currentPage);
		// Read again after the clear, the bytes are the same.
		assertArrayEquals(png, ResourceLoader.readBytes(20480));
	}

	@Test
	public void loadsAnImageWithItsPaletteSwappedAndSwapsItBack() throws Exception {
		Host.midlet();
		Image image = ResourceLoader.getImage(20480);
		assertEquals(16, image.getWidth());
		assertEquals(Host.RED, Host.pixel(image, 0, 0));
		assertEquals(Host.GREEN, Host.pixel(image, 8, 0));
		assertEquals(Host.BLUE, Host.pixel(image, 8, 7));
		byte[] palette = swap(Host.YELLOW);
		// A copy, to check that loadImage restores the array it was given.
		byte[] given = (byte[]) palette.clone();
		Image swapped = ResourceLoader.loadImage(20480, palette);
		assertEquals(Host.YELLOW, Host.pixel(swapped, 0, 0));
		assertEquals(Host.GREEN, Host.pixel(swapped, 8, 0));
		assertArrayEquals(given, palette); // swapped back: the bytes given and the pack are as they were
		assertEquals(Host.RED, Host.pixel(ResourceLoader.getImage(20480), 0, 0));
	}

	/** The image's PLTE data with entry 0 in the colour, and the chunk's CRC, as the host's decoder checks it. */
	static byte[] swap(int rgb) {
		// The four palette entries are the colour, green, blue and white, 12 bytes after the type.
		// The last 4 bytes hold the CRC.
		byte[] chunk = { 'P', 'L', 'T', 'E', (byte) (rgb >> 16), (byte) (rgb >> 8), (byte) rgb, 0, (byte) 255, 0, 0, 0,
				(byte) 255, (byte) 255, (byte) 255, (byte) 255, 0, 0, 0, 0 };
		CRC32 crc = new CRC32();
		// The CRC covers the type and data, bytes 0 to 15.
		crc.update(chunk, 0, 16);
		for (int i = 0; i < 4; i++) {
			// Stored big-endian, as PNG keeps it.
			chunk[16 + i] = (byte) (crc.getValue() >> (24 - 8 * i));
		}
		byte[] segment = new byte[16];
		// Drops the type: 12 palette bytes and 4 CRC bytes.
		System.arraycopy(chunk, 4, segment, 0, 16);
		return segment;
	}
}
