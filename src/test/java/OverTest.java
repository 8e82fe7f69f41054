/*
 * Replays the over from entry 10244 frame by frame. Each delivery starts at its table row and
 * bounces when its height reaches 0. The level rises one delivery at a time, results follow a
 * camera sweep back to angle 0, and the frame loop ends with the over.
 */
import static org.junit.Assert.*;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import org.junit.Test;

public class OverTest {
	// line x and release height y of the six deliveries in entry 10244
	static final int[][] OVER = { { 0, 40 }, { -30, 50 }, { 20, 30 }, { -10, 45 }, { 35, 20 }, { 10, 55 } };

	@Test
	public void replaysTheSixDeliveriesAndStopsAtTheEndOfTheOver() throws Exception {
		GameScreen screen = new GameScreen(Host.midlet());
		GameCanvas game = screen.game;
		Graphics g = Image.createImage(240, 320).getGraphics();
		assertEquals(OVER[0][0], game.hawkEyePos.x);
		assertEquals(OVER[0][1], game.hawkEyePos.y);
		int level = 0, sweeps = 0;
		for (int frame = 0; !game.hawkeye_on; frame++) {
			assertTrue("over ends", frame < 5000);
			int height = game.hawkEyePos.y;
			// Read before painting, so changes made during this frame can be told apart from
			// earlier ones.
			boolean bounced = game.flyHawkCounter == 1, results = game.results_on;
			screen.paint(g);
			if (game.hawkeyeLevel == 0 && !bounced && game.flyHawkCounter == 1) {
				assertEquals("bounces when its height reaches 0", 0, height);
			}
			if (game.hawkeyeLevel != level) {
				assertEquals(++level, game.hawkeyeLevel);
				if (level < OVER.length) {
					assertEquals(OVER[level][0], game.hawkEyePos.x);
				}
			}
			if (!results && game.results_on) {
				assertEquals("sweep done", 0, game.camera_theta);
				sweeps++;
			}
		}
		assertEquals(6, game.hawkeyeLevel);
		assertTrue("results after a sweep", sweeps > 0);
		// run stops once hawkeye_on is set, so the loop thread ends by itself.
		screen.loop.join(2000);
		assertFalse("loop stopped", screen.loop.isAlive());
		// painted on past the table's 20 rows, the replay starts again at its first row
		for (int frame = 0; game.hawkeyeLevel != 0; frame++) {
			// Painting does not need the loop thread, so the test keeps stepping frames by hand.
			assertTrue("back at row 0", frame < 6000);
			screen.paint(g);
		}
		assertEquals("row 0's height, one frame down", OVER[0][1], game.hawkEyePos.y, 1);
	}
}
