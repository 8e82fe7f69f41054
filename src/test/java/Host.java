import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Image;

import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

/**
 * Starts CricketMIDlet once in MicroEmulator's headless host, on the tests' own class loader, and pauses it
 * so that only the test steps its frames.
 */
public class Host {
	public static final int RED = 0xFF0000, GREEN = 0x00FF00, BLUE = 0x0000FF, YELLOW = 0xFFFF00;

	private static CricketMIDlet midlet;

	/**
	 * Synchronized so the MIDlet is started once even when tests share it.
	 */
	public static synchronized CricketMIDlet midlet() throws Exception {
		if (midlet == null) {
			// The system class loader makes the MIDlet's classes the tests' own, so statics such
			// as GameScreen.soundOn are shared.
			Headless.main(new String[] { "--usesystemclassloader", "CricketMIDlet" });
			midlet = (CricketMIDlet) MIDletBridge.getCurrentMIDlet();
			// Until the GameScreen is current, screen() would fail its cast.
			while (!(Display.getDisplay(midlet).getCurrent() instanceof GameScreen)) {
				Thread.sleep(20);
			}
			// Paused so that only tests step frames, then settled so that no frame is still in
			// flight.
			midlet.pauseApp();
			settle(screen());
		}
		return midlet;
	}

	/** The frame count of the screen: it changes with each frame painted. */
	public static String frame(GameScreen screen) {
		// Both values are joined, so a change in either one shows.
		return screen.game.lastFpsTime + ":" + screen.game.frameCounter;
	}

	/** Waits until no frame is painted for 200 ms: the frame in flight is done. */
	public static void settle(GameScreen screen) throws InterruptedException {
		String last;
		do {
			last = frame(screen);
			Thread.sleep(200);
		} while (!last.equals(frame(screen)));
	}

	public static GameScreen screen() throws Exception {
		return (GameScreen) Display.getDisplay(midlet()).getCurrent();
	}

	/** Whether the image holds a pixel of the colour. */
	public static boolean has(Image image, int rgb) {
		int[] pixels = new int[image.getWidth() * image.getHeight()];
		image.getRGB(pixels, 0, image.getWidth(), 0, 0, image.getWidth(), image.getHeight());
		for (int i = 0; i < pixels.length; i++) {
			// Alpha is masked off, so only the RGB is compared.
			if ((pixels[i] & 0xFFFFFF) == rgb) {
				return true;
			}
		}
		return false;
	}

	/** The colour of one pixel. */
	public static int pixel(Image image, int x, int y) {
		int[] rgb = new int[1];
		image.getRGB(rgb, 0, 1, x, y, 1, 1);
		return rgb[0] & 0xFFFFFF;
	}
}
