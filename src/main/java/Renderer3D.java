/*
 * Projects triangle meshes and polylines onto the screen through a 3x4 fixed-point transform held
 * in matrix, then draws them with lcdui Graphics. Callers set graphics, vertices, normals, colour
 * and the matrix before drawing. The matrix can be set directly, or through render, which combines
 * a view Matrix4 with the viewport transform. drawFaces and drawWireframe both write projected
 * screen x, y and signed depth into the shared vertex buffer, so each draw overwrites the last
 * one's projection. depthFactor, set by setPitch, scales x and y before the perspective divide.
 */
import javax.microedition.lcdui.Graphics;

public class Renderer3D {
	
	/**
	 * Sizes the projected buffer at 1500 shorts, which is 500 xyz triples. The light points along
	 * +x, with all weight on the flat term (light2 = ONE, light1 = 0).
	 */
	private Renderer3D() {
		vertex = new short[1500];
		matrix = new int[12];
		scratch = new Vector3();
		lightDir = new Vector3(FixedMath.toFixed(1), 0, 0);
		light2 = FixedMath.ONE;
		light1 = 0;
		viewTransformTarget = new ViewTransform();
		viewTransformTarget.setFromPoints(new Vector3(0, 0, 0), new Vector3(0, 0, FixedMath.ONE), new Vector3(0, FixedMath.ONE, 0));
		mainTransform = new Matrix4();
		defaultLighting = new Light();
		lightingData = new Light[2];
		lightingData[0] = new Light();
		lightingData[1] = new Light();
	}

	public Renderer3D(int width, int height) {
		this();
		screenWidth = width;
		screenHeight = height;
		// Projected coordinates are centred on the screen; for example, a 240-pixel-wide screen
		// gives offsetX 120.
		offsetX = screenWidth >> 1;
		offsetY = screenHeight >> 1;
	}

	public void setViewport(ViewTransform viewTransform) {
		// A null transform is ignored, so the previous viewport stays in use.
		if (viewTransform != null) {
			viewTransformTarget = viewTransform;
		}
	}

	public void setPitch(int pitch) {
		// Works from half the pitch angle: ratio = (ONE - cos) / cos in fixed point, and half of
		// that is multiplied by screenWidth.
		int angleCos = FixedMath.cos(pitch >> 1);
		int ratio = FixedMath.div(FixedMath.ONE - angleCos, angleCos);
		depthFactor = screenWidth * (ratio >> 1);
	}

	public void setGraphics(Graphics graphics) {
		this.graphics = graphics;
	}

	public void addFlags(int flag) {
		// Bits only accumulate here; nothing in this class clears them.
		flags |= flag;
		System.out.println(flags);
	}

	public void setVertices(short[] vertices) {
		this.vertices = vertices;
	}

	public void setNormals(int[] normals) {
		this.normals = normals;
	}

	public void setColor(int r, int g, int b) {
		colorR = r;
		colorG = g;
		colorB = b;
	}

	public void setMatrix(int[] m) {
		// Copies a row-major 3x4 transform whose entries 3, 7 and 11 are the translation; m must
		// hold at least 12 values.
		for (int i = 0; i < 12; i++) {
			matrix[i] = m[i];
		}
	}

	public void setShadeAmount(int shade) {
		light2 = shade;

		// Only the upper bound is clamped, and light1 takes the complement, so the two weights
		// always sum to ONE, even for a negative shade.
		if (light2 > FixedMath.ONE) {
			light2 = FixedMath.ONE;
		}
		light1 = FixedMath.ONE - light2;
	}

