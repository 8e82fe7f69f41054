/*
 * Loads a packed binary frame description and uses it to draw frames, measure their bounds and
 * list per-frame rectangles. Each frame refers to a run of parts, each packed in one int as a
 * texture index, a signed x/y offset and two flip bits. Each frame also refers to a run of
 * rectangle entries holding position, size and type. setTextures must supply the Sprite array
 * before paint or computeBounds run, and getFrame caches one ClipRect per frame.
 */
import java.io.DataInputStream;

import javax.microedition.lcdui.Graphics;

public class SpriteSet {

	public SpriteSet() {
	}

	public ClipRect getFrame(int index) {
		// Creates the cache on first use and each ClipRect on first request, writing untransformed
		// bounds into the static scratch array.
		if (frames == null)
			frames = new ClipRect[getFrameCount()];
		ClipRect clipRect = frames[index];
		if (clipRect == null) {
			computeBounds(index, 0, scratch);
			clipRect = new ClipRect(this, index, scratch);
			frames[index] = clipRect;
		}
		return clipRect;
	}

	public void computeBounds(int frame, int transform, int bounds[]) {
		// Bits 16 and up hold the first part; the low 8 bits hold the part count.
		int info = frameInfo[frame];
		int part = info >>> 16;
		int end = part + (info & 0xff);
		int minX = Integer.MAX_VALUE;
		int minY = Integer.MAX_VALUE;
		int maxX = Integer.MIN_VALUE;
		int maxY = Integer.MIN_VALUE;
		while (part < end) {
			int ref = partRefs[part++];
			// The part's own flip bits are XORed with the requested transform; bit 2 mirrors
			// horizontally and bit 1 vertically.
			int flip = ref & 3 ^ transform;
			Sprite sprite = textures[ref >>> 22];
			// Bits 12-21 hold the signed x offset and bits 2-11 the signed y offset, and both are
			// added to the texture's own offset.
			int x = sprite.offsetX + (ref << 10 >> 22);
			int y = sprite.offsetY + (ref << 20 >> 22);
			if ((flip & 2) != 0)
				x = -(x + sprite.width);
			if ((flip & 1) != 0)
				y = -(y + sprite.height);
			minX = Math.min(minX, x);
			minY = Math.min(minY, y);
			maxX = Math.max(maxX, x + sprite.width);
			maxY = Math.max(maxY, y + sprite.height);
		}
		bounds[0] = minX;
		bounds[1] = minY;
		// A frame with no parts gives width and height 0, while x and y stay at Integer.MAX_VALUE.
		bounds[2] = minX != Integer.MAX_VALUE || maxX != Integer.MIN_VALUE ? maxX - minX : 0;
		bounds[3] = minY != Integer.MAX_VALUE || maxY != Integer.MIN_VALUE ? maxY - minY : 0;
	}

	public int fillEntries(int frame, int transform, int values[], int kind) {
		// A frame's entries start at frameStarts[frame], and their count sits in bits 8-15 of
		// frameInfo.
		int entry = frameStarts[frame];
		int end = entry + (frameInfo[frame] >> 8 & 0xff);
		int count = 0;
		int pos = 0;
		// Each match needs five slots, so the loop stops once fewer than five remain. The returned
		// count is therefore the number of entries written.
		while ((entry < end) && pos + 4 < values.length) {
			int info = entryInfo[entry];
			// x is a signed 11-bit value in bits 21-31, y a signed 11-bit value in bits 10-20 and
			// width the low 10 bits. In the flags, height lies above bit 6 and type in the low 5
			// bits.
			int x = info >> 21;
			int y = info << 11 >> 21;
			int width = info & 0x3ff;
			char flags = entryFlags[entry++];
			int height = flags >> 6;
			int type = flags & 0x1f;
			// A negative kind accepts every entry.
			if (kind >= 0 && type != kind)
				continue;
			count++;
			if ((transform & 2) != 0)
				x = -(x + width);
			if ((transform & 1) != 0)
				y = -(y + height);
			values[pos++] = (short) x;
			values[pos++] = (short) y;
			values[pos++] = (short) width;
			values[pos++] = (short) height;
			values[pos++] = (short) type;
		}
		return count;
	}

	public int getFrameCount() {
		return frameInfo.length;
	}

	public void paint(Graphics graphics, int frame, int x, int y, int transform) {
		int info = frameInfo[frame];
		int part = info >>> 16;
		int end = part + (info & 0xff);
		while (part < end) {
			int ref = partRefs[part++];
			int dx = ref << 10 >> 22;
			int dy = ref << 20 >> 22;
			Sprite sprite = textures[ref >>> 22];
			// Shifts the shared texture by the part offset only for this draw and then restores
			// it, so other parts see the original offset.
			sprite.offsetX += dx;
			sprite.offsetY += dy;
			sprite.draw(graphics, x, y, ref & 3 ^ transform);
			sprite.offsetX -= dx;
			sprite.offsetY -= dy;
		}
	}

	public void setTextures(Sprite sprites[]) {
		textures = sprites;
	}

