/*
 * MIDlet entry point that creates and shows the game screen on first start, then passes resume,
 * pause and destroy events to it.
 */
import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

public class CricketMIDlet extends MIDlet {

	public void startApp() {
		if (canvas == null) {
			canvas = new GameScreen(this);
			Display.getDisplay(this).setCurrent(canvas);
			
		} else {
			canvas.showNotify();
		}
		
	}

	public void destroyApp(boolean unconditional) {
		canvas.release(3);
	}

	public void pauseApp() {
		canvas.hideNotify();
		
	}
	private BaseCanvas canvas;
}
