/*
 * Plays one sound at a time through a single MMAPI Player, built from a per-slot byte array with
 * its MIME type, loop count and priority. play only records a pending slot when priorities allow.
 * run does the work: it replaces or rewinds the player, applies the loop count and volume, and
 * starts playback. The enabled flag lives on the canvas, and shutdown stops all further loading
 * and playback.
 */
import java.io.ByteArrayInputStream;
import java.io.IOException;

import javax.microedition.media.Manager;
import javax.microedition.media.MediaException;
import javax.microedition.media.Player;
import javax.microedition.media.control.VolumeControl;

public class SoundManager implements Runnable, SoundPlayer {

	public SoundManager(BaseCanvas baseCanvas, int count) {
		volume = 100;
		canvas = baseCanvas;
		pendingIndex = -1;
		currentIndex = -1;
		channelCount = count;
		soundData = new byte[count][];
		mimeTypes = new String[count];
		loopCounts = new int[count];
		priorities = new int[count];
		playingIndex = -1;
		baseCanvas.soundManager = this;
	}

	public synchronized void shutdown() {
		if (!stopped) {
			// After this, load does nothing and isEnabled reports false.
			stopped = true;
			unload(-1);
		}
	}

	public boolean isEnabled() {
		canvas.applySoundState(false);
		return !stopped && canvas.soundEnabled;
	}

	public void setEnabled(boolean flag) {
		// Only a real change stops playback and updates the canvas flag.
		if (isEnabled() != flag) {
			stop(-1);
			canvas.soundEnabled = flag;
			canvas.applySoundState(true);
		}
	}

	public String mimeTypeFor(byte type) {
		// Type 1 maps to WAV, 2 to MPEG and 4 to AAC; any other type falls back to MIDI.
		return type != 1 ? type != 2 ? type != 4 ? "audio/midi"
				: "audio/aac" : "audio/mpeg" : "audio/x-wav";
	}

	private static Player createPlayer(byte data[], String mimeType) throws MediaException,
			IOException {
		return Manager.createPlayer(new ByteArrayInputStream(data), mimeType);
	}

	public synchronized void run() {
		if (isEnabled()) {
			// The request is read into a local first because stop below resets pendingIndex.
			int index = pendingIndex;
			if (index >= 0) {
				if (currentIndex >= 0) {
					stop(0);
				}
				// A different slot needs a fresh player; the same slot reuses the open player by
				// rewinding it.
				if (playingIndex != index && player != null) {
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
						player = createPlayer(soundData[index], mimeTypes[index]);
						playingIndex = index;
					} catch (Throwable throwable1) {
						// The pending request is already cleared, so a failed creation simply
						// drops it.
						return;
					}
				}
				try {
					player.setLoopCount(loopCounts[index]);
				} catch (Throwable throwable2) {
				}
				try {
					player.realize();
				} catch (Throwable throwable3) {
				}
				int state = player.getState();
				// Volume is set only after realize has moved the player past UNREALIZED.
				if (state != Player.CLOSED && state != Player.UNREALIZED) {
					VolumeControl volumeControl = (VolumeControl) player
							.getControl("VolumeControl");
					if (volumeControl != null) {
						volumeControl.setLevel(volume);
					}
				}
				try {
					player.start();
					currentIndex = index;
				} catch (Throwable throwable4) {
				}
			}
		}
	}

	public synchronized void load(int index, int resource, int loopCount, int priority) {
		if (!stopped) {
			if (hasData(index)) {
				unload(index);
			}
			byte data[] = ResourceLoader.readBytes(resource);
			byte type = ResourceLoader.getType(resource);
			mimeTypes[index] = mimeTypeFor(type);
			soundData[index] = data;
			loopCounts[index] = loopCount;
			priorities[index] = priority;
		}
	}

	public synchronized void unload(int index) {
		if (index == -1) {
			// An index of -1 means every slot.
			for (int j = 0; j < channelCount; j++) {
				unload(j);
			}

			return;
		}
		// A slot that is playing or pending is stopped and its player closed before its data is
		// released.
		if (currentIndex == index || pendingIndex == index) {
			stop(0);
			if (player != null) {
				player.close();
				player = null;
				playingIndex = -1;
			}
		}
		soundData[index] = null;
	}

	public void play(int channel, int index) {
		if (isEnabled() && hasData(index)) {
			// A new request replaces the pending one only at equal or higher priority. It
			// overrides a started sound only at equal or higher priority than that sound. The
			// channel argument is unused.
			if (pendingIndex < 0 || priorities[pendingIndex] <= priorities[index]) {
				Player current = player;
				if (currentIndex < 0 || current == null
						|| current.getState() != Player.STARTED
						|| priorities[index] >= priorities[currentIndex]) {
					pendingIndex = index;
				}
			}
		}
	}

	public synchronized void stop(int channel) {
		// Always closes the player and clears both the pending and current slots, so the next run
		// creates a new player.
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

	public boolean hasData(int index) {
		return soundData[index] != null;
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
