/*
 * Gives each dot a random direction, speed and start time in the constructor. onDraw derives each
 * dot's distance from the uptime elapsed since its start, sends it back to the centre once it
 * passes RADIUS, and fades it as it moves out.
 */
package com.zaltetec.game.engine.sprite;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.SystemClock;

import java.util.Random;

/**
 * Small dots that drift outwards from a centre given in screen pixels and start again at the
 * centre once they have gone their distance.
 */
public class ParticleSprite extends Sprite {

	private static final float RADIUS = 120f;
	private final float[] angles;
	private final float[] speeds;
	private final long[] starts;
	private final Random random = new Random();

	public ParticleSprite(Context context, int centerX, int centerY, int count) {
		super(context, 0, 0);
		setLocationInReality(centerX, centerY);
		angles = new float[count];
		speeds = new float[count];
		starts = new long[count];
		long now = SystemClock.uptimeMillis();
		for (int i = 0; i < count; i++) {
			angles[i] = (float) (random.nextFloat() * 2 * Math.PI);
			// Speed is in pixels per millisecond, from 0.02 to 0.08; at 0.05 a dot reaches 120
			// after 2400 ms.
			speeds[i] = 0.02f + random.nextFloat() * 0.06f;
			// Back-dating each start by up to 4 s spreads the dots along their paths from the
			// first frame.
			starts[i] = now - random.nextInt(4000);
		}
		paint.setColor(Color.WHITE);
	}

	@Override
	public void onDraw(Canvas canvas) {
		if (!visible) {
			return;
		}
		long now = SystemClock.uptimeMillis();
		for (int i = 0; i < angles.length; i++) {
			float distance = (now - starts[i]) * speeds[i];
			if (distance > RADIUS) {
				starts[i] = now;
				distance = 0;
			}
			// Alpha falls linearly with distance: 255 at the centre, 127 at 60 of 120.
			paint.setAlpha((int) (255 * (1 - distance / RADIUS)));
			canvas.drawCircle(locationX + (float) Math.cos(angles[i]) * distance,
					locationY + (float) Math.sin(angles[i]) * distance, 3, paint);
		}
	}
}
