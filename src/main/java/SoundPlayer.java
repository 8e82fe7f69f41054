/**
 * Contract for slot-based sound loading, playback, stopping and a global enable switch.
 */
public interface SoundPlayer {
	public void setEnabled(boolean flag);

	public void load(int index, int resource, int loopCount, int priority);

	public void unload(int index);

	public void play(int channel, int index);

	public void stop(int channel);
}
