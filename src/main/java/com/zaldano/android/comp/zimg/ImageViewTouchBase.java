/*
 * A zoomable, pannable ImageView built on two matrices: baseMatrix fits and centres the drawable
 * in the view, and suppMatrix holds the zoom and pan on top of it. The displayed matrix is always
 * baseMatrix post-concatenated with suppMatrix, and the scale that callers see is suppMatrix's
 * scale alone, so 1.0 means "fitted". A drawable set before the view has a width is parked in
 * pendingAction, and onLayout runs it. onLayout then rebuilds baseMatrix, restores or resets
 * suppMatrix, clamps the scale to the min/max limits and recentres. Scaling and panning go through
 * scaleAboutPoint and translateBy, each followed by centerImage.
 */
package com.zaldano.android.comp.zimg;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.ImageView;

import com.zaldano.android.comp.display.DefaultDisplayHelper;
import com.zaldano.android.comp.display.DisplayHelper;

public abstract class ImageViewTouchBase extends ImageView {
	protected DisplayHelper displayHelper;
	
	/**
	 * True when the limit came from the caller's fit/need scales; on a size change onLayout resets
	 * only unflagged limits to -1 so they are recomputed for the new size.
	 */
	private boolean minScaleEnabled;
	private boolean maxScaleEnabled;
	private boolean forceLayout;
	private boolean drawableChanged;
	
	/**
	 * Fit-and-centre transform rebuilt on every relevant layout; never changed by user zoom or
	 * pan.
	 */
	protected Matrix baseMatrix;
	/**
	 * User zoom and pan applied after baseMatrix; its horizontal scale entry is what getScale
	 * reports.
	 */
	protected Matrix suppMatrix;
	/**
	 * Copied into suppMatrix, then cleared, on the next layout after a drawable change.
	 */
	protected Matrix pendingMatrix;
	protected Handler handler;
	protected Runnable pendingAction;
	protected boolean keepZoom;
	
	/**
	 * -1 means "not yet computed"; getMaxScale/getMinScale fill these lazily.
	 */
	private float maxScale;
	private float minScale;
	
	/**
	 * Shared scratch matrix returned by concatBaseMatrix, so a returned display matrix is
	 * overwritten by the next concat call.
	 */
	protected final Matrix tempMatrix;
	protected final float[] matrixValues;
	
	/**
	 * -1 until the first changed layout; getCenterOffsetRect and the scale limits divide or
	 * compare against these.
	 */
	private int viewWidth;
	private int viewHeight;
	
	//centre of the view
	private PointF viewCenter;
	
	protected int scaleMode;
	
	protected final int defaultDuration = 200;
	
	protected RectF imageRect;
	protected RectF boundsRect;
	protected RectF deltaRect;
	
	public ImageViewTouchBase(Context context)
    {
        super(context);
        
        displayHelper = new DefaultDisplayHelper();
        
        baseMatrix = new Matrix();
        suppMatrix = new Matrix();
        handler = new Handler();
        
        pendingAction = null;
        keepZoom = false;
        maxScale = -1;
        minScale = -1;
        
        tempMatrix = new Matrix();
        matrixValues = new float[9];
        viewWidth = -1;
        viewHeight = -1;
        viewCenter = new PointF();
        
        scaleMode = ScaleMode.FIT_TO_SCREEN;
        
        imageRect = new RectF();
        boundsRect = new RectF();
        deltaRect = new RectF();
        
        initScaleType();
    }

    public ImageViewTouchBase(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        
        displayHelper = new DefaultDisplayHelper();
        
        baseMatrix = new Matrix();
        suppMatrix = new Matrix();
        handler = new Handler();
        
        pendingAction = null;
        keepZoom = false;
        maxScale = -1;
        minScale = -1;
        
        tempMatrix = new Matrix();
        matrixValues = new float[9];
        viewWidth = -1;
        viewHeight = -1;
        viewCenter = new PointF();
        
        scaleMode = ScaleMode.FIT_TO_SCREEN;
        
        imageRect = new RectF();
        boundsRect = new RectF();
        deltaRect = new RectF();
        
        initScaleType();
    }
    
