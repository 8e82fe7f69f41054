/*
 * Checks the sound path of a fresh GameScreen: fifteen WAV sounds registered, the lowest queued
 * sound started in a Java Sound clip and stopped by hideNotify, an emptied queue when sound is
 * off, and silence after release.
 */
import static org.junit.Assert.*;

import java.lang.reflect.Field;

import javax.sound.sampled.Clip;

import org.junit.After;
import org.junit.Test;

public class SoundTest {
	GameScreen screen;

	/**
	 * Reads a private field by reflection, looking only in the object's own class.
	 */
	static Object field(Object object, String name) throws Exception {
		Field field = object.getClass().getDeclaredField(name);
		field.setAccessible(true);
		return field.get(object);
	}

	GameScreen newScreen() throws Exception {
		return screen = new GameScreen(Host.midlet());
	}

	@After
	public void release() {
		// soundOn is static, so it is reset before later tests build their screens; release(3)
		// ends the frame loop of each screen a test creates.
		GameScreen.soundOn = true;
		screen.release(3);
	}

	@Test
	public void registersTheFifteenSoundsAsWav() throws Exception {
		SoundManager sounds = newScreen().soundManager;
		String[] types = (String[]) field(sounds, "mimeTypes");
		for (int i = 0; i < 15; i++) {
			assertTrue(sounds.hasData(i));
			assertEquals("audio/x-wav", types[i]);
		}
	}

	@Test
	public void theLowestQueuedSoundStartsInTheHostsPlayerAndHideNotifyStopsIt() throws Exception {
		SoundEffects effects = newScreen().soundEffects;
		effects.enqueue((byte) 7);
		effects.enqueue((byte) 3);
		effects.enqueue((byte) 9);
		// Of 7, 3 and 9, the lowest, 3, is played and the queue is left empty.
		effects.playPending();
		assertEquals(3, effects.lastSoundPlayed);
		assertEquals(0, effects.mozQueueSize);
		screen.soundManager.run();
		assertEquals(3, field(screen.soundManager, "playingIndex"));
		assertEquals(3, field(screen.soundManager, "currentIndex"));
		Clip clip = (Clip) field(field(screen.soundManager, "player"), "clip"); // the host's player plays a Java Sound clip
		// Waits up to about 500 ms for the clip to start.
		for (int i = 0; i < 50 && !clip.isRunning(); i++) {
			Thread.sleep(10);
		}
		assertTrue("playing", clip.isRunning());
		screen.hideNotify();
		assertNull(field(screen.soundManager, "player"));
	}

	@Test
	public void withSoundOffTheQueueEmptiesAndNothingStarts() throws Exception {
		GameScreen.soundOn = false;
		SoundEffects effects = newScreen().soundEffects;
		effects.playPending();
		for (int i = 0; i < effects.mozPlayQueue.length; i++) {
			assertEquals(100, effects.mozPlayQueue[i]);
		}
		screen.soundManager.run();
		assertNull(field(screen.soundManager, "player"));
		assertFalse(screen.soundEnabled);
	}

	@Test
	public void afterReleaseNothingPlays() throws Exception {
		// Released first, so neither the pending queue nor the manager starts a player.
		newScreen().release(3);
		screen.soundEffects.playPending();
		screen.soundManager.run();
		assertNull(field(screen.soundManager, "player"));
	}
}
