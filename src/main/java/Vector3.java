/**
 * A mutable three-component int vector with length, normalisation, dot and cross products built on
 * FixedMath.
 */
public class Vector3 {
	public int x;
	public int y;
	public int z;

	public Vector3() {
	}

	public Vector3(int x, int y, int z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public void normalize() {
		int length = length();
		if (length > 0) {
			// Each component becomes component × 32768 / length, e.g. 3000 with length 5000 gives
			// 19660. A zero or negative length leaves the vector unchanged.
			x = (int) (((long) x << 15) / (long) length);
			y = (int) (((long) y << 15) / (long) length);
			z = (int) (((long) z << 15) / (long) length);
		}
	}

	public int length() {
		return FixedMath.sqrt(FixedMath.multiply(x, x) + FixedMath.multiply(y, y) + FixedMath.multiply(z, z));
	}

	public void copyFrom(Vector3 other) {
		if (other != null) {
			x = other.x;
			y = other.y;
			z = other.z;
		}
	}

	public int dot(Vector3 other) {
		if (other == null) {
			return 0;
		}
		return FixedMath.multiply(x, other.x) + FixedMath.multiply(y, other.y) + FixedMath.multiply(z, other.z);
	}

	public void cross(Vector3 other, Vector3 result) {
		if (other == null || result == null) {
			return;
		}
		// All three results are computed before any write, so result may be this vector or other.
		int cx = FixedMath.multiply(y, other.z) - FixedMath.multiply(z, other.y);
		int cy = FixedMath.multiply(z, other.x) - FixedMath.multiply(x, other.z);
		int cz = FixedMath.multiply(x, other.y) - FixedMath.multiply(y, other.x);
		result.x = cx;
		result.y = cy;
		result.z = cz;
	}
}
