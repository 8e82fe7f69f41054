/**
 * Holds one rectangle of a sprite set with its index, narrowing the four rect values (x offset, y
 * offset, width, height) to shorts; every frame reports this same size.
 */
public class ClipRect extends Entity
{
	private final SpriteSet atlas;
	private final short id;
	public final short offsetX;
	public final short offsetY;
	public final short width;
	public final short height;

	public ClipRect(SpriteSet spritesheet, int index, int[] rect)
	{
		atlas = spritesheet;
		id = (short)index;
		offsetX = (short)rect[0];
		offsetY = (short)rect[1];
		width = (short)rect[2];
		height = (short)rect[3];
	}

	public int getFrameWidth(int frame)
	{
		return width;
	}

	public int getFrameHeight(int frame)
	{
		return height;
	}

}