	public void drawFaces(int index, short[] triangles, int numTriangles) {
		// Index 1 advances three indices per triangle; any other index leaves step at zero, so
		// every iteration reads indices 0, 1 and 2.
		int step = 0;
		if (index == 1) {
			step = 3;
		}
		// Missing data, or a mesh larger than the 500-vertex buffer, sets errorMessage and draws
		// nothing.
		if (vertices == null || vertices.length > vertex.length
				|| triangles == null) {
			errorMessage = "Vertex count exceeds 500 count";
			return;
		}
		int vertexCount = vertices.length;

		for (int i = 0; i < vertexCount;) {
			short x0 = vertices[i];
			short y0 = vertices[i + 1];
			short z0 = vertices[i + 2];
			int x1 = FixedMath.mul(x0, matrix[0]) + FixedMath.mul(y0, matrix[1])
					+ FixedMath.mul(z0, matrix[2]) + matrix[3];
			int y1 = FixedMath.mul(x0, matrix[4]) + FixedMath.mul(y0, matrix[5])
					+ FixedMath.mul(z0, matrix[6]) + matrix[7];
			int z1 = FixedMath.mul(x0, matrix[8]) + FixedMath.mul(y0, matrix[9])
					+ FixedMath.mul(z0, matrix[10]) + matrix[11];

			// z keeps the signed depth for culling. z1 becomes |z| + 1, so the divisor is never
			// zero, and is then negated. Example: z1 = -9 gives negZ = -10 and scale = 1048576 /
			// -10 = -104857, so x1 = 500 maps to (500 * -104857) >> 20 = -50 before centring.
			int z = z1;
			if (z1 < 0) {
				z1 = -z1;
			}
			z1++;
			int negZ = -z1;

			x1 = FixedMath.scaleBy(x1, depthFactor);
			y1 = FixedMath.scaleBy(y1, depthFactor);

			long scale = 1048576 / negZ;
			x1 = (int) (((long) x1 * scale) >> 20);
			y1 = (int) (((long) y1 * scale) >> 20);

			x1 += offsetX;
			y1 += offsetY;

			vertex[i++] = (short) x1;
			vertex[i++] = (short) y1;
			vertex[i++] = (short) z;
		}

		int triangleIndex = 0;
		int normalIndex = 0;
		for (int i = 0; i < numTriangles; i++, triangleIndex += step) {
			int idx0 = triangles[triangleIndex];
			// Turns a vertex number into an offset in the xyz buffer by multiplying it by three (n
			// + 2n).
			idx0 = idx0 + (idx0 << 1);
			int idx1 = triangles[triangleIndex + 1];
			idx1 = idx1 + (idx1 << 1);
			int idx2 = triangles[triangleIndex + 2];
			idx2 = idx2 + (idx2 << 1);

			// A triangle is skipped only when all three corners have negative depth.
			if (vertex[idx0 + 2] < 0 && vertex[idx1 + 2] < 0
					&& vertex[idx2 + 2] < 0) {
				continue;
			}

			short x0 = vertex[idx0];
			short y0 = vertex[idx0 + 1];
			short x1 = vertex[idx1];
			short y1 = vertex[idx1 + 1];
			short x2 = vertex[idx2];
			short y2 = vertex[idx2 + 1];

			// det is the 2D cross product of the edges from corner 2, computed in longs so the
			// product cannot overflow. Only det < 0 is drawn, so the other winding and degenerate
			// triangles (det 0) are dropped.
			long f1 = (long) (x0 - x2) * (y1 - y2);
			long f2 = (long) (y0 - y2) * (x1 - x2);
			long det = f1 - f2;

			if (det < 0) {
				if (normals != null) {
					// Normals hold one xyz triple per triangle, indexed by the triangle number i
					// rather than by triangleIndex.
					normalIndex = (i << 1) + i;
					scratch.x = normals[normalIndex];
					scratch.y = normals[normalIndex + 1];
					scratch.z = normals[normalIndex + 2];

					// Only the 3x3 part of matrix rotates the normal, because translation does not
					// apply to directions.
					int nx = FixedMath.mul(scratch.x, matrix[0])
							+ FixedMath.mul(scratch.y, matrix[1])
							+ FixedMath.mul(scratch.z, matrix[2]);
					int ny = FixedMath.mul(scratch.x, matrix[4])
							+ FixedMath.mul(scratch.y, matrix[5])
							+ FixedMath.mul(scratch.z, matrix[6]);
					int nz = FixedMath.mul(scratch.x, matrix[8])
							+ FixedMath.mul(scratch.y, matrix[9])
							+ FixedMath.mul(scratch.z, matrix[10]);

					scratch.x = nx;
					scratch.y = ny;
					scratch.z = nz;

					int dot = FixedMath.mul(scratch.x, lightDir.x)
							+ FixedMath.mul(scratch.y, lightDir.y)
							+ FixedMath.mul(scratch.z, lightDir.z);
					// Faces turned away from the light lose the diffuse term but keep the flat
					// term.
					if (dot < 0) {
						dot = 0;
					}

					int red = FixedMath.mul(dot, colorR);
					int green = FixedMath.mul(dot, colorG);
					int blue = FixedMath.mul(dot, colorB);

					// Blends the diffuse colour, weighted by light1, with the flat colour,
					// weighted by light2.
					red = FixedMath.mul(red, light1) + FixedMath.mul(colorR, light2);
					green = FixedMath.mul(green, light1) + FixedMath.mul(colorG, light2);
					blue = FixedMath.mul(blue, light1) + FixedMath.mul(colorB, light2);

					if (red > 255) {
						red = 255;
					}
					if (green > 255) {
						green = 255;
					}
					if (blue > 255) {
						blue = 255;
					}

					graphics.setColor(red, green, blue);
				} else {
					graphics.setColor(colorR, colorG, colorB);
				}

				// Flag 0x20 selects filled triangles; otherwise the outline is drawn as three
				// lines.
				if ((flags & 0x20) == 32) {
					graphics.fillTriangle(x0, y0, x1, y1, x2, y2);
				} else {
					BaseCanvas.drawLine(graphics, x0, y0, x1, y1);
					BaseCanvas.drawLine(graphics, x1, y1, x2, y2);
					BaseCanvas.drawLine(graphics, x2, y2, x0, y0);
				}
			}
		}
	}

