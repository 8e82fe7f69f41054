import java.io.DataInputStream;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class Sprite extends Entity
{
	public short offsetX;
	public short offsetY;
	public short width;
	public short height;
	public short anchorX;
	public short anchorY;
	public short frameIndex;
	public short delay;
	public byte flipBits;
	public short regionX;
	public short regionY;

	public static final short[] flipTable = { 0, 16384, 8192, 24576 };

	public void draw(Graphics g, int x, int y, int trsfrm)
	{
		// When mirrored, the offset flips around the anchor; offsetX 4 with width 10 draws at x -
		// 14.
		x += (trsfrm & 2) == 0 ? offsetX : -(offsetX + width);
		y += (trsfrm & 1) == 0 ? offsetY : -(offsetY + height);
		// Zero or negative sized regions are not drawn.
		if(width > 0 && height > 0) {
			g.drawRegion(image, regionX, regionY, width, height, trsfrm, x, y, Graphics.TOP | Graphics.LEFT);
		}
	}

	public Image image;
	private static int seed = 55524;

	/*
	 * Loads the image from the resource data and assigns it to all the given sprites.
	 */
	public static void loadImages(Sprite[] sprites, int imageResource, byte[] data, DataInputStream spriteData)
	{
		// Every sprite gets the same image instance.
		Image bmp = ResourceLoader.loadImage(imageResource, data);
		for(int i = 0; i < sprites.length; i++) {
			sprites[i].image = bmp;
		}
	}

	/*
	 * Helper method for setting the region and all other properties.
	 *
	 * @param params Array of (short) values for setting the region properties.
	 */
	public void setRegion(short[] params)
	{
		offsetX = params[0];
		offsetY = params[1];
		regionX = params[2];
		regionY = params[3];
		width = params[4];
		height = params[5];
		anchorX = params[6];
		anchorY = params[7];
		// params[8] packs the frame index in the low 15 bits and the flip flag in bit 15.
		frameIndex = (short)(params[8] & 0x7fff);
		delay = params[9];
		flipBits = (byte)((params[8] & 0xffff) >>> 15);
	}

}
