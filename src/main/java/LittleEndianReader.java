/**
 * Reads little-endian ints and shorts from a resource that the constructor loads whole into
 * BaseCanvas's static data buffer, taking bytes through BaseCanvas.nextByte. A second reader
 * replaces the first one's data, and close drops it.
 */
public class LittleEndianReader {
	public byte[] buffer;

	public LittleEndianReader(int resource) throws Exception {
		BaseCanvas.dataBuffer = ResourceLoader.readBytes(resource);
		BaseCanvas.dataPosition = 0;
		this.buffer = new byte[8];
	}

	public void close() throws Exception {
		BaseCanvas.dataBuffer = null;
	}

	public int readInt() {
		buffer[0] = BaseCanvas.nextByte();
		buffer[1] = BaseCanvas.nextByte();
		buffer[2] = BaseCanvas.nextByte();
		buffer[3] = BaseCanvas.nextByte();
		int shifted0;
		// Adding 256 to a negative byte gives its unsigned value before it is shifted into place,
		// lowest byte first.
		if (buffer[0] < 0) {
			shifted0 = 256 + buffer[0];
		} else {
			shifted0 = buffer[0];
		}
		int shifted1;
		if (buffer[1] < 0) {
			shifted1 = shifted0 | (256 + buffer[1]) << 8;
		} else {
			shifted1 = shifted0 | buffer[1] << 8;
		}
		int shifted2;
		if (buffer[2] < 0) {
			shifted2 = shifted1 | (256 + buffer[2]) << 16;
		} else {
			shifted2 = shifted1 | buffer[2] << 16;
		}
		int shifted3;
		if (buffer[3] < 0) {
			shifted3 = shifted2 | (256 + buffer[3]) << 24;
		} else {
			shifted3 = shifted2 | buffer[3] << 24;
		}
		return shifted3;
	}

	public short readShort() {
		short result = 0;
		buffer[0] = BaseCanvas.nextByte();
		buffer[1] = BaseCanvas.nextByte();
		short shifted0;
		if (buffer[0] < 0) {
			shifted0 = (short)(256 + buffer[0]);
		} else {
			shifted0 = buffer[0];
		}
		if (buffer[1] < 0) {
			// Bytes 0x34 then 0x12 give 0x1234.
			result = (short)(shifted0 | (short)(256 + buffer[1]) << 8);
		} else {
			result = (short)(shifted0 | buffer[1] << 8);
		}
		return result;
	}
}