	/**
	 * Projects count points from offset with the same perspective as drawFaces, then joins
	 * consecutive points into an open polyline of count - 1 segments in one palette colour. The
	 * projected points always go to the start of vertex, whatever offset is.
	 */
	public void drawWireframe(short[] vertices, int offset, int count) {
		// Returns early when the array cannot supply count full triples starting at offset.
		if (vertices == null || vertices.length < offset + (count * 3)) {
			return;
		}

		for (int i = 0; i < count; i++) {
			int index = (i << 1) + i;
			short x = vertices[offset + index];
			short y = vertices[offset + index + 1];
			short z = vertices[offset + index + 2];

			int sx = FixedMath.mul(x, matrix[0]) + FixedMath.mul(y, matrix[1])
					+ FixedMath.mul(z, matrix[2]) + matrix[3];
			int sy = FixedMath.mul(x, matrix[4]) + FixedMath.mul(y, matrix[5])
					+ FixedMath.mul(z, matrix[6]) + matrix[7];
			int sz = FixedMath.mul(x, matrix[8]) + FixedMath.mul(y, matrix[9])
					+ FixedMath.mul(z, matrix[10]) + matrix[11];

			int depth = sz;
			if (sz < 0) {
				sz = -sz;
			}
			sz++;
			int negSz = -sz;

			sx = FixedMath.scaleBy(sx, depthFactor);
			sy = FixedMath.scaleBy(sy, depthFactor);

			long scale = 1048576 / negSz;
			sx = (int) (((long) sx * scale) >> 20);
			sy = (int) (((long) sy * scale) >> 20);

			sx += offsetX;
			sy += offsetY;

			vertex[index] = (short) sx;
			vertex[index + 1] = (short) sy;
			vertex[index + 2] = (short) depth;
		}

		// Clamps to the last of the six palette entries; negative indices are not clamped.
		if (colorIndex > 5) {
			colorIndex = 5;
		}
		graphics.setColor(palette[colorIndex]);
		for (int i = 0; i < count - 1; i++) {
			int index = (i << 1) + i;
			short sx1 = vertex[index];
			short sy1 = vertex[index + 1];
			// Offsets +3 and +4 are the next point's screen x and y.
			short sx2 = vertex[index + 3];
			short sy2 = vertex[index + 4];
			BaseCanvas.drawLine(graphics, sx1, sy1, sx2, sy2);
		}
	}

	public void render(Matrix4 view) {
		// Multiplies the caller's view by the current viewport transform and loads the result into
		// matrix for later draws.
		mainTransform.copyFrom(view);
		mainTransform.multiplyBy(viewTransformTarget);
		setMatrix(mainTransform.elements);
	}

	public int screenWidth;
	public int screenHeight;
	public int offsetX;
	public int offsetY;
	public short[] vertex;
	public String errorMessage;
	public short[] vertices;
	public int[] normals;
	public int flags; // 0x20 (32) indicates filled triangles
	public int[] matrix;
	public int colorR;
	public int colorG;
	public int colorB;
	public Vector3 lightDir;
	public int light1;
	public int light2;
	public Vector3 scratch;
	public Graphics graphics;
	private ViewTransform viewTransformTarget;
	public int depthFactor;
	private Matrix4 mainTransform;
	private Light defaultLighting;
	private Light[] lightingData;
	public int colorIndex = 0;
	public static int[] palette = { 0xF71818, 0xEF9C29, 0xEFF710, 0x00FF00,
			0x08ADFF, 0x7300FF };
}
