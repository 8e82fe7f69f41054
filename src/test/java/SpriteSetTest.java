import static org.junit.Assert.*;

import javax.microedition.lcdui.Image;

import org.junit.Test;

/*
 * Entry 20483: frame 0 = sprite 0 at (0, 0) and sprite 1 mirrored at (10, 0), entries (1, 2, 3, 4, type 1) and
 * (-5, 6, 7, 8, type 2); frame 1 = sprite 2, entry (0, 0, 9, 9, type 1). Track 0: steps at x 0, 10, 20 (y 0, 0, 5)
 * showing frames 0, 1, 0, played twice; track 1: steps at x 0 and 8, the first interpolating, played forever.
 * Every step lasts 100.
 */
public class SpriteSetTest {
	static SpriteSet load() throws Exception {
		Host.midlet();
		SpriteSet set = ResourceLoader.lookup(20483);
		set.setTextures(ResourceLoader.loadTable(20481));
		return set;
	}

	@Test
	public void framesHaveTheBoundsOfTheirPartsAndPaintThem() throws Exception {
		SpriteSet set = load();
		assertEquals(2, set.getFrameCount());
		ClipRect bounds = set.getFrame(0);
		// The bounds are the box around both parts, with sprite 1 mirrored.
		assertArrayEquals(new short[] { -20, -3, 24, 12 }, new short[] { bounds.offsetX, bounds.offsetY, bounds.width, bounds.height });
		assertEquals(16, set.getFrame(1).width);
		Image image = Image.createImage(80, 40);
		set.paint(image.getGraphics(), 0, 50, 20, 0);
		// Sprite 0's offset (-4, -3) from (50, 20) puts it at (46, 17).
		assertEquals(Host.RED, Host.pixel(image, 46, 17)); // sprite 0 at its offset (-4, -3)
		// The mirrored sprite 1 lies left of x = 50.
		assertEquals(Host.GREEN, Host.pixel(image, 30, 21)); // sprite 1 mirrored: left of x
		// Nothing is drawn right of the parts.
		assertEquals(0xFFFFFF, Host.pixel(image, 62, 21));
	}

	@Test
	public void aTrackStepsInterpolatesRepeatsAndWraps() throws Exception {
		SoundChannel channel = new SoundChannel();
		channel.setTrack(load());
		channel.selectTrack(0);
		// At time 0 the track is on its first step and still playing.
		assertTrue(channel.advance(0));
		assertEquals(0, channel.posX);
		assertTrue(channel.advance(100));
		// Step 1 moves x from 0 to 10 and shows frame 1.
		assertEquals(10, channel.getDeltaX());
		assertEquals(1, channel.getFrame());
		assertTrue(channel.advance(250)); // past the last step: wraps, the track's x carried on
		assertEquals(10, channel.getDeltaX());
		// The last step moves from x 10 to 20 and from y 0 to 5.
		assertEquals(5, channel.getDeltaY());
		assertEquals(20, channel.posX);
		assertEquals(0, channel.getIndex());
		assertFalse(channel.advance(300)); // second and last time through: stops on the last step
		assertEquals(2, channel.getIndex());
		// The second pass adds the track's 20 and 5 again: x 40, y 10.
		assertEquals(40, channel.posX);
		assertEquals(10, channel.posY);
		assertFalse(channel.advance(100));
		// Once stopped, further time moves nothing.
		assertEquals(0, channel.getDeltaX());

		channel.selectTrack(1);
		channel.setX(0);
		channel.advance(50);
		// Half of 100 on a step from 0 to 8 gives 4.
		assertEquals(4, channel.posX); // half way to the next step
		channel.setMode(2);
		channel.advance(25);
		// In mode 2 x is negated: 25 of 100 on a step of 8 is 2, so -2.
		assertEquals(-2, channel.getDeltaX()); // mirrored
		// Track 1 repeats forever, so it never reports an end.
		assertTrue(channel.advance(10000));
	}

	@Test
	public void decodesTheEntriesOfTheShownFrameAndPaintsIt() throws Exception {
		SoundChannel channel = new SoundChannel();
		channel.setTrack(load());
		channel.selectTrack(0);
		int[] values = new int[10];
		// The return is the entry count. Each entry fills five values, the last being its type,
		// and -1 takes every type.
		assertEquals(2, channel.fillEntries(0, values, -1));
		assertArrayEquals(new int[] { 1, 2, 3, 4, 1, -5, 6, 7, 8, 2 }, values);
		assertEquals(1, channel.fillEntries(2, values, 2)); // mirrored, type 2 only
		assertArrayEquals(new int[] { -2, 6, 7, 8, 2 }, java.util.Arrays.copyOf(values, 5));
		Image image = Image.createImage(80, 40);
		channel.setX(50);
		channel.setY(20);
		channel.paint(image.getGraphics());
		// Paints the frame the channel shows, at its position, as the set's paint does.
		assertEquals(Host.RED, Host.pixel(image, 46, 17));
	}
}
