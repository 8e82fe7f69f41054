import java.io.ByteArrayInputStream;
import java.io.IOException;

import javax.microedition.media.Manager;
import javax.microedition.media.MediaException;
import javax.microedition.media.Player;
import javax.microedition.media.control.VolumeControl;

public class SoundManager implements Runnable, SoundPlayer {

	public SoundManager(BaseCanvas baseCanvas, int i) {
		volume = 100;
		canvas = baseCanvas;
		pendingIndex = -1;
		currentIndex = -1;
		channelCount = i;
		soundData = new byte[i][];
		mimeTypes = new String[i];
		loopCounts = new int[i];
		priorities = new int[i];
		playingIndex = -1;
		baseCanvas.soundManager = this;
	}

	public synchronized void shutdown() {
		if (!stopped) {
			stopped = true;
			unload(-1);
		}
	}

	public boolean isEnabled() {
		canvas.applySoundState(false);
		return !stopped && canvas.soundEnabled;
	}

	public void setEnabled(boolean flag) {
		if (isEnabled() != flag) {
			stop(-1);
			canvas.soundEnabled = flag;
			canvas.applySoundState(true);
		}
	}

	public String mimeTypeFor(byte byte0) {
		return byte0 != 1 ? byte0 != 2 ? byte0 != 4 ? "audio/midi"
				: "audio/aac" : "audio/mpeg" : "audio/x-wav";
	}

	private static Player createPlayer(byte abyte0[], String s) throws MediaException,
			IOException {
		ByteArrayInputStream bytearrayinputstream = new ByteArrayInputStream(
				abyte0);
		return Manager.createPlayer(bytearrayinputstream, s);
	}

	public synchronized void run() {
		if (isEnabled()) {
			int i = pendingIndex;
			if (i >= 0) {
				if (currentIndex >= 0) {
					stop(0);
				}
				if (playingIndex != i && player != null) {
					player.close();
					player = null;
					playingIndex = -1;
				}
				pendingIndex = -1;
				if (player != null && player.getState() != Player.CLOSED) {
					try {
						player.setMediaTime(0L);
					} catch (Throwable throwable) {
					}
				} else {
					try {
						player = null;
						player = createPlayer(soundData[i], mimeTypes[i]);
						playingIndex = i;
					} catch (Throwable throwable1) {
						return;
					}
				}
				try {
					player.setLoopCount(loopCounts[i]);
				} catch (Throwable throwable2) {
				}
				try {
					player.realize();
				} catch (Throwable throwable3) {
				}
				int state = player.getState();
				if (state != Player.CLOSED && state != Player.UNREALIZED) {
					VolumeControl volumececontrol = (VolumeControl) player
							.getControl("VolumeControl");
					if (volumececontrol != null) {
						volumececontrol.setLevel(volume);
					}
				}
				try {
					player.start();
					currentIndex = i;
				} catch (Throwable throwable4) {
				}
			}
		}
	}

	public synchronized void load(int i, int j, int k, int l) {
		if (!stopped) {
			if (hasData(i)) {
				unload(i);
			}
			byte abyte0[] = ResourceLoader.readBytes(j);
			byte byte0 = ResourceLoader.getType(j);
			mimeTypes[i] = mimeTypeFor(byte0);
			soundData[i] = abyte0;
			loopCounts[i] = k;
			priorities[i] = l;
		}
	}

	public synchronized void unload(int i) {
		if (i == -1) {
			for (int j = 0; j < channelCount; j++) {
				unload(j);
			}

			return;
		}
		if (currentIndex == i || pendingIndex == i) {
			stop(0);
			if (player != null) {
				player.close();
				player = null;
				playingIndex = -1;
			}
		}
		soundData[i] = null;
	}

	public void play(int i, int j) {
		if (isEnabled() && hasData(j)) {
			if (pendingIndex < 0 || priorities[pendingIndex] <= priorities[j]) {
				Player player1 = player;
				if (currentIndex < 0 || player1 == null
						|| player1.getState() != Player.STARTED
						|| priorities[j] >= priorities[currentIndex]) {
					pendingIndex = j;
				}
			}
		}
	}

	public synchronized void stop(int i) {
		if (currentIndex >= 0) {
			try {
				if (player.getState() == Player.STARTED) {
					player.stop();
				}
			} catch (Throwable throwable) {
			}
		}
		if (player != null) {
			player.close();
			player = null;
			playingIndex = -1;
		}
		pendingIndex = -1;
		currentIndex = -1;
	}

	public boolean hasData(int i) {
		return soundData[i] != null;
	}

	private BaseCanvas canvas;
	private int channelCount;
	private volatile boolean stopped;
	private int pendingIndex;
	private int currentIndex;
	private byte soundData[][];
	private int loopCounts[];
	private int priorities[];
	private String mimeTypes[];
	private int volume;
	private Player player;
	private int playingIndex;
}