	public static SpriteSet load(int id) {
		SpriteSet set = new SpriteSet();
		// Reads the stream in a fixed order after skipping the leading byte. Any exception ends
		// parsing silently, and the set is returned with whatever was filled so far.
		try {
			input = ResourceLoader.openStream(id);
			set.key = id;
			input.read();
			int trackCount = input.readChar();
			set.partOffsets = new int[trackCount];
			set.partSizes = new int[trackCount];
			int stepCount = readOffsets(set.partOffsets);
			for (int track = 0; track < trackCount; track++)
				set.partOffsets[track] |= (readVarSigned() & 0x3f) << 10;
			set.itemKinds = new byte[stepCount];
			set.itemFlags = new int[stepCount];
			for (int step = 0; step < stepCount; step++) {
				int value = readVarUnsigned();
				// The low byte becomes the kind; the higher bits seed the flags before
				// readPackedBits adds more.
				set.itemKinds[step] = (byte) value;
				set.itemFlags[step] = value >> 8;
			}
			readPackedBits(set.itemFlags);
			int frameCount = input.readChar();
			set.frameStarts = new char[frameCount];
			set.frameInfo = new int[frameCount];
			int partCount = readOffsets(set.frameInfo);
			set.partRefs = new int[partCount];
			int bitsLeft = 0;
			int packed = 0;
			for (int ref = 0; ref < partCount; ref++) {
				// four 2-bit values are packed into each byte read
				if (bitsLeft == 0) {
					packed = readVarUnsigned();
					bitsLeft = 8;
				}
				bitsLeft -= 2;
				// Pairs are taken from the high end of the byte downward; the texture index and
				// offsets are then added above these flip bits.
				set.partRefs[ref] = 3 & packed >> bitsLeft;
			}
			readPackedBits(set.partRefs);
			int entryCount = 0;
			for (int frame = 0; frame < frameCount; frame++) {
				int entries = readVarUnsigned();
				// Entry counts go into bits 8-15, and frameStarts keeps the running total; for
				// example, counts 2 and 3 give starts 0 and 2, with 5 entries in all.
				set.frameInfo[frame] |= entries << 8;
				set.frameStarts[frame] = (char) entryCount;
				entryCount += entries;
			}
			set.entryInfo = new int[entryCount];
			set.entryFlags = new char[entryCount];
			for (int entry = 0; entry < entryCount;)
				set.entryInfo[entry++] = readVarSigned() << 21;
			for (int entry = 0; entry < entryCount;)
				set.entryInfo[entry++] |= readVarSigned() << 21 >>> 11;
			for (int entry = 0; entry < entryCount;)
				set.entryInfo[entry++] |= readVarUnsigned();
			for (int entry = 0; entry < entryCount;)
				set.entryFlags[entry++] = (char) (readVarUnsigned() << 6);
			for (int entry = 0; entry < entryCount;)
				set.entryFlags[entry++] |= (char) readVarUnsigned();
			char durationCount = input.readChar();
			set.durations = new char[durationCount];
			for (int duration = 0; duration < durationCount; duration++)
				set.durations[duration] = (char) readVarUnsigned();

		} catch (Exception exception) {
		}
		input = null;
		return set;
	}

	private static int readVarUnsigned() throws Exception {
		// 255 escapes to a following 16-bit unsigned value; any other byte is the value itself.
		int value = input.read();
		if (value == 255)
			return input.readChar();
		else
			return value;
	}

	private static int readVarSigned() throws Exception {
		// -128 escapes to a following signed 16-bit value.
		byte value = input.readByte();
		if (value == -128)
			return input.readShort();
		else
			return value;
	}

	/**
	 * Stores each size with the running start above bit 16 and returns the total. For example,
	 * sizes 3 and 2 give (0 << 16 | 3) and (3 << 16 | 2), and the method returns 5.
	 */
	private static int readOffsets(int offsets[]) throws Exception {
		int total = 0;
		int index = 0;
		for (int count = offsets.length; index < count;) {
			int size = readVarUnsigned();
			offsets[index++] = total << 16 | size;
			total += size;
		}

		return total;
	}

	private static void readPackedBits(int values[]) throws Exception {
		// Adds three columns: an unsigned value at bits 22 and up, then the low 10 bits of two
		// signed values at bits 12-21 and 2-11.
		int count = values.length;
		int index = 0;
		while (index < count)
			values[index++] |= readVarUnsigned() << 22;
		index = 0;
		while (index < count)
			values[index++] |= readVarSigned() << 22 >>> 10;
		index = 0;
		while (index < count)
			values[index++] |= readVarSigned() << 22 >>> 20;
	}

	public int key;
	public Sprite textures[];
	public int partOffsets[];
	public int partSizes[];
	public byte itemKinds[];
	public int itemFlags[];
	public char frameStarts[];
	public int frameInfo[];
	public int partRefs[];
	public int entryInfo[];
	public char entryFlags[];
	public char durations[];
	private ClipRect frames[];

	/**
	 * One bounds buffer is shared by every instance through getFrame.
	 */
	private static int scratch[] = new int[4];
	/**
	 * Holds the stream only while load runs, for the read helpers.
	 */
	private static DataInputStream input;

}
