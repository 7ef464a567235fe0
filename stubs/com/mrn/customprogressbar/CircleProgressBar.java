// Stand-in for the CircleProgressBar view library (no registry serves it): a small working view with the members the wrapper calls.
package com.mrn.customprogressbar;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/** A ring with the progress arc drawn from the top over a faint full circle. */
public class CircleProgressBar extends View {
	private int min = 0;
	private int max = 100;
	private float progress = 0;
	private float strokeWidth = 4;
	private int color = Color.rgb(63, 81, 181);
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final RectF oval = new RectF();

	public CircleProgressBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		paint.setStyle(Paint.Style.STROKE);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		float inset = strokeWidth / 2;
		oval.set(inset, inset, getWidth() - inset, getHeight() - inset);
		paint.setStrokeWidth(strokeWidth);
		paint.setColor(adjustAlpha(color, 0.3f));
		canvas.drawOval(oval, paint);
		paint.setColor(color);
		canvas.drawArc(oval, -90, 360 * (progress - min) / (max - min), false, paint);
	}

	public int getMin() {
		return min;
	}

	public void setMin(int min) {
		this.min = min;
		invalidate();
	}

	public int getMax() {
		return max;
	}

	public void setMax(int max) {
		this.max = max;
		invalidate();
	}

	public float getProgress() {
		return progress;
	}

	public void setProgress(float progress) {
		this.progress = progress;
		invalidate();
	}

	public float getStrokeWidth() {
		return strokeWidth;
	}

	public void setStrokeWidth(float strokeWidth) {
		this.strokeWidth = strokeWidth;
		invalidate();
	}

	public int getColor() {
		return color;
	}

	public void setColor(int color) {
		this.color = color;
		invalidate();
	}

	/** Moves each RGB channel towards white by the fraction light; alpha is kept. */
	public int lightenColor(int color, float light) {
		return Color.argb(Color.alpha(color), lighten(Color.red(color), light), lighten(Color.green(color), light),
				lighten(Color.blue(color), light));
	}

	private static int lighten(int channel, float light) {
		return Math.round(channel + (255 - channel) * light);
	}

	/** Multiplies the colour's alpha by alpha, rounded. */
	public int adjustAlpha(int color, float alpha) {
		return Color.argb(Math.round(Color.alpha(color) * alpha), Color.red(color), Color.green(color), Color.blue(color));
	}

	public void setProgressWithAnimation(float progress) {
		ObjectAnimator animator = ObjectAnimator.ofFloat(this, "progress", this.progress, progress);
		animator.setDuration(1500);
		animator.start();
	}
}
