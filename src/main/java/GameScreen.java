import javax.microedition.lcdui.Graphics;
import javax.microedition.midlet.MIDlet;

/**
 *
 * The game's screen: loads the over, shows the GameCanvas and runs its frame loop and the sound effects.
 *
 */
public class GameScreen extends BaseCanvas implements Runnable
{
	public static boolean soundOn = true;

	public GameCanvas game;
	public SoundEffects soundEffects;
	public Thread loop;
	public volatile boolean released = false;

	public GameScreen(MIDlet midlet)
	{
		setFullScreenMode(true);
		game = new GameCanvas();
		try {
			// entry 4 of pack 10: the over's deliveries, one row of ten ints each
			LittleEndianReader data = new LittleEndianReader(10244);
			for(int i = 0; i < game.hawkEyeVal.length; i++) {
				for(int j = 0; j < game.hawkEyeVal[i].length; j++) {
					game.hawkEyeVal[i][j] = data.readInt();
				}
			}
			data.close();
		}
		catch(Exception e) {
			System.out.println("Exception occured " + e);
			e.printStackTrace();
		}
		game.init();
		soundEffects = new SoundEffects(this);
		soundEffects.registerSounds();
		loop = new Thread(this);
		loop.start();
	}

	/*
	 * Frame loop: steps a frame while the game is running, until the over is done or the screen is released.
	 */
	public void run()
	{
		// The loop ends for good once the screen is released or the over is done. While paused it
		// only sleeps.
		while(!released && !game.hawkeye_on) {
			if(game.running) {
				repaint();
				// serviceRepaints blocks until this frame is painted, and only then are the
				// frame's queued sounds played.
				serviceRepaints();
				soundEffects.playPending();
				soundManager.run();
			}
			try {
				// Sleeping 40 ms per pass caps the loop near 25 frames a second.
				Thread.sleep(40);
			}
			catch(InterruptedException e) {
			}
		}
	}

	protected void paint(Graphics g)
	{
		game.paint(g);
	}

	public void applySoundState(boolean store)
	{
		// With true, the canvas's setting is saved into the static soundOn, which every screen
		// shares. With false, it is restored from there.
		if(store) {
			soundOn = soundEnabled;
		}
		else {
			soundEnabled = soundOn;
		}
	}

	public void release(int state)
	{
		released = true;
		soundManager.shutdown();
	}

	public void showNotify()
	{
		game.running = true;
	}

	public void hideNotify()
	{
		game.running = false;
		soundEffects.stopSound();
	}
}
