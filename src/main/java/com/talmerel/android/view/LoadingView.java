/*
 * Draws four coloured strokes spaced 90 degrees apart around the view centre and moves them
 * through a looping four-phase animation. In phase 0 the lines shrink into dots, in phase 1 the
 * dots turn, in phase 2 they move in and out while turning, and in phase 3 they grow back into
 * lines. Each animate method starts one animator whose end listener increments phase and starts
 * the next method, as long as running is 1. The draw path and the animators share the fields
 * phase, rotation, lineOffset and circleOffset. onDraw picks what to draw from phase modulo 4.
 */
package com.talmerel.android.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import java.util.ArrayList;
import java.util.List;

public class LoadingView extends View {
  /**
   * Replaced by resetState with 50 dp before any drawing. At density 2.0 that is 100 px, which
   * makes circleRadius 20.
   */
  private int size = dpToPx(getContext(), 40);
  private int width = 0;
  private int height = 0;
  private int rotation = 60;
  /**
   * There is one stroke per entry, and each stroke is turned a further 90 degrees, so four entries
   * fill the full circle.
   */
  private int[] colors =
      new int[] {0xB07ECBDA, 0xB0E6A92C, 0xB0D6014D, 0xB05ABA94};
  private float circleOffset;
  private int circleRadius;
  private float lineOffset;
  /**
   * Counts up without limit, and onDraw reduces it modulo 4. A value of 4 therefore draws phase 0
   * again.
   */
  private int phase = 0;
  /**
   * Works as a 0/1 flag. It is checked in every end listener so that a cancelled animator does not
   * chain into the next phase.
   */
  private int running = 0;
  private Paint paint;
  /**
   * Each animate method clears this list before adding to it, so it holds only the current
   * animator or set.
   */
  private List<Animator> animators;

