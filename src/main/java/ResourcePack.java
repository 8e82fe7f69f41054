/*
 * Looks up numbered entries in resource pack files: an id's bits above the low ten pick the page,
 * and the low ten pick the entry. selectPage loads a page's index into shared fields: entry sizes,
 * types and, for in-memory pages, the packed data. Every accessor calls it first, and an entry's
 * offset is the sum of earlier sizes. loadImage swaps a palette into the shared data only while
 * the image is created.
 */
import java.io.DataInputStream;
import java.io.InputStream;

import javax.microedition.lcdui.Image;

public class ResourcePack {
	public static int currentPage = -1;
	private static StringBuffer pathBuilder = new StringBuffer(8);
	public boolean hasExtraData;
	public boolean inMemory;
	public int[] sizes;
	public byte[] data;
	public byte[] types;

	public Image loadImage(int id, byte[] paletteSwapData) {
		selectPage(id);
		id &= 1023;
		byte[] source = getData(id);
		int offset = getOffset(id);
		ResourceLoader.swapSegment(source, offset, paletteSwapData);
		Image image = ResourceLoader.createImage(source, offset, sizes[id]);
		// The second swap restores the shared data and puts the caller's palette bytes back into
		// paletteSwapData.
		ResourceLoader.swapSegment(source, offset, paletteSwapData);
		return image;
	}

	public byte[] readBytes(int id) {
		selectPage(id);
		id &= 1023;
		ResourceLoader.noop();
		byte[] buffer = new byte[sizes[id]];
		if (inMemory) {
			System.arraycopy(data, getOffset(id), buffer, 0, buffer.length);
		} else {
			readEntryInto(id, buffer);
		}
		return buffer;
	}

	public void readEntryInto(int id, byte[] buffer) {
		DataInputStream input = openResource(pathFor(currentPage, id));
		try {
			input.readFully(buffer, 0, buffer.length);
		} catch (Exception e) {
			throw new RuntimeException(e.toString());
		} finally {
			try {
				input.close();
			} catch (Exception ignored) {
			}
		}
	}

	public DataInputStream openStream(int id) {
		selectPage(id);
		id &= 1023;
		return ResourceLoader.wrapStream(getData(id), getOffset(id), sizes[id]);
	}

	public int getOffset(int id) {
		selectPage(id);
		id &= 1023;
		int offset = 0;
		if (inMemory) {
			// Entries lie back to back, so entry 3 starts at sizes[0] + sizes[1] + sizes[2]. A
			// page not held in memory gives 0, because getData then returns just that entry.
			while (--id >= 0) {
				offset += sizes[id];
			}
		}
		return offset;
	}

	public byte getType(int id) {
		selectPage(id);
		return types[id & 1023];
	}

	public int getLength(int id) {
		selectPage(id);
		return sizes[id & 1023];
	}

	public byte[] getData(int id) {
		selectPage(id);
		return inMemory ? data : readBytes(id);
	}

	// The bits above the lowest ten select the pack file
	public void selectPage(int id) {
		int page = id >> 10;
		// Page 0 keeps whatever page is loaded, and a negative page clears it. currentPage is set
		// after the attempt even if the index did not load.
		if (page != 0 && page != currentPage) {
			clear();
			if (page > 0) {
				try {
					ResourceLoader.noop();
					DataInputStream index = openPartStream(page);
					if (index != null) {
						readIndex(index);
						index.close();
					}
					ResourceLoader.noop();
					ResourceLoader.noop();
				} catch (Exception exception) {
				}
				currentPage = page;
			}
		}
	}

	public void onReset() {
	}

	public boolean readIndex(DataInputStream input) {
		clear();
		currentPage = 0;
		try {
			int widthFlag = input.read();
			// Bit 0 of the first byte selects 4-byte sizes over 2-byte ones.
			int entrySize = (1 + (widthFlag & 1)) << 1;
			int count = input.readChar();
			byte[] offsets = new byte[count * entrySize];
			input.readFully(offsets);
			sizes = new int[count];
			int offset = 0;
			for (int i = 0; i < count; i++) {
				for (int j = entrySize - 1; j >= 0; j--) {
					// Sizes are big-endian, e.g. the four bytes 00 00 01 00 give 256.
					sizes[i] |= (255 & offsets[offset++]) << (j << 3);
				}
			}
			types = new byte[count];
			input.readFully(types);
			if (hasExtraData) {
				data = new byte[input.readInt()];
				input.readFully(data);
			}
			return true;
		} catch (Exception exception) {
			clear();
		}
		return false;
	}

	public void clear() {
		sizes = null;
		types = null;
		data = null;
		// -1 matches no page, so the next selectPage for any positive page reloads.
		currentPage = -1;
		onReset();
		ResourceLoader.noop();
	}

	public DataInputStream openResource(String path) {
		InputStream stream = getClass().getResourceAsStream(path);
		return stream != null ? new DataInputStream(stream) : null;
	}

	public DataInputStream openPartStream(int page) {
		// Both flags make readIndex also read the data block and make offsets and getData use it.
		hasExtraData = true;
		inMemory = true;
		return openResource(pathFor(page, -1));
	}

	public String pathFor(int page, int part) {
		return buildPath(page, part, null);
	}

	public String buildPath(int page, int part, String extension) {
		// The static builder is emptied and reused; toString returns a separate String.
		pathBuilder.setLength(0);
		pathBuilder.append('/');
		pathBuilder.append("RP");
		BaseCanvas.appendNumber(pathBuilder, page);
		if (part != -1) {
			pathBuilder.append("part");
			BaseCanvas.appendNumber(pathBuilder, part);
		}
		pathBuilder.append('.');
		if (extension == null) {
			extension = "rp";
		}
		pathBuilder.append(extension);
		return pathBuilder.toString();
	}
}
