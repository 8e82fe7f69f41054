/**
 * Holds a 3×4 affine transform as twelve ints in row order: the 3×3 rotation is in elements 0–2,
 * 4–6 and 8–10, translation is in 3, 7 and 11, and the bottom row (0, 0, 0, 1) is implied.
 * Products use FixedMath.mul. rotate builds a rotation matrix and premultiplies it, while
 * setIdentity and setTranslation reset parts in place.
 */
public class Matrix4 {
	public int[] elements;

	public Matrix4() {
		elements = new int[12];
	}

	public void copyFrom(Matrix4 other) {
		if (other != null) {
			copyElements(other.elements);
		}
	}

	/**
	 * source must hold at least twelve values.
	 */
	public void copyElements(int[] source) {
		for (int i = 0; i < 12; i++) {
			elements[i] = source[i];
		}
	}

	public void setTranslation(int x, int y, int z) {
		elements[3] = x;
		elements[7] = y;
		elements[11] = z;
	}

	/**
	 * All twelve results go into locals before any write, so out may be the same array as left or
	 * right, as multiplyBy relies on.
	 */
	public void multiplyArrays(int[] left, int[] right, int[] out) {
		int e0 = FixedMath.mul(left[0], right[0]) + FixedMath.mul(left[1], right[4]) + FixedMath.mul(left[2], right[8]);
		int e1 = FixedMath.mul(left[0], right[1]) + FixedMath.mul(left[1], right[5]) + FixedMath.mul(left[2], right[9]);
		int e2 = FixedMath.mul(left[0], right[2]) + FixedMath.mul(left[1], right[6]) + FixedMath.mul(left[2], right[10]);
		// Only the translation column adds left's own translation, because right's implied fourth
		// row is (0, 0, 0, 1).
		int e3 = FixedMath.mul(left[0], right[3]) + FixedMath.mul(left[1], right[7]) + FixedMath.mul(left[2], right[11]) + left[3];
		int e4 = FixedMath.mul(left[4], right[0]) + FixedMath.mul(left[5], right[4]) + FixedMath.mul(left[6], right[8]);
		int e5 = FixedMath.mul(left[4], right[1]) + FixedMath.mul(left[5], right[5]) + FixedMath.mul(left[6], right[9]);
		int e6 = FixedMath.mul(left[4], right[2]) + FixedMath.mul(left[5], right[6]) + FixedMath.mul(left[6], right[10]);
		int e7 = FixedMath.mul(left[4], right[3]) + FixedMath.mul(left[5], right[7]) + FixedMath.mul(left[6], right[11]) + left[7];
		int e8 = FixedMath.mul(left[8], right[0]) + FixedMath.mul(left[9], right[4]) + FixedMath.mul(left[10], right[8]);
		int e9 = FixedMath.mul(left[8], right[1]) + FixedMath.mul(left[9], right[5]) + FixedMath.mul(left[10], right[9]);
		int e10 = FixedMath.mul(left[8], right[2]) + FixedMath.mul(left[9], right[6]) + FixedMath.mul(left[10], right[10]);
		int e11 = FixedMath.mul(left[8], right[3]) + FixedMath.mul(left[9], right[7]) + FixedMath.mul(left[10], right[11]) + left[11];
		out[0] = e0;
		out[1] = e1;
		out[2] = e2;
		out[3] = e3;
		out[4] = e4;
		out[5] = e5;
		out[6] = e6;
		out[7] = e7;
		out[8] = e8;
		out[9] = e9;
		out[10] = e10;
		out[11] = e11;
	}

	public void multiplyBy(Matrix4 other) {
		// other is the left operand, so this becomes other × this and its own transform applies
		// first.
		multiplyArrays(other.elements, elements, elements);
	}

	public void setRotation(int rx, int ry, int rz) {
		int sinX = FixedMath.sin(rx);
		int cosX = FixedMath.cos(rx);
		int sinY = FixedMath.sin(ry);
		int cosY = FixedMath.cos(ry);
		int sinZ = FixedMath.sin(rz);
		int cosZ = FixedMath.cos(rz);
		elements[0] = FixedMath.mul(cosY, cosZ);
		elements[1] = FixedMath.mul(cosY, sinZ);
		elements[2] = -sinY;
		int sxSy = FixedMath.mul(sinX, sinY);
		int cxSy = FixedMath.mul(cosX, sinY);
		elements[4] = FixedMath.mul(sxSy, cosZ) - FixedMath.mul(cosX, sinZ);
		elements[5] = FixedMath.mul(sxSy, sinZ) + FixedMath.mul(cosX, cosZ);
		elements[6] = FixedMath.mul(sinX, cosY);
		elements[8] = FixedMath.mul(cxSy, cosZ) + FixedMath.mul(sinX, sinZ);
		elements[9] = FixedMath.mul(cxSy, sinZ) - FixedMath.mul(sinX, cosZ);
		elements[10] = FixedMath.mul(cosX, cosY);
		// Clearing the translation means a later setRotation discards any earlier setTranslation.
		elements[3] = elements[7] = elements[11] = 0;
	}

	public void rotate(int rx, int ry, int rz) {
		// A new Matrix4 is allocated on each call.
		Matrix4 temp = new Matrix4();
		temp.setRotation(rx, ry, rz);
		multiplyBy(temp);
	}

	public void setIdentity() {
		elements[1] = elements[2] = elements[3] = elements[4] = elements[6] = elements[7] = elements[8] = elements[9] = elements[11] = 0;
		elements[0] = elements[5] = elements[10] = FixedMath.ONE;
	}
}
