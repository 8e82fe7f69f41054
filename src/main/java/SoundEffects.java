/**
 * Queues game sound requests by id, and on each playPending call plays the lowest queued id on
 * channel 0, then empties the queue. The value 100 marks an empty slot. GameScreen.soundOn decides
 * between playing and discarding the queue with the player disabled.
 */
public class SoundEffects {

	public GameScreen screen;
	public byte[] mozPlayQueue = { 100, 100, 100, 100, 100, 100, 100, 100, 100, 100 };
	public byte mozQueueSize = 0;
	public byte lastSoundPlayed = -1;
	public byte mozCounter = 100;
	public SoundPlayer soundPlayer;

	public SoundEffects(GameScreen game) {
		screen = game;
		soundPlayer = new SoundManager(screen, 15);
	}

	public void registerSounds() {
		// Maps each slot to a resource; slots 1 and 10 pass -1 as their loop count.
		soundPlayer.load(0, (int) 13324, 1, 0);
		soundPlayer.load(1, (int) 13317, -1, 0);
		soundPlayer.load(2, (int) 13319, 1, 0);
		soundPlayer.load(3, (int) 13313, 1, 0);
		soundPlayer.load(4, (int) 13312, 1, 0);
		soundPlayer.load(5, (int) 13325, 1, 0);
		soundPlayer.load(6, (int) 13318, 1, 0);
		soundPlayer.load(7, (int) 13320, 1, 0);
		soundPlayer.load(8, (int) 13322, 1, 0);
		soundPlayer.load(9, (int) 13316, 1, 0);
		soundPlayer.load(10, (int) 13323, -1, 0);
		soundPlayer.load(11, (int) 13326, 1, 0);
		soundPlayer.load(12, (int) 13321, 1, 0);
		soundPlayer.load(13, (int) 13314, 1, 0);
		soundPlayer.load(14, (int) 13315, 1, 0);
	}

	public void stopSound() {
		soundPlayer.stop(0);
	}

	public void enqueue(byte paramByte) {
		// A request lands only in an empty slot at mozQueueSize. The size stops at 9, so once slot
		// 9 is filled, later requests are dropped until the queue is cleared.
		if (mozPlayQueue[mozQueueSize] == 100) {
			mozPlayQueue[mozQueueSize] = paramByte;
			if (mozQueueSize < 9)
				mozQueueSize += 1;
		}
	}

	public byte peekPriority() {
		// Lower ids win; returns 100 when every slot is empty.
		byte sound = mozPlayQueue[0];
		for (int i = 0; i < mozPlayQueue.length; i++)
			if (mozPlayQueue[i] < sound)
				sound = mozPlayQueue[i];
		return sound;
	}

	public void playPending() {
		if (GameScreen.soundOn) {
			soundPlayer.setEnabled(true);
			mozCounter = peekPriority();
			if (mozCounter != 100) {
				stopSound();
				lastSoundPlayed = mozCounter;
				System.out.println("PLAY SOUND");
				soundPlayer.play(0, mozCounter);
				for (int i = 0; i < mozPlayQueue.length; i++)
					mozPlayQueue[i] = 100;
				mozQueueSize = 0;
			}
		} else {
			for (int i = 0; i < mozPlayQueue.length; i++)
				mozPlayQueue[i] = 100;
			mozQueueSize = 0;
			mozCounter = 100;
			soundPlayer.setEnabled(false);
		}
	}
}
