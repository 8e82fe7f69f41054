/*
 * Plays a track of steps from a SpriteSet, moving a position by the change in each step's offset.
 * Each step's flags pack a frame in the top 10 bits, signed 10-bit x and y offsets, and an
 * interpolation request in the low two bits; its kind holds a duration index in bits 0-5 and a
 * tier in bits 6-7. setTrack must precede selectTrack, which restarts at step 0; advance consumes
 * elapsed time, and paint draws the shown step.
 */
import javax.microedition.lcdui.Graphics;

public class SoundChannel extends Entity
{

	private SpriteSet track;
	private short trackIndex = -1;
	private char trackLength;
	private char trackOffset;
	private char fraction;
	private short stepIndex;
	private short currentIndex;
	private short curX;
	private short curY;
	/**
	 * Loops left; a negative count never reaches 0 in advance, so the track repeats forever.
	 */
	private byte repeatCount;
	private byte minTier;
	public byte mode;
	public byte modeMask = -1;
	public short posX;
	public short posY;
	public short lastPosX;
	public short lastPosY;

	public int fillEntries(int drawMode, int[] values, int kind)
	{
		int result = 0;
		if(trackLength > 0) {
			result = track.fillEntries(getFrame(), drawMode, values, kind);
		}
		return result;
	}

	public int fillCurrentEntries(int[] values, int kind)
	{
		return fillEntries(mode, values, kind);
	}

	public void selectTrack(int index)
	{
		trackIndex = (short)index;
		// info packs the length in bits 0-9, a signed repeat count in bits 10-15 and the first
		// step's index in bits 16-31.
		int info = track.partOffsets[index];
		trackLength = (char)(info & 0x3ff);
		trackOffset = (char)(info >>> 16);
		repeatCount = (byte)((info << 16) >> 26);
		loadState(0);
		curX = 0;
		curY = 0;
	}

	public int getCurrentIndex()
	{
		return currentIndex;
	}

	public void loadState(int index)
	{
		// each step's x and y offsets are packed as 10-bit fields into its flags
		int flags = track.itemFlags[trackOffset + index];
		int x = (flags << 10) >> 22;
		int y = (flags << 20) >> 22;
		fraction = 0;
		curX = (short)x;
		curY = (short)y;
		stepIndex = (short)index;
		currentIndex = stepIndex;
		minTier = (byte)((track.itemKinds[trackOffset + currentIndex] >> 6) & 3);
	}

	public int getIndex()
	{
		return stepIndex;
	}

	public boolean advance(int elapsed)
	{
		if(repeatCount == 0) {
			// A finished channel keeps its position, so getDeltaX and getDeltaY return 0.
			lastPosX = posX;
			lastPosY = posY;
			return false;
		}
		if(trackLength == 0) {
			return false;
		}
		// fraction carries the current step's unspent time between calls.
		int time = elapsed + fraction;
		int shownIndex = stepIndex;
		char duration;
		// skip the steps whose duration has passed
		while(time >= (duration = track.durations[track.itemKinds[trackOffset + stepIndex] & 0x3f])) {
			time -= duration;
			// On wrap, subtracting the last step's offset (say x 20) from curX lets the next loop
			// continue from where the last ended instead of jumping back.
			if(++stepIndex == trackLength) {
				// When the final repeat ends, the channel stays on the last step with its whole
				// duration spent.
				if(repeatCount > 0 && --repeatCount == 0) {
					stepIndex--;
					time = duration;
					break;
				}
				stepIndex = 0;
				int lastFlags = track.itemFlags[trackOffset + (trackLength - 1)];
				curX -= (lastFlags << 10) >> 22;
				curY -= (lastFlags << 20) >> 22;
			}
			int tier = (track.itemKinds[trackOffset + stepIndex] >> 6) & 3;
			// The highest-tier step passed becomes the shown one; tier 3 stops skipping at once.
			if(minTier <= tier) {
				minTier = (byte)tier;
				shownIndex = stepIndex;
				if(tier == 3) {
					break;
				}
			}
		}

		int flags = track.itemFlags[trackOffset + stepIndex];
		int x = (flags << 10) >> 22;
		int y = (flags << 20) >> 22;
		if((flags & 3) != 0 && repeatCount != 0 && !(stepIndex + 1 == trackLength && repeatCount == 1)) {
			// interpolate towards the next step
			int baseX;
			int baseY;
			int nextIndex;
			if(stepIndex + 1 == trackLength) {
				baseX = x;
				baseY = y;
				nextIndex = 0;
			}
			else {
				baseX = 0;
				baseY = 0;
				nextIndex = stepIndex + 1;
			}
			int nextFlags = track.itemFlags[trackOffset + nextIndex];
			int nextX = baseX + ((nextFlags << 10) >> 22);
			int nextY = baseY + ((nextFlags << 20) >> 22);
			// 12-bit fraction of the step elapsed: time 50 of duration 100 gives 2048, moving x
			// and y halfway to the next step's offset.
			int ratio = (time << 12) / duration;
			x += (nextX - x) * ratio >> 12;
			y += (nextY - y) * ratio >> 12;
		}
		int dx = x - curX;
		int dy = y - curY;
		fraction = (char)time;
		curX = (short)x;
		curY = (short)y;
		currentIndex = (short)shownIndex;
		lastPosX = posX;
		lastPosY = posY;
		// Mode value 4 swaps the axes, 2 negates the x change and 1 the y change, wherever each
		// lands.
		if(mode == 0) {
			posX += dx;
			posY += dy;
		}
		else if((mode & 4) == 0) {
			posX += (mode & 2) == 0 ? dx : -dx;
			posY += (mode & 1) == 0 ? dy : -dy;
		}
		else {
			posX += (mode & 1) == 0 ? dy : -dy;
			posY += (mode & 2) == 0 ? dx : -dx;
		}
		return repeatCount != 0;
	}

	public void paint(Graphics g)
	{
		if(track != null && trackLength != 0) {
			int frame = track.itemFlags[trackOffset + currentIndex] >>> 22;
			track.paint(g, frame, posX, posY, mode);
			minTier = 0;
		}
	}

	public int getDeltaX()
	{
		return posX - lastPosX;
	}

	public int getDeltaY()
	{
		return posY - lastPosY;
	}

	public int getFrame()
	{
		return track.itemFlags[trackOffset + currentIndex] >>> 22;
	}

	public void setX(int x)
	{
		posX = (short)x;
	}

	public void setY(int y)
	{
		posY = (short)y;
	}

	public void setMode(int newMode)
	{
		mode = (byte)newMode;
	}

	public void setTrack(SpriteSet spritesheet)
	{
		track = spritesheet;
	}
}
