import java.io.DataInputStream;

import javax.microedition.lcdui.Graphics;

public class SpriteSet {

	public SpriteSet() {
	}

	public ClipRect getFrame(int i) {
		if (frames == null)
			frames = new ClipRect[getFrameCount()];
		ClipRect clipRect = frames[i];
		if (clipRect == null) {
			computeBounds(i, 0, scratch);
			clipRect = new ClipRect(this, i, scratch);
			frames[i] = clipRect;
		}
		return clipRect;
	}

	public void computeBounds(int i, int j, int ai[]) {
		int k = frameInfo[i];
		int l = k >>> 16;
		int i1 = l + (k & 0xff);
		int j1 = 0x7fffffff;
		int k1 = 0x7fffffff;
		int l1 = 0x80000000;
		int i2 = 0x80000000;
		while (l < i1) {
			int k2 = partRefs[l++];
			int l2 = k2 & 3 ^ j;
			Sprite sprite = textures[k2 >>> 22];
			int i3 = sprite.offsetX + (k2 << 10 >> 22);
			int j3 = sprite.offsetY + (k2 << 20 >> 22);
			if ((l2 & 2) != 0)
				i3 = -(i3 + sprite.width);
			if ((l2 & 1) != 0)
				j3 = -(j3 + sprite.height);
			j1 = Math.min(j1, i3);
			k1 = Math.min(k1, j3);
			l1 = Math.max(l1, i3 + sprite.width);
			i2 = Math.max(i2, j3 + sprite.height);
		}
		ai[0] = j1;
		ai[1] = k1;
		ai[2] = j1 != 0x7fffffff || l1 != 0x80000000 ? l1 - j1 : 0;
		ai[3] = k1 != 0x7fffffff || i2 != 0x80000000 ? i2 - k1 : 0;
	}

	public int fillEntries(int i, int j, int ai[], int k) {
		int l = frameStarts[i];
		int i1 = l + (frameInfo[i] >> 8 & 0xff);
		int j1 = 0;
		int k1 = 0;
		while ((l < i1) && k1 + 4 < ai.length) {
			int l1 = vertexInfo[l];
			int i2 = l1 >> 21;
			int j2 = l1 << 11 >> 21;
			int k2 = l1 & 0x3ff;
			char c = vertexFlags[l++];
			int l2 = c >> 6;
			int i3 = c & 0x1f;
			if (k >= 0 && i3 != k)
				continue;
			j1++;
			if ((j & 2) != 0)
				i2 = -(i2 + k2);
			if ((j & 1) != 0)
				j2 = -(j2 + l2);
			ai[k1++] = (short) i2;
			ai[k1++] = (short) j2;
			ai[k1++] = (short) k2;
			ai[k1++] = (short) l2;
			ai[k1++] = (short) i3;
		}
		return j1;
	}

	public int getFrameCount() {
		return frameInfo.length;
	}

	public void paint(Graphics graphics, int i, int j, int k, int l) {
		int i1 = frameInfo[i];
		int j1 = i1 >>> 16;
		int k1 = j1 + (i1 & 0xff);
		while (j1 < k1) {
			int l1 = partRefs[j1++];
			int i2 = l1 << 10 >> 22;
			int j2 = l1 << 20 >> 22;
			Sprite sprite = textures[l1 >>> 22];
			sprite.offsetX += i2;
			sprite.offsetY += j2;
			sprite.draw(graphics, j, k, l1 & 3 ^ l);
			sprite.offsetX -= i2;
			sprite.offsetY -= j2;
		}
	}

	public void setTextures(Sprite asprite[]) {
		textures = asprite;
	}

	public static SpriteSet load(int i) {
		SpriteSet modelData = new SpriteSet();
		try {
			DataInputStream datainputstream;
			input = datainputstream = ResourceLoader.openStream(i);
			modelData.key = i;
			datainputstream.read();
			int j = datainputstream.readChar();
			modelData.partOffsets = new int[j];
			modelData.partSizes = new int[j];
			int k = readOffsets(modelData.partOffsets);
			for (int l = 0; l < j; l++)
				modelData.partOffsets[l] |= (readVarSigned() & 0x3f) << 10;
			modelData.itemKinds = new byte[k];
			modelData.itemFlags = new int[k];
			for (int i1 = 0; i1 < k; i1++) {
				int j1 = readVarUnsigned();
				modelData.itemKinds[i1] = (byte) j1;
				modelData.itemFlags[i1] = j1 >> 8;
			}
			readPackedBits(modelData.itemFlags);
			int k1 = datainputstream.readChar();
			modelData.frameStarts = new char[k1];
			modelData.frameInfo = new int[k1];
			int l1 = readOffsets(modelData.frameInfo);
			modelData.partRefs = new int[l1];
			int i2 = 0;
			int j2 = 0;
			for (int k2 = 0; k2 < l1; k2++) {
				// four 2-bit values are packed into each byte read
				if (i2 == 0) {
					j2 = readVarUnsigned();
					i2 = 8;
				}
				i2 -= 2;
				modelData.partRefs[k2] = 3 & j2 >> i2;
			}
			readPackedBits(modelData.partRefs);
			int l2 = 0;
			for (int i3 = 0; i3 < k1; i3++) {
				int j3 = readVarUnsigned();
				modelData.frameInfo[i3] |= j3 << 8;
				modelData.frameStarts[i3] = (char) l2;
				l2 += j3;
			}
			modelData.vertexInfo = new int[l2];
			modelData.vertexFlags = new char[l2];
			for (int k3 = 0; k3 < l2;)
				modelData.vertexInfo[k3++] = readVarSigned() << 21;
			for (int l3 = 0; l3 < l2;)
				modelData.vertexInfo[l3++] |= readVarSigned() << 21 >>> 11;
			for (int i4 = 0; i4 < l2;)
				modelData.vertexInfo[i4++] |= readVarUnsigned();
			for (int j4 = 0; j4 < l2;)
				modelData.vertexFlags[j4++] = (char) (readVarUnsigned() << 6);
			for (int k4 = 0; k4 < l2;)
				modelData.vertexFlags[k4++] |= (char) readVarUnsigned();
			char c = datainputstream.readChar();
			modelData.extra = new char[c];
			for (int l4 = 0; l4 < c; l4++)
				modelData.extra[l4] = (char) readVarUnsigned();

		} catch (Exception exception) {
		}
		input = null;
		return modelData;
	}

	private static int readVarUnsigned() throws Exception {
		int i = input.read();
		if (i == 255)
			return input.readChar();
		else
			return i;
	}

	private static int readVarSigned() throws Exception {
		byte byte0 = input.readByte();
		if (byte0 == -128)
			return input.readShort();
		else
			return byte0;
	}

	private static int readOffsets(int ai[]) throws Exception {
		int i = 0;
		int j = 0;
		for (int k = ai.length; j < k;) {
			int l = readVarUnsigned();
			ai[j++] = i << 16 | l;
			i += l;
		}

		return i;
	}

	private static void readPackedBits(int ai[]) throws Exception {
		int i = ai.length;
		int j = 0;
		while (j < i)
			ai[j++] |= readVarUnsigned() << 22;
		j = 0;
		while (j < i)
			ai[j++] |= readVarSigned() << 22 >>> 10;
		j = 0;
		while (j < i)
			ai[j++] |= readVarSigned() << 22 >>> 20;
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
	public int vertexInfo[];
	public char vertexFlags[];
	public char extra[];
	private ClipRect frames[];

	private static int scratch[] = new int[4];
	private static DataInputStream input;

}
