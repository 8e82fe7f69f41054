/*
 * Runs the game in the headless host. One test paints frames into an off-screen image until the
 * ball's colour appears, then looks for the grass and pitch colours. The other checks that frames
 * hold while paused, move on after startApp, and that destroyApp ends the frame loop thread.
 */
import static org.junit.Assert.*;

import javax.microedition.lcdui.Image;

import org.junit.Test;

public class CricketMIDletTest {
	static final int GRASS = 0x2E8B2E, PITCH = 0xD2B48C, BALL = 0xB00000;

	@Test
	public void paintsTheFieldThePitchAndTheBall() throws Exception {
		GameScreen screen = Host.screen();
		Image image = Image.createImage(240, 320);
		boolean ball = false;
		// Paints at most 400 frames and stops at the first one that shows the ball.
		for (int frame = 0; frame < 400 && !ball; frame++) {
			screen.paint(image.getGraphics());
			ball = Host.has(image, BALL);
		}
		assertTrue("ball", ball);
		assertTrue("ground", Host.has(image, GRASS));
		assertTrue("pitch", Host.has(image, PITCH));
	}

	@Test
	public void pauseHoldsTheFramesStartResumesThemAndDestroyEndsTheLoop() throws Exception {
		CricketMIDlet midlet = Host.midlet();
		GameScreen screen = Host.screen();
		String frame = Host.frame(screen);
		Thread.sleep(300);
		assertEquals("paused", frame, Host.frame(screen));
		midlet.startApp();
		Thread.sleep(300);
		assertNotEquals("resumed", frame, Host.frame(screen));
		midlet.pauseApp();
		Host.settle(screen);
		frame = Host.frame(screen);
		Thread.sleep(300);
		assertEquals("paused again", frame, Host.frame(screen));
		midlet.startApp();
		midlet.destroyApp(true);
		screen.loop.join(2000);
		assertFalse("loop ended", screen.loop.isAlive());
	}
}