  public LoadingView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  /**
   * The constructor starts the loop at once. When the view is later attached, start sees running
   * is 1 and does nothing.
   */
  public LoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initialize();
    start();
  }

  private void cancelAnimators() {
    if (!animators.isEmpty()) {
      for (Animator anim : animators) {
        if (anim.isRunning()) {
          anim.cancel();
        }
      }
      animators.clear();
    }
  }

  /**
   * Adding 0.5 before truncating rounds to the nearest pixel. For example, 50 dp at density 2.625
   * gives 131.25 + 0.5, which truncates to 131.
   */
  private int dpToPx(Context context, float dp) {
    float scale = context.getResources().getDisplayMetrics().density;
    return (int) (dp * scale + 0.5f);
  }

  private void drawPhase(Canvas canvas, int phase) {
    // Each stroke sits size/2 left of the centre, and its far end dY sits size below the centre,
    // before the rotation is applied.
    float dX = width / 2 - size / 2.0f;
    float dY = height / 2 + size;
    if (phase == 0) {
      for (int i = 0; i < colors.length; i++) {
        paint.setColor(colors[i]);
        // Rotates about the centre, draws, then rotates back by the same angle, so every stroke
        // starts from an unrotated canvas.
        canvas.rotate(rotation + 90 * i, width / 2, height / 2);
        // As lineOffset runs from size to -size, the near end moves from centre minus size down to
        // dY. The line shrinks to a round-capped dot at dY, which is where phase 1 draws its
        // circles.
        canvas.drawLine(dX, height / 2 - lineOffset, dX, dY, paint);
        canvas.rotate(-(rotation + 90 * i), width / 2, height / 2);
      }
    } else if (phase == 1) {
      for (int i = 0; i < colors.length; i++) {
        paint.setColor(colors[i]);
        canvas.rotate(rotation + 90 * i, width / 2, height / 2);
        canvas.drawCircle(dX, dY, circleRadius, paint);
        canvas.rotate(-(rotation + 90 * i), width / 2, height / 2);
      }
    } else if (phase == 2) {
      for (int i = 0; i < colors.length; i++) {
        paint.setColor(colors[i]);
        canvas.rotate(rotation + 90 * i, width / 2, height / 2);
        canvas.drawCircle(dX, height / 2 + circleOffset, circleRadius, paint);
        canvas.rotate(-(rotation + 90 * i), width / 2, height / 2);
      }
    } else if (phase == 3) {
      for (int i = 0; i < colors.length; i++) {
        paint.setColor(colors[i]);
        canvas.rotate(rotation + 90 * i, width / 2, height / 2);
        // Mirrors phase 0. The free end moves from dY up to centre minus size, so the line that
        // phase 0 consumes is rebuilt.
        canvas.drawLine(dX, dY, dX, height / 2 + lineOffset, paint);
        canvas.rotate(-(rotation + 90 * i), width / 2, height / 2);
      }
    }
  }

  private void initialize() {
    initPaint();
    resetState();
  }

  private void resetState() {
    circleOffset = 0;
    phase = 0;
    running = 0;
    animators = new ArrayList<>();
    rotation = 60;
    // This sets the size the animations use, and both lineOffset and circleRadius are derived from
    // it.
    size = dpToPx(getContext(), 50);
    lineOffset = size;
    circleRadius = size / 5;
  }

  private void initPaint() {
    if (paint == null) {
      paint = new Paint();
      paint.setAntiAlias(true);
      paint.setStrokeCap(Paint.Cap.ROUND);
      // The width is in raw pixels and is not scaled by density. With a round cap, a zero-length
      // line still shows as a dot.
      paint.setStrokeWidth(48);
    }
  }

  private void animateLineOffset() {
    ValueAnimator lineOffsetAnim = ValueAnimator.ofFloat(size, -size);
    lineOffsetAnim.setDuration(500);
    lineOffsetAnim.setInterpolator(new LinearInterpolator());
    lineOffsetAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
      @Override public void onAnimationUpdate(ValueAnimator animation) {
        lineOffset = (float) animation.getAnimatedValue();
        invalidate();
      }
    });
    lineOffsetAnim.addListener(new AnimatorListenerAdapter() {
      @Override
      public void onAnimationEnd(Animator animation) {
        // The listener still fires after a cancel, so this check is what stops the loop once
        // running is 0.
        if (running == 1) {
          phase++;
          animateSpinAndLine();
        }
        super.onAnimationEnd(animation);
      }
    });
    if (running == 1) {
      animators.clear();
      animators.add(lineOffsetAnim);
      lineOffsetAnim.start();
    }
  }

  private void animateSpinAndLine() {
    // This always starts at 60, which resets the rotation that built up over the previous cycle.
    ValueAnimator spinAnim = ValueAnimator.ofInt(60, 420);
    spinAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
      @Override public void onAnimationUpdate(ValueAnimator animation) {
        rotation = (int) animation.getAnimatedValue();
      }
    });
    ValueAnimator lineOffsetAnim = ValueAnimator.ofFloat(size, -size);
    lineOffsetAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
      @Override public void onAnimationUpdate(ValueAnimator animation) {
        lineOffset = (float) animation.getAnimatedValue();
        invalidate();
      }
    });
    AnimatorSet spinWithOffset = new AnimatorSet();
    spinWithOffset.play(spinAnim).with(lineOffsetAnim);
    spinWithOffset.setInterpolator(new LinearInterpolator());
    spinWithOffset.setDuration(500);
    spinWithOffset.addListener(new AnimatorListenerAdapter() {
      @Override
      public void onAnimationEnd(Animator animation) {
        // The next animator starts before phase is incremented. Both steps run on the same thread
        // before the next frame, so the draw switches to circles together with it.
        if (running == 1) {
          animateRotation();
          phase++;
        }

        super.onAnimationEnd(animation);
      }
    });
    if (running == 1) {
      animators.clear();
      animators.add(spinWithOffset);
      spinWithOffset.start();
    }
  }

  private void animateCircleOffset() {
    ValueAnimator spinAnim = ValueAnimator.ofInt(rotation + 90, rotation + 180);
    spinAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
      @Override public void onAnimationUpdate(ValueAnimator animation) {
        rotation = (int) animation.getAnimatedValue();
      }
    });
    // The offset goes out to size, in to a quarter of size, then back out, all during one second.
    // With size 100 that is 100, then 25, then 100.
    ValueAnimator circleOffsetAnim =
        ValueAnimator.ofFloat(size, size / 4, size);
    circleOffsetAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
      @Override public void onAnimationUpdate(ValueAnimator animation) {
        circleOffset = (float) animation.getAnimatedValue();
        invalidate();
      }
    });
    AnimatorSet spinWithOffset = new AnimatorSet();
    spinWithOffset.play(spinAnim).with(circleOffsetAnim);
    spinWithOffset.setDuration(1000);
    spinWithOffset.setInterpolator(new LinearInterpolator());
    spinWithOffset.addListener(new AnimatorListenerAdapter() {
      @Override
      public void onAnimationEnd(Animator animation) {
        if (running == 1) {
          phase++;
          animateLineOffset();
        }
        super.onAnimationEnd(animation);
      }
    });
    if (running == 1) {
      animators.clear();
      animators.add(spinWithOffset);
      spinWithOffset.start();
    }
  }

  private void animateRotation() {
    // Turns the dots half a circle from wherever the spin ended.
    ValueAnimator rotationAnimation =
        ValueAnimator.ofInt(rotation, rotation + 180);
    rotationAnimation.setInterpolator(new LinearInterpolator());
    rotationAnimation.setDuration(500);
    rotationAnimation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
      @Override public void onAnimationUpdate(ValueAnimator animation) {
        rotation = (int) animation.getAnimatedValue();
        invalidate();
      }
    });
    rotationAnimation.addListener(new AnimatorListenerAdapter() {
      @Override
      public void onAnimationEnd(Animator animation) {
        if (running == 1) {
          phase++;
          animateCircleOffset();
        }
        super.onAnimationEnd(animation);
      }
    });
    if (running == 1) {
      rotationAnimation.start();
      animators.clear();
      animators.add(rotationAnimation);
    }
  }

  @Override protected void onDraw(Canvas canvas) {
    // The loop never lets phase go negative, so the remainder is always 0 to 3.
    drawPhase(canvas, phase % 4);
    super.onDraw(canvas);
  }

  @Override
  protected void onSizeChanged(int w, int h, int oldw, int oldh) {
    width = w;
    height = h;
    super.onSizeChanged(w, h, oldw, oldh);
  }

  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    start();
  }

  @Override
  protected void onDetachedFromWindow() {
    // This is cleared before cancelling because cancel triggers onAnimationEnd, and those
    // listeners would otherwise start the next phase.
    running = 0;
    cancelAnimators();
    phase = 0;
    super.onDetachedFromWindow();
  }

  public void start() {
    // The guard makes repeated calls a no-op while the loop runs. A cancel is needed only for
    // animators left from an earlier run.
    if (running == 0) {
      running = 1;
      cancelAnimators();
      animateSpinAndLine();
    }
  }
}
