/*
 * With three 0.5 s frames, 1.2 s gives index 2, while 1.6 s gives 3, which wraps to frame 0.
 */
package com.belvevik.crush.piratevszombie2;

import static org.junit.Assert.assertSame;

import org.junit.Test;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class AnimationTest {
	@Test
	public void modeZeroLoopsBackToTheFirstFrameAfterTheLast() {
		TextureRegion[] frames = { new TextureRegion(), new TextureRegion(), new TextureRegion() };
		Animation animation = new Animation(0.5f, frames);
		assertSame(frames[0], animation.getKeyFrame(0.2f, 0));
		assertSame(frames[2], animation.getKeyFrame(1.2f, 0));
		assertSame(frames[0], animation.getKeyFrame(1.6f, 0));
		assertSame(frames[1], animation.getKeyFrame(2.1f, 0));
	}
}
