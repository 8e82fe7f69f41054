public interface SoundPlayer {
	public void setEnabled(boolean flag);

	public void load(int i, int j, int k, int l);

	public void unload(int i);

	public void play(int i, int j);

	public void stop(int i);
}
