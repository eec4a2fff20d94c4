/*
 * Checks two custom views under Robolectric. ItemView must lay out an icon beside a column of two
 * texts, whether it is built in code or from XML. LoadingView's looping animation must draw the
 * right shapes in each phase and start again after the view is detached. The animation is stepped
 * with a paused Choreographer and the main looper's clock, and each frame is read back from the
 * shadow canvas's record of drawn lines and circles.
 */
package com.talmerel.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.talmerel.android.view.ItemView;
import com.talmerel.android.view.LoadingView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLegacyCanvas;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ViewsTest {
    /**
     * The four arm colours, in the order the arms are drawn, each with the same partly transparent
     * alpha.
     */
    private static final List<Integer> COLORS = List.of(0xB07ECBDA, 0xB0E6A92C, 0xB0D6014D, 0xB05ABA94);
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        System.loadLibrary("itemview");
    }

    @Test
    public void itemViewGetsItsIconAndTextsBuiltInCodeOrFromXml() {
        for (ItemView view : List.of(new ItemView(context), new ItemView(context, Robolectric.buildAttributeSet().build()))) {
            assertEquals(LinearLayout.HORIZONTAL, view.getOrientation());
            assertSame(view.icon, view.getChildAt(0));
            LinearLayout texts = (LinearLayout) view.getChildAt(1);
            assertEquals(LinearLayout.VERTICAL, texts.getOrientation());
            assertSame(view.primaryText, texts.getChildAt(0));
            assertSame(view.secondaryText, texts.getChildAt(1));
        }
    }

    //What one frame draws: each line with its arm's colour and whether it grows from the arm's end or
    //shrinks towards it, each circle with its height (the canvas keeps no copy of a circle's paint)
    private static List<String> frame(LoadingView view, float end) {
        Canvas canvas = new Canvas();
        view.draw(canvas);
        ShadowLegacyCanvas drawn = Shadow.extract(canvas);
        List<String> arms = new ArrayList<>();
        for (int i = 0; i < drawn.getLinePaintHistoryCount(); i++) {
            // A line that starts at the end point grows out from the arm's end; otherwise it runs
            // towards it.
            arms.add(Integer.toHexString(drawn.getDrawnLine(i).paint.getColor())
                    + (drawn.getDrawnLine(i).startY == end ? " line from the end" : " line to the end"));
        }
        for (int i = 0; i < drawn.getCirclePaintHistoryCount(); i++) {
            arms.add("circle at " + drawn.getDrawnCircle(i).centerY);
        }
        return arms;
    }

    private static List<String> lines(String what) {
        List<String> arms = new ArrayList<>();
        for (int color : COLORS) {
            arms.add(Integer.toHexString(color) + " line " + what);
        }
        return arms;
    }

    //Moves the clock a frame at a time
    private static void advance(int millis) {
        // Steps in 16 ms frames and rounds up, so advance(300) moves 19 frames, 304 ms.
        for (int time = 0; time < millis; time += 16) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
    }

    @Test
    public void loadingViewGoesThroughItsFourPhases() {
        //Frames come as the clock moves, not at once, for the view's animation never ends
        ShadowChoreographer.setPaused(true);
        LoadingView view = new LoadingView(context, Robolectric.buildAttributeSet().build());
        view.layout(0, 0, 400, 400);
        // The arm end: the centre of the 400 px view plus 50 dp in pixels, which is 250 at density
        // 1.
        float end = 200 + Math.round(50 * context.getResources().getDisplayMetrics().density);
        //0.5 s lines, 0.5 s circles, 1 s moving circles, 0.5 s lines
        advance(300);
        assertEquals(lines("to the end"), frame(view, end));
        advance(600);
        assertEquals(Collections.nCopies(4, "circle at " + end), frame(view, end));
        advance(900);
        List<String> moving = frame(view, end);
        // While moving, all four circles share one height, and it differs from the end point.
        assertEquals(Collections.nCopies(4, moving.get(0)), moving);
        assertNotEquals("circle at " + end, moving.get(0));
        advance(400);
        assertEquals(lines("from the end"), frame(view, end));
    }

    @Test
    public void loadingViewStopsOffTheScreenAndStartsAgainOnIt() {
        ShadowChoreographer.setPaused(true);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout screen = new FrameLayout(activity);
        activity.setContentView(screen);
        LoadingView view = new LoadingView(activity, Robolectric.buildAttributeSet().build());
        screen.addView(view);
        advance(300);
        // The integer half of the height plus 50 dp, placing the end as the first test does.
        float end = view.getHeight() / 2 + Math.round(50 * activity.getResources().getDisplayMetrics().density);
        screen.removeView(view);
        // After 608 ms detached the view still shows its first lines, so its clock did not run
        // while it was off screen.
        advance(600);
        assertEquals(lines("to the end"), frame(view, end));
        screen.addView(view);
        advance(700);
        // 704 more ms lands in the circle phase only if the animation starts again from zero;
        // going on from 304 ms would reach 1008 ms, past that phase.
        assertEquals(Collections.nCopies(4, "circle at " + end), frame(view, end));
    }
}
