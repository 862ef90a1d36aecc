/*
 * Robolectric tests of the chapter detail screen: its title and up arrow, page images, previous
 * and next buttons, banner visibility, swapping chapters in place, the two-pane list, up and back
 * with an interstitial, and unreadable pages. open starts the activity from an intent whose
 * item_id extra is the chapter number as a string, then runs the queued main-looper work. page
 * reads the bitmap in image slot n through ChapterCatalog.imageIds, and field reads private fields
 * by reflection.
 */
package com.elnoria.hindi.mathformula.test1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ItemDetailActivityTest {
  /** The placeholder pages' colours, by position in the chapter. */
  private static final int[] PAGE_COLOURS = {0xFFE53935, 0xFF43A047, 0xFF1E88E5};

  @Before
  public void resetCounters() {
    // These static values outlive a single test in the same JVM. The interstitial test counts on
    // opens starting again from zero.
    ChapterCatalog.detailOpenCount = 0;
    ChapterCatalog.flagged = false;
  }

  private static ItemDetailActivity open(int chapter) {
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), ItemDetailActivity.class)
        .putExtra("item_id", String.valueOf(chapter));
    ItemDetailActivity activity =
        Robolectric.buildActivity(ItemDetailActivity.class, intent).setup().get();
    shadowOf(Looper.getMainLooper()).idle();
    return activity;
  }

  private static Bitmap page(ItemDetailActivity activity, int slot) {
    BitmapDrawable drawable =
        (BitmapDrawable) ((ImageView) activity.findViewById(ChapterCatalog.imageIds[slot])).getDrawable();
    // Null when the ImageView has no drawable, which marks an empty slot. A drawable that isn't a
    // BitmapDrawable throws a ClassCastException.
    return drawable == null ? null : drawable.getBitmap();
  }

  private static String text(ItemDetailActivity activity, int id) {
    return ((Button) activity.findViewById(id)).getText().toString();
  }

  private static int visibility(ItemDetailActivity activity, int id) {
    return activity.findViewById(id).getVisibility();
  }

  private static Object field(Object owner, String name) throws Exception {
    // getDeclaredField searches only the object's own class, so a field inherited from a
    // superclass throws NoSuchFieldException.
    Field field = owner.getClass().getDeclaredField(name);
    field.setAccessible(true);
    return field.get(owner);
  }

  @Test
  @Config(qualifiers = "w400dp-mdpi")
  public void chapterOpensWithItsTitlePagesButtonsAndBanner() {
    ItemDetailActivity activity = open(2);
    ActionBar actionBar = activity.getSupportActionBar();
    assertEquals(ChapterCatalog.getChapterTitle(2), actionBar.getTitle().toString());
    assertTrue((actionBar.getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
    // Chapter 2 is expected to fill slots 0 to 5 and leave slot 6 empty.
    for (int slot = 0; slot < 6; slot++) {
      Bitmap page = page(activity, slot);
      assertEquals(400, page.getWidth());
      assertEquals(500, page.getHeight());
    }
    assertEquals(PAGE_COLOURS[0], page(activity, 0).getPixel(10, 10));
    assertEquals(PAGE_COLOURS[1], page(activity, 1).getPixel(10, 10));
    assertNull(page(activity, 6));
    // Previous buttons put << before the title, and next buttons put >> after it.
    assertEquals("<<" + ChapterCatalog.getChapterTitle(1), text(activity, R.id.previuos_chapter));
    assertEquals(ChapterCatalog.getChapterTitle(3) + ">>", text(activity, R.id.next_chapter));
    assertEquals(View.VISIBLE, visibility(activity, R.id.adViewBanberAsNative));
  }

  @Test
  public void firstAndLastChaptersHideOneButton() {
    ItemDetailActivity first = open(1);
    assertEquals(View.GONE, visibility(first, R.id.previuos_chapter));
    assertEquals(ChapterCatalog.getChapterTitle(2) + ">>", text(first, R.id.next_chapter));

    // 43 is the last chapter, so its next button is gone. The banner is hidden in this chapter
    // too.
    ItemDetailActivity last = open(43);
    assertEquals(View.GONE, visibility(last, R.id.next_chapter));
    assertEquals("<<" + ChapterCatalog.getChapterTitle(42), text(last, R.id.previuos_chapter));
    assertEquals(View.GONE, visibility(last, R.id.adViewBanberAsNative));
  }

  @Test
  public void nextAndPreviousSwapTheChapter() {
    ItemDetailActivity activity = open(3);
    NestedScrollView scroll = activity.findViewById(R.id.item_detail_container);
    // Scrolling first lets the final check prove that swapping chapters resets the scroll to the
    // top.
    scroll.scrollTo(0, 800);
    activity.findViewById(R.id.next_chapter).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(ChapterCatalog.getChapterTitle(4), activity.getSupportActionBar().getTitle());
    assertEquals(PAGE_COLOURS[2], page(activity, 2).getPixel(10, 10));
    // Chapter 4 is expected to have pages only in slots 0 to 2.
    assertNull(page(activity, 3));
    assertEquals(ChapterCatalog.getChapterTitle(5) + ">>", text(activity, R.id.next_chapter));
    assertEquals(View.GONE, visibility(activity, R.id.adViewBanberAsNative));
    assertEquals(0, scroll.getScrollY());

    activity.findViewById(R.id.previuos_chapter).performClick();
    // The looper isn't idled after these two clicks, so the title must already read chapter 2 when
    // performClick returns.
    activity.findViewById(R.id.previuos_chapter).performClick();
    assertEquals(ChapterCatalog.getChapterTitle(2), activity.getSupportActionBar().getTitle());
    assertNotNull(page(activity, 5));
    assertEquals(View.VISIBLE, visibility(activity, R.id.adViewBanberAsNative));
  }

  @Test
  @Config(qualifiers = "w900dp-h600dp")
  public void wideListOpensTheChapterBesideIt() {
    // The w900dp-h600dp qualifiers give the wide layout. There, tapping row 4 shows chapter 5 in
    // this same activity and starts no other.
    ItemListActivity activity = Robolectric.buildActivity(ItemListActivity.class).setup().get();
    ((RecyclerView) activity.findViewById(R.id.item_list)).getChildAt(4).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertNull(shadowOf(activity).getNextStartedActivity());
    assertEquals(ChapterCatalog.getChapterTitle(5), activity.getSupportActionBar().getTitle());
    ImageView page = activity.findViewById(R.id.image1);
    assertNotNull(((BitmapDrawable) page.getDrawable()).getBitmap());
  }

  @Test
  public void upReturnsToTheListAndTheThirdChapterShowsAnInterstitial() throws Exception {
    ItemDetailActivity firstOpened = open(7);
    // The first open after the reset is expected to leave the interstitial field null.
    assertNull(field(firstOpened, "interstitialAd"));
    // Selecting the home item is expected to finish the activity.
    firstOpened.onOptionsItemSelected(new MenuBuilder(firstOpened).add(0, android.R.id.home, 0, ""));
    assertTrue(firstOpened.isFinishing());

    open(8);
    ItemDetailActivity third = open(9);
    // The third open is expected to set up a manager whose own interstitialAd field holds a loaded
    // ad.
    Object manager = field(third, "interstitialAd");
    Object loaded = field(manager, "interstitialAd");
    assertNotNull(loaded);
    third.onBackPressed();
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(third.isFinishing());
    // After back, the manager is expected to no longer hold that same ad object.
    assertNotSame(loaded, field(manager, "interstitialAd"));
  }

  @Test
  public void unreadablePagesGiveNoImage() throws Exception {
    ItemDetailActivity activity = open(43);
    // An asset name that doesn't exist gives null rather than an exception.
    assertNull(ChapterImageLoader.loadChapterBitmap("no_such_page", activity));
    ChapterImageLoader.screenWidth = 1000;
    // With screenWidth set to 1000, this page is expected to come back 448 pixels wide. The value
    // is static, so it stays set for later calls in the JVM.
    assertEquals(448, ChapterImageLoader.loadChapterBitmap("logritham", activity).getWidth());

    byte[] page = AssetUtils.readAllBytes(activity.getAssets().open("chapter_pdf/logritham"));
    byte[] wrongKey = new byte[16];
    // A 16-byte key with only its first byte set must make decryption fail with CryptoException.
    wrongKey[0] = 1;
    assertThrows(CryptoException.class, () -> AesDecryptor.decrypt(wrongKey, page));
    assertThrows(CryptoException.class,
        () -> AesDecryptor.decrypt(AssetUtils.getKeyBytes(), new byte[] {1, 2, 3}));
  }
}
