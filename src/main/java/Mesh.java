/**
 *
 * Triangular mesh, can have multiple parts with different colors. Has method for calculating face normals.
 *
 */
public class Mesh extends Matrix4
{
	public MeshPart[] parts; // mesh parts, each with different color
	public short partCount; // number of parts

	/**
	 * The palette is static and shared by every mesh, and it grows across loads.
	 */
	public static int paletteCapacity = 10; // number of colors available for storage
	public static byte[] palette = new byte[3 * paletteCapacity];
	public static int paletteCount = 0; // number of colors actually stored

	public void addPaletteEntry(byte red, byte green, byte blue)
	{
		// When the palette is full it grows by 5 entries and the existing RGB triples are copied
		// over.
		if(paletteCount >= paletteCapacity) {
			int newPaletteCapacity = paletteCapacity + 5;
			byte[] newPalette = new byte[3 * newPaletteCapacity];
			if(palette != null) {
				for(int j = 0; j < 3 * paletteCapacity; j++)
					newPalette[j] = palette[j];
				paletteCapacity = newPaletteCapacity;
			}
			palette = null;
			palette = newPalette;
			newPalette = null;
		}

		palette[3 * paletteCount] = red;
		palette[3 * paletteCount + 1] = green;
		palette[3 * paletteCount + 2] = blue;
		paletteCount++;
	}

	public byte getRed(int n)
	{
		// The bound is capacity, not count, so unused slots read as 0, and any index outside that
		// range returns 0.
		if(n >= 0 && n < paletteCapacity)
			return palette[n * 3];
		else
			return 0;
	}

	public byte getGreen(int n)
	{
		if(n >= 0 && n < paletteCapacity)
			return palette[n * 3 + 1];
		else
			return 0;
	}

	public byte getBlue(int n)
	{
		if(n >= 0 && n < paletteCapacity)
			return palette[n * 3 + 2];
		else
			return 0;
	}

	public int getPaletteCount()
	{
		return paletteCount;
	}

	/**
	 * Constructs a mesh from a data stream packed into resources.
	 *
	 * @param index index in the resource data file.
	 * @throws Exception if there was a problem locating the resource, or reading data from it.
	 */
	public Mesh(int index) throws Exception
	{
		LittleEndianReader data = new LittleEndianReader(index);
		// Stream layout: part count (int); then per part: vertex count (int), xyz shorts, face
		// count (short), index triples, six bound shorts and a colour (int); then the palette
		// count and RGB ints.
		partCount = (short)data.readInt();
		parts = new MeshPart[partCount];
		for(int j = 0; j < partCount; j++) {
			parts[j] = new MeshPart();
			parts[j].vertexCount = (short)data.readInt();
			parts[j].vertices = new short[3 * parts[j].vertexCount];
			short[] vertices = parts[j].vertices; // temp for speed & size
			for(int i = 0; i < parts[j].vertexCount; i++) {
				int off = 3 * i;
				vertices[off] = data.readShort();
				vertices[off + 1] = data.readShort();
				vertices[off + 2] = data.readShort();
			}
			parts[j].faceCount = data.readShort();
			parts[j].faces = new short[3 * parts[j].faceCount];
			short[] faces = parts[j].faces; // temp for speed & size
			for(int i = 0; i < parts[j].faceCount; i++) {
				int off = 3 * i;
				faces[off] = data.readShort();
				faces[off + 1] = data.readShort();
				faces[off + 2] = data.readShort();
			}
			parts[j].minX = data.readShort();
			parts[j].minY = data.readShort();
			parts[j].minZ = data.readShort();
			parts[j].maxX = data.readShort();
			parts[j].maxY = data.readShort();
			parts[j].maxZ = data.readShort();
			// The sum is taken in int so shorts cannot overflow; min -100 and max 300 give a
			// centre of 100.
			parts[j].centerX = (short)((int)(parts[j].minX + parts[j].maxX) >> 1);
			parts[j].centerY = (short)((int)(parts[j].minY + parts[j].maxY) >> 1);
			parts[j].centerZ = (short)((int)(parts[j].minZ + parts[j].maxZ) >> 1);
			// File colour indices are local, so they are offset by the entries already stored.
			// This must happen before this mesh's own palette entries are appended.
			parts[j].colorIndex = (short)(data.readInt() + getPaletteCount());
		}
		int j = data.readInt();
		for(int i = 0; i < j; i++)
			addPaletteEntry((byte)(data.readInt() >> 8), (byte)(data.readInt() >> 8), (byte)(data.readInt() >> 8)); // red, green and blue of each palette entry
		data.close(); // no longer needed
		data = null;
		setIdentity();
	}

