/*
 * Integer rectangle with an offset, a size and a scale factor, where intersect returns the overlap
 * with another rectangle or null when they do not overlap.
 */
package com.comscore.android.vce;

final class VisRect
{
	private int height;
	
	private int width;
	
	private int offsetY;
	
	private int offsetX;
	
	private float scale;
	
	final VisRect intersect(final VisRect other)
	{
		final int oX = other.offsetX;
		final int oY = other.offsetY;
		final int oR = other.getRight();
		final int oB = other.getBottom();
		
		final int tX = offsetX;
		final int tY = offsetY;
		final int tR = getRight();
		final int tB = getBottom();
		
		// The result starts as a copy of this rectangle but always has scale 1.0, whatever either
		// input's scale.
		final VisRect isect = new VisRect(tX, tY, width, height);
		
		// Rectangles that only share an edge count as disjoint, since the tests use >=.
		if (tX >= oR || oX >= tR || tY >= oB || oY >= tB)
		{
			return null;
		}
			
		// For this (0,0) 100x100 and other (50,20) 100x50, the result has offset (50,20), width
		// 100-50=50 and height 70-20=50.
		if (tX < oX) { isect.offsetX = oX; }
		if (tY < oY) { isect.offsetY = oY; }
		
		if (tR > oR) { isect.width = oR - isect.offsetX; }
		else { isect.width = tR - isect.offsetX; }
		
		if (tB > oB) { isect.height = oB - isect.offsetY; }
		else { isect.height = tB - isect.offsetY; }
		
		return isect;
	}
	
	/**
	 * An empty rectangle at the origin with a scale of 1.0.
	 */
	VisRect()
	{
		height = 0;
		width = 0;
		offsetY = 0;
		offsetX = 0;
		scale = 1.0f;
	}
	
	VisRect(final int x, final int y, final int w, final int h) { this(x, y, w, h, 1.0f); }
	
	VisRect(final int x, final int y, final int w, final int h, final float scale)
	{
		offsetX = x;
		offsetY = y;
		width = w;
		height = h;
		this.scale = scale;
	}
	
	final int getWidth() { return width; }
	
	final int getHeight() { return height; }
	
	final int getOffsetY() { return offsetY; }
	
	final int getOffsetX() { return offsetX; }
	
	final int getRight() { return offsetX + width; }
	
	final int getBottom() { return offsetY + height; }
	
	final float getScale() { return scale; }
	
	@Override
	public final String toString() { return "VisRect size:" + width + "x" + height + " offset:" + offsetX + "x" + offsetY; } 
}