    /**
     * Returns the suppMatrix scale for a mode; 1 keeps the base fit and 1/baseScale shows the
     * drawable at intrinsic size. For FIT_IF_BIGGER with base scale 0.5 (image twice the view),
     * min(1, 2) = 1 keeps the fit; with base scale 2 (small image), min(1, 0.5) = 0.5 shows it
     * unenlarged.
     */
    private float getScaleForType(int type)
    {
	    if (type == ScaleMode.FIT_TO_SCREEN)
	    {
	        return 1.0f;
	    }
	    else if (type == ScaleMode.FIT_IF_BIGGER)
	    {
	        return Math.min(1.0f, 1.0f / getMatrixScale(baseMatrix));
	    }
	    else
	    {
	        return 1.0f / getMatrixScale(baseMatrix);
	    }
    }
    
    private Matrix getDisplayMatrix()
    {
        return concatBaseMatrix(suppMatrix);
    }
    
    private void translateBy(float x, float y)
    {
        if (x != 0 || y != 0)
        {
            suppMatrix.postTranslate(x, y);
            setImageMatrix(getDisplayMatrix());
        }
    }
    
    /**
     * Result is the shared tempMatrix, not a new object; use it before the next concat.
     */
    private Matrix concatBaseMatrix(Matrix supportMatrix)
    {
        tempMatrix.set(baseMatrix);
        tempMatrix.postConcat(supportMatrix);
        return tempMatrix;
    }
    
