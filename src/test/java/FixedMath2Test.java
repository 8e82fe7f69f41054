/*
 * Checks the 12-bit fixed-point helpers, where 4096 is 1.0 and angles are in radians: decimal
 * parsing, signed multiply and divide, square root, and the trigonometric functions with their
 * out-of-range results.
 */
import static org.junit.Assert.*;

import org.junit.Test;

public class FixedMath2Test {
	static final int ONE = 4096, HALF_PI = 6434;

	@Test
	public void parsesDecimalsIntoTwelveBitFixedPoint() {
		assertEquals(6144, FixedMath2.parseFixed("1.5"));
		assertEquals(-1024, FixedMath2.parseFixed("-0.25"));
		assertEquals(-1024, FixedMath2.parseFixed("-.25"));
		assertEquals(3 * ONE, FixedMath2.parseFixed("3"));
		// 0.50001 x 4096 is 2048.04, so the extra digits still give exactly one half.
		assertEquals(ONE / 2, FixedMath2.parseFixed("0.50001"));
	}

	@Test
	public void multipliesDividesAndTakesRoots() {
		assertEquals(-3 * ONE, FixedMath2.multiply(-2 * ONE, 3 * ONE / 2));
		assertEquals(-ONE / 4, FixedMath2.divide(ONE, -4 * ONE));
		// Division by zero and the root of a negative number both return 0.
		assertEquals(0, FixedMath2.divide(ONE, 0));
		assertEquals(2 * ONE, FixedMath2.sqrt(4 * ONE), 1);
		assertEquals(0, FixedMath2.sqrt(-ONE));
	}

	@Test
	public void sinCosAsinAndAtanTakeAndGiveRadians() {
		int[][] signs = { { 1, 1 }, { 1, -1 }, { -1, -1 }, { -1, 1 } }; // at pi/4, 3pi/4, 5pi/4 and 7pi/4
		for (int q = 0; q < 4; q++) {
			int angle = HALF_PI / 2 + q * HALF_PI;
			assertEquals(signs[q][0] * 2896, FixedMath2.sin(angle), 8);
			assertEquals(signs[q][1] * 2896, FixedMath2.cos(angle), 8);
		}
		assertEquals(ONE, FixedMath2.sin(HALF_PI), 8);
		assertEquals(2145, FixedMath2.asin(ONE / 2), 8); // pi/6
		assertEquals(-2145, FixedMath2.asin(-ONE / 2), 8);
		// An argument of 2.0 lies outside asin's domain and yields 0.
		assertEquals(0, FixedMath2.asin(2 * ONE));
		assertEquals(3217, FixedMath2.atan(ONE), 8); // pi/4
	}
}
