/*
 * Plays games and checks movement, deaths, home slots, level change and game over by reading the
 * play canvas's fields while its threads run. Phone.stopTraffic halts those threads wherever the
 * hero must be placed exactly. Images are told apart by the colour of their top-left pixel.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.util.HashSet;
import java.util.Set;

import javax.microedition.lcdui.Image;

import org.junit.Test;

public class PlayTest {

	@Test
	public void newGameStartsTheTrafficAndTheHeroMovesWithinItsClamps() {
		RetroLoggersCanvas c = Phone.newGame();
		assertEquals(0, c.myscore);
		assertEquals(3, c.li);
		assertEquals(0, c.level);
		assertEquals(80, c.hSprite.getX());
		assertEquals(202, c.hSprite.getY());
		int car = c.c2.getX(), truck = c.trk.getX(), log = c.stk2.getX();
		Phone.waitFor("the traffic to move", () -> c.c2.getX() != car && c.trk.getX() != truck && c.stk2.getX() != log);

		Phone.stopTraffic();
		// Each row gives a key and the position expected after it. Steps are 15 px across and 20
		// px up or down. The digit keys 6, 4, 2 and 8 act as RIGHT, LEFT, UP and DOWN, and DOWN on
		// row 202 is refused.
		int[][] moves = { { Phone.RIGHT, 95, 202 }, { '6', 110, 202 }, { Phone.LEFT, 95, 202 }, { '4', 80, 202 },
				{ Phone.UP, 80, 182 }, { '2', 80, 162 }, { Phone.DOWN, 80, 182 }, { '8', 80, 202 },
				{ Phone.DOWN, 80, 202 } };
		for (int[] m : moves) {
			Phone.press(m[0]);
			assertEquals(m[1], c.hSprite.getX());
			assertEquals(m[2], c.hSprite.getY());
		}
		for (int i = 0; i < 6; i++) {
			Phone.press(Phone.RIGHT);
		}
		// Six steps right from 80 would give 170, but the hero is held at 150. Eleven steps left
		// from there would give −15, and it stops at 10.
		assertEquals(150, c.hSprite.getX());
		for (int i = 0; i < 11; i++) {
			Phone.press(Phone.LEFT);
		}
		assertEquals(10, c.hSprite.getX());
		// Under the home row, up goes on only beneath a slot; on the home row it never does.
		c.hSprite.setPosition(30, 62);
		Phone.press(Phone.UP);
		assertEquals(62, c.hSprite.getY());
		c.hSprite.setPosition(10, 42);
		Phone.press(Phone.UP);
		assertEquals(42, c.hSprite.getY());
	}

	@Test
	public void aVehicleHitCostsALifeWithBothHitFrames() throws IOException {
		RetroLoggersCanvas c = Phone.newGame();
		// The truck lane: a truck meets the hero there at once.
		Phone.press(Phone.UP);
		// Only the two hit frames are seen while stopped. The hero then returns to (80, 202) with
		// one life fewer.
		assertEquals(colours("/die4.png", "/die5.png"), framesOfLoss(c, 3));
		assertEquals(2, c.li);
		assertEquals(80, c.hSprite.getX());
		assertEquals(202, c.hSprite.getY());
		// Two cars that reach the hero together take one life, not two.
		Phone.serially(() -> {
			// c6 at 62 and c5 at 88 both overlap the hero at x 80 on row 142, and c2 is moved out
			// of the way. All four positions are set in one run on the event thread.
			c.c2.setPosition(-60, 144);
			c.c6.setPosition(62, 144);
			c.c5.setPosition(88, 144);
			c.hSprite.setPosition(80, 142);
		});
		Phone.waitFor("the hero back at the start", () -> c.hSprite.getY() == 202 && !c.stop);
		assertEquals(1, c.li);
	}

	@Test
	public void waterAndRidingOffTheEdgeCostALifeWithTheFallFrames() throws IOException {
		RetroLoggersCanvas c = Phone.newGame();
		drown(c);
		assertEquals(colours("/die1.png", "/die2.png", "/die3.png"), framesOfLoss(c, 3));
		assertEquals(2, c.li);
		assertEquals(202, c.hSprite.getY());

		// Waits until the log is well inside the river, then places the hero 20 px along it. The
		// hero should be carried left by more than 10 px without losing a life.
		Phone.waitFor("the log in mid-river", () -> c.stk2.getX() > 60 && c.stk2.getX() < 150);
		int x = c.stk2.getX() + 20;
		c.hSprite.setPosition(x, 102);
		Phone.waitFor("the hero to ride the log", () -> c.hSprite.getX() < x - 10);
		assertEquals(2, c.li);
		Phone.waitFor("the hero to ride off the edge", () -> c.li == 1 && !c.stop);
		assertEquals(202, c.hSprite.getY());
	}

	@Test
	public void aHomeSlotScoresOnceAndThenRefusesTheHero() {
		RetroLoggersCanvas c = Phone.newGame();
		Phone.stopTraffic();
		// x 80 is the middle of the slot positions 10, 45, 80, 115 and 150. So hits[2] is set, the
		// parked copy sits at (80, 42) and the score rises by 25.
		c.hSprite.setPosition(80, 62);
		Phone.press(Phone.UP);
		assertEquals(25, c.myscore);
		assertTrue(c.hits[2]);
		assertEquals(80, c.h2Sprite.getX());
		assertEquals(42, c.h2Sprite.getY());
		assertEquals(202, c.hSprite.getY());

		// A filled slot refuses the hero: no score, one slot counted, and the hero stays under it.
		c.hSprite.setPosition(80, 62);
		Phone.press(Phone.UP);
		assertEquals(25, c.myscore);
		assertEquals(1, c.count);
		assertEquals(62, c.hSprite.getY());
	}

	@Test
	public void theFifthSlotClearsTheLevelAndTheBackgroundsWrapAfterTheFifth() throws IOException {
		RetroLoggersCanvas c = Phone.newGame();
		long start = System.currentTimeMillis();
		RetroLoggersCanvas next = clearLevel(c);
		assertTrue("level-clear image held 2 s", System.currentTimeMillis() - start >= 2000);
		assertEquals(1, next.level);
		assertEquals(125, next.myscore);
		assertEquals(3, next.li);
		assertEquals(colour(Image.createImage("/s1.png")), colour(next.Bk));

		// Level 4 is set directly, so one more clear wraps to level 0 and s0, with 125 + 125 =
		// 250.
		next.level = 4;
		RetroLoggersCanvas wrapped = clearLevel(next);
		assertEquals(0, wrapped.level);
		assertEquals(250, wrapped.myscore);
		assertEquals(colour(Image.createImage("/s0.png")), colour(wrapped.Bk));
	}

	@Test
	public void losingTheLastLifeShowsGameOverThenKeepsAHigherScore() {
		RetroLoggersCanvas c = Phone.newGame();
		Phone.midlet.writeScore(50);
		Phone.midlet.ReadScore();
		// With one life left, a loss brings li to 0 but play goes on; only the next loss ends the
		// game.
		c.li = 1;
		c.myscore = 1000;
		drown(c);
		Phone.waitFor("a life lost", () -> c.li == 0 && !c.stop);
		assertSame(c, Phone.current());
		assertFalse(GameThread.GameOver);

		drown(c);
		Phone.waitFor("game over", () -> Phone.current() instanceof Over);
		long shown = System.currentTimeMillis();
		Phone.waitFor("the high score", () -> Phone.current() instanceof highScoreScreen);
		// Over is shown for 3600 ms, with 800 ms allowed either way, before the higher score of
		// 1000 replaces the stored 50.
		assertEquals("game over for about 3.6 s", 3600, System.currentTimeMillis() - shown, 800);
		assertEquals(1000, ((highScoreScreen) Phone.current()).score);
		assertEquals(1000, Phone.midlet.ReadScore());
	}

	@Test
	public void aLowerScoreAtGameOverGoesBackToTheMenuAndKeepsTheStoredOne() {
		RetroLoggersCanvas c = Phone.newGame();
		Phone.midlet.writeScore(5000);
		Phone.midlet.ReadScore();
		c.li = 0;
		drown(c);
		Phone.waitFor("the menu", () -> Phone.current() == Phone.midlet.menuList);
		assertEquals(5000, Phone.midlet.ReadScore());
	}

	/** Puts the hero in the river row of the leftward log, away from the log. */
	static void drown(RetroLoggersCanvas c) {
		// Picks the side of the row opposite the log's current x: 10 when the log is past 80,
		// otherwise 150.
		c.hSprite.setPosition(c.stk2.getX() > 80 ? 10 : 150, 102);
	}

	/** Fills the five slots from the row under them; returns the next level's play screen. */
	static RetroLoggersCanvas clearLevel(RetroLoggersCanvas c) {
		Phone.stopTraffic();
		// x runs 10, 45, 80, 115, 150, with one UP under each slot. The fifth replaces the canvas
		// with the next level's.
		for (int x = 10; x <= 150; x += 35) {
			c.hSprite.setPosition(x, 62);
			Phone.press(Phone.UP);
		}
		assertNotSame(c, Phone.current());
		return (RetroLoggersCanvas) Phone.current();
	}

	/** The colours of the frames that the hero shows until it has fewer lives and is back. */
	static Set<Integer> framesOfLoss(RetroLoggersCanvas c, int lives) throws IOException {
		Set<Integer> seen = new HashSet<Integer>();
		Phone.waitFor("a life lost", () -> {
			RetroLoggersSprite hero = c.hSprite;
			// Polls every 5 ms and records the hero image's colour only while stop is set.
			// hero.png's colour is removed afterwards, so only the loss frames remain.
			if (c.stop && hero != null) {
				seen.add(colour(hero.getImage()));
			}
			return c.li < lives && !c.stop;
		});
		seen.remove(colour(Image.createImage("/hero.png")));
		return seen;
	}

	static Set<Integer> colours(String... images) throws IOException {
		Set<Integer> all = new HashSet<Integer>();
		for (String image : images) {
			all.add(colour(Image.createImage(image)));
		}
		return all;
	}

	static int colour(Image image) {
		int[] pixel = new int[1];
		image.getRGB(pixel, 0, 1, 0, 0, 1, 1);
		return pixel[0];
	}
}
