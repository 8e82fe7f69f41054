import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

/**
 *
 * Base of the game's screen: the byte cursor that LittleEndianReader reads, drawing and number helpers, and the sound state.
 *
 */
public abstract class BaseCanvas extends Canvas
{
	public static byte[] dataBuffer; // bytes of the resource being read
	public static int dataPosition; // next byte to read

	public SoundManager soundManager;
	public boolean soundEnabled;

	public static byte nextByte()
	{
		return dataBuffer[dataPosition++];
	}

	public static void drawLine(Graphics g, int x0, int y0, int x1, int y1)
	{
		g.drawLine(x0, y0, x1, y1);
	}

	public static void appendNumber(StringBuffer buffer, int n)
	{
		buffer.append(n);
	}

	/*
	 * With false reads the sound setting into soundEnabled, with true stores soundEnabled into the setting.
	 */
	public abstract void applySoundState(boolean store);

	public abstract void release(int state);

	public abstract void showNotify();

	public abstract void hideNotify();
}
