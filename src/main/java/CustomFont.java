/*
 * Measures and draws text with a table of glyph sprites, falling back to the system MIDP font when
 * no table is set. setGlyphs converts the table once so that anchorX holds each glyph's character
 * code, which findGlyph binary-searches. Metrics sit in the delay field of slot 0 (height), slot 1
 * (baseline), slot 2 (advance for characters without a glyph) and slot 6. Width methods sum
 * per-glyph advances, and drawChars shifts x and y for the anchor before drawing.
 */
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

public class CustomFont {
	/**
	 * Shared by every instance and reused by charWidth, stringWidth and drawString, so its
	 * contents hold only until the next of those calls.
	 */
	private static char[] charBuffer;
	private Sprite[] glyphs;
	private HashTable glyphIndex;
	private Font font = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_MEDIUM);
	private int padding = 1;
	private boolean useColorOverride;
	private int colorValue;

	public void setGlyphs(Sprite[] glyphs) {
		this.glyphs = glyphs;
		// A delay of 255 in slot 3 marks an array not yet converted; setting it to 0 makes a
		// second call with the same array skip the loop. The array needs at least four entries.
		if (this.glyphs != null && glyphs[3].delay == 255) {
			glyphs[3].delay = 0;
			short totalWidth = 0;
			for (int i = 0; i < glyphs.length; i++) {
				Sprite glyph = glyphs[i];
				// Codes are delta-encoded: offsetX adds a high byte and offsetY a low byte to the
				// running total, e.g. offsets (0, 65) then (0, 1) give codes 65 and 66; the anchor
				// values then move into the offset fields.
				totalWidth = (short)(totalWidth + (glyph.offsetX << 8) + (glyph.offsetY & 255));
				glyph.offsetX = glyph.anchorX;
				glyph.offsetY = glyph.anchorY;
				glyph.anchorX = totalWidth;
			}
		}
	}

	public Sprite findGlyph(char ch) {
		Sprite glyph = null;
		if (this.glyphs != null) {
			if (glyphIndex != null) {
				glyph = (Sprite)glyphIndex.get(ch);
			}
			if (glyph == null) {
				// Glyphs are sorted by character code
				int left = 0;
				int right = glyphs.length - 1;
				while (left <= right) {
					// + binds tighter than >>, so this is (left + right) / 2.
					int mid = left + right >> 1;
					char value = (char) glyphs[mid].anchorX;
					if (value < ch) {
						left = mid + 1;
					} else if (value > ch) {
						right = mid - 1;
					} else {
						return glyphs[mid];
					}
				}
			} else {
				return glyph;
			}
		}
		return glyph;
	}

	public int getBaselinePosition() {
		int position = 0;
		if (glyphs != null) {
			position = glyphs[1].delay;
		} else if (font != null) {
			position = font.getBaselinePosition();
		}
		return position;
	}

	public boolean isMonospaced() {
		return getStyleFlag() != 0;
	}

	private int getStyleFlag() {
		short style = 0;
		if (this.glyphs != null) {
			style = glyphs[6].delay;
		}
		return style;
	}

	public int getHeight() {
		int height = 0;
		if (glyphs != null) {
			height = glyphs[0].delay;
		} else if (font != null) {
			height = font.getHeight();
		}
		return height;
	}

	public int charWidth(char ch) {
		ensureBuffer(1);
		charBuffer[0] = ch;
		return measureChars(charBuffer, 0, 1);
	}

	public int stringWidth(String string, int offset, int length) {
		copyToBuffer(string, offset, length);
		return measureChars(charBuffer, 0, length);
	}

	public int measureChars(char[] buffer, int offset, int length) {
		int width = 0;
		if (this.glyphs != null) {
			int end = length + offset;
			for (int i = offset; i < end; i++) {
				Sprite glyph = findGlyph(buffer[i]);
				// frameIndex is the glyph's advance; a character without a glyph advances by the
				// slot 2 value.
				width += glyph != null ? glyph.frameIndex : this.glyphs[2].delay;
			}
			return width;
		}
		if (length != 0 && font != null) {
			width = font.charsWidth(buffer, offset, length);
		}
		return width;
	}

	private int getLeftBearing(char[] buffer, int offset) {
		short bearing = 0;
		// After setGlyphs, offsetX holds the glyph's former anchorX; an offset past the buffer or
		// an unknown character gives 0.
		if (this.glyphs != null && offset < buffer.length) {
			Sprite glyph = findGlyph(buffer[offset]);
			if (glyph != null) {
				bearing = glyph.offsetX;
			}
		}
		return bearing;
	}

	private int measureWithKerning(char[] buffer, int offset, int length, int leftBearing) {
		if (glyphs != null) {
			int end = length + offset;
			int extra = 0;
			int total = 0;
			for (int i = offset; i < end; i++) {
				Sprite glyph = findGlyph(buffer[i]);
				if (glyph != null) {
					// extra is the right ink edge of the last found glyph: with a first advance of
					// 6 and a last glyph at offsetX 1 and width 5 it is 12, and a left bearing of
					// -2 raises it to 14.
					extra = total + (glyph.offsetX + glyph.width);
					total += glyph.frameIndex;
				} else {
					total += this.glyphs[2].delay;
				}
			}
			if (leftBearing < 0) {
				extra -= leftBearing;
			}
			return extra;
		}
		return measureChars(buffer, offset, length);
	}

	public void drawString(Graphics graphics, String text, int x, int y, int anchor) {
		int length = text.length();
		copyToBuffer(text, 0, length);
		drawChars(graphics, charBuffer, 0, length, x, y, anchor);
	}

	public void drawChars(Graphics graphics, char[] buffer, int offset, int length, int x, int y, int anchor) {
		if ((anchor & Graphics.BASELINE) != 0) {
			y -= getBaselinePosition();
		} else if ((anchor & Graphics.BOTTOM) != 0) {
			y -= getHeight();
		}
		if ((anchor & (Graphics.HCENTER | Graphics.RIGHT)) != 0) {
			int leftBearing = getLeftBearing(buffer, offset);
			// A non-zero slot 6 value selects the plain sum of advances instead of the ink extent.
			int width = isMonospaced() ? measureChars(buffer, offset, length) : measureWithKerning(buffer, offset, length, leftBearing);
			// HCENTER has bit 0 set and RIGHT does not, so a width of 40 moves x left by 20 when
			// centred and by 40 when right-aligned.
			x -= width >> (anchor & 1);
		}
		if (this.glyphs != null) {
			int end = length + offset;
			for (int i = offset; i < end; i++) {
				Sprite glyph = findGlyph(buffer[i]);
				if (glyph != null) {
					glyph.draw(graphics, x, y, 0);
					x += glyph.frameIndex;
				} else {
					x += this.glyphs[2].delay;
				}
			}
			return;
		}
		if (length != 0 && font != null) {
			if (graphics.getFont() != font) {
				graphics.setFont(font);
			}
			int prevColor = 0;
			if (useColorOverride) {
				// Only the 24 RGB bits are compared, and the earlier colour is put back after
				// drawing so the caller's Graphics keeps its state.
				prevColor = graphics.getColor() & 16777215;
				if (prevColor != colorValue) {
					graphics.setColor(colorValue);
				}
			}
			graphics.drawChars(buffer, offset, length, x, y, Graphics.TOP | Graphics.LEFT);
			if (useColorOverride && prevColor != colorValue) {
				graphics.setColor(prevColor);
			}
		}
	}

	private void ensureBuffer(int size) {
		if (charBuffer == null || charBuffer.length < size) {
			charBuffer = new char[size];
		}
	}

	private void copyToBuffer(String source, int offset, int length) {
		ensureBuffer(length);
		source.getChars(offset, offset + length, charBuffer, 0);
	}
}
