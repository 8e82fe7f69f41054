/*
 * Checks the fixed-point math with 15 fraction bits and the 3D transforms built on it. It covers
 * the quadrant signs of sin and cos, signed mul and div, square root and normalizing, a view built
 * from eye, target and up points, and how the renderer combines the camera and model matrices.
 */
import static org.junit.Assert.*;

import org.junit.Test;

public class FixedMathTest {
	static final int ONE = 1 << 15;

	@Test
	public void sinAndCosHaveTheSignsOfTheirQuadrant() {
		int[][] signs = { { 1, 1 }, { 1, -1 }, { -1, -1 }, { -1, 1 } }; // sin, cos at 45, 135, 225, 315 degrees
		for (int q = 0; q < 4; q++) {
			int angle = FixedMath.degrees(45 + 90 * q);
			// 23170 is sin 45 degrees times 32768; the tolerance of 2 allows for rounding.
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
	public void aViewTakesItsOwnPointToTheOriginAndKeepsItsAxesSquare() {
		ViewTransform view = new ViewTransform();
		int[] m = view.elements;
		view.setFromPoints(new Vector3(10, 20, 30), new Vector3(0, 0, ONE), new Vector3(0, ONE, 0));
		for (int row = 0; row < 12; row += 4) {
			// Each row of the 3x4 matrix, applied to the eye point (10, 20, 30) and added to its
			// translation, gives 0, so the view takes the eye to the origin.
			assertEquals(0, FixedMath.mul(m[row], 10) + FixedMath.mul(m[row + 1], 20) + FixedMath.mul(m[row + 2], 30) + m[row + 3]);
		}
		view.setFromPoints(new Vector3(), new Vector3(0, ONE, ONE), new Vector3(0, ONE, 0)); // looking 45 degrees up
		for (int a = 0; a < 3; a++) {
			for (int b = a + 1; b < 3; b++) {
				// The dot product of each pair of rotation columns is within 2 of 0, so the axes
				// stay perpendicular for a tilted view.
				assertEquals(0, FixedMath.mul(m[a], m[b]) + FixedMath.mul(m[a + 4], m[b + 4]) + FixedMath.mul(m[a + 8], m[b + 8]), 2);
			}
		}
	}

	@Test
	public void aModelIsDrawnThroughTheCameraWhoseTranslationMovesOnlyItsPosition() {
		Renderer3D renderer = new Renderer3D(240, 320);
		ViewTransform camera = new ViewTransform();
		camera.setFromPoints(new Vector3(), new Vector3(0, 0, ONE), new Vector3(0, ONE, 0));
		camera.setTranslation(0, 0, 800);
		renderer.setViewport(camera);
		Matrix4 model = new Matrix4();
		model.setIdentity();
		model.setTranslation(10, 20, 30);
		renderer.render(model);
		// The rotation is the diagonal -1, 1, -1 and the camera's translation leaves it alone; x
		// 10 flips to -10, and the model's z of 30, negated and added to the camera's 800, gives
		// 770.
		assertArrayEquals(new int[] { -ONE, 0, 0, -10, 0, ONE, 0, 20, 0, 0, -ONE, 770 }, renderer.matrix);
	}

	@Test
	public void pitchOf45DegreesGivesAFocalLengthNear316Pixels() {
		Renderer3D renderer = new Renderer3D(240, 320);
		renderer.setPitch(FixedMath.degrees(45));
		assertEquals(316, FixedMath.scaleBy(1, renderer.depthFactor), 1);
	}
}
