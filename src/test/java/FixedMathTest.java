import static org.junit.Assert.*;

import org.junit.Test;

public class FixedMathTest {
	static final int ONE = 1 << 15;

	@Test
	public void sinAndCosHaveTheSignsOfTheirQuadrant() {
		int[][] signs = { { 1, 1 }, { 1, -1 }, { -1, -1 }, { -1, 1 } }; // sin, cos at 45, 135, 225, 315 degrees
		for (int q = 0; q < 4; q++) {
			int angle = FixedMath.degrees(45 + 90 * q);
			assertEquals(signs[q][0] * 23170, FixedMath.sin(angle), 2);
			assertEquals(signs[q][1] * 23170, FixedMath.cos(angle), 2);
		}
		assertEquals(ONE, FixedMath.sin(FixedMath.degrees(90)));
		assertEquals(-ONE, FixedMath.cos(FixedMath.degrees(180)));
	}

	@Test
	public void mulAndDivKeepTheSignOfNegativeValues() {
		assertEquals(-3 * ONE, FixedMath.mul(-2 * ONE, 3 * ONE / 2));
		assertEquals(6 * ONE, FixedMath.multiply(-2 * ONE, -3 * ONE));
		assertEquals(-ONE / 2, FixedMath.div(-ONE, 2 * ONE));
		assertEquals(2 * ONE, FixedMath.divide(-4 * ONE, -2 * ONE));
		assertEquals(0, FixedMath.div(ONE, 0));
	}

	@Test
	public void sqrtOfOneIsOneAndAUnitVectorHasLengthOne() {
		assertEquals(ONE, FixedMath.sqrt(ONE));
		assertEquals(2 * ONE, FixedMath.sqrt(4 * ONE));
		Vector3 v = new Vector3(3 * ONE, 0, 4 * ONE);
		v.normalize();
		assertEquals(ONE, v.length(), 4);
	}

	@Test
	public void pitchOf45DegreesGivesAFocalLengthNear316Pixels() {
		Renderer3D renderer = new Renderer3D(240, 320);
		renderer.setPitch(FixedMath.degrees(45));
		assertEquals(316, FixedMath.scaleBy(1, renderer.depthFactor), 1);
	}
}