    /**
     * Maps the drawable's intrinsic bounds through base·matrix into the shared imageRect, or
     * returns null without a drawable.
     */
    private RectF getDisplayRect(Matrix matrix)
    {
        Drawable d = getDrawable();
        if (d != null)
        {
            Matrix m = concatBaseMatrix(matrix);
            imageRect.set(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
            m.mapRect(imageRect);
            return imageRect;
        }
        
        return null;
    }
    
    /**
     * Max is applied before min, so if min exceeds max the result is the min; scaling is always
     * about the view centre.
     */
    private void setScaleClamped(float scale)
    {
        if (scale > getMaxScale())
        {
            scale = getMaxScale();
        }
        
        if (scale < getMinScale())
        {
            scale = getMinScale();
        }
        
        PointF pc = viewCenter;
        scaleAboutPoint(scale, pc.x, pc.y);
    }
    
    /**
     * Reads entry 0 (horizontal scale); every scale in this class is uniform, so it stands for the
     * whole scale.
     */
    private float getMatrixScale(Matrix matrix)
    {
    	matrix.getValues(matrixValues);
        return matrixValues[0];
    }
    
    /**
     * Returns the translation that fixes the rect as (left = dx, top = dy) in the shared
     * boundsRect, with right/bottom zero. Per axis, an image smaller than the view is centred,
     * otherwise a gap at the leading or trailing edge is closed. Example: view height 1000, image
     * height 600 with top at 100 gives deltaY = 200 - 100 = 100, so the top moves to 200.
     */
    protected final RectF getCenterOffsetRect(Matrix matrix)
    {
    	if (getDrawable() == null)
    	{
    		return new RectF(0,0,0,0);
    	}
    	else
    	{
    		boundsRect.set(0, 0, 0, 0);
    	    RectF rect = getDisplayRect(matrix);
    	    float height = rect.height();
    	    float width = rect.width();
    	    float deltaX = 0f;
    	    float deltaY = 0f;
    	
    	    if (height < viewHeight)
    	    {
    	        deltaY = (viewHeight - height) / 2 - rect.top;
    	    }
    	    else if (rect.top > 0)
    	    {
    	        deltaY = -rect.top;
    	    }
    	    else if (rect.bottom < viewHeight)
    	    {
    	        deltaY = viewHeight - rect.bottom;
    	    }
    	
    	    if (width < viewWidth)
    	    {
    	        deltaX = (viewWidth - width) / 2 - rect.left;
    	    }
    	    else if (rect.left > 0)
    	    {
    	        deltaX = -rect.left;
    	    }
    	    else if (rect.right < viewWidth)
    	    {
    	        deltaX = viewWidth - rect.right;
    	    }
    	
    	    boundsRect.set(deltaX, deltaY, 0, 0);
    	    return boundsRect;
    	}
    }
    
    /**
     * Clamps a requested pan against the current display rect, applies it, then recentres.
     * Vertical movement is zeroed when the image already fits vertically, and is cut so the top
     * edge stops at 0 or the bottom edge at viewHeight when the image overflows. Horizontal
     * movement is limited so the left edge stops at x and the right edge at x + viewWidth, the
     * later check winning when both hold. The clamped values are truncated to whole pixels.
     */
    protected final void translateWithinBounds(double deltaX, double deltaY)
    {
    	int x = 0;
    	int y = 0;
    	RectF rect = getDisplayRect(suppMatrix);
    	
    	deltaRect.set((float)deltaX, (float)deltaY, 0, 0);
    	RectF delta = deltaRect;
    	if (rect != null)
    	{
    		if (rect.top >= 0 && rect.bottom <= viewHeight)
    		{
    			delta.top = 0;
    		}
    		
    		if (rect.left >= 0 && rect.right <= viewWidth)
    		{
    			delta.left = 0;
    		}
    		
    		if ((rect.top + delta.top >= 0) && rect.bottom > viewHeight)
    		{
    			delta.top = (int) (y - rect.top);
    		}
    		
    		if ((rect.bottom + delta.top <= (y + viewHeight)) && rect.top < 0)
    		{
    			delta.top = (int)(y + viewHeight - rect.bottom);
    		}
    		
    		if ((rect.left + delta.left >= x))
    		{
    			delta.left = (int) (x -rect.left);
    		}
    		
    		if ((rect.right + delta.left <= (x + viewWidth)))
    		{
    			delta.left = (int)(x + viewWidth - rect.right);
    		}
    	}
    	
    	this.translateBy(deltaRect.left, deltaRect.top);
    	this.centerImage();
    }
    
    // hook for subclasses
    protected void onScaleChanged(float scale)
    {
    }
    
    /**
     * scale is the absolute suppMatrix scale, so it is divided by the current scale to get the
     * relative factor: current 2 and requested 3 post-scale by 1.5 about the point. Only the
     * maximum is enforced here.
     */
    protected final void scaleAboutPoint(float scale, float centerX, float centerY)
    {
    	if (scale > getMaxScale()) scale = getMaxScale();
    	float target = scale / getScale();
    	suppMatrix.postScale(target, target, centerX, centerY);
    	setImageMatrix(getDisplayMatrix());
    	getScale();
    	centerImage();
    }
    
    /**
     * Records the start scale and the difference to the target. It previews suppMatrix scaled by
     * toScale about the point to find the centring offset, and shifts the focus point by that
     * offset times toScale. It then posts a ZoomAnimator with these values to the handler.
     */
    protected final void animateZoom( float toScale, float centerX, float centerY, float durationMs )
    {
    	if (toScale > getMaxScale()) toScale = getMaxScale();
    	
    	final long startTime = System.currentTimeMillis();
    	final float oldScale = getScale();
    	final float deltaScale = toScale - oldScale;
    	
    	Matrix before = new Matrix(suppMatrix);
    	before.postScale(toScale, toScale, centerX, centerY);
    	
    	RectF to = getCenterOffsetRect(before);
    	centerX = centerX + to.left * toScale;
    	centerY = centerY + to.top * toScale;
    	final float toX = centerX;
    	final float toY = centerY;
    	
    	handler.post(new ZoomAnimator(this, durationMs, startTime, deltaScale, oldScale, toX, toY));
    }
    
    /**
     * A null drawable also resets baseMatrix. Given scales (not -1) are sorted so the smaller
     * becomes min and the larger max. In the two fit modes a min of at least 1 or a max of at most
     * 1 is dropped back to lazy computation. Example: fit 1.2, need 4 gives min dropped, max 4
     * kept. The actual fitting happens in the layout this requests, driven by drawableChanged.
     */
    protected void setDrawableInternal(Drawable drawable, Matrix initial_matrix, float fit_scale, float need_scale)
    {
    	if (drawable != null)
    	{
    		super.setImageDrawable(drawable);
    	}
    	else
    	{
    		baseMatrix.reset();
    		super.setImageDrawable(null);
    	}
    	
    	if (fit_scale != -1 && need_scale != -1)
    	{
    		float lower_scale = Math.min(fit_scale, need_scale);
    		need_scale = Math.max(fit_scale, need_scale);
    		fit_scale = lower_scale;
    		
    		maxScale = need_scale;
    		minScale = fit_scale;
    		
    		maxScaleEnabled = true;
    		minScaleEnabled = true;
    		
    		if (scaleMode == ScaleMode.FIT_TO_SCREEN || scaleMode == ScaleMode.FIT_IF_BIGGER)
    		{
    			if (minScale >= 1)
    			{
    				minScale = -1;
    				minScaleEnabled = false;
    			}
    			
    			if (maxScale <= 1)
    			{
    				maxScale = -1;
    				maxScaleEnabled = false;
    			}
    		}
    	}
    	else
    	{
    		minScale = -1;
    		maxScale = -1;
    		minScaleEnabled = false;
    		maxScaleEnabled = false;
    	}
    	
    	if( initial_matrix != null )
    	{
    		pendingMatrix = new Matrix(initial_matrix);
    	}
    	
    	drawableChanged = true;
    	requestLayout();
    }
    
    protected void initScaleType()
    {
    	this.setScaleType(ScaleType.MATRIX);
    }
    
    public final void zoomTo(float toScale)
    {
    	PointF pc = viewCenter;
    	// Zooms about the view centre with a duration argument of 50.
    	animateZoom(toScale, pc.x, pc.y, 50.0f);
    }
    
    public final void scrollBy(float x, float y)
    {
    	translateWithinBounds(x, y);
    }
    
    /**
     * A width of zero or less means the view is not laid out yet, so the setter is stored for
     * onLayout; a later call before layout replaces the earlier one.
     */
    public final void setDrawableWhenReady(Drawable drawable, Matrix initial_matrix, float fit_scale, float need_scale)
    {
    	if (this.getWidth() <= 0)
    	{
    		pendingAction = new PendingDrawableSetter(this, drawable, initial_matrix, fit_scale, need_scale);
    	}
    	else
    	{
    		setDrawableInternal(drawable, initial_matrix, fit_scale, need_scale);
    	}
    }

    protected final void animateScrollBy( final float deltaX, final float deltaY)
    {
    	final long startTime = System.currentTimeMillis();
  	
    	handler.post(new ScrollAnimator(this, startTime, deltaX, deltaY));
    }
    
    public final boolean isZoomed()
    {
    	// True when zoomed past the base fit.
    	return getScale() > 1.0f;
    }
    
    /**
     * When not set, defaults to 8 times the larger intrinsic/view size ratio: a 4000x3000 drawable
     * in a 1000x1000 view gives 8 * max(4, 3) = 32.
     */
    public final float getMaxScale()
    {
    	if ( maxScale == -1 )
    	{
    		Drawable d = getDrawable();

    		if (d == null)
    		{
    			maxScale = 1;
    		}
    		else
    		{
    			maxScale = 8 * Math.max(((float)d.getIntrinsicWidth()/(float)viewWidth), ((float)d.getIntrinsicHeight()/(float)viewHeight));
    		}
    	}
    	
    	return maxScale;
    }
    
    /**
     * When not set, defaults to min(1, 1/baseScale): base scale 2 (small drawable enlarged to fit)
     * gives 0.5, which lets the user shrink it back to intrinsic size.
     */
    public final float getMinScale()
    {
    	if ( minScale == -1 )
    	{
    		if ( getDrawable() == null )
    		{
    			minScale = 1;
    		}
    		else
    		{
    			minScale = Math.min(1.0f, 1.0f / getMatrixScale(baseMatrix));
    		}
    	}
    	
    	return minScale;
    }
    
    public final float getScale()
    {
    	return getMatrixScale(suppMatrix);
    }
    
    protected final void centerImage()
    {
    	if ( getDrawable() != null )
    	{
    		// Reuses the bounds correction so every zoom or pan ends centred or with its edges
    		// flush.
    		RectF rect = getCenterOffsetRect(suppMatrix);
    		if ( rect.left != 0 || rect.top != 0 )
    		{
    			translateBy(rect.left, rect.top);
    		}
    	}
    }
    
    @Override
	public float getRotation() {
		return 0;
	}

	@Override
    protected void onLayout( boolean changed, int left, int top, int right, int bottom )
    {
        super.onLayout(changed, left, top, right, bottom);

        int deltaX = 0;
        int deltaY = 0;
        
        // Records the new size and how much it changed; deltaX/deltaY are used below to shift the
        // image when the size changes.
        if ( changed )
        {
        	int oldW = viewWidth;
        	int oldH = viewHeight;
        	
        	viewWidth = right - left;
        	viewHeight = bottom - top;
        	
        	deltaX = viewWidth - oldW;
        	deltaY = viewHeight - oldH;
        	
        	this.viewCenter.x = viewWidth / 2f;
        	this.viewCenter.y = viewHeight / 2f;
        }
        
        // Runs the deferred drawable setter first, so the drawable and the drawableChanged flag it
        // sets are already seen in this same pass.
        final Runnable r = pendingAction;
        if ( r != null )
        {
        	pendingAction = null;
        	r.run();
        }
        
        Drawable d = getDrawable();
        if ( d != null )
        {
        	if ( changed || forceLayout || drawableChanged )
        	{
        		// Captured before baseMatrix is rebuilt, for preserving the zoom across a resize.
        		float old_default_scale = getScaleForType(this.scaleMode);
        		float old_default_matrix_scale = getMatrixScale(baseMatrix);
        		float old_matrix_scale = getScale();
        		float old_min_scale = Math.min(1.0f, 1.0f / old_default_matrix_scale);
        		
        		// fit the drawable into the view and center it
        		float viewW = viewWidth;
        		float viewH = viewHeight;
        		float drawableW = d.getIntrinsicWidth();
        		float drawableH = d.getIntrinsicHeight();
        		baseMatrix.reset();
        		// Both branches fit by the smaller ratio and centre: a 2000x1000 drawable in a
        		// 1000x1000 view gets scale 0.5 and translate (0, 250).
        		if ( drawableW > viewW || drawableH > viewH )
        		{
        			float fitScale = Math.min(viewW / drawableW, viewH / drawableH);
        			baseMatrix.postScale(fitScale, fitScale);
        			baseMatrix.postTranslate((viewW - drawableW * fitScale) / 2f, (viewH - drawableH * fitScale) / 2f);
        		}
        		else
        		{
        			float fitScale = Math.min(viewW / drawableW, viewH / drawableH);
        			baseMatrix.postScale(fitScale, fitScale);
        			baseMatrix.postTranslate((viewW - drawableW * fitScale) / 2f, (viewH - drawableH * fitScale) / 2f);
        		}
        		float default_matrix_scale = getMatrixScale(baseMatrix);
        		float new_scale;
        		
        		// New drawable or forced layout: start from the pending matrix if one was given,
        		// else from the scale mode's default.
        		if ( drawableChanged || forceLayout )
        		{
        			if ( pendingMatrix != null )
            		{
        				suppMatrix.set(pendingMatrix);
        				pendingMatrix = null;
        			
        				new_scale = getScale();
            		}
        			else
        			{
        				suppMatrix.reset();
        				new_scale = getScaleForType(this.scaleMode);
        			}
        			
        			setImageMatrix(getDisplayMatrix());
        			
        			if ( new_scale != getScale() )
        			{
        				setScaleClamped(new_scale);
        			}
        		}
        		else
        		{
        			// No size change and no new drawable: 1.0 serves only the range check below.
        			if ( !changed )
        			{
        				new_scale = 1.0f;
        			}
        			else
        			{
        				// Limits not pinned by the caller are reset so they are recomputed for the
        				// new view size.
        				if ( !minScaleEnabled )
        				{
        					minScale = -1;
        				}
        				
        				if ( !maxScaleEnabled )
        				{
        					maxScale = -1;
        				}
        				
        				setImageMatrix(getDisplayMatrix());
        				// Shifts suppMatrix opposite to the change in view size.
        				translateBy(-deltaX, -deltaY);
        				
        				if ( !keepZoom )
        				{
        					new_scale = getScaleForType(this.scaleMode);
        				}
        				else
        				{
        					// Unless the old scale sat at the old minimum, keeps the overall
        					// magnification: old base 0.5, new base 0.25 and old supp 2 give 0.5 /
        					// 0.25 * 2 = 4, and 0.25 * 4 = 0.5 * 2.
        					if ( Math.abs(old_matrix_scale - old_min_scale) > 0.001 )
        					{
        						new_scale = old_default_matrix_scale / default_matrix_scale * old_matrix_scale;
        					}
        					else
        					{
        						new_scale = 1.0f;
        					}
        				}
        				
        				setScaleClamped(new_scale);
        			}
        		}
        		
        		// keepZoom applies to a single layout pass only.
        		keepZoom = false;
        		
        		// Clamps again in case new_scale fell outside the current limits.
        		if ( new_scale > getMaxScale() || new_scale < getMinScale() )
        		{
        			setScaleClamped(new_scale);
        		}
        		
        		centerImage();
        		
        		if ( forceLayout )
        		{
        			forceLayout = false;
        		}
        		
        		if ( drawableChanged )
        		{
        			drawableChanged = false;
        		}
        	}
        }
        else
        {
        	if ( drawableChanged )
        	{
        		drawableChanged = false;
        	}
        	if ( forceLayout )
        	{
        		forceLayout = false;
        	}
        }
    }
    
    @Override
    public void setImageBitmap(Bitmap bitmap)
    {
    	if ( bitmap != null )
    	{
    		// -1 means no caller scale limits; the bitmap is wrapped in BitmapImageDrawable.
    		setDrawableWhenReady(new BitmapImageDrawable(bitmap), null, -1, -1);
    	}
    	else
    	{
    		setDrawableWhenReady(null, null, -1, -1);
    	}
    }
    
    @Override
    public void setImageDrawable(Drawable drawable)
    {
    	setDrawableWhenReady(drawable, null, -1, -1);
    }
    
    @Override
    public void setImageMatrix( final Matrix m )
    {
    	Matrix current = getImageMatrix();
    	
    	if (m != null || current.isIdentity())
    	{
    		if (m != null)
    		{
    			current.equals(m);
    		}
    	}
    	
    	super.setImageMatrix(m);
    }
    
    @Override
    public void setImageResource( final int resId)
    {
    	setImageDrawable(getContext().getResources().getDrawable(resId));
    }
    
    /**
     * All positioning is done through the image matrix, so other scale types are logged and
     * ignored; initScaleType sets MATRIX from both constructors.
     */
    @Override
    public void setScaleType(ScaleType scaletype)
    {
    	if (scaletype == ScaleType.MATRIX)
    	{
    		super.setScaleType(scaletype);
    	}
    	else
    	{
    		Log.d("ZimageView", "Unsupported scaletype. Only MATRIX can be used");
    	}
    }
}
