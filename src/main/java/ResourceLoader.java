/*
 * Static front end over one ResourcePack: it passes image, byte and stream requests through,
 * decodes packed sprite tables into Sprite arrays and swaps replacement palette bytes into PNG
 * data in place. decodeTable keeps scratch state in static arrays shared by every call, and
 * findChunk leaves the palette position in dataOffset for swapSegment.
 */
import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;

import javax.microedition.lcdui.Image;

public class ResourceLoader {
	private static final ResourcePack pack = new ResourcePack();
	public static boolean[] flags;
	public static byte[] codeTypes;
	public static short[] codeValues;
	private static char tableKey;
	private static int dataOffset;

	private ResourceLoader() {
	}

	public static Sprite[] loadTable(int id) {
		return loadTableWithData(id, null);
	}

	public static Sprite[] loadTableWithData(int id, byte[] data) {
		DataInputStream input = openStream(id);
		return decodeTable(id, data, input, null);
	}

	private static Sprite[] decodeTable(int id, byte[] data, DataInputStream input, DataInputStream imageInput) {
		try {
			// Bits 10–15 of id are ORed with the table's own char.
			tableKey = (char) (id & 0xfc00 | input.readChar());
			input.readByte();
			int length = input.readShort();
			// The length covers the two header chars read next, hence the 4 bytes subtracted.
			byte[] packedData = new byte[length - 4];
			char flagWord = input.readChar();
			char entryWord = input.readChar();
			input.readFully(packedData);

			if (flags == null) {
				noop();
				flags = new boolean[20];
				codeTypes = new byte[10];
				codeValues = new short[10];
			}

			// The top four bits of entryWord become flags 16–19; its low twelve bits give the
			// entry count, at most 4095.
			int mask = 32768;
			for (int i = 0; i < 4; i++) {
				flags[16 + i] = (entryWord & mask) != 0;
				mask >>= 1;
			}

			int count = entryWord & 4095;

			for (int i = 0; i < 16; i++) {
				// A clear bit in flagWord sets the flag.
				flags[i] = (flagWord >> i & 1) == 0;
			}

			// Each value slot is absent (0), one byte (1) or two bytes (2) wide
			int index = 5;
			int codeIndex = 0;
			for (int b = 0; b < 3; b++) {
				for (int j = 0; j < (b == 0 ? 2 : 4); j++) {
					// Group 0 has two slots and groups 1 and 2 four each, ten in all; a group
					// whose flag is off has absent slots, otherwise flags from index 5 on choose
					// two bytes over one.
					codeTypes[codeIndex++] = flags[b] ? flags[index++] ? (byte) 2 : (byte) 1 : (byte) 0;
				}
			}

			noop();
			Sprite[] sprites = new Sprite[count];

			for (int i = 0; i < count; i++) {
				sprites[i] = new Sprite();
			}

			Sprite.loadImages(sprites, tableKey, data, imageInput);

			// Values are stored column-wise: all entries of one slot follow each other
			for (int i = 0; i < count; i++) {
				int dataPosition = 0;
				for (int code = 0; code < codeValues.length; code++) {
					int codeValue = 0;
					int typeShift = codeTypes[code] - 1;
					if (typeShift >= 0) {
						// For count 3 and a one-byte slot, entry 1 reads dataPosition + 1, then
						// moves on 2 more bytes to the start of the next slot's column.
						int ptr = dataPosition + (i << typeShift);
						if (typeShift == 0) {
							codeValue = packedData[ptr];
							// Single bytes stay signed for slots 0, 1, 6 and 7 and are read
							// unsigned for the rest; two-byte values are big-endian.
							if (code > 1 && code != 6 && code != 7) {
								codeValue &= 255;
							}
						} else {
							codeValue = (packedData[ptr] & 255) << 8 | packedData[ptr + 1] & 255;
						}
						dataPosition = ptr + (count - i << typeShift);
					}
					codeValues[code] = (short) codeValue;
				}
				sprites[i].setRegion(codeValues);
			}

			return sprites;
		} catch (Exception ignored) {
			return null;
		}
	}

	public static Image createImage(byte[] data, int offset, int length) {
		noop();
		Image image = Image.createImage(data, offset, length);
		noop();
		return image;
	}

	public static Image getImage(int id) {
		return loadImage(id, null);
	}

	public static Image loadImage(int id, byte[] paletteSwapData) {
		return pack.loadImage(id, paletteSwapData);
	}

	/**
	 * Bytes are exchanged rather than copied, so segment then holds the replaced bytes and a
	 * second identical call restores both arrays. Nothing changes if the walk hits the end chunk
	 * first.
	 */
	public static void swapSegment(byte[] buffer, int base, byte[] segment) {
		if (segment != null) {
			DataInputStream input = wrapStream(buffer, base, buffer.length - base);
			try {
				if (findChunk(input) != -1) {
					int i = 0;
					int ptr = base + dataOffset;
					while (i < segment.length) {
						byte temp = buffer[ptr];
						buffer[ptr++] = segment[i];
						segment[i++] = temp;
					}
				}
			} catch (Exception ignored) {
			}
		}
	}

	// Walks the PNG chunks; returns the PLTE chunk length, or -1 once IEND is reached
	private static int findChunk(DataInputStream input) throws IOException {
		input.skipBytes(8);
		dataOffset = 8;
		do {
			int length = input.readInt();
			int type = input.readInt();
			// dataOffset counts from base: 8 for the signature, 8 per chunk header, and data plus
			// 4 CRC bytes per skipped chunk.
			dataOffset += 8;
			if (1347179589 == type) {
				return length;
			}
			if (1229278788 == type) {
				break;
			}
			input.skipBytes(length + 4);
			dataOffset += length + 4;
		} while (true);
		return -1;
	}

	public static byte[] readBytes(int id) {
		return pack.readBytes(id);
	}

	public static DataInputStream openStream(int id) {
		DataInputStream stream = pack.openStream(id);
		if (stream.markSupported()) {
			// The stream starts at the entry, so reset() returns there; ByteArrayInputStream
			// ignores the read limit.
			stream.mark(0);
		}
		return stream;
	}

	public static byte getType(int id) {
		return pack.getType(id);
	}

	public static int getLength(int id) {
		return pack.getLength(id);
	}

	public static void clearCache() {
		pack.clear();
	}

	public static SpriteSet lookup(int id) {
		return SpriteSet.load(id);
	}

	public static DataInputStream wrapStream(byte[] buffer, int base, int length) {
		return new DataInputStream(new ByteArrayInputStream(buffer, base, length));
	}

	public static void noop() {
	}
}