	/*
	 * Calculates and stores face normals for each part in the mesh.
	 */
	public void computeNormals()
	{
		Vector3 n = new Vector3();
		Vector3 u = new Vector3();
		Vector3 v = new Vector3();

		for(int k = 0; k < partCount; k++) {
			MeshPart part = parts[k];
			// Parts that already have normals are skipped, so repeated calls do no extra work.
			if(part.normals != null)
				continue;

			short faceCount = part.faceCount;
			part.normals = new int[3 * faceCount];

			short[] vertices = part.vertices;
			short[] faces = part.faces;

			for(int j = 0, off = 0; j < faceCount; off += 3, j++) {
				// Faces hold vertex numbers; times 3 gives the offset of x.
				int i0 = 3 * faces[off];
				int i1 = 3 * faces[off + 1];
				int i2 = 3 * faces[off + 2];

				short x0, x1, x2;
				short y0, y1, y2;
				short z0, z1, z2;

				x0 = vertices[i0];
				y0 = vertices[i0 + 1];
				z0 = vertices[i0 + 2];
				x1 = vertices[i1];
				y1 = vertices[i1 + 1];
				z1 = vertices[i1 + 2];
				x2 = vertices[i2];
				y2 = vertices[i2 + 1];
				z2 = vertices[i2 + 2];

				// u = p0 - p1;
				u.x = (int)x0 - (int)x1;
				u.y = (int)y0 - (int)y1;
				u.z = (int)z0 - (int)z1;

				// v = p2 - p1;
				v.x = (int)x2 - (int)x1;
				v.y = (int)y2 - (int)y1;
				v.z = (int)z2 - (int)z1;

				// n = u x v;
				n.x = u.y * v.z - u.z * v.y;
				n.y = u.z * v.x - u.x * v.z;
				n.z = u.x * v.y - u.y * v.x;

				// n.normalize();
				int m = FixedMath.sqrt(n.x * n.x + n.y * n.y + n.z * n.z);
				// A zero-length normal is stored undivided, which avoids dividing by zero.
				if(m != 0) {
					n.x = FixedMath.divide(n.x, m);
					n.y = FixedMath.divide(n.y, m);
					n.z = FixedMath.divide(n.z, m);
				}

				int i = 3 * j;
				part.normals[i] = n.x;
				part.normals[i + 1] = n.y;
				part.normals[i + 2] = n.z;
			}
		}
	}

	/**
	 * Renders the mesh elements to the given renderer.
	 *
	 * @param rend the renderer to output the data to.
	 */
	public void render(Renderer3D rend)
	{
		for(int i = 0; i < partCount; i++) {
			short[] vertices = parts[i].vertices; // temp for speed
			short[] faces = parts[i].faces; // temp for speed
			int r = getRed(parts[i].colorIndex);
			int g = getGreen(parts[i].colorIndex);
			int b = getBlue(parts[i].colorIndex);
			// Palette bytes are signed; adding 256 turns -1 into 255.
			if(r < 0)
				r += 256;
			if(g < 0)
				g += 256;
			if(b < 0)
				b += 256;

			// Each part sets its own matrix, colour, vertices and normals before its faces are
			// drawn.
			rend.render(this);
			rend.setColor(r, g, b);
			rend.setVertices(vertices);
			rend.setNormals(parts[i].normals);
			rend.drawFaces(1, faces, parts[i].faceCount);
		}
	}
}
